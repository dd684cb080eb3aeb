/*
 * Static setters that fill BaseFragment2's package-private Decorator, Reactor and view-model
 * factory fields. They take raw types, so the compiler does not check the presenters against the
 * fragment's type arguments.
 */
package com.galmerex.architecture.view.base;

import com.galmerex.architecture.ViewModelFactory;
import com.galmerex.architecture.view.ActivityPresenter;
import com.galmerex.architecture.view.FragmentPresenter;

/**
 * Sets the injected members of {@link BaseFragment2}: its Decorator, its Reactor and its view-model factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class FragmentFieldSetter {
    public static void setDecorator(BaseFragment2 instance, FragmentPresenter decorator) {
        instance.decorator = decorator;
    }

    public static void setReactor(BaseFragment2 instance, ActivityPresenter reactor) {
        instance.reactor = reactor;
    }

    public static void setViewModelFactory(BaseFragment2 instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
