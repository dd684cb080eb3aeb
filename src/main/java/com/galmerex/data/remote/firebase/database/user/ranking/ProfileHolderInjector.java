/*
 * Stores a ProfileService in a RankingSource's profileService field by direct assignment.
 */
package com.galmerex.data.remote.firebase.database.user.ranking;

public final class ProfileHolderInjector {

  public static void injectHolder(RankingSource source, ProfileService service) {
    source.profileService = service;
  }
}
