/*
 * Doorbell settings by deviceId. getDoorbellParam returns a DoorbellParam directly, while each
 * setter and each ring call answers through its callback. setVolume is the only one that also
 * returns an ITask. Flags and times are plain ints.
 */
package com.evlevio.smarthome.viewer.api.doorbell;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.callback.IGetSoundListCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;

public interface DoorbellManager {

    DoorbellParam getDoorbellParam(String deviceId);

    void getRingList(String deviceId, int type, IGetSoundListCallback callback);

    void playAlarmRing(String deviceId, IResultCallback callback);

    void quickReply(String deviceId, String name, IResultCallback callback);

    void setAlarmActiveTime(String deviceId, int time, IResultCallback callback);

    void setAlarmDuration(String deviceId, int duration, IResultCallback callback);

    void setAlarmInterval(String deviceId, int interval, IResultCallback callback);

    void setCameraWDR(String deviceId, boolean open, IResultCallback callback);

    /**
     * Sets activeTime, sensitive, alarmDuration, alarmInterval and pushInterval in one call.
     */
    void setDefaultParam(String deviceId, int activeTime, int sensitive, int alarmDuration, int alarmInterval, int pushInterval, IResultCallback callback);

    void setForceRemoveOpenFlag(String deviceId, int flag, IResultCallback callback);

    void setHumanOpenFlag(String deviceId, int flag, IResultCallback callback);

    void setMotionOpenFlag(String deviceId, int flag, IResultCallback callback);

    void setPushInterval(String deviceId, int interval, IResultCallback callback);

    void setPushTimeParam(String deviceId, PushTimeParam pushTimeParam, IResultCallback callback);

    void setPushType(String deviceId, int type, IResultCallback callback);

    void setSensitive(String deviceId, int sensitive, IResultCallback callback);

    void setStayOpenFlag(String deviceId, int flag, IResultCallback callback);

    ITask setVolume(String deviceId, int volume, IResultCallback callback);

    void switchDoorbellRing(String deviceId, String filename, IResultCallback callback);

    /**
     * Overload of setCameraWDR that takes a wdr int next to the open switch.
     */
    void setCameraWDR(String deviceId, boolean open, int wdr, IResultCallback callback);
}
