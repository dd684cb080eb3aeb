/*
 * Hosts the match stock screen by naming its view model class and layout, and hands each helper
 * its part of the view model: notifications go to the decorator, navigation to the reactor and the
 * event dispatcher to the router.
 */
package com.galmerex.feature.match_details.fragment.stock.view

import android.support.annotation.LayoutRes
import com.galmerex.architecture.kotlin.view.fragment.BaseFragment
import com.galmerex.feature.match_details.fragment.stock.MatchStockFragViewModel
import com.galmerex.uk.R
import kotlin.reflect.KClass

class MatchStockFragment : BaseFragment<MatchStockFragViewModel>() {

    companion object {

        /**
         * Takes no arguments, because the teams and match id reach the repository through
         * injection.
         */
        fun newInstance() = MatchStockFragment()
    }

    override val viewModelClass: KClass<MatchStockFragViewModel> = MatchStockFragViewModel::class

    @LayoutRes
    override val layoutResId: Int = R.layout.match_details_stock_fragment

    /**
     * Built lazily, so viewModel is read only on first access.
     */
    override val decorator: MatchStockFragDecorator by lazy { MatchStockFragDecorator(viewModel.notifications) }

    override val reactor: MatchStockFragReactor by lazy { MatchStockFragReactor(viewModel.navigation) }

    override val router: MatchStockFragRouter by lazy { MatchStockFragRouter(viewModel.eventDispatcher) }
}
