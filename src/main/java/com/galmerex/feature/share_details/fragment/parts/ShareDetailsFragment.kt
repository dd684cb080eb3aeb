/*
 * Assembles the share-details screen: the fragment names its view model class and layout, then
 * builds a decorator from the view model's state, a reactor from its commands and a router from
 * its events. Each part is created lazily on first read, so the view model must exist before any
 * of them is accessed.
 */
package com.galmerex.feature.share_details.fragment.parts

import com.galmerex.architecture.kotlin.view.fragment.BaseFragment
import com.galmerex.feature.share_details.fragment.ShareDetailsFragViewModel
import com.galmerex.uk.R

class ShareDetailsFragment : BaseFragment<ShareDetailsFragViewModel>() {

    override val viewModelClass = ShareDetailsFragViewModel::class
    override val layoutResId = R.layout.share_details_fragment

    private val decoratorLazy = lazy { ShareDetailsDecorator(viewModel.state) }
    override val decorator: ShareDetailsDecorator
        get() = decoratorLazy.value

    private val reactorLazy = lazy { ShareDetailsReactor(viewModel.commands) }
    override val reactor: ShareDetailsReactor
        get() = reactorLazy.value

    /**
     * Reading reactor here creates it first if needed, so the router and fragment share one
     * reactor instance.
     */
    private val routerLazy = lazy { ShareDetailsRouter(viewModel.events, reactor) }
    override val router: ShareDetailsRouter
        get() = routerLazy.value

    companion object {
        /**
         * Sets no arguments on the fragment.
         */
        fun newInstance(): ShareDetailsFragment {
            val result = ShareDetailsFragment()
            return result
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
