/*
 * Builds the application's dependency graph as fields holding memoizing providers, many of them
 * filled in by two initialization methods that must run in order. Each binding is a Dagger factory
 * wrapped in DoubleCheck, so building the graph creates no service objects; an instance is made on
 * the first get() and the same one is returned after that. Factories receive provider fields
 * rather than values, so every field a statement reads must already hold its provider when that
 * statement runs. Module objects carried by the Builder feed the factories that need module
 * configuration. The feature providers form data source, repository and interactor chains that all
 * start from one Firebase database provider field.
 */
package com.galmerex.architecture.di;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.galmerex.ApplicationInjector;
import com.galmerex.GalmeRexApplication;
import com.galmerex.analytics.AppsFlyerTrackerFactory;
import com.galmerex.analytics.BackendTrackerFactory;
import com.galmerex.analytics.ConfigPropertiesFactory;
import com.galmerex.analytics.DebugTrackerFactory;
import com.galmerex.analytics.EventTrackersFactory;
import com.galmerex.analytics.EventsFacade;
import com.galmerex.analytics.EventsFacadeFactory;
import com.galmerex.analytics.FabricTrackerFactory;
import com.galmerex.analytics.FirebaseTrackerFactory;
import com.galmerex.analytics.SessionPropertiesFactory;
import com.galmerex.analytics.SessionTrackerFactory;
import com.galmerex.analytics.backend.BackendTracker;
import com.galmerex.analytics.properties.ConfigProperties;
import com.galmerex.analytics.properties.SessionProperties;
import com.galmerex.data.analytics.AppsFlyerTracker;
import com.galmerex.analytics.trackers.DebugTracker;
import com.galmerex.analytics.trackers.FabricTracker;
import com.galmerex.analytics.trackers.FirebaseTracker;
import com.galmerex.analytics.trackers.SessionTracker;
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
import com.galmerex.architecture.network.NetworkHelper;
import com.galmerex.architecture.network.NetworkHelperFactory;
import com.galmerex.data.attribution.AttributionRepository;
import com.galmerex.data.attribution.AttributionRepositoryFactory;
import com.galmerex.data.auth.FirebaseAuthFactory;
import com.galmerex.data.auth.KeyStorage;
import com.galmerex.data.encryption.Encryptor;
import com.galmerex.data.encryption.EncryptorFactory;
import com.galmerex.data.network.AppsFlyerFactory;
import com.galmerex.data.network.AuthApiServiceFactory;
import com.galmerex.data.network.AuthHttpClientFactory;
import com.galmerex.data.network.AuthInterceptorFactory;
import com.galmerex.data.network.ConnectivityFactory;
import com.galmerex.data.network.DatabaseConfig;
import com.galmerex.data.football.matches.query.DatabaseConfigFactory;
import com.galmerex.data.network.DisposableFactory;
import com.galmerex.data.network.FirebaseDatabaseFactory;
import com.galmerex.data.network.HttpClientBuilderFactory;
import com.galmerex.data.network.HttpClientFactory;
import com.galmerex.data.network.InterceptorFactory;
import com.galmerex.data.network.LoggingInterceptorFactory;
import com.galmerex.data.network.UserApiServiceFactory;
import com.galmerex.data.network.api.AuthApiService;
import com.galmerex.data.network.api.UserApiService;
import com.galmerex.data.preferences.AccountStorageFactory;
import com.galmerex.data.di.AppPreferencesFactory;
import com.galmerex.data.di.DefaultPreferencesFactory;
import com.galmerex.data.di.FlagStore;
import com.galmerex.data.preferences.FlagStoreFactory;
import com.galmerex.data.di.GsonStoreFactory;
import com.galmerex.data.preferences.KeyStorageFactory;
import com.galmerex.data.di.SecurePreferencesFactory;
import com.galmerex.data.preferences.stores.AccountStorage;
import com.galmerex.data.di.injection.AuthTokenStorage;
import com.galmerex.data.preferences.stores.AuthTokenStorageFactory;
import com.galmerex.data.di.injection.CacheStoreFactory;
import com.galmerex.data.preferences.stores.ConfigStorage;
import com.galmerex.data.preferences.stores.ConfigStorageFactory;
import com.galmerex.data.di.injection.GsonPreferences;
import com.galmerex.data.preferences.stores.SessionRepository;
import com.galmerex.data.preferences.stores.SessionRepositoryFactory;
import com.galmerex.data.di.injection.UserStorage;
import com.galmerex.data.preferences.stores.UserStorageFactory;
import com.galmerex.data.remote.firebase.features.account.session.SessionDataSource;
import com.galmerex.data.remote.firebase.features.account.session.SessionDataSourceFactory;
import com.galmerex.data.remote.firebase.features.account.session.SessionInteractor;
import com.galmerex.data.remote.firebase.features.account.session.SessionInteractorFactory;
import com.galmerex.data.remote.firebase.features.account.user.UserDataSource;
import com.galmerex.data.remote.firebase.features.account.user.UserDataSourceFactory;
import com.galmerex.data.remote.firebase.features.account.user.UserInteractor;
import com.galmerex.data.remote.firebase.features.account.user.UserInteractorFactory;
import com.galmerex.data.remote.firebase.features.account.user.UserRepository;
import com.galmerex.data.remote.firebase.features.account.user.UserRepositoryFactory;
import com.galmerex.data.remote.firebase.features.config.ConfigDataSource;
import com.galmerex.data.remote.firebase.features.config.ConfigDataSourceFactory;
import com.galmerex.data.remote.firebase.features.football.leagues.LeaguesDataSource;
import com.galmerex.data.remote.firebase.features.football.leagues.LeaguesDataSourceFactory;
import com.galmerex.data.remote.firebase.features.football.leagues.LeaguesInteractor;
import com.galmerex.data.remote.firebase.features.football.leagues.LeaguesInteractorFactory;
import com.galmerex.data.remote.firebase.features.football.leagues.LeaguesRepository;
import com.galmerex.data.remote.firebase.features.football.leagues.LeaguesRepositoryFactory;
import com.galmerex.data.remote.firebase.features.football.matches.MatchesDataSource;
import com.galmerex.data.remote.firebase.features.football.matches.MatchesDataSourceFactory;
import com.galmerex.data.remote.firebase.features.football.matches.MatchesInteractor;
import com.galmerex.data.remote.firebase.features.football.matches.MatchesInteractorFactory;
import com.galmerex.data.remote.firebase.features.football.matches.MatchesRepository;
import com.galmerex.data.remote.firebase.features.football.matches.MatchesRepositoryFactory;
import com.galmerex.data.remote.firebase.features.football.news.NewsDataSource;
import com.galmerex.data.remote.firebase.features.football.news.NewsDataSourceFactory;
import com.galmerex.data.remote.firebase.features.football.news.NewsInteractor;
import com.galmerex.data.remote.firebase.features.football.news.NewsInteractorFactory;
import com.galmerex.data.remote.firebase.features.football.news.NewsRepository;
import com.galmerex.data.remote.firebase.features.football.news.NewsRepositoryFactory;
import com.galmerex.data.remote.firebase.features.football.players.PlayersDataSource;
import com.galmerex.data.remote.firebase.features.football.players.PlayersDataSourceFactory;
import com.galmerex.data.remote.firebase.features.football.players.PlayersInteractor;
import com.galmerex.data.remote.firebase.features.football.players.PlayersInteractorFactory;
import com.galmerex.data.remote.firebase.features.football.players.PlayersRepository;
import com.galmerex.data.remote.firebase.features.football.players.PlayersRepositoryFactory;
import com.galmerex.data.remote.firebase.features.football.teams.TeamsDataSource;
import com.galmerex.data.remote.firebase.features.football.teams.TeamsDataSourceFactory;
import com.galmerex.data.remote.firebase.features.football.teams.TeamsInteractor;
import com.galmerex.data.remote.firebase.features.football.teams.TeamsInteractorFactory;
import com.galmerex.data.remote.firebase.features.football.teams.TeamsRepository;
import com.galmerex.data.remote.firebase.features.football.teams.TeamsRepositoryFactory;
import com.galmerex.data.remote.firebase.features.market.history.HistoryDataSource;
import com.galmerex.data.remote.firebase.features.market.history.HistoryDataSourceFactory;
import com.galmerex.data.remote.firebase.features.market.history.HistoryInteractor;
import com.galmerex.data.remote.firebase.features.market.history.HistoryInteractorFactory;
import com.galmerex.data.remote.firebase.features.market.history.HistoryRepository;
import com.galmerex.data.remote.firebase.features.market.history.HistoryRepositoryFactory;
import com.galmerex.data.remote.firebase.features.market.orders.OrdersDataSource;
import com.galmerex.data.remote.firebase.features.market.orders.OrdersDataSourceFactory;
import com.galmerex.data.remote.firebase.features.market.orders.OrdersInteractor;
import com.galmerex.data.remote.firebase.features.market.orders.OrdersInteractorFactory;
import com.galmerex.data.remote.firebase.features.market.orders.OrdersRepository;
import com.galmerex.data.remote.firebase.features.market.orders.OrdersRepositoryFactory;
import com.galmerex.data.remote.firebase.features.market.prices.PricesDataSource;
import com.galmerex.data.remote.firebase.features.market.prices.PricesDataSourceFactory;
import com.galmerex.data.remote.firebase.features.market.prices.PricesRepository;
import com.galmerex.data.remote.firebase.features.market.prices.PricesRepositoryFactory;
import com.galmerex.data.remote.firebase.features.market.shares.SharesDataSource;
import com.galmerex.data.remote.firebase.features.market.shares.SharesDataSourceFactory;
import com.galmerex.data.remote.firebase.features.market.shares.SharesInteractor;
import com.galmerex.data.remote.firebase.features.market.shares.SharesInteractorFactory;
import com.galmerex.data.remote.firebase.features.market.shares.SharesRepository;
import com.galmerex.data.remote.firebase.features.market.shares.SharesRepositoryFactory;
import com.galmerex.data.remote.firebase.features.market.trades.TradesDataSource;
import com.galmerex.data.remote.firebase.features.market.trades.TradesDataSourceFactory;
import com.galmerex.data.remote.firebase.features.market.trades.TradesInteractor;
import com.galmerex.data.remote.firebase.features.market.trades.TradesInteractorFactory;
import com.galmerex.data.remote.firebase.features.market.trades.TradesRepository;
import com.galmerex.data.remote.firebase.features.market.trades.TradesRepositoryFactory;
import com.galmerex.data.remote.firebase.features.portfolio.PortfolioDataSource;
import com.galmerex.data.remote.firebase.features.portfolio.PortfolioDataSourceFactory;
import com.galmerex.data.remote.firebase.features.portfolio.PortfolioInteractor;
import com.galmerex.data.remote.firebase.features.portfolio.PortfolioInteractorFactory;
import com.galmerex.data.remote.firebase.features.portfolio.PortfolioRepository;
import com.galmerex.data.remote.firebase.features.portfolio.PortfolioRepositoryFactory;
import com.galmerex.data.remote.firebase.features.tracking.TrackingDataSource;
import com.galmerex.data.remote.firebase.features.tracking.TrackingDataSourceFactory;
import com.galmerex.data.remote.firebase.features.tracking.TrackingInteractor;
import com.galmerex.data.remote.firebase.features.tracking.TrackingInteractorFactory;
import com.galmerex.data.remote.firebase.features.tracking.TrackingRepository;
import com.galmerex.data.remote.firebase.features.tracking.TrackingRepositoryFactory;

