/*
 * Produces RankingSource objects for Dagger from a ProfileService provider. get() delegates to the
 * static provideInstance, which constructs the source empty and then stores the fetched service
 * through ProfileHolderInjector.
 */
package com.galmerex.data.remote.firebase.database.user.ranking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileHolderFactory implements Factory<RankingSource> {
  private final Provider<ProfileService> profileServiceProvider;

  public ProfileHolderFactory(Provider<ProfileService> profileServiceProvider) {
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public RankingSource get() {
    return provideInstance(profileServiceProvider);
  }

  public static RankingSource provideInstance(Provider<ProfileService> profileServiceProvider) {
    RankingSource instance = new RankingSource();
    // The provider is asked once per call, so whether two sources share one ProfileService depends
    // on how that provider is bound.
    ProfileHolderInjector.injectHolder(instance, profileServiceProvider.get());
    return instance;
  }

  public static ProfileHolderFactory create(Provider<ProfileService> profileServiceProvider) {
    return new ProfileHolderFactory(profileServiceProvider);
  }
}
