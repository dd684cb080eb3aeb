// Stand-in for Firebase Common's Provider: supplies an instance.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
