// Stand-in for Play Services' Preconditions, as the decompiled com/google/firebase/components/zzh calls it.
package com.google.android.gms.common.internal;

public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) throw new NullPointerException("null reference");
        return reference;
    }
}
