package com.brimedor.livedata.booleanlogic

import android.arch.lifecycle.LiveData
import com.brimedor.livedata.mediator.combine.TwoSourceLiveData

// Combines two Boolean sources into one Boolean value using the given operator
open class BinaryBooleanLiveData(
        firstSourceData: LiveData<Boolean>?,
        secondSourceData: LiveData<Boolean>?,
        onChanged: (Boolean?, Boolean?) -> Boolean
) : TwoSourceLiveData<Boolean, Boolean, Boolean>(firstSourceData, secondSourceData, onChanged)
