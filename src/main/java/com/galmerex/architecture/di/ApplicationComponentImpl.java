package com.galmerex.architecture.di;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.galmerex.di.ApplicationStartup;
import com.galmerex.sdk.init.AppsFlyerInitializer;
import com.galmerex.sdk.init.FabricInitializer;
import com.galmerex.sdk.init.FirebaseInitializer;
import com.galmerex.sdk.init.ThirdPartyInitializer;
import com.galmerex.sdk.init.ZopimInitializer;
import com.galmerex.maintenance.MaintenanceController;
import com.galmerex.sync.SeasonsSync;
import com.galmerex.sync.TeamsSync;
import com.galmerex.architecture.network.NetworkStateReceiver;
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
import com.galmerex.architecture.di.module.NotificationsActivityModule;
import com.galmerex.architecture.di.module.OrderDetailsActivityModule;
import com.galmerex.architecture.di.module.ProfileActivityModule;
import com.galmerex.architecture.di.module.RegisterActivityModule;
import com.galmerex.architecture.di.module.ShareDetailsActivityModule;
import com.galmerex.architecture.di.module.TermsAndConditionsActivityModule;
import com.galmerex.architecture.di.module.VerifyEmailActivityModule;
import com.galmerex.architecture.di.module.WalletActivityModule;
import com.galmerex.architecture.di.module.WebViewActivityModule;
import com.galmerex.data.encryption.Encryptor;
import com.galmerex.data.auth.KeyStorage;
import com.galmerex.data.network.DateTimeAdapterRegistrar;
import com.galmerex.data.network.RetrofitBuilderFactory;
import com.galmerex.data.network.api.AuthApiService;
import com.galmerex.data.network.api.UserApiService;
import com.galmerex.data.config.ConfigLiveObjects;
import com.galmerex.data.config.ConfigQueries;
import com.galmerex.data.config.ConfigSteps;
import com.galmerex.data.football.league.tables.LeagueQueries;
import com.galmerex.data.football.league.tables.LeagueTableRepository;
import com.galmerex.data.football.league.tables.LeagueTableSource;
import com.galmerex.data.injection.secondary.MatchEventsLiveObjects;
import com.galmerex.data.injection.secondary.MatchEventsQueries;
import com.galmerex.data.injection.secondary.MatchEventsSteps;
import com.galmerex.data.football.firebase.match.MatchDatabaseQueries;
import com.galmerex.data.football.firebase.match.MatchInfoLiveDataFactory;
import com.galmerex.data.football.firebase.match.MatchLiveDataProvider;
import com.galmerex.data.matchoverview.live.MatchOverviewListLoader;
import com.galmerex.data.matchoverview.live.MatchOverviewLiveFactory;
import com.galmerex.data.matchoverview.live.MatchOverviewQueries;
import com.galmerex.data.matchstatistics.MatchStatisticsQueries;
import com.galmerex.data.matchstatistics.MatchStatisticsSource;
import com.galmerex.data.matchstatistics.MatchStatisticsSteps;
import com.galmerex.data.football.matches.query.MatchLiveDataFactory;
import com.galmerex.data.football.matches.query.TeamMatchQueries;
import com.galmerex.data.seasons.SeasonQueries;
import com.galmerex.data.teamoverview.TeamOverviewQueries;
import com.galmerex.data.teamoverview.TeamOverviewSteps;
import com.galmerex.data.teamtrading.ShareQueries;
import com.galmerex.data.teamtrading.TeamSharesSteps;
import com.galmerex.data.teamtrading.TeamTradingSteps;
import com.galmerex.data.remote.database.query.user.details.UserDetailsLiveObjects;
import com.galmerex.data.remote.database.query.user.details.UserDetailsQueries;
import com.galmerex.data.remote.database.query.user.details.UserDetailsSteps;
import com.galmerex.data.remote.database.query.user.list.UserListLiveObjects;
import com.galmerex.data.remote.database.query.user.list.UserListQueries;
import com.galmerex.data.remote.database.query.user.list.UserListSteps;
import com.galmerex.data.ownedshares.SharesFlowFactory;
import com.galmerex.data.ownedshares.UserSharesQueries;
import com.galmerex.data.ownedshares.UserSharesSteps;
import com.galmerex.data.remote.firebase.database.user.store.ApiStore;
import com.galmerex.data.remote.database.query.user.trade.TradeDataSource;
import com.galmerex.data.remote.database.query.user.trade.TradeMapper;
import com.galmerex.data.repository.basic.di.WalletLiveData;
import com.galmerex.data.repository.basic.di.WalletQueries;
import com.galmerex.data.repository.basic.di.WalletSteps;
import com.galmerex.data.di.FlagStore;
import com.galmerex.data.di.injection.AccountType;
import com.galmerex.data.di.injection.AuthTokenStorage;
import com.galmerex.data.di.injection.GsonPreferences;
import com.galmerex.data.di.injection.SeasonStorage;
import com.galmerex.data.di.injection.TeamStorage;
import com.galmerex.data.di.injection.UserStorage;
import com.galmerex.data.analytics.AppsFlyerTracker;
import com.galmerex.feature.authorization.change_password.activity.view.ChangePasswordActivity;
import com.galmerex.feature.authorization.email_verification.verify_email.view.VerifyEmailActivity;
import com.galmerex.feature.authorization.forgot_password.activity.view.ForgotPasswordActivity;
import com.galmerex.feature.authorization.forgot_password.confirm.view.ForgotPasswordConfirmActivity;
import com.galmerex.feature.authorization.login.activity.view.LoginActivity;
import com.galmerex.feature.authorization.register.RegisterActivity;
import com.galmerex.feature.authorization.register.terms_and_conditions.view.TermsAndConditionsActivity;
import com.galmerex.feature.common.web_view.activity.view.WebViewActivity;
import com.galmerex.feature.confirm.view.ConfirmActivity;
import com.galmerex.feature.help.activity.view.HelpActivity;
import com.galmerex.feature.home.activity.view.HomeActivity;
import com.galmerex.feature.launcher.LauncherActivity;
import com.galmerex.feature.match_details.activity.view.MatchDetailsActivity;
import com.galmerex.feature.new_order.activity.view.NewOrderActivity;
import com.galmerex.feature.notifications.activity.view.NotificationsActivity;
import com.galmerex.feature.order_details.activity.view.OrderDetailsActivity;
import com.galmerex.feature.profile.activity.view.ProfileActivity;
import com.galmerex.feature.share_details.activity.view.ShareDetailsActivity;
import com.galmerex.feature.wallet.activity.view.WalletActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

