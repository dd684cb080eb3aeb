package com.galmerex;

import javax.inject.Named;
import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric's test environment with the manifest's content providers installed before Application.onCreate, as
 * Android installs them (Robolectric 4.18 leaves them out by default). The app relies on it: firebase-common's
 * FirebaseInitProvider initializes Firebase there. {@link Spec} is found by Robolectric's plugin lookup
 * (META-INF/services), so every test and the start command get it.
 */
public class ContentProvidersEnvironment extends AndroidTestEnvironment {

    public ContentProvidersEnvironment(@Named("runtimeSdk") Sdk runtimeSdk, @Named("compileSdk") Sdk compileSdk,
            ShadowProvider[] shadowProviders, TestEnvironmentLifecyclePlugin[] lifecyclePlugins) {
        super(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins);
        // This is set in the constructor, so it already holds when the Application is created for
        // any test.
        setInstallContentProviders(true);
    }

    public static class Spec extends AndroidSandbox.TestEnvironmentSpec {
        public Spec() {
            // The class passed here is the environment the sandbox creates in place of the default
            // one.
            super(ContentProvidersEnvironment.class);
        }
    }
}
