package com.galmerex.architecture.kotlin.view.arguments

import android.os.Bundle

interface ArgumentsHandler {

    /**
     * Called when the arguments bundle is not empty.
     */
    fun handleArguments(arguments: Bundle) {
    }

    /**
     * Null and empty bundles are both skipped, so handleArguments only ever receives a non-empty
     * bundle.
     */
    fun handleArgumentsIfPresent(arguments: Bundle?) {
        if (arguments != null && !arguments.isEmpty) {
            handleArguments(arguments)
        }
    }
}
