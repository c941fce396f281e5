/*
 * Registers an analytics listener under a router path and sends its events to Firebase Analytics.
 * setupAnalytics must run before trackEvent, because it sets the FirebaseAnalytics instance that
 * trackEvent uses. The lifecycle and page callbacks have empty bodies.
 */
package com.hm.adforeign

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.hm.adbase.AnalyticsListener
import com.hm.hrouter.facade.annotation.Route
import java.util.HashMap

@Route(path = "/adforegin/analysis")
class FirebaseAnalyticsTracker : AnalyticsListener {

    /**
     * Only setupAnalytics sets this, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun setupAnalytics(context: Context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    override fun trackEvent(context: Context, eventId: String, map: HashMap<String, String>?) {
        // Logs a SELECT_CONTENT event whose bundle holds constant item id, item name and content
        // type values.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, "firebase")
            putString(FirebaseAnalytics.Param.ITEM_NAME, "firebase")
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image")
        })
    }

    override fun init(context: Context) {
    }

    override fun onStart(context: Context) {
    }

    override fun onStop(context: Context) {
    }

    override fun onPause(context: Context) {
    }

    override fun onPageStart(viewName: String) {
    }

    override fun onPageEnd(viewName: String) {
    }

    override fun onDestroy(context: Context) {
    }
}
