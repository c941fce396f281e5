package com.hm.adforeign

import android.app.Activity
import android.content.Context
import com.google.android.ump.FormError

/**
 * Gathers the user's consent to ads before AdmobAdManager requests any. The consent form service
 * (Google's User Messaging Platform) is not served here, so no form is shown: a gathering ends
 * with no error, and ads may be requested once consent has been gathered.
 */
class GoogleMobileAdsConsentManager private constructor(context: Context) {

    fun interface OnConsentGatheringCompleteListener {
        fun consentGatheringComplete(error: FormError?)
    }

    private var consentGathered = false

    /** Forgets the consent gathered so far. */
    fun reset() {
        consentGathered = false
    }

    fun gatherConsent(activity: Activity, listener: OnConsentGatheringCompleteListener) {
        consentGathered = true
        listener.consentGatheringComplete(null)
    }

    fun canRequestAds(): Boolean {
        return consentGathered
    }

    companion object {
        @Volatile
        private var instance: GoogleMobileAdsConsentManager? = null

        fun getInstance(context: Context): GoogleMobileAdsConsentManager {
            return instance ?: synchronized(this) {
                instance ?: GoogleMobileAdsConsentManager(context.applicationContext ?: context).also { instance = it }
            }
        }
    }
}
