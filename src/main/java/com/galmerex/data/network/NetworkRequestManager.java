package com.galmerex.data.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.e_2;
import com.bumptech.glide.f.e;
import com.bumptech.glide.k;

public class NetworkRequestManager extends k {

    public NetworkRequestManager(e_2 glide, com.bumptech.glide.c.h lifecycle,
                                 com.bumptech.glide.c.m treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> NetworkRequestBuilder<ResourceType> a(Class<ResourceType> resourceClass) {
        return new NetworkRequestBuilder<>(a, this, resourceClass, b);
    }

    @Override
    public NetworkRequestBuilder<Bitmap> f() {
        return (NetworkRequestBuilder<Bitmap>) super.f();
    }

    @Override
    public NetworkRequestBuilder<Drawable> g() {
        return (NetworkRequestBuilder<Drawable>) super.g();
    }

    @Override
    public NetworkRequestBuilder<Drawable> a(String string) {
        return (NetworkRequestBuilder<Drawable>) super.a(string);
    }

    // Options that are not NetworkRequestOptions are wrapped before being stored
    @Override
    protected void a(e toSet) {
        if (toSet instanceof NetworkRequestOptions) {
            super.a(toSet);
        } else {
            super.a(new NetworkRequestOptions().a(toSet));
        }
    }
}
