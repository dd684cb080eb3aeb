/*
 * Wires the app's objects for Dagger's Android injection. The component holds Provider fields for
 * app-level objects, from a CompositeDisposable and flag store to the user API service, storages
 * and the order and share flows. It also holds providers of subcomponent builders for the
 * launcher, login, forgot-password and confirm activities. Each inner builder takes one activity
 * through seedInstance and refuses to build until that activity is present, then hands itself to
 * the matching subcomponent implementation, so seedInstance must come before build.
 */
package com.galmerex.architecture.di;

import android.support.v4.app.Fragment;
import com.galmerex.architecture.di.module.ChangePasswordActivityModule;
import com.galmerex.architecture.di.module.ConfirmActivityModule;
import com.galmerex.architecture.di.module.ForgotPasswordActivityModule;
import com.galmerex.architecture.di.module.HomeActivityModule;
import com.galmerex.architecture.di.module.LauncherActivityModule;
import com.galmerex.architecture.di.module.LoginActivityModule;
import com.galmerex.architecture.di.module.NewOrderActivityModule;
import com.galmerex.architecture.di.module.OrderDetailsActivityModule;
import com.galmerex.architecture.di.module.RegisterActivityModule;
import com.galmerex.architecture.di.module.ShareDetailsActivityModule;
import com.galmerex.architecture.di.module.WalletActivityModule;
import com.galmerex.architecture.kotlin.BaseViewModel;
import com.galmerex.architecture.kotlin.view.base.KotlinViewModelSetters;
import com.galmerex.architecture.kotlin.view.fragment.KotlinFragmentSetters;
import com.galmerex.architecture.network.NetworkStateReceiver;
import com.galmerex.data.analytics.AppsFlyerTracker;
import com.galmerex.data.di.FlagStore;
import com.galmerex.data.di.injection.TeamStorage;
import com.galmerex.data.di.injection.UserStorage;
import com.galmerex.data.network.api.UserApiService;
import com.galmerex.data.remote.firebase.database.user.orders.UserOrdersFlow;
import com.galmerex.data.ownedshares.SharesFlowFactory;
import com.galmerex.data.teamtrading.TeamTradingSteps;
import com.galmerex.feature.authorization.change_password.activity.view.ChangePasswordActivity;
import com.galmerex.feature.authorization.forgot_password.activity.view.ForgotPasswordActivity;
import com.galmerex.feature.authorization.register.RegisterActivity;
import com.galmerex.feature.confirm.view.ConfirmActivity;
import com.galmerex.feature.home.activity.view.HomeActivity;
import com.galmerex.feature.new_order.FragmentStateFactory;
import com.galmerex.feature.new_order.NewOrderModule;
import com.galmerex.feature.new_order.NewOrderStringFactory;
import com.galmerex.feature.new_order.NewOrderViewModelFactory;
import com.galmerex.feature.new_order.OrderActionFactory;
import com.galmerex.feature.new_order.activity.view.NewOrderActivity;
import com.galmerex.feature.new_order.analytics.NewOrderAnalytics;
import com.galmerex.feature.new_order.analytics.OrderDataFactory;
import com.galmerex.feature.new_order.fragment.OrderFragmentFactory;
import com.galmerex.feature.new_order.fragment.interaction.NewOrderFragment;
import com.galmerex.feature.order_details.ActivityBuilderFactory;
import com.galmerex.feature.order_details.OrderDetailsModule;
import com.galmerex.feature.order_details.OrderDetailsViewModelFactory;
import com.galmerex.feature.order_details.OrderDetailsViewModelFactoryProvider;
import com.galmerex.feature.order_details.OrderProviderFactory;
import com.galmerex.feature.order_details.activity.view.OrderDetailsActivity;
import com.galmerex.feature.order_details.fragment.OrderDetailsFragmentFactory;
import com.galmerex.feature.order_details.fragment.cancel.OrderDetailsFragment;
import com.galmerex.feature.share_details.ShareDetailsFragmentProviderFactory;
import com.galmerex.feature.share_details.ShareDetailsModule;
import com.galmerex.feature.share_details.ShareDetailsOwnedShareFactory;
import com.galmerex.feature.share_details.ShareDetailsViewModelFactory;
import com.galmerex.feature.share_details.activity.view.ShareDetailsActivity;
import com.galmerex.feature.share_details.fragment.ShareDetailsFragmentFactory;
import com.galmerex.feature.share_details.fragment.parts.ShareDetailsFragment;
import com.galmerex.feature.wallet.activity.view.WalletActivity;
import com.galmerex.maintenance.MaintenanceController;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The inner builder classes are not static, so each builder instance carries a reference to the
 * ApplicationComponentImpl that created it.
 */
public final class ApplicationComponentImpl implements AppComponent {
  /**
   * Held as a Provider, so consumers get the CompositeDisposable by calling get() rather than
   * receiving a fixed instance.
   */
  private Provider<CompositeDisposable> compositeDisposable;

  /**
   * Provider of builders for the launcher activity subcomponent; the login, forgot-password and
   * confirm fields below do the same for their own activities.
   */
  private Provider<LauncherActivityModule.LauncherActivitySubcomponent.Builder> moduleProvider;

