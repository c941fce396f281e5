/*
 * Sends app events to Firebase Analytics through one shared tracker that obtain builds on its
 * first call. Each event is logged under its event id, with one string value in a fresh Bundle.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.torrelia.carepro.EventReporter

class FirebaseEventTracker private constructor(context: Context) : EventReporter {

    private var analytics: FirebaseAnalytics? = null

    init {
        analytics = FirebaseAnalytics.getInstance(context)
    }

    companion object {

        private var instance: FirebaseEventTracker? = null

        /**
         * Only the first call's context builds the tracker, and later calls get the same object
         * whatever context they pass. The null check runs again inside the lock, so two threads
         * that both pass the first check still create one instance.
         */
        @JvmStatic
        fun obtain(context: Context): FirebaseEventTracker {
            if (instance == null)
                synchronized(FirebaseEventTracker::class.java) {
                    if (instance == null)
                        instance =
                            FirebaseEventTracker(
                                context
                            )
                }

            return instance!!
        }
    }

    override fun trackEvent(context: Context, eventId: String, eventName: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.METHOD, eventName)
        analytics?.logEvent(eventId,bundle)
    }

    override fun trackEventWithParam(context: Context, eventId: String, sourceID: String, eventName: String) {
        val bundle = Bundle()
        // The caller's sourceID becomes the parameter key, so the same event id can carry
        // different keys.
        bundle.putString(sourceID, eventName)
        analytics?.logEvent(eventId,bundle)
    }
}
