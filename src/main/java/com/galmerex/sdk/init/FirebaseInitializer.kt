/*
 * Initializes the default FirebaseApp from the given context when initialize runs.
 */
package com.galmerex.sdk.init

import android.content.Context
import com.google.firebase.FirebaseApp

class FirebaseInitializer constructor(private val context: Context) : Initializer {

    override fun initialize() {
        FirebaseApp.initializeApp(context)
    }
}
