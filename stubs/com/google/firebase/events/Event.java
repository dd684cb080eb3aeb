// Stand-in for Firebase Common's Event, with what the decompiled com/google/firebase/components/zz*.java call.
package com.google.firebase.events;

/**
 * Unlike Firebase's Event, this stub carries no payload.
 */
public class Event<T> {

    private final Class<T> type;

    public Event(Class<T> type) {
        this.type = type;
    }

    public Class<T> getType() {
        return type;
    }
}
