package com.galmerex.architecture.di;

import com.google.firebase.auth.FirebaseAuth;
import com.galmerex.feature.authorization.change_password.activity.view.ChangePasswordActivity;
import com.galmerex.feature.authorization.register.RegisterActivity;
import com.galmerex.feature.common.web_view.activity.view.WebViewActivity;
import com.galmerex.feature.confirm.view.ConfirmActivity;
import com.galmerex.feature.help.activity.view.HelpActivity;
import com.galmerex.feature.notifications.activity.view.NotificationsActivity;
import com.galmerex.feature.profile.activity.view.ProfileActivity;
import com.galmerex.feature.wallet.activity.view.WalletActivity;

import dagger.android.DispatchingAndroidInjector;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger component implementation: builders and subcomponents that inject the activities and
 * their fragments.
 */
public final class ApplicationComponentImpl implements com.galmerex.architecture.di.AppComponent {
  private Provider<com.galmerex.analytics.tracker.AnalyticsTracker> analyticsTracker;
  private Provider<com.galmerex.data.di.repository.ApiClient> apiClientProvider;
  private Provider<com.galmerex.data.api.ApiService> apiProvider2;
  private Provider<CompositeDisposable> compositeDisposable;
  private Provider<com.galmerex.data.di.FlagStore> dataProvider;
  private Provider<com.galmerex.data.local.db.room.store.source.LocalDataSource> dataSource;
  private Provider<FirebaseAuth> firebaseAuth;
  private Provider<com.galmerex.data.di.repository.HelpRepository> helpRepository;
  private Provider<com.galmerex.data.network.client.NetworkClient> networkProvider;
  private Provider<com.galmerex.architecture.network.NetworkStateReceiver> schedulerProvider;
  private Provider<com.galmerex.data.di.repository.UserRepository> userRepositoryProvider;
  private Provider<com.galmerex.architecture.di.module.MainActivityModule.MainActivitySubcomponent.MainActivitySubcomponentBuilder> activityBuilderProvider;
  private Provider<com.galmerex.architecture.di.module.LauncherActivityModule.LauncherActivitySubcomponent.LauncherActivitySubcomponentBuilder> activityProvider;
  private Provider<com.galmerex.architecture.di.module.SignActivityModule.SignActivitySubcomponent.SignActivitySubcomponentBuilder> moduleProvider;
  private Provider<com.galmerex.architecture.di.module.RegisterActivityModule.RegisterActivitySubcomponent.RegisterActivitySubcomponentBuilder> registerActivityBuilderProvider;

  private final class NotificationsActivitySubcomponentImpl implements com.galmerex.architecture.di.module.NotificationsActivityModule.NotificationsActivitySubcomponent {
    private com.galmerex.feature.notifications.NotificationsControllerFactory notificationsFragmentModule;
    private Provider<com.galmerex.feature.notifications.fragment.NotificationsRepository> notificationsFragmentProvider;
    private Provider<com.galmerex.architecture.kotlin.BaseViewModelFactory> notificationsViewInjector;
    private Provider<com.galmerex.feature.notifications.NotificationsFragmentModule.NotificationsViewSubcomponent.Builder> notificationsFragmentBuilderProvider;

