package com.galmerex.ui.text

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager

/**
 * Replaces fragment
 * @receiver FragmentManager for replacing fragment
 * @param containerId ID of container that hold fragment
 * @param tag Tag to be associated with fragment
 * @param fragment Fragment to be set to container
 */
fun FragmentManager.replaceFragment(containerId: Int, tag: String?, fragment: Fragment) {
        // commit() is asynchronous and throws if called after the host's state is saved.
        beginTransaction().replace(containerId, fragment, tag).commit()
}
