/*
 * Routes LiveData's untyped getValue, setValue and postValue through Integer-typed methods,
 * casting on the way in and out. A value that is not an Integer fails with ClassCastException.
 * Setters stay protected.
 */
package com.galmerex.data.livedata2;

import android.arch.lifecycle.LiveData;

public abstract class IntLiveData extends LiveData {

    @Override
    public Object getValue() {
        return getIntValue();
    }

    @Override
    protected void postValue(Object value) {
        postIntValue(((Integer) value));
    }

    @Override
    protected void setValue(Object value) {
        setIntValue(((Integer) value));
    }

    protected void postIntValue(Integer value) {
        super.postValue(value);
    }

    protected void setIntValue(Integer value) {
        super.setValue(value);
    }

    public Integer getIntValue() {
        return ((Integer) super.getValue());
    }
}