    private NotificationsActivitySubcomponentImpl(NotificationsActivitySubcomponentBuilderImpl builder) {
      this.initialize(builder);
    }

    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<dagger.android.b_2.b_3<? extends android.support.v4.app.Fragment>>> fragmentInjectorMap() {
      return Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<dagger.android.b_2.b_3<? extends android.support.v4.app.Fragment>>>singletonMap(com.galmerex.feature.notifications.fragment.view.NotificationsFragment.class, ((Provider) notificationsFragmentBuilderProvider));
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> fragmentInjector() {
      return dagger.android.e.a(fragmentInjectorMap(), Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NotificationsActivitySubcomponentBuilderImpl builder) {
      this.notificationsFragmentBuilderProvider = new Provider<com.galmerex.feature.notifications.NotificationsFragmentModule.NotificationsViewSubcomponent.Builder>() {
        @Override
        public com.galmerex.feature.notifications.NotificationsFragmentModule.NotificationsViewSubcomponent.Builder get() {
          return new NotificationsFragmentSubcomponentBuilderImpl();
        }
      };
      this.notificationsFragmentProvider = dagger.a.b_2.a(com.galmerex.feature.notifications.fragment.NotificationsFragmentFactory.create(ApplicationComponentImpl.this.dataProvider, ApplicationComponentImpl.this.schedulerProvider, ApplicationComponentImpl.this.compositeDisposable, ApplicationComponentImpl.this.analyticsTracker, ApplicationComponentImpl.this.apiProvider2, ApplicationComponentImpl.this.networkProvider, ApplicationComponentImpl.this.dataSource, ApplicationComponentImpl.this.helpRepository));
      this.notificationsFragmentModule = com.galmerex.feature.notifications.NotificationsControllerFactory.create(notificationsFragmentProvider);
      this.notificationsViewInjector = dagger.a.b_2.a(notificationsFragmentModule);
    }

    @Override
    public void a(NotificationsActivity arg0) {
      injectNotificationsActivity(arg0);
    }

    private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
      dagger.android.a.c.a(instance, fragmentInjector());
      dagger.android.a.c.b(instance, ApplicationComponentImpl.this.fragmentInjector());
      com.galmerex.architecture.kotlin.view.activity.BaseActivityMembersInjector.injectViewModelFactory(instance, notificationsViewInjector.get());
      com.galmerex.architecture.kotlin.view.activity.BaseActivityMembersInjector.injectNetworkStateReceiver(instance, (com.galmerex.architecture.network.NetworkStateReceiver) ApplicationComponentImpl.this.schedulerProvider.get());
      return instance;
    }

    private final class NotificationsFragmentSubcomponentBuilderImpl extends com.galmerex.feature.notifications.NotificationsFragmentModule.NotificationsViewSubcomponent.Builder {
      private com.galmerex.feature.notifications.fragment.view.NotificationsFragment notificationsFragment;

      @Override
      public dagger.android.b_2 b() {
        return build();
      }

      public com.galmerex.feature.notifications.NotificationsFragmentModule.NotificationsViewSubcomponent build() {
        if (notificationsFragment == null) {
          throw new IllegalStateException(com.galmerex.feature.notifications.fragment.view.NotificationsFragment.class.getCanonicalName() + " must be set");
        }
        return new NotificationsFragmentSubcomponentImpl(this);
      }

      @Override
      public void a(com.galmerex.feature.notifications.fragment.view.NotificationsFragment arg0) {
        this.notificationsFragment = dagger.a.g.a(arg0);
      }
    }

    private final class NotificationsFragmentSubcomponentImpl implements com.galmerex.feature.notifications.NotificationsFragmentModule.NotificationsViewSubcomponent {
      private NotificationsFragmentSubcomponentImpl(NotificationsFragmentSubcomponentBuilderImpl builder) {
      }

      @Override
      public void a(com.galmerex.feature.notifications.fragment.view.NotificationsFragment arg0) {
        injectNotificationsFragment(arg0);
      }

      private com.galmerex.feature.notifications.fragment.view.NotificationsFragment injectNotificationsFragment(com.galmerex.feature.notifications.fragment.view.NotificationsFragment instance) {
        dagger.android.a.g.a(instance, NotificationsActivitySubcomponentImpl.this.fragmentInjector());
        com.galmerex.architecture.kotlin.view.fragment.BaseFragmentMembersInjector.injectViewModelFactory(instance, (com.galmerex.architecture.kotlin.BaseViewModelFactory) NotificationsActivitySubcomponentImpl.this.notificationsViewInjector.get());
        return instance;
      }
    }
  }

  private final class NotificationsActivitySubcomponentBuilderImpl extends com.galmerex.architecture.di.module.NotificationsActivityModule.NotificationsActivitySubcomponent.NotificationsActivitySubcomponentBuilder {
    private NotificationsActivity notificationsActivity;

    @Override
    public dagger.android.b_2 b() {
      return build();
    }

    public com.galmerex.architecture.di.module.NotificationsActivityModule.NotificationsActivitySubcomponent build() {
      if (notificationsActivity == null) {
        throw new IllegalStateException(NotificationsActivity.class.getCanonicalName() + " must be set");
      }
      return new NotificationsActivitySubcomponentImpl(this);
    }

