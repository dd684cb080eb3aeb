/*
 * A Provider that calls the ComponentFactory with its stored ComponentContainer on every get(),
 * with no caching between calls.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

final class zzk implements Provider {
  private final ComponentFactory zza;
  private final ComponentContainer zzb;

  private zzk(ComponentFactory factory, ComponentContainer container) {
    this.zza = factory;
    this.zzb = container;
  }

  public static Provider zza(ComponentFactory factory, ComponentContainer container) {
    return new zzk(factory, container);
  }

  @Override
  public final Object get() {
    return zza.create(zzb);
  }
}
