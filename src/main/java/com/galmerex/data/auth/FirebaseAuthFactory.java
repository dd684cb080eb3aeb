/*
 * Dagger factory that obtains FirebaseAuth from FirebaseAuthModule. get, createFirebaseAuth and
 * provideFirebaseAuth all lead to requireFirebaseAuth, which calls the module's provider method.
 */
package com.galmerex.data.auth;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseAuthFactory implements Factory {
  private final FirebaseAuthModule authModule;

  @Override
  public Object get() {
    return createFirebaseAuth();
  }

  public FirebaseAuthFactory(FirebaseAuthModule authModule) {
    this.authModule = authModule;
  }

  public FirebaseAuth createFirebaseAuth() {
    return provideFirebaseAuth(authModule);
  }

  public static FirebaseAuth provideFirebaseAuth(FirebaseAuthModule instance) {
    return requireFirebaseAuth(instance);
  }

  public static FirebaseAuthFactory create(FirebaseAuthModule authModule) {
    return new FirebaseAuthFactory(authModule);
  }

  public static FirebaseAuth requireFirebaseAuth(FirebaseAuthModule instance) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.provideFirebaseAuth(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
