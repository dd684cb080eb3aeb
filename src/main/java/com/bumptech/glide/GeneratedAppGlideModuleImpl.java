package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.galmerex.data.network.NetworkRequestManager;
import com.galmerex.data.network.SBGlideModule;

import java.util.Collections;
import java.util.Set;

// What Glide's annotation processor generates from the app's AppGlideModule (SBGlideModule): Glide finds it by
// this name and hands out the app's NetworkRequestManager from Glide.with(), which GlideAccess.with() casts to.
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * One SBGlideModule instance receives every call Glide makes to this module.
     */
    private final SBGlideModule appGlideModule = new SBGlideModule();

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Whether AndroidManifest modules are also loaded is left to SBGlideModule.
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // No manifest module is excluded.
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // Every RequestManager Glide creates is a NetworkRequestManager, which is what makes the
        // cast in GlideAccess.with() hold.
        return NetworkRequestManager::new;
    }
}
