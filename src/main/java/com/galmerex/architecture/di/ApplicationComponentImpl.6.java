/*
 * Acts as the application-level injection component: it implements AppComponent, keeps Provider
 * fields for shared stores and data sources, and supplies builders that create one subcomponent
 * per activity. Each nested builder follows the same two-step protocol. seedInstance records the
 * activity being injected. build then checks that an activity was recorded before constructing the
 * matching subcomponent implementation, handing that implementation the builder itself. Because
 * the builders are non-static inner classes, every builder and subcomponent they produce is tied
 * to this component instance.
 */
package com.galmerex.architecture.di;
import android.support.v4.app.Fragment;
import com.galmerex.architecture.di.module.ChangePasswordActivityModule;
import com.galmerex.architecture.di.module.ConfirmActivityModule;
import com.galmerex.architecture.di.module.ForgotPasswordActivityModule;
import com.galmerex.architecture.di.module.ForgotPasswordConfirmActivityModule;
import com.galmerex.architecture.di.module.HelpActivityModule;
import com.galmerex.architecture.di.module.HomeActivityModule;
import com.galmerex.architecture.di.module.LauncherActivityModule;
import com.galmerex.architecture.di.module.LoginActivityModule;
import com.galmerex.architecture.di.module.MatchDetailsActivityModule;
import com.galmerex.architecture.di.module.NewOrderActivityModule;
import com.galmerex.architecture.di.module.RegisterActivityModule;
import com.galmerex.architecture.di.module.ShareDetailsActivityModule;
import com.galmerex.architecture.di.module.TermsAndConditionsActivityModule;
import com.galmerex.architecture.kotlin.view.activity.BaseKotlinNetworkActivity_MembersInjector;
import com.galmerex.architecture.kotlin.view.fragment.BaseKotlinViewPagerFragment_MembersInjector;
import com.galmerex.architecture.network.NetworkStateReceiver;
import com.galmerex.architecture.view.base.BaseDialogFragment_MembersInjector;
import com.galmerex.data.football.firebase.match.MatchLiveDataProvider;
import com.galmerex.data.injection.secondary.MatchEventsLiveObjects;
import com.galmerex.data.matchstatistics.MatchStatisticsSource;
import com.galmerex.data.teamtrading.TeamTradingSteps;
import com.galmerex.data.di.FlagStore;
import com.galmerex.data.store.local.PreferenceStore;
import com.galmerex.data.store.local.SettingsStore;
import com.galmerex.feature.authorization.change_password.activity.view.ChangePasswordActivity;
import com.galmerex.feature.authorization.forgot_password.activity.view.ForgotPasswordActivity;
import com.galmerex.feature.authorization.forgot_password.confirm.view.ForgotPasswordConfirmActivity;
import com.galmerex.feature.confirm.view.ConfirmActivity;
import com.galmerex.feature.help.activity.view.HelpActivity;
import com.galmerex.feature.home.HomeNavigatorFactory;
import com.galmerex.feature.home.HomeViewModelFactory;
import com.galmerex.feature.home.activity.HomeSessionManager;
import com.galmerex.feature.home.activity.view.HomeActivity;
import com.galmerex.feature.home.fragment.matches.MatchesFragmentModule;
import com.galmerex.feature.home.fragment.matches.MatchesRepository;
import com.galmerex.feature.home.fragment.matches.view.MatchesFragment;
import com.galmerex.feature.home.fragment.portfolio.HistoryFragmentModule;
import com.galmerex.feature.home.fragment.portfolio.MySharesFragmentModule;
import com.galmerex.feature.home.fragment.portfolio.OpenOrdersFragmentModule;
import com.galmerex.feature.home.fragment.portfolio.PortfolioFragmentModule;
import com.galmerex.feature.home.fragment.portfolio.history.HistoryRepository;
import com.galmerex.feature.home.fragment.portfolio.history.ui.HistoryFragment;
import com.galmerex.feature.home.fragment.portfolio.my_shares.SharesRepository;
import com.galmerex.feature.home.fragment.portfolio.my_shares.view.MySharesFragment;
import com.galmerex.feature.home.fragment.portfolio.open_orders.OpenOrdersRepository;
import com.galmerex.feature.home.fragment.portfolio.open_orders.view.OpenOrdersFragment;
import com.galmerex.feature.home.fragment.portfolio.portfolio.PortfolioRepository;
import com.galmerex.feature.home.fragment.portfolio.portfolio.view.PortfolioFragment;
import com.galmerex.feature.home.fragment.ranking.RankingFragmentFactory;
import com.galmerex.feature.home.fragment.ranking.RankingFragmentModule;
import com.galmerex.feature.home.fragment.ranking.view.RankingFragment;
import com.galmerex.feature.home.fragment.table.GroupsTableFragmentModule;
import com.galmerex.feature.home.fragment.table.LeagueTableFragmentModule;
import com.galmerex.feature.home.fragment.table.group.GroupsTableRepository;
import com.galmerex.feature.home.fragment.table.group.view.GroupsTableFragment;
import com.galmerex.feature.home.fragment.table.league.LeagueTableRepository;
import com.galmerex.feature.home.fragment.table.league.view.LeagueTableFragment;
import com.galmerex.feature.home.fragment.trading.TradingFragmentModule;
import com.galmerex.feature.home.fragment.trading.TradingRepository;
import com.galmerex.feature.home.fragment.trading.view.TradingFragment;
import com.galmerex.feature.match_details.AwayTeamFactory;
import com.galmerex.feature.match_details.HomeTeamFactory;
import com.galmerex.feature.match_details.MatchCourseDialogModule;
import com.galmerex.feature.match_details.MatchDetailsFactory;
import com.galmerex.feature.match_details.MatchDetailsViewModelFactory;
import com.galmerex.feature.match_details.MatchOverviewFactory;
import com.galmerex.feature.match_details.MatchOverviewFragmentModule;
import com.galmerex.feature.match_details.MatchOverviewStringFactory;
import com.galmerex.feature.match_details.MatchStatsFragmentModule;
import com.galmerex.feature.match_details.MatchStockFragmentModule;
import com.galmerex.feature.match_details.activity.view.MatchDetailsActivity;
import com.galmerex.feature.match_details.fragment.match_stats.MatchStatsFragmentFactory;
import com.galmerex.feature.match_details.fragment.match_stats.MatchStatsRepository;
import com.galmerex.feature.match_details.fragment.match_stats.view.MatchStatsFragment;
import com.galmerex.feature.match_details.fragment.overview.MatchOverviewRepository;
import com.galmerex.feature.match_details.fragment.overview.OverviewFragmentFactory;
import com.galmerex.feature.match_details.fragment.overview.dialog.MatchCourseDialog;
import com.galmerex.feature.match_details.fragment.overview.screen.MatchOverviewFragment;
import com.galmerex.feature.match_details.fragment.stock.StockFragmentFactory;
import com.galmerex.feature.match_details.fragment.stock.view.MatchStockFragment;
import com.galmerex.feature.wallet.fragment.overview.DetailsOverviewWalletFragmentModule;
import com.galmerex.feature.wallet.fragment.overview.FreeToPlayOverviewWalletFragmentModule;
import com.galmerex.feature.wallet.fragment.overview.RealMoneyOverviewWalletFragmentModule;
import com.galmerex.feature.wallet.fragment.overview.WalletOverviewFragmentFactory;
import com.galmerex.feature.wallet.fragment.overview.details_overview.DetailsOverviewFactory;
import com.galmerex.feature.wallet.fragment.overview.details_overview.view.DetailsOverviewWalletFragment;
import com.galmerex.feature.wallet.fragment.overview.free_to_play.view.FreeToPlayOverviewWalletFragment;
import com.galmerex.feature.wallet.fragment.overview.real_money.ui.RealMoneyOverviewWalletFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ApplicationComponentImpl implements AppComponent {
  // Supplies the PreferenceStore; consumers obtain the store by calling get() on the Provider.
  private Provider<PreferenceStore> preferenceStoreProvider;

  // Supplies the FlagStore under the field name dataProvider.
  private Provider<FlagStore> dataProvider;

  // Yields builders for the LauncherActivitySubcomponent.
  private Provider<LauncherActivityModule.LauncherActivitySubcomponent.Builder> moduleProvider;

  // Supplies MatchLiveDataProvider. This field and the next three hold the match-event,
  // statistics, network-state and team-trading dependencies under the names shown.
  private Provider<MatchLiveDataProvider> notificationRepository;

  private Provider<MatchEventsLiveObjects> orderRepositoryProvider;

  private Provider<MatchStatisticsSource> statsRepositoryProvider;

  private Provider<NetworkStateReceiver> schedulerProvider;

  private Provider<TeamTradingSteps> portfolioRepositoryProvider;

  // The Provider fields from here to the end of the list each yield a builder for one activity
  // subcomponent. In order they cover login, forgot password, forgot-password confirm, register,
  // terms and conditions, confirm, match details, new order and share details.
  private Provider<LoginActivityModule.LoginActivitySubcomponent.Builder> activityBuilderProvider;

  private Provider<ForgotPasswordActivityModule.ForgotPasswordActivitySubcomponent.Builder> activityProvider;

  private Provider<ForgotPasswordConfirmActivityModule.ForgotPasswordConfirmActivitySubcomponent.Builder> confirmBuilderProvider;

  private Provider<RegisterActivityModule.RegisterActivitySubcomponent.Builder> registerActivityBuilderProvider;

  private Provider<TermsAndConditionsActivityModule.TermsAndConditionsActivitySubcomponent.Builder> forgotPasswordBuilderProvider;

  private Provider<ConfirmActivityModule.ConfirmActivitySubcomponent.Builder> appModuleProvider;

  private Provider<MatchDetailsActivityModule.MatchDetailsActivitySubcomponent.Builder> overviewBuilderProvider;

  private Provider<NewOrderActivityModule.NewOrderActivitySubcomponent.Builder> helpBuilderProvider;

  private Provider<ShareDetailsActivityModule.ShareDetailsActivitySubcomponent.Builder> shareDetailsBuilderProvider;

  // Builder for the help activity's subcomponent. The activity must be passed to seedInstance
  // before build is called. Calling seedInstance again replaces the stored activity, so the last
  // non-null value wins.
  private final class HelpActivitySubcomponentBuilder extends HelpActivityModule.HelpActivitySubcomponent.Builder {
    /**
     * The activity being injected. It stays null until seedInstance runs, and build treats null as
     * not seeded.
     */
    private HelpActivity activity;

    @Override
    public HelpActivityModule.HelpActivitySubcomponent build() {
      // Fails fast with a message naming the class, for example
      // "com.galmerex.feature.help.activity.view.HelpActivity must be set", when build is reached
      // without a prior seedInstance.
      if (activity == null) {
        throw new IllegalStateException(HelpActivity.class.getCanonicalName() + " must be set");
      }
      return new HelpActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HelpActivity activity) {
      // checkNotNull rejects null with a NullPointerException at the point of seeding. A null
      // activity therefore fails here rather than later in build, where it would look like a
      // missing seed.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  // Same seed-then-build protocol as the help builder, applied to the change-password activity.
  private final class ChangePasswordActivitySubcomponentBuilder extends ChangePasswordActivityModule.ChangePasswordActivitySubcomponent.Builder {
    private ChangePasswordActivity changePasswordActivity;

    @Override
    public ChangePasswordActivityModule.ChangePasswordActivitySubcomponent build() {
      // The guard keeps build from creating a ChangePasswordActivitySubcomponentImpl without an
      // activity. The exception message carries ChangePasswordActivity's canonical name.
      if (changePasswordActivity == null) {
        throw new IllegalStateException(ChangePasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ChangePasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChangePasswordActivity changePasswordActivity) {
      this.changePasswordActivity = Preconditions.checkNotNull(changePasswordActivity);
    }
  }

  // Builder for the confirm activity subcomponent, with the same contract as the other builders.
  private final class ConfirmActivitySubcomponentBuilder extends ConfirmActivityModule.ConfirmActivitySubcomponent.Builder {
    private ConfirmActivity confirmActivity;

    @Override
    public ConfirmActivityModule.ConfirmActivitySubcomponent build() {
      if (confirmActivity == null) {
        throw new IllegalStateException(ConfirmActivity.class.getCanonicalName() + " must be set");
      }
      return new ConfirmActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ConfirmActivity instance) {
      this.confirmActivity = Preconditions.checkNotNull(instance);
    }
  }

  // Builder for the forgot-password confirmation activity. seedInstance must run with a non-null
  // activity before build.
  private final class ForgotPasswordConfirmActivitySubcomponentBuilder extends ForgotPasswordConfirmActivityModule.ForgotPasswordConfirmActivitySubcomponent.Builder {
    private ForgotPasswordConfirmActivity forgotPasswordConfirmActivity;

    @Override
    public ForgotPasswordConfirmActivityModule.ForgotPasswordConfirmActivitySubcomponent build() {
      if (forgotPasswordConfirmActivity == null) {
        throw new IllegalStateException(ForgotPasswordConfirmActivity.class.getCanonicalName() + " must be set");
      }
      return new ForgotPasswordConfirmActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ForgotPasswordConfirmActivity activity) {
      // A null argument throws here, and the field keeps its previous value.
      this.forgotPasswordConfirmActivity = Preconditions.checkNotNull(activity);
    }
  }

  // Builder for ForgotPasswordActivity. Its stored field is named confirmActivity but holds a
  // ForgotPasswordActivity.
  private final class ForgotPasswordActivitySubcomponentBuilder extends ForgotPasswordActivityModule.ForgotPasswordActivitySubcomponent.Builder {
    private ForgotPasswordActivity confirmActivity;

    @Override
    public ForgotPasswordActivityModule.ForgotPasswordActivitySubcomponent build() {
      // Checks the field named confirmActivity, so this guard passes only after seedInstance has
      // assigned that same field.
      if (confirmActivity == null) {
        throw new IllegalStateException(ForgotPasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ForgotPasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ForgotPasswordActivity confirmActivity) {
      // The parameter shadows the field, so the explicit this. qualifier is what makes the
      // assignment reach the field.
      this.confirmActivity = Preconditions.checkNotNull(confirmActivity);
    }
  }

  // Builder for the match-details activity subcomponent, using the same contract as the others.
  private final class MatchDetailsActivitySubcomponentBuilder extends MatchDetailsActivityModule.MatchDetailsActivitySubcomponent.Builder {
    private MatchDetailsActivity matchDetailsActivity;

    @Override
    public MatchDetailsActivityModule.MatchDetailsActivitySubcomponent build() {
      // An unseeded builder throws IllegalStateException here instead of passing on to
      // MatchDetailsActivitySubcomponentImpl without an activity.
      if (matchDetailsActivity == null) {
        throw new IllegalStateException(MatchDetailsActivity.class.getCanonicalName() + " must be set");
      }
      // Creates a fresh subcomponent on each call. Building twice from one builder yields two
      // separate subcomponents constructed from the same builder state.
      return new MatchDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MatchDetailsActivity instance) {
      this.matchDetailsActivity = Preconditions.checkNotNull(instance);
    }
  }

}
