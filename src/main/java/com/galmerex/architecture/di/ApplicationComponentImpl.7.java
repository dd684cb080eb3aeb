package com.galmerex.architecture.di;

import com.google.firebase.auth.FirebaseAuth;
import com.galmerex.analytics.tracking.AnalyticsTracker;
import com.galmerex.architecture.di.module.AboutActivityModule;
import com.galmerex.architecture.di.module.ForgotPasswordActivityModule;
import com.galmerex.architecture.di.module.ForgotPasswordConfirmActivityModule;
import com.galmerex.architecture.di.module.HomeActivityModule;
import com.galmerex.architecture.di.module.LoginActivityModule;
import com.galmerex.architecture.di.module.NewOrderActivityModule;
import com.galmerex.architecture.di.module.RegisterActivityModule;
import com.galmerex.architecture.di.module.ShareDetailsActivityModule;
import com.galmerex.architecture.di.module.SplashActivityModule;
import com.galmerex.architecture.kotlin.BaseViewModelFactory;
import com.galmerex.architecture.kotlin.view.activity.BaseActivity_MembersInjector;
import com.galmerex.architecture.kotlin.view.fragment.KotlinViewModelSetter_MembersInjector;
import com.galmerex.architecture.rx.SchedulerProvider;
import com.galmerex.data.config.RemoteConfigRepository;
import com.galmerex.data.network.connectivity.ConnectivityMonitor;
import com.galmerex.data.source.remote.api.market.teams.TeamsRepository;
import com.galmerex.feature.home.fragment.matches.MatchesRepository;
import com.galmerex.data.source.remote.api.table.TablesRepository;
import com.galmerex.data.source.remote.api.user.account.AccountRepository;
import com.galmerex.data.source.remote.api.user.orders.OrdersRepository;
import com.galmerex.data.source.remote.api.user.ranking.RankingRepository;
import com.galmerex.feature.home.fragment.portfolio.my_shares.SharesRepository;
import com.galmerex.data.source.remote.api.user.wallet.WalletRepository;
import com.galmerex.data.user.UserManager;
import com.galmerex.data.user.store.AuthStore;
import com.galmerex.data.user.store.BalanceStore;
import com.galmerex.data.user.store.ProfileStore;
import com.galmerex.data.user.store.SettingsStore;
import com.galmerex.feature.home.HomeNavigator_Factory;
import com.galmerex.feature.home.HomeViewModelFactory;
import com.galmerex.feature.home.HomeViewModelFactory_Factory;
import com.galmerex.feature.home.activity.HomeViewModel;
import com.galmerex.feature.home.activity.HomeViewModel_Factory;
import com.galmerex.feature.home.activity.view.HomeActivity;
import com.galmerex.feature.home.activity.view.HomeActivity_MembersInjector;
import com.galmerex.feature.home.fragment.matches.MatchesFragmentModule;
import com.galmerex.feature.home.fragment.matches.MatchesViewModel;
import com.galmerex.feature.home.fragment.matches.MatchesViewModel_Factory;
import com.galmerex.feature.home.fragment.matches.ui.MatchesIteams;
import com.galmerex.feature.home.fragment.portfolio.HistoryFragmentModule;
import com.galmerex.feature.home.fragment.portfolio.MySharesFragmentModule;
import com.galmerex.feature.home.fragment.portfolio.OpenOrdersFragmentModule;
import com.galmerex.feature.home.fragment.portfolio.PortfolioFragmentModule;
import com.galmerex.feature.home.fragment.portfolio.history.HistoryViewModel;
import com.galmerex.feature.home.fragment.portfolio.history.HistoryViewModel_Factory;
import com.galmerex.feature.home.fragment.portfolio.history.ui.PortfolioFragmentHistory;
import com.galmerex.feature.home.fragment.portfolio.my_shares.MySharesViewModel;
import com.galmerex.feature.home.fragment.portfolio.my_shares.MySharesViewModel_Factory;
import com.galmerex.feature.home.fragment.portfolio.my_shares.view.PortfolioFragmentMyShares;
import com.galmerex.feature.home.fragment.portfolio.open_orders.OpenOrdersViewModel;
import com.galmerex.feature.home.fragment.portfolio.open_orders.OpenOrdersViewModel_Factory;
import com.galmerex.feature.home.fragment.portfolio.open_orders.view.PortfolioFragmentOffers;
import com.galmerex.feature.home.fragment.portfolio.portfolio.PortfolioViewModel;
import com.galmerex.feature.home.fragment.portfolio.portfolio.PortfolioViewModel_Factory;
import com.galmerex.feature.home.fragment.ranking.RankingFragmentModule;
import com.galmerex.feature.home.fragment.ranking.RankingViewModel_Factory;
import com.galmerex.feature.home.fragment.ranking.view.RankingFragment;
import com.galmerex.feature.home.fragment.table.GroupTableFragmentModule;
import com.galmerex.feature.home.fragment.table.LeagueTableFragmentModule;
import com.galmerex.feature.home.fragment.table.group.GroupTableViewModel;
import com.galmerex.feature.home.fragment.table.group.GroupTableViewModel_Factory;
import com.galmerex.feature.home.fragment.table.group.view.GroupsTableFragment;
import com.galmerex.feature.home.fragment.table.league.LeagueTableViewModel;
import com.galmerex.feature.home.fragment.table.league.LeagueTableViewModel_Factory;
import com.galmerex.feature.home.fragment.table.league.view.LeagueTableFragment;
import com.galmerex.feature.home.fragment.trading.TradingFragmentModule;
import com.galmerex.feature.home.fragment.trading.TradingViewModel;
import com.galmerex.feature.home.fragment.trading.TradingViewModel_Factory;
import com.galmerex.feature.wallet.fragment.overview.DetailsOverviewModule;
import com.galmerex.feature.wallet.fragment.overview.FreeToPlayModule;
import com.galmerex.feature.wallet.fragment.overview.RealMoneyModule;
import com.galmerex.feature.wallet.fragment.overview.details_overview.DetailsOverviewViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ApplicationComponentImpl implements AppComponent {
    private Provider<SettingsStore> settingsStoreProvider;
    private Provider<CompositeDisposable> networkSchedulersProvider;
    private Provider<UserManager> userManagerProvider;
    private Provider<AnalyticsTracker> analyticsTrackerProvider;
    private Provider<SplashActivityModule.SplashActivityComponent.Builder> splashBuilderProvider;
    private Provider<OrdersRepository> ordersRepositoryProvider;
    private Provider<MatchesRepository> matchesRepositoryProvider;
    private Provider<TablesRepository> tablesRepositoryProvider;
    private Provider<RankingRepository> rankingRepositoryProvider;
    private Provider<SchedulerProvider> schedulersProvider;
    private Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;
    private Provider<ProfileStore> profileStoreProvider;
    private Provider<FirebaseAuth> provideFirebaseAuthProvider;
    private Provider<ConnectivityMonitor> connectivityMonitorProvider;
    private Provider<BalanceStore> balanceStoreProvider;
    private Provider<AccountRepository> accountRepositoryProvider;
    private Provider<WalletRepository> walletRepositoryProvider;
    private Provider<TeamsRepository> teamsRepositoryProvider;
    private Provider<SharesRepository> sharesRepositoryProvider;
    private Provider<LoginActivityModule.LoginSubcomponent.Builder> loginBuilderProvider;
    private Provider<ForgotPasswordActivityModule.ForgotPasswordSubcomponent.Builder> forgotPasswordBuilderProvider;
    private Provider<ForgotPasswordConfirmActivityModule.ForgotPasswordConfirmSubcomponent.Builder> forgotPasswordConfirmBuilderProvider;
    private Provider<RegisterActivityModule.RegisterSubcomponent.Builder> registerBuilderProvider;
    private Provider<NewOrderActivityModule.NewOrderSubcomponent.Builder> newOrderBuilderProvider;
    private Provider<ShareDetailsActivityModule.ShareDetailsSubcomponent.Builder> shareDetailsBuilderProvider;
    private Provider<AboutActivityModule.AboutSubcomponent.Builder> aboutBuilderProvider;
    private Provider<AuthStore> authStoreProvider;

    private final class HomeSubcomponentImpl implements HomeActivityModule.HomeSubcomponent {
        private Provider<HomeViewModelFactory> viewModelFactoryProvider;
        private Provider<DetailsOverviewModule.Subcomponent.SubcomponentBuilder> overviewDetailsBuilderProvider;
        private Provider<FreeToPlayModule.Subcomponent.SubcomponentBuilder> freeToPlayBuilderProvider;
        private Provider<RealMoneyModule.Subcomponent.SubcomponentBuilder> overviewSummaryFragmentProvider;
        private Provider<TradingFragmentModule.TradingFragmentSubcomponent.Builder> builderProvider13;
        private Provider<PortfolioFragmentModule.PortfolioFragmentSubcomponent.Builder> builderProvider9;
        private Provider<MySharesFragmentModule.MySharesFragmentSubcomponent.Builder> builderProvider10;
        private Provider<OpenOrdersFragmentModule.OpenOrdersFragmentSubcomponent.Builder> builderProvider11;
        private Provider<HistoryFragmentModule.HistoryFragmentSubcomponent.Builder> builderProvider12;
        private Provider<MatchesFragmentModule.MatchesFragmentSubcomponent.Builder> builderProvider14;
        private Provider<LeagueTableFragmentModule.LeagueSubcomponent.Builder> builderProvider15;
        private Provider<GroupTableFragmentModule.GroupSubcomponent.Builder> builderProvider16;
        private Provider<RankingFragmentModule.RankingFragmentSubcomponent.Builder> builderProvider17;
        private Provider<HomeActivity> homeActivityProvider;
        private HomeNavigator_Factory homeNavigatorFactory;
        private Provider<HomeViewModel> homeViewModelProvider;
        private DetailsOverviewViewModel_Factory detailsOverviewViewModelFactory;
        private Provider<TradingViewModel> tradingViewModelProvider;
        private Provider<PortfolioViewModel> portfolioViewModelProvider;
        private Provider<MySharesViewModel> mySharesViewModelProvider;
        private Provider<OpenOrdersViewModel> openOrdersViewModelProvider;
        private Provider<HistoryViewModel> historyViewModelProvider;
        private Provider<MatchesViewModel> matchesViewModelProvider;
        private Provider<LeagueTableViewModel> leagueTableViewModelProvider;
        private Provider<GroupTableViewModel> groupTableViewModelProvider;
        private RankingViewModel_Factory rankingViewModelFactory;

        private void initialize(HomeSubcomponentBuilder builder) {
            // each provider hands out a fresh builder for its fragment subcomponent
            overviewDetailsBuilderProvider = new Provider() {
                @Override
                public Object get() {
                    return newBuilder();
                }

                public DetailsOverviewModule.Subcomponent.SubcomponentBuilder newBuilder() {
                    return new HomeSubcomponentImpl.DetailsOverviewSubcomponentBuilderImpl();
                }
            };
            freeToPlayBuilderProvider = new Provider() {
                @Override
                public Object get() {
                    return newBuilder();
                }

                public FreeToPlayModule.Subcomponent.SubcomponentBuilder newBuilder() {
                    return new FreeToPlayFragmentSubcomponentBuilder();
                }
            };
            overviewSummaryFragmentProvider = new Provider() {
                @Override
                public Object get() {
                    return newBuilder();
                }

                public RealMoneyModule.Subcomponent.SubcomponentBuilder newBuilder() {
                    return new RealMoneyOverviewFragmentSubcomponentBuilder();
                }
            };
            builderProvider13 = new Provider() {
                @Override
                public Object get() {
                    return newBuilder();
                }

                public TradingFragmentModule.TradingFragmentSubcomponent.Builder newBuilder() {
                    return new TradingFragmentSubcomponentBuilder();
                }
            };
            builderProvider9 = new Provider() {
                @Override
                public Object get() {
                    return newBuilder();
                }

                public PortfolioFragmentModule.PortfolioFragmentSubcomponent.Builder newBuilder() {
                    return new PortfolioFragmentSubcomponentBuilder();
                }
            };
            builderProvider10 = new Provider() {
                @Override
                public Object get() {
                    return newBuilder();
                }

                public MySharesFragmentModule.MySharesFragmentSubcomponent.Builder newBuilder() {
                    return new MySharesFragmentSubcomponentBuilder();
                }
            };
            builderProvider11 = new Provider() {
                @Override
                public Object get() {
                    return newBuilder();
                }

                public OpenOrdersFragmentModule.OpenOrdersFragmentSubcomponent.Builder newBuilder() {
                    return new OpenOrdersFragmentSubcomponentBuilder();
                }
            };
            builderProvider12 = new Provider() {
                @Override
                public Object get() {
                    return newBuilder();
                }

                public HistoryFragmentModule.HistoryFragmentSubcomponent.Builder newBuilder() {
                    return new HistoryFragmentSubcomponentBuilder();
                }
            };
            builderProvider14 = new Provider() {
                @Override
                public Object get() {
                    return newBuilder();
                }

                public MatchesFragmentModule.MatchesFragmentSubcomponent.Builder newBuilder() {
                    return new MatchesFragmentSubcomponentBuilder();
                }
            };
            builderProvider15 = new Provider() {
                @Override
                public Object get() {
                    return newBuilder();
                }

                public LeagueTableFragmentModule.LeagueSubcomponent.Builder newBuilder() {
                    return new TableLeagueFragmentSubcomponentBuilder();
                }
            };
            builderProvider16 = new Provider() {
                @Override
                public Object get() {
                    return newBuilder();
                }

                public GroupTableFragmentModule.GroupSubcomponent.Builder newBuilder() {
                    return new TableGroupFragmentSubcomponentBuilder();
                }
            };
            builderProvider17 = new Provider() {
                @Override
                public Object get() {
                    return newBuilder();
                }

                public RankingFragmentModule.RankingFragmentSubcomponent.Builder newBuilder() {
                    return new RankingFragmentSubcomponentBuilder();
                }
            };
            homeActivityProvider = InstanceFactory.create(builder.homeActivity);
            homeNavigatorFactory = HomeNavigator_Factory.create(homeActivityProvider);
            homeViewModelProvider = DoubleCheck.provider(HomeViewModel_Factory.create(
                    ApplicationComponentImpl.this.userManagerProvider, ApplicationComponentImpl.this.schedulersProvider,
                    ApplicationComponentImpl.this.networkSchedulersProvider,
                    ApplicationComponentImpl.this.analyticsTrackerProvider,
                    ApplicationComponentImpl.this.remoteConfigRepositoryProvider,
                    ApplicationComponentImpl.this.connectivityMonitorProvider,
                    ApplicationComponentImpl.this.accountRepositoryProvider,
                    ApplicationComponentImpl.this.profileStoreProvider,
                    ApplicationComponentImpl.this.balanceStoreProvider,
                    ApplicationComponentImpl.this.provideFirebaseAuthProvider, homeNavigatorFactory));
            detailsOverviewViewModelFactory = DetailsOverviewViewModel_Factory.create(
                    ApplicationComponentImpl.this.userManagerProvider, ApplicationComponentImpl.this.schedulersProvider,
                    ApplicationComponentImpl.this.walletRepositoryProvider,
                    ApplicationComponentImpl.this.balanceStoreProvider);
            tradingViewModelProvider = DoubleCheck.provider(TradingViewModel_Factory.create(
                    ApplicationComponentImpl.this.userManagerProvider, ApplicationComponentImpl.this.schedulersProvider,
                    ApplicationComponentImpl.this.teamsRepositoryProvider));
            portfolioViewModelProvider = DoubleCheck.provider(PortfolioViewModel_Factory.create(
                    ApplicationComponentImpl.this.userManagerProvider, ApplicationComponentImpl.this.schedulersProvider));
            mySharesViewModelProvider = DoubleCheck.provider(MySharesViewModel_Factory.create(
                    ApplicationComponentImpl.this.userManagerProvider, ApplicationComponentImpl.this.schedulersProvider,
                    ApplicationComponentImpl.this.sharesRepositoryProvider,
                    ApplicationComponentImpl.this.balanceStoreProvider));
            openOrdersViewModelProvider = DoubleCheck.provider(OpenOrdersViewModel_Factory.create(
                    ApplicationComponentImpl.this.userManagerProvider, ApplicationComponentImpl.this.schedulersProvider,
                    ApplicationComponentImpl.this.ordersRepositoryProvider,
                    ApplicationComponentImpl.this.balanceStoreProvider));
            historyViewModelProvider = DoubleCheck.provider(HistoryViewModel_Factory.create(
                    ApplicationComponentImpl.this.userManagerProvider, ApplicationComponentImpl.this.schedulersProvider,
                    ApplicationComponentImpl.this.ordersRepositoryProvider,
                    ApplicationComponentImpl.this.balanceStoreProvider));
            matchesViewModelProvider = DoubleCheck.provider(MatchesViewModel_Factory.create(
                    ApplicationComponentImpl.this.userManagerProvider, ApplicationComponentImpl.this.schedulersProvider,
                    ApplicationComponentImpl.this.matchesRepositoryProvider));
            leagueTableViewModelProvider = DoubleCheck.provider(LeagueTableViewModel_Factory.create(
                    ApplicationComponentImpl.this.userManagerProvider, ApplicationComponentImpl.this.schedulersProvider,
                    ApplicationComponentImpl.this.tablesRepositoryProvider));
            groupTableViewModelProvider = DoubleCheck.provider(GroupTableViewModel_Factory.create(
                    ApplicationComponentImpl.this.userManagerProvider, ApplicationComponentImpl.this.schedulersProvider,
                    ApplicationComponentImpl.this.tablesRepositoryProvider));
            rankingViewModelFactory = RankingViewModel_Factory.create(ApplicationComponentImpl.this.userManagerProvider,
                    ApplicationComponentImpl.this.schedulersProvider,
                    ApplicationComponentImpl.this.rankingRepositoryProvider,
                    ApplicationComponentImpl.this.balanceStoreProvider);
            viewModelFactoryProvider = DoubleCheck.provider(HomeViewModelFactory_Factory.create(homeViewModelProvider,
                    detailsOverviewViewModelFactory, tradingViewModelProvider, portfolioViewModelProvider,
                    mySharesViewModelProvider, openOrdersViewModelProvider, historyViewModelProvider,
                    matchesViewModelProvider, leagueTableViewModelProvider, groupTableViewModelProvider,
                    rankingViewModelFactory));
        }

        @Override
        public void inject(HomeActivity activity) {
            injectHomeActivity(activity);
        }

        private HomeActivity injectHomeActivity(HomeActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity,
                    ApplicationComponentImpl.this.frameworkFragmentInjector());
            BaseActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectSchedulerProvider(activity,
                    (SchedulerProvider) ApplicationComponentImpl.this.schedulersProvider.get());
            HomeActivity_MembersInjector.injectHomeFragment(activity, homeFragment());
            return activity;
        }

        private final class RankingFragmentSubcomponentImpl implements RankingFragmentModule.RankingFragmentSubcomponent {
            private RankingFragmentSubcomponentImpl(RankingFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(RankingFragment fragment) {
                injectRankingFragment(fragment);
            }

            private RankingFragment injectRankingFragment(RankingFragment fragment) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment,
                        HomeSubcomponentImpl.this.supportFragmentInjector());
                KotlinViewModelSetter_MembersInjector.injectViewModel$app_prodDebug(fragment,
                        (BaseViewModelFactory) HomeSubcomponentImpl.this.viewModelFactoryProvider.get());
                return fragment;
            }
        }

        private final class RankingFragmentSubcomponentBuilder extends RankingFragmentModule.RankingFragmentSubcomponent.Builder {
            private RankingFragment rankingFragment;

            @Override
            public AndroidInjector<RankingFragment> build() {
                return buildSubcomponent();
            }

            public RankingFragmentModule.RankingFragmentSubcomponent buildSubcomponent() {
                if (rankingFragment == null) {
                    throw new IllegalStateException(RankingFragment.class.getCanonicalName() + " must be set");
                }
                return new RankingFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(RankingFragment fragment) {
                rankingFragment = Preconditions.checkNotNull(fragment);
            }
        }

        private final class TableGroupFragmentSubcomponentImpl implements GroupTableFragmentModule.GroupSubcomponent {
            private TableGroupFragmentSubcomponentImpl(TableGroupFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(GroupsTableFragment fragment) {
                injectGroupsTableFragment(fragment);
            }

            private GroupsTableFragment injectGroupsTableFragment(GroupsTableFragment fragment) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment,
                        HomeSubcomponentImpl.this.supportFragmentInjector());
                KotlinViewModelSetter_MembersInjector.injectViewModel$app_prodDebug(fragment,
                        (BaseViewModelFactory) HomeSubcomponentImpl.this.viewModelFactoryProvider.get());
                return fragment;
            }
        }

        private final class TableGroupFragmentSubcomponentBuilder extends GroupTableFragmentModule.GroupSubcomponent.Builder {
            private GroupsTableFragment groupsTableFragment;

            @Override
            public AndroidInjector<GroupsTableFragment> build() {
                return buildSubcomponent();
            }

            public GroupTableFragmentModule.GroupSubcomponent buildSubcomponent() {
                if (groupsTableFragment == null) {
                    throw new IllegalStateException(GroupsTableFragment.class.getCanonicalName() + " must be set");
                }
                return new TableGroupFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(GroupsTableFragment fragment) {
                groupsTableFragment = Preconditions.checkNotNull(fragment);
            }
        }

        private final class TableLeagueFragmentSubcomponentImpl implements LeagueTableFragmentModule.LeagueSubcomponent {
            private TableLeagueFragmentSubcomponentImpl(TableLeagueFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(LeagueTableFragment fragment) {
                injectLeagueTableFragment(fragment);
            }

            private LeagueTableFragment injectLeagueTableFragment(LeagueTableFragment fragment) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment,
                        HomeSubcomponentImpl.this.supportFragmentInjector());
                KotlinViewModelSetter_MembersInjector.injectViewModel$app_prodDebug(fragment,
                        (BaseViewModelFactory) HomeSubcomponentImpl.this.viewModelFactoryProvider.get());
                return fragment;
            }
        }

        private final class TableLeagueFragmentSubcomponentBuilder extends LeagueTableFragmentModule.LeagueSubcomponent.Builder {
            private LeagueTableFragment leagueTableFragment;

            @Override
            public AndroidInjector<LeagueTableFragment> build() {
                return buildSubcomponent();
            }

            public LeagueTableFragmentModule.LeagueSubcomponent buildSubcomponent() {
                if (leagueTableFragment == null) {
                    throw new IllegalStateException(LeagueTableFragment.class.getCanonicalName() + " must be set");
                }
                return new TableLeagueFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(LeagueTableFragment fragment) {
                leagueTableFragment = Preconditions.checkNotNull(fragment);
            }
        }

        private final class MatchesFragmentSubcomponentImpl implements MatchesFragmentModule.MatchesFragmentSubcomponent {
            private MatchesFragmentSubcomponentImpl(MatchesFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(MatchesIteams fragment) {
                injectMatchesIteams(fragment);
            }

            private MatchesIteams injectMatchesIteams(MatchesIteams fragment) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment,
                        HomeSubcomponentImpl.this.supportFragmentInjector());
                KotlinViewModelSetter_MembersInjector.injectViewModel$app_prodDebug(fragment,
                        (BaseViewModelFactory) HomeSubcomponentImpl.this.viewModelFactoryProvider.get());
                return fragment;
            }
        }

        private final class MatchesFragmentSubcomponentBuilder extends MatchesFragmentModule.MatchesFragmentSubcomponent.Builder {
            private MatchesIteams matchesFragment;

            @Override
            public AndroidInjector<MatchesIteams> build() {
                return buildSubcomponent();
            }

            public MatchesFragmentModule.MatchesFragmentSubcomponent buildSubcomponent() {
                if (matchesFragment == null) {
                    throw new IllegalStateException(MatchesIteams.class.getCanonicalName() + " must be set");
                }
                return new MatchesFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MatchesIteams fragment) {
                matchesFragment = Preconditions.checkNotNull(fragment);
            }
        }

        private final class HistoryFragmentSubcomponentImpl implements HistoryFragmentModule.HistoryFragmentSubcomponent {
            private HistoryFragmentSubcomponentImpl(HistoryFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(PortfolioFragmentHistory fragment) {
                injectFragmentHistory(fragment);
            }

            private PortfolioFragmentHistory injectFragmentHistory(PortfolioFragmentHistory fragment) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment,
                        HomeSubcomponentImpl.this.supportFragmentInjector());
                KotlinViewModelSetter_MembersInjector.injectViewModel$app_prodDebug(fragment,
                        (BaseViewModelFactory) HomeSubcomponentImpl.this.viewModelFactoryProvider.get());
                return fragment;
            }
        }

        private final class HistoryFragmentSubcomponentBuilder extends HistoryFragmentModule.HistoryFragmentSubcomponent.Builder {
            private PortfolioFragmentHistory historyFragment;

            @Override
            public AndroidInjector<PortfolioFragmentHistory> build() {
                return buildSubcomponent();
            }

            public HistoryFragmentModule.HistoryFragmentSubcomponent buildSubcomponent() {
                if (historyFragment == null) {
                    throw new IllegalStateException(PortfolioFragmentHistory.class.getCanonicalName() + " must be set");
                }
                return new HistoryFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PortfolioFragmentHistory fragment) {
                historyFragment = Preconditions.checkNotNull(fragment);
            }
        }

        private final class OpenOrdersFragmentSubcomponentImpl implements OpenOrdersFragmentModule.OpenOrdersFragmentSubcomponent {
            private OpenOrdersFragmentSubcomponentImpl(OpenOrdersFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(PortfolioFragmentOffers fragment) {
                injectPortfolioFragmentOffers(fragment);
            }

            private PortfolioFragmentOffers injectPortfolioFragmentOffers(PortfolioFragmentOffers fragment) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment,
                        HomeSubcomponentImpl.this.supportFragmentInjector());
                KotlinViewModelSetter_MembersInjector.injectViewModel$app_prodDebug(fragment,
                        (BaseViewModelFactory) HomeSubcomponentImpl.this.viewModelFactoryProvider.get());
                return fragment;
            }
        }

        private final class OpenOrdersFragmentSubcomponentBuilder extends OpenOrdersFragmentModule.OpenOrdersFragmentSubcomponent.Builder {
            private PortfolioFragmentOffers openOrdersFragment;

            @Override
            public AndroidInjector<PortfolioFragmentOffers> build() {
                return buildSubcomponent();
            }

            public OpenOrdersFragmentModule.OpenOrdersFragmentSubcomponent buildSubcomponent() {
                if (openOrdersFragment == null) {
                    throw new IllegalStateException(PortfolioFragmentOffers.class.getCanonicalName() + " must be set");
                }
                return new OpenOrdersFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PortfolioFragmentOffers fragment) {
                openOrdersFragment = Preconditions.checkNotNull(fragment);
            }
        }

        private final class MySharesFragmentSubcomponentImpl implements MySharesFragmentModule.MySharesFragmentSubcomponent {
            private MySharesFragmentSubcomponentImpl(MySharesFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(PortfolioFragmentMyShares fragment) {
                injectPortfolioFragmentMyShares(fragment);
            }

            private PortfolioFragmentMyShares injectPortfolioFragmentMyShares(PortfolioFragmentMyShares fragment) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment,
                        HomeSubcomponentImpl.this.supportFragmentInjector());
                KotlinViewModelSetter_MembersInjector.injectViewModel$app_prodDebug(fragment,
                        (BaseViewModelFactory) HomeSubcomponentImpl.this.viewModelFactoryProvider.get());
                return fragment;
            }
        }

        private final class MySharesFragmentSubcomponentBuilder extends MySharesFragmentModule.MySharesFragmentSubcomponent.Builder {
            private PortfolioFragmentMyShares mySharesFragment;

            @Override
            public AndroidInjector<PortfolioFragmentMyShares> build() {
                return buildSubcomponent();
            }

            public MySharesFragmentModule.MySharesFragmentSubcomponent buildSubcomponent() {
                if (mySharesFragment == null) {
                    throw new IllegalStateException(PortfolioFragmentMyShares.class.getCanonicalName() + " must be set");
                }
                return new MySharesFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PortfolioFragmentMyShares fragment) {
                mySharesFragment = Preconditions.checkNotNull(fragment);
            }
        }
    }
}
