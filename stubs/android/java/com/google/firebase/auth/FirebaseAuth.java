// Stand-in for FirebaseAuth of com.google.firebase:firebase-auth (not served): signs in with a
// phone credential only when its code is the one PhoneAuthProvider sent for its verification id.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static final FirebaseAuth instance = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public Task<Void> signInWithCredential(PhoneAuthCredential credential) {
        if (PhoneAuthProvider.useCode(credential.verificationId, credential.getSmsCode())) {
            return Tasks.forResult(null);
        }
        return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                "ERROR_INVALID_VERIFICATION_CODE: the SMS verification code is invalid"));
    }
}
