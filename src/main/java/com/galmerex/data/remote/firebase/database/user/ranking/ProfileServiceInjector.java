/*
 * Sets a ProfileService's databaseRef and teamStorage fields by direct assignment, one field per
 * method, in any order.
 */
package com.galmerex.data.remote.firebase.database.user.ranking;

import com.galmerex.data.di.injection.TeamStorage;

public final class ProfileServiceInjector {
  
  public static void injectService(ProfileService service, ProfileDatabaseRef databaseRef) {
    service.databaseRef = databaseRef;
  }

  public static void injectUser(ProfileService service, TeamStorage user) {
    service.teamStorage = user;
  }

}
