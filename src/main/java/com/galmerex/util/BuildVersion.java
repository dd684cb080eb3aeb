/*
 * Reports whether the device's API level is Android M (23) or higher.
 */
package com.galmerex.util;

import android.os.Build;

public class BuildVersion {

    public static boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
