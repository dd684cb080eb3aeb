/*
 * Lets the help screen clear the tutorial-shown flag in user storage, which is field-injected
 * after construction.
 */
package com.galmerex.feature.help.fragment

import com.galmerex.architecture.base.BaseViewModel2
import com.galmerex.data.di.injection.UserStorage
import javax.inject.Inject

class HelpFragRepository @Inject constructor() : BaseViewModel2() {

    @Inject
    lateinit var userStorage: UserStorage

    fun disableHints() = userStorage.setTutorialShown(false)

}