    @Override
    public void a(NotificationsActivity arg0) {
      this.notificationsActivity = dagger.a.g.a(arg0);
    }
  }

  private final class HelpActivitySubcomponentImpl implements com.galmerex.architecture.di.module.HelpActivityModule.HelpActivitySubcomponent {
    private com.galmerex.feature.help.HelpComponentFactory helpFragmentModule;
    private Provider<com.galmerex.feature.help.fragment.HelpFragRepository> helpFragmentProvider;
    private Provider<com.galmerex.architecture.kotlin.BaseViewModelFactory> helpViewInjector;
    private Provider<com.galmerex.feature.help.HelpFragmentModule.HelpFragmentSubcomponent.HelpFragmentSubcomponentBuilder> helpFragmentBuilderProvider;

    private HelpActivitySubcomponentImpl(HelpActivitySubcomponentBuilderImpl builder) {
      this.initialize(builder);
    }

    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<dagger.android.b_2.b_3<? extends android.support.v4.app.Fragment>>> fragmentInjectorMap() {
      return Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<dagger.android.b_2.b_3<? extends android.support.v4.app.Fragment>>>singletonMap(com.galmerex.feature.help.fragment.view.HelpFragment.class, ((Provider) helpFragmentBuilderProvider));
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> fragmentInjector() {
      return dagger.android.e.a(fragmentInjectorMap(), Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HelpActivitySubcomponentBuilderImpl builder) {
      this.helpFragmentBuilderProvider = new Provider<com.galmerex.feature.help.HelpFragmentModule.HelpFragmentSubcomponent.HelpFragmentSubcomponentBuilder>() {
        @Override
        public com.galmerex.feature.help.HelpFragmentModule.HelpFragmentSubcomponent.HelpFragmentSubcomponentBuilder get() {
          return new HelpFragmentSubcomponentBuilderImpl();
        }
      };
      this.helpFragmentProvider = dagger.a.b_2.a(com.galmerex.feature.help.fragment.HelpFragmentFactory.create(ApplicationComponentImpl.this.dataProvider, ApplicationComponentImpl.this.schedulerProvider, ApplicationComponentImpl.this.helpRepository));
      this.helpFragmentModule = com.galmerex.feature.help.HelpComponentFactory.create(helpFragmentProvider);
      this.helpViewInjector = dagger.a.b_2.a(helpFragmentModule);
    }

    @Override
    public void a(HelpActivity arg0) {
      injectHelpActivity(arg0);
    }

    private HelpActivity injectHelpActivity(HelpActivity instance) {
      dagger.android.a.c.a(instance, fragmentInjector());
      dagger.android.a.c.b(instance, ApplicationComponentImpl.this.fragmentInjector());
      com.galmerex.architecture.kotlin.view.activity.BaseActivityMembersInjector.injectViewModelFactory(instance, helpViewInjector.get());
      com.galmerex.architecture.kotlin.view.activity.BaseActivityMembersInjector.injectNetworkStateReceiver(instance, (com.galmerex.architecture.network.NetworkStateReceiver) ApplicationComponentImpl.this.schedulerProvider.get());
      return instance;
    }

    private final class HelpFragmentSubcomponentBuilderImpl extends com.galmerex.feature.help.HelpFragmentModule.HelpFragmentSubcomponent.HelpFragmentSubcomponentBuilder {
      private com.galmerex.feature.help.fragment.view.HelpFragment helpFragment;

      @Override
      public dagger.android.b_2 b() {
        return build();
      }

      public com.galmerex.feature.help.HelpFragmentModule.HelpFragmentSubcomponent build() {
        if (helpFragment == null) {
          throw new IllegalStateException(com.galmerex.feature.help.fragment.view.HelpFragment.class.getCanonicalName() + " must be set");
        }
        return new HelpFragmentSubcomponentImpl(this);
      }

      @Override
      public void a(com.galmerex.feature.help.fragment.view.HelpFragment arg0) {
        this.helpFragment = dagger.a.g.a(arg0);
      }
    }

    private final class HelpFragmentSubcomponentImpl implements com.galmerex.feature.help.HelpFragmentModule.HelpFragmentSubcomponent {
      private HelpFragmentSubcomponentImpl(HelpFragmentSubcomponentBuilderImpl builder) {
      }

      @Override
      public void a(com.galmerex.feature.help.fragment.view.HelpFragment arg0) {
        injectHelpFragment(arg0);
      }

      private com.galmerex.feature.help.fragment.view.HelpFragment injectHelpFragment(com.galmerex.feature.help.fragment.view.HelpFragment instance) {
        dagger.android.a.g.a(instance, HelpActivitySubcomponentImpl.this.fragmentInjector());
        com.galmerex.architecture.kotlin.view.fragment.BaseFragmentMembersInjector.injectViewModelFactory(instance, (com.galmerex.architecture.kotlin.BaseViewModelFactory) HelpActivitySubcomponentImpl.this.helpViewInjector.get());
        return instance;
      }
    }
  }

  private final class HelpActivitySubcomponentBuilderImpl extends com.galmerex.architecture.di.module.HelpActivityModule.HelpActivitySubcomponent.HelpActivitySubcomponentBuilder {
    private HelpActivity activity;

    @Override
    public dagger.android.b_2 b() {
      return build();
    }

    public com.galmerex.architecture.di.module.HelpActivityModule.HelpActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(HelpActivity.class.getCanonicalName() + " must be set");
      }
      return new HelpActivitySubcomponentImpl(this);
    }

