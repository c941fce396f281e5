/*
 * Writes white-lamp and DNSET on-windows to the device as SDK time policies through
 * setTimerPolicy, each with one output that sets the IoT type's CtrlType. startWhiteLampTimer runs
 * a chain: delete WHITE_LAMP_CTRL_1, delete WHITE_LAMP_CTRL_2 without waiting, then 100 ms later
 * on the main thread switch IR to auto, read the device time and write new policies.
 * startDnsetTimer reads the device time and writes a 10-minute DNSET window directly. switchIrMode
 * turns timer policies off through MultiLightTimeSelectDialog and changes the IR mode only if that
 * succeeds.
 */
package com.torrelia.care.viewer.alibc;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.IZJViewerPolicy;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.TimePolicyBean;
import com.evlevio.smarthome.viewer.bean.output.OutputBean;
import com.evlevio.smarthome.viewer.callback.IGetTimeZoneCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.DefaultPolicyIDEnum;
import com.evlevio.smarthome.viewer.constant.IRModeEnum;
import com.torrelia.framwork.dialog.MultiLightTimeSelectDialog;
import com.torrelia.framwork.utiles.DateUtil2;

import java.util.ArrayList;
import java.util.List;

import ui.listener.LedTimerCallback;

/**
 * 　* @description: 白光灯定时器逻辑处理类
 */
public class LedTimerManager {

    private String deviceId;
    private IZJViewerPolicy policyInstance;
    IZJViewerDevice deviceInstance;
    /**
     * Bound to the main looper, so delayed tasks posted here run on the UI thread.
     */
    Handler handler;

