/*
 * Builds and holds the app's object graph. A Builder collects the Application, default-constructs
 * each module and hands itself to the constructor, which fills one memoizing provider per app-wide
 * binding in two passes: core, then data. inject(GalmeRexApplication) gives the application five
 * dispatching injectors, one per Android component kind, plus the startup object; only the
 * activity injector has a non-empty map, with nineteen entries. When an activity is injected, its
 * class picks a builder provider; the new builder is seeded with that activity and builds a nested
 * subcomponent, which wires the activity's view-model factory from the shared providers. Each
 * activity subcomponent repeats this for its own fragments, so a fragment gets the same scoped
 * factory as its host activity.
 */
package com.galmerex.architecture.di;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.galmerex.ApplicationInjector;
import com.galmerex.GalmeRexApplication;
import com.galmerex.di.AppFactory;
import com.galmerex.di.AppStartupModule;
import com.galmerex.di.ApplicationStartup;
import com.galmerex.di.ContextFactory;
import com.galmerex.di.ContextRepositoryFactory;
import com.galmerex.di.ContextServiceFactory;
import com.galmerex.di.LocalDataFactory;
import com.galmerex.di.NetworkFactory;
import com.galmerex.di.RemoteDataFactory;
import com.galmerex.di.RootFactory;
import com.galmerex.di.ServiceFactory;
import com.galmerex.di.StartupBuilderModule;
import com.galmerex.di.ThirdPartyInitializersModule;
import com.galmerex.sdk.init.AppsFlyerInitializer;
import com.galmerex.sdk.init.FabricInitializer;
import com.galmerex.sdk.init.FirebaseInitializer;
import com.galmerex.sdk.init.ThirdPartyInitializer;
import com.galmerex.sdk.init.ZopimInitializer;
import com.galmerex.maintenance.MaintenanceController;
import com.galmerex.sync.SeasonsSync;
import com.galmerex.sync.TeamsSync;
import com.galmerex.architecture.ViewModelFactory;
import com.galmerex.architecture.kotlin.BaseViewModelFactory;
import com.galmerex.architecture.kotlin.view.base.KotlinViewModelSetters;
import com.galmerex.architecture.kotlin.view.fragment.KotlinFragmentSetters;
import com.galmerex.architecture.network.NetworkHelperFactory;
import com.galmerex.architecture.network.NetworkStateReceiver;
import com.galmerex.architecture.view.base.ActivityInjector;
import com.galmerex.architecture.view.base.FragmentFieldSetter;
import com.galmerex.architecture.di.module.ChangePasswordActivityModule;
import com.galmerex.architecture.di.module.ConfirmActivityModule;
import com.galmerex.architecture.di.module.DateTimeAdapterFactory;
import com.galmerex.architecture.di.module.DateTimeFormatterFactory;
import com.galmerex.architecture.di.module.DateTimeSerializerFactory;
import com.galmerex.architecture.di.module.ForgotPasswordActivityModule;
import com.galmerex.architecture.di.module.ForgotPasswordConfirmActivityModule;
import com.galmerex.architecture.di.module.GsonFactory;
import com.galmerex.architecture.di.module.HelpActivityModule;
import com.galmerex.architecture.di.module.HomeActivityModule;
import com.galmerex.architecture.di.module.LauncherActivityModule;
import com.galmerex.architecture.di.module.LoginActivityModule;
import com.galmerex.architecture.di.module.MatchDetailsActivityModule;
import com.galmerex.architecture.di.module.NewOrderActivityModule;
import com.galmerex.architecture.di.module.NotificationsActivityModule;
import com.galmerex.architecture.di.module.OrderDetailsActivityModule;
import com.galmerex.architecture.di.module.ProfileActivityModule;
import com.galmerex.architecture.di.module.RegisterActivityModule;
import com.galmerex.architecture.di.module.ShareDetailsActivityModule;
import com.galmerex.architecture.di.module.TermsAndConditionsActivityModule;
import com.galmerex.architecture.di.module.VerifyEmailActivityModule;
import com.galmerex.architecture.di.module.WalletActivityModule;
import com.galmerex.architecture.di.module.WebViewActivityModule;
import com.galmerex.data.analytics.AppsFlyerTracker;
import com.galmerex.data.analytics.TrackingFactory;
import com.galmerex.data.auth.FirebaseAuthFactory;
import com.galmerex.data.auth.FirebaseAuthModule;
import com.galmerex.data.auth.KeyStorage;
import com.galmerex.data.encryption.Encryptor;
import com.galmerex.data.encryption.EncryptorFactory;
import com.galmerex.data.encryption.EncryptorModule;
import com.galmerex.data.network.AnalyticsFactory;
import com.galmerex.data.network.ApiFactory;
import com.galmerex.data.network.ConnectivityFactory;
import com.galmerex.data.network.DateTimeAdapterRegistrar;
import com.galmerex.data.network.DisposableFactory;
import com.galmerex.data.network.HttpClientBuilderFactory;
import com.galmerex.data.network.HttpClientFactory;
import com.galmerex.data.network.InterceptorFactory;
import com.galmerex.data.network.NetworkModule;
import com.galmerex.data.network.NetworkModule_ProvideAuthApiServiceFactory;
import com.galmerex.data.network.NetworkModule_ProvideAuthorizedClientFactory;
import com.galmerex.data.network.NetworkModule_ProvideFirebaseDatabaseFactory;
import com.galmerex.data.network.NetworkModule_ProvideFirebaseSetupFactory;
import com.galmerex.data.network.NetworkModule_ProvideVersionInterceptorFactory;
import com.galmerex.data.network.OkHttpClientFactory;
import com.galmerex.data.network.api.AuthApiService;
import com.galmerex.data.network.api.UserApiService;
import com.galmerex.data.config.ConfigLiveObjects;
import com.galmerex.data.config.ConfigQueries;
import com.galmerex.data.config.ConfigSteps;
import com.galmerex.data.football.league.tables.LeagueQueries;
import com.galmerex.data.football.league.tables.LeagueTableRepository;
import com.galmerex.data.football.league.tables.LeagueTableSource;
import com.galmerex.data.football.league.tables.ModuleEntryFactory;
import com.galmerex.data.football.league.tables.ModuleNodeFactory;
import com.galmerex.data.football.league.tables.ModuleRecordFactory;
import com.galmerex.data.injection.secondary.MatchEventsLiveObjects;
import com.galmerex.data.injection.secondary.MatchEventsQueries;
import com.galmerex.data.injection.secondary.MatchEventsSteps;
import com.galmerex.data.football.firebase.match.MatchDatabaseQueries;
import com.galmerex.data.football.firebase.match.MatchInfoLiveDataFactory;
import com.galmerex.data.football.firebase.match.MatchLiveDataProvider;
import com.galmerex.data.football.firebase.match.PrimaryEntryFactory;
import com.galmerex.data.football.firebase.match.PrimaryNodeFactory;
import com.galmerex.data.football.firebase.match.PrimaryRecordFactory;
import com.galmerex.data.matchoverview.live.MatchOverviewListLoader;
import com.galmerex.data.matchoverview.live.MatchOverviewLiveFactory;
import com.galmerex.data.matchoverview.live.MatchOverviewQueries;
import com.galmerex.data.matchoverview.live.SecondaryEntryFactory;
import com.galmerex.data.matchoverview.live.SecondaryNodeFactory;
import com.galmerex.data.matchoverview.live.SecondaryRecordFactory;
import com.galmerex.data.matchstatistics.MatchStatisticsQueries;
import com.galmerex.data.matchstatistics.MatchStatisticsSource;
import com.galmerex.data.matchstatistics.MatchStatisticsSteps;
import com.galmerex.data.matchstatistics.TertiaryEntryFactory;
import com.galmerex.data.matchstatistics.TertiaryNodeFactory;
import com.galmerex.data.matchstatistics.TertiaryRecordFactory;
import com.galmerex.data.football.matches.query.DatabaseConfigFactory;
import com.galmerex.data.football.matches.query.MatchLiveDataFactory;
import com.galmerex.data.football.matches.query.TeamMatchQueries;
import com.galmerex.data.seasons.DatabaseRecordFactory;
import com.galmerex.data.seasons.SeasonQueries;
import com.galmerex.data.teamoverview.CacheHolderFactory;
import com.galmerex.data.teamoverview.DatabaseRefFactory;
import com.galmerex.data.teamoverview.TeamOverviewQueries;
import com.galmerex.data.teamoverview.TeamOverviewSteps;
import com.galmerex.data.teamtrading.ShareQueries;
import com.galmerex.data.teamtrading.SyncDatabaseRefFactory;
import com.galmerex.data.teamtrading.SyncManagerFactory;
import com.galmerex.data.teamtrading.SyncServiceFactory;
import com.galmerex.data.teamtrading.TeamSharesSteps;
import com.galmerex.data.teamtrading.TeamTradingSteps;
import com.galmerex.data.ownedshares.DataSourceFactory;
import com.galmerex.data.ownedshares.GroupFactory;
import com.galmerex.data.ownedshares.SharesFlowFactory;
import com.galmerex.data.ownedshares.UserSharesQueries;
import com.galmerex.data.ownedshares.UserSharesSteps;
import com.galmerex.data.remote.firebase.database.user.orders.SessionDatabaseRef;
import com.galmerex.data.remote.firebase.database.user.orders.SessionDatabaseRefFactory;
import com.galmerex.data.remote.firebase.database.user.orders.SessionHolderFactory;
import com.galmerex.data.remote.firebase.database.user.orders.SessionService;
import com.galmerex.data.remote.firebase.database.user.orders.SessionServiceFactory;
import com.galmerex.data.remote.firebase.database.user.orders.UserOrdersFlow;
import com.galmerex.data.remote.firebase.database.user.ranking.ProfileDatabaseRef;
import com.galmerex.data.remote.firebase.database.user.ranking.ProfileDatabaseRefFactory;
import com.galmerex.data.remote.firebase.database.user.ranking.ProfileHolderFactory;
import com.galmerex.data.remote.firebase.database.user.ranking.ProfileService;
import com.galmerex.data.remote.firebase.database.user.ranking.ProfileServiceFactory;
import com.galmerex.data.remote.firebase.database.user.ranking.RankingSource;
import com.galmerex.data.remote.firebase.database.user.store.ApiStore;
import com.galmerex.data.remote.firebase.database.user.store.StoreDatabaseRef;
import com.galmerex.data.remote.firebase.database.user.store.StoreDatabaseRefFactory;
import com.galmerex.data.remote.firebase.database.user.store.StoreHolderFactory;
import com.galmerex.data.remote.firebase.database.user.store.StoreService;
import com.galmerex.data.remote.firebase.database.user.store.StoreServiceFactory;
import com.galmerex.data.repository.basic.di.BasicDataSourceFactory;
import com.galmerex.data.repository.basic.di.BasicDatabaseFactory;
import com.galmerex.data.repository.basic.di.BasicGroupFactory;
import com.galmerex.data.repository.basic.di.WalletLiveData;
import com.galmerex.data.repository.basic.di.WalletQueries;
import com.galmerex.data.repository.basic.di.WalletSteps;
import com.galmerex.data.di.AppPreferencesFactory;
import com.galmerex.data.di.DefaultPreferencesFactory;
import com.galmerex.data.di.FlagStore;
import com.galmerex.data.di.GsonStoreFactory;
import com.galmerex.data.di.NetworkStoreFactory;
import com.galmerex.data.di.SecurePreferencesFactory;
import com.galmerex.data.di.SharedPrefsStoreFactory;
import com.galmerex.data.di.SingletonCacheFactory;
import com.galmerex.data.di.StorageModule;
import com.galmerex.data.di.injection.AccountType;
import com.galmerex.data.di.injection.AuthTokenStorage;
import com.galmerex.data.di.injection.CacheInjectorFactory;
import com.galmerex.data.di.injection.CacheStoreFactory;
import com.galmerex.data.di.injection.GsonPreferences;
import com.galmerex.data.di.injection.RepositoryInjectorFactory;
import com.galmerex.data.di.injection.SeasonStorage;
import com.galmerex.data.di.injection.ServiceInjectorFactory;
import com.galmerex.data.di.injection.SessionInjectorFactory;
import com.galmerex.data.di.injection.TeamStorage;
import com.galmerex.data.di.injection.UserStorage;
import com.galmerex.data.model.football.Team;
import com.galmerex.data.model.football.match_details.MatchOverview;
import com.galmerex.data.model.trading.Order;
import com.galmerex.data.model.trading.OwnedShare;
import com.galmerex.feature.authorization.change_password.ChangePasswordModule;
import com.galmerex.feature.authorization.change_password.ChangePasswordViewModelFactory;
import com.galmerex.feature.authorization.change_password.ChangePasswordViewModelFactory_Factory;
import com.galmerex.feature.authorization.change_password.activity.view.ChangePasswordActivity;
import com.galmerex.feature.authorization.change_password.fragment.ChangePasswordFactory;
import com.galmerex.feature.authorization.change_password.fragment.ChangePasswordRepository;
import com.galmerex.feature.authorization.change_password.fragment.screen.ChangePasswordFragment;
import com.galmerex.feature.authorization.email_verification.verify_email.ResendVerificationEmailUseCase;
import com.galmerex.feature.authorization.email_verification.verify_email.ResendVerificationEmailUseCaseFactory;
import com.galmerex.feature.authorization.email_verification.verify_email.VerifyEmailArgFactory;
import com.galmerex.feature.authorization.email_verification.verify_email.VerifyEmailBindingModule;
import com.galmerex.feature.authorization.email_verification.verify_email.VerifyEmailViewModelFactoryProvider;
import com.galmerex.feature.authorization.email_verification.verify_email.view.VerifyEmailActivity;
import com.galmerex.feature.authorization.email_verification.verify_email.view.VerifyEmailDecorator;
import com.galmerex.feature.authorization.email_verification.verify_email.view.VerifyEmailDecorator_Factory;
import com.galmerex.feature.authorization.email_verification.verify_email.view.VerifyEmailFragment;
import com.galmerex.feature.authorization.email_verification.verify_email.view.VerifyEmailReactor;
import com.galmerex.feature.authorization.email_verification.verify_email.view.VerifyEmailReactor_Factory;
import com.galmerex.feature.authorization.forgot_password.ForgotPasswordFragment_Factory;
import com.galmerex.feature.authorization.forgot_password.ForgotPasswordModule;
import com.galmerex.feature.authorization.forgot_password.ForgotPasswordViewModelFactory;
import com.galmerex.feature.authorization.forgot_password.activity.view.ForgotPasswordActivity;
import com.galmerex.feature.authorization.forgot_password.confirm.ForgotPasswordConfirmModule;
import com.galmerex.feature.authorization.forgot_password.confirm.ForgotPasswordConfirmViewModelFactory_Factory;
import com.galmerex.feature.authorization.forgot_password.confirm.view.ForgotPasswordConfirmActivity;
import com.galmerex.feature.authorization.forgot_password.confirm.view.ForgotPasswordConfirmDecorator;
import com.galmerex.feature.authorization.forgot_password.confirm.view.ForgotPasswordConfirmDecoratorFactory;
import com.galmerex.feature.authorization.forgot_password.confirm.view.ForgotPasswordConfirmFragment;
import com.galmerex.feature.authorization.forgot_password.confirm.view.ForgotPasswordConfirmReactor;
import com.galmerex.feature.authorization.forgot_password.confirm.view.ForgotPasswordConfirmReactorFactory;
import com.galmerex.feature.authorization.forgot_password.fragment.ForgotPasswordFragmentFactory;
import com.galmerex.feature.authorization.forgot_password.fragment.ForgotPasswordRepository;
import com.galmerex.feature.authorization.forgot_password.fragment.views.ForgotPasswordFragment;
import com.galmerex.feature.authorization.login.LoginFragmentBindings;
import com.galmerex.feature.authorization.login.LoginFragmentInjectorFactory;
import com.galmerex.feature.authorization.login.activity.view.LoginActivity;
import com.galmerex.feature.authorization.login.fragment.LoginPresenterFactory;
import com.galmerex.feature.authorization.login.fragment.LoginRepository;
import com.galmerex.feature.authorization.login.fragment.ui.LoginFragment;
import com.galmerex.feature.authorization.register.RegisterActivity;
import com.galmerex.feature.authorization.register.RegisterModule;
import com.galmerex.feature.authorization.register.RegisterViewModelFactoryFactory;
import com.galmerex.feature.authorization.register.step.credentials.CredentialsPresenterFactory;
import com.galmerex.feature.authorization.register.step.credentials.RegisterCredentialsUseCase;
import com.galmerex.feature.authorization.register.step.credentials.view.CredentialsDecorator;
import com.galmerex.feature.authorization.register.step.credentials.view.CredentialsDecorator_Factory;
import com.galmerex.feature.authorization.register.step.credentials.view.CredentialsFragment;
import com.galmerex.feature.authorization.register.step.credentials.view.CredentialsReactor;
import com.galmerex.feature.authorization.register.step.credentials.view.CredentialsReactor_Factory;
import com.galmerex.feature.authorization.register.terms_and_conditions.TermsAndConditionsInteractor_Factory;
import com.galmerex.feature.authorization.register.terms_and_conditions.TermsAndConditionsModule;
import com.galmerex.feature.authorization.register.terms_and_conditions.TermsAndConditionsRepository;
import com.galmerex.feature.authorization.register.terms_and_conditions.TermsAndConditionsViewModelFactory_Factory;
import com.galmerex.feature.authorization.register.terms_and_conditions.view.TermsAndConditionsActivity;
import com.galmerex.feature.authorization.register.terms_and_conditions.view.TermsAndConditionsDecorator;
import com.galmerex.feature.authorization.register.terms_and_conditions.view.TermsAndConditionsDecorator_Factory;
import com.galmerex.feature.authorization.register.terms_and_conditions.view.TermsAndConditionsFragment;
import com.galmerex.feature.authorization.register.terms_and_conditions.view.TermsAndConditionsReactor;
import com.galmerex.feature.authorization.register.terms_and_conditions.view.TermsAndConditionsReactor_Factory;
import com.galmerex.feature.common.web_view.WebViewFragmentFactory;
import com.galmerex.feature.common.web_view.WebViewModule;
import com.galmerex.feature.common.web_view.WebViewTitleFactory;
import com.galmerex.feature.common.web_view.WebViewUrlFactory;
import com.galmerex.feature.common.web_view.WebViewViewModelFactory;
import com.galmerex.feature.common.web_view.activity.view.WebViewActivity;
import com.galmerex.feature.common.web_view.fragment.WebViewFragRepository;
import com.galmerex.feature.common.web_view.fragment.WebViewFragmentMembersFactory;
import com.galmerex.feature.common.web_view.fragment.view.WebViewFragment;
import com.galmerex.feature.confirm.ConfirmModule;
import com.galmerex.feature.confirm.ConfirmViewModelFactoryProvider;
import com.galmerex.feature.confirm.view.ConfirmActivity;
import com.galmerex.feature.confirm.view.ConfirmDecoratorFactory;
import com.galmerex.feature.confirm.view.ConfirmFragment;
import com.galmerex.feature.confirm.view.ConfirmReactor;
import com.galmerex.feature.confirm.view.ConfirmReactorDecorator;
import com.galmerex.feature.confirm.view.ConfirmReactorFactory;
import com.galmerex.feature.help.HelpComponent;
import com.galmerex.feature.help.HelpComponentFactory;
import com.galmerex.feature.help.activity.view.HelpActivity;
import com.galmerex.feature.help.fragment.HelpFragRepository;
import com.galmerex.feature.help.fragment.HelpFragmentFactory;
import com.galmerex.feature.help.fragment.view.HelpFragment;
import com.galmerex.feature.home.HomeFragmentsFactory;
import com.galmerex.feature.home.HomeNavigatorFactory;
import com.galmerex.feature.home.HomeViewModelFactory;
import com.galmerex.feature.home.activity.HomeActivityFactory;
import com.galmerex.feature.home.activity.HomeSessionManager;
import com.galmerex.feature.home.activity.view.HomeActivity;
import com.galmerex.feature.home.activity.view.HomeActivityFragmentInjector;
import com.galmerex.feature.home.fragment.matches.MatchesFragmentModule;
import com.galmerex.feature.home.fragment.matches.MatchesFragment_Factory;
import com.galmerex.feature.home.fragment.matches.MatchesRepository;
import com.galmerex.feature.home.fragment.matches.view.MatchesFragment;
import com.galmerex.feature.home.fragment.portfolio.HistoryFragmentModule;
import com.galmerex.feature.home.fragment.portfolio.MySharesFragmentModule;
import com.galmerex.feature.home.fragment.portfolio.OpenOrdersFragmentModule;
import com.galmerex.feature.home.fragment.portfolio.PortfolioFragmentModule;
import com.galmerex.feature.home.fragment.portfolio.history.HistoryFragment_Factory;
import com.galmerex.feature.home.fragment.portfolio.history.HistoryRepository;
import com.galmerex.feature.home.fragment.portfolio.history.ui.HistoryFragment;
import com.galmerex.feature.home.fragment.portfolio.my_shares.MySharesFragment_Factory;
import com.galmerex.feature.home.fragment.portfolio.my_shares.SharesRepository;
import com.galmerex.feature.home.fragment.portfolio.my_shares.view.MySharesFragment;
import com.galmerex.feature.home.fragment.portfolio.open_orders.OpenOrdersFragmentFactory;
import com.galmerex.feature.home.fragment.portfolio.open_orders.OpenOrdersRepository;
import com.galmerex.feature.home.fragment.portfolio.open_orders.view.OpenOrdersFragment;
import com.galmerex.feature.home.fragment.portfolio.portfolio.PortfolioFragmentFactory;
import com.galmerex.feature.home.fragment.portfolio.portfolio.PortfolioRepository;
import com.galmerex.feature.home.fragment.portfolio.portfolio.view.PortfolioFragment;
import com.galmerex.feature.home.fragment.ranking.RankingFragmentFactory;
import com.galmerex.feature.home.fragment.ranking.RankingFragmentModule;
import com.galmerex.feature.home.fragment.ranking.view.RankingFragment;
import com.galmerex.feature.home.fragment.table.TableGroupModule;
import com.galmerex.feature.home.fragment.table.TableLeagueModule;
import com.galmerex.feature.home.fragment.table.group.GroupPresenterFactory;
import com.galmerex.feature.home.fragment.table.group.GroupsTableRepository;
import com.galmerex.feature.home.fragment.table.group.view.GroupsTableFragment;
import com.galmerex.feature.home.fragment.table.league.LeaguePresenterFactory;
import com.galmerex.feature.home.fragment.table.league.view.LeagueTableFragment;
import com.galmerex.feature.home.fragment.trading.TradingFragmentModule;
import com.galmerex.feature.home.fragment.trading.TradingPresenterFactory;
import com.galmerex.feature.home.fragment.trading.TradingRepository;
import com.galmerex.feature.home.fragment.trading.view.TradingFragment;
import com.galmerex.feature.launcher.LauncherActivity;
import com.galmerex.feature.launcher.LauncherActivityInjector;
import com.galmerex.feature.launcher.LauncherAuthManager;
import com.galmerex.feature.launcher.LauncherStoreFactory;
import com.galmerex.feature.launcher.LauncherViewModelFactoryCreator;
import com.galmerex.feature.match_details.AwayTeamFactory;
import com.galmerex.feature.match_details.HomeTeamFactory;
import com.galmerex.feature.match_details.MatchDetailsFactory;
import com.galmerex.feature.match_details.MatchDetailsViewModelFactory;
import com.galmerex.feature.match_details.MatchOverviewFactory;
import com.galmerex.feature.match_details.MatchOverviewStringFactory;
import com.galmerex.feature.match_details.MatchStatsFragmentModule;
import com.galmerex.feature.match_details.OverviewDetailModule;
import com.galmerex.feature.match_details.OverviewFragmentModule;
import com.galmerex.feature.match_details.StockFragmentModule;
import com.galmerex.feature.match_details.activity.view.MatchDetailsActivity;
import com.galmerex.feature.match_details.fragment.match_stats.MatchStatsFragmentFactory;
import com.galmerex.feature.match_details.fragment.match_stats.MatchStatsRepository;
import com.galmerex.feature.match_details.fragment.match_stats.view.MatchStatsFragment;
import com.galmerex.feature.match_details.fragment.overview.MatchOverviewRepository;
import com.galmerex.feature.match_details.fragment.overview.OverviewFragmentFactory;
import com.galmerex.feature.match_details.fragment.overview.dialog.MatchCourseDialog;
import com.galmerex.feature.match_details.fragment.overview.screen.MatchOverviewFragment;
import com.galmerex.feature.match_details.fragment.stock.MatchStockRepository;
import com.galmerex.feature.match_details.fragment.stock.StockFragmentFactory;
import com.galmerex.feature.match_details.fragment.stock.view.MatchStockFragment;
import com.galmerex.feature.new_order.FragmentStateFactory;
import com.galmerex.feature.new_order.NewOrderModule;
import com.galmerex.feature.new_order.NewOrderStringFactory;
import com.galmerex.feature.new_order.NewOrderViewModelFactory;
import com.galmerex.feature.new_order.OrderActionFactory;
import com.galmerex.feature.new_order.activity.view.NewOrderActivity;
import com.galmerex.feature.new_order.analytics.NewOrderAnalytics;
import com.galmerex.feature.new_order.analytics.OrderDataFactory;
import com.galmerex.feature.new_order.fragment.OrderFragmentFactory;
import com.galmerex.feature.new_order.fragment.PlaceOrderViewModel;
import com.galmerex.feature.new_order.fragment.interaction.NewOrderFragment;
import com.galmerex.feature.notifications.NotificationsControllerFactory;
import com.galmerex.feature.notifications.NotificationsViewModelFactory;
import com.galmerex.feature.notifications.activity.view.NotificationsActivity;
import com.galmerex.feature.notifications.fragment.NotificationsFragmentFactory;
import com.galmerex.feature.notifications.fragment.NotificationsRepository;
import com.galmerex.feature.notifications.fragment.view.NotificationsFragment;
import com.galmerex.feature.order_details.ActivityBuilderFactory;
import com.galmerex.feature.order_details.OrderDetailsViewFactory;
import com.galmerex.feature.order_details.OrderDetailsViewModelFactory;
import com.galmerex.feature.order_details.OrderProviderFactory;
import com.galmerex.feature.order_details.activity.view.OrderDetailsActivity;
import com.galmerex.feature.order_details.fragment.OrderDetailsFragmentFactory;
import com.galmerex.feature.order_details.fragment.OrderDetailsModel;
import com.galmerex.feature.order_details.fragment.cancel.OrderDetailsFragment;
import com.galmerex.feature.profile.ProfileFragmentProviderFactory;
import com.galmerex.feature.profile.ProfileModule;
import com.galmerex.feature.profile.ProfileViewModelFactory;
import com.galmerex.feature.profile.activity.view.ProfileActivity;
import com.galmerex.feature.profile.fragment.ProfileFragmentFactory;
import com.galmerex.feature.profile.fragment.ProfileRepository;
import com.galmerex.feature.profile.fragment.view.ProfileFragment;
import com.galmerex.feature.share_details.ShareDetailsFragmentProviderFactory;
import com.galmerex.feature.share_details.ShareDetailsModule;
import com.galmerex.feature.share_details.ShareDetailsOwnedShareFactory;
import com.galmerex.feature.share_details.ShareDetailsViewModelFactory;
import com.galmerex.feature.share_details.activity.view.ShareDetailsActivity;
import com.galmerex.feature.share_details.fragment.ShareDetailsFragmentFactory;
import com.galmerex.feature.share_details.fragment.ShareDetailsRepository;
import com.galmerex.feature.share_details.fragment.parts.ShareDetailsFragment;
import com.galmerex.feature.wallet.WalletBonusesFragmentModule;
import com.galmerex.feature.wallet.WalletCompletedFragmentModule;
import com.galmerex.feature.wallet.WalletInjectorFactory;
import com.galmerex.feature.wallet.WalletPendingFragmentModule;
import com.galmerex.feature.wallet.WalletSbPointsFragmentModule;
import com.galmerex.feature.wallet.WalletViewModelFactory;
import com.galmerex.feature.wallet.activity.WalletActivityFactory;
import com.galmerex.feature.wallet.activity.view.WalletActivity;
import com.galmerex.feature.wallet.fragment.bonuses.BonusesFragmentFactory;
import com.galmerex.feature.wallet.fragment.bonuses.view.BonusesFragment;
import com.galmerex.feature.wallet.fragment.completed.CompletedFragmentFactory;
import com.galmerex.feature.wallet.fragment.completed.view.CompletedFragment;
import com.galmerex.feature.wallet.fragment.overview.DetailsOverviewModule;
import com.galmerex.feature.wallet.fragment.overview.FreeToPlayModule;
import com.galmerex.feature.wallet.fragment.overview.RealMoneyModule;
import com.galmerex.feature.wallet.fragment.overview.WalletOverviewFactory;
import com.galmerex.feature.wallet.fragment.overview.details_overview.DetailsOverviewFactory;
import com.galmerex.feature.wallet.fragment.overview.details_overview.DetailsOverviewRepository;
import com.galmerex.feature.wallet.fragment.overview.details_overview.view.DetailsOverviewWalletFragment;
import com.galmerex.feature.wallet.fragment.overview.free_to_play.view.FreeToPlayOverviewWalletFragment;
import com.galmerex.feature.wallet.fragment.overview.real_money.view.RealMoneyOverviewWalletFragment;
import com.galmerex.feature.wallet.fragment.pending.PendingFragmentFactory;
import com.galmerex.feature.wallet.fragment.pending.ui.PendingFragment;
import com.galmerex.feature.wallet.fragment.sb_points.SbPointsFragmentFactory;
import com.galmerex.feature.wallet.fragment.sb_points.view.SBPointsFragment;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

