/*
 * Public timeline view whose overrides forward unchanged to HMTimeLineViewBase, plus shorthand
 * startTimeLine overloads and the download callback contract. The overloads fill in defaults: an
 * empty second argument, record mode and an expand value of 0.
 */
package com.evlevio.smarthome.viewer.ui.timeline;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Keep;
import androidx.fragment.app.FragmentManager;

import com.evlevio.smarthome.viewer.bean.config.EventBean;

import java.util.List;

public final class HMTimeLineView extends HMTimeLineViewBase {

    /**
     * Timeline modes given to startTimeLine: recordings on the device, or cloud recordings.
     */
    public static final int TIME_LINE_MODE_RECORD = 1002;
    public static final int TIME_LINE_MODE_CLOUD = 1003;

    public HMTimeLineView(Context context) {
        super(context);
    }

    public HMTimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HMTimeLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HMTimeLineView(Context context, String deviceId) {
        super(context, deviceId);
    }

    @Override
    public void clearDataAndCallback() {
        super.clearDataAndCallback();
    }

    @Override
    public void continueStream() {
        super.continueStream();
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void enableFilterEvent(boolean showMotion, boolean showFace, boolean showDoorbell, boolean showVoice) {
        super.enableFilterEvent(showMotion, showFace, showDoorbell, showVoice);
    }

    @Override
    public void setDeviceName(String name) {
        super.setDeviceName(name);
    }

    @Override
    public void setDownloadVideoCallback(DownloadVideoCallback callback) {
        super.setDownloadVideoCallback(callback);
    }

    @Override
    public void setFragmentManager(FragmentManager manager) {
        super.setFragmentManager(manager);
    }

    @Override
    public void showFaceImage(boolean isShow) {
        super.showFaceImage(isShow);
    }

    @Override
    public void showNavigationBar(boolean isShow) {
        super.showNavigationBar(isShow);
    }

    @Override
    public void stopStream() {
        super.stopStream();
    }



    @Override
    public void startTimeLine(String deviceId, String uid, int mode, int expand) {
        // Full form of startTimeLine; each shorter overload below ends here with its defaults.
        super.startTimeLine(deviceId, uid, mode, expand);
    }

    public void startTimeLine(String deviceId) {
        super.startTimeLine(deviceId, "", TIME_LINE_MODE_RECORD, 0);
    }

    /**
     * The time string goes into the base's second argument, the slot named uid in the
     * four-argument form.
     */
    public void startTimeLine(String deviceId, String time) {
        super.startTimeLine(deviceId, time, TIME_LINE_MODE_RECORD, 0);
    }

    /**
     * Only the mode is chosen here; the second argument stays empty and expand stays 0.
     */
    public void startTimeLine(String deviceId, int mode) {
        super.startTimeLine(deviceId, "", mode, 0);
    }


    public void startTimeLine(String deviceId, String time, int mode) {
        super.startTimeLine(deviceId, time, mode, 0);
    }

    @Keep
    public interface DownloadVideoCallback {
        /**
         * onDownloadByTime has two overloads: this one takes a video path and may throw
         * ClassNotFoundException, and the other takes a list of events.
         */
        void onDownloadByTime(String videoPath) throws ClassNotFoundException;
        void onDownloadByRange(String startPos, String endPos);

        void onPurchaseCloud(String uid);

        void onDownloadByTime(List<EventBean> eventList);
    }


}
