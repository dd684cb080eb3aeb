// Stand-in for Play Services' OnCanceledListener: told that a Task was canceled.
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
