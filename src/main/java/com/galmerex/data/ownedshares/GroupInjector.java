/*
 * Static setters used by GroupFactory that store a UserSharesQueries and a TeamStorage into a
 * UserSharesSteps's fields, unchecked.
 */
package com.galmerex.data.ownedshares;

import com.galmerex.data.di.injection.TeamStorage;

public final class GroupInjector {
  public static void injectDatabase(UserSharesSteps instance, UserSharesQueries database) {
    instance.userSharesQueries = database;
  }

  public static void injectSession(UserSharesSteps instance, TeamStorage teamStorage) {
    instance.teamsStorage = teamStorage;
  }
}
