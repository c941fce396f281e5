package com.hm.hrouter.facade.template;

import android.content.Context;

/**
 * A service that the router creates once, by its path, and initialises with the app's context.
 */
public interface IProvider {
    void init(Context context);
}
