// Stand-in for Play Services' Task: the result of a call that has already succeeded or failed (the
// stand-ins finish their work at once). Listeners are called on the main thread, as Play Services does,
// also when added after the task finished. Nothing cancels such a task, so cancel listeners are never called.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * Play Services' Task is abstract and is never constructed directly; this one is built already
 * finished.
 */
public class Task<TResult> {

    private final TResult result;
    private final Exception exception;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** A finished task: failed with exception if that is not null, else succeeded with result. */
    public Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public Task<TResult> addOnSuccessListener(final OnSuccessListener<? super TResult> listener) {
        if (exception == null) {
            mainHandler.post(new Runnable() {
                @Override public void run() {
                    listener.onSuccess(result);
                }
            });
        }
        return this;
    }

    public Task<TResult> addOnFailureListener(final OnFailureListener listener) {
        if (exception != null) {
            mainHandler.post(new Runnable() {
                @Override public void run() {
                    listener.onFailure(exception);
                }
            });
        }
        return this;
    }

    public Task<TResult> addOnCanceledListener(OnCanceledListener listener) {
        return this;
    }
}
