/*
 * Assigns the given ConfigQueries to a ConfigSteps instance's configQueries field, with no null
 * checks.
 */
package com.galmerex.data.source.remote.firebase.config;

import com.galmerex.data.config.ConfigSteps;
import com.galmerex.data.config.ConfigQueries;

public final class SettingsMembersInjector {
  public static void injectDatabase(ConfigSteps instance, ConfigQueries database) {
    instance.configQueries = database;
  }
}
