/*
 * An injectable subclass of BaseViewModel2 with no members of its own.
 */
package com.galmerex.feature.wallet.fragment.pending

import com.galmerex.architecture.base.BaseViewModel2
import javax.inject.Inject

class PendingRepository @Inject constructor(
): BaseViewModel2()
