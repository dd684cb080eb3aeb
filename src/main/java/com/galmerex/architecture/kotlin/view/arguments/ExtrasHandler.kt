package com.galmerex.architecture.kotlin.view.arguments

import android.os.Bundle

interface ExtrasHandler {

    /**
     * Called when the extras bundle is not empty.
     */
    fun handleExtras(extras: Bundle) {
    }

    /**
     * Null and empty extras are skipped; handleExtras only receives a non-empty bundle.
     */
    fun handleExtrasIfPresent(extras: Bundle?) {
        if (extras != null && !extras.isEmpty) {
            handleExtras(extras)
        }
    }
}
