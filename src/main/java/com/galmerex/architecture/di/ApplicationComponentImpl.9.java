/*
 * Creates per-screen Dagger subcomponents for the launcher, login, forgot-password,
 * change-password, register, confirm and terms-and-conditions activities. Each nested builder
 * takes its activity through seedInstance, which rejects null. Its build method then passes the
 * whole builder to the matching subcomponent implementation. seedInstance must therefore be called
 * before build, or build throws an IllegalStateException naming the activity class. The builders
 * are non-static inner classes, so each one is bound to one component instance, and that
 * instance's Provider fields hold the shared dependencies: API client, data stores, resources,
 * navigator and account repository.
 */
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
    /**
     * Dependencies are held as javax.inject Providers, so an instance is only obtained when get()
     * is called, not when a field is assigned. Whether repeated get() calls return the same object
     * depends on the binding behind each provider.
     */
    private Provider<ApiClient> apiClientProvider;
    private Provider<CompositeDisposable> compositeDisposableProvider;
    private Provider<DataStore> dataStoreProvider;
    private Provider<ResourceProvider> resourceProviderProvider;
    /**
     * Holds a factory for launcher subcomponent builders rather than a builder. Each screen launch
     * can then ask for a fresh builder and seed it with its own activity instance.
     */
    private Provider<LauncherActivityModule.LauncherActivitySubcomponent.Builder> launcherActivitySubcomponentBuilderProvider;
    private Provider<Navigator> navigatorProvider;
    private Provider<AccountRepository> accountRepositoryProvider;
    private Provider<LocalDataStore> localDataStoreProvider;
    /**
     * This and the two builder providers below follow the same pattern as the launcher one, for
     * the login, forgot-password and register screens.
     */
    private Provider<LoginActivityModule.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;
    private Provider<ForgotPasswordActivityModule.ForgotPasswordActivitySubcomponent.Builder> forgotPasswordActivitySubcomponentBuilderProvider;
    private Provider<RegisterActivityModule.RegisterActivitySubcomponent.Builder> registerActivitySubcomponentBuilderProvider;

    /**
     * Collects the forgot-password activity before the subcomponent exists. The seeded activity is
     * bound inside the subcomponent, so its dependencies can receive that exact activity.
     */
    private final class ForgotPasswordActivitySubcomponentBuilder
            extends ForgotPasswordActivityModule.ForgotPasswordActivitySubcomponent.Builder {
        /**
         * Stays null until seedInstance is called. build relies on this null to detect that the
         * required call was skipped.
         */
        private ForgotPasswordActivity seedInstance;

        @Override
        public ForgotPasswordActivityModule.ForgotPasswordActivitySubcomponent build() {
            // Fails before any subcomponent is created, so a subcomponent can never start with a
            // missing activity. For example, a new builder on which build is called directly
            // throws with the activity's canonical name followed by " must be set".
            if (seedInstance == null) {
                throw new IllegalStateException(ForgotPasswordActivity.class.getCanonicalName() + " must be set");
            }
            // Hands over the builder itself rather than just the activity, so the implementation
            // reads seedInstance from it. Calling build again on the same builder creates a
            // second, separate subcomponent holding the same activity.
            return new ForgotPasswordActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ForgotPasswordActivity activity) {
            // Preconditions.checkNotNull throws NullPointerException on null, so a null activity
            // fails here instead of later in build. A second call replaces the stored activity,
            // and the last value wins.
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Same seed-then-build contract as the forgot-password builder, for the login activity; its
     * build returns a LoginActivitySubcomponentImpl.
     */
    private final class LoginActivitySubcomponentBuilder
            extends LoginActivityModule.LoginActivitySubcomponent.Builder {
        private LoginActivity seedInstance;

        @Override
        public LoginActivityModule.LoginActivitySubcomponent build() {
            // A null seed here means seedInstance was never called, because seedInstance itself
            // cannot store null.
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

    /**
     * Seed-then-build builder for the launcher activity, the type made available through
     * launcherActivitySubcomponentBuilderProvider.
     */
    private final class LauncherActivitySubcomponentBuilder
            extends LauncherActivityModule.LauncherActivitySubcomponent.Builder {
        private LauncherActivity seedInstance;

        @Override
        public LauncherActivityModule.LauncherActivitySubcomponent build() {
            // Same guard as the other builders; the message is taken from LauncherActivity's
            // canonical name, so it matches the class actually required.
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

    /**
     * Seed-then-build builder for the change-password activity. Unlike the login, forgot-password,
     * register and launcher builders, it has no Provider field of its own in this class.
     */
    private final class ChangePasswordActivitySubcomponentBuilder
            extends ChangePasswordActivityModule.ChangePasswordActivitySubcomponent.Builder {
        private ChangePasswordActivity seedInstance;

        @Override
        public ChangePasswordActivityModule.ChangePasswordActivitySubcomponent build() {
            // build stays the only path to a ChangePasswordActivitySubcomponentImpl in this class,
            // so this check covers every instance created here.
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

    /**
     * Seed-then-build builder for the confirm activity. Its subcomponent sits in the screen flow
     * next to the confirm fragment, reactor and decorator types imported above.
     */
    private final class ConfirmActivitySubcomponentBuilder
            extends ConfirmActivityModule.ConfirmActivitySubcomponent.Builder {
        private ConfirmActivity seedInstance;

        @Override
        public ConfirmActivityModule.ConfirmActivitySubcomponent build() {
            // Guards the confirm subcomponent the same way: no activity, no subcomponent.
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

    /**
     * Seed-then-build builder for the terms-and-conditions activity, using the
     * TermsAndConditionsActivityModule subcomponent contract.
     */
    private final class TermsAndConditionsActivitySubcomponentBuilder
            extends TermsAndConditionsActivityModule.TermsAndConditionsActivitySubcomponent.Builder {
        private TermsAndConditionsActivity seedInstance;

        @Override
        public TermsAndConditionsActivityModule.TermsAndConditionsActivitySubcomponent build() {
            // getCanonicalName gives the fully qualified name, so the message identifies the exact
            // terms-and-conditions activity class even where simple names overlap.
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

    /**
     * Seed-then-build builder for the register activity, the type made available through
     * registerActivitySubcomponentBuilderProvider.
     */
    private final class RegisterActivitySubcomponentBuilder
            extends RegisterActivityModule.RegisterActivitySubcomponent.Builder {
        private RegisterActivity seedInstance;

        @Override
        public RegisterActivityModule.RegisterActivitySubcomponent build() {
            // The last builder repeats the same rule as the others: build succeeds only after
            // seedInstance has received a non-null RegisterActivity.
            if (seedInstance == null) {
                throw new IllegalStateException(RegisterActivity.class.getCanonicalName() + " must be set");
            }
            return new RegisterActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(RegisterActivity activity) {
            // Stores the non-null activity for RegisterActivitySubcomponentImpl to read once build
            // passes the builder to it.
            seedInstance = Preconditions.checkNotNull(activity);
        }
    }
}
