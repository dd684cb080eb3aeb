/*
 * A Runnable that hands one stored event to the handler held as the key of one subscriber-map
 * entry.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

import java.util.Map;

final class zzi implements Runnable {

  private final Map.Entry zza;
  private final Event zzb;

  private zzi(Map.Entry entry, Event event) {
    this.zza = entry;
    this.zzb = event;
  }

  /**
   * publish uses this to build the task given to each handler's Executor.
   */
  public static Runnable zza(Map.Entry entry, Event event) {
    return new zzi(entry, event);
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void run() {
    ((EventHandler<Object>) zza.getKey()).handle(zzb);
  }
}
