/*
 * Singleton that registers itself with the SDK as both event notice and alarm event listener and
 * routes each EventBean handed to its overrides to NotificationManager: localPush for
 * onBackgroundEvent, alarmMsg for onForegroundEvent.
 */
package com.torrelia.care.viewer.message;

import android.content.Context;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.callback.IEventNoticeListener;
import com.torrelia.care.viewer.push.mediapush.NotificationManager;
import com.torrelia.framwork.manager.CloudEventManager;

public class MessageManager extends CloudEventManager  implements IEventNoticeListener {
    protected static MessageManager instance;

    private MessageManager(){
        super();
        ZJViewerSdk.getInstance().registerEventNoticeListener(this);
        ZJViewerSdk.getInstance().registerAlarmEventListener(this);
    }
    /**
     * The Context argument is not used; the first call creates the instance and does the SDK
     * registrations.
     */
    public static MessageManager getInstance(Context context) {
        if (instance == null) {
            instance = new MessageManager();
        }

        return instance;
    }



    @Override
    protected void onBackgroundEvent(EventBean bean) {
        NotificationManager.getInstance().localPush(bean);
    }

    @Override
    protected void onForegroundEvent(EventBean bean) {
        NotificationManager.getInstance().alarmMsg(bean);
    }
}
