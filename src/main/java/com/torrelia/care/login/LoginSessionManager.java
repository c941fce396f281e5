package com.torrelia.care.login;

import android.content.Context;

import com.hm.base.BaseApplication;
import com.torrelia.framwork.utiles.EasySpHelper;

import app.constants2.IntentKeys;

/**
 * The app's side of the login session: what a login stores beside the SDK's own session (the
 * third-party login flag and the account used as push alias). A logout clears it together with
 * the SDK logout, so the next login starts clean.
 */
public class LoginSessionManager {

    private static volatile LoginSessionManager instance;

    private LoginSessionManager() {
    }

    public static LoginSessionManager getInstance() {
        if (instance == null) {
            synchronized (LoginSessionManager.class) {
                if (instance == null) {
                    instance = new LoginSessionManager();
                }
            }
        }
        return instance;
    }

    /**
     * Removes the session values that a login wrote; the account remembered for the login form stays.
     */
    public void clearSession() {
        Context context = BaseApplication.getInstance();
        if (context == null) {
            return;
        }
        EasySpHelper.getInstance(context)
                .remove(EasySpHelper.SpKeys.IS_LOGIN_BY_THIRD)
                .remove(IntentKeys.umengAliasName);
    }
}
