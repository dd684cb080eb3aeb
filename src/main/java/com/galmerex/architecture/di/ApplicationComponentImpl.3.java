/*
 * Wires the app's dependency graph for Dagger Android injection. The component keeps Provider
 * fields for shared objects (flag store, network receiver, user API service, user storage, wallet
 * live data) and providers of per-activity subcomponent builders. Each nested builder follows one
 * protocol: seedInstance stores the activity to inject and rejects null. Then build checks that a
 * seed exists and creates the matching subcomponent, passing itself so the subcomponent can read
 * that seed. Calling build before seedInstance throws IllegalStateException naming the activity
 * class.
 */
package com.galmerex.architecture.di;
import com.galmerex.architecture.di.module.ChangePasswordActivityModule;
import com.galmerex.architecture.di.module.ConfirmActivityModule;
import com.galmerex.architecture.di.module.ForgotPasswordActivityModule;
import com.galmerex.architecture.di.module.ForgotPasswordConfirmActivityModule;
import com.galmerex.architecture.di.module.LauncherActivityModule;
import com.galmerex.architecture.di.module.LoginActivityModule;
import com.galmerex.architecture.di.module.MatchDetailsActivityModule;
import com.galmerex.architecture.di.module.RegisterActivityModule;
import com.galmerex.architecture.di.module.TermsAndConditionsActivityModule;
import com.galmerex.architecture.di.module.WalletActivityModule;
import com.galmerex.architecture.kotlin.BaseViewModel;
import com.galmerex.architecture.kotlin.view.base.KotlinViewModelSetters;
import com.galmerex.architecture.kotlin.view.fragment.KotlinFragmentSetters;
import com.galmerex.architecture.network.NetworkStateReceiver;
import com.galmerex.data.di.FlagStore;
import com.galmerex.data.di.injection.UserStorage;
import com.galmerex.data.network.api.UserApiService;
import com.galmerex.data.repository.basic.di.WalletLiveData;
import com.galmerex.feature.authorization.change_password.activity.view.ChangePasswordActivity;
import com.galmerex.feature.authorization.forgot_password.activity.view.ForgotPasswordActivity;
import com.galmerex.feature.authorization.forgot_password.confirm.view.ForgotPasswordConfirmActivity;
import com.galmerex.feature.confirm.view.ConfirmActivity;
import com.galmerex.feature.match_details.activity.view.MatchDetailsActivity;
import com.galmerex.feature.wallet.WalletBonusesFragmentModule;
import com.galmerex.feature.wallet.WalletCompletedFragmentModule;
import com.galmerex.feature.wallet.WalletInjectorFactory;
import com.galmerex.feature.wallet.WalletPendingFragmentModule;
import com.galmerex.feature.wallet.WalletRepositories;
import com.galmerex.feature.wallet.WalletSbPointsFragmentModule;
import com.galmerex.feature.wallet.activity.WalletActivityFactory;
import com.galmerex.feature.wallet.activity.view.WalletActivity;
import com.galmerex.feature.wallet.fragment.bonuses.BonusesFragmentFactory;
import com.galmerex.feature.wallet.fragment.bonuses.view.BonusesFragment;
import com.galmerex.feature.wallet.fragment.completed.CompletedFragmentFactory;
import com.galmerex.feature.wallet.fragment.completed.view.CompletedFragment;
import com.galmerex.feature.wallet.fragment.overview.DetailsOverviewModule;
import com.galmerex.feature.wallet.fragment.overview.FreeToPlayModule;
import com.galmerex.feature.wallet.fragment.overview.RealMoneyModule;
import com.galmerex.feature.wallet.fragment.overview.details_overview.DetailsOverviewFactory;
import com.galmerex.feature.wallet.fragment.overview.details_overview.view.DetailsOverviewWalletFragment;
import com.galmerex.feature.wallet.fragment.overview.free_to_play.view.FreeToPlayOverviewWalletFragment;
import com.galmerex.feature.wallet.fragment.overview.real_money.view.RealMoneyOverviewWalletFragment;
import com.galmerex.feature.wallet.fragment.pending.PendingFragmentFactory;
import com.galmerex.feature.wallet.fragment.pending.ui.PendingFragment;
import com.galmerex.feature.wallet.fragment.sb_points.SbPointsFragmentFactory;
import com.galmerex.feature.wallet.fragment.sb_points.view.SBPointsFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The provider fields are non-final and have no initializer here, so each reads as null until
 * something assigns it; anything calling get() on one before then fails with NullPointerException.
 */
public final class ApplicationComponentImpl implements AppComponent {
  /**
   * Consumers call get() when they need the FlagStore, so obtaining it is deferred to that moment
   * rather than done when the component is built.
   */
  private Provider<FlagStore> dataProvider;

