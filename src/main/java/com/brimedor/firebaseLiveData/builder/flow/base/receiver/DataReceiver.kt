/*
 * Single-method contract for any step that accepts data pushed into it, where the data may be
 * null.
 */
package com.brimedor.firebaseLiveData.builder.flow.base.receiver

interface DataReceiver<ReceivedData> {

    fun receive(data: ReceivedData?)
}
