/*
 * Holds the home screen's UI state, its click handlers and its one-shot navigation events, all
 * backed by HomeSessionManager. NavigationActions turns clicks into changes on UiState LiveData
 * and into events on NavigationEvents, which the view observes. The base-class overrides return
 * these same objects: events returns navigationActions and actions returns navigationEvents. Two
 * private flags, walletOpen and loading, decide what toggleWallet and handleBackPress do. TabState
 * steps the bottom bar through the tabs in a fixed order, opening the wallet near the end and
 * closing it again.
 */
package com.galmerex.feature.home.activity

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.brimedor.livedata2.ValueLiveData
import com.brimedor.livedata.single.MutableSingleLiveEvent
import com.galmerex.data.model.user_data.User
import com.galmerex.data.snackbar.SnackbarMessage
import com.galmerex.feature.common.kotlin.posting_screen.PostingScreenViewModel
import com.galmerex.feature.home.activity.HomeActViewModel.HomeTab.*
import com.galmerex.feature.home.activity.view.HomeActivityView
import com.galmerex.ui.view.bottombar.BottomBarTab as BottomNavigationItem
import com.galmerex.uk.R
import okhttp3.ResponseBody

class HomeActViewModel(override val repository: HomeSessionManager) : PostingScreenViewModel(repository) {

    val navigationActions = NavigationActions()
    /**
     * Building UiState reads repository.initialPage at once, while user and unreadNotifications
     * wait until they are first read.
     */
    val uiState = UiState()
    val navigationEvents = NavigationEvents()
    override val events get() = navigationActions
    override val accessor get() = uiState
    override val actions get() = navigationEvents
    /**
     * TabState reads repository.isLoggedIn() once, when it is constructed.
     */
    val tabState = TabState()

    enum class HomeTab {
        INITIAL,
        TRADING, PORTFOLIO, MATCHES, TABLE, RANKING, WALLET,
        FINISH
    }

    open inner class UiState : PostingScreenAccessor() {

        // Currently shown menu target
        val walletStatus: MutableLiveData<HomeActivityView.MenuTarget> = MutableLiveData()

        // Current user
        val user: LiveData<User> by lazy { ValueLiveData(repository.currentUser) }

        // Number of unread notifications
        val unreadNotifications: LiveData<Int> by lazy { repository.unreadNotificationsCount }

        // Currently selected bottom navigation item
        val navigationItemSubject: ValueLiveData<BottomNavigationItem> = ValueLiveData(repository.initialPage)

        /*
            Toggled together with the loading flag.
         */
        val walletVisible: MutableLiveData<Boolean> = MutableLiveData()

        /*
            Toggled when the wallet is opened or closed.
         */
        val loading: MutableLiveData<Boolean> = MutableLiveData()

    }

