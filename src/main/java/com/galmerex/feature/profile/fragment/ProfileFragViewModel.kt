/*
 * Handles profile screen input: ProfileEvents turns button clicks into single-shot ProfileFlow
 * events that the router observes, and deactivateAccount sends the deactivation request through
 * ProfileRepository. On success it clears stored session data and signs out before firing
 * logoutEvent, and a 401 response posts an error snackbar.
 */
package com.galmerex.feature.profile.fragment

import com.brimedor.livedata.single.MutableSingleLiveEvent
import com.galmerex.data.snackbar.SnackbarMessage
import com.galmerex.feature.common.kotlin.posting_screen.PostingScreenViewModel
import com.galmerex.uk.R
import okhttp3.ResponseBody

class ProfileFragViewModel(
        repository: ProfileRepository)
    : PostingScreenViewModel(repository) {

    /**
     * Narrowed to ProfileRepository so the inner classes can reach deactivation, data clearing and
     * sign-out.
     */
    override val repository: ProfileRepository = repository
    override val events = ProfileEvents()
    override val accessor: ProfileMessages = ProfileMessages()
    val flow = ProfileFlow()
    /**
     * The base class reaches the same ProfileFlow instance through actions.
     */
    override val actions get() = flow

    inner class ProfileEvents: PostingScreenEvents() {

        fun onChangePasswordClick() {
            flow.changePasswordEvent.call()
        }

        fun onDeactivateClick() {
            flow.deactivateEvent.call()
        }

        fun deactivateAccount() {
            repository.deactivateAccount(object: ResponseCallback<ResponseBody>() {
                override fun setUp() {
                    // 401 Unauthorized
                    addErrorCodeHandler(401) {
                        accessor.permanentMessageSource.postValue(SnackbarMessage.WithResId(R.string.error_deactivate_account_request_failed, SnackbarMessage.Type.ERROR))
                    }
                }

                // Tokens, the stored user and the Firebase session are removed before logoutEvent
                // fires, because that event opens the login screen.
                override fun onSuccess(response: ResponseBody) {
                    super.onSuccess(response)
                    repository.clearUserData()
                    repository.signOut()
                    flow.logoutEvent.call()
                }
            })
        }
    }

    inner class ProfileMessages: PostingScreenAccessor()

    inner class ProfileFlow: PostingScreenActions() {
        val changePasswordEvent = MutableSingleLiveEvent<Void>()
        val deactivateEvent = MutableSingleLiveEvent<Void>()
        val logoutEvent = MutableSingleLiveEvent<Void>()
    }
}
