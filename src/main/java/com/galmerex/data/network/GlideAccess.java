package com.galmerex.data.network;

import android.content.Context;

import com.bumptech.glide.e_2;

public final class GlideAccess {
    public static NetworkRequestManager getGlide(Context context) {
        return (NetworkRequestManager) e_2.b(context);
    }
}
