/*
 * Supplies the shared FirebaseAuth instance for injection as a singleton.
 */
package com.galmerex.data.auth

import com.google.firebase.auth.FirebaseAuth

import javax.inject.Singleton

class FirebaseAuthModule {

    @Singleton
    fun provideFirebaseAuth(): FirebaseAuth = FirebaseAuth.getInstance()
}
