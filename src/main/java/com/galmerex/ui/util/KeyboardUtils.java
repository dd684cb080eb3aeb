/*
 * Hides or shows the soft keyboard through the system InputMethodManager. Hiding needs a window
 * token, taken either from a view or from an activity's decor view, and both paths share
 * hideKeyboardFromToken. Showing targets one specific view.
 */
package com.galmerex.ui.util;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    public static void hideKeyboard(View view) {
        // A null view is ignored, so nothing is hidden.
        if (view != null) {
            Context context = view.getContext();
            IBinder windowToken = view.getWindowToken();
            hideKeyboardFromToken(context, windowToken);
        }
    }

    private static void hideKeyboardFromToken(Context context, IBinder windowToken) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // getSystemService can return null, and then the call does nothing.
        if (imm != null) {
            imm.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    /**
     * @see #hideKeyboard(View)
     */
    public static void hideKeyboardFromActivity(Activity activity) {
        Context context = activity;
        // The decor view's token belongs to the activity window, whichever view has focus.
        IBinder windowToken = activity.getWindow().getDecorView().getWindowToken();
        hideKeyboardFromToken(context, windowToken);
    }

    /**
     * Shows soft keyboard on view.
     */
    public static void showKeyboard(View view) {

        Context context = view.getContext();

        showKeyboardOnView(context, view);
    }

    private static void showKeyboardOnView(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_FORCED keeps the keyboard open until it is hidden explicitly.
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
    }
}
