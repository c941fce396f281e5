package com.hm.base.utils;

import android.content.Context;

/**
 * Holds the application context for code that has no context of its own. Set once from the
 * Application's onCreate; null before that.
 */
public final class AppContextManager {
    private static final AppContextManager INSTANCE = new AppContextManager();
    private volatile Context context;

    private AppContextManager() {
    }

    public static AppContextManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context == null ? null
                : (context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public Context getContext() {
        return context;
    }
}