public final class ApplicationComponentImpl implements AppComponent {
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
  private Provider<Application> applicationProvider;
  private Provider<SharedPreferences> sharedPreferencesProvider;
  private Provider<com.google.gson.o<DateTime>> dateTimeJsonAdapterProvider;
  private Provider<DateTimeFormatter> dateTimeFormatterProvider;
  private Provider<com.google.gson.i<DateTime>> dateTimeJsonConverterProvider;
  private Provider<Gson> gsonProvider;
  private Provider<GsonPreferences> gsonPreferencesProvider;
  private Provider<TeamStorage> teamStorageProvider;
  private Provider<DateTimeAdapterRegistrar> dateTimeAdapterRegistrarProvider;
  private Provider<FirebaseDatabase> firebaseDatabaseProvider;
  private Provider<TeamOverviewQueries> teamOverviewQueriesProvider;
  private Provider<TeamsSync> teamsSyncProvider;
  private Provider<SeasonStorage> seasonStorageProvider;
  private Provider<SeasonQueries> seasonQueriesProvider;
  private Provider<SeasonsSync> seasonsSyncProvider;
  private Provider<okhttp3.a.a_2> loggingInterceptorProvider;
  private Provider<okhttp3.u> authInterceptorProvider;
  private RetrofitBuilderFactory retrofitBuilderFactory;
  private Provider<okhttp3.x> authHttpClientProvider;
  private Provider<AuthApiService> authApiServiceProvider;
  private Provider<CompositeDisposable> compositeDisposableProvider;
  private Provider<FlagStore> flagStoreProvider;
  private Provider<ConfigQueries> configQueriesProvider;
  private Provider<MaintenanceController> maintenanceControllerProvider;
  private Provider<ThirdPartyInitializer> thirdPartyInitializerProvider;
  private Provider<FirebaseInitializer> firebaseInitializerProvider;
  private Provider<ZopimInitializer> zopimInitializerProvider;
  private Provider<ApplicationStartup.ApplicationStartupBuilder> applicationStartupBuilderProvider;
  private Provider<com.appsflyer.i> appsFlyerProvider;
  private Provider<AppsFlyerInitializer> appsFlyerInitializerProvider;
  private Provider<FabricInitializer> fabricInitializerProvider;
  private Provider<ApplicationStartup> applicationStartupProvider;
  private Provider<ConnectivityManager> connectivityManagerProvider;
  private Provider<NetworkStateReceiver> networkStateReceiverProvider;
  private Provider<AppsFlyerTracker> appsFlyerTrackerProvider;
  private Provider<SharedPreferences> keySharedPreferencesProvider;
  private Provider<KeyStorage> keyStorageProvider;
  private Provider<Encryptor> encryptorProvider;
  private Provider<AuthTokenStorage> authTokenStorageProvider;
  private Provider<FirebaseAuth> firebaseAuthProvider;
  private Provider<okhttp3.u> userInterceptorProvider;
  private Provider<okhttp3.x> userHttpClientProvider;
  private Provider<UserApiService> userApiServiceProvider;
  private Provider<SharedPreferences> userSharedPreferencesProvider;
  private Provider<GsonPreferences> userGsonPreferencesProvider;
  private Provider<UserStorage> userStorageProvider;
  private Provider<TradeDataSource> tradeDataSourceProvider;
  private Provider<TradeMapper> tradeMapperProvider;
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
  private Provider<SharesFlowFactory> sharesFlowFactoryProvider;
  private Provider<UserListQueries> userListQueriesProvider;
  private Provider<UserListSteps> userListStepsProvider;
  private Provider<UserListLiveObjects> userListLiveObjectsProvider;
  private Provider<MatchOverviewQueries> matchOverviewQueriesProvider;
  private Provider<MatchOverviewLiveFactory> matchOverviewLiveFactoryProvider;
  private Provider<MatchOverviewListLoader> matchOverviewListLoaderProvider;
  private Provider<LeagueQueries> leagueQueriesProvider;
  private Provider<LeagueTableRepository> leagueTableRepositoryProvider;
  private Provider<TeamMatchQueries> teamMatchQueriesProvider;
  private Provider<MatchLiveDataFactory> matchLiveDataFactoryProvider;
  private Provider<LeagueTableSource> leagueTableSourceProvider;
  private Provider<UserDetailsQueries> userDetailsQueriesProvider;
  private Provider<UserDetailsSteps> userDetailsStepsProvider;
  private Provider<UserDetailsLiveObjects> userDetailsLiveObjectsProvider;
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

