/*
 * Lets code outside HomeActivity set the activity's walletFragment field to a given fragment.
 */
package com.galmerex.feature.home.activity.view;

import android.support.v4.app.Fragment;

public final class HomeActivityFragmentInjector {

    public static void injectFragment(HomeActivity instance, Fragment fragment) {
        instance.walletFragment = fragment;
    }
}
