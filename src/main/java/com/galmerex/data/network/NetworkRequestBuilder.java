/*
 * Extends Glide's RequestBuilder so its chained methods return NetworkRequestBuilder and keep this
 * type through a call chain. It also adds placeholder(int), which keeps the builder's options as
 * NetworkRequestOptions.
 */
package com.galmerex.data.network;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

public class NetworkRequestBuilder<ResourceType> extends RequestBuilder<ResourceType> implements Cloneable {

    /**
     * The constructor is package-private, and NetworkRequestManager.as(Class) creates these
     * builders.
     */
    NetworkRequestBuilder(Glide glide, RequestManager requestManager,
                          Class<ResourceType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Sets a placeholder resource id on this builder's options and returns this same builder for
     * further chaining.
     */
    public NetworkRequestBuilder<ResourceType> placeholder(int id) {
        // Reuse the current options when they are already ours, otherwise copy them into a new instance
        if (getMutableOptions() instanceof NetworkRequestOptions) {
            // The result is written back to requestOptions so that later calls and the final
            // request see the placeholder.
            requestOptions = ((NetworkRequestOptions) getMutableOptions()).placeholder(id);
        } else {
            // apply copies every setting of the current options before the placeholder is added,
            // so nothing set earlier is lost when the type changes.
            requestOptions = new NetworkRequestOptions().apply(requestOptions).placeholder(id);
        }
        return this;
    }

    @Override
    public NetworkRequestBuilder<ResourceType> apply(RequestOptions requestOptions) {
        // The cast holds because the base apply returns this builder.
        return (NetworkRequestBuilder<ResourceType>) super.apply(requestOptions);
    }

    @Override
    public NetworkRequestBuilder<ResourceType> load(Object model) {
        // Narrows the return type so that a load call can be followed by NetworkRequestBuilder
        // methods such as placeholder.
        return (NetworkRequestBuilder<ResourceType>) super.load(model);
    }

    @Override
    public NetworkRequestBuilder<ResourceType> load(String model) {
        return (NetworkRequestBuilder<ResourceType>) super.load(model);
    }

    @Override
    public NetworkRequestBuilder<ResourceType> clone() {
        // Narrows the base clone's return type so a copied builder can be chained as a
        // NetworkRequestBuilder.
        return (NetworkRequestBuilder<ResourceType>) super.clone();
    }
}