    @Override
    public void a(HelpActivity arg0) {
      this.activity = dagger.a.g.a(arg0);
    }
  }

  private final class WebViewActivitySubcomponentImpl implements com.galmerex.architecture.di.module.WebViewActivityModule.WebViewActivitySubcomponent {
    private com.galmerex.feature.common.web_view.WebViewUrlFactory webViewPresenter;
    private com.galmerex.feature.common.web_view.WebViewFragmentFactory webViewFragmentPresenter;
    private Provider<com.galmerex.architecture.kotlin.BaseViewModelFactory> webViewViewInjector;
    private com.galmerex.feature.common.web_view.fragment.WebViewFragmentMembersFactory webViewFragmentModule;
    private com.galmerex.feature.common.web_view.WebViewTitleFactory webViewUrlProvider;
    private Provider<WebViewActivity> webViewActivityProvider;
    private Provider<com.galmerex.feature.common.web_view.WebViewFragmentModule.WebViewSubcomponent.WebViewSubcomponentBuilder> webViewFragmentBuilderProvider;

    private WebViewActivitySubcomponentImpl(WebViewActivitySubcomponentBuilderImpl builder) {
      this.initialize(builder);
    }

    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<dagger.android.b_2.b_3<? extends android.support.v4.app.Fragment>>> fragmentInjectorMap() {
      return Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<dagger.android.b_2.b_3<? extends android.support.v4.app.Fragment>>>singletonMap(com.galmerex.feature.common.web_view.fragment.ui.WebViewFragment.class, ((Provider) webViewFragmentBuilderProvider));
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> fragmentInjector() {
      return dagger.android.e.a(fragmentInjectorMap(), Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WebViewActivitySubcomponentBuilderImpl builder) {
      this.webViewFragmentBuilderProvider = new Provider<com.galmerex.feature.common.web_view.WebViewFragmentModule.WebViewSubcomponent.WebViewSubcomponentBuilder>() {
        @Override
        public com.galmerex.feature.common.web_view.WebViewFragmentModule.WebViewSubcomponent.WebViewSubcomponentBuilder get() {
          return new WebViewFragmentSubcomponentBuilderImpl();
        }
      };
      this.webViewActivityProvider = dagger.a.d.a(builder.webViewActivity);
      this.webViewPresenter = com.galmerex.feature.common.web_view.WebViewUrlFactory.create(webViewActivityProvider);
      this.webViewUrlProvider = com.galmerex.feature.common.web_view.WebViewTitleFactory.create(webViewActivityProvider);
      this.webViewFragmentModule = com.galmerex.feature.common.web_view.fragment.WebViewFragmentMembersFactory.create(ApplicationComponentImpl.this.dataProvider, ApplicationComponentImpl.this.schedulerProvider, webViewPresenter, webViewUrlProvider);
      this.webViewFragmentPresenter = com.galmerex.feature.common.web_view.WebViewFragmentFactory.create(webViewFragmentModule);
      this.webViewViewInjector = dagger.a.b_2.a(webViewFragmentPresenter);
    }

    @Override
    public void a(WebViewActivity arg0) {
      injectWebViewActivity(arg0);
    }

    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      dagger.android.a.c.a(instance, fragmentInjector());
      dagger.android.a.c.b(instance, ApplicationComponentImpl.this.fragmentInjector());
      com.galmerex.architecture.kotlin.view.activity.BaseActivityMembersInjector.injectViewModelFactory(instance, webViewViewInjector.get());
      com.galmerex.architecture.kotlin.view.activity.BaseActivityMembersInjector.injectNetworkStateReceiver(instance, (com.galmerex.architecture.network.NetworkStateReceiver) ApplicationComponentImpl.this.schedulerProvider.get());
      return instance;
    }

    private final class WebViewFragmentSubcomponentBuilderImpl extends com.galmerex.feature.common.web_view.WebViewFragmentModule.WebViewSubcomponent.WebViewSubcomponentBuilder {
      private com.galmerex.feature.common.web_view.fragment.ui.WebViewFragment webViewFragment;

      @Override
      public dagger.android.b_2 b() {
        return build();
      }

      public com.galmerex.feature.common.web_view.WebViewFragmentModule.WebViewSubcomponent build() {
        if (webViewFragment == null) {
          throw new IllegalStateException(com.galmerex.feature.common.web_view.fragment.ui.WebViewFragment.class.getCanonicalName() + " must be set");
        }
        return new WebViewFragmentSubcomponentImpl(this);
      }

      @Override
      public void a(com.galmerex.feature.common.web_view.fragment.ui.WebViewFragment arg0) {
        this.webViewFragment = dagger.a.g.a(arg0);
      }
    }

    private final class WebViewFragmentSubcomponentImpl implements com.galmerex.feature.common.web_view.WebViewFragmentModule.WebViewSubcomponent {
      private WebViewFragmentSubcomponentImpl(WebViewFragmentSubcomponentBuilderImpl builder) {
      }

      @Override
      public void a(com.galmerex.feature.common.web_view.fragment.ui.WebViewFragment arg0) {
        injectWebViewFragment(arg0);
      }

      private com.galmerex.feature.common.web_view.fragment.ui.WebViewFragment injectWebViewFragment(com.galmerex.feature.common.web_view.fragment.ui.WebViewFragment instance) {
        dagger.android.a.g.a(instance, WebViewActivitySubcomponentImpl.this.fragmentInjector());
        com.galmerex.architecture.kotlin.view.fragment.BaseFragmentMembersInjector.injectViewModelFactory(instance, (com.galmerex.architecture.kotlin.BaseViewModelFactory) WebViewActivitySubcomponentImpl.this.webViewViewInjector.get());
        return instance;
      }
    }
  }

