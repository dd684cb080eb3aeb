/*
 * Hosts the share details screen and shows a ShareDetailsFragment as its main fragment.
 * createIntent puts the OwnedShare under "ownedSharesArg", and ShareDetailsArgs reads it back from
 * there.
 */
package com.galmerex.feature.share_details.activity.view

import android.content.Context
import android.content.Intent
import com.galmerex.architecture.kotlin.BaseViewModel
import com.galmerex.architecture.kotlin.view.base.BaseFragmentActivity
import com.galmerex.architecture.kotlin.view.fragment.BaseFragment
import com.galmerex.data.model.trading.OwnedShare
import com.galmerex.feature.share_details.fragment.parts.ShareDetailsFragment

class ShareDetailsActivity : BaseFragmentActivity<BaseViewModel>() {

    companion object {
        fun createIntent(context: Context, ownedShare: OwnedShare): Intent = Intent(context, ShareDetailsActivity::class.java)
                .putExtra("ownedSharesArg", ownedShare)
    }

    override val viewModelClass = BaseViewModel::class

    /**
     * Holds the fragment that createMainFragment returns, starting as a new ShareDetailsFragment.
     */
    private var viewModelFactory: BaseFragment<*> = ShareDetailsFragment.newInstance()

    /**
     * After this runs, createMainFragment returns the bound fragment instead of the initial one.
     */
    override fun bindFragment(fragment: BaseFragment<*>) {
        this.viewModelFactory = fragment
    }

    override fun createMainFragment(): BaseFragment<*> {
        return viewModelFactory
    }

}
