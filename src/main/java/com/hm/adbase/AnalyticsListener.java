package com.hm.adbase;

import android.content.Context;

import com.hm.hrouter.facade.template.IProvider;

import java.util.HashMap;

/** An analytics source, looked up through the router: it is set up, hears events, pages and the app's life. */
public interface AnalyticsListener extends IProvider {
    void setupAnalytics(Context context);

    void trackEvent(Context context, String eventId, HashMap<String, String> map);

    void onStart(Context context);

    void onStop(Context context);

    void onPause(Context context);

    void onPageStart(String viewName);

    void onPageEnd(String viewName);

    void onDestroy(Context context);
}
