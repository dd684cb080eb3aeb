/*
 * Gives the wallet SB Points screen its view model by filling the three base class slots with
 * inner classes. Header and Footer add nothing to their base types, while LiveDataAccessor
 * re-exposes the repository's live values.
 */
package com.galmerex.feature.wallet.fragment.sb_points

import com.brimedor.livedata2.ValueLiveData as InitializedMutableLiveData
import com.galmerex.architecture.kotlin.BaseViewModel

class SBPointsFragViewModel(
    override val repository: SBPointsRepository
) : BaseViewModel(repository) {

    val header = Header()
    val accessor = LiveDataAccessor()
    val footer = Footer()

    /**
     * Each getter returns the single stored instance, so every caller gets the same object.
     */
    override val navigation get() = header

    override val notifications get() = accessor

    override val eventDispatcher get() = footer

    inner class Header : Navigation()

    inner class LiveDataAccessor : BaseViewModel.Notifications() {

        /**
         * These hold the repository's own LiveData objects rather than copies, so a value posted
         * through the repository reaches observers of the accessor.
         */
        val userName: InitializedMutableLiveData<String> = repository.userName
        val sbPoints: InitializedMutableLiveData<Int> = repository.sbPoints

    }

    inner class Footer : EventDispatcher()

}