  /**
   * Supplies builders for the launcher activity's subcomponent; as the nested builders below show,
   * a builder carries a single activity seed, so each activity being injected needs its own
   * builder.
   */
  private Provider<LauncherActivityModule.LauncherActivitySubcomponent.LauncherActivitySubcomponentBuilder> 
      launcherActivityBuilderProvider;

  /**
   * Held under the name schedulerProvider but typed for NetworkStateReceiver; callers get a
   * NetworkStateReceiver from it.
   */
  private Provider<NetworkStateReceiver> schedulerProvider;

  private Provider<UserApiService> networkProvider;

  /**
   * Source of UserStorage for everything the component injects.
   */
  private Provider<UserStorage> helpRepository;

  private Provider<WalletLiveData> cacheProvider;

  /**
   * This and the following builder providers cover login, forgot password, register, terms and
   * conditions, and confirm, each resolved the same way as the launcher one.
   */
  private Provider<LoginActivityModule.LoginActivitySubcomponent.LoginActivitySubcomponentBuilder> 
      loginActivityBuilderProvider;

  private Provider<ForgotPasswordActivityModule.ForgotPasswordActivitySubcomponent.ForgotPasswordActivitySubcomponentBuilder> 
      forgotPasswordActivityBuilderProvider;

  private Provider<RegisterActivityModule.RegisterActivitySubcomponent.RegisterActivitySubcomponentBuilder> 
      registerActivityBuilderProvider;

  private Provider<TermsAndConditionsActivityModule.TermsAndConditionsActivitySubcomponent.TermsAndConditionsActivitySubcomponentBuilder> 
      termsAndConditionsActivityBuilderProvider;

  private Provider<ConfirmActivityModule.ConfirmActivitySubcomponent.ConfirmActivitySubcomponentBuilder> 
      confirmActivityBuilderProvider;

  /**
   * Builds the change-password subcomponent; meant to be used once per activity instance, seed
   * first, then build.
   */
  private final class ChangePasswordActivitySubcomponentBuilder extends ChangePasswordActivityModule.ChangePasswordActivitySubcomponent.ChangePasswordActivitySubcomponentBuilder {
    /**
     * Stays null until seedInstance runs; build uses that null as its signal that the protocol was
     * skipped.
     */
    private ChangePasswordActivity seedInstance;

    @Override
    public ChangePasswordActivityModule.ChangePasswordActivitySubcomponent build() {
      // Checking here turns a forgotten seedInstance call into an immediate, named error instead
      // of a null activity surfacing later inside injection.
      if (seedInstance == null) {
        throw new IllegalStateException(ChangePasswordActivity.class.getCanonicalName() + " must be set");
      }
      // Passing the builder rather than the activity lets the subcomponent read seedInstance,
      // which this enclosing code can reach because the builder is a nested class.
      return new ChangePasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChangePasswordActivity arg0) {
      // checkNotNull throws NullPointerException on null, so after this returns the seed is
      // non-null; a second call replaces the first seed.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Same seed-then-build contract, for ConfirmActivity.
   */
  private final class ConfirmActivitySubcomponentBuilder extends ConfirmActivityModule.ConfirmActivitySubcomponent.ConfirmActivitySubcomponentBuilder {
    private ConfirmActivity seedInstance;

    @Override
    public ConfirmActivityModule.ConfirmActivitySubcomponent build() {
      // For example, build() on a fresh builder throws with the message "<canonical name of
      // ConfirmActivity> must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(ConfirmActivity.class.getCanonicalName() + " must be set");
      }
      return new ConfirmActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ConfirmActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Seed-then-build builder for ForgotPasswordConfirmActivity.
   */
  private final class ForgotPasswordConfirmActivitySubcomponentBuilder extends ForgotPasswordConfirmActivityModule.ForgotPasswordConfirmActivitySubcomponent.ForgotPasswordConfirmActivitySubcomponentBuilder {
    private ForgotPasswordConfirmActivity seedInstance;

    @Override
    public ForgotPasswordConfirmActivityModule.ForgotPasswordConfirmActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ForgotPasswordConfirmActivity.class.getCanonicalName() + " must be set");
      }
      // The subcomponent built here reads the activity from this builder, so the seed must already
      // be stored, which the check above guarantees.
      return new ForgotPasswordConfirmActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ForgotPasswordConfirmActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Seed-then-build builder for ForgotPasswordActivity, with the same null checks at both steps.
   */
  private final class ForgotPasswordActivitySubcomponentBuilder extends ForgotPasswordActivityModule.ForgotPasswordActivitySubcomponent.ForgotPasswordActivitySubcomponentBuilder {
    private ForgotPasswordActivity seedInstance;

    @Override
    public ForgotPasswordActivityModule.ForgotPasswordActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ForgotPasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ForgotPasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ForgotPasswordActivity arg0) {
      // A null activity is rejected here, so build() only reaches its own IllegalStateException
      // when seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }
}
