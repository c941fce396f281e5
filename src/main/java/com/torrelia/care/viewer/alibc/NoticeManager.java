/*
 * Keeps the latest system announcement and the app and device version notices in a lazily created
 * shared instance. Setting a non-null announcement starts an ExpiryCheckTask on a single
 * java.util.Timer. When the task finds the end time reached, it calls the listener, drops the
 * announcement and stops itself. The version notices are plain holders with no expiry.
 */
package com.torrelia.care.viewer.alibc;

import com.torrelia.care.modelBean.AppVersionNotice;
import com.torrelia.care.modelBean.DeviceVersionNotice;
import com.torrelia.care.modelBean.SystemAnnounceNotice;
import com.torrelia.framwork.utiles.DateUtil2;

import java.util.Timer;
import java.util.TimerTask;

public class NoticeManager {

    private ExpiryListener listener;

    private SystemAnnounceNotice systemAnnounce;
    private AppVersionNotice appVersionNotice;
    private DeviceVersionNotice deviceVersionNotice;
    
    /**
     * The Timer's single background thread runs every expiry check, so the listener is called off
     * the main thread.
     */
    private Timer timer = new Timer();
    private TimerTask expiryTask;

    private static NoticeManager instance;
    
    private NoticeManager() {}
    
    public static NoticeManager getInstance() {
        if (null == instance) {
            instance = new NoticeManager();
        }
        return instance;
    }

    public void setSystemAnnounce(SystemAnnounceNotice systemAnnounce) {
        if (null != expiryTask) {
            expiryTask.cancel();
            expiryTask = null;
        }
        this.systemAnnounce = systemAnnounce;
        if (null != systemAnnounce) {
            // Each non-null set replaces the previous check with one every 60 s on the shared
            // timer, starting at once. A task stops once it sees an expired or absent announcement.
            expiryTask = new ExpiryCheckTask();
            timer.schedule(expiryTask, 0, 1000 * 60);
        }
    }

    public void clearSystemAnnounce() {
        // Does not cancel the task directly; the task's next run sees null and cancels itself.
        this.systemAnnounce = null;
    }
    
    public AppVersionNotice getAppVersionNotice() {
        return appVersionNotice;
    }

    public DeviceVersionNotice getDeviceVersionNotice() {
        return deviceVersionNotice;
    }
    
    public SystemAnnounceNotice getSystemAnnounce() {
        return systemAnnounce;
    }
    
    public void setAppVersionNotice(AppVersionNotice appVersionNotice) {
        this.appVersionNotice = appVersionNotice;
    }
    
    public void setListener(ExpiryListener listener) {
        this.listener = listener;
    }

    public interface ExpiryListener {
        void onExpired();
    }

    private class ExpiryCheckTask extends TimerTask {

        @Override
        public void run() {
            SystemAnnounceNotice announce = NoticeManager.this.systemAnnounce;
            if (null != announce) {
                SystemAnnounceNotice.Content content = announce.getContent();
                String now = DateUtil2.getCurrentDateTime();
                // Date-time strings are compared by character order, which matches time order only
                // when both use the same fixed-width, year-first layout.
                if (now.compareTo(content.getEndTime()) >= 0) {
                    if (listener != null) {
                        listener.onExpired();
                    }
                    clearSystemAnnounce();
                    cancel();
                }
            } else {
                cancel();
            }
        }

    }

    public void setDeviceVersionNotice(DeviceVersionNotice deviceVersionNotice) {
        this.deviceVersionNotice = deviceVersionNotice;
    }

}
