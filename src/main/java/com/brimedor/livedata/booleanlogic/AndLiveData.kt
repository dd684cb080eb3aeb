/*
 * Combines two optional Boolean sources with andOnChanged into one Boolean LiveData.
 */
package com.brimedor.livedata.booleanlogic

import android.arch.lifecycle.LiveData

class AndLiveData(
        firstSourceData: LiveData<Boolean>? = null,
        secondSourceData: LiveData<Boolean>? = null
) : BinaryBooleanLiveData(
        firstSourceData,
        secondSourceData,
        ::andOnChanged
)
