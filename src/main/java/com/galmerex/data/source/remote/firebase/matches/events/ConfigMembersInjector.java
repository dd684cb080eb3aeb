/*
 * Sets the matchEventsSteps field of a MatchEventsLiveObjects instance from its argument. It has
 * the same simple name as the config package's injector but a different target type.
 */
package com.galmerex.data.source.remote.firebase.matches.events;

import com.galmerex.data.injection.secondary.MatchEventsLiveObjects;
import com.galmerex.data.injection.secondary.MatchEventsSteps;

public final class ConfigMembersInjector {
  public static void injectSettings(MatchEventsLiveObjects instance, MatchEventsSteps settings) {
    instance.matchEventsSteps = settings;
  }
}
