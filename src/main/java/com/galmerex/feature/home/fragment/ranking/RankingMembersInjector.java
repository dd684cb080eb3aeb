/*
 * Writes the ranking source and the user storage straight into the RankingRepository fields
 * rankingFlow and userStorage, which must be reachable from this package.
 */
package com.galmerex.feature.home.fragment.ranking;

import com.galmerex.data.di.injection.UserStorage;
import com.galmerex.data.remote.firebase.database.user.ranking.RankingSource;

public final class RankingMembersInjector {
  public static void injectRankingSource(RankingRepository instance,
      RankingSource rankingSource) {
    instance.rankingFlow = rankingSource;
  }

  public static void injectUserSession(RankingRepository instance, UserStorage userSession) {
    instance.userStorage = userSession;
  }
}
