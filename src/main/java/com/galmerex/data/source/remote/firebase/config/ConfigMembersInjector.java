/*
 * Stores the given ConfigSteps in a ConfigLiveObjects instance's configSteps field after
 * construction. A null argument is stored as given.
 */
package com.galmerex.data.source.remote.firebase.config;

import com.galmerex.data.config.ConfigLiveObjects;
import com.galmerex.data.config.ConfigSteps;

public final class ConfigMembersInjector {
  public static void injectSettings(ConfigLiveObjects instance, ConfigSteps settings) {
    instance.configSteps = settings;
  }
}
