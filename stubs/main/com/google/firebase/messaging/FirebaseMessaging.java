// Stand-in for Firebase Cloud Messaging (push service): the registration token is made once per
// process after FirebaseApp.initializeApp; no message ever comes from a push server here.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private String token;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public synchronized Task<String> getToken() {
        try {
            FirebaseApp.getInstance();
        } catch (IllegalStateException e) {
            return Task.forException(e);
        }
        if (token == null) token = UUID.randomUUID().toString().replace("-", "");
        return Task.forResult(token);
    }
}