  private final class WebViewActivitySubcomponentBuilderImpl extends com.galmerex.architecture.di.module.WebViewActivityModule.WebViewActivitySubcomponent.WebViewActivitySubcomponentBuilder {
    private WebViewActivity webViewActivity;

    @Override
    public dagger.android.b_2 b() {
      return build();
    }

    public com.galmerex.architecture.di.module.WebViewActivityModule.WebViewActivitySubcomponent build() {
      if (webViewActivity == null) {
        throw new IllegalStateException(WebViewActivity.class.getCanonicalName() + " must be set");
      }
      return new WebViewActivitySubcomponentImpl(this);
    }

    @Override
    public void a(WebViewActivity arg0) {
      this.webViewActivity = dagger.a.g.a(arg0);
    }
  }

  private final class ProfileActivitySubcomponentImpl implements com.galmerex.architecture.di.module.ProfileActivityModule.ProfileActivitySubcomponent {
    private com.galmerex.feature.profile.fragment.ProfileFragmentFactory profileFragmentModule;
    private com.galmerex.feature.profile.ProfileFragmentProviderFactory profileFragmentPresenter;
    private Provider<com.galmerex.architecture.kotlin.BaseViewModelFactory> profileViewInjector;
    private Provider<com.galmerex.feature.profile.ProfileFragmentModule.ProfileFragmentSubcomponent.ProfileFragmentSubcomponentBuilder> profileFragmentBuilderProvider;

