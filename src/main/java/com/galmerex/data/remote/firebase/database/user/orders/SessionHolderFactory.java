/*
 * Produces UserOrdersFlow objects for Dagger from a SessionService provider. get() delegates to
 * the static provideInstance, which constructs the flow empty and then stores the fetched service
 * through SessionHolderInjector.
 */
package com.galmerex.data.remote.firebase.database.user.orders;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionHolderFactory implements Factory<UserOrdersFlow> {
  private final Provider<SessionService> sessionServiceProvider;

  public SessionHolderFactory(Provider<SessionService> sessionServiceProvider) {
    this.sessionServiceProvider = sessionServiceProvider;
  }

  @Override
  public UserOrdersFlow get() {
    return provideInstance(sessionServiceProvider);
  }

  public static UserOrdersFlow provideInstance(Provider<SessionService> sessionServiceProvider) {
    UserOrdersFlow instance = new UserOrdersFlow();
    // The provider is asked once per call, so whether two flows share one SessionService depends
    // on how that provider is bound.
    SessionHolderInjector.injectHolder(instance, sessionServiceProvider.get());
    return instance;
  }

  public static SessionHolderFactory create(Provider<SessionService> sessionServiceProvider) {
    return new SessionHolderFactory(sessionServiceProvider);
  }
}
