// Stand-in for Firebase Auth's AuthResult: what a successful sign-in yields (the app reads nothing from it).
package com.google.firebase.auth;

public interface AuthResult {
}