    private ProfileActivitySubcomponentImpl(ProfileActivitySubcomponentBuilderImpl builder) {
      this.initialize(builder);
    }

    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<dagger.android.b_2.b_3<? extends android.support.v4.app.Fragment>>> fragmentInjectorMap() {
      return Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<dagger.android.b_2.b_3<? extends android.support.v4.app.Fragment>>>singletonMap(com.galmerex.feature.profile.fragment.view.ProfileFragment.class, ((Provider) profileFragmentBuilderProvider));
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> fragmentInjector() {
      return dagger.android.e.a(fragmentInjectorMap(), Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProfileActivitySubcomponentBuilderImpl builder) {
      this.profileFragmentBuilderProvider = new Provider<com.galmerex.feature.profile.ProfileFragmentModule.ProfileFragmentSubcomponent.ProfileFragmentSubcomponentBuilder>() {
        @Override
        public com.galmerex.feature.profile.ProfileFragmentModule.ProfileFragmentSubcomponent.ProfileFragmentSubcomponentBuilder get() {
          return new ProfileFragmentSubcomponentBuilderImpl();
        }
      };
      this.profileFragmentModule = com.galmerex.feature.profile.fragment.ProfileFragmentFactory.create(ApplicationComponentImpl.this.dataProvider, ApplicationComponentImpl.this.schedulerProvider, ApplicationComponentImpl.this.compositeDisposable, ApplicationComponentImpl.this.analyticsTracker, ApplicationComponentImpl.this.apiProvider2, ApplicationComponentImpl.this.networkProvider, ApplicationComponentImpl.this.apiClientProvider, ApplicationComponentImpl.this.helpRepository, ApplicationComponentImpl.this.firebaseAuth);
      this.profileFragmentPresenter = com.galmerex.feature.profile.ProfileFragmentProviderFactory.create(profileFragmentModule);
      this.profileViewInjector = dagger.a.b_2.a(profileFragmentPresenter);
    }

    @Override
    public void a(ProfileActivity arg0) {
      injectProfileActivity(arg0);
    }

    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      dagger.android.a.c.a(instance, fragmentInjector());
      dagger.android.a.c.b(instance, ApplicationComponentImpl.this.fragmentInjector());
      com.galmerex.architecture.kotlin.view.activity.BaseActivityMembersInjector.injectViewModelFactory(instance, profileViewInjector.get());
      com.galmerex.architecture.kotlin.view.activity.BaseActivityMembersInjector.injectNetworkStateReceiver(instance, (com.galmerex.architecture.network.NetworkStateReceiver) ApplicationComponentImpl.this.schedulerProvider.get());
      return instance;
    }

    private final class ProfileFragmentSubcomponentImpl implements com.galmerex.feature.profile.ProfileFragmentModule.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilderImpl builder) {
      }

      @Override
      public void a(com.galmerex.feature.profile.fragment.view.ProfileFragment arg0) {
        injectProfileFragment(arg0);
      }

      private com.galmerex.feature.profile.fragment.view.ProfileFragment injectProfileFragment(com.galmerex.feature.profile.fragment.view.ProfileFragment instance) {
        dagger.android.a.g.a(instance, ProfileActivitySubcomponentImpl.this.fragmentInjector());
        com.galmerex.architecture.kotlin.view.fragment.BaseFragmentMembersInjector.injectViewModelFactory(instance, (com.galmerex.architecture.kotlin.BaseViewModelFactory) ProfileActivitySubcomponentImpl.this.profileViewInjector.get());
        return instance;
      }
    }

    private final class ProfileFragmentSubcomponentBuilderImpl extends com.galmerex.feature.profile.ProfileFragmentModule.ProfileFragmentSubcomponent.ProfileFragmentSubcomponentBuilder {
      private com.galmerex.feature.profile.fragment.view.ProfileFragment profileFragment;

      @Override
      public dagger.android.b_2 b() {
        return build();
      }

