/*
 * Static setters that write a ViewModelFactory into a LauncherActivity's factory field and a
 * FlagStore into its appData field.
 */
package com.galmerex.feature.launcher;

import com.galmerex.architecture.ViewModelFactory;
import com.galmerex.data.di.FlagStore;

public final class LauncherActivityInjector {
  public static void injectViewModelFactory(LauncherActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.factory = viewModelFactory;
  }

  public static void injectDataManager(LauncherActivity instance, FlagStore appData) {
    instance.appData = appData;
  }
}
