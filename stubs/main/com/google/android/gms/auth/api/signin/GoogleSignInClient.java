// Stand-in for Google sign-in's client (a sign-in service that can't be had here): its sign-in
// intent opens the stand-in's sign-in screen (signin.SignInScreen), whose answer
// GoogleSignIn.getSignedInAccountFromIntent reads.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import signin.SignInScreen;

public class GoogleSignInClient {
    private final Activity activity;

    GoogleSignInClient(Activity activity) {
        this.activity = activity;
    }

    public Intent getSignInIntent() {
        return SignInScreen.intent(activity, SignInScreen.GOOGLE);
    }
}
