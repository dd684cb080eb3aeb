package com.galmerex.data.source.remote.firebase.config;

public final class ConfigMembersInjector {
  public static void injectSettings(ConfigLiveObjects instance, ConfigSteps settings) {
    instance.configSteps = settings;
  }
}
