/*
 * Makes IntLiveData's set and post methods public so any holder can change the value; each
 * override only widens access and delegates upward.
 */
package com.galmerex.data.livedata2;

public class MutableIntLiveData extends IntLiveData {

    @Override
    public void postValue(Object value) {
        postIntValue((Integer) value);
    }

    @Override
    public void setValue(Object value) {
        setIntValue((Integer) value);
    }

    @Override
    public void postIntValue(Integer value) {
        super.postIntValue(value);
    }

    @Override
    public void setIntValue(Integer value) {
        super.setIntValue(value);
    }

}
