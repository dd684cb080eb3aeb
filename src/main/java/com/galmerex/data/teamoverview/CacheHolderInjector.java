/*
 * Sets TeamOverviewSteps.teamOverviewQueries by direct assignment for CacheHolderFactory.
 */
package com.galmerex.data.teamoverview;

public final class CacheHolderInjector {
  /** Injector for {@link TeamOverviewSteps} */
  public static void injectCache(TeamOverviewSteps holder, TeamOverviewQueries cache) {
    holder.teamOverviewQueries = cache;
  }
}
