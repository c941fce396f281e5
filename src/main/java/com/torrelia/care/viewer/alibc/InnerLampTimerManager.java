/*
 * Builds one- or two-day timer schedules for the inner lamp and for DNSET and writes them to the
 * device through the SDK's older setInnerDacTimer call. Each public entry point first reads the
 * device's date-time through getZoneAndTime, or the phone's clock when the reply is empty or
 * fails. It then hands that string, a duration in minutes and an enable flag to
 * applyInnerDacTimer. startInnerLampTimer first switches the camera to automatic IR mode, and
 * switchIrMode writes a disabled, zero-length lamp schedule after a mode change unless the newer
 * night-vision setting is on.
 */
package com.torrelia.care.viewer.alibc;

import android.text.TextUtils;

import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.IZJViewerPolicy;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.TimePolicyBean;
import com.evlevio.smarthome.viewer.callback.IGetTimeZoneCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.DefaultPolicyIDEnum;
import com.evlevio.smarthome.viewer.constant.IRModeEnum;
import com.evlevio.smarthome.viewer.old.bean.InnerDACOption;
import com.evlevio.smarthome.viewer.old.bean.OptionSchedule;
import com.evlevio.smarthome.viewer.old.bean.ScheduleInfo;
import com.hm.base.BaseApplication;
import com.torrelia.framwork.manager.SettingsManager;
import com.torrelia.framwork.utiles.DateUtil2;

import java.util.ArrayList;
import java.util.List;

import ui.listener.LedTimerCallback;

/**
 * 　* @description: DNSET 和照明灯的定时器逻辑处理类
 */
public class InnerLampTimerManager {

    private String deviceId;
    private IZJViewerDevice deviceInstance;
    private IZJViewerPolicy policyInstance;

    public InnerLampTimerManager(String deviceId) {
        this.deviceId = deviceId;
        deviceInstance = ZJViewerSdk.getInstance().newDeviceInstance(deviceId);
        this.policyInstance = ZJViewerSdk.getInstance().newPolicyInstance(deviceId);
    }

