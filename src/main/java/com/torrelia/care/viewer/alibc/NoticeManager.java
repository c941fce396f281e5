package com.torrelia.care.viewer.alibc;

import com.torrelia.care.modelBean.AppVersionNotice;
import com.torrelia.care.modelBean.DeviceVersionNotice;
import com.torrelia.care.modelBean.SystemAnnounceNotice;
import com.torrelia.framwork.utiles.DateUtil2;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Process-wide holder of the latest notices. It also clears the system announcement once its end
 * time has passed.
 */
public class NoticeManager {

    private ExpiryListener listener;

    private SystemAnnounceNotice systemAnnounce;
    private AppVersionNotice appVersionNotice;
    private DeviceVersionNotice deviceVersionNotice;
    
    private Timer timer = new Timer();

    private static NoticeManager instance;
    
    private NoticeManager() {}
    
    /**
     * Not synchronized, so calls from more than one thread could create two instances.
     */
    public static NoticeManager getInstance() {
        if (null == instance) {
            instance = new NoticeManager();
        }
        return instance;
    }

    public void setSystemAnnounce(SystemAnnounceNotice systemAnnounce) {
        if (null != systemAnnounce) {
            // Each non-null set schedules another check every 60 s on the shared timer, starting
            // at once. A task stops only after it sees an expired announcement.
            timer.schedule(new ExpiryCheckTask(), 0, 1000 * 60);
        }
        this.systemAnnounce = systemAnnounce;
    }

    public void clearSystemAnnounce() {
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
            if (null != NoticeManager.this.systemAnnounce) {
                SystemAnnounceNotice.Content content = NoticeManager.this.systemAnnounce.getContent();
                String now = DateUtil2.getCurrentDateTime();
                // Compares date-time strings as text, which is correct only while both use the
                // same fixed-width format.
                if (now.compareTo(content.getEndTime()) >= 0) {
                    if (listener != null) {
                        listener.onExpired();
                    }
                    clearSystemAnnounce();
                    // Only this task is cancelled; the Timer thread keeps running.
                    cancel();
                }
            }
        }

    }

    public void setDeviceVersionNotice(DeviceVersionNotice deviceVersionNotice) {
        this.deviceVersionNotice = deviceVersionNotice;
    }

}
