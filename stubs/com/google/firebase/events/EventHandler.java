// Stand-in for Firebase Common's EventHandler: handles the events of a type it subscribed to.
package com.google.firebase.events;

public interface EventHandler<T> {
    void handle(Event<T> event);
}
