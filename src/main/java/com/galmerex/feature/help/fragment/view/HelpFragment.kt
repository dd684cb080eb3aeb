/*
 * Help screen fragment that declares its layout and view-model class, and builds its reactor and
 * router lazily from the view model.
 */
package com.galmerex.feature.help.fragment.view

import com.galmerex.architecture.kotlin.view.fragment.BaseFragment
import com.galmerex.feature.help.fragment.HelpFragViewModel
import com.galmerex.uk.R
import kotlin.reflect.KClass

class HelpFragment : BaseFragment<HelpFragViewModel>() {

    //region Variables

    override val layoutResId: Int = R.layout.help_fragment
    override val reactor: HelpFragReactor by lazy { HelpFragReactor(viewModel.events) }
    /**
     * The router takes the same reactor instance, so creating the router also creates the reactor.
     */
    override val router: HelpFragRouter by lazy { HelpFragRouter(viewModel.flow, reactor) }
    override val viewModelClass: KClass<HelpFragViewModel> = HelpFragViewModel::class

    //endregion

    companion object {

        fun newInstance() = HelpFragment()
    }


}
