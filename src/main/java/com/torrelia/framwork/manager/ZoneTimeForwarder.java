/*
 * Relays the SDK's time-zone reply for a ZoneTimeTask: errors go straight to the task's callback,
 * and a successful read goes to the task's manager applyTimeZone together with the task's
 * activity, device id and callback, which builds the zone label.
 */
package com.torrelia.framwork.manager;

import com.evlevio.smarthome.viewer.callback.IGetTimeZoneCallback;

class ZoneTimeForwarder implements IGetTimeZoneCallback {
    final ZoneTimeTask task;

    ZoneTimeForwarder(ZoneTimeTask task) {
        this.task = task;
    }

    @Override
    public void onError(int errorCode) {
        this.task.callback.onError(errorCode);
    }

    @Override
    public void onSuccess(boolean isAuto, String strTime, int nTimeZoneShift,
                          String strTimeZoneId, String strTimeZoneName) {
        ZoneTimeTask current = this.task;
        current.manager.applyTimeZone(current.activity,
                current.deviceId,
                nTimeZoneShift,
                isAuto,
                strTime,
                strTimeZoneId,
                strTimeZoneName,
                current.callback);
    }
}