    public LedTimerManager(String deviceId) {
        this.deviceId = deviceId;
        deviceInstance = ZJViewerSdk.getInstance().newDeviceInstance(deviceId);
        this.policyInstance = ZJViewerSdk.getInstance().newPolicyInstance(deviceId);
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Turns the device time and a duration in minutes into one policy, or two when the window
     * passes midnight. Example: 23:30 (84600 s) for 60 minutes gives 84600–86400 on the current
     * day and 0–1800 on the next. In the split case a failure at either save ends the chain with
     * onFail. The final result reaches callback, which may be null.
     */
    final void scheduleTimePolicies(AIIoTTypeEnum deviceNeedToOpenType, int mode, String currentZoneTime, int durationTime, LedTimerCallback callback) {
        int startTime = DateUtil2.getSecondsOfDay(currentZoneTime);
        OutputBean outputBean = new OutputBean();
        outputBean.setIoTType(deviceNeedToOpenType.intValue());
        outputBean.setIoTId(0L);
        // mode is written as a quoted string, giving {"CtrlType":"1"} for mode 1.
        outputBean.setParam("{\"CtrlType\":\"" + mode + "\"}");
        List<OutputBean> cacheList = new ArrayList<>();
        // In the split case both policies share this one-element output list.
        cacheList.add(outputBean);
        // A space must follow the date, and the next-day value below parses this part as
        // yyyy-MM-dd.
        String currentDay = currentZoneTime.substring(0, currentZoneTime.indexOf(" "));
        if (crossesMidnight(startTime, durationTime)) {
            int startTimerId;
            int endTimerId;
            if (deviceNeedToOpenType == AIIoTTypeEnum.DNSET) {
                startTimerId = DefaultPolicyIDEnum.TIME_DNSET_1.intValue();
                endTimerId = DefaultPolicyIDEnum.TIME_DNSET_2.intValue();
            } else {
                startTimerId = DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_1.intValue();
                endTimerId = DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_2.intValue();
            }
            // The policy name joins the enum's string form and the id with an underscore.
            TimePolicyBean startPolicy = buildPolicy(startTimerId, deviceNeedToOpenType + "_" + startTimerId);
            startPolicy.setWeekFlag(0x7f);
            startPolicy.setOutputList(cacheList);
            startPolicy.setStartTime(startTime);
            startPolicy.setEndTime(86400);
            startPolicy.setLoopType(1);
            startPolicy.setDay(currentDay);

            TimePolicyBean endPolicy = buildPolicy(endTimerId, deviceNeedToOpenType + "_" + endTimerId);
            endPolicy.setWeekFlag(0x7f);
            endPolicy.setOutputList(cacheList);
            endPolicy.setStartTime(0);
            endPolicy.setEndTime(durationTime * 60 - (86400 - startTime));
            endPolicy.setLoopType(1);
            endPolicy.setDay(DateUtil2.addDaysToDate(currentDay, "yyyy-MM-dd", 1));

            // The saves are chained, not sent together, so the next-day policy is written only
            // after the current-day one was accepted.
            savePolicy(startPolicy, new LedTimerCallback() {
                @Override
                public void onSuccess() {
                    savePolicy(endPolicy, callback);
                }

                @Override
                public void onFail() {
                    if (callback != null) {
                        callback.onFail();
                    }
                }
            });

        } else {
            int startTimerId;
            if (deviceNeedToOpenType == AIIoTTypeEnum.DNSET) {
                startTimerId = DefaultPolicyIDEnum.TIME_DNSET_1.intValue();
            } else {
                startTimerId = DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_1.intValue();
            }
            TimePolicyBean startPolicy = buildPolicy(startTimerId, deviceNeedToOpenType + "_" + startTimerId);
            startPolicy.setWeekFlag(0x7f);
            startPolicy.setOutputList(cacheList);
            startPolicy.setStartTime(startTime);
            startPolicy.setEndTime(startTime + durationTime * 60);
            startPolicy.setLoopType(1);
            startPolicy.setDay(currentDay);
            savePolicy(startPolicy, callback);
        }
    }

    /**
     * Every policy starts enabled; callers fill in times, day and outputs.
     */
    private TimePolicyBean buildPolicy(int policyId, String policyName) {
        TimePolicyBean policyBean = new TimePolicyBean();
        policyBean.setOpenFlag(true);
        policyBean.setPolicyId(policyId);
        policyBean.setPolicyName(policyName);
        return policyBean;
    }

    /**
     * Because onSuccess follows either outcome, TimerResetCallback.onError is never reached from
     * startWhiteLampTimer.
     */
    final void removeTimerPolicy(int policyId, final IResultCallback callback) {
        policyInstance.deleteTimerPolicy(policyId, new IResultCallback() {
            // A failed delete is reported as success as well
            @Override
            public void onError(int errorCode) {
                if (callback != null) {
                    callback.onSuccess();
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
     * true表示跨天，false表示未跨天
     *
     * @param startTimeStamp 开始时间总秒数
     * @param durationTime   持续时间,单位分钟
     */
    private boolean crossesMidnight(int startTimeStamp, int durationTime) {
        // The test is strictly greater than, so 84600 s plus 30 minutes, exactly 86400, stays on
        // one day.
        return startTimeStamp + durationTime * 60 > 86400;

    }

    /**
     * Adapts the SDK's result callback to LedTimerCallback; with a null callback the write is
     * fire-and-forget.
     */
    private void savePolicy(TimePolicyBean policy, final LedTimerCallback callback) {
        policyInstance.setTimerPolicy(policy, new IResultCallback() {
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
     * Carries durationTime and callback through the asynchronous steps of startWhiteLampTimer;
     * each nested class keeps a reference to the object that created it to reach them.
     */
    class TimerResetCallback implements IResultCallback {

        final LedTimerManager manager;
        final int durationTime;
        final LedTimerCallback callback;

        TimerResetCallback(LedTimerManager manager, int durationTime, LedTimerCallback callback) {
            this.manager = manager;
            this.durationTime = durationTime;
            this.callback = callback;
        }

        @Override
        public void onSuccess() {
            // The second delete is not awaited, and with a null callback its result is dropped.
            manager.removeTimerPolicy(DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_2.intValue(), null);
            // The next step runs 100 ms later on the main thread, without waiting for the second
            // delete's reply.
            manager.handler.postDelayed(new ZoneRefreshTask(this), 100L);
        }

        @Override
        public void onError(int errorCode) {
            if (callback != null) {
                callback.onFail();
            }
        }

        class ZoneRefreshTask implements Runnable {

            final TimerResetCallback resetCallback;

            ZoneRefreshTask(TimerResetCallback resetCallback) {
                this.resetCallback = resetCallback;
            }

            @Override
            public void run() {
                // The IR switch is fire-and-forget and runs alongside the time query; its outcome
                // does not affect the timer.
                manager.switchIrMode(IRModeEnum.AUTO, null);
                manager.deviceInstance.getZoneAndTime(new ZoneTimeCallback(this));
            }

            class ZoneTimeCallback implements IGetTimeZoneCallback {

                final ZoneRefreshTask task;

                ZoneTimeCallback(ZoneRefreshTask task) {
                    this.task = task;
                }

                @Override
                public void onSuccess(boolean needUpdate, String currentTime, int offset, String timestamp, String locationInfo) {
                    if (TextUtils.isEmpty(currentTime)) {
                        currentTime = DateUtil2.getCurrentDateTime();
                    }
                    TimerResetCallback resetCallback = task.resetCallback;
                    // durationTime is multiplied by 60 here and again inside scheduleTimePolicies,
                    // so a durationTime of 1 yields a 3600-second window. INNER_LAMP is not DNSET,
                    // so the WHITE_LAMP_CTRL ids deleted earlier are the ones rewritten.
                    manager.scheduleTimePolicies(AIIoTTypeEnum.INNER_LAMP, 1,
                            currentTime, resetCallback.durationTime * 60, resetCallback.callback);
                }

                @Override
                public void onError(int errorCode) {
                    TimerResetCallback resetCallback = task.resetCallback;
                    manager.scheduleTimePolicies(AIIoTTypeEnum.INNER_LAMP, 1,
                            DateUtil2.getCurrentDateTime(), resetCallback.durationTime * 60,
                            resetCallback.callback);
                }
            }

        }

    }

    /**
     * Writes DNSET in full-colour mode for a fixed 10 minutes from the device time, or from the
     * phone time when the reply is empty or fails.
     */
    public void startDnsetTimer(LedTimerCallback callback) {
        deviceInstance.getZoneAndTime(new IGetTimeZoneCallback() {
            @Override
            public void onSuccess(boolean summerTime, String dateTime, int timeZone, String summerBegin, String summerEnd) {
                String currentZoneTime = dateTime;
                if (TextUtils.isEmpty(currentZoneTime)) {
                    currentZoneTime = DateUtil2.getCurrentDateTime();
                }
                scheduleTimePolicies(AIIoTTypeEnum.DNSET, IRModeEnum.FULLCOLOR.intValue(), currentZoneTime, 10, callback);
            }

            @Override
            public void onError(int errorCode) {
                scheduleTimePolicies(AIIoTTypeEnum.DNSET, IRModeEnum.FULLCOLOR.intValue(), DateUtil2.getCurrentDateTime(), 10, callback);
            }
        });
    }

    public void startWhiteLampTimer(int durationTime, LedTimerCallback callback) {
        // Starts the chain in TimerResetCallback; the caller's callback is called only at the end,
        // from scheduleTimePolicies.
        removeTimerPolicy(DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_1.intValue(), new TimerResetCallback(this, durationTime, callback));
    }

    public void switchIrMode(IRModeEnum mode, final LedTimerCallback callback) {
        // The IR mode changes only after timer policies are switched off; a failure at either step
        // reports onFail and stops the remaining steps.
        MultiLightTimeSelectDialog.setTimerPolicyStatus(deviceId, false, new IResultCallback() {
            @Override
            public void onError(int errorCode) {
                ZJLog.d("LedTimerManager11", "switch To IR Mode errorCode = " + errorCode);
                if (callback != null) {
                    callback.onFail();
                }
            }

            @Override
            public void onSuccess() {
                ZJViewerSdk.getInstance().newDeviceInstance(deviceId).setCamIRMode(mode, new IResultCallback() {
                    @Override
                    public void onError(int errorCode) {
                        ZJLog.d("LedTimerManager22", "switch To IR Mode errorCode = " + errorCode);
                        if (null != callback) {
                            callback.onFail();
                        }
                    }

                    @Override
                    public void onSuccess() {
                        ZJLog.d("LedTimerManager33", "switch To IR Mode onSuccess = ");
                        if (null != callback) {
                            callback.onSuccess();
                        }
                    }
                });
            }
        });

    }
}
