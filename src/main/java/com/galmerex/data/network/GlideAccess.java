/*
 * Returns Glide's request manager for a Context, cast to NetworkRequestManager.
 */
package com.galmerex.data.network;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class GlideAccess {
    public static NetworkRequestManager with(Context context) {
        // The cast throws ClassCastException unless Glide hands back a NetworkRequestManager for
        // this context.
        return (NetworkRequestManager) Glide.with(context);
    }
}
