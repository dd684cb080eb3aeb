/*
 * Base node of a step chain. Each step receives one type of data and keeps a list of downstream
 * steps that accept what it produces.
 */
package com.brimedor.firebaseLiveData.builder.flow.base

import com.brimedor.firebaseLiveData.builder.flow.base.receiver.DataReceiver

abstract class QueryStep<ReceivedData, ProducedData> : DataReceiver<ReceivedData> {

    private val steps: MutableList<QueryStep<in ProducedData, *>> = mutableListOf()

    open fun addStep(queryStep: QueryStep<in ProducedData, *>): QueryStep<ReceivedData, ProducedData> = addSteps(queryStep)

    fun getSteps(): List<QueryStep<in ProducedData, *>> = steps

    /**
     * Appends the steps in the given order without checking for duplicates, and returns this step
     * so that calls can be chained.
     */
    open fun addSteps(vararg querySteps: QueryStep<in ProducedData, *>): QueryStep<ReceivedData, ProducedData> {
        steps.addAll(querySteps)
        return this
    }
}