import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

// Dagger component that wires the application's providers and injects the application.
public final class ApplicationComponentImpl implements AppComponent {
  /**
   * One memoized SessionRepository shared by five factories in initializeCoreProviders: session
   * properties and the user, players, teams and matches repositories.
   */
  private Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Built from the Builder's network module; the factory receives the module when the provider is
   * assigned, not when get() is first called.
   */
  private Provider<DatabaseConfig> databaseConfigProvider;

  /**
   * Read by fifteen data-source factories in initializeCoreProviders, none of which assign it, so
   * it must hold its provider before that method runs; otherwise each factory would receive null
   * in its place.
   */
  private Provider<FirebaseDatabase> firebaseDatabaseProvider;

  private Provider<SessionDataSource> sessionDataSourceProvider;

  private Provider<SessionProperties> sessionPropertiesProvider;

  private Provider<ConfigStorage> configStorageProvider;

  private Provider<ConfigDataSource> configDataSourceProvider;

  private Provider<ConfigProperties> configPropertiesProvider;

  private Provider<okhttp3.a.a_2> loggingInterceptorProvider;

  /**
   * Shares the type Provider<okhttp3.u> with authInterceptorProvider, so only the field named at a
   * call site tells the two apart; passing one where the other is meant still compiles.
   */
  private Provider<okhttp3.u> interceptorProvider;

