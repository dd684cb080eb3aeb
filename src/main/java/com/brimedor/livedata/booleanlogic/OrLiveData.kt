/*
 * Combines two optional Boolean sources with orOnChanged into one Boolean LiveData.
 */
package com.brimedor.livedata.booleanlogic

import android.arch.lifecycle.LiveData

class OrLiveData(
        firstSourceData: LiveData<Boolean>? = null,
        secondSourceData: LiveData<Boolean>? = null
) : BinaryBooleanLiveData(
        firstSourceData,
        secondSourceData,
        ::orOnChanged
)
