// Stand-in for Google sign-in (a sign-in service that can't be had here). It reads the result that
// the sign-in screen put in its answer: the account's "id", "idToken" and "displayName" extras.
// An answer without an account is the user's cancel (status 12501), as the service reports it.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    public static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String id = data == null ? null : data.getStringExtra("id");
        if (id == null || id.isEmpty()) {
            return Task.forException(new ApiException(SIGN_IN_CANCELLED));
        }
        return Task.forResult(new GoogleSignInAccount(id, data.getStringExtra("idToken"), data.getStringExtra("displayName")));
    }
}
