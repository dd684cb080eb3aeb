/*
 * Declares an injectable subclass of BaseViewModel2 with no members of its own.
 */
package com.galmerex.feature.authorization.register.terms_and_conditions

import com.galmerex.architecture.base.BaseViewModel2
import javax.inject.Inject

class TermsAndConditionsRepository @Inject constructor() : BaseViewModel2()
