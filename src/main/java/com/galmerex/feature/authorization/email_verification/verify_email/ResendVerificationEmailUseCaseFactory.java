/*
 * Builds ResendVerificationEmailUseCase instances from seven providers, in the shape of a Dagger
 * factory. create() stores the providers, and every get() or provide() call goes through
 * newInstance, which constructs the use case and injects its fields one by one. Nothing is cached,
 * so each call returns a new use case and reads the email again from its provider.
 */
package com.galmerex.feature.authorization.email_verification.verify_email;

import com.galmerex.maintenance.MaintenanceController;
import com.galmerex.architecture.base.SessionInjector;
import com.galmerex.architecture.base.StateInjector;
import com.galmerex.architecture.network.NetworkStateReceiver;
import com.galmerex.data.analytics.AppsFlyerTracker;
import com.galmerex.data.di.FlagStore;
import com.galmerex.data.network.api.AuthApiService;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ResendVerificationEmailUseCaseFactory implements dagger.internal.Factory
{
    /**
     * Provider names do not match their types; this one supplies the FlagStore for the base class.
     */
    private final Provider<FlagStore> userRepositoryProvider;

    private final Provider<NetworkStateReceiver> schedulersProvider;

    private final Provider<CompositeDisposable> disposablesProvider;

    private final Provider<MaintenanceController> analyticsProvider;

    private final Provider<AppsFlyerTracker> localStorageProvider;

    private final Provider<AuthApiService> verifyEmailApiProvider;

    /**
     * Supplies the address that execute() later sends; it is read once per built instance.
     */
    private final Provider<String> emailProvider;

    public ResendVerificationEmailUseCaseFactory(Provider<FlagStore> userRepositoryProvider, Provider<NetworkStateReceiver> schedulersProvider, Provider<CompositeDisposable> disposablesProvider, Provider<MaintenanceController> analyticsProvider, Provider<AppsFlyerTracker> localStorageProvider,Provider<AuthApiService> verifyEmailApiProvider, Provider<String> emailProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.schedulersProvider = schedulersProvider;
        this.disposablesProvider = disposablesProvider;
        this.analyticsProvider = analyticsProvider;
        this.localStorageProvider = localStorageProvider;
        this.verifyEmailApiProvider = verifyEmailApiProvider;
        this.emailProvider = emailProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Forwards the stored providers unchanged, so the result depends only on what they return at
     * call time.
     */
    public ResendVerificationEmailUseCase provide(){
        return newInstance(userRepositoryProvider, schedulersProvider, disposablesProvider, analyticsProvider, localStorageProvider,
                verifyEmailApiProvider,emailProvider);
    }

    /**
     * The use case must be fully injected before execute() runs, because execute() reads
     * verifyEmailApi and email. The base-class state and session fields are set first, and this
     * class's two fields last. The AppsFlyerTracker goes to setPreferences and the
     * MaintenanceController to setEventBus. If emailProvider returns null, the null is stored as
     * it is and ends up as the map value in the request.
     */
    public static ResendVerificationEmailUseCase newInstance(Provider<FlagStore> userRepositoryProvider, Provider<NetworkStateReceiver> schedulersProvider, Provider<CompositeDisposable> disposablesProvider, Provider<MaintenanceController> analyticsProvider, Provider<AppsFlyerTracker> localStorageProvider, Provider<AuthApiService> verifyEmailApiProvider, Provider<String> emailProvider) {
        ResendVerificationEmailUseCase instance = new ResendVerificationEmailUseCase();
        StateInjector.setFlagStore(instance, userRepositoryProvider.get());
        StateInjector.setNetworkHelper(instance, schedulersProvider.get());
        SessionInjector.setDisposables(instance, disposablesProvider.get());
        SessionInjector.setPreferences(instance, localStorageProvider.get());
        SessionInjector.setEventBus(instance, analyticsProvider.get());
        ResendVerificationEmailUseCaseInjector.injectVerifyEmailApi(instance, verifyEmailApiProvider.get());
        ResendVerificationEmailUseCaseInjector.injectEmail(instance, emailProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; no dependency is resolved until provide().
     */
    public static ResendVerificationEmailUseCaseFactory create(Provider<FlagStore> userRepositoryProvider, Provider<NetworkStateReceiver> schedulersProvider, Provider<CompositeDisposable> disposablesProvider, Provider<MaintenanceController> analyticsProvider, Provider<AppsFlyerTracker> localStorageProvider, Provider<AuthApiService> verifyEmailApiProvider, Provider<String> emailProvider) {
        return new ResendVerificationEmailUseCaseFactory(userRepositoryProvider, schedulersProvider, disposablesProvider, analyticsProvider, localStorageProvider, verifyEmailApiProvider, emailProvider);
    }

}
