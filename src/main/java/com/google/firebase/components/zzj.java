/*
 * A Provider that builds its value through zzk on the first get() and returns that same value on
 * every later call.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

final class zzj<T> implements Provider<T> {
  private volatile Provider<T> zzc;
  private volatile Object zzb = zza;
  private static final Object zza = new Object();

  zzj(ComponentFactory<T> factory, ComponentContainer container) {
    zzc = zzk.zza(factory, container);
  }

  @SuppressWarnings("unchecked")
  @Override
  public final T get() {
    Object local = zzb;
    if (local == zza) {
      synchronized (this) {
        local = zzb;
        if (local == zza) {
          // zza is a private sentinel, so even a null result counts as built. zzc is cleared
          // because it is never needed again.
          zzb = local = zzc.get();
          zzc = null;
        }
      }
    }
    return (T) local;
  }
}
