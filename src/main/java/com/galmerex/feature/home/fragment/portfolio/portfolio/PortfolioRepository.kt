/*
 * Injectable repository with an empty constructor that adds nothing to BaseViewModel2.
 */
package com.galmerex.feature.home.fragment.portfolio.portfolio

import com.galmerex.architecture.base.BaseViewModel2
import javax.inject.Inject

class PortfolioRepository
@Inject constructor(

): BaseViewModel2() {


}
