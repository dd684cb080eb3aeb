// Stand-in for Firebase Common's Publisher: hands an event to the handlers of its type.
package com.google.firebase.events;

public interface Publisher {
    void publish(Event<?> event);
}
