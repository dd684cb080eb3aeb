package com.galmerex.data.source.remote.firebase.matches.events;

public final class ConfigMembersInjector {
  public static void injectSettings(MatchEventsLiveObjects instance, MatchEventsSteps settings) {
    instance.matchEventsSteps = settings;
  }
}