  private Provider<LoginActivityModule.LoginActivitySubcomponent.Builder> activityBuilderProvider;

  private Provider<ForgotPasswordActivityModule.ForgotPasswordActivitySubcomponent.Builder> activityProvider;

  private Provider<ConfirmActivityModule.ConfirmActivitySubcomponent.Builder> appModuleProvider;

  /**
   * App-level dependencies from the flag store down to the shares flow factory, each behind a
   * Provider so it is resolved only when get() is called.
   */
  private Provider<FlagStore> dataProvider;
  private Provider<NetworkStateReceiver> schedulerProvider;
  private Provider<MaintenanceController> analyticsTracker;
  private Provider<AppsFlyerTracker> apiProvider2;
  private Provider<UserApiService> networkProvider;
  private Provider<UserStorage> helpRepository;
  private Provider<TeamStorage> accountProvider;
  private Provider<TeamTradingSteps> portfolioRepositoryProvider;
  private Provider<UserOrdersFlow> offerStore;
  private Provider<SharesFlowFactory> shareProvider;

  /**
   * Builds the wallet activity subcomponent from the single activity it has been seeded with.
   */
  private final class WalletActivitySubcomponentBuilder extends WalletActivityModule.WalletActivitySubcomponent.Builder {
    private WalletActivity walletActivity;

    @Override
    public WalletActivityModule.WalletActivitySubcomponent build() {
      // Makes build fail fast when seedInstance was never called; the message names the activity's
      // canonical class name followed by " must be set".
      if (walletActivity == null) {
        throw new IllegalStateException(WalletActivity.class.getCanonicalName() + " must be set");
      }
      // Passes this builder, with its seeded activity, to the new subcomponent; calling build
      // twice yields two separate subcomponent objects.
      return new WalletActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WalletActivity walletActivity) {
      // checkNotNull throws NullPointerException on a null argument, so this field only ever holds
      // a real activity; a second call replaces the first.
      this.walletActivity = Preconditions.checkNotNull(walletActivity);
    }
  }
  /**
   * Builds the register activity subcomponent and follows the same seed-then-build order as the
   * wallet builder.
   */
  private final class RegisterActivitySubcomponentBuilder extends RegisterActivityModule.RegisterActivitySubcomponent.Builder {
    private RegisterActivity registerActivity;

    @Override
    public RegisterActivityModule.RegisterActivitySubcomponent build() {
      // Reached when build runs before any seedInstance call, for example on a freshly created
      // builder.
      if (registerActivity == null) {
        throw new IllegalStateException(RegisterActivity.class.getCanonicalName() + " must be set");
      }
      return new RegisterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RegisterActivity registerActivity) {
      // A null registration activity is rejected here, so the null check in build only catches a
      // missing call, never a null value.
      this.registerActivity = Preconditions.checkNotNull(registerActivity);
    }
  }
  /**
   * Builds the confirm activity subcomponent; it keeps only the most recently seeded activity.
   */
  private final class ConfirmActivitySubcomponentBuilder extends ConfirmActivityModule.ConfirmActivitySubcomponent.Builder {
    private ConfirmActivity confirmActivity;

    @Override
    public ConfirmActivityModule.ConfirmActivitySubcomponent build() {
      // The IllegalStateException here tells the caller that the confirm activity was never
      // supplied.
      if (confirmActivity == null) {
        throw new IllegalStateException(ConfirmActivity.class.getCanonicalName() + " must be set");
      }
      return new ConfirmActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ConfirmActivity confirmActivity) {
      // Storing the checked value means build can rely on the field being either unset or a real
      // activity.
      this.confirmActivity = Preconditions.checkNotNull(confirmActivity);
    }
  }

  /**
   * Builds the forgot-password activity subcomponent; its field is named activity, but it plays
   * the same role as in the other builders.
   */
  private final class ForgotPasswordActivitySubcomponentBuilder extends ForgotPasswordActivityModule.ForgotPasswordActivitySubcomponent.Builder {
    private ForgotPasswordActivity activity;

    @Override
    public ForgotPasswordActivityModule.ForgotPasswordActivitySubcomponent build() {
      // Prevents a subcomponent from being created without the forgot-password activity it will
      // serve.
      if (activity == null) {
        throw new IllegalStateException(ForgotPasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ForgotPasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ForgotPasswordActivity instance) {
      // The parameter instance is stored in the activity field that build checks.
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builds the change-password activity subcomponent with the same guard and seeding rules as the
   * other builders.
   */
  private final class ChangePasswordActivitySubcomponentBuilder extends ChangePasswordActivityModule.ChangePasswordActivitySubcomponent.Builder {
    private ChangePasswordActivity changePasswordActivity;

    @Override
    public ChangePasswordActivityModule.ChangePasswordActivitySubcomponent build() {
      // Without this check the subcomponent would be created with no activity set.
      if (changePasswordActivity == null) {
        throw new IllegalStateException(ChangePasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ChangePasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChangePasswordActivity changePasswordActivity) {
      // Rejects null with NullPointerException; reseeding before build overwrites the earlier
      // activity.
      this.changePasswordActivity = Preconditions.checkNotNull(changePasswordActivity);
    }
  }

}
