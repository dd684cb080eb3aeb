/*
 * Extends Glide's RequestManager so that request builders it makes are NetworkRequestBuilder and
 * options it stores are NetworkRequestOptions. This lets callers reach the typed placeholder and
 * option methods. GlideAccess casts Glide's manager to this class.
 */
package com.galmerex.data.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

public class NetworkRequestManager extends RequestManager {

    public NetworkRequestManager(Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle,
                                 com.bumptech.glide.manager.RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Base methods such as asBitmap, asDrawable and load(String) build their requests through
     * as(Class). This override is what makes the casts in the methods below hold.
     */
    @Override
    public <ResourceType> NetworkRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return new NetworkRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public NetworkRequestBuilder<Bitmap> asBitmap() {
        return (NetworkRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public NetworkRequestBuilder<Drawable> asDrawable() {
        return (NetworkRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public NetworkRequestBuilder<Drawable> load(String string) {
        // Loads a String model through a drawable request and returns the typed builder.
        return (NetworkRequestBuilder<Drawable>) super.load(string);
    }

    // Options that are not NetworkRequestOptions are wrapped before being stored
    @Override
    protected void setRequestOptions(RequestOptions toSet) {
        if (toSet instanceof NetworkRequestOptions) {
            super.setRequestOptions(toSet);
        } else {
            // The stored object is the new NetworkRequestOptions, with toSet's settings applied to
            // it, not toSet itself.
            super.setRequestOptions(new NetworkRequestOptions().apply(toSet));
        }
    }
}
