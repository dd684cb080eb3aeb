/*
 * Holds the application-wide dependency providers and the per-activity subcomponent builders of
 * the dependency graph. Each builder uses the same two-step protocol. First, seedInstance takes
 * the activity and stores it after a null check. Then build checks that an activity was stored and
 * passes the builder itself to the matching subcomponent implementation. Calling build before
 * seedInstance throws IllegalStateException, and passing null to seedInstance throws
 * NullPointerException at once through Preconditions.checkNotNull.
 */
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
  /**
   * Each field is a javax.inject Provider, so the dependency is only produced when get() is called
   * on it, not when the component is built. The fields are not final, so they can be assigned
   * after construction.
   */
  private Provider<LauncherActivityModule.LauncherActivitySubcomponent.LauncherActivitySubcomponentBuilder>
      launcherActivitySubcomponentBuilderProvider;

  private Provider<RegisterActivityModule.RegisterActivitySubcomponent.RegisterActivitySubcomponentBuilder>
      registerActivitySubcomponentBuilderProvider;

  private Provider<LoginActivityModule.LoginActivitySubcomponent.LoginActivitySubcomponentBuilder>
      loginActivitySubcomponentBuilderProvider;

  /**
   * Supplies an RxJava CompositeDisposable, a container that disposes every subscription added to
   * it in a single dispose call.
   */
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<NetworkStateReceiver> provideNetworkStateDispatcherProvider;

  private Provider<AppsFlyerTracker> provideAnalyticsTrackerProvider;

  private Provider<FlagStore> provideDataStoreProvider;

  private Provider<AuthApiService> authApiServiceProvider;

  private Provider<UserApiService> userApiServiceProvider;

  /**
   * Goes by declared type, not by the provider's name: this field yields SharedRepository
   * instances, just as the fields below yield UserStorage, AuthTokenStorage and FirebaseAuth.
   */
  private Provider<SharedRepository> sharedRepositoryProvider;

  private Provider<UserStorage> provideAppRepositoryProvider;

  private Provider<AuthTokenStorage> apiClientProvider;

  private Provider<FirebaseAuth> firebaseAuthProvider;

  /**
   * As a non-static inner class, this builder keeps a reference to the enclosing component. That
   * reference lets the subcomponent it builds reach the component's providers.
   */
  private final class TermsAndConditionsActivitySubcomponentBuilder
      extends TermsAndConditionsActivityModule.TermsAndConditionsActivitySubcomponent
              .TermsAndConditionsActivitySubcomponentBuilder {
    /**
     * Stays null until seedInstance runs, and build relies on that null to detect a missing seed.
     */
    private TermsAndConditionsActivity activity;

    @Override
    public void seedInstance(TermsAndConditionsActivity activity) {
      // A null argument is rejected here with NullPointerException rather than later in build.
      // Calling seedInstance again simply replaces the stored activity.
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public TermsAndConditionsActivityModule.TermsAndConditionsActivitySubcomponent build() {
      // Guards against build being called before seedInstance. The message uses the canonical
      // class name, so it names the exact activity type that was not supplied.
      if (activity == null) {
        throw new IllegalStateException(
            TermsAndConditionsActivity.class.getCanonicalName() + " must be set");
      }
      // Hands over the whole builder, not just the activity. Each call to build creates a new
      // subcomponent instance, so building twice yields two separate graphs for the same activity.
      return new TermsAndConditionsActivitySubcomponentImpl(this);
    }
  }

  /**
   * Same seed-then-build protocol as the terms builder, for the registration activity.
   */
  private final class RegisterActivitySubcomponentBuilder
      extends RegisterActivityModule.RegisterActivitySubcomponent.RegisterActivitySubcomponentBuilder {
    private RegisterActivity registerActivity;

    @Override
    public void seedInstance(RegisterActivity activity) {
      // Rejects null immediately, so the null check in build can only fail when seedInstance was
      // never called.
      this.registerActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public RegisterActivityModule.RegisterActivitySubcomponent build() {
      // Fails fast with IllegalStateException, for example when an injector calls build without
      // first seeding a RegisterActivity.
      if (registerActivity == null) {
        throw new IllegalStateException(
            RegisterActivity.class.getCanonicalName() + " must be set");
      }
      // Returns a fresh subcomponent bound to the activity stored in this builder.
      return new RegisterActivitySubcomponentImpl(this);
    }
  }

  /**
   * Builder for the forgot-password activity subcomponent, following the same two-step contract.
   */
  private final class ForgotPasswordActivitySubcomponentBuilder
      extends ForgotPasswordActivityModule.ForgotPasswordActivitySubcomponent
          .ForgotPasswordActivitySubcomponentBuilder {
    private ForgotPasswordActivity forgotPasswordActivity;

    @Override
    public void seedInstance(ForgotPasswordActivity activity) {
      // Overwrites any earlier seed, so the last non-null activity passed in is the one used by
      // build.
      this.forgotPasswordActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public ForgotPasswordActivityModule.ForgotPasswordActivitySubcomponent build() {
      // Throws if build is reached without a seeded ForgotPasswordActivity instead of creating a
      // subcomponent with no activity.
      if (forgotPasswordActivity == null) {
        throw new IllegalStateException(
            ForgotPasswordActivity.class.getCanonicalName() + " must be set");
      }
      // The subcomponent gets this builder and therefore the activity seeded into it.
      return new ForgotPasswordActivitySubcomponentImpl(this);
    }
  }

  /**
   * Builder for the confirm activity subcomponent. It uses the same pattern, so a change to the
   * seeding rules should be applied to every builder alike.
   */
  private final class ConfirmActivitySubcomponentBuilder
      extends ConfirmActivityModule.ConfirmActivitySubcomponent.ConfirmActivitySubcomponentBuilder {
    private ConfirmActivity confirmActivity;

    @Override
    public void seedInstance(ConfirmActivity activity) {
      // Preconditions.checkNotNull both checks the argument and returns it, so the check and the
      // assignment happen in one step.
      this.confirmActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public ConfirmActivityModule.ConfirmActivitySubcomponent build() {
      // A missing seed is reported as IllegalStateException naming ConfirmActivity.
      if (confirmActivity == null) {
        throw new IllegalStateException(
            ConfirmActivity.class.getCanonicalName() + " must be set");
      }
      // A new subcomponent is created on each build, tied to the stored confirm activity.
      return new ConfirmActivitySubcomponentImpl(this);
    }
  }

  /**
   * Builder for the change-password activity subcomponent. Like the others, it must be seeded
   * before it is built.
   */
  private final class ChangePasswordActivitySubcomponentBuilder
      extends ChangePasswordActivityModule.ChangePasswordActivitySubcomponent
          .ChangePasswordActivitySubcomponentBuilder {
    private ChangePasswordActivity changePasswordActivity;

    @Override
    public void seedInstance(ChangePasswordActivity activity) {
      // Null is rejected here, so changePasswordActivity is either unset or a real activity.
      this.changePasswordActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public ChangePasswordActivityModule.ChangePasswordActivitySubcomponent build() {
      // Detects build called before seedInstance and stops with an error naming
      // ChangePasswordActivity.
      if (changePasswordActivity == null) {
        throw new IllegalStateException(
            ChangePasswordActivity.class.getCanonicalName() + " must be set");
      }
      // Passes this builder on, and with it the seeded activity, to the new subcomponent instance.
      return new ChangePasswordActivitySubcomponentImpl(this);
    }
  }

}