  private HttpClientBuilderFactory httpClientBuilderFactory;

  /**
   * Same type as authHttpClientProvider; as with the interceptors, the field chosen decides which
   * client a consumer gets.
   */
  private Provider<okhttp3.x> httpClientProvider;

  private Provider<AuthApiService> authApiServiceProvider;

  /**
   * Handed to the backend tracker factory in initializeCoreProviders without being assigned there,
   * so it must be set before that method is called.
   */
  private Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Read by both the backend tracker and the shares interactor, so both work with the same
   * provider.
   */
  private Provider<FlagStore> flagStoreProvider;

  private Provider<TrackingDataSource> trackingDataSourceProvider;

  /**
   * Takes a module plus five providers; of those providers only trackingDataSourceProvider is
   * assigned in initializeCoreProviders.
   */
  private Provider<BackendTracker> backendTrackerProvider;

  private Provider<FirebaseTracker> firebaseTrackerProvider;

  private Provider<FabricTracker> fabricTrackerProvider;

  private Provider<DebugTracker> debugTrackerProvider;

  /**
   * Holds the grouped trackers that the events facade is built from, so it must be assigned before
   * eventsFacadeProvider.
   */
  private Provider<EventsFacade.Trackers> eventTrackersProvider;

  private Provider<com.appsflyer.i> appsFlyerProvider;

