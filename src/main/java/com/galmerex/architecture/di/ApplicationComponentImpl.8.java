/*
 * Connects Android activities and fragments to their dependencies through subcomponent builders
 * that follow one pattern. A builder is seeded with the screen instance, and its build checks that
 * the seed is present before it creates the matching subcomponent. The subcomponent then writes
 * dependencies into the screen's fields. Fragment subcomponents are inner classes of the home
 * activity subcomponent, so they read that object's providers and its dispatching injector. The
 * required call order is seedInstance first and build second; the reverse throws.
 */
package com.galmerex.architecture.di;

import com.galmerex.architecture.ViewModelFactory;
import com.galmerex.architecture.di.module.ChangePasswordActivitySubcomponent;
import com.galmerex.architecture.di.module.HomeActivitySubcomponent;
import com.galmerex.architecture.di.module.LauncherActivitySubcomponent;
import com.galmerex.architecture.di.module.LoginActivitySubcomponent;
import com.galmerex.architecture.di.module.MatchDetailsActivitySubcomponent;
import com.galmerex.architecture.di.module.VerifyEmailActivitySubcomponent;
import com.galmerex.architecture.kotlin.BaseViewModelFactory;
import com.galmerex.architecture.kotlin.view.base.KotlinViewModelSetters;
import com.galmerex.architecture.kotlin.view.fragment.KotlinFragmentSetters;
import com.galmerex.architecture.view.base.ActivityInjector;
import com.galmerex.architecture.view.base.FragmentFieldSetter;
import com.galmerex.data.di.injection.TeamStorage;
import com.galmerex.feature.authorization.change_password.ChangePasswordFragmentFactory;
import com.galmerex.feature.authorization.change_password.activity.view.ChangePasswordActivity;
import com.galmerex.feature.authorization.change_password.ChangePasswordFragmentSubcomponent;
import com.galmerex.feature.authorization.change_password.fragment.ChangePasswordFactory;
import com.galmerex.feature.authorization.change_password.fragment.screen.ChangePasswordFragment;
import com.galmerex.feature.authorization.email_verification.verify_email.ResendVerificationEmailUseCase;
import com.galmerex.feature.authorization.email_verification.verify_email.ResendVerificationEmailUseCaseFactory;
import com.galmerex.feature.authorization.email_verification.verify_email.VerifyEmailArgFactory;
import com.galmerex.feature.authorization.email_verification.verify_email.VerifyEmailViewModelFactoryProvider;
import com.galmerex.feature.authorization.email_verification.verify_email.di.VerifyEmailFragmentSubcomponent;
import com.galmerex.feature.authorization.email_verification.verify_email.view.VerifyEmailActivity;
import com.galmerex.feature.authorization.email_verification.verify_email.view.VerifyEmailDecorator;
import com.galmerex.feature.authorization.email_verification.verify_email.view.VerifyEmailDecorator_Factory;
import com.galmerex.feature.authorization.email_verification.verify_email.view.VerifyEmailFragment;
import com.galmerex.feature.authorization.email_verification.verify_email.view.VerifyEmailReactor;
import com.galmerex.feature.authorization.email_verification.verify_email.view.VerifyEmailReactor_Factory;
import com.galmerex.feature.home.HomeViewModelFactory;
import com.galmerex.feature.home.activity.view.HomeActivity;
import com.galmerex.feature.home.fragment.matches.MatchesInteractor;
import com.galmerex.feature.home.fragment.portfolio.PortfolioFragmentSubcomponent;
import com.galmerex.feature.home.fragment.portfolio.history.ui.HistoryFragment;
import com.galmerex.feature.home.fragment.portfolio.HistoryFragmentSubcomponent;
import com.galmerex.feature.home.fragment.portfolio.portfolio.view.PortfolioFragment;
import com.galmerex.feature.home.fragment.table.di.TableGroupFragmentSubcomponent;
import com.galmerex.feature.home.fragment.table.group.view.GroupsTableFragment;
import com.galmerex.feature.home.fragment.trading.TradingInteractor;
import com.galmerex.feature.home.fragment.trading.di.TradingFragmentSubcomponent;
import com.galmerex.feature.home.fragment.trading.view.TradingFragment;
import com.galmerex.feature.match_details.activity.view.MatchDetailsActivity;
import com.galmerex.feature.wallet.fragment.overview.details.DetailsOverviewFragmentSubcomponent;
import com.galmerex.feature.wallet.fragment.overview.details_overview.DetailsOverviewFactory;
import com.galmerex.feature.wallet.fragment.overview.details_overview.view.DetailsOverviewWalletFragment;
import com.galmerex.feature.wallet.fragment.overview.free_to_play.view.FreeToPlayOverviewWalletFragment;
import com.galmerex.feature.wallet.fragment.overview.freetoplay.FreeToPlayFragmentSubcomponent;
import com.galmerex.feature.wallet.fragment.overview.real_money.view.RealMoneyOverviewWalletFragment;
import com.galmerex.feature.wallet.fragment.overview.realmoney.RealMoneyFragmentSubcomponent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

// Generated component. This section holds the subcomponent builders and injectors for the
// match details, home, verify email and change password screens.
public final class ApplicationComponentImpl implements AppComponent {
  /**
   * Component-level provider held as a field, so the inner subcomponent classes can reach it
   * without it being passed to them.
   */
  private Provider<TeamStorage> accountProvider;

