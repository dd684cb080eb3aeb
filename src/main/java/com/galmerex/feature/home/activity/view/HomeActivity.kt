package com.galmerex.feature.home.activity.view

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v4.app.Fragment
import com.galmerex.architecture.kotlin.view.base.BaseActivity
import com.galmerex.feature.home.activity.HomeActViewModel
import com.galmerex.feature.home.activity.HomeActivityFragmentViewModel
import com.galmerex.ui.view.bottombar.BottomBarTab
import com.galmerex.uk.R
import javax.inject.Inject

class HomeActivity : BaseActivity<HomeActViewModel>() {

    companion object {
        fun createIntent(context: Context, bottomNavigationItem: BottomBarTab): Intent {
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra(EXTRA_SELECTED_TAB, bottomNavigationItem)
            return intent
        }

        private const val EXTRA_SELECTED_TAB = "initialPage"
    }

    override val viewModelClass = HomeActViewModel::class
    override val layoutId = R.layout.home_activity

    @Inject
    internal lateinit var walletFragment: Fragment

    override val decorator by lazy { HomeActivityView(viewModel.uiState) }
    override val reactor by lazy { HomeEventsView(viewModel.navigationActions) }
    override val router by lazy { HomeNavigator(viewModel.navigationEvents, walletFragment) }

    private val tutorialController by lazy { TutorialPresenter(viewModel.tabState) }
    private val activityFragmentViewModel by lazy { ViewModelProviders.of(this, factory).get(HomeActivityFragmentViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tutorialController.initialize(this, supportFragmentManager, findViewById(android.R.id.content)!!)
        activityFragmentViewModel.events.subject.observe(this, Observer {
            Handler().postDelayed({ reactor.onBackRequested() }, 200) })
    }

    override fun onBackPressed() {
        // The tutorial consumes the back press while it is shown.
        if (tutorialController.isTutorialIncomplete().not()) super.onBackPressed()
    }
}