    open inner class NavigationActions : PostingScreenEvents() {

        /**
         * Set by toggleWallet's open branch and cleared by closeWallet; toggleWallet and
         * handleBackPress both branch on it.
         */
        private var walletOpen: Boolean = false
        /**
         * This flag is separate from uiState.loading, which markWalletOpen and closeWallet set.
         * Only showLoading, hideLoading and the two flag setters below change it.
         */
        private var loading: Boolean = false

        /**
         * Each drawer click first calls hideLoading, which sets walletVisible to false and clears
         * the flag, and then fires its own event.
         */
        fun onHowToPlayClicked() {
            hideLoading()
            navigationEvents.howToPlayEvent.call()
        }

        fun onTermsOfServiceClicked() {
            hideLoading()
            navigationEvents.termsOfServiceEvent.call()
        }

        fun onPrivacyPolicyClicked() {
            hideLoading()
            navigationEvents.privacyPolicyEvent.call()
        }

        fun onHelpClicked() {
            hideLoading()
            navigationEvents.helpEvent.call()
        }

        fun onProfileClicked() {
            hideLoading()
            navigationEvents.profileEvent.call()
        }

        fun onLogoutClicked() {
            // sendEvent runs as soon as logout returns, not from the callback, so voidEvent goes
            // out whatever the response turns out to be.
            repository.logout(object : ResponseCallback<ResponseBody>() {

                override fun setUp() {
                    // Only a 400 status gets this handler. postValue can be called from any
                    // thread, unlike the setValue calls used elsewhere in this class.
                    addErrorCodeHandler(400) { uiState.permanentMessageSource.postValue(SnackbarMessage.WithResId(R.string.error_logout_request_failed, SnackbarMessage.Type.ERROR)) }
                }
            })
            navigationEvents.sendEvent(navigationEvents.voidEvent)
        }

        fun selectNavigationItem(navigationItem: BottomNavigationItem) {
            // advanceTab also calls this on every step, so tab changes and user picks reach the
            // same subject.
            uiState.navigationItemSubject.value = navigationItem
        }

        fun onBackPressed() {
            // Back is ignored unless the repository reports a logged-in session.
            if (repository.isLoggedIn()) {
                closeWallet()
            }
        }

        /**
         * This resets the state even when the wallet is already closed, and it always fires
         * finishEvent, so two calls send two events. It clears uiState.loading but leaves the
         * private loading flag as it is.
         */
        fun closeWallet() {
            walletOpen = false
            uiState.walletStatus.value = HomeActivityView.MenuTarget.NONE
            uiState.loading.value = false
            navigationEvents.finishEvent.call()
        }

        /*
            Toggles wallet visibility
         */
        fun toggleWallet() {
            // On the open path the target is set to WALLET, then markWalletOpen runs, then
            // walletOpenEvent fires, so any observer sees walletOpen already true.
            if (!walletOpen) {
                uiState.walletStatus.value = HomeActivityView.MenuTarget.WALLET
                markWalletOpen()
                navigationEvents.walletOpenEvent.call()
            } else {
                closeWallet()
            }
        }

        /*
            Dispatches the notifications event and closes the wallet
         */
        fun onNotificationsClicked() {
            // The event fires before closeWallet, so the view receives notificationsEvent before
            // finishEvent.
            navigationEvents.notificationsEvent.call()
            closeWallet()
        }

        /**
         * This sets uiState.loading, not the private loading flag that handleBackPress checks.
         */
        private fun markWalletOpen() {
            walletOpen = true
            uiState.loading.value = true
        }

        /**
         * Handle back press event
         *
         * @return true if event was consumed
         */
        fun handleBackPress(): Boolean {
            // loading is checked first. With both flags true, the first back press only hides
            // loading and the second closes the wallet.
            var consumed = false
            when {
                loading -> {
                    hideLoading()
                    consumed = true
                }
                walletOpen -> {
                    closeWallet()
                    consumed = true
                }
            }
            return consumed
        }

        /**
         * Clear loading flag
         */
        fun clearLoadingFlag() {
            // Both setters change only the flag; the UI follows on the next syncLoading call.
            loading = false
        }

        /**
         * Set loading flag
         */
        fun setLoadingFlag() {
            loading = true
        }

        /**
         * Synchronize UI depending on current loading flag
         */
        fun syncLoading() {
            // syncLoading pushes the current flag to walletVisible, so call it after
            // setLoadingFlag or clearLoadingFlag.
            if (loading) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        private fun showLoading() {
            // showLoading and hideLoading always set walletVisible and the loading flag together.
            uiState.walletVisible.value = true
            loading = true
        }

        private fun hideLoading() {
            uiState.walletVisible.value = false
            loading = false
        }
    }

    open inner class NavigationEvents : PostingScreenActions() {

        // region Drawer page clicked events
        val howToPlayEvent = MutableSingleLiveEvent<Void>()
        val termsOfServiceEvent = MutableSingleLiveEvent<Void>()
        val privacyPolicyEvent = MutableSingleLiveEvent<Void>()
        val helpEvent = MutableSingleLiveEvent<Void>()
        val profileEvent = MutableSingleLiveEvent<Void>()
        // endregion

        // region Wallet events
        // Dispatched when the wallet is closed
        val finishEvent = MutableSingleLiveEvent<Void>()
        // Request to open wallet view
        val walletOpenEvent = MutableSingleLiveEvent<Void>()
        // Dispatched by onNotificationsClicked
        val notificationsEvent = MutableSingleLiveEvent<Void>()
        // endregion
    }

    inner class TabState {

        val guestState: ValueLiveData<Boolean>

        val tabProgress: ValueLiveData<HomeTab?>

        init {
            // If isLoggedIn() is false at construction, guestState is true and tabProgress starts
            // at INITIAL; if it is true, tabProgress is null. Neither value is recomputed later.
            guestState = ValueLiveData(!isGuest)
            tabProgress = ValueLiveData(if (guestState.value == true) INITIAL else null)
        }

        val isGuest: Boolean
            get() = repository.isLoggedIn()

        fun advanceTab() {
            val nextTab: HomeTab?
            val nextNavigationItem: BottomNavigationItem
            // Both null and FINISH fall to else, which stays at FINISH and selects TRADING, so
            // calls made after the end change nothing further.
            when (tabProgress.value) {
                INITIAL -> {
                    nextTab = TRADING
                    nextNavigationItem = BottomNavigationItem.TRADING
                }
                TRADING -> {
                    nextTab = PORTFOLIO
                    nextNavigationItem = BottomNavigationItem.PORTFOLIO
                }
                PORTFOLIO -> {
                    nextTab = MATCHES
                    nextNavigationItem = BottomNavigationItem.MATCHES
                }
                MATCHES -> {
                    nextTab = TABLE
                    nextNavigationItem = BottomNavigationItem.TABLE
                }
                TABLE -> {
                    nextTab = RANKING
                    nextNavigationItem = BottomNavigationItem.RANKING
                }
                RANKING -> {
                    // toggleWallet flips whatever state the wallet is in. Starting from INITIAL
                    // with the wallet closed, the sixth call reaches WALLET and opens the wallet,
                    // and the seventh closes it, reaches FINISH and selects TRADING.
                    navigationActions.toggleWallet()
                    nextTab = WALLET
                    nextNavigationItem = BottomNavigationItem.RANKING
                }
                WALLET -> {
                    navigationActions.toggleWallet()
                    nextTab = FINISH
                    nextNavigationItem = BottomNavigationItem.TRADING
                }
                else -> {
                    nextTab = FINISH
                    nextNavigationItem = BottomNavigationItem.TRADING
                }
            }

            // The tab selection is updated before tabProgress, so observers of
            // navigationItemSubject see the new tab first.
            navigationActions.selectNavigationItem(nextNavigationItem)
            tabProgress.value = nextTab
        }

        fun markGuestMode() {
            // This only writes to the repository; guestState and tabProgress keep their initial
            // values.
            repository.setLoggedIn(true)
        }
    }

}
