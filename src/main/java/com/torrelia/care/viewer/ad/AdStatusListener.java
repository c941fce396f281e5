/*
 * Callback notified whenever an advert is shown or hidden.
 */
package com.torrelia.care.viewer.ad;

public interface AdStatusListener {
    void onStatusChanged(boolean isShow);
}
