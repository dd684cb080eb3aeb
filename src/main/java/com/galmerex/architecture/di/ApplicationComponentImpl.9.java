package com.galmerex.architecture.di;

import com.galmerex.architecture.ViewModelFactory;
import com.galmerex.architecture.di.module.ChangePasswordActivityModule;
import com.galmerex.architecture.di.module.ConfirmActivityModule;
import com.galmerex.architecture.di.module.ForgotPasswordActivityModule;
import com.galmerex.architecture.di.module.LauncherActivityModule;
import com.galmerex.architecture.di.module.LoginActivityModule;
import com.galmerex.architecture.di.module.RegisterActivityModule;
import com.galmerex.architecture.di.module.TermsAndConditionsActivityModule;
import com.galmerex.architecture.navigation.Navigator;
import com.galmerex.architecture.view.base.BaseActivity_MembersInjector;
import com.galmerex.architecture.view.base.BaseFragment_MembersInjector;
import com.galmerex.common.resources.ResourceProvider;
import com.galmerex.data.account.AccountRepository;
import com.galmerex.data.network.api.ApiClient;
import com.galmerex.data.store.DataStore;
import com.galmerex.data.store.local.LocalDataStore;
import com.galmerex.feature.authorization.change_password.activity.view.ChangePasswordActivity;
import com.galmerex.feature.authorization.forgot_password.activity.view.ForgotPasswordActivity;
import com.galmerex.feature.authorization.login.activity.view.LoginActivity;
import com.galmerex.feature.authorization.register.RegisterActivity;
import com.galmerex.feature.authorization.register.RegisterFragmentModule;
import com.galmerex.feature.authorization.register.RegisterViewModelFactory_Factory;
import com.galmerex.feature.authorization.register.step.credentials.CredentialsViewModel_Factory;
import com.galmerex.feature.authorization.register.step.credentials.view.CredentialsDecorator;
import com.galmerex.feature.authorization.register.step.credentials.view.CredentialsDecorator_Factory;
import com.galmerex.feature.authorization.register.step.credentials.view.CredentialsFragment;
import com.galmerex.feature.authorization.register.step.credentials.view.CredentialsReactor;
import com.galmerex.feature.authorization.register.step.credentials.view.CredentialsReactor_Factory;
import com.galmerex.feature.authorization.register.terms_and_conditions.TermsAndConditionsFragmentModule;
import com.galmerex.feature.authorization.register.terms_and_conditions.TermsAndConditionsViewModel;
import com.galmerex.feature.authorization.register.terms_and_conditions.TermsAndConditionsViewModelFactory_Factory;
import com.galmerex.feature.authorization.register.terms_and_conditions.TermsAndConditionsViewModel_Factory;
import com.galmerex.feature.authorization.register.terms_and_conditions.view.TermsAndConditionsActivity;
import com.galmerex.feature.authorization.register.terms_and_conditions.view.TermsAndConditionsDecorator;
import com.galmerex.feature.authorization.register.terms_and_conditions.view.TermsAndConditionsDecorator_Factory;
import com.galmerex.feature.authorization.register.terms_and_conditions.view.TermsAndConditionsFragment;
import com.galmerex.feature.authorization.register.terms_and_conditions.view.TermsAndConditionsReactor;
import com.galmerex.feature.authorization.register.terms_and_conditions.view.TermsAndConditionsReactor_Factory;
import com.galmerex.feature.confirm.ConfirmFragmentModule;
import com.galmerex.feature.confirm.ConfirmViewModelFactory_Factory;
import com.galmerex.feature.confirm.view.ConfirmActivity;
import com.galmerex.feature.confirm.view.ConfirmDecorator;
import com.galmerex.feature.confirm.view.ConfirmDecorator_Factory;
import com.galmerex.feature.confirm.view.ConfirmFragment;
import com.galmerex.feature.confirm.view.ConfirmReactor;
import com.galmerex.feature.confirm.view.ConfirmReactor_Factory;
import com.galmerex.feature.launcher.LauncherActivity;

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

