package com.galmerex.data.source.remote.firebase.config;

public final class SettingsMembersInjector {
  public static void injectDatabase(ConfigSteps instance, ConfigQueries database) {
    instance.configQueries = database;
  }
}
