package com.galmerex.data.network;

import android.graphics.Bitmap;

import com.bumptech.glide.f.e;

public final class NetworkRequestOptions extends e implements Cloneable {

    @Override
    public final NetworkRequestOptions a() {
        return (NetworkRequestOptions) super.a();
    }

    @Override
    public final NetworkRequestOptions a(float multiplier) {
        return (NetworkRequestOptions) super.a(multiplier);
    }

    @Override
    public final NetworkRequestOptions a(int value) {
        return (NetworkRequestOptions) super.a(value);
    }

    @Override
    public final NetworkRequestOptions a(int width, int height) {
        return (NetworkRequestOptions) super.a(width, height);
    }

    @Override
    public final NetworkRequestOptions a(e options) {
        return (NetworkRequestOptions) super.a(options);
    }

    @Override
    public final NetworkRequestOptions a(com.bumptech.glide.i priority) {
        return (NetworkRequestOptions) super.a(priority);
    }

    @Override
    public final NetworkRequestOptions a(com.bumptech.glide.load.c.a.j downsampleStrategy) {
        return (NetworkRequestOptions) super.a(downsampleStrategy);
    }

    @Override
    public final <T> NetworkRequestOptions a(com.bumptech.glide.load.h<T> option, T value) {
        return (NetworkRequestOptions) super.a(option, value);
    }

    @Override
    public final NetworkRequestOptions a(com.bumptech.glide.load.l<Bitmap> transformation) {
        return (NetworkRequestOptions) super.a(transformation);
    }

    @Override
    public final NetworkRequestOptions a(boolean enabled) {
        return (NetworkRequestOptions) super.a(enabled);
    }

    @Override
    public final NetworkRequestOptions b(com.bumptech.glide.load.engine.i diskCacheStrategy) {
        return (NetworkRequestOptions) super.b(diskCacheStrategy);
    }

    @Override
    public final NetworkRequestOptions b(com.bumptech.glide.load.g signature) {
        return (NetworkRequestOptions) super.b(signature);
    }

    @Override
    public final NetworkRequestOptions b(Class<?> resourceClass) {
        return (NetworkRequestOptions) super.b(resourceClass);
    }

    @Override
    public final NetworkRequestOptions b(boolean enabled) {
        return (NetworkRequestOptions) super.b(enabled);
    }

    @Override
    public final NetworkRequestOptions d() {
        return (NetworkRequestOptions) super.d();
    }

    @Override
    public final NetworkRequestOptions e() {
        return (NetworkRequestOptions) super.e();
    }

    @Override
    public final NetworkRequestOptions f() {
        return (NetworkRequestOptions) super.f();
    }

    @Override
    public final NetworkRequestOptions g() {
        return (NetworkRequestOptions) super.g();
    }

    @Override
    public final NetworkRequestOptions h() {
        return (NetworkRequestOptions) super.h();
    }
}
