/*
 * Base for Dagger-injected fragments that inflate a layout and split view work among three helpers
 * built from one view model: a decorator fed its notifications, a reactor fed its navigation and a
 * router fed its event dispatcher. The helpers bind in onViewCreated after the onViewBound hook.
 * The reactor then follows start, resume, pause and stop, and all three are released in
 * onDestroyView.
 */
package com.galmerex.architecture.kotlin.view.fragment

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.architecture.kotlin.BaseViewModel
import com.galmerex.architecture.kotlin.BaseViewModelFactory
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlin.reflect.KClass

abstract class BaseFragment<VM : BaseViewModel> : DaggerFragment() {

    @Inject
    protected lateinit var factory: BaseViewModelFactory

    protected val viewModel: VM by lazy {
        // Scoped to the host activity, so fragments of one activity asking for the same class
        // share an instance; reading this before the fragment is attached throws on activity!!,
        // and factory must already be injected.
        ViewModelProviders.of(activity!!, factory).get(viewModelClass.java)
    }

    protected abstract val viewModelClass: KClass<VM>

    /**
     * Open lazy helpers let subclasses supply their own; each is first built when onViewCreated
     * binds it, which is also when viewModel is first read.
     */
    protected open val decorator: BaseFragmentDecorator<*> by lazy { BaseFragmentDecorator(viewModel.notifications) }

    protected open val reactor: BaseFragmentReactor<*> by lazy { BaseFragmentReactor(viewModel.navigation) }

    protected open val router: BaseFragmentRouter<*> by lazy { BaseFragmentRouter(viewModel.eventDispatcher) }

    protected open fun onViewBound(view: View) = Unit

    @get:LayoutRes
    protected abstract val layoutResId: Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        retainInstance = true
        return inflater.inflate(layoutResId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called before any helper is bound to the view.
        onViewBound(view)

        // The cast assumes the host is an AppCompatActivity; a missing action bar is passed on as
        // null.
        decorator.bind(this,
            context!!,
            view,
            (activity as AppCompatActivity).supportActionBar,
            arguments)
        reactor.bind(activity!!, view, arguments)

        router.bind(this, this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initObservers()
    }

    override fun onStart() {
        super.onStart()
        reactor.onStart()
    }

    override fun onResume() {
        super.onResume()
        reactor.onResume()
    }

    override fun onPause() {
        reactor.onPause()
        super.onPause()
    }

    override fun onStop() {
        viewModel.refresh()
        reactor.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        // Helpers are released per view here rather than in onDestroy, matching their binding in
        // onViewCreated.
        decorator.onUnload()
        reactor.onDestroy()
        router.onRelease()
        super.onDestroyView()
    }

    protected fun initObservers() = Unit
}