  /**
   * Read by the events facade factory but not assigned in either initialization method shown, so
   * it has to be ready before initializeCoreProviders runs.
   */
  private Provider<AppsFlyerTracker> appsFlyerTrackerProvider;

  private Provider<SessionTracker> sessionTrackerProvider;

  /**
   * Top of the analytics chain; its first get() builds the facade once and every later call
   * returns that same facade.
   */
  private Provider<EventsFacade> eventsFacadeProvider;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  /**
   * Supplies the Builder type declared for the launcher screen's subcomponent.
   */
  private Provider<LauncherActivityModule.LauncherActivitySubcomponent.Builder> moduleProvider;

  private Provider<TeamsDataSource> teamsDataSourceProvider;

  private Provider<TeamsRepository> teamsRepositoryProvider;

  private Provider<TeamsInteractor> teamsInteractorProvider;

  private Provider<SharesDataSource> sharesDataSourceProvider;

  private Provider<SharesRepository> sharesRepositoryProvider;

  private Provider<SharesInteractor> sharesInteractorProvider;

  private Provider<PortfolioDataSource> portfolioDataSourceProvider;

  private Provider<PortfolioRepository> portfolioRepositoryProvider;

  private Provider<PricesDataSource> pricesDataSourceProvider;

  private Provider<PricesRepository> pricesRepositoryProvider;