// Dagger component implementation with the activity and fragment subcomponents of the app's screens.
public final class ApplicationComponentImpl implements AppComponent {
    private Provider<ApiClient> apiClientProvider;
    private Provider<CompositeDisposable> compositeDisposableProvider;
    private Provider<DataStore> dataStoreProvider;
    private Provider<ResourceProvider> resourceProviderProvider;
    private Provider<LauncherActivityModule.LauncherActivitySubcomponent.Builder> launcherActivitySubcomponentBuilderProvider;
    private Provider<Navigator> navigatorProvider;
    private Provider<AccountRepository> accountRepositoryProvider;
    private Provider<LocalDataStore> localDataStoreProvider;
    private Provider<LoginActivityModule.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;
    private Provider<ForgotPasswordActivityModule.ForgotPasswordActivitySubcomponent.Builder> forgotPasswordActivitySubcomponentBuilderProvider;
    private Provider<RegisterActivityModule.RegisterActivitySubcomponent.Builder> registerActivitySubcomponentBuilderProvider;

    private final class ForgotPasswordActivitySubcomponentBuilder
            extends ForgotPasswordActivityModule.ForgotPasswordActivitySubcomponent.Builder {
        private ForgotPasswordActivity seedInstance;

        @Override
        public ForgotPasswordActivityModule.ForgotPasswordActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ForgotPasswordActivity.class.getCanonicalName() + " must be set");
            }
            return new ForgotPasswordActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ForgotPasswordActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class LoginActivitySubcomponentBuilder
            extends LoginActivityModule.LoginActivitySubcomponent.Builder {
        private LoginActivity seedInstance;

        @Override
        public LoginActivityModule.LoginActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
            }
            return new LoginActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LoginActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class LauncherActivitySubcomponentBuilder
            extends LauncherActivityModule.LauncherActivitySubcomponent.Builder {
        private LauncherActivity seedInstance;

        @Override
        public LauncherActivityModule.LauncherActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(LauncherActivity.class.getCanonicalName() + " must be set");
            }
            return new LauncherActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LauncherActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class ChangePasswordActivitySubcomponentBuilder
            extends ChangePasswordActivityModule.ChangePasswordActivitySubcomponent.Builder {
        private ChangePasswordActivity seedInstance;

        @Override
        public ChangePasswordActivityModule.ChangePasswordActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ChangePasswordActivity.class.getCanonicalName() + " must be set");
            }
            return new ChangePasswordActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ChangePasswordActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class ConfirmActivitySubcomponentImpl implements ConfirmActivityModule.ConfirmActivitySubcomponent {
        private Provider<ConfirmFragmentModule.ConfirmFragmentSubcomponent.Builder> confirmFragmentSubcomponentBuilderProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;

        private ConfirmActivitySubcomponentImpl(ConfirmActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> fragmentInjectorFactories() {
            return Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>singletonMap(
                    ConfirmFragment.class, (Provider) confirmFragmentSubcomponentBuilderProvider);
        }

        private DispatchingAndroidInjector<android.support.v4.app.Fragment> supportFragmentInjector() {
            return DispatchingAndroidInjector_Factory.a(fragmentInjectorFactories(),
                    Collections.<String, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>emptyMap());
        }

        private void initialize(ConfirmActivitySubcomponentBuilder builder) {
            confirmFragmentSubcomponentBuilderProvider = new Provider<ConfirmFragmentModule.ConfirmFragmentSubcomponent.Builder>() {
                @Override
                public ConfirmFragmentModule.ConfirmFragmentSubcomponent.Builder get() {
                    return new ConfirmFragmentSubcomponentBuilder();
                }
            };
            viewModelFactoryProvider = DoubleCheck.provider(ConfirmViewModelFactory_Factory.create());
        }

        @Override
        public void inject(ConfirmActivity activity) {
            injectConfirmActivity(activity);
        }

        private ConfirmActivity injectConfirmActivity(ConfirmActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity,
                    ApplicationComponentImpl.this.frameworkFragmentInjector());
            BaseActivity_MembersInjector.injectDataStore(activity, ApplicationComponentImpl.this.dataStoreProvider.get());
            BaseActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectNavigator(activity,
                    ApplicationComponentImpl.this.navigatorProvider.get());
            return activity;
        }

        private final class ConfirmFragmentSubcomponentImpl implements ConfirmFragmentModule.ConfirmFragmentSubcomponent {
            private Provider<ConfirmDecorator> decoratorProvider;
            private Provider<ConfirmReactor> reactorProvider;

            private ConfirmFragmentSubcomponentImpl(ConfirmFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private void initialize(ConfirmFragmentSubcomponentBuilder builder) {
                decoratorProvider = DoubleCheck.provider(ConfirmDecorator_Factory.create());
                reactorProvider = DoubleCheck.provider(ConfirmReactor_Factory.create());
            }

            @Override
            public void inject(ConfirmFragment fragment) {
                injectConfirmFragment(fragment);
            }

            private ConfirmFragment injectConfirmFragment(ConfirmFragment fragment) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment,
                        ConfirmActivitySubcomponentImpl.this.supportFragmentInjector());
                BaseFragment_MembersInjector.injectDecorator(fragment, decoratorProvider.get());
                BaseFragment_MembersInjector.injectReactor(fragment, reactorProvider.get());
                BaseFragment_MembersInjector.injectViewModelFactory(fragment,
                        ConfirmActivitySubcomponentImpl.this.viewModelFactoryProvider.get());
                return fragment;
            }
        }

        private final class ConfirmFragmentSubcomponentBuilder extends ConfirmFragmentModule.ConfirmFragmentSubcomponent.Builder {
            private ConfirmFragment seedInstance;

            @Override
            public ConfirmFragmentModule.ConfirmFragmentSubcomponent build() {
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

    private final class ConfirmActivitySubcomponentBuilder
            extends ConfirmActivityModule.ConfirmActivitySubcomponent.Builder {
        private ConfirmActivity seedInstance;

        @Override
        public ConfirmActivityModule.ConfirmActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ConfirmActivity.class.getCanonicalName() + " must be set");
            }
            return new ConfirmActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ConfirmActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class TermsAndConditionsActivitySubcomponentImpl
            implements TermsAndConditionsActivityModule.TermsAndConditionsActivitySubcomponent {
        private Provider<TermsAndConditionsFragmentModule.TermsAndConditionsFragmentSubcomponent.Builder> termsAndConditionsFragmentSubcomponentBuilderProvider;
        private Provider<TermsAndConditionsViewModel> termsAndConditionsViewModelProvider;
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
            return DispatchingAndroidInjector_Factory.a(fragmentInjectorFactories(),
                    Collections.<String, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>emptyMap());
        }

        private void initialize(TermsAndConditionsActivitySubcomponentBuilder builder) {
            termsAndConditionsFragmentSubcomponentBuilderProvider = new Provider<TermsAndConditionsFragmentModule.TermsAndConditionsFragmentSubcomponent.Builder>() {
                @Override
                public TermsAndConditionsFragmentModule.TermsAndConditionsFragmentSubcomponent.Builder get() {
                    return new TermsAndConditionsFragmentSubcomponentBuilder();
                }
            };
            termsAndConditionsViewModelProvider = DoubleCheck.provider(TermsAndConditionsViewModel_Factory.create(
                    ApplicationComponentImpl.this.dataStoreProvider, ApplicationComponentImpl.this.navigatorProvider));
            viewModelFactoryFactory = TermsAndConditionsViewModelFactory_Factory.create(termsAndConditionsViewModelProvider);
            viewModelFactoryProvider = DoubleCheck.provider(viewModelFactoryFactory);
        }

        @Override
        public void inject(TermsAndConditionsActivity activity) {
            injectTermsAndConditionsActivity(activity);
        }

        private TermsAndConditionsActivity injectTermsAndConditionsActivity(TermsAndConditionsActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity,
                    ApplicationComponentImpl.this.frameworkFragmentInjector());
            BaseActivity_MembersInjector.injectDataStore(activity, ApplicationComponentImpl.this.dataStoreProvider.get());
            BaseActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectNavigator(activity,
                    ApplicationComponentImpl.this.navigatorProvider.get());
            return activity;
        }

        private final class TermsAndConditionsFragmentSubcomponentImpl
                implements TermsAndConditionsFragmentModule.TermsAndConditionsFragmentSubcomponent {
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

            private TermsAndConditionsFragment injectTermsAndConditionsFragment(TermsAndConditionsFragment fragment) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment,
                        TermsAndConditionsActivitySubcomponentImpl.this.supportFragmentInjector());
                BaseFragment_MembersInjector.injectDecorator(fragment, decoratorProvider.get());
                BaseFragment_MembersInjector.injectReactor(fragment, reactorProvider.get());
                BaseFragment_MembersInjector.injectViewModelFactory(fragment,
                        TermsAndConditionsActivitySubcomponentImpl.this.viewModelFactoryProvider.get());
                return fragment;
            }
        }

        private final class TermsAndConditionsFragmentSubcomponentBuilder
                extends TermsAndConditionsFragmentModule.TermsAndConditionsFragmentSubcomponent.Builder {
            private TermsAndConditionsFragment seedInstance;

            @Override
            public TermsAndConditionsFragmentModule.TermsAndConditionsFragmentSubcomponent build() {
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

    private final class TermsAndConditionsActivitySubcomponentBuilder
            extends TermsAndConditionsActivityModule.TermsAndConditionsActivitySubcomponent.Builder {
        private TermsAndConditionsActivity seedInstance;

        @Override
        public TermsAndConditionsActivityModule.TermsAndConditionsActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(TermsAndConditionsActivity.class.getCanonicalName() + " must be set");
            }
            return new TermsAndConditionsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(TermsAndConditionsActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    private final class RegisterActivitySubcomponentImpl implements RegisterActivityModule.RegisterActivitySubcomponent {
        private Provider<RegisterFragmentModule.CredentialsFragmentSubcomponent.Builder> credentialsFragmentSubcomponentBuilderProvider;
        private CredentialsViewModel_Factory credentialsViewModelProvider;
        private RegisterViewModelFactory_Factory viewModelFactoryFactory;
        private Provider<ViewModelFactory> viewModelFactoryProvider;

        private RegisterActivitySubcomponentImpl(RegisterActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> fragmentInjectorFactories() {
            return Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>singletonMap(
                    CredentialsFragment.class, (Provider) credentialsFragmentSubcomponentBuilderProvider);
        }

        private DispatchingAndroidInjector<android.support.v4.app.Fragment> supportFragmentInjector() {
            return DispatchingAndroidInjector_Factory.a(fragmentInjectorFactories(),
                    Collections.<String, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>emptyMap());
        }

        private void initialize(RegisterActivitySubcomponentBuilder builder) {
            credentialsFragmentSubcomponentBuilderProvider = new Provider<RegisterFragmentModule.CredentialsFragmentSubcomponent.Builder>() {
                @Override
                public RegisterFragmentModule.CredentialsFragmentSubcomponent.Builder get() {
                    return new CredentialsFragmentSubcomponentBuilder();
                }
            };
            credentialsViewModelProvider = CredentialsViewModel_Factory.create(ApplicationComponentImpl.this.dataStoreProvider,
                    ApplicationComponentImpl.this.navigatorProvider,
                    ApplicationComponentImpl.this.compositeDisposableProvider,
                    ApplicationComponentImpl.this.resourceProviderProvider,
                    ApplicationComponentImpl.this.accountRepositoryProvider,
                    ApplicationComponentImpl.this.apiClientProvider);
            viewModelFactoryFactory = RegisterViewModelFactory_Factory.create(credentialsViewModelProvider);
            viewModelFactoryProvider = DoubleCheck.provider(viewModelFactoryFactory);
        }

        @Override
        public void inject(RegisterActivity activity) {
            injectRegisterActivity(activity);
        }

        private RegisterActivity injectRegisterActivity(RegisterActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity,
                    ApplicationComponentImpl.this.frameworkFragmentInjector());
            BaseActivity_MembersInjector.injectDataStore(activity, ApplicationComponentImpl.this.dataStoreProvider.get());
            BaseActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectNavigator(activity,
                    ApplicationComponentImpl.this.navigatorProvider.get());
            return activity;
        }

        private final class CredentialsFragmentSubcomponentImpl
                implements RegisterFragmentModule.CredentialsFragmentSubcomponent {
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

            private CredentialsFragment injectCredentialsFragment(CredentialsFragment fragment) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment,
                        RegisterActivitySubcomponentImpl.this.supportFragmentInjector());
                BaseFragment_MembersInjector.injectDecorator(fragment, decoratorProvider.get());
                BaseFragment_MembersInjector.injectReactor(fragment, reactorProvider.get());
                BaseFragment_MembersInjector.injectViewModelFactory(fragment,
                        RegisterActivitySubcomponentImpl.this.viewModelFactoryProvider.get());
                return fragment;
            }
        }

        private final class CredentialsFragmentSubcomponentBuilder
                extends RegisterFragmentModule.CredentialsFragmentSubcomponent.Builder {
            private CredentialsFragment seedInstance;

            @Override
            public RegisterFragmentModule.CredentialsFragmentSubcomponent build() {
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

    private final class RegisterActivitySubcomponentBuilder
            extends RegisterActivityModule.RegisterActivitySubcomponent.Builder {
        private RegisterActivity seedInstance;

        @Override
        public RegisterActivityModule.RegisterActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(RegisterActivity.class.getCanonicalName() + " must be set");
            }
            return new RegisterActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(RegisterActivity activity) {
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }
}
