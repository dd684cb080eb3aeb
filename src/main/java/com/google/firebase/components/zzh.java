/*
 * Delivers events to handlers registered per event class, each handler on its own Executor, and
 * holds back every event published before zza() runs. Until then publish only appends to the zzb
 * queue. zza() takes that queue under the lock, sets zzb to null and republishes the stored
 * events, and after that publish dispatches at once. The zza map is changed only under this
 * object's lock. Handler tasks, built by zzi, are handed to executors outside the lock.
 */
package com.google.firebase.components;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.events.Publisher;
import com.google.firebase.events.Subscriber;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

class zzh implements Publisher, Subscriber {

  private final Map<Class<?>, ConcurrentHashMap<EventHandler<Object>, Executor>> zza =
      new HashMap<>();
  private Queue<Event<?>> zzb = new ArrayDeque<>();
  private final Executor zzc;

  zzh(Executor executor) {
    this.zzc = executor;
  }

  @Override
  public void publish(Event<?> event) {
    Preconditions.checkNotNull(event);
    synchronized (this) {
      // A non-null queue means zza() has not run yet, so the event is stored for later delivery.
      if (zzb != null) {
        zzb.add(event);
        return;
      }
    }
    // Executors are called after the lock is released. The entry set is a live view of a
    // ConcurrentHashMap, so concurrent subscribe or unsubscribe calls do not break this loop.
    for (Map.Entry<EventHandler<Object>, Executor> entry : zza(event)) {
      entry.getValue().execute(zzi.zza(entry, event));
    }
  }

  private synchronized Set<Map.Entry<EventHandler<Object>, Executor>> zza(
      Event<?> event) {
    ConcurrentHashMap<EventHandler<Object>, Executor> subscriber =
        zza.get(event.getType());
    if (subscriber == null) {
      return Collections.emptySet();
    }

    return subscriber.entrySet();
  }

  @Override
  public synchronized <T> void subscribe(Class<T> type, Executor executor,
      EventHandler<? super T> handler) {
    Preconditions.checkNotNull(type);
    Preconditions.checkNotNull(handler);
    Preconditions.checkNotNull(executor);
    // The first subscriber for a type creates its map. Subscribing the same handler again replaces
    // its executor.
    if (!zza.containsKey(type)) {
      zza.put(type, new ConcurrentHashMap<EventHandler<Object>, Executor>());
    }
    zza.get(type).put((EventHandler<Object>) handler, executor);
  }

  @Override
  public <T> void subscribe(Class<T> type, EventHandler<? super T> handler) {
    subscribe(type, zzc, handler);
  }

  @Override
  public synchronized <T> void unsubscribe(Class<T> type, EventHandler<? super T> handler) {
    Preconditions.checkNotNull(type);
    Preconditions.checkNotNull(handler);
    if (!zza.containsKey(type)) {
      return;
    }
    ConcurrentHashMap<EventHandler<Object>, Executor> currentSubscribers = zza.get(type);
    currentSubscribers.remove(handler);

    // Removes the type's map once its last handler is gone, so later publishes for that type find
    // none.
    if (currentSubscribers.isEmpty()) {
      zza.remove(type);
    }
  }

  /** This method is not part of the public API. */
  final void zza() {
    Queue<Event<?>> events = null;

    synchronized (this) {
      if (zzb != null) {
        events = zzb;
        // Setting zzb to null under the lock switches publish to immediate delivery. The taken
        // queue is then replayed outside the lock in publish order.
        zzb = null;
      }
    }

    if (events != null) {
      for (Event<?> event : events) {
        publish(event);
      }
    }
  }
}
