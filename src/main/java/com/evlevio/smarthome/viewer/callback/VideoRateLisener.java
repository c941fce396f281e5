/*
 * Listener reporting a video rate as a single long.
 */
package com.evlevio.smarthome.viewer.callback;

public interface VideoRateLisener {

    void onVideoRate(long rate);

}
