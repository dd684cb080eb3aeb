/*
 * Single-method contract for startup components that set up a library on demand.
 */
package com.galmerex.sdk.init

interface Initializer {
    fun initialize()
}