  private ApplicationComponentImpl(Builder builder) {
    initializeCoreProviders(builder);
    initializeDataProviders(builder);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Maps each activity class to the provider of its subcomponent builder.
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> activityInjectorMap(
      ) {
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(19).put(LauncherActivity.class, (Provider) launcherActivitySubcomponentBuilderProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
            .put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivitySubcomponentBuilderProvider).put(ForgotPasswordConfirmActivity.class, (Provider) forgotPasswordConfirmActivitySubcomponentBuilderProvider)
            .put(RegisterActivity.class, (Provider) registerActivitySubcomponentBuilderProvider).put(TermsAndConditionsActivity.class, (Provider) termsAndConditionsActivitySubcomponentBuilderProvider).put(ConfirmActivity.class, (Provider) confirmActivitySubcomponentBuilderProvider)
            .put(ChangePasswordActivity.class, (Provider) changePasswordActivitySubcomponentBuilderProvider).put(VerifyEmailActivity.class, (Provider) verifyEmailActivitySubcomponentBuilderProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider)
            .put(MatchDetailsActivity.class, (Provider) matchDetailsActivitySubcomponentBuilderProvider).put(NewOrderActivity.class, (Provider) newOrderActivitySubcomponentBuilderProvider).put(ShareDetailsActivity.class, (Provider) shareDetailsActivitySubcomponentBuilderProvider)
            .put(OrderDetailsActivity.class, (Provider) orderDetailsActivitySubcomponentBuilderProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentBuilderProvider).put(WebViewActivity.class, (Provider) webViewActivitySubcomponentBuilderProvider)
            .put(HelpActivity.class, (Provider) helpActivitySubcomponentBuilderProvider).put(NotificationsActivity.class, (Provider) notificationsActivitySubcomponentBuilderProvider).put(WalletActivity.class, (Provider) walletActivitySubcomponentBuilderProvider).build();
  }

  private DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.a(activityInjectorMap(), Collections.emptyMap());
  }

  private DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector(
      ) {
    return DispatchingAndroidInjector_Factory.a(Collections.emptyMap(), Collections.emptyMap());
  }

  private DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory.a(Collections.emptyMap(), Collections.emptyMap());
  }

  private DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.a(Collections.emptyMap(), Collections.emptyMap());
  }

  private DispatchingAndroidInjector<ContentProvider> contentProviderInjector() {
    return DispatchingAndroidInjector_Factory.a(Collections.emptyMap(), Collections.emptyMap());
  }

  private final class ForgotPasswordActivitySubcomponentBuilder extends ForgotPasswordActivityModule.ForgotPasswordActivitySubcomponent.ForgotPasswordActivitySubcomponentBuilder {
    private ForgotPasswordActivity forgotPasswordActivity;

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

  private final class WalletActivitySubcomponentBuilder extends WalletActivityModule.WalletActivitySubcomponent.WalletActivitySubcomponentBuilder {
    private WalletActivity walletActivity;

    @Override
    public WalletActivityModule.WalletActivitySubcomponent build() {
      if (walletActivity == null) {
        throw new IllegalStateException(WalletActivity.class.getCanonicalName() + " must be set");
      }
      return new WalletActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WalletActivity activity) {
      walletActivity = Preconditions.checkNotNull(activity);
    }
  }
}
