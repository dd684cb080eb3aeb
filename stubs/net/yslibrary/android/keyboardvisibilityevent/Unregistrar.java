// Stand-in for net.yslibrary's Unregistrar: stops a KeyboardVisibilityEvent listener.
package net.yslibrary.android.keyboardvisibilityevent;

public interface Unregistrar {
    void unregister();
}