  private Provider<PortfolioInteractor> portfolioInteractorProvider;

  private Provider<MatchesDataSource> matchesDataSourceProvider;

  private Provider<MatchesRepository> matchesRepositoryProvider;

  private Provider<MatchesInteractor> matchesInteractorProvider;

  /**
   * Depends on userStorageProvider through the shared-preferences module factory, so the user
   * storage field must be set first.
   */
  private Provider<AccountStorage> accountStorageProvider;

  private Provider<OrdersDataSource> ordersDataSourceProvider;

  private Provider<OrdersRepository> ordersRepositoryProvider;

  private Provider<OrdersInteractor> ordersInteractorProvider;

  private Provider<HistoryDataSource> historyDataSourceProvider;

  private Provider<HistoryRepository> historyRepositoryProvider;

  private Provider<HistoryInteractor> historyInteractorProvider;

  private Provider<TradesDataSource> tradesDataSourceProvider;

  private Provider<NetworkHelper> networkHelperProvider;

  private Provider<AttributionRepository> attributionRepositoryProvider;

  /**
   * Same type as defaultPreferencesProvider; the field name alone keeps the secure and default
   * preference stores apart.
   */
  private Provider<SharedPreferences> securePreferencesProvider;

  private Provider<KeyStorage> keyStorageProvider;

  private Provider<Encryptor> encryptorProvider;

  private Provider<AuthTokenStorage> authTokenStorageProvider;

  private Provider<FirebaseAuth> firebaseAuthProvider;

  private Provider<okhttp3.u> authInterceptorProvider;

  private Provider<okhttp3.x> authHttpClientProvider;

  private Provider<UserApiService> userApiServiceProvider;

  /**
   * Same type as securePreferencesProvider; swapping the two fields at a call site would compile
   * without complaint.
   */
  private Provider<SharedPreferences> defaultPreferencesProvider;

  private Provider<GsonPreferences> gsonPreferencesProvider;

  /**
   * Read by the account storage factory in initializeCoreProviders, which does not assign it, so
   * it must be set before that method runs.
   */
  private Provider<UserStorage> userStorageProvider;

  private Provider<LeaguesDataSource> leaguesDataSourceProvider;

  private Provider<LeaguesRepository> leaguesRepositoryProvider;

  private Provider<LeaguesInteractor> leaguesInteractorProvider;

  private Provider<NewsDataSource> newsDataSourceProvider;

  private Provider<NewsRepository> newsRepositoryProvider;

  private Provider<NewsInteractor> newsInteractorProvider;

  private Provider<UserDataSource> userDataSourceProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<SessionInteractor> sessionInteractorProvider;

  private Provider<UserInteractor> userInteractorProvider;

  private Provider<PlayersDataSource> playersDataSourceProvider;

  private Provider<PlayersRepository> playersRepositoryProvider;

  private Provider<PlayersInteractor> playersInteractorProvider;

  /**
   * Assigned in initializeDataProviders, not with the rest of the trades chain, and therefore only
   * after tradesDataSourceProvider exists.
   */
  private Provider<TradesRepository> tradesRepositoryProvider;

  private Provider<TradesInteractor> tradesInteractorProvider;

  /**
   * Wraps the same tracking data source that the backend tracker receives, so both sides see one
   * data source instance.
   */
  private Provider<TrackingRepository> trackingRepositoryProvider;

  private Provider<TrackingInteractor> trackingInteractorProvider;