/**
 * Unchecked and rawtypes warnings are silenced because the class widens typed providers with raw
 * (Provider) casts. The dispatching maps declare a broader value type than each builder provider,
 * and several factories take parameter types that differ from the field they receive.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ApplicationComponentImpl implements AppComponent {
  // One provider per activity subcomponent builder, nineteen in all, keyed by activity class in
  // activityInjectorMap. Each get() must return a new builder, because a builder keeps the single
  // activity it was seeded with and builds the subcomponent for that activity only.
  private Provider<LauncherActivityModule.LauncherActivitySubcomponent.LauncherActivitySubcomponentBuilder> launcherActivitySubcomponentBuilderProvider;
  private Provider<LoginActivityModule.LoginActivitySubcomponent.LoginActivitySubcomponentBuilder> loginActivitySubcomponentBuilderProvider;
  private Provider<ForgotPasswordActivityModule.ForgotPasswordActivitySubcomponent.ForgotPasswordActivitySubcomponentBuilder> forgotPasswordActivitySubcomponentBuilderProvider;
  private Provider<ForgotPasswordConfirmActivityModule.ForgotPasswordConfirmActivitySubcomponent.ForgotPasswordConfirmActivitySubcomponentBuilder> forgotPasswordConfirmActivitySubcomponentBuilderProvider;
  private Provider<RegisterActivityModule.RegisterActivitySubcomponent.RegisterActivitySubcomponentBuilder> registerActivitySubcomponentBuilderProvider;
  private Provider<TermsAndConditionsActivityModule.TermsAndConditionsActivitySubcomponent.TermsAndConditionsActivitySubcomponentBuilder> termsAndConditionsActivitySubcomponentBuilderProvider;
  private Provider<ConfirmActivityModule.ConfirmActivitySubcomponent.ConfirmActivitySubcomponentBuilder> confirmActivitySubcomponentBuilderProvider;
  private Provider<ChangePasswordActivityModule.ChangePasswordActivitySubcomponent.ChangePasswordActivitySubcomponentBuilder> changePasswordActivitySubcomponentBuilderProvider;
  private Provider<VerifyEmailActivityModule.VerifyEmailActivitySubcomponent.VerifyEmailActivitySubcomponentBuilder> verifyEmailActivitySubcomponentBuilderProvider;
  private Provider<HomeActivityModule.HomeActivitySubcomponent.HomeActivitySubcomponentBuilder> homeActivitySubcomponentBuilderProvider;
  private Provider<MatchDetailsActivityModule.MatchDetailsActivitySubcomponent.MatchDetailsActivitySubcomponentBuilder> matchDetailsActivitySubcomponentBuilderProvider;
  private Provider<NewOrderActivityModule.NewOrderActivitySubcomponent.NewOrderActivitySubcomponentBuilder> newOrderActivitySubcomponentBuilderProvider;
  private Provider<ShareDetailsActivityModule.ShareDetailsActivitySubcomponent.ShareDetailsActivitySubcomponentBuilder> shareDetailsActivitySubcomponentBuilderProvider;
  private Provider<OrderDetailsActivityModule.OrderDetailsActivitySubcomponent.OrderDetailsActivitySubcomponentBuilder> orderDetailsActivitySubcomponentBuilderProvider;
  private Provider<ProfileActivityModule.ProfileActivitySubcomponent.ProfileActivitySubcomponentBuilder> profileActivitySubcomponentBuilderProvider;
  private Provider<WebViewActivityModule.WebViewActivitySubcomponent.WebViewActivitySubcomponentBuilder> webViewActivitySubcomponentBuilderProvider;
  private Provider<HelpActivityModule.HelpActivitySubcomponent.HelpActivitySubcomponentBuilder> helpActivitySubcomponentBuilderProvider;
  private Provider<NotificationsActivityModule.NotificationsActivitySubcomponent.NotificationsActivitySubcomponentBuilder> notificationsActivitySubcomponentBuilderProvider;
  private Provider<WalletActivityModule.WalletActivitySubcomponent.WalletActivitySubcomponentBuilder> walletActivitySubcomponentBuilderProvider;
  // Wraps the Application given to Builder.setApplication. Several factories receive it through a
  // raw (Provider) cast because their parameter type differs from Provider<Application>.
  private Provider<Application> applicationProvider;
  // Three SharedPreferences bindings exist: this one from AppPreferencesFactory,
  // keySharedPreferencesProvider from DefaultPreferencesFactory and userSharedPreferencesProvider
  // from SecurePreferencesFactory. They are separate bindings, so passing one where another is
  // expected wires a different store into the consumer.
  private Provider<SharedPreferences> sharedPreferencesProvider;
  // Together with dateTimeJsonConverterProvider, this adapter is one of the two DateTime inputs to
  // gsonProvider, so both must exist before Gson is wired.
  private Provider<JsonSerializer<DateTime>> dateTimeJsonAdapterProvider;
  private Provider<DateTimeFormatter> dateTimeFormatterProvider;
  private Provider<JsonDeserializer<DateTime>> dateTimeJsonConverterProvider;
  private Provider<Gson> gsonProvider;
  // Two GsonPreferences bindings exist: this one over sharedPreferencesProvider and
  // userGsonPreferencesProvider over userSharedPreferencesProvider. userStorageProvider takes both
  // of them, in that order.
  private Provider<GsonPreferences> gsonPreferencesProvider;
  private Provider<TeamStorage> teamStorageProvider;
  private Provider<DateTimeAdapterRegistrar> dateTimeAdapterRegistrarProvider;
  private Provider<FirebaseDatabase> firebaseDatabaseProvider;
  private Provider<TeamOverviewQueries> teamOverviewQueriesProvider;
  private Provider<TeamsSync> teamsSyncProvider;
  private Provider<SeasonStorage> seasonStorageProvider;
  private Provider<SeasonQueries> seasonQueriesProvider;
  private Provider<SeasonsSync> seasonsSyncProvider;
  // The logging interceptor and authInterceptorProvider are the two inputs of the shared
  // client-builder factory, so both clients inherit them.
  private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
  // Two Interceptor bindings exist. This one comes from the version interceptor factory and goes
  // into the shared client builder. userInterceptorProvider goes only into the user client's
  // factory.
  private Provider<Interceptor> authInterceptorProvider;
  // Held as its concrete factory type rather than a Provider, and left unscoped. It is the shared
  // input of both authHttpClientProvider and userHttpClientProvider.
  private NetworkModule_ProvideAuthorizedClientFactory retrofitBuilderFactory;
  // Two OkHttpClient bindings exist: authHttpClientProvider backs AuthApiService, and
  // userHttpClientProvider backs UserApiService.
  private Provider<OkHttpClient> authHttpClientProvider;
  private Provider<AuthApiService> authApiServiceProvider;
  // A single CompositeDisposable for the whole component; every screen factory that receives it
  // holds the same container.
  private Provider<CompositeDisposable> compositeDisposableProvider;
  // FlagStore is passed, together with networkStateReceiverProvider, into the repository factories
  // of many activity subcomponents. LauncherActivity also receives it directly as its data
  // manager.
  private Provider<FlagStore> flagStoreProvider;
  private Provider<ConfigQueries> configQueriesProvider;
  private Provider<MaintenanceController> maintenanceControllerProvider;
  private Provider<ThirdPartyInitializer> thirdPartyInitializerProvider;
  private Provider<FirebaseInitializer> firebaseInitializerProvider;
  private Provider<ZopimInitializer> zopimInitializerProvider;
  // Scoped builder that ApplicationStartup is assembled from. It collects the two sync objects,
  // MaintenanceController and three initializers.
  private Provider<ApplicationStartup.ApplicationStartupBuilder> applicationStartupBuilderProvider;
  private Provider<AppsFlyerLib> appsFlyerProvider;
  private Provider<AppsFlyerInitializer> appsFlyerInitializerProvider;
  private Provider<FabricInitializer> fabricInitializerProvider;
  // The only binding injectApplication reads directly. Its first get() pulls in everything listed
  // in its own input chain.
  private Provider<ApplicationStartup> applicationStartupProvider;
  private Provider<ConnectivityManager> connectivityManagerProvider;
  // Set into every activity except LauncherActivity, whose injector does not read this field.
  private Provider<NetworkStateReceiver> networkStateReceiverProvider;
  private Provider<AppsFlyerTracker> appsFlyerTrackerProvider;
  private Provider<SharedPreferences> keySharedPreferencesProvider;
  // KeyStorage sits on keySharedPreferencesProvider, not on the app preferences, and only the
  // Encryptor consumes it.
  private Provider<KeyStorage> keyStorageProvider;
  private Provider<Encryptor> encryptorProvider;
  private Provider<AuthTokenStorage> authTokenStorageProvider;
  private Provider<FirebaseAuth> firebaseAuthProvider;
  private Provider<Interceptor> userInterceptorProvider;
  private Provider<OkHttpClient> userHttpClientProvider;
  private Provider<UserApiService> userApiServiceProvider;
  private Provider<SharedPreferences> userSharedPreferencesProvider;
  // Backed by the user SharedPreferences store. It reaches consumers only through
  // userStorageProvider.
  private Provider<GsonPreferences> userGsonPreferencesProvider;
  private Provider<UserStorage> userStorageProvider;
  private Provider<StoreDatabaseRef> storeDatabaseRefProvider;
  private Provider<StoreService> storeServiceProvider;
  private Provider<ApiStore> apiStoreProvider;
  private Provider<WalletQueries> walletQueriesProvider;
  private Provider<WalletSteps> walletStepsProvider;
  private Provider<WalletLiveData> walletLiveDataProvider;
  private Provider<ShareQueries> shareQueriesProvider;
  private Provider<TeamSharesSteps> teamSharesStepsProvider;
  private Provider<TeamOverviewSteps> teamOverviewStepsProvider;
  private Provider<TeamTradingSteps> teamTradingStepsProvider;
  private Provider<UserSharesQueries> userSharesQueriesProvider;
  private Provider<UserSharesSteps> userSharesStepsProvider;
  // Combines the user-shares steps with the team-shares steps. ShareDetails, NewOrder and the Home
  // MyShares repository share this one instance.
  private Provider<SharesFlowFactory> sharesFlowFactoryProvider;
  private Provider<ProfileDatabaseRef> profileDatabaseRefProvider;
  private Provider<ProfileService> profileServiceProvider;
  private Provider<RankingSource> rankingSourceProvider;
  private Provider<MatchOverviewQueries> matchOverviewQueriesProvider;
  private Provider<MatchOverviewLiveFactory> matchOverviewLiveFactoryProvider;
  private Provider<MatchOverviewListLoader> matchOverviewListLoaderProvider;
  private Provider<LeagueQueries> leagueQueriesProvider;
  private Provider<LeagueTableRepository> leagueTableRepositoryProvider;
  private Provider<TeamMatchQueries> teamMatchQueriesProvider;
  private Provider<MatchLiveDataFactory> matchLiveDataFactoryProvider;
  private Provider<LeagueTableSource> leagueTableSourceProvider;
  private Provider<SessionDatabaseRef> sessionDatabaseRefProvider;
  private Provider<SessionService> sessionServiceProvider;
  private Provider<UserOrdersFlow> userOrdersFlowProvider;
  // Derived from userStorageProvider. HomeActivitySubcomponentImpl.overviewFragment reads it to
  // choose the overview fragment it builds.
  private Provider<AccountType> accountTypeProvider;
  private Provider<MatchDatabaseQueries> matchDatabaseQueriesProvider;
  private Provider<MatchInfoLiveDataFactory> matchInfoLiveDataFactoryProvider;
  private Provider<MatchLiveDataProvider> matchLiveDataProviderProvider;
  private Provider<MatchEventsQueries> matchEventsQueriesProvider;
  private Provider<MatchEventsSteps> matchEventsStepsProvider;
  private Provider<MatchEventsLiveObjects> matchEventsLiveObjectsProvider;
  private Provider<MatchStatisticsQueries> matchStatisticsQueriesProvider;
  private Provider<MatchStatisticsSteps> matchStatisticsStepsProvider;
  private Provider<MatchStatisticsSource> matchStatisticsSourceProvider;
  private Provider<ConfigSteps> configStepsProvider;
  private Provider<ConfigLiveObjects> configLiveObjectsProvider;

  // The two passes must run in this order. initializeDataProviders passes fields such as
  // firebaseDatabaseProvider, teamStorageProvider and flagStoreProvider into new factories, and a
  // factory keeps the provider reference it is given, so those fields must already be assigned.
  private ApplicationComponentImpl(Builder builder) {
    // Assigns the builder providers, storage, Gson, Firebase, HTTP, startup and auth bindings.
    initializeCoreProviders(builder);
    // Assigns the Firebase-backed data chains that the screens consume.
    initializeDataProviders(builder);
  }

  // The returned Builder needs setApplication before build(); otherwise build throws
  // IllegalStateException.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Maps each activity class to the provider of its subcomponent builder.
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> activityInjectorMap(
      ) {
    // Sized for nineteen entries, matching the nineteen put calls. Each call builds a new
    // unmodifiable map around the same long-lived provider fields, so the fields hold the state,
    // not the map. Adding an activity needs a builder provider and a put here.
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(19).put(LauncherActivity.class, (Provider) launcherActivitySubcomponentBuilderProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
            .put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivitySubcomponentBuilderProvider).put(ForgotPasswordConfirmActivity.class, (Provider) forgotPasswordConfirmActivitySubcomponentBuilderProvider)
            .put(RegisterActivity.class, (Provider) registerActivitySubcomponentBuilderProvider).put(TermsAndConditionsActivity.class, (Provider) termsAndConditionsActivitySubcomponentBuilderProvider).put(ConfirmActivity.class, (Provider) confirmActivitySubcomponentBuilderProvider)
            .put(ChangePasswordActivity.class, (Provider) changePasswordActivitySubcomponentBuilderProvider).put(VerifyEmailActivity.class, (Provider) verifyEmailActivitySubcomponentBuilderProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider)
            .put(MatchDetailsActivity.class, (Provider) matchDetailsActivitySubcomponentBuilderProvider).put(NewOrderActivity.class, (Provider) newOrderActivitySubcomponentBuilderProvider).put(ShareDetailsActivity.class, (Provider) shareDetailsActivitySubcomponentBuilderProvider)
            .put(OrderDetailsActivity.class, (Provider) orderDetailsActivitySubcomponentBuilderProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentBuilderProvider).put(WebViewActivity.class, (Provider) webViewActivitySubcomponentBuilderProvider)
            .put(HelpActivity.class, (Provider) helpActivitySubcomponentBuilderProvider).put(NotificationsActivity.class, (Provider) notificationsActivitySubcomponentBuilderProvider).put(WalletActivity.class, (Provider) walletActivitySubcomponentBuilderProvider).build();
  }

  // The DispatchingAndroidInjector looks up an injected activity by its exact runtime class and
  // creates a subcomponent through the mapped builder. An activity class missing from the map
  // makes inject throw IllegalArgumentException.
  private DispatchingAndroidInjector<Activity> activityInjector() {
    // A new dispatching injector is built per call. injectApplication calls this once per
    // injection, so the application keeps the one it receives.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(activityInjectorMap());
  }

  // Empty map: no BroadcastReceiver can be injected through this component. Handing one to this
  // injector fails instead of silently skipping it.
  private DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector(
      ) {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
  }

  // Empty map for framework android.app.Fragment classes. Every activity subcomponent passes this
  // same empty injector to its activity as the framework fragment injector, so only
  // support-library fragments are injectable.
  private DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
  }

  // Empty map; no Service can be injected through this component.
  private DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
  }

  // Empty map; no ContentProvider can be injected through this component.
  private DispatchingAndroidInjector<ContentProvider> contentProviderInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
  }

  // Assigns fields in dependency order. Each create call receives provider objects, not values, so
  // every provider passed in must already be assigned above it. DoubleCheck.provider memoizes a
  // binding for the lifetime of this component. No dependency instance is built here; instances
  // are built only on the first get().
  private void initializeCoreProviders(Builder builder) {
    // These builder providers are deliberately not wrapped in DoubleCheck. Each dispatch needs a
    // fresh builder, seeded with the activity being injected, so a memoized builder would keep the
    // first activity.
    this.launcherActivitySubcomponentBuilderProvider = new Provider<LauncherActivityModule.LauncherActivitySubcomponent.LauncherActivitySubcomponentBuilder>() {
      @Override
      public LauncherActivityModule.LauncherActivitySubcomponent.LauncherActivitySubcomponentBuilder get() {
        return new LauncherActivitySubcomponentBuilder();
      }
    };
    // Login's builder leads to a subcomponent with a single fragment binding, for LoginFragment.
    this.loginActivitySubcomponentBuilderProvider = new Provider<LoginActivityModule.LoginActivitySubcomponent.LoginActivitySubcomponentBuilder>() {
      @Override
      public LoginActivityModule.LoginActivitySubcomponent.LoginActivitySubcomponentBuilder get() {
        return new LoginActivitySubcomponentBuilder();
      }
    };
    this.forgotPasswordActivitySubcomponentBuilderProvider = new Provider<ForgotPasswordActivityModule.ForgotPasswordActivitySubcomponent.ForgotPasswordActivitySubcomponentBuilder>() {
      @Override
      public ForgotPasswordActivityModule.ForgotPasswordActivitySubcomponent.ForgotPasswordActivitySubcomponentBuilder get() {
        return new ForgotPasswordActivitySubcomponentBuilder();
      }
    };
    this.forgotPasswordConfirmActivitySubcomponentBuilderProvider = new Provider<ForgotPasswordConfirmActivityModule.ForgotPasswordConfirmActivitySubcomponent.ForgotPasswordConfirmActivitySubcomponentBuilder>() {
      @Override
      public ForgotPasswordConfirmActivityModule.ForgotPasswordConfirmActivitySubcomponent.ForgotPasswordConfirmActivitySubcomponentBuilder get() {
        return new ForgotPasswordConfirmActivitySubcomponentBuilder();
      }
    };
    this.registerActivitySubcomponentBuilderProvider = new Provider<RegisterActivityModule.RegisterActivitySubcomponent.RegisterActivitySubcomponentBuilder>() {
      @Override
      public RegisterActivityModule.RegisterActivitySubcomponent.RegisterActivitySubcomponentBuilder get() {
        return new RegisterActivitySubcomponentBuilder();
      }
    };
    this.termsAndConditionsActivitySubcomponentBuilderProvider = new Provider<TermsAndConditionsActivityModule.TermsAndConditionsActivitySubcomponent.TermsAndConditionsActivitySubcomponentBuilder>() {
      @Override
      public TermsAndConditionsActivityModule.TermsAndConditionsActivitySubcomponent.TermsAndConditionsActivitySubcomponentBuilder get() {
        return new TermsAndConditionsActivitySubcomponentBuilder();
      }
    };
    this.confirmActivitySubcomponentBuilderProvider = new Provider<ConfirmActivityModule.ConfirmActivitySubcomponent.ConfirmActivitySubcomponentBuilder>() {
      @Override
      public ConfirmActivityModule.ConfirmActivitySubcomponent.ConfirmActivitySubcomponentBuilder get() {
        return new ConfirmActivitySubcomponentBuilder();
      }
    };
    this.changePasswordActivitySubcomponentBuilderProvider = new Provider<ChangePasswordActivityModule.ChangePasswordActivitySubcomponent.ChangePasswordActivitySubcomponentBuilder>() {
      @Override
      public ChangePasswordActivityModule.ChangePasswordActivitySubcomponent.ChangePasswordActivitySubcomponentBuilder get() {
        return new ChangePasswordActivitySubcomponentBuilder();
      }
    };
    this.verifyEmailActivitySubcomponentBuilderProvider = new Provider<VerifyEmailActivityModule.VerifyEmailActivitySubcomponent.VerifyEmailActivitySubcomponentBuilder>() {
      @Override
      public VerifyEmailActivityModule.VerifyEmailActivitySubcomponent.VerifyEmailActivitySubcomponentBuilder get() {
        return new VerifyEmailActivitySubcomponentBuilder();
      }
    };
    // Home's builder leads to the largest subcomponent, which binds twelve fragment classes and
    // also injects an overview fragment into the activity.
    this.homeActivitySubcomponentBuilderProvider = new Provider<HomeActivityModule.HomeActivitySubcomponent.HomeActivitySubcomponentBuilder>() {
      @Override
      public HomeActivityModule.HomeActivitySubcomponent.HomeActivitySubcomponentBuilder get() {
        return new HomeActivitySubcomponentBuilder();
      }
    };
    // Match details binds four fragment classes, one of them a dialog fragment injected through a
    // different members injector.
    this.matchDetailsActivitySubcomponentBuilderProvider = new Provider<MatchDetailsActivityModule.MatchDetailsActivitySubcomponent.MatchDetailsActivitySubcomponentBuilder>() {
      @Override
      public MatchDetailsActivityModule.MatchDetailsActivitySubcomponent.MatchDetailsActivitySubcomponentBuilder get() {
        return new MatchDetailsActivitySubcomponentBuilder();
      }
    };
    this.newOrderActivitySubcomponentBuilderProvider = new Provider<NewOrderActivityModule.NewOrderActivitySubcomponent.NewOrderActivitySubcomponentBuilder>() {
      @Override
      public NewOrderActivityModule.NewOrderActivitySubcomponent.NewOrderActivitySubcomponentBuilder get() {
        return new NewOrderActivitySubcomponentBuilder();
      }
    };
    this.shareDetailsActivitySubcomponentBuilderProvider = new Provider<ShareDetailsActivityModule.ShareDetailsActivitySubcomponent.ShareDetailsActivitySubcomponentBuilder>() {
      @Override
      public ShareDetailsActivityModule.ShareDetailsActivitySubcomponent.ShareDetailsActivitySubcomponentBuilder get() {
        return new ShareDetailsActivitySubcomponentBuilder();
      }
    };
    this.orderDetailsActivitySubcomponentBuilderProvider = new Provider<OrderDetailsActivityModule.OrderDetailsActivitySubcomponent.OrderDetailsActivitySubcomponentBuilder>() {
      @Override
      public OrderDetailsActivityModule.OrderDetailsActivitySubcomponent.OrderDetailsActivitySubcomponentBuilder get() {
        return new OrderDetailsActivitySubcomponentBuilder();
      }
    };
    this.profileActivitySubcomponentBuilderProvider = new Provider<ProfileActivityModule.ProfileActivitySubcomponent.ProfileActivitySubcomponentBuilder>() {
      @Override
      public ProfileActivityModule.ProfileActivitySubcomponent.ProfileActivitySubcomponentBuilder get() {
        return new ProfileActivitySubcomponentBuilder();
      }
    };
    this.webViewActivitySubcomponentBuilderProvider = new Provider<WebViewActivityModule.WebViewActivitySubcomponent.WebViewActivitySubcomponentBuilder>() {
      @Override
      public WebViewActivityModule.WebViewActivitySubcomponent.WebViewActivitySubcomponentBuilder get() {
        return new WebViewActivitySubcomponentBuilder();
      }
    };
    this.helpActivitySubcomponentBuilderProvider = new Provider<HelpActivityModule.HelpActivitySubcomponent.HelpActivitySubcomponentBuilder>() {
      @Override
      public HelpActivityModule.HelpActivitySubcomponent.HelpActivitySubcomponentBuilder get() {
        return new HelpActivitySubcomponentBuilder();
      }
    };
    this.notificationsActivitySubcomponentBuilderProvider = new Provider<NotificationsActivityModule.NotificationsActivitySubcomponent.NotificationsActivitySubcomponentBuilder>() {
      @Override
      public NotificationsActivityModule.NotificationsActivitySubcomponent.NotificationsActivitySubcomponentBuilder get() {
        return new NotificationsActivitySubcomponentBuilder();
      }
    };
    // The last of the nineteen builder providers; their number must stay equal to the entries in
    // activityInjectorMap.
    this.walletActivitySubcomponentBuilderProvider = new Provider<WalletActivityModule.WalletActivitySubcomponent.WalletActivitySubcomponentBuilder>() {
      @Override
      public WalletActivityModule.WalletActivitySubcomponent.WalletActivitySubcomponentBuilder get() {
        return new WalletActivitySubcomponentBuilder();
      }
    };
    // InstanceFactory wraps the Application that already exists; get() returns that same object
    // every time, so no DoubleCheck is needed.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // App-wide preferences from StorageModule over the Application. gsonPreferencesProvider is the
    // first binding to read them.
    this.sharedPreferencesProvider = DoubleCheck.provider(AppPreferencesFactory.create(builder.storageModule, (Provider) applicationProvider));
    // The serializer and formatter factories take no inputs, so they come from getInstance()
    // rather than create(). DoubleCheck still makes each a component-wide singleton.
    this.dateTimeJsonAdapterProvider = DoubleCheck.provider(DateTimeSerializerFactory.getInstance());
    this.dateTimeFormatterProvider = DoubleCheck.provider(DateTimeFormatterFactory.getInstance());
    // The deserializer needs the formatter, so dateTimeFormatterProvider must be assigned first.
    this.dateTimeJsonConverterProvider = DoubleCheck.provider(DateTimeAdapterFactory.create(dateTimeFormatterProvider));
    // Gson is built from both DateTime adapters. The preference stores, the Encryptor and the
    // token storage all share this one Gson instance.
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(dateTimeJsonAdapterProvider, dateTimeJsonConverterProvider));
    // Pairs the app preferences with Gson. This is the base of the team, season, auth token,
    // tracker and user storage bindings that follow.
    this.gsonPreferencesProvider = DoubleCheck.provider(CacheStoreFactory.create(sharedPreferencesProvider, gsonProvider));
    // TeamStorage is built by SessionInjectorFactory from the Gson-backed preferences alone.
    this.teamStorageProvider = DoubleCheck.provider(SessionInjectorFactory.create(gsonPreferencesProvider));
    // The Firebase setup binding from NetworkModule. The FirebaseDatabase binding takes it as an
    // input, so it must be assigned first.
    this.dateTimeAdapterRegistrarProvider = DoubleCheck.provider(NetworkModule_ProvideFirebaseSetupFactory.create(builder.networkModule));
    // The single FirebaseDatabase instance. Every Queries and DatabaseRef binding in both
    // initialize methods is created from this provider.
    this.firebaseDatabaseProvider = DoubleCheck.provider(NetworkModule_ProvideFirebaseDatabaseFactory.create(builder.networkModule, dateTimeAdapterRegistrarProvider));
    // Team overview queries over the database. The same instance is reused later by
    // teamOverviewStepsProvider, so TeamsSync and the trading steps share it.
    this.teamOverviewQueriesProvider = DoubleCheck.provider(DatabaseRefFactory.create(firebaseDatabaseProvider));
    // TeamsSync joins team storage with the team overview queries. It is one of the inputs of the
    // startup builder.
    this.teamsSyncProvider = DoubleCheck.provider(RemoteDataFactory.create(builder.startupBuilderModule, teamStorageProvider, teamOverviewQueriesProvider));
    // SeasonStorage, like TeamStorage, sits on the shared Gson-backed preferences. It is used by
    // SeasonsSync and by the match overview list loader.
    this.seasonStorageProvider = DoubleCheck.provider(CacheInjectorFactory.create(gsonPreferencesProvider));
    this.seasonQueriesProvider = DoubleCheck.provider(DatabaseRecordFactory.create(firebaseDatabaseProvider));
    // SeasonsSync mirrors TeamsSync: season storage plus season queries, assigned here so the
    // startup builder can take it.
    this.seasonsSyncProvider = DoubleCheck.provider(LocalDataFactory.create(builder.startupBuilderModule, seasonStorageProvider, seasonQueriesProvider));
    // Logging interceptor from NetworkModule; it is one of the two inputs of the shared client
    // builder.
    this.loggingInterceptorProvider = DoubleCheck.provider(InterceptorFactory.create(builder.networkModule));
    // Version interceptor from NetworkModule; it is the second input of the shared client builder.
    this.authInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideVersionInterceptorFactory.create(builder.networkModule));
    // Unscoped: every client gets a fresh builder.
    this.retrofitBuilderFactory = NetworkModule_ProvideAuthorizedClientFactory.create(builder.networkModule, loggingInterceptorProvider, authInterceptorProvider);
    // The auth client is built from the shared builder alone, without the user interceptor.
    this.authHttpClientProvider = DoubleCheck.provider(HttpClientBuilderFactory.create(builder.networkModule, retrofitBuilderFactory));
    // AuthApiService sits on the auth client. MaintenanceController, the user interceptor and
    // several screen factories consume it.
    this.authApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideAuthApiServiceFactory.create(builder.networkModule, authHttpClientProvider));
    // The factory takes only the module, so the container is not tied to any screen.
    this.compositeDisposableProvider = DoubleCheck.provider(DisposableFactory.create(builder.networkModule));
    // FlagStore needs no inputs, so its factory is created without arguments.
    this.flagStoreProvider = DoubleCheck.provider(SingletonCacheFactory.create());
    // Fully qualified because several classes named DatabaseFactory, from different packages, are
    // used in this file. configQueriesProvider feeds both MaintenanceController and the config
    // steps in the data pass.
    this.configQueriesProvider = DoubleCheck.provider(com.galmerex.data.source.remote.firebase.config.DatabaseFactory.create(firebaseDatabaseProvider));
    // MaintenanceController combines the auth API, the shared disposable container, the
    // Application, FlagStore and config queries. It becomes a startup input and a common parameter
    // of screen factories.
    this.maintenanceControllerProvider = DoubleCheck.provider(NetworkFactory.create(builder.startupBuilderModule, authApiServiceProvider, compositeDisposableProvider, (Provider) applicationProvider, flagStoreProvider, configQueriesProvider));
    // The first of three initializers from ThirdPartyInitializersModule; the next two follow the
    // same pattern.
    this.thirdPartyInitializerProvider = DoubleCheck.provider(ContextRepositoryFactory.create(builder.thirdPartyInitializersModule, (Provider) applicationProvider));
    this.firebaseInitializerProvider = DoubleCheck.provider(ContextServiceFactory.create(builder.thirdPartyInitializersModule, (Provider) applicationProvider));
    // Zopim's initializer takes no Application, unlike the two before it.
    this.zopimInitializerProvider = DoubleCheck.provider(ServiceFactory.create(builder.thirdPartyInitializersModule));
    // Fully qualified because com.galmerex.architecture.ViewModelFactory is imported under the
    // same simple name. The startup builder gathers both sync objects, MaintenanceController and
    // the three initializers.
    this.applicationStartupBuilderProvider = DoubleCheck.provider(com.galmerex.di.ViewModelFactory.create(builder.startupBuilderModule, teamsSyncProvider, seasonsSyncProvider, maintenanceControllerProvider, thirdPartyInitializerProvider, firebaseInitializerProvider, zopimInitializerProvider));
    // AppsFlyerLib comes from NetworkModule. The AppsFlyer initializer and AppsFlyerTracker both
    // read this one instance.
    this.appsFlyerProvider = DoubleCheck.provider(AnalyticsFactory.create(builder.networkModule));
    // The AppsFlyer initializer takes the Application binding and the shared AppsFlyerLib.
    this.appsFlyerInitializerProvider = DoubleCheck.provider(AppFactory.create(builder.appStartupModule, (Provider) applicationProvider, applicationProvider, appsFlyerProvider));
    // Fabric's initializer depends only on the Application.
    this.fabricInitializerProvider = DoubleCheck.provider(ContextFactory.create(builder.appStartupModule, (Provider) applicationProvider));
    // ApplicationStartup joins the startup builder with the AppsFlyer and Fabric initializers.
    // Because of this, the first get() in injectApplication can build storage, Firebase, HTTP,
    // maintenance and initializer objects in one go.
    this.applicationStartupProvider = DoubleCheck.provider(RootFactory.create(builder.appStartupModule, applicationStartupBuilderProvider, appsFlyerInitializerProvider, fabricInitializerProvider));
    // ConnectivityManager comes from the Application through NetworkModule.
    this.connectivityManagerProvider = DoubleCheck.provider(ConnectivityFactory.create(builder.networkModule, (Provider) applicationProvider));
    // NetworkStateReceiver wraps the ConnectivityManager. Being scoped, every activity and
    // repository that receives it shares one instance.
    this.networkStateReceiverProvider = DoubleCheck.provider(NetworkHelperFactory.create(connectivityManagerProvider));
    // AppsFlyerTracker reads the Gson-backed preferences, AppsFlyerLib and the Application. It is
    // a common input of screen factories and of NewOrder analytics.
    this.appsFlyerTrackerProvider = DoubleCheck.provider(TrackingFactory.create(gsonPreferencesProvider, appsFlyerProvider, (Provider) applicationProvider));
    // This second SharedPreferences binding exists only to back KeyStorage.
    this.keySharedPreferencesProvider = DoubleCheck.provider(DefaultPreferencesFactory.create(builder.storageModule, (Provider) applicationProvider));
    // KeyStorage comes from StorageModule over the key preferences.
    this.keyStorageProvider = DoubleCheck.provider(SharedPrefsStoreFactory.create(builder.storageModule, keySharedPreferencesProvider));
    // The Encryptor needs Gson, the Application and KeyStorage, so all three are assigned above
    // it.
    this.encryptorProvider = DoubleCheck.provider(EncryptorFactory.create(builder.encryptorModule, gsonProvider, (Provider) applicationProvider, keyStorageProvider));
    // Auth token storage combines the Gson-backed preferences, the Encryptor and Gson. The user
    // interceptor and several screen factories depend on it.
    this.authTokenStorageProvider = DoubleCheck.provider(ServiceInjectorFactory.create(gsonPreferencesProvider, encryptorProvider, gsonProvider));
    // FirebaseAuth comes from FirebaseAuthModule, with no other inputs.
    this.firebaseAuthProvider = DoubleCheck.provider(FirebaseAuthFactory.create(builder.firebaseAuthModule));
    // The user interceptor takes token storage, FirebaseAuth and AuthApiService, so the user
    // client's binding graph includes the auth API service and the auth client.
    this.userInterceptorProvider = DoubleCheck.provider(HttpClientFactory.create(builder.networkModule, authTokenStorageProvider, firebaseAuthProvider, authApiServiceProvider));
    // The user client reuses the shared builder factory and adds the user interceptor as a third
    // input.
    this.userHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(builder.networkModule, retrofitBuilderFactory, userInterceptorProvider));
    // UserApiService sits on the user client. Launcher, ChangePassword, Notifications, Profile,
    // Home, OrderDetails and NewOrder use it.
    this.userApiServiceProvider = DoubleCheck.provider(ApiFactory.create(builder.networkModule, userHttpClientProvider));
    // Third SharedPreferences binding, from SecurePreferencesFactory.
    this.userSharedPreferencesProvider = DoubleCheck.provider(SecurePreferencesFactory.create(builder.storageModule, (Provider) applicationProvider));
    // Pairs the user preferences with the shared Gson.
    this.userGsonPreferencesProvider = DoubleCheck.provider(GsonStoreFactory.create(builder.storageModule, userSharedPreferencesProvider, gsonProvider));
    // UserStorage takes the app-level and the user-level GsonPreferences, in that order.
    // accountTypeProvider and many screen factories build on it.
    this.userStorageProvider = DoubleCheck.provider(RepositoryInjectorFactory.create(gsonPreferencesProvider, userGsonPreferencesProvider));
  }

  // Second pass. Every binding here is scoped with DoubleCheck and reads only fields set in
  // initializeCoreProviders or earlier in this method. Many chains have three steps: a query or
  // database-ref binding over FirebaseDatabase, a steps or service binding over it, then a holder,
  // source or live-data binding.
  private void initializeDataProviders(Builder builder) {
    // Store chain: database ref, then service, then holder.
    this.storeDatabaseRefProvider = DoubleCheck.provider(StoreDatabaseRefFactory.create(firebaseDatabaseProvider));
    this.storeServiceProvider = DoubleCheck.provider(StoreServiceFactory.create(storeDatabaseRefProvider));
    // ApiStore ends the store chain. The Notifications and Home factories read it.
    this.apiStoreProvider = DoubleCheck.provider(StoreHolderFactory.create(storeServiceProvider));
    // Wallet chain: queries, then steps, then live data.
    this.walletQueriesProvider = DoubleCheck.provider(BasicDatabaseFactory.create(firebaseDatabaseProvider));
    this.walletStepsProvider = DoubleCheck.provider(BasicGroupFactory.create(walletQueriesProvider));
    // WalletLiveData is shared by NewOrder, the Home details overview and the Wallet activity
    // factories.
    this.walletLiveDataProvider = DoubleCheck.provider(BasicDataSourceFactory.create(walletStepsProvider));
    // Share queries feed both teamSharesStepsProvider and, further down, sessionServiceProvider.
    this.shareQueriesProvider = DoubleCheck.provider(SyncDatabaseRefFactory.create(firebaseDatabaseProvider));
    // Team-shares steps combine the share queries with TeamStorage. The trading steps, the shares
    // flow, the match overview list loader and the league table source all reuse this one
    // instance.
    this.teamSharesStepsProvider = DoubleCheck.provider(SyncServiceFactory.create(shareQueriesProvider, teamStorageProvider));
    // Reuses teamOverviewQueriesProvider from the core pass instead of creating another query
    // binding.
    this.teamOverviewStepsProvider = DoubleCheck.provider(CacheHolderFactory.create(teamOverviewQueriesProvider));
    // Trading steps combine the team-shares and team-overview steps. ShareDetails, OrderDetails,
    // NewOrder, the Home trading repository and the match stock factory consume them.
    this.teamTradingStepsProvider = DoubleCheck.provider(SyncManagerFactory.create(teamSharesStepsProvider, teamOverviewStepsProvider));
    // Fully qualified because of the DatabaseFactory name clash.
    this.userSharesQueriesProvider = DoubleCheck.provider(com.galmerex.data.ownedshares.DatabaseFactory.create(firebaseDatabaseProvider));
    // User-shares steps read TeamStorage as well as their own queries.
    this.userSharesStepsProvider = DoubleCheck.provider(GroupFactory.create(userSharesQueriesProvider, teamStorageProvider));
    // Combines user-shares steps with team-shares steps, so teamSharesStepsProvider must already
    // be assigned above.
    this.sharesFlowFactoryProvider = DoubleCheck.provider(DataSourceFactory.create(userSharesStepsProvider, teamSharesStepsProvider));
    // Profile chain: database ref, then service, then ranking source.
    this.profileDatabaseRefProvider = DoubleCheck.provider(ProfileDatabaseRefFactory.create(firebaseDatabaseProvider));
    this.profileServiceProvider = DoubleCheck.provider(ProfileServiceFactory.create(profileDatabaseRefProvider, teamStorageProvider));
    // RankingSource ends the profile chain; only the Home ranking factory reads it.
    this.rankingSourceProvider = DoubleCheck.provider(ProfileHolderFactory.create(profileServiceProvider));
    // Match overview chain: queries, then a live-data factory, then a list loader.
    this.matchOverviewQueriesProvider = DoubleCheck.provider(SecondaryEntryFactory.create(firebaseDatabaseProvider));
    this.matchOverviewLiveFactoryProvider = DoubleCheck.provider(SecondaryNodeFactory.create(matchOverviewQueriesProvider));
    // The list loader takes five inputs: FlagStore, NetworkStateReceiver, the match overview live
    // factory, the team-shares steps and SeasonStorage. All must exist before this line.
    this.matchOverviewListLoaderProvider = DoubleCheck.provider(SecondaryRecordFactory.create(flagStoreProvider, networkStateReceiverProvider, matchOverviewLiveFactoryProvider, teamSharesStepsProvider, seasonStorageProvider));
    // League chain: queries, then repository, then a source that also joins match data.
    this.leagueQueriesProvider = DoubleCheck.provider(ModuleEntryFactory.create(firebaseDatabaseProvider));
    this.leagueTableRepositoryProvider = DoubleCheck.provider(ModuleNodeFactory.create(leagueQueriesProvider));
    // Team match queries over the database feed only the match live-data factory below.
    this.teamMatchQueriesProvider = DoubleCheck.provider(DatabaseConfigFactory.create(firebaseDatabaseProvider));
    // Fully qualified for the same DatabaseFactory clash.
    this.matchLiveDataFactoryProvider = DoubleCheck.provider(com.galmerex.data.football.matches.query.DatabaseFactory.create(teamMatchQueriesProvider));
    // The league table source joins the league repository, team-shares steps, match live data and
    // match overview live data. It is assigned after all four so none of the references is null.
    this.leagueTableSourceProvider = DoubleCheck.provider(ModuleRecordFactory.create(leagueTableRepositoryProvider, teamSharesStepsProvider, matchLiveDataFactoryProvider, matchOverviewLiveFactoryProvider));
    // Session chain: database ref, then service, then the user orders flow.
    this.sessionDatabaseRefProvider = DoubleCheck.provider(SessionDatabaseRefFactory.create(firebaseDatabaseProvider));
    // The session service also takes share queries and TeamStorage, not just its own ref.
    this.sessionServiceProvider = DoubleCheck.provider(SessionServiceFactory.create(sessionDatabaseRefProvider, shareQueriesProvider, teamStorageProvider));
    this.userOrdersFlowProvider = DoubleCheck.provider(SessionHolderFactory.create(sessionServiceProvider));
    // AccountType comes from StorageModule over UserStorage; it is the only data binding read
    // outside a screen factory.
    this.accountTypeProvider = DoubleCheck.provider(NetworkStoreFactory.create(builder.storageModule, userStorageProvider));
    // Match chain: queries, then a live-data factory, then the provider that the match details
    // screens read.
    this.matchDatabaseQueriesProvider = DoubleCheck.provider(PrimaryEntryFactory.create(firebaseDatabaseProvider));
    this.matchInfoLiveDataFactoryProvider = DoubleCheck.provider(PrimaryNodeFactory.create(matchDatabaseQueriesProvider));
    // MatchLiveDataProvider is shared by the overview, stock and stats factories of MatchDetails.
    this.matchLiveDataProviderProvider = DoubleCheck.provider(PrimaryRecordFactory.create(matchInfoLiveDataFactoryProvider));
    // Fully qualified classes from the match events package avoid the simple-name clashes with
    // other factory classes in this file.
    this.matchEventsQueriesProvider = DoubleCheck.provider(com.galmerex.data.source.remote.firebase.matches.events.DatabaseFactory.create(firebaseDatabaseProvider));
    this.matchEventsStepsProvider = DoubleCheck.provider(com.galmerex.data.source.remote.firebase.matches.events.SettingsFactory.create(matchEventsQueriesProvider));
    this.matchEventsLiveObjectsProvider = DoubleCheck.provider(com.galmerex.data.source.remote.firebase.matches.events.ConfigFactory.create(matchEventsStepsProvider));
    // Statistics chain: queries, then steps, then the source the match stats factory reads.
    this.matchStatisticsQueriesProvider = DoubleCheck.provider(TertiaryEntryFactory.create(firebaseDatabaseProvider));
    this.matchStatisticsStepsProvider = DoubleCheck.provider(TertiaryNodeFactory.create(matchStatisticsQueriesProvider));
    this.matchStatisticsSourceProvider = DoubleCheck.provider(TertiaryRecordFactory.create(matchStatisticsStepsProvider));
    // Builds on configQueriesProvider from the core pass, so MaintenanceController and the config
    // live objects share one query binding.
    this.configStepsProvider = DoubleCheck.provider(com.galmerex.data.source.remote.firebase.config.SettingsFactory.create(configQueriesProvider));
    // Config live objects are consumed by the NewOrder fragment factory.
    this.configLiveObjectsProvider = DoubleCheck.provider(com.galmerex.data.source.remote.firebase.config.ConfigFactory.create(configStepsProvider));
  }

  // The path the application itself takes: dispatching injectors plus ApplicationStartup.
  @Override
  public void inject(GalmeRexApplication application) {
    injectApplication(application);
  }

  // Overload resolution uses the static type. A GalmeRexApplication passed through a
  // DaggerApplication-typed reference lands here and gets no ApplicationStartup.
  @Override
  public void inject(DaggerApplication arg0) {
    injectDispatchingComponent(arg0);
  }

  // Sets the five dispatching injectors, marks the application injected, then hands over the
  // startup object. Reading applicationStartupProvider here is what first triggers building the
  // startup chain.
  private GalmeRexApplication injectApplication(GalmeRexApplication instance) {
    // Only this injector has entries; the next four are empty.
    DaggerApplication_MembersInjector.injectActivityInjector(instance, activityInjector());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, broadcastReceiverInjector());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjector());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, contentProviderInjector());
    // Marks the instance as injected once all five injectors are in place.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // Hands over the scoped ApplicationStartup; repeated injections get the same instance.
    ApplicationInjector.injectApplication(instance, applicationStartupProvider.get());
    return instance;
  }

  // Same five injector steps as injectApplication, without the startup object.
  private DaggerApplication injectDispatchingComponent(DaggerApplication instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(instance, activityInjector());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, broadcastReceiverInjector());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjector());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, contentProviderInjector());
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    return instance;
  }

  // Injection scope for one LauncherActivity. Its view-model factory wraps a LauncherAuthManager
  // built from nine app-wide bindings, and the activity also receives FlagStore directly. It has
  // no fragment bindings and, unlike the other activities, is given no NetworkStateReceiver.
  private final class LauncherActivitySubcomponentImpl
      implements LauncherActivityModule.LauncherActivitySubcomponent {
    /**
     * Built once per injected activity, so every DoubleCheck-scoped binding inside lives as long
     * as this subcomponent.
     */
    private LauncherActivitySubcomponentImpl(LauncherActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(LauncherActivitySubcomponentBuilder builder) {
      // The auth manager is scoped to this subcomponent. Its nine inputs include both
      // UserApiService and FirebaseAuth, which the Login flow does not pair in the same way.
      this.authManagerProvider =
          DoubleCheck.provider(
              LauncherStoreFactory.create(
                  flagStoreProvider,
                  networkStateReceiverProvider,
                  compositeDisposableProvider,
                  maintenanceControllerProvider,
                  appsFlyerTrackerProvider,
                  userApiServiceProvider,
                  authTokenStorageProvider,
                  userStorageProvider,
                  firebaseAuthProvider));

      // The unscoped creator is kept only to be wrapped on the next step.
      this.viewModelFactoryCreatorProvider =
          LauncherViewModelFactoryCreator.create(authManagerProvider);

      // Scoping the creator gives one ViewModelFactory per LauncherActivity. The raw cast bridges
      // the creator's declared type and the field's type.
      this.viewModelFactoryProvider =
          DoubleCheck.provider((Provider) viewModelFactoryCreatorProvider);
    }

    /**
     * Empty map: no support fragment under LauncherActivity can be injected through this
     * subcomponent.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.emptyMap());
    }

    @Override
    public void inject(LauncherActivity activity) {
      injectLauncherActivity(activity);
    }

    /**
     * Both fragment injectors are empty here. Only the view-model factory and FlagStore carry real
     * bindings into the activity.
     */
    private LauncherActivity injectLauncherActivity(LauncherActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, ApplicationComponentImpl.this.fragmentInjector());
      // The factory is taken once per injection; being scoped, a second inject on the same
      // subcomponent would get the same factory.
      LauncherActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // FlagStore goes in directly as well as indirectly through the auth manager, and both uses
      // share one instance.
      LauncherActivityInjector.injectDataManager(instance, flagStoreProvider.get());
      return instance;
    }

    private Provider<LauncherAuthManager> authManagerProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Only read during initialize to build the scoped provider above.
     */
    private LauncherViewModelFactoryCreator viewModelFactoryCreatorProvider;
  }

  // AndroidInjector's factory flow calls seedInstance with the activity and then build.
  // seedInstance rejects null with a NullPointerException. build throws IllegalStateException only
  // if seedInstance was never called.
  private final class LauncherActivitySubcomponentBuilder
      extends LauncherActivityModule.LauncherActivitySubcomponent.LauncherActivitySubcomponentBuilder {
    private LauncherActivity activity;

    @Override
    public void seedInstance(LauncherActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public LauncherActivityModule.LauncherActivitySubcomponent build() {
      // The only way to reach this branch is calling build without seeding first.
      if (activity == null) {
        throw new IllegalStateException(
            LauncherActivity.class.getCanonicalName() + " must be set");
      }
      return new LauncherActivitySubcomponentImpl(this);
    }
  }

  // Scope for one LoginActivity with a single fragment binding, LoginFragment. The activity and
  // its fragment receive the same scoped BaseViewModelFactory.
  private final class LoginActivitySubcomponentImpl
      implements LoginActivityModule.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(LoginActivitySubcomponentBuilder builder) {

      // A new fragment builder per dispatch, so each LoginFragment instance gets its own seeded
      // builder.
      this.loginFragmentSubcomponentBuilderProvider =
          new Provider<
              LoginFragmentBindings.LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder>() {
            @Override
            public LoginFragmentBindings.LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder
                get() {
              return new LoginFragmentSubcomponentBuilder();
            }
          };

      // Unlike the launcher, this presenter factory takes AuthApiService rather than
      // UserApiService, and it takes user storage before token storage. It is unscoped; the
      // DoubleCheck two steps down memoizes the result.
      this.loginPresenterFactoryProvider =
          LoginPresenterFactory.create(
              flagStoreProvider,
              networkStateReceiverProvider,
              compositeDisposableProvider,
              maintenanceControllerProvider,
              appsFlyerTrackerProvider,
              authApiServiceProvider,
              userStorageProvider,
              authTokenStorageProvider,
              firebaseAuthProvider);

      // Wraps the presenter factory; kept as a concrete type for the scoping step that follows.
      this.loginFragmentInjectorFactoryProvider =
          LoginFragmentInjectorFactory.create(loginPresenterFactoryProvider);

      // One BaseViewModelFactory per LoginActivity. Both injectLoginActivity and the fragment
      // injector read this provider.
      this.viewModelFactoryProvider =
          DoubleCheck.provider((Provider) loginFragmentInjectorFactoryProvider);
    }

    /**
     * Nested inside the activity subcomponent so the fragment subcomponent it builds can reach the
     * activity's providers.
     */
    private final class LoginFragmentSubcomponentBuilder
        extends LoginFragmentBindings.LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder {
      private LoginFragment loginFragment;

      @Override
      public void seedInstance(LoginFragment instance) {
        this.loginFragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public LoginFragmentBindings.LoginFragmentSubcomponent build() {
        // Reached only if build runs before seedInstance.
        if (loginFragment == null) {
          throw new IllegalStateException(
              LoginFragment.class.getCanonicalName() + " must be set");
        }
        return new LoginFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Has no bindings of its own; everything comes from the enclosing activity subcomponent.
     */
    private final class LoginFragmentSubcomponentImpl
        implements LoginFragmentBindings.LoginFragmentSubcomponent {

      /**
       * The builder is accepted but nothing from it is needed, since no binding depends on the
       * seeded fragment.
       */
      private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(LoginFragment loginFragment) {
        injectLoginFragment(loginFragment);
      }

      /**
       * The child injector is the activity's dispatching injector, so a nested LoginFragment
       * inside this fragment would also resolve through the activity's map.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, LoginActivitySubcomponentImpl.this.fragmentInjector());
        // The same factory instance the activity received, because the provider is scoped at
        // activity level.
        KotlinFragmentSetters.setViewModelFactory(
            instance, LoginActivitySubcomponentImpl.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private Map<
            Class<? extends android.support.v4.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Single-entry map; only LoginFragment is injectable under this activity.
      return Collections
          .<Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              singletonMap(
                  LoginFragment.class,
                  (Provider) loginFragmentSubcomponentBuilderProvider);
    }

    /**
     * Builds a new dispatching injector per call; the activity and each fragment receive separate
     * injectors over the same builder provider.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Sets both fragment injectors, then the view-model factory, then the app-wide
     * NetworkStateReceiver.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, ApplicationComponentImpl.this.fragmentInjector());
      // Kotlin setter variant; the activity types in this group take BaseViewModelFactory.
      KotlinViewModelSetters.setViewModelFactory(instance, viewModelFactoryProvider.get());
      // NetworkStateReceiver resolves to the outer component's field, so it is the app-wide
      // singleton.
      KotlinViewModelSetters.setNetworkStateReceiver(
          instance, networkStateReceiverProvider.get());
      return instance;
    }

    private Provider<
            LoginFragmentBindings.LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder>
        loginFragmentSubcomponentBuilderProvider;

    private Provider<BaseViewModelFactory> viewModelFactoryProvider;

    /**
     * Concrete factory type, unscoped; only initialize reads it.
     */
    private LoginPresenterFactory loginPresenterFactoryProvider;

    private LoginFragmentInjectorFactory loginFragmentInjectorFactoryProvider;
  }

  private final class LoginActivitySubcomponentBuilder
      extends LoginActivityModule.LoginActivitySubcomponent.LoginActivitySubcomponentBuilder {
    private LoginActivity activity;

    @Override
    public void seedInstance(LoginActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public LoginActivityModule.LoginActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(
            LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }
  }

  // Scope for one ForgotPasswordActivity with ForgotPasswordFragment as its only fragment binding.
  // The repository factory feeds a fragment factory whose scoped result becomes the shared
  // BaseViewModelFactory.
  private final class ForgotPasswordActivitySubcomponentImpl
      implements ForgotPasswordActivityModule.ForgotPasswordActivitySubcomponent {
    private ForgotPasswordActivitySubcomponentImpl(ForgotPasswordActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(ForgotPasswordActivitySubcomponentBuilder builder) {
      // The builder provider type is the module's BuilderBase, which this class's nested builder
      // extends.
      this.forgotPasswordFragmentSubcomponentBuilderProvider =
          new Provider<
              ForgotPasswordModule.ForgotPasswordFragmentSubcomponent
                  .ForgotPasswordFragmentSubcomponentBuilderBase>() {
            @Override
            public ForgotPasswordModule.ForgotPasswordFragmentSubcomponent
                    .ForgotPasswordFragmentSubcomponentBuilderBase
                get() {
              return new ForgotPasswordFragmentSubcomponentBuilder();
            }
          };

      // Six inputs ending with AuthApiService; there is no user storage or token storage here.
      this.forgotPasswordFragmentFactoryProvider =
          ForgotPasswordFragmentFactory.create(
              flagStoreProvider,
              networkStateReceiverProvider,
              compositeDisposableProvider,
              maintenanceControllerProvider,
              appsFlyerTrackerProvider,
              authApiServiceProvider);

      // A second factory layer over the first. The raw cast bridges the two declared types.
      this.forgotPasswordFragmentFactoryProvider2 =
          ForgotPasswordFragment_Factory.create((Provider) forgotPasswordFragmentFactoryProvider);

      // Scoped once per ForgotPasswordActivity; the fragment reads the same instance.
      this.viewModelFactoryProvider =
          DoubleCheck.provider(
              (Provider) forgotPasswordFragmentFactoryProvider2);
    }

    private Map<
            Class<? extends android.support.v4.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections
          .<Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              singletonMap(
                  ForgotPasswordFragment.class,
                  (Provider) forgotPasswordFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(ForgotPasswordActivity activity) {
      injectForgotPasswordActivity(activity);
    }

    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, ApplicationComponentImpl.this.fragmentInjector());
      KotlinViewModelSetters.setViewModelFactory(instance, viewModelFactoryProvider.get());
      KotlinViewModelSetters.setNetworkStateReceiver(instance, networkStateReceiverProvider.get());
      return instance;
    }

    /**
     * No own bindings; the fragment receives the activity's factory and dispatching injector.
     */
    private final class ForgotPasswordFragmentSubcomponentImpl
        implements ForgotPasswordModule.ForgotPasswordFragmentSubcomponent {
      private ForgotPasswordFragmentSubcomponentImpl(
          ForgotPasswordFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ForgotPasswordFragment forgotPasswordFragment) {
        injectForgotPasswordFragment(forgotPasswordFragment);
      }

      /**
       * The child injector reuses the activity's map, and the factory comes from the scoped
       * activity-level provider.
       */
      private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, ForgotPasswordActivitySubcomponentImpl.this.fragmentInjector());
        KotlinFragmentSetters.setViewModelFactory(
            instance, ForgotPasswordActivitySubcomponentImpl.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Rejects a null fragment in seedInstance and an unseeded builder in build.
     */
    private final class ForgotPasswordFragmentSubcomponentBuilder
        extends ForgotPasswordModule.ForgotPasswordFragmentSubcomponent
            .ForgotPasswordFragmentSubcomponentBuilderBase {
      private ForgotPasswordFragment forgotPasswordFragment;

      @Override
      public void seedInstance(ForgotPasswordFragment instance) {
        this.forgotPasswordFragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public ForgotPasswordModule.ForgotPasswordFragmentSubcomponent build() {
        if (forgotPasswordFragment == null) {
          throw new IllegalStateException(
              ForgotPasswordFragment.class.getCanonicalName() + " must be set");
        }
        return new ForgotPasswordFragmentSubcomponentImpl(this);
      }
    }

    private Provider<
            ForgotPasswordModule.ForgotPasswordFragmentSubcomponent.ForgotPasswordFragmentSubcomponentBuilderBase>
        forgotPasswordFragmentSubcomponentBuilderProvider;

    private ForgotPasswordFragmentFactory forgotPasswordFragmentFactoryProvider;

    private ForgotPasswordFragment_Factory forgotPasswordFragmentFactoryProvider2;

    private Provider<BaseViewModelFactory> viewModelFactoryProvider;
  }

  // Same contract as the other activity builders; declaring build before seedInstance does not
  // change the call order, since the caller drives it.
  private final class ForgotPasswordActivitySubcomponentBuilder extends ForgotPasswordActivityModule.ForgotPasswordActivitySubcomponent.ForgotPasswordActivitySubcomponentBuilder {
    private ForgotPasswordActivity forgotPasswordActivity;

    /**
     * Throws IllegalStateException if seedInstance was never called.
     */
    @Override
    public ForgotPasswordActivityModule.ForgotPasswordActivitySubcomponent build() {
      if (forgotPasswordActivity == null) {
        throw new IllegalStateException(ForgotPasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ForgotPasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ForgotPasswordActivity activity) {
      forgotPasswordActivity = Preconditions.checkNotNull(activity);
    }
  }

  // Scope for one ForgotPasswordConfirmActivity. It reuses ForgotPasswordFragmentFactory with the
  // same six inputs but feeds it to a different view-model factory. Its fragment also gets its own
  // decorator and reactor. It uses ActivityInjector setters and the ViewModelFactory type, not the
  // Kotlin setters.
  private final class ForgotPasswordConfirmActivitySubcomponentImpl
      implements ForgotPasswordConfirmActivityModule.ForgotPasswordConfirmActivitySubcomponent {
    private ForgotPasswordConfirmActivitySubcomponentImpl(
        ForgotPasswordConfirmActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(ForgotPasswordConfirmActivitySubcomponentBuilder builder) {
      this.forgotPasswordConfirmSubcomponentBuilderProvider =
          new Provider<
              ForgotPasswordConfirmModule.ForgotPasswordConfirmFragmentSubcomponent
                  .ForgotPasswordConfirmSubcomponentBuilderBase>() {
            @Override
            public ForgotPasswordConfirmModule.ForgotPasswordConfirmFragmentSubcomponent
                    .ForgotPasswordConfirmSubcomponentBuilderBase
                get() {
              return new ForgotPasswordConfirmFragmentSubcomponentBuilder();
            }
          };

      // A separate unscoped factory from the one in ForgotPasswordActivitySubcomponentImpl; the
      // two activities share only the app-wide inputs.
      this.forgotPasswordFragmentFactoryProvider =
          ForgotPasswordFragmentFactory.create(
              flagStoreProvider,
              networkStateReceiverProvider,
              compositeDisposableProvider,
              maintenanceControllerProvider,
              appsFlyerTrackerProvider,
              authApiServiceProvider);

      // The raw cast passes the repository factory where the view-model factory expects a
      // differently typed provider.
      this.forgotPasswordConfirmViewModelFactoryProvider =
          ForgotPasswordConfirmViewModelFactory_Factory.create(
              (Provider) forgotPasswordFragmentFactoryProvider);

      // Scoped per activity; both the activity and the fragment's setViewModelFactory read it.
      this.viewModelFactoryProvider =
          DoubleCheck.provider(
              (Provider) forgotPasswordConfirmViewModelFactoryProvider);
    }

    private Map<
            Class<? extends android.support.v4.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections
          .<Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              singletonMap(
                  ForgotPasswordConfirmFragment.class,
                  (Provider) forgotPasswordConfirmSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(ForgotPasswordConfirmActivity activity) {
      injectForgotPasswordConfirmActivity(activity);
    }

    private ForgotPasswordConfirmActivity injectForgotPasswordConfirmActivity(
        ForgotPasswordConfirmActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, ApplicationComponentImpl.this.fragmentInjector());
      // ActivityInjector setters are used here instead of KotlinViewModelSetters, matching the
      // ViewModelFactory type of the field.
      ActivityInjector.setViewModelFactory(instance, viewModelFactoryProvider.get());
      ActivityInjector.setNetworkStateReceiver(
          instance, networkStateReceiverProvider.get());
      return instance;
    }

    /**
     * Unlike the Kotlin fragment scopes, this one owns two bindings, a decorator and a reactor.
     */
    private final class ForgotPasswordConfirmFragmentSubcomponentImpl
        implements ForgotPasswordConfirmModule.ForgotPasswordConfirmFragmentSubcomponent {
      private ForgotPasswordConfirmFragmentSubcomponentImpl(
          ForgotPasswordConfirmFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(ForgotPasswordConfirmFragmentSubcomponentBuilder builder) {

        // Scoped to this fragment subcomponent, which is built anew for every fragment injection,
        // so the memoized decorator is not shared with another fragment.
        this.forgotPasswordConfirmDecoratorProvider =
            DoubleCheck.provider(ForgotPasswordConfirmDecoratorFactory.getInstance());


        // Same scoping as the decorator; a new reactor per fragment subcomponent.
        this.forgotPasswordConfirmReactorProvider =
            DoubleCheck.provider(ForgotPasswordConfirmReactorFactory.getInstance());

      }

      @Override
      public void inject(ForgotPasswordConfirmFragment forgotPasswordConfirmFragment) {
        injectForgotPasswordConfirmFragment(forgotPasswordConfirmFragment);
      }

      /**
       * Injection order: child injector, decorator, reactor, then the activity-level view-model
       * factory.
       */
      private ForgotPasswordConfirmFragment injectForgotPasswordConfirmFragment(
          ForgotPasswordConfirmFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, ForgotPasswordConfirmActivitySubcomponentImpl.this.fragmentInjector());
        // Decorator and reactor each come from this subcomponent, while the factory on the
        // following steps comes from the enclosing activity.
        FragmentFieldSetter.setDecorator(instance, forgotPasswordConfirmDecoratorProvider.get());
        FragmentFieldSetter.setReactor(instance, forgotPasswordConfirmReactorProvider.get());
        // Qualified with the outer class name to make clear that the activity-level provider is
        // read.
        FragmentFieldSetter.setViewModelFactory(
            instance, ForgotPasswordConfirmActivitySubcomponentImpl.this.viewModelFactoryProvider.get());
        return instance;
      }

      private Provider<ForgotPasswordConfirmDecorator> forgotPasswordConfirmDecoratorProvider;

      private Provider<ForgotPasswordConfirmReactor> forgotPasswordConfirmReactorProvider;
    }

    /**
     * Named with the module's BuilderBase; its build returns the fragment subcomponent above.
     */
    private final class ForgotPasswordConfirmFragmentSubcomponentBuilder
        extends ForgotPasswordConfirmModule.ForgotPasswordConfirmFragmentSubcomponent
            .ForgotPasswordConfirmSubcomponentBuilderBase {
      private ForgotPasswordConfirmFragment forgotPasswordConfirmFragment;

      @Override
      public void seedInstance(ForgotPasswordConfirmFragment instance) {
        this.forgotPasswordConfirmFragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public ForgotPasswordConfirmModule.ForgotPasswordConfirmFragmentSubcomponent build() {
        if (forgotPasswordConfirmFragment == null) {
          throw new IllegalStateException(
              ForgotPasswordConfirmFragment.class.getCanonicalName() + " must be set");
        }
        return new ForgotPasswordConfirmFragmentSubcomponentImpl(this);
      }
    }

    private Provider<
            ForgotPasswordConfirmModule.ForgotPasswordConfirmFragmentSubcomponent
                .ForgotPasswordConfirmSubcomponentBuilderBase>
        forgotPasswordConfirmSubcomponentBuilderProvider;

    private ForgotPasswordFragmentFactory forgotPasswordFragmentFactoryProvider;

    /**
     * Kept only so initialize can wrap it in DoubleCheck.
     */
    private ForgotPasswordConfirmViewModelFactory_Factory
        forgotPasswordConfirmViewModelFactoryProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;
  }

  // A null activity fails in seedInstance; a skipped seedInstance fails in build.
  private final class ForgotPasswordConfirmActivitySubcomponentBuilder
      extends ForgotPasswordConfirmActivityModule.ForgotPasswordConfirmActivitySubcomponent
          .ForgotPasswordConfirmActivitySubcomponentBuilder {
    private ForgotPasswordConfirmActivity activity;

    @Override
    public void seedInstance(ForgotPasswordConfirmActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public ForgotPasswordConfirmActivityModule.ForgotPasswordConfirmActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(
            ForgotPasswordConfirmActivity.class.getCanonicalName() + " must be set");
      }
      return new ForgotPasswordConfirmActivitySubcomponentImpl(this);
    }
  }

  // The guard in build protects RegisterActivitySubcomponentImpl, whose constructor expects a
  // seeded builder.
  private final class RegisterActivitySubcomponentBuilder extends RegisterActivityModule.RegisterActivitySubcomponent.RegisterActivitySubcomponentBuilder {
    private RegisterActivity registerActivity;

    @Override
    public RegisterActivityModule.RegisterActivitySubcomponent build() {
      if (registerActivity == null) {
        throw new IllegalStateException(RegisterActivity.class.getCanonicalName() + " must be set");
      }
      return new RegisterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RegisterActivity activity) {
      registerActivity = Preconditions.checkNotNull(activity);
    }
  }

  // The builder for the terms and conditions scope; the seeded activity is not read by the
  // subcomponent's bindings.
  private final class TermsAndConditionsActivitySubcomponentBuilder extends TermsAndConditionsActivityModule.TermsAndConditionsActivitySubcomponent.TermsAndConditionsActivitySubcomponentBuilder {
    private TermsAndConditionsActivity activity;

    @Override
    public TermsAndConditionsActivityModule.TermsAndConditionsActivitySubcomponent build(
        ) {
      if (activity == null) {
        throw new IllegalStateException(TermsAndConditionsActivity.class.getCanonicalName() + " must be set");
      }
      return new TermsAndConditionsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TermsAndConditionsActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  // Same seed-then-build contract as the other activity builders.
  private final class ConfirmActivitySubcomponentBuilder extends ConfirmActivityModule.ConfirmActivitySubcomponent.ConfirmActivitySubcomponentBuilder {
    private ConfirmActivity confirmActivity;

    @Override
    public ConfirmActivityModule.ConfirmActivitySubcomponent build() {
      if (confirmActivity == null) {
        throw new IllegalStateException(ConfirmActivity.class.getCanonicalName() + " must be set");
      }
      return new ConfirmActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ConfirmActivity activity) {
      confirmActivity = Preconditions.checkNotNull(activity);
    }
  }

  // The seeded ChangePasswordActivity is checked but no binding in its subcomponent reads it.
  private final class ChangePasswordActivitySubcomponentBuilder extends ChangePasswordActivityModule.ChangePasswordActivitySubcomponent.ChangePasswordActivitySubcomponentBuilder {
    private ChangePasswordActivity changePasswordActivity;

    @Override
    public ChangePasswordActivityModule.ChangePasswordActivitySubcomponent build() {
      if (changePasswordActivity == null) {
        throw new IllegalStateException(ChangePasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ChangePasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChangePasswordActivity activity) {
      changePasswordActivity = Preconditions.checkNotNull(activity);
    }
  }

    // Scope for one ConfirmActivity. Its view-model factory comes from a provider with no inputs,
    // so the activity gets only that factory and the app-wide NetworkStateReceiver.
    // ConfirmFragment is its only fragment binding.
    private final class ConfirmActivitySubcomponentImpl implements ConfirmActivityModule.ConfirmActivitySubcomponent {
        private Provider<ConfirmModule.ConfirmSubcomponent.ConfirmSubcomponentBuilder> confirmFragmentSubcomponentBuilderProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;

        private ConfirmActivitySubcomponentImpl(ConfirmActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Single-entry map keyed by ConfirmFragment.
         */
        private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> fragmentInjectorFactories() {
            return Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>singletonMap(
                    ConfirmFragment.class, (Provider) confirmFragmentSubcomponentBuilderProvider);
        }

        /**
         * Each call builds a new injector; the activity and each fragment get their own.
         */
        private DispatchingAndroidInjector<android.support.v4.app.Fragment> supportFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorFactories());
        }

        private void initialize(ConfirmActivitySubcomponentBuilder builder) {
            confirmFragmentSubcomponentBuilderProvider = new Provider<ConfirmModule.ConfirmSubcomponent.ConfirmSubcomponentBuilder>() {
                @Override
                public ConfirmModule.ConfirmSubcomponent.ConfirmSubcomponentBuilder get() {
                    return new ConfirmFragmentSubcomponentBuilder();
                }
            };
            // No app-wide bindings reach this factory. The raw cast adapts the provider created by
            // ConfirmViewModelFactoryProvider to Provider<ViewModelFactory>.
            viewModelFactoryProvider = DoubleCheck.provider((Provider) ConfirmViewModelFactoryProvider.create());
        }

        @Override
        public void inject(ConfirmActivity activity) {
            injectConfirmActivity(activity);
        }

        /**
         * Sets injectors first, then the factory, then NetworkStateReceiver from the outer
         * component.
         */
        private ConfirmActivity injectConfirmActivity(ConfirmActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity,
                    ApplicationComponentImpl.this.fragmentInjector());
            ActivityInjector.setViewModelFactory(activity, viewModelFactoryProvider.get());
            ActivityInjector.setNetworkStateReceiver(activity,
                    ApplicationComponentImpl.this.networkStateReceiverProvider.get());
            return activity;
        }

        /**
         * Owns a decorator and a reactor scoped to one fragment subcomponent.
         */
        private final class ConfirmFragmentSubcomponentImpl implements ConfirmModule.ConfirmSubcomponent {
            private Provider<ConfirmReactorDecorator> decoratorProvider;
            private Provider<ConfirmReactor> reactorProvider;

            private ConfirmFragmentSubcomponentImpl(ConfirmFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private void initialize(ConfirmFragmentSubcomponentBuilder builder) {
                // Both factories take no inputs, so create() needs no arguments.
                decoratorProvider = DoubleCheck.provider(ConfirmDecoratorFactory.create());
                reactorProvider = DoubleCheck.provider(ConfirmReactorFactory.create());
            }

            @Override
            public void inject(ConfirmFragment fragment) {
                injectConfirmFragment(fragment);
            }

            /**
             * The decorator and reactor are per fragment; the view-model factory is shared with
             * the activity.
             */
            private ConfirmFragment injectConfirmFragment(ConfirmFragment fragment) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment,
                        ConfirmActivitySubcomponentImpl.this.supportFragmentInjector());
                FragmentFieldSetter.setDecorator(fragment, decoratorProvider.get());
                FragmentFieldSetter.setReactor(fragment, reactorProvider.get());
                FragmentFieldSetter.setViewModelFactory(fragment,
                        ConfirmActivitySubcomponentImpl.this.viewModelFactoryProvider.get());
                return fragment;
            }
        }

        /**
         * The field is named seedInstance like the method; build reads the field.
         */
        private final class ConfirmFragmentSubcomponentBuilder extends ConfirmModule.ConfirmSubcomponent.ConfirmSubcomponentBuilder {
            private ConfirmFragment seedInstance;

            @Override
            public ConfirmModule.ConfirmSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(ConfirmFragment.class.getCanonicalName()
                            + " must be set");
                }
                return new ConfirmFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ConfirmFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }
    }

    // Scope for one TermsAndConditionsActivity. An interactor built from FlagStore and
    // NetworkStateReceiver is scoped per activity, wrapped in a view-model factory, and shared
    // with its TermsAndConditionsFragment.
    private final class TermsAndConditionsActivitySubcomponentImpl
            implements TermsAndConditionsActivityModule.TermsAndConditionsActivitySubcomponent {
        private Provider<TermsAndConditionsModule.FragmentSubcomponent.Builder> termsAndConditionsFragmentSubcomponentBuilderProvider;
        /**
         * Typed TermsAndConditionsRepository; it holds the interactor result despite the field's
         * name.
         */
        private Provider<TermsAndConditionsRepository> termsAndConditionsViewModelProvider;
        private TermsAndConditionsViewModelFactory_Factory viewModelFactoryFactory;
        private Provider<ViewModelFactory> viewModelFactoryProvider;

        private TermsAndConditionsActivitySubcomponentImpl(TermsAndConditionsActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> fragmentInjectorFactories() {
            return Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>singletonMap(
                    TermsAndConditionsFragment.class, (Provider) termsAndConditionsFragmentSubcomponentBuilderProvider);
        }

        private DispatchingAndroidInjector<android.support.v4.app.Fragment> supportFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorFactories());
        }

        private void initialize(TermsAndConditionsActivitySubcomponentBuilder builder) {
            termsAndConditionsFragmentSubcomponentBuilderProvider = new Provider<TermsAndConditionsModule.FragmentSubcomponent.Builder>() {
                @Override
                public TermsAndConditionsModule.FragmentSubcomponent.Builder get() {
                    return new TermsAndConditionsFragmentSubcomponentBuilder();
                }
            };
            // Scoped so both the view-model factory and any later reads share one interactor per
            // activity.
            termsAndConditionsViewModelProvider = DoubleCheck.provider(TermsAndConditionsInteractor_Factory.create(
                    ApplicationComponentImpl.this.flagStoreProvider, ApplicationComponentImpl.this.networkStateReceiverProvider));
            // The view-model factory wraps the scoped interactor provider; the next step scopes
            // the factory itself.
            viewModelFactoryFactory = TermsAndConditionsViewModelFactory_Factory.create(termsAndConditionsViewModelProvider);
            viewModelFactoryProvider = DoubleCheck.provider((Provider) viewModelFactoryFactory);
        }

        @Override
        public void inject(TermsAndConditionsActivity activity) {
            injectTermsAndConditionsActivity(activity);
        }

        private TermsAndConditionsActivity injectTermsAndConditionsActivity(TermsAndConditionsActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity,
                    ApplicationComponentImpl.this.fragmentInjector());
            ActivityInjector.setViewModelFactory(activity, viewModelFactoryProvider.get());
            ActivityInjector.setNetworkStateReceiver(activity,
                    ApplicationComponentImpl.this.networkStateReceiverProvider.get());
            return activity;
        }

        /**
         * Owns its decorator and reactor; the view-model factory comes from the activity.
         */
        private final class TermsAndConditionsFragmentSubcomponentImpl
                implements TermsAndConditionsModule.FragmentSubcomponent {
            private Provider<TermsAndConditionsDecorator> decoratorProvider;
            private Provider<TermsAndConditionsReactor> reactorProvider;

            private TermsAndConditionsFragmentSubcomponentImpl(TermsAndConditionsFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private void initialize(TermsAndConditionsFragmentSubcomponentBuilder builder) {
                decoratorProvider = DoubleCheck.provider(TermsAndConditionsDecorator_Factory.create());
                reactorProvider = DoubleCheck.provider(TermsAndConditionsReactor_Factory.create());
            }

            @Override
            public void inject(TermsAndConditionsFragment fragment) {
                injectTermsAndConditionsFragment(fragment);
            }

            /**
             * Decorator and reactor are set before the factory, mirroring the confirm scopes.
             */
            private TermsAndConditionsFragment injectTermsAndConditionsFragment(TermsAndConditionsFragment fragment) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment,
                        TermsAndConditionsActivitySubcomponentImpl.this.supportFragmentInjector());
                FragmentFieldSetter.setDecorator(fragment, decoratorProvider.get());
                FragmentFieldSetter.setReactor(fragment, reactorProvider.get());
                FragmentFieldSetter.setViewModelFactory(fragment,
                        TermsAndConditionsActivitySubcomponentImpl.this.viewModelFactoryProvider.get());
                return fragment;
            }
        }

        /**
         * The builder exposed as TermsAndConditionsModule.FragmentSubcomponent.Builder.
         */
        private final class TermsAndConditionsFragmentSubcomponentBuilder
                extends TermsAndConditionsModule.FragmentSubcomponent.Builder {
            private TermsAndConditionsFragment seedInstance;

            @Override
            public TermsAndConditionsModule.FragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(TermsAndConditionsFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new TermsAndConditionsFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(TermsAndConditionsFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }
    }

    // Scope for one RegisterActivity with CredentialsFragment as its only fragment binding. The
    // credentials presenter factory takes six app-wide inputs ending with AuthApiService.
    private final class RegisterActivitySubcomponentImpl implements RegisterActivityModule.RegisterActivitySubcomponent {
        private Provider<RegisterModule.RegisterSubcomponent.Builder> credentialsFragmentSubcomponentBuilderProvider;
        /**
         * Held as the concrete unscoped factory; only the view-model factory wraps it.
         */
        private CredentialsPresenterFactory credentialsViewModelProvider;
        private RegisterViewModelFactoryFactory viewModelFactoryFactory;
        private Provider<ViewModelFactory> viewModelFactoryProvider;

        private RegisterActivitySubcomponentImpl(RegisterActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> fragmentInjectorFactories() {
            return Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>singletonMap(
                    CredentialsFragment.class, (Provider) credentialsFragmentSubcomponentBuilderProvider);
        }

        private DispatchingAndroidInjector<android.support.v4.app.Fragment> supportFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorFactories());
        }

        private void initialize(RegisterActivitySubcomponentBuilder builder) {
            credentialsFragmentSubcomponentBuilderProvider = new Provider<RegisterModule.RegisterSubcomponent.Builder>() {
                @Override
                public RegisterModule.RegisterSubcomponent.Builder get() {
                    return new CredentialsFragmentSubcomponentBuilder();
                }
            };
            // Qualified with the outer class name because these fields belong to the enclosing
            // component.
            credentialsViewModelProvider = CredentialsPresenterFactory.create(ApplicationComponentImpl.this.flagStoreProvider,
                    ApplicationComponentImpl.this.networkStateReceiverProvider,
                    ApplicationComponentImpl.this.compositeDisposableProvider,
                    ApplicationComponentImpl.this.maintenanceControllerProvider,
                    ApplicationComponentImpl.this.appsFlyerTrackerProvider,
                    ApplicationComponentImpl.this.authApiServiceProvider);
            // Builds the view-model factory over the presenter factory; it is scoped on the next
            // step.
            viewModelFactoryFactory = RegisterViewModelFactoryFactory.create(credentialsViewModelProvider);
            viewModelFactoryProvider = DoubleCheck.provider((Provider) viewModelFactoryFactory);
        }

        @Override
        public void inject(RegisterActivity activity) {
            injectRegisterActivity(activity);
        }

        private RegisterActivity injectRegisterActivity(RegisterActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity,
                    ApplicationComponentImpl.this.fragmentInjector());
            ActivityInjector.setViewModelFactory(activity, viewModelFactoryProvider.get());
            ActivityInjector.setNetworkStateReceiver(activity,
                    ApplicationComponentImpl.this.networkStateReceiverProvider.get());
            return activity;
        }

        /**
         * Owns a decorator and a reactor, like the confirm and terms scopes.
         */
        private final class CredentialsFragmentSubcomponentImpl
                implements RegisterModule.RegisterSubcomponent {
            private Provider<CredentialsDecorator> decoratorProvider;
            private Provider<CredentialsReactor> reactorProvider;

            private CredentialsFragmentSubcomponentImpl(CredentialsFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private void initialize(CredentialsFragmentSubcomponentBuilder builder) {
                decoratorProvider = DoubleCheck.provider(CredentialsDecorator_Factory.create());
                reactorProvider = DoubleCheck.provider(CredentialsReactor_Factory.create());
            }

            @Override
            public void inject(CredentialsFragment fragment) {
                injectCredentialsFragment(fragment);
            }

            /**
             * The child injector is the activity's; a CredentialsFragment nested inside this
             * fragment would also resolve here.
             */
            private CredentialsFragment injectCredentialsFragment(CredentialsFragment fragment) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment,
                        RegisterActivitySubcomponentImpl.this.supportFragmentInjector());
                FragmentFieldSetter.setDecorator(fragment, decoratorProvider.get());
                FragmentFieldSetter.setReactor(fragment, reactorProvider.get());
                FragmentFieldSetter.setViewModelFactory(fragment,
                        RegisterActivitySubcomponentImpl.this.viewModelFactoryProvider.get());
                return fragment;
            }
        }

        /**
         * Seed-then-build contract: null is rejected in seedInstance, an unseeded builder in
         * build.
         */
        private final class CredentialsFragmentSubcomponentBuilder
                extends RegisterModule.RegisterSubcomponent.Builder {
            private CredentialsFragment seedInstance;

            @Override
            public RegisterModule.RegisterSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(CredentialsFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new CredentialsFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(CredentialsFragment fragment) {
                seedInstance = Preconditions.checkNotNull(fragment);
            }
        }
    }

  // Scope for one VerifyEmailActivity. Unlike most scopes in this group, it reads the seeded
  // activity: a String is derived from it and passed as the last input of the resend use case.
  // That use case is wrapped in a view-model factory shared with VerifyEmailFragment.
  private final class VerifyEmailActivitySubcomponentImpl implements VerifyEmailActivityModule.VerifyEmailActivitySubcomponent {
    private Provider<VerifyEmailBindingModule.Subcomponent.Builder> fragmentInjectorProvider;

    private Provider<VerifyEmailActivity> activityProvider;

    /**
     * Scoped, so the String is derived from the activity once per subcomponent.
     */
    private Provider<String> nameProvider;

    private Provider<ResendVerificationEmailUseCase> presenterFactoryProvider;

    /**
     * Concrete factory held for the scoping step; the field name does not match its type.
     */
    private VerifyEmailViewModelFactoryProvider presenterModule;

    private Provider<ViewModelFactory> androidInjectorProvider;

    private VerifyEmailActivitySubcomponentImpl(ApplicationComponentImpl.VerifyEmailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> injectorFactoryMap() {
      return Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>singletonMap(VerifyEmailFragment.class, (Provider) fragmentInjectorProvider);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> dispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(injectorFactoryMap());
    }

    /**
     * Reads builder.activity, which build already checked to be non-null.
     */
    private void initialize(final ApplicationComponentImpl.VerifyEmailActivitySubcomponentBuilder builder) {
      this.fragmentInjectorProvider = new Provider<VerifyEmailBindingModule.Subcomponent.Builder>() {
        @Override
        public VerifyEmailBindingModule.Subcomponent.Builder get() {
          return new VerifyEmailFragmentSubcomponentBuilder();
        }
      };
      // Wraps the seeded activity so that factories can depend on it like any other binding.
      this.activityProvider = InstanceFactory.create(builder.activity);
      // VerifyEmailArgFactory derives the String from the activity; the raw cast adapts it to
      // Provider<String>.
      this.nameProvider =
          DoubleCheck.provider((Provider) VerifyEmailArgFactory.create(activityProvider));
      // Seven inputs; the String is last, after the same six app-wide inputs the forgot-password
      // scopes use.
      this.presenterFactoryProvider =
          DoubleCheck.provider(
              (Provider) ResendVerificationEmailUseCaseFactory.create(
                  flagStoreProvider,
                  networkStateReceiverProvider,
                  compositeDisposableProvider,
                  maintenanceControllerProvider,
                  appsFlyerTrackerProvider,
                  authApiServiceProvider,
                  nameProvider));
      // The view-model factory over the scoped use case.
      this.presenterModule = VerifyEmailViewModelFactoryProvider.create(presenterFactoryProvider);
      // Scoped once per activity; both the activity and the fragment read this field.
      this.androidInjectorProvider = DoubleCheck.provider((Provider) presenterModule);
    }

    @Override
    public void inject(VerifyEmailActivity activity) {
      injectMembers(activity);
    }

    /**
     * Sets the dispatching and framework injectors, the factory, then NetworkStateReceiver.
     */
    private VerifyEmailActivity injectMembers(VerifyEmailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, ApplicationComponentImpl.this.fragmentInjector());
      ActivityInjector.setViewModelFactory(instance, androidInjectorProvider.get());
      ActivityInjector.setNetworkStateReceiver(instance, networkStateReceiverProvider.get());
      return instance;
    }

    /**
     * Owns a decorator and a reactor; everything else comes from the activity scope.
     */
    private final class VerifyEmailFragmentSubcomponentImpl implements VerifyEmailBindingModule.Subcomponent {
      private Provider<VerifyEmailDecorator> decoratorProvider;

      private Provider<VerifyEmailReactor> reactorProvider;

      private VerifyEmailFragmentSubcomponentImpl(VerifyEmailFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final VerifyEmailFragmentSubcomponentBuilder builder) {
        this.decoratorProvider = DoubleCheck.provider(VerifyEmailDecorator_Factory.create());
        this.reactorProvider = DoubleCheck.provider(VerifyEmailReactor_Factory.create());
      }

      @Override
      public void inject(VerifyEmailFragment fragment) {
        injectMembers(fragment);
      }

      /**
       * The fragment's child injector is the activity's dispatchingInjector, not a new map.
       */
      private VerifyEmailFragment injectMembers(VerifyEmailFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, VerifyEmailActivitySubcomponentImpl.this.dispatchingInjector());
        FragmentFieldSetter.setDecorator(instance, decoratorProvider.get());
        FragmentFieldSetter.setReactor(instance, reactorProvider.get());
        FragmentFieldSetter.setViewModelFactory(instance, VerifyEmailActivitySubcomponentImpl.this.androidInjectorProvider.get());
        return instance;
      }
    }

    /**
     * Holds one VerifyEmailFragment between seedInstance and build.
     */
    private final class VerifyEmailFragmentSubcomponentBuilder extends VerifyEmailBindingModule.Subcomponent.Builder {
      private VerifyEmailFragment verifyEmailFragment;

      @Override
      public VerifyEmailBindingModule.Subcomponent build() {
        if (verifyEmailFragment == null) {
          throw new IllegalStateException(VerifyEmailFragment.class.getCanonicalName() + " must be set");
        }
        return new VerifyEmailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VerifyEmailFragment instance) {
        this.verifyEmailFragment = Preconditions.checkNotNull(instance);
      }
    }
  }

  // Its activity field is read directly by VerifyEmailActivitySubcomponentImpl.initialize, so the
  // build check must pass first.
  private final class VerifyEmailActivitySubcomponentBuilder extends VerifyEmailActivityModule.VerifyEmailActivitySubcomponent.VerifyEmailActivitySubcomponentBuilder {
    private VerifyEmailActivity activity;

    @Override
    public VerifyEmailActivityModule.VerifyEmailActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(VerifyEmailActivity.class.getCanonicalName() + " must be set");
      }
      return new VerifyEmailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VerifyEmailActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  // Scope for one ChangePasswordActivity. The repository factory takes UserApiService rather than
  // AuthApiService, and its scoped view-model factory is shared with ChangePasswordFragment.
  private final class ChangePasswordActivitySubcomponentImpl implements ChangePasswordActivityModule.ChangePasswordActivitySubcomponent {
    private Provider<ChangePasswordModule.ChangePasswordFragmentSubcomponent.Builder> fragmentInjectorProvider;

    /**
     * Typed ChangePasswordFactory; it holds the repository factory.
     */
    private ChangePasswordFactory fragment;

    private ChangePasswordViewModelFactory_Factory module;

    private Provider<BaseViewModelFactory> viewModelFactoryProvider;

    private ChangePasswordActivitySubcomponentImpl(ChangePasswordActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> injectorFactoryMap() {
      return Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>singletonMap(ChangePasswordFragment.class, (Provider) fragmentInjectorProvider);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> dispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(injectorFactoryMap());
    }

    private void initialize(final ChangePasswordActivitySubcomponentBuilder builder) {
      this.fragmentInjectorProvider = new Provider<ChangePasswordModule.ChangePasswordFragmentSubcomponent.Builder>() {
        @Override
        public ChangePasswordModule.ChangePasswordFragmentSubcomponent.Builder get() {
          return new ChangePasswordFragmentSubcomponentBuilder();
        }
      };
      // Six inputs ending with UserApiService.
      this.fragment =
          ChangePasswordFactory.create(
              flagStoreProvider,
              networkStateReceiverProvider,
              compositeDisposableProvider,
              maintenanceControllerProvider,
              appsFlyerTrackerProvider,
              userApiServiceProvider);
      // The raw cast passes the repository factory into the view-model factory.
      this.module = ChangePasswordViewModelFactory_Factory.create((Provider) fragment);
      // Scoped per activity; the fragment reads the same instance.
      this.viewModelFactoryProvider = DoubleCheck.provider((Provider) module);
    }

    @Override
    public void inject(ChangePasswordActivity activity) {
      injectMembers(activity);
    }

    /**
     * Kotlin setters, as in Login and ForgotPassword.
     */
    private ChangePasswordActivity injectMembers(ChangePasswordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, ApplicationComponentImpl.this.fragmentInjector());
      KotlinViewModelSetters.setViewModelFactory(instance, viewModelFactoryProvider.get());
      KotlinViewModelSetters.setNetworkStateReceiver(instance, networkStateReceiverProvider.get());
      return instance;
    }

    /**
     * No bindings of its own.
     */
    private final class ChangePasswordFragmentSubcomponentImpl implements ChangePasswordModule.ChangePasswordFragmentSubcomponent {
      private ChangePasswordFragmentSubcomponentImpl(ChangePasswordFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ChangePasswordFragment fragment) {
        injectMembers(fragment);
      }

      /**
       * Child injector and factory both come from the enclosing activity scope.
       */
      private ChangePasswordFragment injectMembers(ChangePasswordFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ChangePasswordActivitySubcomponentImpl.this.dispatchingInjector());
        KotlinFragmentSetters.setViewModelFactory(instance, ChangePasswordActivitySubcomponentImpl.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Standard seed-then-build builder for ChangePasswordFragment.
     */
    private final class ChangePasswordFragmentSubcomponentBuilder extends ChangePasswordModule.ChangePasswordFragmentSubcomponent.Builder {
      private ChangePasswordFragment changePasswordFragment;

      @Override
      public ChangePasswordModule.ChangePasswordFragmentSubcomponent build() {
        if (changePasswordFragment == null) {
          throw new IllegalStateException(ChangePasswordFragment.class.getCanonicalName() + " must be set");
        }
        return new ChangePasswordFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChangePasswordFragment instance) {
        this.changePasswordFragment = Preconditions.checkNotNull(instance);
      }
    }
  }

  // Scope for one NotificationsActivity. A scoped repository from eight app-wide inputs, including
  // ApiStore and UserStorage, is wrapped in a controller factory. Its scoped result is shared with
  // NotificationsFragment.
  private final class NotificationsActivitySubcomponentImpl implements NotificationsActivityModule.NotificationsActivitySubcomponent {
    /**
     * Concrete unscoped factory; the scoped view injector below wraps it.
     */
    private NotificationsControllerFactory notificationsFragmentModule;
    private Provider<NotificationsRepository> notificationsFragmentProvider;
    private Provider<NotificationsViewModelFactory> notificationsViewInjector;
    private Provider<com.galmerex.feature.notifications.NotificationsActivityModule.NotificationsViewSubcomponent.Builder> notificationsFragmentBuilderProvider;

    private NotificationsActivitySubcomponentImpl(NotificationsActivitySubcomponentBuilder builder) {
      this.initialize(builder);
    }

    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> fragmentInjectorMap() {
      return Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>singletonMap(NotificationsFragment.class, ((Provider) notificationsFragmentBuilderProvider));
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NotificationsActivitySubcomponentBuilder builder) {
      this.notificationsFragmentBuilderProvider = new Provider<com.galmerex.feature.notifications.NotificationsActivityModule.NotificationsViewSubcomponent.Builder>() {
        @Override
        public com.galmerex.feature.notifications.NotificationsActivityModule.NotificationsViewSubcomponent.Builder get() {
          return new NotificationsFragmentSubcomponentBuilder();
        }
      };
      // Eight inputs; ApiStore and UserStorage follow UserApiService, so all three must be
      // assigned in the outer component.
      this.notificationsFragmentProvider = DoubleCheck.provider(NotificationsFragmentFactory.create(ApplicationComponentImpl.this.flagStoreProvider, ApplicationComponentImpl.this.networkStateReceiverProvider, ApplicationComponentImpl.this.compositeDisposableProvider, ApplicationComponentImpl.this.maintenanceControllerProvider, ApplicationComponentImpl.this.appsFlyerTrackerProvider, ApplicationComponentImpl.this.userApiServiceProvider, ApplicationComponentImpl.this.apiStoreProvider, ApplicationComponentImpl.this.userStorageProvider));
      // Wraps the scoped repository provider.
      this.notificationsFragmentModule = NotificationsControllerFactory.create(notificationsFragmentProvider);
      // No raw cast is needed here because the factory's type already matches
      // Provider<NotificationsViewModelFactory>.
      this.notificationsViewInjector = DoubleCheck.provider(notificationsFragmentModule);
    }

    @Override
    public void inject(NotificationsActivity arg0) {
      injectNotificationsActivity(arg0);
    }

    /**
     * The factory is taken from the scoped view injector, then NetworkStateReceiver from the outer
     * component.
     */
    private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, ApplicationComponentImpl.this.fragmentInjector());
      KotlinViewModelSetters.setViewModelFactory(instance, notificationsViewInjector.get());
      KotlinViewModelSetters.setNetworkStateReceiver(instance, ApplicationComponentImpl.this.networkStateReceiverProvider.get());
      return instance;
    }

    /**
     * Builder type comes from com.galmerex.feature.notifications.NotificationsActivityModule, not
     * the imported architecture module of the same simple name.
     */
    private final class NotificationsFragmentSubcomponentBuilder extends com.galmerex.feature.notifications.NotificationsActivityModule.NotificationsViewSubcomponent.Builder {
      private NotificationsFragment notificationsFragment;

      @Override
      public com.galmerex.feature.notifications.NotificationsActivityModule.NotificationsViewSubcomponent build() {
        if (notificationsFragment == null) {
          throw new IllegalStateException(NotificationsFragment.class.getCanonicalName() + " must be set");
        }
        return new NotificationsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NotificationsFragment arg0) {
        this.notificationsFragment = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Fully qualified interface for the same name clash; it has no own bindings.
     */
    private final class NotificationsFragmentSubcomponentImpl implements com.galmerex.feature.notifications.NotificationsActivityModule.NotificationsViewSubcomponent {
      private NotificationsFragmentSubcomponentImpl(NotificationsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(NotificationsFragment arg0) {
        injectNotificationsFragment(arg0);
      }

      /**
       * The fragment shares the activity's child injector map and view-model factory.
       */
      private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, NotificationsActivitySubcomponentImpl.this.fragmentInjector());
        KotlinFragmentSetters.setViewModelFactory(instance, NotificationsActivitySubcomponentImpl.this.notificationsViewInjector.get());
        return instance;
      }
    }
  }

  // Builds the activity-level Notifications scope once seeded.
  private final class NotificationsActivitySubcomponentBuilder extends NotificationsActivityModule.NotificationsActivitySubcomponent.NotificationsActivitySubcomponentBuilder {
    private NotificationsActivity notificationsActivity;

    @Override
    public NotificationsActivityModule.NotificationsActivitySubcomponent build() {
      if (notificationsActivity == null) {
        throw new IllegalStateException(NotificationsActivity.class.getCanonicalName() + " must be set");
      }
      return new NotificationsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NotificationsActivity arg0) {
      this.notificationsActivity = Preconditions.checkNotNull(arg0);
    }
  }

  // Scope for one HelpActivity. A scoped repository built from FlagStore, NetworkStateReceiver and
  // UserStorage is wrapped in HelpComponentFactory, and the scoped result is shared with
  // HelpFragment.
  private final class HelpActivitySubcomponentImpl implements HelpActivityModule.HelpActivitySubcomponent {
    private HelpComponentFactory helpFragmentModule;
    private Provider<HelpFragRepository> helpFragmentProvider;
    private Provider<BaseViewModelFactory> helpViewInjector;
    private Provider<HelpComponent.HelpFragmentSubcomponent.HelpFragmentSubcomponentBuilder> helpFragmentBuilderProvider;

    private HelpActivitySubcomponentImpl(HelpActivitySubcomponentBuilder builder) {
      this.initialize(builder);
    }

    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> fragmentInjectorMap() {
      return Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>singletonMap(HelpFragment.class, ((Provider) helpFragmentBuilderProvider));
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HelpActivitySubcomponentBuilder builder) {
      this.helpFragmentBuilderProvider = new Provider<HelpComponent.HelpFragmentSubcomponent.HelpFragmentSubcomponentBuilder>() {
        @Override
        public HelpComponent.HelpFragmentSubcomponent.HelpFragmentSubcomponentBuilder get() {
          return new HelpFragmentSubcomponentBuilder();
        }
      };
      // Three inputs only; the raw cast adapts the factory's declared provider type.
      this.helpFragmentProvider = DoubleCheck.provider((Provider) HelpFragmentFactory.create(ApplicationComponentImpl.this.flagStoreProvider, ApplicationComponentImpl.this.networkStateReceiverProvider, ApplicationComponentImpl.this.userStorageProvider));
      // Wraps the scoped repository provider.
      this.helpFragmentModule = HelpComponentFactory.create(helpFragmentProvider);
      // Scoped per activity; the raw cast adapts the factory to Provider<BaseViewModelFactory>.
      this.helpViewInjector = DoubleCheck.provider((Provider) helpFragmentModule);
    }

    @Override
    public void inject(HelpActivity arg0) {
      injectHelpActivity(arg0);
    }

    /**
     * Standard activity injection: two fragment injectors, the factory, then NetworkStateReceiver.
     */
    private HelpActivity injectHelpActivity(HelpActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, ApplicationComponentImpl.this.fragmentInjector());
      KotlinViewModelSetters.setViewModelFactory(instance, helpViewInjector.get());
      KotlinViewModelSetters.setNetworkStateReceiver(instance, ApplicationComponentImpl.this.networkStateReceiverProvider.get());
      return instance;
    }

    /**
     * Standard builder for HelpFragment.
     */
    private final class HelpFragmentSubcomponentBuilder extends HelpComponent.HelpFragmentSubcomponent.HelpFragmentSubcomponentBuilder {
      private HelpFragment helpFragment;

      @Override
      public HelpComponent.HelpFragmentSubcomponent build() {
        if (helpFragment == null) {
          throw new IllegalStateException(HelpFragment.class.getCanonicalName() + " must be set");
        }
        return new HelpFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HelpFragment arg0) {
        this.helpFragment = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * No own bindings; everything is read from the activity scope.
     */
    private final class HelpFragmentSubcomponentImpl implements HelpComponent.HelpFragmentSubcomponent {
      private HelpFragmentSubcomponentImpl(HelpFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(HelpFragment arg0) {
        injectHelpFragment(arg0);
      }

      private HelpFragment injectHelpFragment(HelpFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, HelpActivitySubcomponentImpl.this.fragmentInjector());
        KotlinFragmentSetters.setViewModelFactory(instance, HelpActivitySubcomponentImpl.this.helpViewInjector.get());
        return instance;
      }
    }
  }

  // Builds the Help scope after seeding.
  private final class HelpActivitySubcomponentBuilder extends HelpActivityModule.HelpActivitySubcomponent.HelpActivitySubcomponentBuilder {
    private HelpActivity activity;

    @Override
    public HelpActivityModule.HelpActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(HelpActivity.class.getCanonicalName() + " must be set");
      }
      return new HelpActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HelpActivity arg0) {
      this.activity = Preconditions.checkNotNull(arg0);
    }
  }

  // Scope for one WebViewActivity. Two values are derived from the seeded activity through
  // WebViewUrlFactory and WebViewTitleFactory and passed with FlagStore and NetworkStateReceiver
  // into the fragment members factory. That factory is then wrapped and scoped as the shared
  // view-model factory.
  private final class WebViewActivitySubcomponentImpl implements WebViewActivityModule.WebViewActivitySubcomponent {
    private WebViewUrlFactory webViewPresenter;
    private WebViewFragmentFactory webViewFragmentPresenter;
    private Provider<WebViewViewModelFactory> webViewViewInjector;
    private WebViewFragmentMembersFactory webViewFragmentModule;
    private WebViewTitleFactory webViewUrlProvider;
    private Provider<WebViewActivity> webViewActivityProvider;
    private Provider<WebViewModule.WebViewSubcomponent.WebViewSubcomponentBuilder> webViewFragmentBuilderProvider;

    private WebViewActivitySubcomponentImpl(ApplicationComponentImpl.WebViewActivitySubcomponentBuilder builder) {
      this.initialize(builder);
    }

    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> fragmentInjectorMap() {
      return Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>singletonMap(WebViewFragment.class, ((Provider) webViewFragmentBuilderProvider));
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationComponentImpl.WebViewActivitySubcomponentBuilder builder) {
      this.webViewFragmentBuilderProvider = new Provider<WebViewModule.WebViewSubcomponent.WebViewSubcomponentBuilder>() {
        @Override
        public WebViewModule.WebViewSubcomponent.WebViewSubcomponentBuilder get() {
          return new WebViewFragmentSubcomponentBuilder();
        }
      };
      // Reads the seeded activity from the builder; build has already rejected null.
      this.webViewActivityProvider = InstanceFactory.create(builder.webViewActivity);
      // Holds the WebViewUrlFactory output over the activity.
      this.webViewPresenter = WebViewUrlFactory.create(webViewActivityProvider);
      // Holds the WebViewTitleFactory output over the activity.
      this.webViewUrlProvider = WebViewTitleFactory.create(webViewActivityProvider);
      // Argument order, going by field types: the title factory is passed before the URL factory.
      this.webViewFragmentModule = WebViewFragmentMembersFactory.create(ApplicationComponentImpl.this.flagStoreProvider, ApplicationComponentImpl.this.networkStateReceiverProvider, webViewUrlProvider, webViewPresenter);
      // Wraps the members factory; scoped on the next step.
      this.webViewFragmentPresenter = WebViewFragmentFactory.create(webViewFragmentModule);
      // One WebViewViewModelFactory per activity; the activity and WebViewFragment share it.
      this.webViewViewInjector = DoubleCheck.provider(webViewFragmentPresenter);
    }

    @Override
    public void inject(WebViewActivity arg0) {
      injectWebViewActivity(arg0);
    }

    /**
     * Kotlin setters, with the factory first and then NetworkStateReceiver.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, ApplicationComponentImpl.this.fragmentInjector());
      KotlinViewModelSetters.setViewModelFactory(instance, webViewViewInjector.get());
      KotlinViewModelSetters.setNetworkStateReceiver(instance, ApplicationComponentImpl.this.networkStateReceiverProvider.get());
      return instance;
    }

    private final class WebViewFragmentSubcomponentBuilder extends WebViewModule.WebViewSubcomponent.WebViewSubcomponentBuilder {
      private WebViewFragment webViewFragment;

      @Override
      public WebViewModule.WebViewSubcomponent build() {
        if (webViewFragment == null) {
          throw new IllegalStateException(WebViewFragment.class.getCanonicalName() + " must be set");
        }
        return new WebViewFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WebViewFragment arg0) {
        this.webViewFragment = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * No own bindings.
     */
    private final class WebViewFragmentSubcomponentImpl implements WebViewModule.WebViewSubcomponent {
      private WebViewFragmentSubcomponentImpl(WebViewFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(WebViewFragment arg0) {
        injectWebViewFragment(arg0);
      }

      private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, WebViewActivitySubcomponentImpl.this.fragmentInjector());
        KotlinFragmentSetters.setViewModelFactory(instance, WebViewActivitySubcomponentImpl.this.webViewViewInjector.get());
        return instance;
      }
    }
  }

  // Its webViewActivity field is read by WebViewActivitySubcomponentImpl.initialize.
  private final class WebViewActivitySubcomponentBuilder extends WebViewActivityModule.WebViewActivitySubcomponent.WebViewActivitySubcomponentBuilder {
    private WebViewActivity webViewActivity;

    @Override
    public WebViewActivityModule.WebViewActivitySubcomponent build() {
      if (webViewActivity == null) {
        throw new IllegalStateException(WebViewActivity.class.getCanonicalName() + " must be set");
      }
      return new WebViewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WebViewActivity arg0) {
      this.webViewActivity = Preconditions.checkNotNull(arg0);
    }
  }

  // Scope for one ProfileActivity. A nine-input repository factory, with the same inputs as the
  // launcher's auth manager, is wrapped and scoped as the view-model factory shared with
  // ProfileFragment.
  private final class ProfileActivitySubcomponentImpl implements ProfileActivityModule.ProfileActivitySubcomponent {
    private ProfileFragmentFactory profileFragmentModule;
    private ProfileFragmentProviderFactory profileFragmentPresenter;
    private Provider<ProfileViewModelFactory> profileViewInjector;
    private Provider<ProfileModule.ProfileFragmentSubcomponent.ProfileFragmentSubcomponentBuilder> profileFragmentBuilderProvider;

    private ProfileActivitySubcomponentImpl(ProfileActivitySubcomponentBuilder builder) {
      this.initialize(builder);
    }

    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> fragmentInjectorMap() {
      return Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>singletonMap(ProfileFragment.class, ((Provider) profileFragmentBuilderProvider));
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProfileActivitySubcomponentBuilder builder) {
      this.profileFragmentBuilderProvider = new Provider<ProfileModule.ProfileFragmentSubcomponent.ProfileFragmentSubcomponentBuilder>() {
        @Override
        public ProfileModule.ProfileFragmentSubcomponent.ProfileFragmentSubcomponentBuilder get() {
          return new ProfileFragmentSubcomponentBuilder();
        }
      };
      // Unscoped; the DoubleCheck two steps down memoizes the wrapped result, not this factory.
      this.profileFragmentModule = ProfileFragmentFactory.create(ApplicationComponentImpl.this.flagStoreProvider, ApplicationComponentImpl.this.networkStateReceiverProvider, ApplicationComponentImpl.this.compositeDisposableProvider, ApplicationComponentImpl.this.maintenanceControllerProvider, ApplicationComponentImpl.this.appsFlyerTrackerProvider, ApplicationComponentImpl.this.userApiServiceProvider, ApplicationComponentImpl.this.authTokenStorageProvider, ApplicationComponentImpl.this.userStorageProvider, ApplicationComponentImpl.this.firebaseAuthProvider);
      // Wraps the repository factory.
      this.profileFragmentPresenter = ProfileFragmentProviderFactory.create(profileFragmentModule);
      // Scoped per activity.
      this.profileViewInjector = DoubleCheck.provider(profileFragmentPresenter);
    }

    @Override
    public void inject(ProfileActivity arg0) {
      injectProfileActivity(arg0);
    }

    /**
     * Standard activity injection order.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, ApplicationComponentImpl.this.fragmentInjector());
      KotlinViewModelSetters.setViewModelFactory(instance, profileViewInjector.get());
      KotlinViewModelSetters.setNetworkStateReceiver(instance, ApplicationComponentImpl.this.networkStateReceiverProvider.get());
      return instance;
    }

    /**
     * No own bindings; reads the activity's injector and factory.
     */
    private final class ProfileFragmentSubcomponentImpl implements ProfileModule.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ProfileFragment arg0) {
        injectProfileFragment(arg0);
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ProfileActivitySubcomponentImpl.this.fragmentInjector());
        KotlinFragmentSetters.setViewModelFactory(instance, ProfileActivitySubcomponentImpl.this.profileViewInjector.get());
        return instance;
      }
    }

    private final class ProfileFragmentSubcomponentBuilder extends ProfileModule.ProfileFragmentSubcomponent.ProfileFragmentSubcomponentBuilder {
      private ProfileFragment profileFragment;

      @Override
      public ProfileModule.ProfileFragmentSubcomponent build() {
        if (profileFragment == null) {
          throw new IllegalStateException(ProfileFragment.class.getCanonicalName() + " must be set");
        }
        return new ProfileFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ProfileFragment arg0) {
        this.profileFragment = Preconditions.checkNotNull(arg0);
      }
    }
  }

  // Standard activity builder.
  private final class ProfileActivitySubcomponentBuilder extends ProfileActivityModule.ProfileActivitySubcomponent.ProfileActivitySubcomponentBuilder {
    private ProfileActivity profileActivity;

    @Override
    public ProfileActivityModule.ProfileActivitySubcomponent build() {
      if (profileActivity == null) {
        throw new IllegalStateException(ProfileActivity.class.getCanonicalName() + " must be set");
      }
      return new ProfileActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfileActivity activity) {
      profileActivity = Preconditions.checkNotNull(activity);
    }
  }

  // OrderDetailsActivitySubcomponentImpl.initialize reads this activity field directly.
  private final class OrderDetailsActivitySubcomponentBuilder extends OrderDetailsActivityModule.OrderDetailsActivitySubcomponent.OrderDetailsActivitySubcomponentBuilder {
    private OrderDetailsActivity activity;

    @Override
    public OrderDetailsActivityModule.OrderDetailsActivitySubcomponent build() {
      if (this.activity == null) {
        throw new IllegalStateException(OrderDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new OrderDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrderDetailsActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }
  // NewOrderActivitySubcomponentImpl.initialize reads this activity field directly.
  private final class NewOrderActivitySubcomponentBuilder extends NewOrderActivityModule.NewOrderActivitySubcomponent.NewOrderActivitySubcomponentBuilder {
    private NewOrderActivity activity;

    @Override
    public NewOrderActivityModule.NewOrderActivitySubcomponent build() {
      if (this.activity == null) {
        throw new IllegalStateException(NewOrderActivity.class.getCanonicalName() + " must be set");
      }
      return new NewOrderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewOrderActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  // Scope for one OrderDetailsActivity. Two factories are derived from the seeded activity and
  // passed, after ten app-wide bindings, into OrderDetailsFragmentFactory. Its scoped view-model
  // factory is shared with OrderDetailsFragment.
  private final class OrderDetailsActivitySubcomponentImpl implements OrderDetailsActivityModule.OrderDetailsActivitySubcomponent {
    private Provider<com.galmerex.feature.order_details.OrderDetailsActivityModule.OrderDetailsSubcomponent.Builder> fragmentBuilderProvider;

    private Provider<OrderDetailsActivity> activityProvider;

    /**
     * Derived from the activity; it is the eleventh input of the fragment factory.
     */
    private OrderProviderFactory orderProviderFactory;

    private ActivityBuilderFactory activityBuilderFactory;

    private OrderDetailsFragmentFactory orderDetailsFragmentFactory;

    private Provider<OrderDetailsViewModelFactory> viewModelFactory;

    private OrderDetailsActivitySubcomponentImpl(ApplicationComponentImpl.OrderDetailsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> fragmentInjectorMap() {
      // The builder provider is widened to the injector factory provider the map holds.
      return Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>singletonMap(OrderDetailsFragment.class, (Provider) fragmentBuilderProvider);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    /**
     * Reads builder.activity, which build has already checked.
     */
    private void initialize(final ApplicationComponentImpl.OrderDetailsActivitySubcomponentBuilder builder) {
      this.fragmentBuilderProvider = new Provider<com.galmerex.feature.order_details.OrderDetailsActivityModule.OrderDetailsSubcomponent.Builder>() {
        @Override
        public com.galmerex.feature.order_details.OrderDetailsActivityModule.OrderDetailsSubcomponent.Builder get() {
          return new OrderDetailsFragmentSubcomponentBuilder();
        }
      };
      // Wraps the seeded activity so that the next two factories can depend on it.
      this.activityProvider = InstanceFactory.create(builder.activity);
      // First activity-derived factory.
      this.orderProviderFactory = OrderProviderFactory.create(activityProvider);
      // Second activity-derived factory; it is the last input of the fragment factory.
      this.activityBuilderFactory = ActivityBuilderFactory.create(activityProvider);
      // Twelve inputs; the ten app-wide bindings include UserOrdersFlow and the trading steps.
      this.orderDetailsFragmentFactory = OrderDetailsFragmentFactory.create(flagStoreProvider, networkStateReceiverProvider, compositeDisposableProvider, maintenanceControllerProvider, appsFlyerTrackerProvider, userApiServiceProvider, userStorageProvider, teamStorageProvider, teamTradingStepsProvider, userOrdersFlowProvider, orderProviderFactory, activityBuilderFactory);
      // Scoped per activity, so the fragment factory's product is built once.
      this.viewModelFactory = DoubleCheck.provider(OrderDetailsViewFactory.create(orderDetailsFragmentFactory));
    }

    @Override
    public void inject(OrderDetailsActivity activity) {
      injectOrderDetailsActivity(activity);
    }

    /**
     * Standard activity injection order.
     */
    private OrderDetailsActivity injectOrderDetailsActivity(OrderDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, ApplicationComponentImpl.this.fragmentInjector());
      KotlinViewModelSetters.setViewModelFactory(instance, viewModelFactory.get());
      KotlinViewModelSetters.setNetworkStateReceiver(instance, networkStateReceiverProvider.get());
      return instance;
    }

    private final class OrderDetailsFragmentSubcomponentBuilder extends com.galmerex.feature.order_details.OrderDetailsActivityModule.OrderDetailsSubcomponent.Builder {
      private OrderDetailsFragment fragment;

      @Override
      public com.galmerex.feature.order_details.OrderDetailsActivityModule.OrderDetailsSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(OrderDetailsFragment.class.getCanonicalName() + " must be set");
        }
        return new OrderDetailsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OrderDetailsFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * No own bindings; the builder argument is only used for construction.
     */
    private final class OrderDetailsFragmentSubcomponentImpl implements com.galmerex.feature.order_details.OrderDetailsActivityModule.OrderDetailsSubcomponent {
      private OrderDetailsFragmentSubcomponentImpl(OrderDetailsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(OrderDetailsFragment fragment) {
        injectFragment(fragment);
      }

      /**
       * The fragment reads the activity's scoped factory through the outer-class qualifier.
       */
      private OrderDetailsFragment injectFragment(OrderDetailsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, OrderDetailsActivitySubcomponentImpl.this.supportFragmentInjector());
        KotlinFragmentSetters.setViewModelFactory(instance, OrderDetailsActivitySubcomponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }
  }

  // Scope for one ShareDetailsActivity. An owned-share factory derived from the seeded activity is
  // the last of seven inputs to the fragment factory, and its scoped view-model factory is shared
  // with ShareDetailsFragment.
  private final class ShareDetailsActivitySubcomponentImpl implements ShareDetailsActivityModule.ShareDetailsActivitySubcomponent {
    private Provider<ShareDetailsModule.ShareDetailsFragmentSubcomponent.ShareDetailsFragmentSubcomponentBuilder> fragmentBuilderProvider;

    private Provider<ShareDetailsActivity> activityProvider;

    private ShareDetailsOwnedShareFactory ownedShareFactory;

    private ShareDetailsFragmentFactory fragmentFactory;

    private Provider<ShareDetailsViewModelFactory> viewModelFactory;

    private ShareDetailsActivitySubcomponentImpl(ApplicationComponentImpl.ShareDetailsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> fragmentInjectorMap() {
      // The builder provider is widened to the injector factory provider the map holds.
      return Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>singletonMap(ShareDetailsFragment.class, (Provider) fragmentBuilderProvider);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    /**
     * Reads the activity from the builder; null was rejected when it was seeded.
     */
    private void initialize(final ApplicationComponentImpl.ShareDetailsActivitySubcomponentBuilder builder) {
      this.fragmentBuilderProvider = new Provider<ShareDetailsModule.ShareDetailsFragmentSubcomponent.ShareDetailsFragmentSubcomponentBuilder>() {
        @Override
        public ShareDetailsModule.ShareDetailsFragmentSubcomponent.ShareDetailsFragmentSubcomponentBuilder get() {
          return new ShareDetailsFragmentSubcomponentBuilder();
        }
      };
      // Wraps the seeded activity.
      this.activityProvider = InstanceFactory.create(builder.activity);
      // Derived from the activity.
      this.ownedShareFactory = ShareDetailsOwnedShareFactory.create(activityProvider);
      // Seven inputs: FlagStore, NetworkStateReceiver, team and user storage, trading steps,
      // shares flow, and the owned-share factory.
      this.fragmentFactory = ShareDetailsFragmentFactory.create(flagStoreProvider, networkStateReceiverProvider, teamStorageProvider, userStorageProvider, teamTradingStepsProvider, sharesFlowFactoryProvider, ownedShareFactory);
      // Scoped once per activity.
      this.viewModelFactory = DoubleCheck.provider(ShareDetailsFragmentProviderFactory.create(fragmentFactory));
    }

    @Override
    public void inject(ShareDetailsActivity activity) {
      injectShareDetailsActivity(activity);
    }

    private ShareDetailsActivity injectShareDetailsActivity(ShareDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, ApplicationComponentImpl.this.fragmentInjector());
      KotlinViewModelSetters.setViewModelFactory(instance, viewModelFactory.get());
      KotlinViewModelSetters.setNetworkStateReceiver(instance, networkStateReceiverProvider.get());
      return instance;
    }

    private final class ShareDetailsFragmentSubcomponentBuilder extends ShareDetailsModule.ShareDetailsFragmentSubcomponent.ShareDetailsFragmentSubcomponentBuilder {
      private ShareDetailsFragment fragment;

      @Override
      public ShareDetailsModule.ShareDetailsFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(ShareDetailsFragment.class.getCanonicalName() + " must be set");
        }
        return new ShareDetailsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ShareDetailsFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * No own bindings.
     */
    private final class ShareDetailsFragmentSubcomponentImpl implements ShareDetailsModule.ShareDetailsFragmentSubcomponent {
      private ShareDetailsFragmentSubcomponentImpl(ShareDetailsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ShareDetailsFragment fragment) {
        injectFragment(fragment);
      }

      private ShareDetailsFragment injectFragment(ShareDetailsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ShareDetailsActivitySubcomponentImpl.this.supportFragmentInjector());
        KotlinFragmentSetters.setViewModelFactory(instance, ShareDetailsActivitySubcomponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }
  }

  // Seed-then-build contract for the ShareDetails scope.
  private final class ShareDetailsActivitySubcomponentBuilder extends ShareDetailsActivityModule.ShareDetailsActivitySubcomponent.ShareDetailsActivitySubcomponentBuilder {
    private ShareDetailsActivity activity;

    @Override
    public ShareDetailsActivityModule.ShareDetailsActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(ShareDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new ShareDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShareDetailsActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  // Scope for one NewOrderActivity. Two factories derived from the seeded activity, plus a scoped
  // analytics object over AppsFlyerTracker, join twelve app-wide bindings as fifteen inputs to
  // OrderFragmentFactory. Its scoped view-model factory is shared with NewOrderFragment.
  private final class NewOrderActivitySubcomponentImpl implements NewOrderActivityModule.NewOrderActivitySubcomponent {
    /**
     * Typed NewOrderModule.Builder.BuilderBase; the fragment subcomponent below implements
     * NewOrderModule.Builder.
     */
    private Provider<NewOrderModule.Builder.BuilderBase> fragmentBuilderProvider;

    private Provider<NewOrderActivity> activityProvider;
    private OrderActionFactory orderActionFactory;
    private NewOrderStringFactory newOrderStringFactory;
    /**
     * Scoped analytics; one instance per activity, shared by all reads of the fragment factory.
     */
    private Provider<NewOrderAnalytics> provideNewOrderAnalytics$app_prodVariantProvider;
    private OrderFragmentFactory orderFragmentFactory;
    private Provider<NewOrderViewModelFactory> viewModelFactoryProvider;

    private NewOrderActivitySubcomponentImpl(ApplicationComponentImpl.NewOrderActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> fragmentInjectorMap() {
      // The builder provider is widened to the injector factory provider the map holds.
      return Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>singletonMap(NewOrderFragment.class, (Provider) fragmentBuilderProvider);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    private void initialize(final ApplicationComponentImpl.NewOrderActivitySubcomponentBuilder builder) {
      this.fragmentBuilderProvider = new Provider<NewOrderModule.Builder.BuilderBase>() {
        @Override
        public NewOrderModule.Builder.BuilderBase get() {
          return new NewOrderFragmentSubcomponentBuilder();
        }
      };
      // Wraps the seeded activity for the two activity-derived factories below.
      this.activityProvider = InstanceFactory.create(builder.activity);
      // Derived from the activity; it is the thirteenth input of the fragment factory.
      this.orderActionFactory = OrderActionFactory.create(activityProvider);
      this.newOrderStringFactory = NewOrderStringFactory.create(activityProvider);
      // Built only from AppsFlyerTracker.
      this.provideNewOrderAnalytics$app_prodVariantProvider = DoubleCheck.provider(OrderDataFactory.create(appsFlyerTrackerProvider));
      // Fifteen inputs; walletLiveDataProvider and configLiveObjectsProvider come from the data
      // pass, so that pass must finish before any NewOrderActivity is injected.
      this.orderFragmentFactory = OrderFragmentFactory.create(flagStoreProvider, networkStateReceiverProvider, compositeDisposableProvider, maintenanceControllerProvider, appsFlyerTrackerProvider, userApiServiceProvider, userStorageProvider, teamStorageProvider, teamTradingStepsProvider, sharesFlowFactoryProvider, walletLiveDataProvider, configLiveObjectsProvider, orderActionFactory, newOrderStringFactory, provideNewOrderAnalytics$app_prodVariantProvider);
      // Scoped per activity.
      this.viewModelFactoryProvider = DoubleCheck.provider(FragmentStateFactory.create(orderFragmentFactory));
    }

    @Override
    public void inject(NewOrderActivity activity) {
      injectNewOrderActivity(activity);
    }

    private NewOrderActivity injectNewOrderActivity(NewOrderActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, ApplicationComponentImpl.this.fragmentInjector());
      KotlinViewModelSetters.setViewModelFactory(instance, viewModelFactoryProvider.get());
      KotlinViewModelSetters.setNetworkStateReceiver(instance, networkStateReceiverProvider.get());
      return instance;
    }

    private final class NewOrderFragmentSubcomponentBuilder extends NewOrderModule.Builder.BuilderBase {
      private NewOrderFragment fragment;

      @Override
      public NewOrderModule.Builder build() {
        if (fragment == null) {
          throw new IllegalStateException(NewOrderFragment.class.getCanonicalName() + " must be set");
        }
        return new NewOrderFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewOrderFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Implements the module's Builder interface even though it acts as the fragment subcomponent.
     */
    private final class NewOrderFragmentSubcomponentImpl implements NewOrderModule.Builder {
      private NewOrderFragmentSubcomponentImpl(NewOrderFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(NewOrderFragment fragment) {
        injectFragment(fragment);
      }

      /**
       * Child injector from the activity scope.
       */
      private NewOrderFragment injectFragment(NewOrderFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, NewOrderActivitySubcomponentImpl.this.supportFragmentInjector());
        // Unqualified, so it resolves to the enclosing activity's field, the same instance the
        // activity received.
        KotlinFragmentSetters.setViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Scope for one MatchDetailsActivity with four fragment bindings, one of them the
  // MatchCourseDialog. A MatchOverview derived from the seeded activity feeds two team values and
  // an id string. Those go into the overview, stock and stats repositories, which are combined
  // into one scoped factory shared by the activity and all four fragment types.
  private final class MatchDetailsActivitySubcomponentImpl implements MatchDetailsActivityModule.MatchDetailsActivitySubcomponent {
    private Provider<OverviewDetailModule.OverviewDetailSubcomponent.OverviewDetailSubcomponentBuilder> overviewFragmentBuilderProvider;

    private Provider<StockFragmentModule.StockFragmentSubcomponent.StockFragmentSubcomponentBuilder> stockBuilderProvider;

    private Provider<MatchStatsFragmentModule.MatchStatsFragmentSubcomponent.MatchStatsFragmentSubcomponentBuilder> matchStatsBuilderProvider;

    /**
     * Builds the MatchCourseDialog subcomponent, despite the overview-like name.
     */
    private Provider<OverviewFragmentModule.OverviewFragmentSubcomponent.OverviewFragmentSubcomponentBuilder> overviewBuilderProvider2;

    private Provider<MatchDetailsActivity> matchDetailsActivityProvider;

    private MatchOverviewFactory matchOverviewProvider;

    private AwayTeamFactory homeTeamProvider;

    private HomeTeamFactory awayTeamProvider;

    private MatchOverviewStringFactory matchIdProvider;

    private Provider<MatchOverviewRepository> overviewPresenterProvider;

    private StockFragmentFactory stockFragmentMembersInjector;

    private Provider<MatchStatsRepository> matchStatsPresenterProvider;

    private Provider<MatchDetailsViewModelFactory> matchDetailsListViewModelProvider;

    private MatchDetailsActivitySubcomponentImpl(ApplicationComponentImpl.MatchDetailsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Four entries; MatchCourseDialog is keyed here like the fragments, so it dispatches through
     * the same injector.
     */
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> fragmentInjectorMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(4)
          .put(MatchOverviewFragment.class, (Provider) overviewFragmentBuilderProvider)
          .put(MatchStockFragment.class, (Provider) stockBuilderProvider)
          .put(MatchStatsFragment.class, (Provider) matchStatsBuilderProvider)
          .put(MatchCourseDialog.class, (Provider) overviewBuilderProvider2)
          .build();
    }

    /**
     * New injector per call; each fragment and the dialog get their own over the same map.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          fragmentInjectorMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Reads builder.seedInstance, which build has already checked.
     */
    private void initialize(final ApplicationComponentImpl.MatchDetailsActivitySubcomponentBuilder builder) {
      this.overviewFragmentBuilderProvider = new Provider<OverviewDetailModule.OverviewDetailSubcomponent.OverviewDetailSubcomponentBuilder>() {
        @Override
        public OverviewDetailModule.OverviewDetailSubcomponent.OverviewDetailSubcomponentBuilder get() {
          return new OverviewSubcomponentBuilder();
        }
      };
      this.stockBuilderProvider = new Provider<StockFragmentModule.StockFragmentSubcomponent.StockFragmentSubcomponentBuilder>() {
        @Override
        public StockFragmentModule.StockFragmentSubcomponent.StockFragmentSubcomponentBuilder get() {
          return new StockFragmentSubcomponentBuilder();
        }
      };
      this.matchStatsBuilderProvider = new Provider<MatchStatsFragmentModule.MatchStatsFragmentSubcomponent.MatchStatsFragmentSubcomponentBuilder>() {
        @Override
        public MatchStatsFragmentModule.MatchStatsFragmentSubcomponent.MatchStatsFragmentSubcomponentBuilder get() {
          return new MatchStatsFragmentSubcomponentBuilder();
        }
      };
      this.overviewBuilderProvider2 = new Provider<OverviewFragmentModule.OverviewFragmentSubcomponent.OverviewFragmentSubcomponentBuilder>() {
        @Override
        public OverviewFragmentModule.OverviewFragmentSubcomponent.OverviewFragmentSubcomponentBuilder get() {
          return new OverviewDetailsSubcomponentBuilder();
        }
      };
      // Wraps the seeded activity; every match value below is derived from it.
      this.matchDetailsActivityProvider = InstanceFactory.create(builder.seedInstance);
      // All team and id factories derive from this overview factory.
      this.matchOverviewProvider = MatchOverviewFactory.create(matchDetailsActivityProvider);
      this.homeTeamProvider = AwayTeamFactory.create(matchOverviewProvider);
      this.awayTeamProvider = HomeTeamFactory.create(matchOverviewProvider);
      // The id string is also derived from the overview. It is the last input of each of the three
      // repository factories.
      this.matchIdProvider = MatchOverviewStringFactory.create(matchOverviewProvider);
      // Seven inputs; the raw cast adapts the factory's type to Provider<MatchOverviewRepository>.
      this.overviewPresenterProvider = DoubleCheck.provider((Provider) OverviewFragmentFactory.create(ApplicationComponentImpl.this.flagStoreProvider, ApplicationComponentImpl.this.networkStateReceiverProvider, ApplicationComponentImpl.this.matchLiveDataProviderProvider, ApplicationComponentImpl.this.matchEventsLiveObjectsProvider, homeTeamProvider, awayTeamProvider, matchIdProvider));
      // Kept unscoped as a concrete factory; MatchDetailsFactory takes it directly.
      this.stockFragmentMembersInjector = StockFragmentFactory.create(ApplicationComponentImpl.this.flagStoreProvider, ApplicationComponentImpl.this.networkStateReceiverProvider, ApplicationComponentImpl.this.teamTradingStepsProvider, ApplicationComponentImpl.this.matchLiveDataProviderProvider, homeTeamProvider, awayTeamProvider, matchIdProvider);
      // Seven inputs, the same team and id values as the overview.
      this.matchStatsPresenterProvider = DoubleCheck.provider((Provider) MatchStatsFragmentFactory.create(ApplicationComponentImpl.this.flagStoreProvider, ApplicationComponentImpl.this.networkStateReceiverProvider, ApplicationComponentImpl.this.matchStatisticsSourceProvider, ApplicationComponentImpl.this.matchLiveDataProviderProvider, homeTeamProvider, awayTeamProvider, matchIdProvider));
      // Combines the scoped overview, the unscoped stock factory and the scoped stats provider
      // into one factory.
      this.matchDetailsListViewModelProvider = DoubleCheck.provider((Provider) MatchDetailsFactory.create(overviewPresenterProvider, stockFragmentMembersInjector, matchStatsPresenterProvider));
    }

    @Override
    public void inject(MatchDetailsActivity activity) {
      injectMatchDetailsActivity(activity);
    }

    /**
     * Standard activity injection order.
     */
    private MatchDetailsActivity injectMatchDetailsActivity(MatchDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, ApplicationComponentImpl.this.fragmentInjector());
      KotlinViewModelSetters.setViewModelFactory(instance, matchDetailsListViewModelProvider.get());
      KotlinViewModelSetters.setNetworkStateReceiver(instance, ApplicationComponentImpl.this.networkStateReceiverProvider.get());
      return instance;
    }

    /**
     * Injects MatchCourseDialog, a dialog fragment, so a different members injector is used.
     */
    private final class OverviewDetailsSubcomponentImpl implements OverviewFragmentModule.OverviewFragmentSubcomponent {
      private OverviewDetailsSubcomponentImpl(OverviewDetailsSubcomponentBuilder builder) {}

      @Override
      public void inject(MatchCourseDialog dialog) {
        injectMatchCourseDialog(dialog);
      }

      /**
       * Dialog injection uses DaggerAppCompatDialogFragment_MembersInjector for the child
       * injector, then writes the factory field directly.
       */
      private MatchCourseDialog injectMatchCourseDialog(MatchCourseDialog instance) {
        // The child injector is the activity's map, so fragments nested in the dialog resolve
        // through it.
        DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, MatchDetailsActivitySubcomponentImpl.this.fragmentInjector());
        // Direct assignment requires the dialog's factory field to be accessible from this
        // package.
        instance.factory = MatchDetailsActivitySubcomponentImpl.this.matchDetailsListViewModelProvider.get();
        return instance;
      }
    }

    /**
     * Holds a MatchCourseDialog despite the field name.
     */
    private final class OverviewDetailsSubcomponentBuilder extends OverviewFragmentModule.OverviewFragmentSubcomponent.OverviewFragmentSubcomponentBuilder {
      /**
       * The name is kept as it is; the type is MatchCourseDialog.
       */
      private MatchCourseDialog matchDetailsActivity;

      @Override
      public OverviewFragmentModule.OverviewFragmentSubcomponent build() {
        if (matchDetailsActivity == null) {
          throw new IllegalStateException(MatchCourseDialog.class.getCanonicalName() + " must be set");
        }
        return new OverviewDetailsSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MatchCourseDialog instance) {
        this.matchDetailsActivity = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * No own bindings; reads the activity's factory.
     */
    private final class MatchStatsFragmentSubcomponentImpl implements MatchStatsFragmentModule.MatchStatsFragmentSubcomponent {
      private MatchStatsFragmentSubcomponentImpl(MatchStatsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MatchStatsFragment fragment) {
        injectMatchStatsFragment(fragment);
      }

      private MatchStatsFragment injectMatchStatsFragment(MatchStatsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MatchDetailsActivitySubcomponentImpl.this.fragmentInjector());
        KotlinFragmentSetters.setViewModelFactory(instance, MatchDetailsActivitySubcomponentImpl.this.matchDetailsListViewModelProvider.get());
        return instance;
      }
    }

    private final class MatchStatsFragmentSubcomponentBuilder extends MatchStatsFragmentModule.MatchStatsFragmentSubcomponent.MatchStatsFragmentSubcomponentBuilder {
      private MatchStatsFragment matchDetailsActivity;

      @Override
      public MatchStatsFragmentModule.MatchStatsFragmentSubcomponent build() {
        if (matchDetailsActivity == null) {
          throw new IllegalStateException(MatchStatsFragment.class.getCanonicalName() + " must be set");
        }
        return new MatchStatsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MatchStatsFragment instance) {
        this.matchDetailsActivity = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same pattern for MatchStockFragment.
     */
    private final class StockFragmentSubcomponentImpl implements StockFragmentModule.StockFragmentSubcomponent {
      private StockFragmentSubcomponentImpl(StockFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MatchStockFragment fragment) {
        injectMatchStockFragment(fragment);
      }

      private MatchStockFragment injectMatchStockFragment(MatchStockFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MatchDetailsActivitySubcomponentImpl.this.fragmentInjector());
        KotlinFragmentSetters.setViewModelFactory(instance, MatchDetailsActivitySubcomponentImpl.this.matchDetailsListViewModelProvider.get());
        return instance;
      }
    }

    private final class StockFragmentSubcomponentBuilder extends StockFragmentModule.StockFragmentSubcomponent.StockFragmentSubcomponentBuilder {
      private MatchStockFragment matchDetailsActivity;

      @Override
      public StockFragmentModule.StockFragmentSubcomponent build() {
        if (matchDetailsActivity == null) {
          throw new IllegalStateException(MatchStockFragment.class.getCanonicalName() + " must be set");
        }
        return new StockFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MatchStockFragment instance) {
        this.matchDetailsActivity = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same pattern for MatchOverviewFragment.
     */
    private final class OverviewSubcomponentImpl implements OverviewDetailModule.OverviewDetailSubcomponent {
      private OverviewSubcomponentImpl(OverviewSubcomponentBuilder builder) {}

      @Override
      public void inject(MatchOverviewFragment fragment) {
        injectMatchOverviewFragment(fragment);
      }

      private MatchOverviewFragment injectMatchOverviewFragment(MatchOverviewFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MatchDetailsActivitySubcomponentImpl.this.fragmentInjector());
        KotlinFragmentSetters.setViewModelFactory(instance, MatchDetailsActivitySubcomponentImpl.this.matchDetailsListViewModelProvider.get());
        return instance;
      }
    }

    private final class OverviewSubcomponentBuilder extends OverviewDetailModule.OverviewDetailSubcomponent.OverviewDetailSubcomponentBuilder {
      private MatchOverviewFragment matchDetailsActivity;

      @Override
      public OverviewDetailModule.OverviewDetailSubcomponent build() {
        if (matchDetailsActivity == null) {
          throw new IllegalStateException(MatchOverviewFragment.class.getCanonicalName() + " must be set");
        }
        return new OverviewSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MatchOverviewFragment instance) {
        this.matchDetailsActivity = Preconditions.checkNotNull(instance);
      }
    }
  }

  // Its seedInstance field is read by MatchDetailsActivitySubcomponentImpl.initialize.
  private final class MatchDetailsActivitySubcomponentBuilder extends MatchDetailsActivityModule.MatchDetailsActivitySubcomponent.MatchDetailsActivitySubcomponentBuilder {
    private MatchDetailsActivity seedInstance;

    @Override
    public MatchDetailsActivityModule.MatchDetailsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MatchDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new MatchDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MatchDetailsActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  // Its homeActivity field is read by HomeActivitySubcomponentImpl.initialize.
  private final class HomeActivitySubcomponentBuilder extends HomeActivityModule.HomeActivitySubcomponent.HomeActivitySubcomponentBuilder {
    private HomeActivity homeActivity;

    @Override
    public HomeActivityModule.HomeActivitySubcomponent build() {
      if (this.homeActivity == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeActivity instance) {
      this.homeActivity = Preconditions.checkNotNull(instance);
    }
  }

  // Scope for one HomeActivity. It binds twelve fragment classes and wires eleven screen
  // repositories into one scoped HomeViewModelFactory that the activity and every fragment
  // receive. It also builds an overview fragment, chosen from the account type, and injects it
  // into the activity.
  private final class HomeActivitySubcomponentImpl implements HomeActivityModule.HomeActivitySubcomponent {
    /**
     * The combined factory; each fragment subcomponent below reads this field.
     */
    private Provider<HomeViewModelFactory> homeActivityFactoryProvider;

    private Provider<DetailsOverviewModule.Subcomponent.SubcomponentBuilder> detailsOverviewWalletBuilderProvider;

    private Provider<FreeToPlayModule.Subcomponent.SubcomponentBuilder> freeToPlayOverviewWalletBuilderProvider;

    private Provider<RealMoneyModule.Subcomponent.SubcomponentBuilder> realMoneyOverviewWalletBuilderProvider;

    private Provider<TradingFragmentModule.Factory.Builder> tradingFragmentBuilderProvider;

    private Provider<PortfolioFragmentModule.PortfolioFragmentSubcomponent.Builder> portfolioFragmentBuilderProvider;

    private Provider<MySharesFragmentModule.MySharesFragmentSubcomponent.Builder> mySharesFragmentBuilderProvider;

    private Provider<OpenOrdersFragmentModule.OpenOrdersFragmentSubcomponent.Builder> openOrdersFragmentBuilderProvider;

    private Provider<HistoryFragmentModule.HistoryFragmentSubcomponent.Builder> historyFragmentBuilderProvider;

    private Provider<MatchesFragmentModule.MatchesFragmentSubcomponent.Builder> matchesFragmentBuilderProvider;

    private Provider<TableLeagueModule.LeagueSubcomponent.Builder> leagueTableFragmentBuilderProvider;

    private Provider<TableGroupModule.GroupSubcomponent.Builder> groupsTableFragmentBuilderProvider;

    private Provider<RankingFragmentModule.RankingFragmentSubcomponent.Builder> rankingFragmentBuilderProvider;

    private Provider<HomeActivity> homeActivityProvider;

    /**
     * Derived from the seeded activity; it is the last input of HomeActivityFactory.
     */
    private HomeNavigatorFactory homeModule;

    /**
     * Scoped activity-level session manager.
     */
    private Provider<HomeSessionManager> homeActivityFactory;

    /**
     * Unscoped, so DoubleCheck does not memoize it here. HomeFragmentsFactory takes it directly.
     */
    private DetailsOverviewFactory detailsOverview;

    private Provider<TradingRepository> tradingBuilderProvider;

    private Provider<PortfolioRepository> portfolioFragmentProvider;

    private Provider<SharesRepository> myFragmentSharesSubcomponentProvider;

    private Provider<OpenOrdersRepository> openOrdersFragmentProvider;

    private Provider<HistoryRepository> historyFragmentProvider;

    private Provider<MatchesRepository> matchesBuilderProvider;

    private Provider<com.galmerex.feature.home.fragment.table.league.LeagueTableRepository> leagueFragmentProvider;

    private Provider<GroupsTableRepository> groupFragmentProvider;

    /**
     * Unscoped like the details overview factory.
     */
    private RankingFragmentFactory rankingModule;

    private HomeActivitySubcomponentImpl(ApplicationComponentImpl.HomeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Twelve entries. The three wallet overview fragment classes are also keyed in
     * WalletActivitySubcomponentImpl, so which scope injects them depends on the host activity.
     */
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> fragmentInjectorMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(12)
          .put(DetailsOverviewWalletFragment.class, (Provider) detailsOverviewWalletBuilderProvider)
          .put(FreeToPlayOverviewWalletFragment.class, (Provider) freeToPlayOverviewWalletBuilderProvider)
          .put(RealMoneyOverviewWalletFragment.class, (Provider) realMoneyOverviewWalletBuilderProvider)
          .put(TradingFragment.class, (Provider) tradingFragmentBuilderProvider)
          .put(PortfolioFragment.class, (Provider) portfolioFragmentBuilderProvider)
          .put(MySharesFragment.class, (Provider) mySharesFragmentBuilderProvider)
          .put(OpenOrdersFragment.class, (Provider) openOrdersFragmentBuilderProvider)
          .put(HistoryFragment.class, (Provider) historyFragmentBuilderProvider)
          .put(MatchesFragment.class, (Provider) matchesFragmentBuilderProvider)
          .put(LeagueTableFragment.class, (Provider) leagueTableFragmentBuilderProvider)
          .put(GroupsTableFragment.class, (Provider) groupsTableFragmentBuilderProvider)
          .put(RankingFragment.class, (Provider) rankingFragmentBuilderProvider)
          .build();
    }

    /**
     * New dispatching injector per call over the same twelve builder providers.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          fragmentInjectorMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Builds the fragment from the current AccountType. Because accountTypeProvider is scoped at
     * app level, the same AccountType object is read on every call.
     */
    private android.support.v4.app.Fragment overviewFragment() {
      // Calls get() on the outer provider, so the first HomeActivity injection can trigger
      // building UserStorage and its inputs.
      return WalletOverviewFactory.create(ApplicationComponentImpl.this.accountTypeProvider.get());
    }

    /**
     * Assigns the twelve builder providers first, then the activity-derived navigator, then the
     * repositories, and last the combined factory that needs all of them.
     */
    private void initialize(ApplicationComponentImpl.HomeActivitySubcomponentBuilder builder) {
      // each provider hands out a fresh builder for its fragment subcomponent
      detailsOverviewWalletBuilderProvider = new Provider<DetailsOverviewModule.Subcomponent.SubcomponentBuilder>() {
        @Override
        public DetailsOverviewModule.Subcomponent.SubcomponentBuilder get() {
          return new DetailsOverviewFragmentSubcomponentBuilder();
        }
      };
      freeToPlayOverviewWalletBuilderProvider = new Provider<FreeToPlayModule.Subcomponent.SubcomponentBuilder>() {
        @Override
        public FreeToPlayModule.Subcomponent.SubcomponentBuilder get() {
          return new FreeToPlayFragmentSubcomponentBuilder();
        }
      };
      realMoneyOverviewWalletBuilderProvider = new Provider<RealMoneyModule.Subcomponent.SubcomponentBuilder>() {
        @Override
        public RealMoneyModule.Subcomponent.SubcomponentBuilder get() {
          return new RealMoneyOverviewFragmentSubcomponentBuilder();
        }
      };
      tradingFragmentBuilderProvider = new Provider<TradingFragmentModule.Factory.Builder>() {
        @Override
        public TradingFragmentModule.Factory.Builder get() {
          return new TradingFragmentSubcomponentBuilder();
        }
      };
      portfolioFragmentBuilderProvider = new Provider<PortfolioFragmentModule.PortfolioFragmentSubcomponent.Builder>() {
        @Override
        public PortfolioFragmentModule.PortfolioFragmentSubcomponent.Builder get() {
          return new PortfolioFragmentSubcomponentBuilder();
        }
      };
      mySharesFragmentBuilderProvider = new Provider<MySharesFragmentModule.MySharesFragmentSubcomponent.Builder>() {
        @Override
        public MySharesFragmentModule.MySharesFragmentSubcomponent.Builder get() {
          return new MySharesFragmentSubcomponentBuilder();
        }
      };
      openOrdersFragmentBuilderProvider = new Provider<OpenOrdersFragmentModule.OpenOrdersFragmentSubcomponent.Builder>() {
        @Override
        public OpenOrdersFragmentModule.OpenOrdersFragmentSubcomponent.Builder get() {
          return new OpenOrdersFragmentSubcomponentBuilder();
        }
      };
      historyFragmentBuilderProvider = new Provider<HistoryFragmentModule.HistoryFragmentSubcomponent.Builder>() {
        @Override
        public HistoryFragmentModule.HistoryFragmentSubcomponent.Builder get() {
          return new HistoryFragmentSubcomponentBuilder();
        }
      };
      matchesFragmentBuilderProvider = new Provider<MatchesFragmentModule.MatchesFragmentSubcomponent.Builder>() {
        @Override
        public MatchesFragmentModule.MatchesFragmentSubcomponent.Builder get() {
          return new MatchesFragmentSubcomponentBuilder();
        }
      };
      leagueTableFragmentBuilderProvider = new Provider<TableLeagueModule.LeagueSubcomponent.Builder>() {
        @Override
        public TableLeagueModule.LeagueSubcomponent.Builder get() {
          return new TableLeagueFragmentSubcomponentBuilder();
        }
      };
      groupsTableFragmentBuilderProvider = new Provider<TableGroupModule.GroupSubcomponent.Builder>() {
        @Override
        public TableGroupModule.GroupSubcomponent.Builder get() {
          return new TableGroupFragmentSubcomponentBuilder();
        }
      };
      rankingFragmentBuilderProvider = new Provider<RankingFragmentModule.RankingFragmentSubcomponent.Builder>() {
        @Override
        public RankingFragmentModule.RankingFragmentSubcomponent.Builder get() {
          return new RankingFragmentSubcomponentBuilder();
        }
      };
      // Wraps the seeded HomeActivity.
      homeActivityProvider = InstanceFactory.create(builder.homeActivity);
      // Derived from the activity.
      homeModule = HomeNavigatorFactory.create(homeActivityProvider);
      // Eleven inputs, ending with the activity-derived navigator; scoped per activity.
      homeActivityFactory = DoubleCheck.provider((Provider) HomeActivityFactory.create(
              ApplicationComponentImpl.this.flagStoreProvider, ApplicationComponentImpl.this.networkStateReceiverProvider,
              ApplicationComponentImpl.this.compositeDisposableProvider,
              ApplicationComponentImpl.this.maintenanceControllerProvider,
              ApplicationComponentImpl.this.appsFlyerTrackerProvider,
              ApplicationComponentImpl.this.userApiServiceProvider,
              ApplicationComponentImpl.this.apiStoreProvider,
              ApplicationComponentImpl.this.authTokenStorageProvider,
              ApplicationComponentImpl.this.userStorageProvider,
              ApplicationComponentImpl.this.firebaseAuthProvider, homeModule));
      // Four inputs, including WalletLiveData.
      detailsOverview = DetailsOverviewFactory.create(
              ApplicationComponentImpl.this.flagStoreProvider, ApplicationComponentImpl.this.networkStateReceiverProvider,
              ApplicationComponentImpl.this.walletLiveDataProvider,
              ApplicationComponentImpl.this.userStorageProvider);
      // Scoped, with three inputs ending with the trading steps.
      tradingBuilderProvider = DoubleCheck.provider(TradingPresenterFactory.create(
              ApplicationComponentImpl.this.flagStoreProvider, ApplicationComponentImpl.this.networkStateReceiverProvider,
              ApplicationComponentImpl.this.teamTradingStepsProvider));
      // Only FlagStore and NetworkStateReceiver; the raw cast adapts the factory's provided type.
      portfolioFragmentProvider = DoubleCheck.provider((Provider) PortfolioFragmentFactory.create(
              ApplicationComponentImpl.this.flagStoreProvider, ApplicationComponentImpl.this.networkStateReceiverProvider));
      // Reads the shared shares flow and UserStorage.
      myFragmentSharesSubcomponentProvider = DoubleCheck.provider(MySharesFragment_Factory.create(
              ApplicationComponentImpl.this.flagStoreProvider, ApplicationComponentImpl.this.networkStateReceiverProvider,
              ApplicationComponentImpl.this.sharesFlowFactoryProvider,
              ApplicationComponentImpl.this.userStorageProvider));
      // Reads UserOrdersFlow; the history repository two steps down uses the same four inputs.
      openOrdersFragmentProvider = DoubleCheck.provider((Provider) OpenOrdersFragmentFactory.create(
              ApplicationComponentImpl.this.flagStoreProvider, ApplicationComponentImpl.this.networkStateReceiverProvider,
              ApplicationComponentImpl.this.userOrdersFlowProvider,
              ApplicationComponentImpl.this.userStorageProvider));
      historyFragmentProvider = DoubleCheck.provider(HistoryFragment_Factory.create(
              ApplicationComponentImpl.this.flagStoreProvider, ApplicationComponentImpl.this.networkStateReceiverProvider,
              ApplicationComponentImpl.this.userOrdersFlowProvider,
              ApplicationComponentImpl.this.userStorageProvider));
      // Reads the match overview list loader from the data pass.
      matchesBuilderProvider = DoubleCheck.provider(MatchesFragment_Factory.create(
              ApplicationComponentImpl.this.flagStoreProvider, ApplicationComponentImpl.this.networkStateReceiverProvider,
              ApplicationComponentImpl.this.matchOverviewListLoaderProvider));
      // The league and group repositories both read the same scoped league table source.
      leagueFragmentProvider = DoubleCheck.provider(LeaguePresenterFactory.create(
              ApplicationComponentImpl.this.flagStoreProvider, ApplicationComponentImpl.this.networkStateReceiverProvider,
              ApplicationComponentImpl.this.leagueTableSourceProvider));
      groupFragmentProvider = DoubleCheck.provider(GroupPresenterFactory.create(
              ApplicationComponentImpl.this.flagStoreProvider, ApplicationComponentImpl.this.networkStateReceiverProvider,
              ApplicationComponentImpl.this.leagueTableSourceProvider));
      // Four inputs, including RankingSource.
      rankingModule = RankingFragmentFactory.create(ApplicationComponentImpl.this.flagStoreProvider,
              ApplicationComponentImpl.this.networkStateReceiverProvider,
              ApplicationComponentImpl.this.rankingSourceProvider,
              ApplicationComponentImpl.this.userStorageProvider);
      // Eleven inputs in the order HomeFragmentsFactory expects; the home factory is first and the
      // ranking factory last.
      homeActivityFactoryProvider = DoubleCheck.provider((Provider) HomeFragmentsFactory.create(homeActivityFactory,
              detailsOverview, tradingBuilderProvider, portfolioFragmentProvider,
              myFragmentSharesSubcomponentProvider, openOrdersFragmentProvider, historyFragmentProvider,
              matchesBuilderProvider, leagueFragmentProvider, groupFragmentProvider,
              rankingModule));
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    /**
     * Sets injectors, the factory and NetworkStateReceiver, then injects the overview fragment.
     */
    private HomeActivity injectHomeActivity(HomeActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity,
              ApplicationComponentImpl.this.fragmentInjector());
      // The same instance each fragment subcomponent reads.
      KotlinViewModelSetters.setViewModelFactory(activity, homeActivityFactoryProvider.get());
      KotlinViewModelSetters.setNetworkStateReceiver(activity,
              ApplicationComponentImpl.this.networkStateReceiverProvider.get());
      // Calls overviewFragment() once per injection, so each HomeActivity injection gets a newly
      // built fragment.
      HomeActivityFragmentInjector.injectFragment(activity, overviewFragment());
      return activity;
    }

    /**
     * No own bindings.
     */
    private final class RankingFragmentSubcomponentImpl implements RankingFragmentModule.RankingFragmentSubcomponent {
      private RankingFragmentSubcomponentImpl(RankingFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(RankingFragment fragment) {
        injectRankingFragment(fragment);
      }

      /**
       * Child injector and factory come from the Home scope.
       */
      private RankingFragment injectRankingFragment(RankingFragment fragment) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment,
                HomeActivitySubcomponentImpl.this.fragmentInjector());
        KotlinFragmentSetters.setViewModelFactory(fragment,
                HomeActivitySubcomponentImpl.this.homeActivityFactoryProvider.get());
        return fragment;
      }
    }

    /**
     * Standard builder for RankingFragment.
     */
    private final class RankingFragmentSubcomponentBuilder extends RankingFragmentModule.RankingFragmentSubcomponent.Builder {
      private RankingFragment rankingFragment;

      @Override
      public RankingFragmentModule.RankingFragmentSubcomponent build() {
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

    /**
     * Same pattern for GroupsTableFragment.
     */
    private final class TableGroupFragmentSubcomponentImpl implements TableGroupModule.GroupSubcomponent {
      private TableGroupFragmentSubcomponentImpl(TableGroupFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(GroupsTableFragment fragment) {
        injectGroupsTableFragment(fragment);
      }

      private GroupsTableFragment injectGroupsTableFragment(GroupsTableFragment fragment) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment,
                HomeActivitySubcomponentImpl.this.fragmentInjector());
        KotlinFragmentSetters.setViewModelFactory(fragment,
                HomeActivitySubcomponentImpl.this.homeActivityFactoryProvider.get());
        return fragment;
      }
    }

    private final class TableGroupFragmentSubcomponentBuilder extends TableGroupModule.GroupSubcomponent.Builder {
      private GroupsTableFragment groupsTableFragment;

      @Override
      public TableGroupModule.GroupSubcomponent build() {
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

    /**
     * Same pattern for LeagueTableFragment.
     */
    private final class TableLeagueFragmentSubcomponentImpl implements TableLeagueModule.LeagueSubcomponent {
      private TableLeagueFragmentSubcomponentImpl(TableLeagueFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(LeagueTableFragment fragment) {
        injectLeagueTableFragment(fragment);
      }

      private LeagueTableFragment injectLeagueTableFragment(LeagueTableFragment fragment) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment,
                HomeActivitySubcomponentImpl.this.fragmentInjector());
        KotlinFragmentSetters.setViewModelFactory(fragment,
                HomeActivitySubcomponentImpl.this.homeActivityFactoryProvider.get());
        return fragment;
      }
    }

    private final class TableLeagueFragmentSubcomponentBuilder extends TableLeagueModule.LeagueSubcomponent.Builder {
      private LeagueTableFragment leagueTableFragment;

      @Override
      public TableLeagueModule.LeagueSubcomponent build() {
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

    /**
     * Same pattern for MatchesFragment.
     */
    private final class MatchesFragmentSubcomponentImpl implements MatchesFragmentModule.MatchesFragmentSubcomponent {
      private MatchesFragmentSubcomponentImpl(MatchesFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MatchesFragment fragment) {
        injectMatchesIteams(fragment);
      }

      private MatchesFragment injectMatchesIteams(MatchesFragment fragment) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment,
                HomeActivitySubcomponentImpl.this.fragmentInjector());
        KotlinFragmentSetters.setViewModelFactory(fragment,
                HomeActivitySubcomponentImpl.this.homeActivityFactoryProvider.get());
        return fragment;
      }
    }

    private final class MatchesFragmentSubcomponentBuilder extends MatchesFragmentModule.MatchesFragmentSubcomponent.Builder {
      private MatchesFragment matchesFragment;

      @Override
      public MatchesFragmentModule.MatchesFragmentSubcomponent build() {
        if (matchesFragment == null) {
          throw new IllegalStateException(MatchesFragment.class.getCanonicalName() + " must be set");
        }
        return new MatchesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MatchesFragment fragment) {
        matchesFragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Same pattern for HistoryFragment.
     */
    private final class HistoryFragmentSubcomponentImpl implements HistoryFragmentModule.HistoryFragmentSubcomponent {
      private HistoryFragmentSubcomponentImpl(HistoryFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(HistoryFragment fragment) {
        injectFragmentHistory(fragment);
      }

      private HistoryFragment injectFragmentHistory(HistoryFragment fragment) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment,
                HomeActivitySubcomponentImpl.this.fragmentInjector());
        KotlinFragmentSetters.setViewModelFactory(fragment,
                HomeActivitySubcomponentImpl.this.homeActivityFactoryProvider.get());
        return fragment;
      }
    }

    private final class HistoryFragmentSubcomponentBuilder extends HistoryFragmentModule.HistoryFragmentSubcomponent.Builder {
      private HistoryFragment historyFragment;

      @Override
      public HistoryFragmentModule.HistoryFragmentSubcomponent build() {
        if (historyFragment == null) {
          throw new IllegalStateException(HistoryFragment.class.getCanonicalName() + " must be set");
        }
        return new HistoryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HistoryFragment fragment) {
        historyFragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Same pattern for OpenOrdersFragment.
     */
    private final class OpenOrdersFragmentSubcomponentImpl implements OpenOrdersFragmentModule.OpenOrdersFragmentSubcomponent {
      private OpenOrdersFragmentSubcomponentImpl(OpenOrdersFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(OpenOrdersFragment fragment) {
        injectPortfolioFragmentOffers(fragment);
      }

      private OpenOrdersFragment injectPortfolioFragmentOffers(OpenOrdersFragment fragment) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment,
                HomeActivitySubcomponentImpl.this.fragmentInjector());
        KotlinFragmentSetters.setViewModelFactory(fragment,
                HomeActivitySubcomponentImpl.this.homeActivityFactoryProvider.get());
        return fragment;
      }
    }

    private final class OpenOrdersFragmentSubcomponentBuilder extends OpenOrdersFragmentModule.OpenOrdersFragmentSubcomponent.Builder {
      private OpenOrdersFragment openOrdersFragment;

      @Override
      public OpenOrdersFragmentModule.OpenOrdersFragmentSubcomponent build() {
        if (openOrdersFragment == null) {
          throw new IllegalStateException(OpenOrdersFragment.class.getCanonicalName() + " must be set");
        }
        return new OpenOrdersFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OpenOrdersFragment fragment) {
        openOrdersFragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Same pattern for MySharesFragment.
     */
    private final class MySharesFragmentSubcomponentImpl implements MySharesFragmentModule.MySharesFragmentSubcomponent {
      private MySharesFragmentSubcomponentImpl(MySharesFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MySharesFragment fragment) {
        injectPortfolioFragmentMyShares(fragment);
      }

      private MySharesFragment injectPortfolioFragmentMyShares(MySharesFragment fragment) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment,
                HomeActivitySubcomponentImpl.this.fragmentInjector());
        KotlinFragmentSetters.setViewModelFactory(fragment,
                HomeActivitySubcomponentImpl.this.homeActivityFactoryProvider.get());
        return fragment;
      }
    }

    private final class MySharesFragmentSubcomponentBuilder extends MySharesFragmentModule.MySharesFragmentSubcomponent.Builder {
      private MySharesFragment mySharesFragment;

      @Override
      public MySharesFragmentModule.MySharesFragmentSubcomponent build() {
        if (mySharesFragment == null) {
          throw new IllegalStateException(MySharesFragment.class.getCanonicalName() + " must be set");
        }
        return new MySharesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MySharesFragment fragment) {
        mySharesFragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Same pattern for PortfolioFragment.
     */
    private final class PortfolioFragmentSubcomponentImpl implements PortfolioFragmentModule.PortfolioFragmentSubcomponent {
      private PortfolioFragmentSubcomponentImpl(PortfolioFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PortfolioFragment fragment) {
        injectMembers(fragment);
      }

      private PortfolioFragment injectMembers(PortfolioFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, HomeActivitySubcomponentImpl.this.fragmentInjector());
        // Unqualified field reference; it resolves to the enclosing Home scope's scoped factory.
        KotlinFragmentSetters.setViewModelFactory(instance, homeActivityFactoryProvider.get());
        return instance;
      }
    }

    private final class PortfolioFragmentSubcomponentBuilder extends PortfolioFragmentModule.PortfolioFragmentSubcomponent.Builder {
      private PortfolioFragment portfolioFragment;

      @Override
      public PortfolioFragmentModule.PortfolioFragmentSubcomponent build() {
        if (portfolioFragment == null) {
          throw new IllegalStateException(PortfolioFragment.class.getCanonicalName() + " must be set");
        }
        return new PortfolioFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PortfolioFragment instance) {
        this.portfolioFragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Implements TradingFragmentModule.Factory, which serves as this fragment's subcomponent type.
     */
    private final class TradingFragmentSubcomponentImpl implements TradingFragmentModule.Factory {
      private TradingFragmentSubcomponentImpl(TradingFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(TradingFragment fragment) {
        injectMembers(fragment);
      }

      private TradingFragment injectMembers(TradingFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, HomeActivitySubcomponentImpl.this.fragmentInjector());
        KotlinFragmentSetters.setViewModelFactory(instance, homeActivityFactoryProvider.get());
        return instance;
      }
    }

    private final class TradingFragmentSubcomponentBuilder extends TradingFragmentModule.Factory.Builder {
      private TradingFragment tradingFragment;

      @Override
      public TradingFragmentModule.Factory build() {
        if (tradingFragment == null) {
          throw new IllegalStateException(TradingFragment.class.getCanonicalName() + " must be set");
        }
        return new TradingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TradingFragment instance) {
        this.tradingFragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Home's handler for RealMoneyOverviewWalletFragment; WalletActivitySubcomponentImpl declares
     * its own.
     */
    private final class RealMoneyOverviewFragmentSubcomponentImpl implements RealMoneyModule.Subcomponent {
      private RealMoneyOverviewFragmentSubcomponentImpl(RealMoneyOverviewFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(RealMoneyOverviewWalletFragment fragment) {
        injectMembers(fragment);
      }

      private RealMoneyOverviewWalletFragment injectMembers(RealMoneyOverviewWalletFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, HomeActivitySubcomponentImpl.this.fragmentInjector());
        KotlinFragmentSetters.setViewModelFactory(instance, homeActivityFactoryProvider.get());
        return instance;
      }
    }

    private final class RealMoneyOverviewFragmentSubcomponentBuilder extends RealMoneyModule.Subcomponent.SubcomponentBuilder {
      private RealMoneyOverviewWalletFragment realMoneyFragment;

      @Override
      public RealMoneyModule.Subcomponent build() {
        if (realMoneyFragment == null) {
          throw new IllegalStateException(RealMoneyOverviewWalletFragment.class.getCanonicalName() + " must be set");
        }
        return new RealMoneyOverviewFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RealMoneyOverviewWalletFragment instance) {
        this.realMoneyFragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Home's handler for FreeToPlayOverviewWalletFragment.
     */
    private final class FreeToPlayFragmentSubcomponentImpl implements FreeToPlayModule.Subcomponent {
      private FreeToPlayFragmentSubcomponentImpl(FreeToPlayFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FreeToPlayOverviewWalletFragment fragment) {
        injectMembers(fragment);
      }

      private FreeToPlayOverviewWalletFragment injectMembers(FreeToPlayOverviewWalletFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, HomeActivitySubcomponentImpl.this.fragmentInjector());
        KotlinFragmentSetters.setViewModelFactory(instance, homeActivityFactoryProvider.get());
        return instance;
      }
    }

    private final class FreeToPlayFragmentSubcomponentBuilder extends FreeToPlayModule.Subcomponent.SubcomponentBuilder {
      private FreeToPlayOverviewWalletFragment freeToPlayFragment;

      @Override
      public FreeToPlayModule.Subcomponent build() {
        if (freeToPlayFragment == null) {
          throw new IllegalStateException(FreeToPlayOverviewWalletFragment.class.getCanonicalName() + " must be set");
        }
        return new FreeToPlayFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FreeToPlayOverviewWalletFragment instance) {
        this.freeToPlayFragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Home's handler for DetailsOverviewWalletFragment.
     */
    private final class DetailsOverviewFragmentSubcomponentImpl implements DetailsOverviewModule.Subcomponent {
      private DetailsOverviewFragmentSubcomponentImpl(DetailsOverviewFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DetailsOverviewWalletFragment fragment) {
        injectMembers(fragment);
      }

      private DetailsOverviewWalletFragment injectMembers(DetailsOverviewWalletFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, HomeActivitySubcomponentImpl.this.fragmentInjector());
        KotlinFragmentSetters.setViewModelFactory(instance, homeActivityFactoryProvider.get());
        return instance;
      }
    }

    private final class DetailsOverviewFragmentSubcomponentBuilder extends DetailsOverviewModule.Subcomponent.SubcomponentBuilder {
      private DetailsOverviewWalletFragment detailsOverviewFragment;

      @Override
      public DetailsOverviewModule.Subcomponent build() {
        if (detailsOverviewFragment == null) {
          throw new IllegalStateException(DetailsOverviewWalletFragment.class.getCanonicalName() + " must be set");
        }
        return new DetailsOverviewFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DetailsOverviewWalletFragment instance) {
        this.detailsOverviewFragment = Preconditions.checkNotNull(instance);
      }
    }
  }

  // Its seedInstance field is checked in build; the wallet subcomponent reads nothing from it.
  private final class WalletActivitySubcomponentBuilder extends WalletActivityModule.WalletActivitySubcomponent.WalletActivitySubcomponentBuilder {
    private WalletActivity seedInstance;

    @Override
    public WalletActivityModule.WalletActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WalletActivity.class.getCanonicalName() + " must be set");
      }
      return new WalletActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WalletActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  // Scope for one WalletActivity with seven fragment bindings. Six screen factories from app-wide
  // inputs are combined into one scoped WalletViewModelFactory, which the activity and every
  // fragment receive. The three overview fragment classes are also keyed in Home, but here they
  // resolve to this class's own nested subcomponents.
  private final class WalletActivitySubcomponentImpl implements WalletActivityModule.WalletActivitySubcomponent {
    /**
     * The combined factory; each wallet fragment subcomponent reads it.
     */
    private Provider<WalletViewModelFactory> walletRepositoriesProvider;

    /**
     * The first of six unscoped factories that WalletInjectorFactory combines.
     */
    private WalletActivityFactory walletActivityFactory;

    private DetailsOverviewFactory detailsOverviewFactory;

    private PendingFragmentFactory pendingFragmentFactory;

    private CompletedFragmentFactory completedFragmentFactory;

    private SbPointsFragmentFactory sbPointsFragmentFactory;

    private BonusesFragmentFactory bonusesFragmentFactory;

    private Provider<WalletPendingFragmentModule.WalletPendingFragmentSubcomponent.WalletPendingFragmentSubcomponentBuilder> 
        pendingBuilderProvider;

    private Provider<WalletCompletedFragmentModule.WalletCompletedFragmentSubcomponent.WalletCompletedFragmentSubcomponentBuilder> 
        completedBuilderProvider;

    private Provider<WalletSbPointsFragmentModule.WalletSbPointsFragmentSubcomponent.WalletSbPointsFragmentSubcomponentBuilder> 
        sbPointsBuilderProvider;

    private Provider<WalletBonusesFragmentModule.WalletBonusesFragmentSubcomponent.WalletBonusesFragmentSubcomponentBuilder> 
        bonusesBuilderProvider;

    private Provider<DetailsOverviewModule.Subcomponent.SubcomponentBuilder> 
        detailsOverviewBuilderProvider;

    private Provider<FreeToPlayModule.Subcomponent.SubcomponentBuilder> 
        freeToPlayBuilderProvider;

    private Provider<RealMoneyModule.Subcomponent.SubcomponentBuilder> 
        realMoneyBuilderProvider;

    /**
     * Built once per injected WalletActivity.
     */
    private WalletActivitySubcomponentImpl(WalletActivitySubcomponentBuilder builder) {

      initialize(builder);

    }


    @Override
    public void inject(WalletActivity activity) {
      injectWalletActivity(activity);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> fragmentInjectorMap() {
      // Seven entries. The three overview keys point at this scope's builders, so a wallet-hosted
      // overview fragment gets the wallet factory, not Home's.
      return MapBuilder.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(7).put(PendingFragment.class, (Provider) pendingBuilderProvider).put(CompletedFragment.class, (Provider) completedBuilderProvider).put(SBPointsFragment.class, (Provider) sbPointsBuilderProvider).put(BonusesFragment.class, (Provider) bonusesBuilderProvider).put(DetailsOverviewWalletFragment.class, (Provider) detailsOverviewBuilderProvider).put(FreeToPlayOverviewWalletFragment.class, (Provider) freeToPlayBuilderProvider).put(RealMoneyOverviewWalletFragment.class, (Provider) realMoneyBuilderProvider).build();
    }

    /**
     * Standard activity injection order.
     */
    private WalletActivity injectWalletActivity(WalletActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, ApplicationComponentImpl.this.fragmentInjector());
      KotlinViewModelSetters.setViewModelFactory(instance, walletRepositoriesProvider.get());
      KotlinViewModelSetters.setNetworkStateReceiver(instance, networkStateReceiverProvider.get());
      return instance;
    }

    /**
     * A new dispatching injector per call over this scope's map.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    /**
     * Assigns the seven builder providers, then six unscoped factories, then the combined scoped
     * factory that needs all of them.
     */
    private void initialize(final WalletActivitySubcomponentBuilder builder) {


      // Each get() returns a new builder, so every PendingFragment is seeded separately.
      this.pendingBuilderProvider = new Provider<WalletPendingFragmentModule.WalletPendingFragmentSubcomponent.WalletPendingFragmentSubcomponentBuilder>() {
        @Override
        public WalletPendingFragmentModule.WalletPendingFragmentSubcomponent.WalletPendingFragmentSubcomponentBuilder get() {
          return new PendingFragmentSubcomponentBuilder();
        }
      };

      this.completedBuilderProvider = new Provider<WalletCompletedFragmentModule.WalletCompletedFragmentSubcomponent.WalletCompletedFragmentSubcomponentBuilder>() {
        @Override
        public WalletCompletedFragmentModule.WalletCompletedFragmentSubcomponent.WalletCompletedFragmentSubcomponentBuilder get() {
          return new CompletedFragmentSubcomponentBuilder();
        }
      };

      this.sbPointsBuilderProvider = new Provider<WalletSbPointsFragmentModule.WalletSbPointsFragmentSubcomponent.WalletSbPointsFragmentSubcomponentBuilder>() {
        @Override
        public WalletSbPointsFragmentModule.WalletSbPointsFragmentSubcomponent.WalletSbPointsFragmentSubcomponentBuilder get() {
          return new SbPointsFragmentSubcomponentBuilder();
        }
      };

      this.bonusesBuilderProvider = new Provider<WalletBonusesFragmentModule.WalletBonusesFragmentSubcomponent.WalletBonusesFragmentSubcomponentBuilder>() {
        @Override
        public WalletBonusesFragmentModule.WalletBonusesFragmentSubcomponent.WalletBonusesFragmentSubcomponentBuilder get() {
          return new BonusesFragmentSubcomponentBuilder();
        }
      };

      // The unqualified class name resolves to this wallet class's own nested builder, shadowing
      // Home's class of the same name.
      this.detailsOverviewBuilderProvider = new Provider<DetailsOverviewModule.Subcomponent.SubcomponentBuilder>() {
        @Override
        public DetailsOverviewModule.Subcomponent.SubcomponentBuilder get() {
          return new DetailsOverviewFragmentSubcomponentBuilder();
        }
      };

      this.freeToPlayBuilderProvider = new Provider<FreeToPlayModule.Subcomponent.SubcomponentBuilder>() {
        @Override
        public FreeToPlayModule.Subcomponent.SubcomponentBuilder get() {
          return new FreeToPlayFragmentSubcomponentBuilder();
        }
      };

      // Its builder class name differs from Home's real-money builder, so no shadowing is involved
      // here.
      this.realMoneyBuilderProvider = new Provider<RealMoneyModule.Subcomponent.SubcomponentBuilder>() {
        @Override
        public RealMoneyModule.Subcomponent.SubcomponentBuilder get() {
          // Builds this scope's RealMoneyFragmentSubcomponentImpl.
          return new RealMoneyFragmentSubcomponentBuilder();
        }
      };
      // Four inputs, matching the details overview factory on the next step.
      this.walletActivityFactory = WalletActivityFactory.create(flagStoreProvider, networkStateReceiverProvider, walletLiveDataProvider, userStorageProvider);
      // Same inputs and type as Home's details overview factory, but a separate instance in this
      // scope.
      this.detailsOverviewFactory = DetailsOverviewFactory.create(flagStoreProvider, networkStateReceiverProvider, walletLiveDataProvider, userStorageProvider);
      // Only FlagStore and NetworkStateReceiver; the completed and bonuses factories take the same
      // two.
      this.pendingFragmentFactory = PendingFragmentFactory.create(flagStoreProvider, networkStateReceiverProvider);
      this.completedFragmentFactory = CompletedFragmentFactory.create(flagStoreProvider, networkStateReceiverProvider);
      // Also reads UserStorage.
      this.sbPointsFragmentFactory = SbPointsFragmentFactory.create(flagStoreProvider, networkStateReceiverProvider, userStorageProvider);
      this.bonusesFragmentFactory = BonusesFragmentFactory.create(flagStoreProvider, networkStateReceiverProvider);
      // Combines all six; scoped per WalletActivity. The raw cast adapts the factory to
      // Provider<WalletViewModelFactory>.
      this.walletRepositoriesProvider = DoubleCheck.provider((Provider) WalletInjectorFactory.create(walletActivityFactory, detailsOverviewFactory, pendingFragmentFactory, completedFragmentFactory, sbPointsFragmentFactory, bonusesFragmentFactory));
    }

    /**
     * Handles RealMoneyOverviewWalletFragment when it is hosted by WalletActivity.
     */
    private final class RealMoneyFragmentSubcomponentImpl implements RealMoneyModule.Subcomponent {
      private RealMoneyFragmentSubcomponentImpl(RealMoneyFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(RealMoneyOverviewWalletFragment arg0) {
        injectRealMoneyFragment(arg0);
      }

      private RealMoneyOverviewWalletFragment injectRealMoneyFragment(RealMoneyOverviewWalletFragment instance) {
        // Unqualified, so it resolves to the wallet scope's fragmentInjector.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
        // The wallet-level factory, shared with the activity.
        KotlinFragmentSetters.setViewModelFactory(instance, walletRepositoriesProvider.get());
        return instance;
      }
    }

    private final class RealMoneyFragmentSubcomponentBuilder extends RealMoneyModule.Subcomponent.SubcomponentBuilder {
      private RealMoneyOverviewWalletFragment seedInstance;

      @Override
      public RealMoneyModule.Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RealMoneyOverviewWalletFragment.class.getCanonicalName() + " must be set");
        }
        return new RealMoneyFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RealMoneyOverviewWalletFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Wallet-scoped handler for FreeToPlayOverviewWalletFragment.
     */
    private final class FreeToPlayFragmentSubcomponentImpl implements FreeToPlayModule.Subcomponent {
      private FreeToPlayFragmentSubcomponentImpl(FreeToPlayFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(FreeToPlayOverviewWalletFragment arg0) {
        injectFreeToPlayFragment(arg0);
      }

      private FreeToPlayOverviewWalletFragment injectFreeToPlayFragment(FreeToPlayOverviewWalletFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
        KotlinFragmentSetters.setViewModelFactory(instance, walletRepositoriesProvider.get());
        return instance;
      }
    }

    private final class FreeToPlayFragmentSubcomponentBuilder extends FreeToPlayModule.Subcomponent.SubcomponentBuilder {
      private FreeToPlayOverviewWalletFragment seedInstance;

      @Override
      public FreeToPlayModule.Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FreeToPlayOverviewWalletFragment.class.getCanonicalName() + " must be set");
        }
        return new FreeToPlayFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FreeToPlayOverviewWalletFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Wallet-scoped handler for DetailsOverviewWalletFragment.
     */
    private final class DetailsOverviewFragmentSubcomponentImpl implements DetailsOverviewModule.Subcomponent {
      private DetailsOverviewFragmentSubcomponentImpl(DetailsOverviewFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DetailsOverviewWalletFragment arg0) {
        injectDetailsOverviewFragment(arg0);
      }

      private DetailsOverviewWalletFragment injectDetailsOverviewFragment(DetailsOverviewWalletFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
        KotlinFragmentSetters.setViewModelFactory(instance, walletRepositoriesProvider.get());
        return instance;
      }
    }

    private final class DetailsOverviewFragmentSubcomponentBuilder extends DetailsOverviewModule.Subcomponent.SubcomponentBuilder {
      private DetailsOverviewWalletFragment seedInstance;

      @Override
      public DetailsOverviewModule.Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DetailsOverviewWalletFragment.class.getCanonicalName() + " must be set");
        }
        return new DetailsOverviewFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DetailsOverviewWalletFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Same pattern for BonusesFragment.
     */
    private final class BonusesFragmentSubcomponentImpl implements WalletBonusesFragmentModule.WalletBonusesFragmentSubcomponent {
      private BonusesFragmentSubcomponentImpl(BonusesFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(BonusesFragment arg0) {
        injectBonusesFragment(arg0);
      }

      private BonusesFragment injectBonusesFragment(BonusesFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
        KotlinFragmentSetters.setViewModelFactory(instance, walletRepositoriesProvider.get());
        return instance;
      }
    }

    private final class BonusesFragmentSubcomponentBuilder extends WalletBonusesFragmentModule.WalletBonusesFragmentSubcomponent.WalletBonusesFragmentSubcomponentBuilder {
      private BonusesFragment seedInstance;

      @Override
      public WalletBonusesFragmentModule.WalletBonusesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BonusesFragment.class.getCanonicalName() + " must be set");
        }
        return new BonusesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BonusesFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Same pattern for SBPointsFragment.
     */
    private final class SbPointsFragmentSubcomponentImpl implements WalletSbPointsFragmentModule.WalletSbPointsFragmentSubcomponent {
      private SbPointsFragmentSubcomponentImpl(SbPointsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SBPointsFragment arg0) {
        injectSbPointsFragment(arg0);
      }

      private SBPointsFragment injectSbPointsFragment(SBPointsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
        KotlinFragmentSetters.setViewModelFactory(instance, walletRepositoriesProvider.get());
        return instance;
      }
    }

    private final class SbPointsFragmentSubcomponentBuilder extends WalletSbPointsFragmentModule.WalletSbPointsFragmentSubcomponent.WalletSbPointsFragmentSubcomponentBuilder {
      private SBPointsFragment seedInstance;

      @Override
      public WalletSbPointsFragmentModule.WalletSbPointsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SBPointsFragment.class.getCanonicalName() + " must be set");
        }
        return new SbPointsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SBPointsFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Same pattern for CompletedFragment.
     */
    private final class CompletedFragmentSubcomponentImpl implements WalletCompletedFragmentModule.WalletCompletedFragmentSubcomponent {
      private CompletedFragmentSubcomponentImpl(CompletedFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(CompletedFragment arg0) {
        injectCompletedFragment(arg0);
      }

      private CompletedFragment injectCompletedFragment(CompletedFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
        KotlinFragmentSetters.setViewModelFactory(instance, walletRepositoriesProvider.get());
        return instance;
      }
    }

    private final class CompletedFragmentSubcomponentBuilder extends WalletCompletedFragmentModule.WalletCompletedFragmentSubcomponent.WalletCompletedFragmentSubcomponentBuilder {
      private CompletedFragment seedInstance;

      @Override
      public WalletCompletedFragmentModule.WalletCompletedFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CompletedFragment.class.getCanonicalName() + " must be set");
        }
        return new CompletedFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CompletedFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Same pattern for PendingFragment.
     */
    private final class PendingFragmentSubcomponentImpl implements WalletPendingFragmentModule.WalletPendingFragmentSubcomponent {
      private PendingFragmentSubcomponentImpl(PendingFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PendingFragment arg0) {
        injectPendingFragment(arg0);
      }

      private PendingFragment injectPendingFragment(PendingFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
        KotlinFragmentSetters.setViewModelFactory(instance, walletRepositoriesProvider.get());
        return instance;
      }
    }

    /**
     * Standard builder; the field shares its name with the method.
     */
    private final class PendingFragmentSubcomponentBuilder extends WalletPendingFragmentModule.WalletPendingFragmentSubcomponent.WalletPendingFragmentSubcomponentBuilder {
      private PendingFragment seedInstance;

      @Override
      public WalletPendingFragmentModule.WalletPendingFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PendingFragment.class.getCanonicalName() + " must be set");
        }
        return new PendingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PendingFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }
  }

  // Collects the constructor inputs. Only setApplication is exposed, so build default-constructs
  // every module.
  private static final class Builder implements AppComponent.Builder {
    /**
     * One of seven module fields read through builder.* during both initialize passes and by
     * several subcomponents.
     */
    private AppStartupModule appStartupModule;
    private StartupBuilderModule startupBuilderModule;

    private StorageModule storageModule;
    private NetworkModule networkModule;

    private ThirdPartyInitializersModule thirdPartyInitializersModule;
    private EncryptorModule encryptorModule;
    private FirebaseAuthModule firebaseAuthModule;

    /**
     * Required; build fails if it is still null.
     */
    private Application application;

    /**
     * Rejects null immediately through Preconditions.checkNotNull, so build's own check fires only
     * if this was never called.
     */
    @Override
    public Builder setApplication(Application application) {
      // Returns this so calls can be chained before build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Fills each missing module with a default instance, checks the Application, then constructs
     * the component. Calling build twice creates two separate graphs with separate singletons.
     */
    @Override
    public AppComponent build() {
      // Each module check follows the same form: only a null field is replaced.
      if (appStartupModule == null) {
        this.appStartupModule = new AppStartupModule();
      }
      if (startupBuilderModule == null) {
        this.startupBuilderModule = new StartupBuilderModule();
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (thirdPartyInitializersModule == null) {
        this.thirdPartyInitializersModule = new ThirdPartyInitializersModule();
      }
      if (encryptorModule == null) {
        this.encryptorModule = new EncryptorModule();
      }
      if (firebaseAuthModule == null) {
        this.firebaseAuthModule = new FirebaseAuthModule();
      }
      // Checked after the module defaults, so a missing Application still fails even though
      // modules were created.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // Hands this builder to the private constructor, which reads the modules and the Application
      // directly from its fields.
      return new ApplicationComponentImpl(this);
    }
  }
}
