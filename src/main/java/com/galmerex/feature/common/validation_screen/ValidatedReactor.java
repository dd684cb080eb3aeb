/*
 * Activity presenter that clears focus from an EditText when the soft keyboard closes. It
 * registers a keyboard visibility listener in onResume and unregisters it in onPause, so the
 * listener is active only while the activity is resumed. It also calls the subclass's readExtras
 * each time the activity stops.
 */
package com.galmerex.feature.common.validation_screen;

import android.view.View;
import android.widget.EditText;

import com.galmerex.architecture.BaseViewModel;
import com.galmerex.architecture.view.ActivityPresenter;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

public abstract class ValidatedReactor<Event extends BaseViewModel.EventContract>
        extends ActivityPresenter<Event> {

    private Unregistrar keyboardWatcher;


    protected abstract void readExtras();

    @Override
    public void onResume() {
        super.onResume();
        // A fresh registration is made on every resume; onPause must unregister it before the next
        // onResume replaces the handle.
        keyboardWatcher = KeyboardVisibilityEvent.registerEventListener(activity, this::onKeyboardVisibilityChanged);
    }

    private void onKeyboardVisibilityChanged(boolean open) {
        if (!open) {
            clearEditTextFocus();
        }
    }

    private void clearEditTextFocus() {
        View currentFocus = activity.getCurrentFocus();
        // Only an EditText loses focus; any other focused view keeps it.
        if (currentFocus != null && currentFocus instanceof EditText) {
            currentFocus.clearFocus();
        }
    }

    @Override
    public void onPause() {
        keyboardWatcher.unregister();
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        readExtras();
    }

}
