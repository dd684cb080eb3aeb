/*
 * Extends Glide's RequestOptions by overriding its setters to call the base method and cast the
 * result back. A chain such as new NetworkRequestOptions().centerCrop().placeholder(id) therefore
 * keeps the subclass type. The class and all its overrides are final.
 */
package com.galmerex.data.network;

import android.graphics.Bitmap;

import com.bumptech.glide.request.RequestOptions;

public final class NetworkRequestOptions extends RequestOptions implements Cloneable {

    @Override
    public final NetworkRequestOptions lock() {
        // The base setters return this object or a copy made by clone, and clone keeps the runtime
        // class, so each cast in this class holds. After lock, Glide rejects further changes to
        // these options, so use clone to derive a changed set.
        return (NetworkRequestOptions) super.lock();
    }

    @Override
    public final NetworkRequestOptions sizeMultiplier(float multiplier) {
        // Glide accepts only values from 0 to 1 and throws IllegalArgumentException otherwise. For
        // example, 0.5 loads at half the target size.
        return (NetworkRequestOptions) super.sizeMultiplier(multiplier);
    }

    @Override
    public final NetworkRequestOptions placeholder(int value) {
        // Takes a resource id to show while the load is pending. NetworkRequestBuilder.placeholder
        // relies on this override returning NetworkRequestOptions.
        return (NetworkRequestOptions) super.placeholder(value);
    }

    @Override
    public final NetworkRequestOptions override(int width, int height) {
        // Fixes the load size in pixels instead of taking it from the target view.
        return (NetworkRequestOptions) super.override(width, height);
    }

    @Override
    public final NetworkRequestOptions apply(RequestOptions options) {
        // Merges the settings that the given options have set into this one. NetworkRequestBuilder
        // and NetworkRequestManager use it to turn plain RequestOptions into this type.
        return (NetworkRequestOptions) super.apply(options);
    }

    @Override
    public final NetworkRequestOptions priority(com.bumptech.glide.Priority priority) {
        return (NetworkRequestOptions) super.priority(priority);
    }

    @Override
    public final NetworkRequestOptions downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy downsampleStrategy) {
        return (NetworkRequestOptions) super.downsample(downsampleStrategy);
    }

    @Override
    public final <T> NetworkRequestOptions set(com.bumptech.glide.load.Option<T> option, T value) {
        // Stores a typed value for a Glide Option. The generic T ties the value to the option's
        // own type.
        return (NetworkRequestOptions) super.set(option, value);
    }

    @Override
    public final NetworkRequestOptions transform(com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (NetworkRequestOptions) super.transform(transformation);
    }

    @Override
    public final NetworkRequestOptions skipMemoryCache(boolean enabled) {
        // With true, the result bypasses the memory cache.
        return (NetworkRequestOptions) super.skipMemoryCache(enabled);
    }

    @Override
    public final NetworkRequestOptions diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
        return (NetworkRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public final NetworkRequestOptions signature(com.bumptech.glide.load.Key signature) {
        return (NetworkRequestOptions) super.signature(signature);
    }

    @Override
    public final NetworkRequestOptions decode(Class<?> resourceClass) {
        return (NetworkRequestOptions) super.decode(resourceClass);
    }

    @Override
    public final NetworkRequestOptions onlyRetrieveFromCache(boolean enabled) {
        // With true, a load is served only from caches and never fetched from the source.
        return (NetworkRequestOptions) super.onlyRetrieveFromCache(enabled);
    }

    @Override
    public final NetworkRequestOptions centerCrop() {
        return (NetworkRequestOptions) super.centerCrop();
    }

    @Override
    public final NetworkRequestOptions fitCenter() {
        return (NetworkRequestOptions) super.fitCenter();
    }

    @Override
    public final NetworkRequestOptions centerInside() {
        return (NetworkRequestOptions) super.centerInside();
    }

    @Override
    public final NetworkRequestOptions circleCrop() {
        return (NetworkRequestOptions) super.circleCrop();
    }

    @Override
    public final NetworkRequestOptions dontTransform() {
        // Removes the transformations set earlier, such as centerCrop or circleCrop.
        return (NetworkRequestOptions) super.dontTransform();
    }
}
