// Stand-in for net.yslibrary's KeyboardVisibilityEvent: watches an activity's window and tells the listener
// when the soft keyboard shows or hides, judged by how much of the root view the visible frame leaves out.
package net.yslibrary.android.keyboardvisibilityevent;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class KeyboardVisibilityEvent {

    private static final int KEYBOARD_MIN_HEIGHT_DP = 100;

    private KeyboardVisibilityEvent() {
    }

    public static Unregistrar registerEventListener(Activity activity, final KeyboardVisibilityEventListener listener) {
        // Unlike the real library, this stub does not reject a window whose soft input mode is
        // adjustNothing.
        final View root = activity.getWindow().getDecorView();
        final int minKeyboardHeight = Math.round(KEYBOARD_MIN_HEIGHT_DP * activity.getResources().getDisplayMetrics().density);
        final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean shown = isKeyboardShown(root, minKeyboardHeight);

            @Override
            public void onGlobalLayout() {
                boolean nowShown = isKeyboardShown(root, minKeyboardHeight);
                if (nowShown != shown) {
                    shown = nowShown;
                    listener.onVisibilityChanged(nowShown);
                }
            }
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        return new Unregistrar() {
            @Override
            public void unregister() {
                root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        };
    }

    private static boolean isKeyboardShown(View root, int minKeyboardHeight) {
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        return root.getHeight() - visible.height() > minKeyboardHeight;
    }
}