      public com.galmerex.feature.profile.ProfileFragmentModule.ProfileFragmentSubcomponent build() {
        if (profileFragment == null) {
          throw new IllegalStateException(com.galmerex.feature.profile.fragment.view.ProfileFragment.class.getCanonicalName() + " must be set");
        }
        return new ProfileFragmentSubcomponentImpl(this);
      }

      @Override
      public void a(com.galmerex.feature.profile.fragment.view.ProfileFragment arg0) {
        this.profileFragment = dagger.a.g.a(arg0);
      }
    }
  }

  private final class ProfileActivitySubcomponentBuilderImpl extends com.galmerex.architecture.di.module.ProfileActivityModule.ProfileActivitySubcomponent.ProfileActivitySubcomponentBuilder {
    private ProfileActivity profileActivity;

    @Override
    public dagger.android.b_2 b() {
      return build();
    }

    public com.galmerex.architecture.di.module.ProfileActivityModule.ProfileActivitySubcomponent build() {
      if (profileActivity == null) {
        throw new IllegalStateException(ProfileActivity.class.getCanonicalName() + " must be set");
      }
      return new ProfileActivitySubcomponentImpl(this);
    }

    @Override
    public void a(ProfileActivity arg0) {
      this.profileActivity = dagger.a.g.a(arg0);
    }
  }

  private final class WalletActivitySubcomponentBuilderImpl extends com.galmerex.architecture.di.module.WalletActivityModule.WalletActivitySubcomponent.WalletActivitySubcomponentBuilder {
    private WalletActivity walletActivity;

    @Override
    public dagger.android.b_2 b() {
      return build();
    }

    public com.galmerex.architecture.di.module.WalletActivityModule.WalletActivitySubcomponent build() {
      if (walletActivity == null) {
        throw new IllegalStateException(WalletActivity.class.getCanonicalName() + " must be set");
      }
      return new WalletActivitySubcomponentImpl(this);
    }

    @Override
    public void a(WalletActivity arg0) {
      this.walletActivity = dagger.a.g.a(arg0);
    }
  }

  private final class ConfirmActivitySubcomponentBuilderImpl extends com.galmerex.architecture.di.module.ConfirmActivityModule.ConfirmActivitySubcomponent.ConfirmActivitySubcomponentBuilder {
    private ConfirmActivity confirmActivity;

    @Override
    public dagger.android.b_2 b() {
      return build();
    }

    public com.galmerex.architecture.di.module.ConfirmActivityModule.ConfirmActivitySubcomponent build() {
      if (confirmActivity == null) {
        throw new IllegalStateException(ConfirmActivity.class.getCanonicalName() + " must be set");
      }
      return new ConfirmActivitySubcomponentImpl(this);
    }

    @Override
    public void a(ConfirmActivity arg0) {
      this.confirmActivity = dagger.a.g.a(arg0);
    }
  }

  private final class RegisterActivitySubcomponentBuilderImpl extends com.galmerex.architecture.di.module.RegisterActivityModule.RegisterActivitySubcomponent.RegisterActivitySubcomponentBuilder {
    private RegisterActivity registerActivity;

    @Override
    public dagger.android.b_2 b() {
      return build();
    }

    public com.galmerex.architecture.di.module.RegisterActivityModule.RegisterActivitySubcomponent build() {
      if (registerActivity == null) {
        throw new IllegalStateException(RegisterActivity.class.getCanonicalName() + " must be set");
      }
      return new RegisterActivitySubcomponentImpl(this);
    }

    @Override
    public void a(RegisterActivity arg0) {
      this.registerActivity = dagger.a.g.a(arg0);
    }
  }

  private final class ChangePasswordActivitySubcomponentBuilderImpl extends com.galmerex.architecture.di.module.ChangePasswordActivityModule.ChangePasswordActivitySubcomponent.ChangePasswordActivitySubcomponentBuilder {
    private ChangePasswordActivity changePasswordActivity;

    @Override
    public dagger.android.b_2 b() {
      return build();
    }

    public com.galmerex.architecture.di.module.ChangePasswordActivityModule.ChangePasswordActivitySubcomponent build() {
      if (changePasswordActivity == null) {
        throw new IllegalStateException(ChangePasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ChangePasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void a(ChangePasswordActivity arg0) {
      this.changePasswordActivity = dagger.a.g.a(arg0);
    }
  }
}