  /**
   * Assigns the core bindings in dependency order: each statement wraps a generated factory in
   * DoubleCheck and stores it. Every field read as an argument is either assigned by an earlier
   * statement here or must already be set when the method is called; examples include the cache,
   * application, Firebase database, auth API, disposable, flag store, AppsFlyer, user storage and
   * network helper providers. Moving the userRepositoryProvider assignment below
   * userInteractorProvider, for instance, would hand UserInteractorFactory a null field.
   */
  private void initializeCoreProviders(Builder builder) {
    // cacheRepositoryProvider feeds three factories here (session repository, config storage and
    // attribution repository), so all three draw on one provider.
    this.sessionRepositoryProvider = DoubleCheck.provider(SessionRepositoryFactory.create(cacheRepositoryProvider));
    // The Builder must already carry its networkModule, since the module is passed to the factory
    // at this point.
    this.databaseConfigProvider = DoubleCheck.provider(DatabaseConfigFactory.create(builder.networkModule));
    this.sessionDataSourceProvider = DoubleCheck.provider(SessionDataSourceFactory.create(firebaseDatabaseProvider));
    // Combines the cached session repository with the remote session data source, which is why
    // both are assigned on the lines just above.
    this.sessionPropertiesProvider = DoubleCheck.provider(SessionPropertiesFactory.create(builder.eventsModule, sessionRepositoryProvider, sessionDataSourceProvider));
    this.configStorageProvider = DoubleCheck.provider(ConfigStorageFactory.create(cacheRepositoryProvider));
    this.configDataSourceProvider = DoubleCheck.provider(ConfigDataSourceFactory.create(firebaseDatabaseProvider));
    // Same pattern as session properties: config storage from the cache and config data source
    // from Firebase, both assigned first.
    this.configPropertiesProvider = DoubleCheck.provider(ConfigPropertiesFactory.create(builder.eventsModule, configStorageProvider, configDataSourceProvider));
    // Created before the backend tracker that consumes it; initializeDataProviders later builds
    // the tracking repository from this same memoized provider.
    this.trackingDataSourceProvider = DoubleCheck.provider(TrackingDataSourceFactory.create(firebaseDatabaseProvider));
    // The raw Provider cast means the compiler does not check applicationProvider's type argument
    // against the factory parameter. All inputs except the tracking data source come from fields
    // this method does not assign.
    this.backendTrackerProvider = DoubleCheck.provider(BackendTrackerFactory.create(builder.eventsModule, authApiServiceProvider, compositeDisposableProvider, (Provider) applicationProvider, flagStoreProvider, trackingDataSourceProvider));
    // The Firebase and Fabric trackers both use the trackers module and the application provider,
    // and each is memoized separately.
    this.firebaseTrackerProvider = DoubleCheck.provider(FirebaseTrackerFactory.create(builder.trackersModule, (Provider) applicationProvider));
    this.fabricTrackerProvider = DoubleCheck.provider(FabricTrackerFactory.create(builder.trackersModule, (Provider) applicationProvider));
    // Needs only the trackers module, so it has no ordering constraint within this method beyond
    // being set before the grouped trackers.
    this.debugTrackerProvider = DoubleCheck.provider(DebugTrackerFactory.create(builder.trackersModule));
    // Gathers two property providers and four trackers into one EventsFacade.Trackers; all six are
    // assigned above, so this statement must stay after them.
    this.eventTrackersProvider = DoubleCheck.provider(EventTrackersFactory.create(builder.eventsModule, sessionPropertiesProvider, configPropertiesProvider, backendTrackerProvider, firebaseTrackerProvider, fabricTrackerProvider, debugTrackerProvider));
    // Uses the analytics module rather than the events or trackers module, the same module the
    // facade factory receives next.
    this.sessionTrackerProvider = DoubleCheck.provider(SessionTrackerFactory.create(builder.analyticsModule, (Provider) applicationProvider));
    // Takes the grouped trackers, the AppsFlyer tracker and the session tracker; the AppsFlyer
    // tracker field is the only one of these not assigned earlier in this method.
    this.eventsFacadeProvider = DoubleCheck.provider(EventsFacadeFactory.create(builder.analyticsModule, eventTrackersProvider, appsFlyerTrackerProvider, sessionTrackerProvider));
    // Combines the cache, the AppsFlyer provider and the application provider; only the cache is
    // shared with other bindings in this method.
    this.attributionRepositoryProvider = DoubleCheck.provider(AttributionRepositoryFactory.create(cacheRepositoryProvider, appsFlyerProvider, (Provider) applicationProvider));
    // Begins the usual feature chain: a data source over firebaseDatabaseProvider, then a
    // repository over that data source, then an interactor over the repository.
    this.leaguesDataSourceProvider = DoubleCheck.provider(LeaguesDataSourceFactory.create(firebaseDatabaseProvider));
    this.leaguesRepositoryProvider = DoubleCheck.provider(LeaguesRepositoryFactory.create(leaguesDataSourceProvider));
    this.leaguesInteractorProvider = DoubleCheck.provider(LeaguesInteractorFactory.create(leaguesRepositoryProvider));
    this.newsDataSourceProvider = DoubleCheck.provider(NewsDataSourceFactory.create(firebaseDatabaseProvider));
    this.newsRepositoryProvider = DoubleCheck.provider(NewsRepositoryFactory.create(newsDataSourceProvider));
    this.newsInteractorProvider = DoubleCheck.provider(NewsInteractorFactory.create(newsRepositoryProvider));
    // The user data source is read by two repositories, the user repository and the teams
    // repository, so both share one memoized UserDataSource.
    this.userDataSourceProvider = DoubleCheck.provider(UserDataSourceFactory.create(firebaseDatabaseProvider));
    // This memoized UserRepository is handed to four interactors (user, players, shares and
    // portfolio), so all four share one repository.
    this.userRepositoryProvider = DoubleCheck.provider(UserRepositoryFactory.create(userDataSourceProvider, sessionRepositoryProvider));
    // Depends only on the session data source, but must precede userInteractorProvider, which
    // takes it as an argument.
    this.sessionInteractorProvider = DoubleCheck.provider(SessionInteractorFactory.create(sessionDataSourceProvider));
    this.userInteractorProvider = DoubleCheck.provider(UserInteractorFactory.create(userRepositoryProvider, sessionInteractorProvider));
    this.playersDataSourceProvider = DoubleCheck.provider(PlayersDataSourceFactory.create(firebaseDatabaseProvider));
    // Like the user, teams and matches repositories, the players repository also takes the session
    // repository.
    this.playersRepositoryProvider = DoubleCheck.provider(PlayersRepositoryFactory.create(playersDataSourceProvider, sessionRepositoryProvider));
    // Draws on the players repository and the user repository, both assigned above.
    this.playersInteractorProvider = DoubleCheck.provider(PlayersInteractorFactory.create(playersRepositoryProvider, userRepositoryProvider));
    this.teamsDataSourceProvider = DoubleCheck.provider(TeamsDataSourceFactory.create(firebaseDatabaseProvider));
    // Reads the user data source directly instead of the user repository, alongside its own data
    // source and the session repository.
    this.teamsRepositoryProvider = DoubleCheck.provider(TeamsRepositoryFactory.create(teamsDataSourceProvider, userDataSourceProvider, sessionRepositoryProvider));
    this.teamsInteractorProvider = DoubleCheck.provider(TeamsInteractorFactory.create(teamsRepositoryProvider));
    this.sharesDataSourceProvider = DoubleCheck.provider(SharesDataSourceFactory.create(firebaseDatabaseProvider));
    this.sharesRepositoryProvider = DoubleCheck.provider(SharesRepositoryFactory.create(sharesDataSourceProvider));
    // Takes five inputs; flagStoreProvider and networkHelperProvider are not assigned in this
    // method, so they must be set before it runs, while the other three are assigned above.
    this.sharesInteractorProvider = DoubleCheck.provider(SharesInteractorFactory.create(flagStoreProvider, networkHelperProvider, sharesRepositoryProvider, userRepositoryProvider, configStorageProvider));
    this.portfolioDataSourceProvider = DoubleCheck.provider(PortfolioDataSourceFactory.create(firebaseDatabaseProvider));
    this.portfolioRepositoryProvider = DoubleCheck.provider(PortfolioRepositoryFactory.create(portfolioDataSourceProvider));
    // The prices chain stops at a repository; prices are consumed only through the portfolio
    // interactor below.
    this.pricesDataSourceProvider = DoubleCheck.provider(PricesDataSourceFactory.create(firebaseDatabaseProvider));
    this.pricesRepositoryProvider = DoubleCheck.provider(PricesRepositoryFactory.create(pricesDataSourceProvider));
    // Needs the portfolio, user, prices and shares repositories, so the prices chain is placed
    // just before it and the shares chain earlier.
    this.portfolioInteractorProvider = DoubleCheck.provider(PortfolioInteractorFactory.create(portfolioRepositoryProvider, userRepositoryProvider, pricesRepositoryProvider, sharesRepositoryProvider));
    this.matchesDataSourceProvider = DoubleCheck.provider(MatchesDataSourceFactory.create(firebaseDatabaseProvider));
    this.matchesRepositoryProvider = DoubleCheck.provider(MatchesRepositoryFactory.create(matchesDataSourceProvider, sessionRepositoryProvider));
    this.matchesInteractorProvider = DoubleCheck.provider(MatchesInteractorFactory.create(matchesRepositoryProvider));
    // Built from the Builder's sharedPrefsModule and userStorageProvider; the user storage field
    // must already be set.
    this.accountStorageProvider = DoubleCheck.provider(AccountStorageFactory.create(builder.sharedPrefsModule, userStorageProvider));
    // The orders and history chains follow the plain three-step shape with no cross-feature
    // inputs.
    this.ordersDataSourceProvider = DoubleCheck.provider(OrdersDataSourceFactory.create(firebaseDatabaseProvider));
    this.ordersRepositoryProvider = DoubleCheck.provider(OrdersRepositoryFactory.create(ordersDataSourceProvider));
    this.ordersInteractorProvider = DoubleCheck.provider(OrdersInteractorFactory.create(ordersRepositoryProvider));
    this.historyDataSourceProvider = DoubleCheck.provider(HistoryDataSourceFactory.create(firebaseDatabaseProvider));
    this.historyRepositoryProvider = DoubleCheck.provider(HistoryRepositoryFactory.create(historyDataSourceProvider));
    this.historyInteractorProvider = DoubleCheck.provider(HistoryInteractorFactory.create(historyRepositoryProvider));
    // The trades chain stops at the data source here; its repository and interactor are assigned
    // in initializeDataProviders, which therefore has to run after this method.
    this.tradesDataSourceProvider = DoubleCheck.provider(TradesDataSourceFactory.create(firebaseDatabaseProvider));
  }

  /**
   * Completes the trades and tracking chains. The two data-source fields it reads are both
   * assigned by initializeCoreProviders, so calling this method first would give both repository
   * factories null fields.
   */
  private void initializeDataProviders(Builder builder) {
    this.tradesRepositoryProvider = DoubleCheck.provider(TradesRepositoryFactory.create(tradesDataSourceProvider));
    // Must follow the trades repository assignment on the previous line, which it takes as input.
    this.tradesInteractorProvider = DoubleCheck.provider(TradesInteractorFactory.create(tradesRepositoryProvider));
    // Wraps the same memoized TrackingDataSource that feeds backendTrackerProvider, so the backend
    // tracker and the tracking interactor work over one data source instance.
    this.trackingRepositoryProvider = DoubleCheck.provider(TrackingRepositoryFactory.create(trackingDataSourceProvider));
    // Depends only on the tracking repository assigned on the previous line; like every binding
    // here, nothing is created until its first get().
    this.trackingInteractorProvider = DoubleCheck.provider(TrackingInteractorFactory.create(trackingRepositoryProvider));
  }

}
