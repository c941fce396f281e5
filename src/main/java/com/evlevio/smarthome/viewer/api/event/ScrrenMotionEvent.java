/*
 * Holds gesture-related state tied to one device id: a failure listener, a gesture listener, and a
 * detection flag that starts enabled.
 */
package com.evlevio.smarthome.viewer.api.event;

import android.view.GestureDetector;

import com.evlevio.smarthome.viewer.callback.IFailureLisener;

public class ScrrenMotionEvent {

    /**
     * 巡航和预置点失败监听器
     */
    private IFailureLisener cruiseLisener;
    private String deviceid;

    /**
     * 手势监听器
     */
    private GestureDetector.OnGestureListener gestureListener;
    /**
     * 是否开启监听
     */
    private boolean isGestureDetector = true;

}
