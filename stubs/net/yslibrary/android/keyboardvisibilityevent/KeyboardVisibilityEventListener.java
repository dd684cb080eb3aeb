// Stand-in for net.yslibrary's KeyboardVisibilityEventListener: told when the soft keyboard shows or hides.
package net.yslibrary.android.keyboardvisibilityevent;

public interface KeyboardVisibilityEventListener {
    void onVisibilityChanged(boolean isOpen);
}
