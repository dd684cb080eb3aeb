/*
 * Builds a live object from a factory and a list of flow creators. start asks the factory for a
 * fresh object, then calls each creator with it and feeds the start data to the step the creator
 * returns. Every alias below only forwards to start, so each call makes a new object and runs
 * every creator again.
 */
package com.brimedor.firebaseLiveData.builder

import com.brimedor.firebaseLiveData.builder.flow.base.QueryStep
import com.brimedor.firebaseLiveData.data.liveObject.LiveObject

class LiveObjectBuilder<LiveObj : LiveObject, StartData> private constructor(
    private val liveObjectFactory: () -> LiveObj
) {
    /**
     * Filled only by the companion create; each entry is called again on every start with that
     * start's new object.
     */
    private var flows: MutableList<(LiveObj) -> QueryStep<in StartData, *>> = mutableListOf()

    fun start(data: StartData): LiveObj =
        liveObjectFactory.invoke().apply {
            flows.forEach {
                // Creators run in insertion order, and every returned step gets the same start
                // data.
                it.invoke(this).receive(data = data)
            }
        }

    // The callers start a flow under these names too
    fun create(data: StartData): LiveObj = start(data)
    fun build(data: StartData): LiveObj = start(data)
    fun load(data: StartData): LiveObj = start(data)
    fun get(data: StartData): LiveObj = start(data)
    operator fun invoke(data: StartData): LiveObj = start(data)

    companion object {
        @Suppress("RedundantVisibilityModifier")
        public fun <LiveObj : LiveObject, StartData> create(
            liveObjectFactory: () -> LiveObj,
            vararg flowCreator: (LiveObj) -> QueryStep<in StartData, *>
        ): LiveObjectBuilder<LiveObj, StartData> =
            LiveObjectBuilder<LiveObj, StartData>(liveObjectFactory)
                .apply {
                    // Creators are kept in argument order, which is the order start later runs
                    // them.
                    flows.addAll(flowCreator)
                }


        // Lets callers write LiveObjectBuilder(factory, creator) for the common case of a single
        // flow.
        @JvmName("createFromFirstFlow")
        operator fun <LiveObj : LiveObject, StartData> invoke(
            liveObjectFactory: () -> LiveObj,
            flowCreator: (LiveObj) -> QueryStep<in StartData, *>
        ): LiveObjectBuilder<LiveObj, StartData> =
            create<LiveObj, StartData>(liveObjectFactory, flowCreator)
    }
}
