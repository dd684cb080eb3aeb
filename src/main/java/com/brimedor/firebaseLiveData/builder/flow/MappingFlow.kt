/*
 * A step that maps received data with the translator and sends the result to each next step; null
 * input or a null translation stops the chain.
 */
package com.brimedor.firebaseLiveData.builder.flow

import com.brimedor.firebaseLiveData.builder.flow.base.QueryStep

open class MappingFlow<ReceivedData : Any?, ProducedData : Any?>(
        private val dataTranslator: (ReceivedData) -> ProducedData?
) : QueryStep<ReceivedData, ProducedData>() {

    override fun receive(
            data: ReceivedData?
    ) {
        data
                ?.let(dataTranslator)
                ?.let {
                    getSteps().forEach { nextStep -> nextStep.receive(data = it) }
                }
    }
}
