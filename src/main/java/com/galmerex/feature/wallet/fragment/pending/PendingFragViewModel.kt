/*
 * Ties a PendingRepository to BaseViewModel as its overriding repository.
 */
package com.galmerex.feature.wallet.fragment.pending

import com.galmerex.architecture.kotlin.BaseViewModel

class PendingFragViewModel(
    override val repository: PendingRepository): BaseViewModel(repository)