  /**
   * Provider of builders for the launcher activity subcomponent, kept at component level alongside
   * the other activity builder providers.
   */
  private Provider<LauncherActivitySubcomponent.Builder> moduleProvider;

  private Provider<LoginActivitySubcomponent.Builder> activityBuilderProvider;

  /**
   * Gathers the one required input, the activity, before a match details subcomponent can be
   * built.
   */
  private final class MatchDetailsActivitySubcomponentBuilder extends MatchDetailsActivitySubcomponent.Builder {
    private MatchDetailsActivity activity;

    @Override
    public MatchDetailsActivitySubcomponent build() {
      // Reaching build without a prior seedInstance fails here with an IllegalStateException whose
      // message is the activity's canonical class name followed by " must be set".
      if (activity == null) {
        throw new IllegalStateException(MatchDetailsActivity.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself to the subcomponent constructor rather than the single seeded
      // field.
      return new MatchDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MatchDetailsActivity instance) {
      // A null instance is rejected at once by Preconditions.checkNotNull, before the build check
      // runs. Seeding a second time replaces the first activity.
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds one home activity's providers; each nested fragment subcomponent reaches these providers
   * through the outer instance.
   */
  private final class HomeActivitySubcomponentImpl implements HomeActivitySubcomponent {
    /**
     * Supplies the view-model factory that the groups table fragment receives on injection.
     */
    private Provider<HomeViewModelFactory> homeActivityProvider;

    private Provider<DetailsOverviewFragmentSubcomponent.Builder> overviewDetailsBuilderProvider;

    private Provider<PortfolioFragmentSubcomponent.Builder> portfolioBuilderProvider;

    /**
     * Stored as a plain instance, not a Provider, so one object is shared by every reader of this
     * field.
     */
    private DetailsOverviewFactory detailsOverviewFactory;

    private Provider<TradingInteractor> tradingInteractorProvider;

    private Provider<MatchesInteractor> matchesInteractorProvider;

    /**
     * Its constructor keeps nothing from the builder; all injected values come from the enclosing
     * home subcomponent.
     */
    private final class TableGroupFragmentSubcomponentImpl implements TableGroupFragmentSubcomponent {
      private TableGroupFragmentSubcomponentImpl(TableGroupFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(GroupsTableFragment fragment) {
        // The returned fragment is discarded because injection changes the passed fragment in
        // place.
        injectGroupView(fragment);
      }

      private GroupsTableFragment injectGroupView(GroupsTableFragment instance) {
        // Gives the fragment the activity subcomponent's dispatching injector, so its child
        // fragments resolve through the same home activity graph.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, HomeActivitySubcomponentImpl.this.dispatchingInjector());
        // Calls get on every injection, so whether fragments share a factory depends on how the
        // provider is scoped. The cast requires that the HomeViewModelFactory instance is a
        // BaseViewModelFactory; otherwise a ClassCastException is thrown at runtime.
        KotlinFragmentSetters.setViewModel(instance, (BaseViewModelFactory) homeActivityProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build contract as the activity builders, scoped to one groups table fragment.
     */
    private final class TableGroupFragmentSubcomponentBuilder extends TableGroupFragmentSubcomponent.Builder {
      private GroupsTableFragment tableGroupFragment;

      @Override
      public TableGroupFragmentSubcomponent build() {
        // Guards against building before the fragment was seeded, with the same "must be set"
        // message pattern as the activity builders.
        if (tableGroupFragment == null) {
          throw new IllegalStateException(GroupsTableFragment.class.getCanonicalName() + " must be set");
        }
        return new TableGroupFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupsTableFragment instance) {
        // Null is refused here; a later seed overwrites the earlier fragment.
        this.tableGroupFragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for the history fragment; its build produces a
     * PortfolioHistoryFragmentSubcomponentImpl.
     */
    private final class HistoryFragmentSubcomponentBuilder extends HistoryFragmentSubcomponent.Builder {
      private HistoryFragment historyFragment;

      @Override
      public HistoryFragmentSubcomponent build() {
        // An unseeded history fragment stops the build with an IllegalStateException that names
        // HistoryFragment.
        if (historyFragment == null) {
          throw new IllegalStateException(HistoryFragment.class.getCanonicalName() + " must be set");
        }
        return new PortfolioHistoryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HistoryFragment instance) {
        this.historyFragment = Preconditions.checkNotNull(instance);
      }
    }

  }

  /**
   * Entry point for injecting a home activity: seed it with the activity, then build the
   * subcomponent that owns the providers used by the fragment subcomponents.
   */
  private final class HomeActivitySubcomponentBuilder extends HomeActivitySubcomponent.Builder {
    private HomeActivity activity;

    @Override
    public HomeActivitySubcomponent build() {
      // Same guard as the other builders: build before seedInstance throws IllegalStateException.
      if (activity == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      // Each build creates a new HomeActivitySubcomponentImpl, so each home activity subcomponent
      // gets its own provider fields and detailsOverviewFactory.
      return new HomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeActivity instance) {
      // Preconditions.checkNotNull throws NullPointerException on a null activity, so the field
      // holds either null (never seeded) or a real activity.
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

}
