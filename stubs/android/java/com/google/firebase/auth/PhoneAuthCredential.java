// Stand-in for PhoneAuthCredential of com.google.firebase:firebase-auth (not served).
package com.google.firebase.auth;

/**
 * Unlike Firebase's class, this extends no AuthCredential.
 */
public class PhoneAuthCredential {

    final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
