/*
 * Writes a LauncherAuthManager into a LauncherViewModelFactory's store field after construction.
 */
package com.galmerex.feature.launcher;

public final class LauncherViewModelFactoryInjector {
  public static void setStore(LauncherViewModelFactory instance, LauncherAuthManager store) {
    instance.store =store;
  }
}
