/*
 * Base for screens that show one main fragment inside single_fragment_layout. After the base
 * onCreate builds the layout, it reuses or creates the main fragment and passes it to
 * bindFragment.
 */
package com.galmerex.architecture.kotlin.view.base

import android.os.Bundle
import com.galmerex.architecture.kotlin.BaseViewModel
import com.galmerex.architecture.kotlin.view.fragment.BaseFragment
import com.galmerex.uk.R
import com.galmerex.ui.text.replaceFragment

abstract class BaseFragmentActivity<VM : BaseViewModel> : BaseActivity<VM>() {

    /**
     * A getter rather than a stored override, so it returns containerLayoutId when BaseActivity
     * reads it in onCreate.
     */
    override val contentLayoutId: Int?
        get() = containerLayoutId

    private val containerLayoutId: Int = R.layout.single_fragment_layout

    protected open val containerId: Int = R.id.content

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate, since the fragment container exists only once setupLayout has
        // inflated it.
        attachMainFragment()
    }

    /**
     * On recreation the fragment manager has already restored the fragment, so reusing it avoids
     * adding a second copy; anything that is not a BaseFragment is replaced.
     */
    protected fun attachMainFragment() {
        // Reuses a fragment already in the container, otherwise adds the main one.
        containerId.let { containerId ->
            supportFragmentManager.findFragmentById(containerId).let { fragment ->
                if (fragment is BaseFragment<*>) fragment else {
                    createMainFragment().apply { supportFragmentManager.replaceFragment(containerId, null, this) }
                }
            }
        }.let { mainFragment -> bindFragment(mainFragment as BaseFragment<*>) }
    }

    protected abstract fun createMainFragment(): BaseFragment<*>

    /**
     * Receives the reused or newly created main fragment on every onCreate.
     */
    protected abstract fun bindFragment(fragment: BaseFragment<*>)

}
