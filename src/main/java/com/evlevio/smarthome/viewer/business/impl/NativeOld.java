/*
 * Holds native entry points for older devices, covering LAN search, version checks and downloads,
 * timeline icons, schedules and a DAC timer. It sits behind the same lazily created singleton as
 * the other native classes. All the work happens in native code, and this class keeps no state.
 */
package com.evlevio.smarthome.viewer.business.impl;

import com.evlevio.smarthome.viewer.old.bean.InnerDACOption;
import com.evlevio.smarthome.viewer.old.bean.ScheduleInfo;

import java.util.List;

public class NativeOld {

    public static synchronized NativeOld getInstance() {
        return SingleFactory.instance;
    }

    private NativeOld() {

    }

    private static class SingleFactory {
        private static final NativeOld instance = new NativeOld();
    }

    /**
     *   用来判断是否为老设备
     */
    public native int isOldDevice(String deviceId);

    public native int  init();

    public native int  destroy();

    public native int startQRLanSearch(int isNvr);

    public native int stopQRLanSearch();

    /**
     * Has the same name as NativeCommand.checkVersion, but JNI binds it through this class's name,
     * so it is a separate native function.
     */
    public native int checkVersion(String deviceId);

    public native int getCanUpdateToHmDevList();

    public native int  updateVersion(String deviceId);

    public native int  downVersion(String deviceId);

    public native int  cancelDownVersion(String deviceId);

    /**
     * dates uses the C-style array declaration, the same as String[] dates, and as an array it is
     * passed to native code by reference.
     */
    public native int  getTimeLineIcons(String seviceId, int streamId, String dateStart,
                                        String dates[]);

    public native int setTimeRecordInfo(String deviceId, List<ScheduleInfo> listInfo);

    //内置DAC专用接口
    public native int setInnerDacTimer(String deviceId, InnerDACOption option);
}
