/*
 * Receives the price rows built from queried product details, or null when billing setup fails.
 */
package app.pay

import com.torrelia.pay.modle.GooglePlayInfo

interface GooglePlayInfoListener {
    fun onInfoLoaded(infoList: ArrayList<GooglePlayInfo>?)
}
