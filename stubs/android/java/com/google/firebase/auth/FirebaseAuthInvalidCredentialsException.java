// Stand-in for FirebaseAuthInvalidCredentialsException of com.google.firebase:firebase-auth (not served).
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {

    public FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}
