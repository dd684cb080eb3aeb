/*
 * Hosts the SB Points screen. It pairs SBPointsFragViewModel with the sb_points_fragment layout
 * and supplies an SBPointsFragView decorator built from the view model's accessor, which then
 * fills the layout's text views.
 */
package com.galmerex.feature.wallet.fragment.sb_points.view

import com.galmerex.architecture.kotlin.view.fragment.BaseFragment
import com.galmerex.feature.wallet.fragment.sb_points.SBPointsFragViewModel
import com.galmerex.uk.R

open class SBPointsFragment : BaseFragment<SBPointsFragViewModel>() {

    override val viewModelClass = SBPointsFragViewModel::class
    override val layoutResId = R.layout.sb_points_fragment
    /**
     * Lazy creation reads viewModel only on first access to the decorator, and the same instance
     * is then kept for this fragment object.
     */
    override val decorator: SBPointsFragView by lazy { SBPointsFragView(viewModel.accessor) }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(): SBPointsFragment {
            return SBPointsFragment()
        }

    }
}
