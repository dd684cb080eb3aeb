package com.galmerex.architecture.di;

import android.app.Application;

import com.google.firebase.auth.FirebaseAuth;
import com.galmerex.architecture.ViewModelFactory;
import com.galmerex.architecture.di.module.ChangePasswordActivityModule;
import com.galmerex.architecture.di.module.ConfirmActivityModule;
import com.galmerex.architecture.di.module.ForgotPasswordActivityModule;
import com.galmerex.architecture.di.module.ForgotPasswordConfirmActivityModule;
import com.galmerex.architecture.di.module.LauncherActivityModule;
import com.galmerex.architecture.di.module.LoginActivityModule;
import com.galmerex.architecture.di.module.RegisterActivityModule;
import com.galmerex.architecture.di.module.TermsAndConditionsActivityModule;
import com.galmerex.architecture.kotlin.BaseViewModelFactory;
import com.galmerex.architecture.kotlin.view.base.KotlinViewModelSetters;
import com.galmerex.architecture.kotlin.view.fragment.KotlinFragmentSetters;
import com.galmerex.architecture.network.NetworkStateReceiver;
import com.galmerex.architecture.view.base.ActivityInjector;
import com.galmerex.architecture.view.base.FragmentFieldSetter;
import com.galmerex.data.auth.FirebaseAuthModule;
import com.galmerex.data.di.FlagStore;
import com.galmerex.data.di.StorageModule;
import com.galmerex.data.di.injection.AuthTokenStorage;
import com.galmerex.data.di.injection.UserStorage;
import com.galmerex.data.encryption.EncryptorModule;
import com.galmerex.data.network.NetworkModule;
import com.galmerex.data.network.api.AuthApiService;
import com.galmerex.data.network.api.UserApiService;
import com.galmerex.data.repository.SharedRepository;
import com.galmerex.di.AppStartupModule;
import com.galmerex.di.StartupBuilderModule;
import com.galmerex.di.ThirdPartyInitializersModule;
import com.galmerex.data.analytics.AppsFlyerTracker;
import com.galmerex.feature.authorization.forgot_password.ForgotPasswordFragmentFactory_Factory;
import com.galmerex.feature.authorization.forgot_password.ForgotPasswordModule;
import com.galmerex.feature.authorization.forgot_password.confirm.ForgotPasswordConfirmModule;
import com.galmerex.feature.authorization.forgot_password.confirm.ForgotPasswordConfirmViewModelFactory_Factory;
import com.galmerex.feature.authorization.forgot_password.confirm.view.ForgotPasswordConfirmDecoratorFactory;
import com.galmerex.feature.authorization.forgot_password.confirm.view.ForgotPasswordConfirmFragment;
import com.galmerex.feature.authorization.forgot_password.confirm.view.ForgotPasswordConfirmReactorFactory;
import com.galmerex.feature.authorization.forgot_password.confirm.view.ForgotPasswordConfirmDecorator;
import com.galmerex.feature.authorization.forgot_password.confirm.view.ForgotPasswordConfirmReactor;
import com.galmerex.feature.authorization.forgot_password.confirm.view.ForgotPasswordConfirmActivity;
import com.galmerex.feature.authorization.forgot_password.fragment.ForgotPasswordFragmentFactory;
import com.galmerex.feature.authorization.forgot_password.fragment.views.ForgotPasswordFragment;
import com.galmerex.feature.authorization.forgot_password.activity.view.ForgotPasswordActivity;
import com.galmerex.feature.authorization.change_password.activity.view.ChangePasswordActivity;
import com.galmerex.feature.authorization.login.LoginFragmentBindings;
import com.galmerex.feature.authorization.login.LoginFragmentInjectorFactory;
import com.galmerex.feature.authorization.login.fragment.LoginPresenterFactory;
import com.galmerex.feature.authorization.login.fragment.ui.LoginFragment;
import com.galmerex.feature.authorization.login.activity.view.LoginActivity;
import com.galmerex.feature.authorization.register.RegisterActivity;
import com.galmerex.feature.authorization.register.terms_and_conditions.view.TermsAndConditionsActivity;
import com.galmerex.feature.confirm.view.ConfirmActivity;
import com.galmerex.feature.launcher.LauncherActivity;
import com.galmerex.feature.launcher.LauncherActivityInjector;
import com.galmerex.feature.launcher.LauncherAuthManager;
import com.galmerex.feature.launcher.LauncherStoreFactory;
import com.galmerex.feature.launcher.LauncherViewModelFactoryCreator;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

