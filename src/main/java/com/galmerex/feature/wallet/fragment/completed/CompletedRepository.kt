/*
 * An injectable repository with no members beyond what BaseViewModel2 provides.
 */
package com.galmerex.feature.wallet.fragment.completed

import com.galmerex.architecture.base.BaseViewModel2
import javax.inject.Inject

class CompletedRepository @Inject constructor(
): BaseViewModel2()
