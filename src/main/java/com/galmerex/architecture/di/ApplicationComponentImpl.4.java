/*
 * Builds Dagger subcomponents for five screens: profile, wallet, confirmation, registration and
 * password change. Each nested builder first receives its activity through a(...), which stores
 * the value returned by dagger.a.g.a. Then b() or build() creates the matching subcomponent
 * implementation and hands it the builder itself. Calling build() before a(...) has set the
 * activity throws IllegalStateException, so the setter must run first. The outer component also
 * keeps Provider fields for shared services and for the builders of other activity subcomponents.
 */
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
  /**
   * Each Provider yields an instance of its type through get(); together they cover analytics, API
   * access, Rx disposables, local storage, Firebase authentication, repositories and network
   * state.
   */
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
  /**
   * These four fields hold Providers of builders for the main, launcher, sign and register
   * activity subcomponents.
   */
  private Provider<com.galmerex.architecture.di.module.MainActivityModule.MainActivitySubcomponent.MainActivitySubcomponentBuilder> activityBuilderProvider;
  private Provider<com.galmerex.architecture.di.module.LauncherActivityModule.LauncherActivitySubcomponent.LauncherActivitySubcomponentBuilder> activityProvider;
  private Provider<com.galmerex.architecture.di.module.SignActivityModule.SignActivitySubcomponent.SignActivitySubcomponentBuilder> moduleProvider;
  private Provider<com.galmerex.architecture.di.module.RegisterActivityModule.RegisterActivitySubcomponent.RegisterActivitySubcomponentBuilder> registerActivityBuilderProvider;

  /**
   * Holds the ProfileActivity and builds the profile subcomponent; a second a(...) call replaces
   * the stored activity, and build() uses the latest one.
   */
  private final class ProfileActivitySubcomponentBuilderImpl extends com.galmerex.architecture.di.module.ProfileActivityModule.ProfileActivitySubcomponent.ProfileActivitySubcomponentBuilder {
    private ProfileActivity profileActivity;

    /**
     * b() is the override required by the parent builder type and returns build(), so both entry
     * points run the same null check.
     */
    @Override
    public dagger.android.b_2 b() {
      return build();
    }

    public com.galmerex.architecture.di.module.ProfileActivityModule.ProfileActivitySubcomponent build() {
      // Building without an activity fails here; for example, build() on a fresh builder throws
      // with the message "com.galmerex.feature.profile.activity.view.ProfileActivity must be set".
      if (profileActivity == null) {
        throw new IllegalStateException(ProfileActivity.class.getCanonicalName() + " must be set");
      }
      // The subcomponent is constructed from this builder, so the activity stored by a(...)
      // travels with it.
      return new ProfileActivitySubcomponentImpl(this);
    }

    @Override
    public void a(ProfileActivity arg0) {
      // Stores whatever dagger.a.g.a returns for arg0; build() later checks only that this field
      // is non-null.
      this.profileActivity = dagger.a.g.a(arg0);
    }
  }

  /**
   * Same pattern for WalletActivity: a(...) stores the activity, b() and build() share one path,
   * and building with no activity set throws IllegalStateException naming WalletActivity.
   */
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

  /**
   * Same pattern for ConfirmActivity; the failure message uses the canonical name of the
   * ConfirmActivity class followed by " must be set".
   */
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

  /**
   * Extends the same builder type that registerActivityBuilderProvider supplies, and follows the
   * same set-then-build order as the other builders.
   */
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

  /**
   * Same pattern for ChangePasswordActivity; the built subcomponent receives this builder, as in
   * the other four.
   */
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
      // Until this setter has run with a value that dagger.a.g.a returns as non-null, both build()
      // and b() throw IllegalStateException.
      this.changePasswordActivity = dagger.a.g.a(arg0);
    }
  }
}
