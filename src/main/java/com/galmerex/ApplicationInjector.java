/*
 * Gives a GalmeRexApplication its ApplicationStartup by writing the object straight into the
 * application's field.
 */
package com.galmerex;

import com.galmerex.di.ApplicationStartup;

public final class ApplicationInjector {
    public static void injectApplication(GalmeRexApplication instance, ApplicationStartup dependency) {
        instance.applicationStartup = dependency;
    }
}
