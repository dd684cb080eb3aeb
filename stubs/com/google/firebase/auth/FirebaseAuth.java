// Stand-in for Firebase Auth (plain: there is no sign-in service behind it). A custom token signs in when it
// is not empty and fails otherwise; signOut ends the session.
package com.google.firebase.auth;

import android.text.TextUtils;
import com.google.android.gms.tasks.Task;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    private String signedInToken;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public synchronized Task<AuthResult> signInWithCustomToken(String token) {
        if (TextUtils.isEmpty(token)) {
            return new Task<>(null, new IllegalArgumentException("The custom token is empty"));
        }
        signedInToken = token;
        return new Task<AuthResult>(new AuthResult() { }, null);
    }

    public synchronized void signOut() {
        signedInToken = null;
    }
}
