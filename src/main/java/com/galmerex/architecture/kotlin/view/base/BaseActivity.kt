/*
 * Abstract base for Dagger-injected activities: it gets its view model lazily from an injected
 * factory and splits the screen's work among three helpers built from parts of that view model.
 * The decorator gets the notifications, the reactor gets the navigation, and the router gets the
 * event dispatcher. onCreate builds the layout first and then attaches the decorator, reactor and
 * router in that order, because they look up views that only exist once the layout is inflated.
 * Later lifecycle callbacks go mainly to the reactor, and the network receiver is registered only
 * between onResume and onPause.
 */
package com.galmerex.architecture.kotlin.view.base

import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.annotation.LayoutRes
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import com.galmerex.architecture.kotlin.BaseViewModel
import com.galmerex.architecture.kotlin.BaseViewModelFactory
import com.galmerex.architecture.network.NetworkStateReceiver
import com.galmerex.uk.R
import com.galmerex.ui.text.inflateView
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import kotlin.reflect.KClass

abstract class BaseActivity<VM : BaseViewModel> : DaggerAppCompatActivity() {

    @Inject protected lateinit var factory: BaseViewModelFactory

    /**
     * Created on first access, so the injected factory must already be set; that holds once
     * super.onCreate has run, and reading this earlier fails on the uninitialised factory.
     */
    protected val viewModel: VM by lazy { ViewModelProviders.of(this, factory).get(viewModelClass.java) }

    /**
     * Lazy and open, so a subclass can return a specialised helper; the first read in onCreate
     * also creates the view model.
     */
    protected open val decorator: BaseActivityDecorator<*> by lazy {
        BaseActivityDecorator(viewModel.notifications)
    }
    protected open val reactor: BaseActivityReactor<*> by lazy {
        BaseActivityReactor(viewModel.navigation)
    }
    protected open val router: BaseActivityRouter<*> by lazy {
        BaseActivityRouter(viewModel.eventDispatcher)
    }
    @Inject protected lateinit var networkReceiver: NetworkStateReceiver

    protected open val layoutId: Int = R.layout.base_activity

    /**
     * A null value skips toolbar inflation entirely.
     */
    protected open val toolbarLayoutId: Int? = R.layout.base_toolbar_layout

    /**
     * Null by default, so the content container stays empty unless a subclass supplies a layout.
     */
    protected open val contentLayoutId: Int? = null

    protected abstract val viewModelClass: KClass<VM>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the attachments, which look up the toolbar and the content root with a
        // non-null assertion.
        setupLayout()
        decorator.attachToActivity(this, this)
        reactor.attachToActivity(this)
        router.attachToActivity(this, this)
    }

    protected fun setupLayout() {
        inflateContentView()
        inflateIntoContainer(R.id.toolbarContainer, toolbarLayoutId)
        inflateIntoContainer(R.id.contentContainer, contentLayoutId)
    }

    protected fun inflateContentView() {
        setContentView(layoutId)
    }

    /**
     * A container id that is absent from the layout, or a null layout id, leaves the screen
     * unchanged.
     */
    protected fun inflateIntoContainer(rootBaseView: Int, @LayoutRes layoutResId: Int?) {
        (findViewById<View>(rootBaseView) as FrameLayout?)?.run {
            if (layoutResId != null) {
                inflateView(layoutResId, true)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        reactor.handleIntent(intent)
    }

    /**
     * The reactor gets the first chance; the platform default runs only when it returns false.
     */
    override fun onOptionsItemSelected(item: MenuItem) = reactor.handleHomeItem(item) || super.onOptionsItemSelected(item)

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        decorator.prepareMenu(menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onBackPressed() {
        if (!reactor.interceptBackPress()) {
            super.onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()
        reactor.onStart()
    }

    override fun onResume() {
        super.onResume()
        reactor.onResume()
        // Paired with the unregister in onPause, so the receiver is registered only while the
        // activity is resumed.
        registerReceiver(networkReceiver, networkReceiver.intentFilter)
    }

    override fun onPause() {
        unregisterReceiver(networkReceiver)
        reactor.onPause()
        super.onPause()
    }

    override fun onStop() {
        reactor.onStop()
        super.onStop()
    }

    /**
     * The helpers are released before super.onDestroy, in decorator, reactor, router order.
     */
    override fun onDestroy() {
        decorator.onUnload()
        reactor.onDestroy()
        router.onRelease()
        super.onDestroy()
    }

}
