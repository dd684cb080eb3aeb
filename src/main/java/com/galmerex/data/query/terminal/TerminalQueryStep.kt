/*
 * Base for query steps that end a flow: both ways of chaining further steps throw
 * UnsupportedOperationException, so nothing can follow a subclass.
 */
package com.galmerex.data.query.terminal

import com.brimedor.firebaseLiveData.builder.flow.base.QueryStep

abstract class TerminalQueryStep<ReceivedData, ProducedData> : QueryStep<ReceivedData, ProducedData>() {

    override fun addStep(queryStep: QueryStep<in ProducedData, *>): QueryStep<ReceivedData, ProducedData> {
        throw UnsupportedOperationException("Final flow step. Can't have following actions.")
    }

    /**
     * The vararg form is blocked too, so steps cannot be appended in bulk either.
     */
    override fun addSteps(vararg querySteps: QueryStep<in ProducedData, *>): QueryStep<ReceivedData, ProducedData> {
        throw UnsupportedOperationException("Final flow step. Can't have following actions.")
    }
}
