package com.galmerex.ui.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Provides convenient methods for work with FragmentManager
 */
public class FragmentUtils {

    /**
     * @see #findOrAddFragmentWithTag(FragmentManager, int, String, FragmentFactory),
     * but without any tag
     */
    public static <F extends Fragment> F findOrAddFragment(FragmentManager fragmentManager,
                                                           int containerId,
                                                           FragmentFactory<F> fragmentFactory) {
        // The new fragment gets a null tag.
        return findOrAddFragmentWithTag(fragmentManager, containerId, null, fragmentFactory);
    }

    /**
     * If there is a Fragment with such container ID in FragmentManager, then this will return it.
     * If not exists, then this will create a new instance and put it into the container
     * of {@code fragmentManager}. A new fragment will have {@code tag}.
     */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F findOrAddFragmentWithTag(FragmentManager fragmentManager,
                                                                  int containerId,
                                                                  String tag,
                                                                  FragmentFactory<F> fragmentFactory) {
        // Lookup is by container, not tag. Whatever fragment occupies the container is returned;
        // the cast is unchecked, so a different type surfaces as ClassCastException at the caller.
        Fragment fragment = fragmentManager.findFragmentById(containerId);
        if (fragment == null) {
            // The factory runs only when the container is empty, so a fragment restored after
            // recreation is reused.
            fragment = fragmentFactory.getFragment();
            // commit is asynchronous. A second call before it executes still finds the container
            // empty and creates another fragment.
            replaceFragment(fragmentManager, fragment, containerId, tag);
        }
        return (F) fragment;
    }

    public static <F extends Fragment> F findOrAddFragmentToBackStack(FragmentManager fragmentManager,
                                                                      int containerId,
                                                                      FragmentFactory<F> fragmentFactory) {
        // A null tag gives an unnamed back-stack entry.
        return findOrAddFragmentToBackStackWithTag(fragmentManager, containerId, null, fragmentFactory);
    }

    /**
     * Like {@link #findOrAddFragmentWithTag(FragmentManager, int, String, FragmentFactory)},
     * but a new fragment is added and the transaction goes to the back stack under {@code tag}.
     */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F findOrAddFragmentToBackStackWithTag(FragmentManager fragmentManager,
                                                                             int containerId,
                                                                             String tag,
                                                                             FragmentFactory<F> fragmentFactory) {

        Fragment fragment = fragmentManager.findFragmentById(containerId);
        if (fragment == null) {
            fragment = fragmentFactory.getFragment();
            // Uses add rather than replace, so nothing already in the container is removed.
            addFragmentToBackStack(fragmentManager, fragment, containerId, tag);
        }

        return (F) fragment;
    }

    /**
     * Replaces the Fragment in container {@code containerId} with {@code fragment}.
     * The new Fragment gets {@code tag}.
     */
    public static void replaceFragment(FragmentManager fragmentManager,
                                       Fragment fragment,
                                       int containerId,
                                       String tag) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(containerId, fragment, tag);
        // commit throws IllegalStateException if called after the host saved its state.
        fragmentTransaction.commit();
    }

    public static void addFragmentToBackStack(FragmentManager fragmentManager, Fragment fragment, int containerId, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(containerId, fragment, tag);
        // The back-stack entry is named by the tag; popping it reverses the add.
        transaction.addToBackStack(tag);
        transaction.commit();
    }

    /**
     * Defers construction until the container is known to be empty.
     */
    public interface FragmentFactory<F extends Fragment> {
        F getFragment();
    }

}