// Application component: activity and fragment subcomponents for the authorization, confirm and
// launcher screens, and the component builder.
public final class ApplicationComponentImpl implements AppComponent {
  private Provider<LauncherActivityModule.LauncherActivitySubcomponent.LauncherActivitySubcomponentBuilder>
      launcherActivitySubcomponentBuilderProvider;

  private Provider<RegisterActivityModule.RegisterActivitySubcomponent.RegisterActivitySubcomponentBuilder>
      registerActivitySubcomponentBuilderProvider;

  private Provider<LoginActivityModule.LoginActivitySubcomponent.LoginActivitySubcomponentBuilder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<NetworkStateReceiver> provideNetworkStateDispatcherProvider;

  private Provider<AppsFlyerTracker> provideAnalyticsTrackerProvider;

  private Provider<FlagStore> provideDataStoreProvider;

  private Provider<AuthApiService> authApiServiceProvider;

  private Provider<UserApiService> userApiServiceProvider;

  private Provider<SharedRepository> sharedRepositoryProvider;

  private Provider<UserStorage> provideAppRepositoryProvider;

  private Provider<AuthTokenStorage> apiClientProvider;

  private Provider<FirebaseAuth> firebaseAuthProvider;

  private final class TermsAndConditionsActivitySubcomponentBuilder
      extends TermsAndConditionsActivityModule.TermsAndConditionsActivitySubcomponent
              .TermsAndConditionsActivitySubcomponentBuilder {
    private TermsAndConditionsActivity activity;

    @Override
    public void seedInstance(TermsAndConditionsActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public TermsAndConditionsActivityModule.TermsAndConditionsActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(
            TermsAndConditionsActivity.class.getCanonicalName() + " must be set");
      }
      return new TermsAndConditionsActivitySubcomponent(this);
    }
  }

  private final class RegisterActivitySubcomponentBuilder
      extends RegisterActivityModule.RegisterActivitySubcomponent.RegisterActivitySubcomponentBuilder {
    private RegisterActivity registerActivity;

    @Override
    public void seedInstance(RegisterActivity activity) {
      this.registerActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public RegisterActivityModule.RegisterActivitySubcomponent build() {
      if (registerActivity == null) {
        throw new IllegalStateException(
            RegisterActivity.class.getCanonicalName() + " must be set");
      }
      return new RegisterActivitySubcomponent(this);
    }
  }

  private final class LauncherActivitySubcomponent
      implements LauncherActivityModule.LauncherActivitySubcomponent {
    private LauncherActivitySubcomponent(LauncherActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(LauncherActivitySubcomponentBuilder builder) {
      this.authManagerProvider =
          DoubleCheck.provider(
              LauncherStoreFactory.create(
                  provideDataStoreProvider,
                  provideNetworkStateDispatcherProvider,
                  provideCompositeDisposableProvider,
                  provideAnalyticsTrackerProvider,
                  sharedRepositoryProvider,
                  userApiServiceProvider,
                  apiClientProvider,
                  provideAppRepositoryProvider,
                  firebaseAuthProvider));

      this.viewModelFactoryCreatorProvider =
          LauncherViewModelFactoryCreator.create(authManagerProvider);

      this.viewModelFactoryProvider =
          DoubleCheck.provider((Provider) viewModelFactoryCreatorProvider);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.emptyMap(), Collections.emptyMap());
    }

    @Override
    public void inject(LauncherActivity activity) {
      injectLauncherActivity(activity);
    }

    private LauncherActivity injectLauncherActivity(LauncherActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, ApplicationComponentImpl.this.dispatchingAndroidInjectorOfFragment());
      LauncherActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      LauncherActivityInjector.injectFlagStore(instance, provideDataStoreProvider.get());
      return instance;
    }

    private Provider<LauncherAuthManager> authManagerProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private LauncherViewModelFactoryCreator viewModelFactoryCreatorProvider;
  }

  private final class LauncherActivitySubcomponentBuilder
      extends LauncherActivityModule.LauncherActivitySubcomponent.LauncherActivitySubcomponentBuilder {
    private LauncherActivity activity;

    @Override
    public void seedInstance(LauncherActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public LauncherActivityModule.LauncherActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(
            LauncherActivity.class.getCanonicalName() + " must be set");
      }
      return new LauncherActivitySubcomponent(this);
    }
  }

  private final class LoginActivitySubcomponent
      implements LoginActivityModule.LoginActivitySubcomponent {
    private LoginActivitySubcomponent(LoginActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(LoginActivitySubcomponentBuilder builder) {

      this.loginFragmentSubcomponentBuilderProvider =
          new Provider<
              LoginFragmentBindings.LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder>() {
            @Override
            public LoginFragmentBindings.LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder
                get() {
              return new LoginFragmentSubcomponentBuilder();
            }
          };

      this.loginPresenterFactoryProvider =
          LoginPresenterFactory.create(
              provideDataStoreProvider,
              provideNetworkStateDispatcherProvider,
              provideCompositeDisposableProvider,
              provideAnalyticsTrackerProvider,
              sharedRepositoryProvider,
              authApiServiceProvider,
              provideAppRepositoryProvider,
              apiClientProvider,
              firebaseAuthProvider);

      this.loginFragmentInjectorFactoryProvider =
          LoginFragmentInjectorFactory.create(loginPresenterFactoryProvider);

      this.viewModelFactoryProvider =
          DoubleCheck.provider((Provider) loginFragmentInjectorFactoryProvider);
    }

    private final class LoginFragmentSubcomponentBuilder
        extends LoginFragmentBindings.LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder {
      private LoginFragment loginFragment;

      @Override
      public void seedInstance(LoginFragment instance) {
        this.loginFragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public LoginFragmentBindings.LoginFragmentSubcomponent build() {
        if (loginFragment == null) {
          throw new IllegalStateException(
              LoginFragment.class.getCanonicalName() + " must be set");
        }
        return new LoginFragmentSubcomponentImpl(this);
      }
    }

    private final class LoginFragmentSubcomponentImpl
        implements LoginFragmentBindings.LoginFragmentSubcomponent {

      private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(LoginFragment loginFragment) {
        injectLoginFragment(loginFragment);
      }

      private LoginFragment injectLoginFragment(LoginFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, LoginActivitySubcomponent.this.fragmentInjector());
        KotlinFragmentSetters.setViewModelFactory(
            instance, LoginActivitySubcomponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private Map<
            Class<? extends android.support.v4.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections
          .<Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              singletonMap(
                  LoginFragment.class,
                  (Provider) loginFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, ApplicationComponentImpl.this.dispatchingAndroidInjectorOfFragment());
      KotlinViewModelSetters.setViewModelFactory(instance, viewModelFactoryProvider.get());
      KotlinViewModelSetters.setNetworkMonitor(
          instance, provideNetworkStateDispatcherProvider.get());
      return instance;
    }

    private Provider<
            LoginFragmentBindings.LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder>
        loginFragmentSubcomponentBuilderProvider;

    private Provider<BaseViewModelFactory> viewModelFactoryProvider;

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
      return new LoginActivitySubcomponent(this);
    }
  }

  private final class ForgotPasswordActivitySubcomponent
      implements ForgotPasswordActivityModule.ForgotPasswordActivitySubcomponent {
    private ForgotPasswordActivitySubcomponent(ForgotPasswordActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(ForgotPasswordActivitySubcomponentBuilder builder) {
      this.forgotPasswordFragmentSubcomponentBuilderProvider =
          new Provider<
              ForgotPasswordModule.ForgotPasswordFragmentSubcomponent
                  .ForgotPasswordFragmentSubcomponentBuilder>() {
            @Override
            public ForgotPasswordModule.ForgotPasswordFragmentSubcomponent
                    .ForgotPasswordFragmentSubcomponentBuilder
                get() {
              return new ForgotPasswordFragmentSubcomponentBuilder();
            }
          };

      this.forgotPasswordFragmentFactoryProvider =
          ForgotPasswordFragmentFactory.create(
              provideDataStoreProvider,
              provideNetworkStateDispatcherProvider,
              provideCompositeDisposableProvider,
              provideAnalyticsTrackerProvider,
              sharedRepositoryProvider,
              authApiServiceProvider);

      this.forgotPasswordFragmentFactoryProvider2 =
          ForgotPasswordFragmentFactory_Factory.create(forgotPasswordFragmentFactoryProvider);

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
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(ForgotPasswordActivity activity) {
      injectForgotPasswordActivity(activity);
    }

    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, ApplicationComponentImpl.this.dispatchingAndroidInjectorOfFragment());
      KotlinViewModelSetters.setViewModelFactory(instance, viewModelFactoryProvider.get());
      KotlinViewModelSetters.setNetworkMonitor(instance, provideNetworkStateDispatcherProvider.get());
      return instance;
    }

    private final class ForgotPasswordFragmentSubcomponentImpl
        implements ForgotPasswordModule.ForgotPasswordFragmentSubcomponent {
      private ForgotPasswordFragmentSubcomponentImpl(
          ForgotPasswordFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ForgotPasswordFragment forgotPasswordFragment) {
        injectForgotPasswordFragment(forgotPasswordFragment);
      }

      private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, ForgotPasswordActivitySubcomponent.this.fragmentInjector());
        KotlinFragmentSetters.setViewModelFactory(
            instance, ForgotPasswordActivitySubcomponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ForgotPasswordFragmentSubcomponentBuilder
        extends ForgotPasswordModule.ForgotPasswordFragmentSubcomponent
            .ForgotPasswordFragmentSubcomponentBuilder {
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
            ForgotPasswordModule.ForgotPasswordFragmentSubcomponent.ForgotPasswordFragmentSubcomponentBuilder>
        forgotPasswordFragmentSubcomponentBuilderProvider;

    private ForgotPasswordFragmentFactory forgotPasswordFragmentFactoryProvider;

    private ForgotPasswordFragmentFactory_Factory forgotPasswordFragmentFactoryProvider2;

    private Provider<BaseViewModelFactory> viewModelFactoryProvider;
  }

  private final class ForgotPasswordActivitySubcomponentBuilder
      extends ForgotPasswordActivityModule.ForgotPasswordActivitySubcomponent
          .ForgotPasswordActivitySubcomponentBuilder {
    private ForgotPasswordActivity forgotPasswordActivity;

    @Override
    public void seedInstance(ForgotPasswordActivity activity) {
      this.forgotPasswordActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public ForgotPasswordActivityModule.ForgotPasswordActivitySubcomponent build() {
      if (forgotPasswordActivity == null) {
        throw new IllegalStateException(
            ForgotPasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ForgotPasswordActivitySubcomponent(this);
    }
  }

  private final class ForgotPasswordConfirmActivitySubcomponent
      implements ForgotPasswordConfirmActivityModule.ForgotPasswordConfirmActivitySubcomponent {
    private ForgotPasswordConfirmActivitySubcomponent(
        ForgotPasswordConfirmActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(ForgotPasswordConfirmActivitySubcomponentBuilder builder) {
      this.forgotPasswordConfirmSubcomponentBuilderProvider =
          new Provider<
              ForgotPasswordConfirmModule.ForgotPasswordConfirmFragmentSubcomponent
                  .ForgotPasswordConfirmFragmentSubcomponentBuilder>() {
            @Override
            public ForgotPasswordConfirmModule.ForgotPasswordConfirmFragmentSubcomponent
                    .ForgotPasswordConfirmFragmentSubcomponentBuilder
                get() {
              return new ForgotPasswordConfirmFragmentSubcomponentBuilder();
            }
          };

      this.forgotPasswordFragmentFactoryProvider =
          ForgotPasswordFragmentFactory.create(
              provideDataStoreProvider,
              provideNetworkStateDispatcherProvider,
              provideCompositeDisposableProvider,
              provideAnalyticsTrackerProvider,
              sharedRepositoryProvider,
              authApiServiceProvider);

      this.forgotPasswordConfirmViewModelFactoryProvider =
          ForgotPasswordConfirmViewModelFactory_Factory.create(
              forgotPasswordFragmentFactoryProvider);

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
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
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
          instance, ApplicationComponentImpl.this.dispatchingAndroidInjectorOfFragment());
      ActivityInjector.setFlagStore(instance, provideDataStoreProvider.get());
      ActivityInjector.setViewModelFactory(instance, viewModelFactoryProvider.get());
      ActivityInjector.setNetworkMonitor(
          instance, provideNetworkStateDispatcherProvider.get());
      return instance;
    }

    private final class ForgotPasswordConfirmFragmentSubcomponentImpl
        implements ForgotPasswordConfirmModule.ForgotPasswordConfirmFragmentSubcomponent {
      private ForgotPasswordConfirmFragmentSubcomponentImpl(
          ForgotPasswordConfirmFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(ForgotPasswordConfirmFragmentSubcomponentBuilder builder) {

        this.forgotPasswordConfirmDecoratorProvider =
            DoubleCheck.provider(ForgotPasswordConfirmDecoratorFactory.create());


        this.forgotPasswordConfirmReactorProvider =
            DoubleCheck.provider(ForgotPasswordConfirmReactorFactory.create());

      }

      @Override
      public void inject(ForgotPasswordConfirmFragment forgotPasswordConfirmFragment) {
        injectForgotPasswordConfirmFragment(forgotPasswordConfirmFragment);
      }

      private ForgotPasswordConfirmFragment injectForgotPasswordConfirmFragment(
          ForgotPasswordConfirmFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, ForgotPasswordConfirmActivitySubcomponent.this.fragmentInjector());
        FragmentFieldSetter.setDecorator(instance, forgotPasswordConfirmDecoratorProvider.get());
        FragmentFieldSetter.setReactor(instance, forgotPasswordConfirmReactorProvider.get());
        FragmentFieldSetter.setViewModelFactory(
            instance, ForgotPasswordConfirmActivitySubcomponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      private Provider<ForgotPasswordConfirmDecorator> forgotPasswordConfirmDecoratorProvider;

      private Provider<ForgotPasswordConfirmReactor> forgotPasswordConfirmReactorProvider;
    }

    private final class ForgotPasswordConfirmFragmentSubcomponentBuilder
        extends ForgotPasswordConfirmModule.ForgotPasswordConfirmFragmentSubcomponent
            .ForgotPasswordConfirmFragmentSubcomponentBuilder {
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
                .ForgotPasswordConfirmFragmentSubcomponentBuilder>
        forgotPasswordConfirmSubcomponentBuilderProvider;

    private ForgotPasswordFragmentFactory forgotPasswordFragmentFactoryProvider;

    private ForgotPasswordConfirmViewModelFactory_Factory
        forgotPasswordConfirmViewModelFactoryProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;
  }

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
      return new ForgotPasswordConfirmActivitySubcomponent(this);
    }
  }

  private final class ConfirmActivitySubcomponentBuilder
      extends ConfirmActivityModule.ConfirmActivitySubcomponent.ConfirmActivitySubcomponentBuilder {
    private ConfirmActivity confirmActivity;

    @Override
    public void seedInstance(ConfirmActivity activity) {
      this.confirmActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public ConfirmActivityModule.ConfirmActivitySubcomponent build() {
      if (confirmActivity == null) {
        throw new IllegalStateException(
            ConfirmActivity.class.getCanonicalName() + " must be set");
      }
      return new ConfirmActivitySubcomponent(this);
    }
  }

  private final class ChangePasswordActivitySubcomponentBuilder
      extends ChangePasswordActivityModule.ChangePasswordActivitySubcomponent
          .ChangePasswordActivitySubcomponentBuilder {
    private ChangePasswordActivity changePasswordActivity;

    @Override
    public void seedInstance(ChangePasswordActivity activity) {
      this.changePasswordActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public ChangePasswordActivityModule.ChangePasswordActivitySubcomponent build() {
      if (changePasswordActivity == null) {
        throw new IllegalStateException(
            ChangePasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ChangePasswordActivitySubcomponentImpl(this);
    }
  }

  private static final class Builder implements AppComponent.Builder {
    private AppStartupModule appStartupModule;
    private StartupBuilderModule startupBuilderModule;

    private StorageModule storageModule;
    private NetworkModule networkModule;

    private ThirdPartyInitializersModule thirdPartyInitializersModule;
    private EncryptorModule encryptorModule;
    private FirebaseAuthModule firebaseAuthModule;

    private Application application;

    @Override
    public Builder setApplication(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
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
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new ApplicationComponentImpl(this);
    }
  }
}
