package com.galmerex.architecture.kotlin.view.fragment;

import com.galmerex.architecture.kotlin.BaseViewModelFactory;

/**
 * Sets the injected view-model factory of {@link BaseFragment}.
 */
public final class KotlinFragmentSetters {
    /**
     * Only assigns. A null factory is stored as is.
     */
    public static void setViewModelFactory(BaseFragment<?> instance, BaseViewModelFactory factory) {
        instance.factory = factory;
    }
}