    /**
     * The schedule starts at the seconds-of-day of currentZoneTime and lasts durationTime minutes.
     * A window that runs past midnight is split into a today entry ending at 86400 and a tomorrow
     * entry starting at 0. mode becomes the option's operation type: callers pass 1 for the inner
     * lamp and the FULLCOLOR IR value for DNSET. The SDK result is forwarded to callback, which
     * may be null.
     */
    private void applyInnerDacTimer(AIIoTTypeEnum deviceNeedToOpenType, int mode, String currentZoneTime, int durationTime, boolean status, final LedTimerCallback callback) {
        int openTime = DateUtil2.getSecondsOfDay(currentZoneTime);
        InnerDACOption imageInnerDacOption = new InnerDACOption();
        imageInnerDacOption.setDacType(deviceNeedToOpenType.intValue());
        imageInnerDacOption.setLoopType(1);
        imageInnerDacOption.setOptType(mode);
        List<OptionSchedule> optionScheduleList = new ArrayList<>();
        // The date is everything before the first space, so currentZoneTime must hold a yyyy-MM-dd
        // date and a time separated by a space; the next-day calculation below parses that form
        // too, and with no space substring throws StringIndexOutOfBoundsException.
        String currentDay = currentZoneTime.substring(0, currentZoneTime.indexOf(" "));
        TimePolicyBean startPolicy = new TimePolicyBean();
        TimePolicyBean endPolicy = new TimePolicyBean();
        boolean isMore = crossesMidnight(openTime, durationTime);
        int firstPolicyId, nextPolicyId;
        // DNSET gets its own pair of policy ids, and every other type, including the inner lamp,
        // uses the white-lamp pair.
        if (deviceNeedToOpenType == AIIoTTypeEnum.DNSET) {
            firstPolicyId = DefaultPolicyIDEnum.TIME_DNSET_1.intValue();
            nextPolicyId = DefaultPolicyIDEnum.TIME_DNSET_2.intValue();
        } else {
            firstPolicyId = DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_1.intValue();
            nextPolicyId = DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_2.intValue();
        }
        // Example: opening at 23:30 is 84600 s, and with 60 minutes 84600 + 3600 = 88200 exceeds
        // 86400, so today runs 84600–86400 and tomorrow runs 0–1800.
        if (isMore) {
            OptionSchedule todaySchedule = new OptionSchedule();
            todaySchedule.setDay(currentDay);
            ScheduleInfo todayScheduleInfo = new ScheduleInfo();
            todayScheduleInfo.setEnable(status);
            todayScheduleInfo.setWeekFlag(0x7f);
            todayScheduleInfo.setStartSecond(openTime);
            todayScheduleInfo.setEndSecond(86400);
            todaySchedule.setScheduleInfo(todayScheduleInfo);
            OptionSchedule tomorrowSchedule = new OptionSchedule();
            tomorrowSchedule.setDay(DateUtil2.addDaysToDate(currentDay, "yyyy-MM-dd", 1));
            ScheduleInfo tomorrowScheduleInfo = new ScheduleInfo();
            tomorrowScheduleInfo.setEnable(status);
            tomorrowScheduleInfo.setWeekFlag(0x7f);
            tomorrowScheduleInfo.setStartSecond(0);
            // Seconds left after midnight are the full duration minus the part already spent
            // today: 3600 - (86400 - 84600) = 1800 in the example above.
            int endTime = durationTime * 60 - (86400 - openTime);
            tomorrowScheduleInfo.setEndSecond(endTime);
            tomorrowSchedule.setScheduleInfo(tomorrowScheduleInfo);
            optionScheduleList.add(todaySchedule);
            optionScheduleList.add(tomorrowSchedule);
            startPolicy.setPolicyId(firstPolicyId);
            startPolicy.setOpenFlag(status);
            startPolicy.setStartTime(openTime);
            startPolicy.setEndTime(86400);
            startPolicy.setWeekFlag(0x7f);
            endPolicy.setPolicyId(nextPolicyId);
            endPolicy.setOpenFlag(status);
            endPolicy.setStartTime(0);
            endPolicy.setEndTime(endTime);
            endPolicy.setWeekFlag(0x7f);
        } else {
            OptionSchedule todaySchedule = new OptionSchedule();
            todaySchedule.setDay(currentDay);
            ScheduleInfo todayScheduleInfo = new ScheduleInfo();
            todayScheduleInfo.setEnable(status);
            todayScheduleInfo.setWeekFlag(0x7f);
            todayScheduleInfo.setStartSecond(openTime);
            // Example: 10:00 is 36000 s, so a 10-minute timer ends at 36600; a zero duration gives
            // an entry whose start and end are equal.
            int endTime = openTime + durationTime * 60;
            todayScheduleInfo.setEndSecond(endTime);
            todaySchedule.setScheduleInfo(todayScheduleInfo);
            optionScheduleList.add(todaySchedule);
            startPolicy.setPolicyId(firstPolicyId);
            startPolicy.setOpenFlag(status);
            startPolicy.setStartTime(openTime);
            startPolicy.setEndTime(endTime);
            startPolicy.setWeekFlag(0x7f);
        }
        // The write is asynchronous, and the callback fires only when the SDK replies.
        imageInnerDacOption.setOptionScheduleList(optionScheduleList);
        ZJViewerSdk.getInstance().getOldInstance().setInnerDacTimer(deviceId, imageInnerDacOption, new IResultCallback() {
            @Override
            public void onError(int errorCode) {
                if (callback != null) {
                    callback.onFail();
                }
            }

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * The timer write runs whether or not the IR switch succeeds, so an IR failure never blocks
     * the timer and is not reported to the caller.
     */
    public void startInnerLampTimer(final int durationTime, final LedTimerCallback callback) {
        // The lamp timer is written only after the IR mode switch has finished.
        deviceInstance.setCamIRMode(IRModeEnum.AUTO, new IResultCallback() {
            @Override
            public void onError(int errorCode) {
                requestInnerLampTimer(durationTime, callback);
            }

            @Override
            public void onSuccess() {
                requestInnerLampTimer(durationTime, callback);
            }
        });
    }

    private void requestInnerLampTimer(final int durationTime, final LedTimerCallback callback) {
        // The device's own clock keeps the schedule in the camera's time zone; an empty string or
        // an error falls back to the phone's current date-time.
        deviceInstance.getZoneAndTime(new IGetTimeZoneCallback() {
            @Override
            public void onSuccess(boolean summerTime, String dateTime, int timeZone, String summerBegin, String summerEnd) {
                String currentZoneTime = dateTime;
                if (TextUtils.isEmpty(currentZoneTime)) {
                    currentZoneTime = DateUtil2.getCurrentDateTime();
                }
                // Enables the inner lamp with operation type 1 for durationTime minutes, starting
                // now.
                applyInnerDacTimer(AIIoTTypeEnum.INNER_LAMP, 1, currentZoneTime, durationTime, true, callback);
            }

            @Override
            public void onError(int errorCode) {
                applyInnerDacTimer(AIIoTTypeEnum.INNER_LAMP, 1, DateUtil2.getCurrentDateTime(), durationTime, true, callback);
            }
        });

    }

    /**
     * true表示跨天，false表示未跨天
     *
     * @param startTimeStamp 开始时间总秒数
     * @param durationTime   持续时间,单位分钟
     */
    private boolean crossesMidnight(int startTimeStamp, int durationTime) {
        // The test is strictly greater than, so a window ending exactly at midnight stays on one
        // day: 84600 s plus 30 minutes is 86400 and returns false.
        return startTimeStamp + durationTime * 60 > 86400;
    }

    /**
     * Turns DNSET on in full-colour mode for a fixed 10 minutes from the device's current time,
     * with the same phone-clock fallback as the lamp timer.
     */
    public void startDnsetTimer(final LedTimerCallback callback) {
        deviceInstance.getZoneAndTime(new IGetTimeZoneCallback() {
            @Override
            public void onSuccess(boolean summerTime, String dateTime, int timeZone, String summerBegin, String summerEnd) {
                String currentZoneTime = dateTime;
                if (TextUtils.isEmpty(currentZoneTime)) {
                    currentZoneTime = DateUtil2.getCurrentDateTime();
                }
                applyInnerDacTimer(AIIoTTypeEnum.DNSET, IRModeEnum.FULLCOLOR.intValue(), currentZoneTime, 10, true, callback);
            }

            @Override
            public void onError(int errorCode) {
                applyInnerDacTimer(AIIoTTypeEnum.DNSET, IRModeEnum.FULLCOLOR.intValue(), DateUtil2.getCurrentDateTime(), 10, true, callback);
            }
        });
    }

    public void switchIrMode(IRModeEnum mode, final LedTimerCallback callback) {
        // Uses a fresh device instance rather than the field; on failure no timer is written and
        // the caller gets onFail.
        ZJViewerSdk.getInstance().newDeviceInstance(deviceId).setCamIRMode(mode, new IResultCallback() {
            @Override
            public void onError(int errorCode) {
                if (null != callback) {
                    callback.onFail();
                }
            }

            @Override
            public void onSuccess() {
                SettingsManager spUtil = SettingsManager.Companion.getInstance(BaseApplication.getInstance());
                if (!spUtil.isNewNightVisionMode()) {
                    // Disable the inner lamp timer with a zero-length schedule
                    applyInnerDacTimer(AIIoTTypeEnum.INNER_LAMP, 1,
                            DateUtil2.getCurrentDateTime(), 0, false, callback);
                } else if (null != callback) {
                    // Without a timer write success is reported here; the write above reports its
                    // own result.
                    callback.onSuccess();
                }
            }
        });
    }

}
