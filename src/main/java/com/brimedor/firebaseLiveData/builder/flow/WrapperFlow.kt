/*
 * A step that fills its wrapper with each non-null value it receives; it never calls getSteps, so
 * nothing is passed on.
 */
package com.brimedor.firebaseLiveData.builder.flow

import com.brimedor.firebaseLiveData.builder.flow.base.QueryStep
import com.brimedor.firebaseLiveData.data.liveObject.LiveObjectWrapper

class WrapperFlow<ReceivedData : Any?, Wrapper : LiveObjectWrapper>(
        private val objectWrapper: Wrapper,
        private val wrapperFiller: (Wrapper, ReceivedData) -> Unit
) : QueryStep<Any?, Any?>() {


    override fun receive(
            data: Any?
    ) {
        // Input is typed Any? so this step can follow a step of any output type, and the value is
        // cast to ReceivedData for the filler.
        @Suppress("UNCHECKED_CAST")
        data
                ?.let {
                    wrapperFiller.invoke(objectWrapper, it as ReceivedData)
                }
    }
}
