/*
 * Adds a form-validity flag to the posting screen view model. Each base-typed property
 * (navigation, events, notifications, accessor, eventDispatcher, actions) is redirected to one
 * validated instance, so base code and subclasses share the same events, state and commands
 * objects. Subclasses implement isFormValid and call publishValidity after each input check to
 * push the result into validity.
 */
package com.galmerex.architecture.kotlin.view.common.validation_screen

import android.arch.lifecycle.MutableLiveData
import com.galmerex.architecture.base.BaseRequestViewModel
import com.galmerex.architecture.kotlin.BaseViewModel
import com.galmerex.feature.common.kotlin.posting_screen.PostingScreenViewModel

abstract class ValidatedScreenViewModel(baseRepository: BaseRequestViewModel) : PostingScreenViewModel(baseRepository) {

    override val navigation: BaseViewModel.Navigation
        get() = validatedEvents

    override val events: PostingScreenEvents
        get() = validatedEvents

    open val validatedEvents: ValidatedEvents
        get() = validatedEventsInstance

    override val notifications: BaseViewModel.Notifications
        get() = validatedState

    override val accessor: PostingScreenAccessor
        get() = validatedState

    open val validatedState: ValidatedState
        get() = validatedStateInstance

    override val eventDispatcher: BaseViewModel.EventDispatcher
        get() = validatedCommands

    override val actions: PostingScreenActions
        get() = validatedCommands

    open val validatedCommands: ValidatedCommands
        get() = validatedCommandsInstance

    /**
     * Writes the current isFormValid result through setValue, which LiveData expects on the main
     * thread; observers such as the fragment's action button then update.
     */
    fun publishValidity() {
        this.validatedState.validity.value = isFormValid()
    }

    abstract fun isFormValid(): Boolean

    private val validatedEventsInstance = ValidatedEvents()
    private val validatedStateInstance = ValidatedState()
    private val validatedCommandsInstance = ValidatedCommands()


    open inner class ValidatedEvents : PostingScreenEvents()

    open inner class ValidatedState : PostingScreenAccessor() {
        val validity = MutableLiveData<Boolean>()
    }

    open inner class ValidatedCommands : PostingScreenActions()
}
