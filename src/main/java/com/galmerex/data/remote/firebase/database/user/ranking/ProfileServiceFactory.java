/*
 * Assembles a ProfileService for Dagger from a ProfileDatabaseRef provider and a TeamStorage
 * provider. get() passes both to the static provideInstance, which constructs the service empty
 * and then sets its databaseRef and teamStorage fields through ProfileServiceInjector.
 */
package com.galmerex.data.remote.firebase.database.user.ranking;

import com.galmerex.data.di.injection.TeamStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileServiceFactory implements Factory<ProfileService> {
  private final Provider<ProfileDatabaseRef> databaseRefProvider;
  private final Provider<TeamStorage> teamStorageProvider;

  public ProfileServiceFactory(
      Provider<ProfileDatabaseRef> databaseRefProvider,
      Provider<TeamStorage> teamStorageProvider
  ) {
    this.databaseRefProvider = databaseRefProvider;
    this.teamStorageProvider = teamStorageProvider;
  }

  @Override
  public ProfileService get() {
    return provideInstance(databaseRefProvider, teamStorageProvider);
  }

  /**
   * Each provider is asked once per call, the database ref first and the storage second. If either
   * throws, the partly built service is not returned.
   */
  public static ProfileService provideInstance(
      Provider<ProfileDatabaseRef> databaseRefProvider,
      Provider<TeamStorage> teamStorageProvider
  ) {
    ProfileService instance = new ProfileService();
    ProfileServiceInjector.injectService(instance, databaseRefProvider.get());
    ProfileServiceInjector.injectUser(instance, teamStorageProvider.get());
    return instance;
  }

  public static ProfileServiceFactory create(
      Provider<ProfileDatabaseRef> databaseRefProvider,
      Provider<TeamStorage> teamStorageProvider
  ) {
    return new ProfileServiceFactory(databaseRefProvider, teamStorageProvider);
  }
}
