package com.galmerex.data.network;

import android.content.Context;

import com.bumptech.glide.e_2;
import com.bumptech.glide.f.e;
import com.bumptech.glide.j;
import com.bumptech.glide.k;

public class NetworkRequestBuilder<ResourceType> extends j<ResourceType> implements Cloneable {

    NetworkRequestBuilder(e_2 glide, k requestManager,
                          Class<ResourceType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public NetworkRequestBuilder<ResourceType> setPlaceholderResource(int id) {
        // Reuse the current options when they are already ours, otherwise copy them into a new instance
        if (a() instanceof NetworkRequestOptions) {
            b = ((NetworkRequestOptions) a()).a(id);
        } else {
            b = new NetworkRequestOptions().a(b).a(id);
        }
        return this;
    }

    @Override
    public NetworkRequestBuilder<ResourceType> a(e requestOptions) {
        return (NetworkRequestBuilder<ResourceType>) super.a(requestOptions);
    }

    @Override
    public NetworkRequestBuilder<ResourceType> a(Object model) {
        return (NetworkRequestBuilder<ResourceType>) super.a(model);
    }

    @Override
    public NetworkRequestBuilder<ResourceType> a(String model) {
        return (NetworkRequestBuilder<ResourceType>) super.a(model);
    }

    @Override
    public NetworkRequestBuilder<ResourceType> b() {
        return (NetworkRequestBuilder<ResourceType>) super.b();
    }
}
