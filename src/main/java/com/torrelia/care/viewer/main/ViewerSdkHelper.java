/*
 * Connects the viewer SDK to the app. A single instance initializes the SDK, registers itself for
 * every SDK callback, and turns those callbacks into cache refreshes, stored preferences,
 * notifications and EventBus or RxBus events. getInstance must run first, because its constructor
 * does the SDK init and all listener registration; release destroys the SDK and drops the
 * instance. Device-config and device-status callbacks share the delayEvents flag and one lazily
 * created Handler. When the flag is set, their events are posted 2000 ms later through that
 * Handler; otherwise they are posted at once.
 */
package com.torrelia.care.viewer.main;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.AdNoticeBean;
import com.evlevio.smarthome.viewer.bean.config.SystemNoticeBean;
import com.evlevio.smarthome.viewer.callback.I4GPackageNoticeListener;
import com.evlevio.smarthome.viewer.callback.IAdNoticeListener;
import com.evlevio.smarthome.viewer.callback.IDeviceAlbumChangeListener;
import com.evlevio.smarthome.viewer.callback.IDeviceCfgUpdateListener;
import com.evlevio.smarthome.viewer.callback.IDeviceP2PStatusListener;
import com.evlevio.smarthome.viewer.callback.IDeviceStatusListener;
import com.evlevio.smarthome.viewer.callback.IGroupStatusListener;
import com.evlevio.smarthome.viewer.callback.IOwnerCfgUpdateListener;
import com.evlevio.smarthome.viewer.callback.IServerStatusListener;
import com.evlevio.smarthome.viewer.callback.ISystemNoticeListener;
import com.evlevio.smarthome.viewer.callback.IUserCfgUpdateListener;
import com.evlevio.smarthome.viewer.constant.AwakeAbilityEnum;
import com.evlevio.smarthome.viewer.constant.DeviceCfgItemEnum;
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.constant.I4GNoticeType;
import com.evlevio.smarthome.viewer.constant.NatTypeEnum;
import com.evlevio.smarthome.viewer.constant.NoticeTypeEnum;
import com.evlevio.smarthome.viewer.constant.ServerEnvEnum;
import com.evlevio.smarthome.viewer.constant.ServerStatusEnum;
import com.evlevio.smarthome.viewer.constant.UserCfgItemEnum;
import com.eightbitlab.rxbus.Bus;
import com.google.gson.Gson;
import com.hm.base.BaseApplication;
import com.hm.base.utils.EnvUtils;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.message.MessageManager;
import com.torrelia.care.viewer.push.mediapush.PushHandler;
import com.torrelia.framwork.base.AppLicationLifeCycle;
import com.torrelia.framwork.bean.DeviceStateEvent;
import com.torrelia.framwork.eventBus.bean.BusNotifyEvent;
import com.torrelia.framwork.tools.PathUtils;
import com.hm.base.utils.AppUtils;
import com.torrelia.framwork.utiles.EasySpHelper;
import com.torrelia.framwork.utiles.SystemNoticeHelper;

import devicecache.DeviceConfigCache;
import util.holder.EventMessage;
import userconfig.UserConfigManager;
import app.util.LogUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements eleven SDK listener interfaces, and the constructor registers this one object for all
 * eleven, so every callback below arrives on the same instance.
 */
public class ViewerSdkHelper implements IDeviceCfgUpdateListener, IUserCfgUpdateListener, IDeviceStatusListener, IServerStatusListener, IOwnerCfgUpdateListener,
    IDeviceP2PStatusListener, ISystemNoticeListener, IGroupStatusListener, I4GPackageNoticeListener, IAdNoticeListener, IDeviceAlbumChangeListener {
    private final String logTag = ViewerSdkHelper.class.getSimpleName();
    /**
     * Starts true, so device-config and device-status events are delayed by 2000 ms until
     * setDelayEvents(false) is called.
     */
    private boolean delayEvents = true;
    /**
     * Created on the first delayed event with the no-arg constructor, which binds it to the Looper
     * of the calling thread; that thread must have a Looper or construction throws.
     */
    private Handler handler;
    /**
     * Set true as the constructor's last step, so it stays false if any earlier init or
     * registration step throws.
     */
    public static volatile boolean initialized = false;
    private static volatile ViewerSdkHelper instance;
    private Context context;

    /**
     * Initialization order matters here: the SDK must be initialized before the user, group and
     * listener calls below use ZJViewerSdk.getInstance().
     */
    private ViewerSdkHelper(Context context) {
        this.context = context;
        boolean isDev = EnvUtils.INSTANCE.isDevConfigEnabled();
        String cachePath = PathUtils.getCachePath(context, "Care");
        new StringBuilder().append("initHmSDKHelper  sdkDevConfigValue = ").append(isDev).append("  cachePath:").append(cachePath);
        // The dev config selects the TEST server environment and passes the given context;
        // otherwise the overload without an environment is used with the application instance.
        if (isDev) {
            ZJViewerSdk.getInstance().init(context,
                PathUtils.getDataPath(context), cachePath, "APP_ID_PLACEHOLDER",
                "APP_KEY_PLACEHOLDER", ServerEnvEnum.TEST);
        } else {
            ZJViewerSdk.getInstance().init(BaseApplication.getInstance(),
                PathUtils.getDataPath(context), PathUtils.getCachePath(context, "Care"), "APP_ID_PLACEHOLDER",
                "APP_KEY_PLACEHOLDER");
        }
        // Google Play builds get an empty country code; all other builds use "CN".
        ZJViewerSdk.getInstance().getUserInstance().setCountryCode(BaseApplication.isGooglePlayVersion() ? "" : "CN");
        // The returned camera list is discarded; the call is made only for its effect inside the
        // SDK.
        ZJViewerSdk.getInstance().getGroupManagerInstance().getDeviceListEntity().getCameraDeviceList(BaseApplication.getInstance());
        ZJViewerSdk.getInstance().setDebugMode(true);
        ZJViewerSdk.getInstance().registerDeviceCfgUpdateListener(this);
        ZJViewerSdk.getInstance().registerServerStatusListener(this);
        ZJViewerSdk.getInstance().registerUserCfgUpdateListener(this);
        ZJViewerSdk.getInstance().registerDeviceStatusListener(this);
        ZJViewerSdk.getInstance().registerOwnerCfgUpdateListener(this);
        ZJViewerSdk.getInstance().registerDeviceP2PStatusListener(this);
        ZJViewerSdk.getInstance().registerSystemNoticeListener(this);
        ZJViewerSdk.getInstance().registerGroupStatusListener(this);
        ZJViewerSdk.getInstance().register4GPackageNoticeListener(this);
        ZJViewerSdk.getInstance().registerAdNoticeListener(this);
        ZJViewerSdk.getInstance().registerAlbumListener(this);
        // The result is unused; the call just makes sure the message manager singleton exists with
        // this context.
        MessageManager.getInstance(context);
        // Registered on the process lifecycle, so the observer sees app-wide foreground and
        // background changes, not single activities.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLicationLifeCycle());
        ZJLog.i(logTag,
            "device:" + Build.BRAND + "," + Build.MODEL + ",Android SDK:" + Build.VERSION.RELEASE
                + ",abi:" + Build.CPU_ABI.toLowerCase()
                + ",appVersion:" + AppUtils.getVersionName(context));
        initialized = true;
    }

    /**
     * Lazily creates the one instance. Later calls return it and ignore their context argument, so
     * the first caller's context is the one kept.
     */
    public static ViewerSdkHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ViewerSdkHelper(context);
        }
        return instance;
    }

    /**
     * Destroys the SDK and clears the instance, so the next getInstance call builds a new helper
     * and runs SDK init and registration again.
     */
    public void release() {
        ZJViewerSdk.getInstance().destroy();
        instance = null;
    }


    /**
     * Each config item refreshes only its own part of DeviceConfigCache before any event is
     * posted, so subscribers read updated data. Items not listed fall to default and are ignored.
     */
    private void handleDeviceCfgChange(String deviceId, DeviceCfgItemEnum cfgItem) {
        switch (cfgItem) {
            case DEVICE:
                DeviceConfigCache.getInstance().refreshDeviceInfo(deviceId);
                // With delay on, the refresh happens now but event 1031 is posted 2000 ms later on
                // the Handler's thread.
                if (delayEvents) {
                    if (handler == null) {
                        handler = new Handler();
                    }
                    handler.postDelayed(() -> postDeviceRefresh(), 2000);
                } else {
                    EventBus.getDefault().post(new EventMessage<>(1031));
                }
                break;
            // IoT hub changes always post event 1052 at once, whatever delayEvents says.
            case IOT_HUB:
                DeviceConfigCache.getInstance().refreshIoTHubInfo(deviceId);
                EventBus.getDefault().post(new EventMessage<>(1052));
                break;
            case IN_IOT:
                DeviceConfigCache.getInstance().refreshInnerIoTInfo(deviceId);
                break;
            case TIME_POLICY:
                DeviceConfigCache.getInstance().refreshTimePolicyInfo(deviceId);
                break;
            case AI:
                DeviceConfigCache.getInstance().refreshAIInfo(deviceId);
                break;
            // update all config
            case ALL:
            // UNKNOWN is treated like ALL: the whole device config is rebuilt rather than one part
            // refreshed.
            case UNKNOWN:
                DeviceConfigCache.getInstance().createDeviceConfig(deviceId);
                if (delayEvents) {
                    if (handler == null) {
                        handler = new Handler();
                    }
                    // In the delayed path, the old-device check runs when the runnable fires, 2 s
                    // later, not now.
                    handler.postDelayed(() -> notifyOldDevice(deviceId), 2000);
                } else {
                    // Only old devices get events 1031 and 1052 after a full rebuild; other
                    // devices get no event here.
                    if (ZJViewerSdk.getInstance().getOldInstance().isOldDevice(deviceId)) {
                        EventBus.getDefault().post(new EventMessage<>(1031));
                        EventBus.getDefault().post(new EventMessage<>(1052));
                    }
                }
                break;
            // System changes refresh device info like DEVICE but post no event.
            case SYSTEM:
                DeviceConfigCache.getInstance().refreshDeviceInfo(deviceId);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDeviceConfigUpdate(String deviceId, DeviceCfgItemEnum cfgItem) {
        ZJLog.e(logTag, "onDeviceConfigUpdate  deviceId is =" + deviceId + ",,,," + cfgItem);
        handleDeviceCfgChange(deviceId, cfgItem);
    }

    @Override
    public void onUserCfgUpdate(String userId, UserCfgItemEnum userCfgItem) {
        ZJLog.i(logTag, "onUserCfgUpdate userId:" + userId + ",item:" + userCfgItem);
        UserConfigManager.getInstance(context).refreshUserConfig(userId);
    }

    @Override
    public void onDeviceStatusChange(String groupId, String deviceId, DeviceStatusEnum deviceStatus) {
        // The device is looked up twice through separate newDeviceInstance calls, once for its
        // type and once for its awake ability.
        DeviceTypeEnum deviceType = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo().getDeviceType();
        AwakeAbilityEnum awakeAbility = ZJViewerSdk.getInstance()
            .newDeviceInstance(deviceId).getDeviceInfo().getAwakeAbility();
        ZJLog.i(logTag, "onDeviceStateChange groupId:" + groupId + ",deviceId:" + deviceId + ",devicePresenceState:"
            + deviceStatus.intValue() + "   deviceType = " + deviceType + "  awakeAbility:" + awakeAbility);
        // a locally awakened doorbell that goes offline is only asleep
        if (deviceType.intValue() == DeviceTypeEnum.PICTURE_DOORBELL.intValue()
            && awakeAbility == AwakeAbilityEnum.LOCAL_AWAKE && deviceStatus.equals(DeviceStatusEnum.OFFLINE)) {
            deviceStatus = DeviceStatusEnum.SLEEP;
        }
        if (delayEvents) {
            if (handler == null) {
                handler = new Handler();
            }
            // deviceStatus is reassigned above, so the lambda needs this effectively-final copy.
            DeviceStatusEnum finalStatus = deviceStatus;
            handler.postDelayed(() -> dispatchDeviceState(groupId, deviceId, finalStatus), 2000);
        } else {
            // The same state goes to both EventBus and RxBus, each with a new DeviceStateEvent
            // carrying the status as its int value.
            EventBus.getDefault().post(new DeviceStateEvent(groupId, deviceId, deviceStatus.intValue()));
            Bus.INSTANCE.send(new DeviceStateEvent(groupId, deviceId, deviceStatus.intValue()));
        }
    }

    @Override
    public void onServerStatusChange(ServerStatusEnum status, int errorCode) {
        ZJLog.i(logTag, "onSelfAuthStateChange serverStatus:" + status.intValue() + ",hmError:" + errorCode);
        // The status is cached before the branches, so it is stored even when the token-error path
        // runs.
        DeviceConfigCache.getInstance().setServerStatus(status);
        // The missing-token error is checked first, so it wins over any status value, SUCCESS
        // included.
        if (errorCode == ErrorEnum.UTOKEN_NOT_EXIST.intValue()) {
            ZJLog.e(logTag, "--------------token_invalid------------------");
            EasySpHelper.getInstance(context).clearKeepingPrompt();
            Intent intent = new Intent(context, CareMainActivity.class);
            // NEW_TASK is required to start an activity from a context that is not an Activity,
            // such as the application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("errorCode", errorCode);
            context.startActivity(intent);
            EventMessage event = new EventMessage<>(1016);
            event.setValue(errorCode);
            // Posted sticky, so subscribers that register after this moment still receive event
            // 1016 with the error code.
            EventBus.getDefault().postSticky(event);
        } else if (status == ServerStatusEnum.SUCCESS) {
            // Push setup runs only when "agree_privacy" in the "file_common" preferences is true;
            // it defaults to false if unset.
            if (EasySpHelper.getInstance(context, "file_common").getBoolean("agree_privacy", false)) {
                PushHandler.getInstance().selectPushPlatform(context);
            }
            // The fetched device list is used only in the debug log line below.
            List deviceList = ZJViewerSdk.getInstance().getGroupManagerInstance()
                .getDeviceListEntity().getCameraDeviceList(context);
            LogUtil.INSTANCE.debug("onServerStatusChange", "selectPushPlatform  deviceList = " + deviceList);
            EventMessage event = new EventMessage<>(2082);
            // Sticky event 2082 reaches subscribers that register later too.
            EventBus.getDefault().postSticky(event);
        }
    }

    @Override
    public void onOwnerCfgUpdate(UserCfgItemEnum userCfgItem) {
        ZJLog.i(logTag, "onOwnerCfgUpdate: userCfgItem:" + userCfgItem);
        UserConfigManager.getInstance(context).refreshOwnerConfig();
    }

    @Override
    public void onP2PStatus(String deviceId, boolean isP2p, NatTypeEnum myNat, NatTypeEnum deviceNat) {
        ZJLog.i(logTag, "onP2PStatus deviceid = " + deviceId + "   isP2p = " + isP2p);
        DeviceConfigCache.getInstance().setFlag(deviceId, isP2p);
    }

    @Override
    public void onSystemNotice(SystemNoticeBean systemNoticeBean) {
        // A null notice is only logged; nothing is stored or sent.
        if (null != systemNoticeBean) {
            LogUtil.INSTANCE.info(logTag, "onSystemNotice json = " + systemNoticeBean.toString());

            String versionName = systemNoticeBean.getVersion();

            // Dots are removed and the rest is parsed as an int. For example, "2.1.3" becomes 213
            // and "2.0.0" becomes 200. Both values are only logged. A version with any non-digit
            // left after removing dots makes Integer.valueOf throw NumberFormatException out of
            // this callback.
            if (!TextUtils.isEmpty(versionName) && !TextUtils.isEmpty("2.0.0")) {
                versionName = versionName.replace(".", "");
                String cVersionName= "2.0.0".replace(".", "");
                ZJLog.d(logTag,"versionName:" + versionName+ "//cVersionName:" + cVersionName);
                int versionCode = Integer.valueOf(versionName);
                int cVersionCode= Integer.valueOf(cVersionName);
                ZJLog.d(logTag,"versionCode:" + versionCode+ "//cVersionCode:" + cVersionCode);
            }
            // When the helper reports it showed the notice, the method returns and the notice is
            // neither stored nor broadcast.
            if(SystemNoticeHelper.INSTANCE.showNotice(systemNoticeBean)){
                return;
            }

            // Otherwise the notice is saved as Gson JSON under "SystemNotice", replacing any
            // earlier one, and RxBus event "1057" is sent with no payload.
            String json = new Gson().toJson(systemNoticeBean);
            EasySpHelper.getInstance(context).putString("SystemNotice", json);
            Bus.INSTANCE.send(new BusNotifyEvent(String.valueOf(1057), null));
            new StringBuilder().append("onSystemNotice json = ").append(json);
        } else {
            LogUtil.INSTANCE.info(logTag, "onSystemNotice json is null");
        }
    }

    @Override
    public void onAdNotice(List<AdNoticeBean> adList) {
        // A null list is ignored; an empty list is still passed to the helper.
        if (null != adList) {
            SystemNoticeHelper.INSTANCE.handleAdNotices(adList);
        }
    }

    @Override
    public void update(@NonNull String deviceId) {
        LogUtil.INSTANCE.info("HmSdkHelper", "album update deviceId:" + deviceId);
        // Null or empty device ids are skipped entirely.
        if (!TextUtils.isEmpty(deviceId)) {
            // The preference key is the device id itself, set to true to record that this device's
            // album changed.
            EasySpHelper.getInstance(context).putBoolean(deviceId, true);
            // The notice is built locally with ALBUM_UPDATE type and localized strings. Unlike
            // onSystemNotice, it is not stored, and the showNotice result is ignored.
            SystemNoticeBean bean = new SystemNoticeBean();
            bean.setNoticeType(NoticeTypeEnum.ALBUM_UPDATE.intValue());
            bean.setDid(deviceId);
            bean.setSubject(context.getString(R.string.push_album_update_title));
            bean.setBrief(context.getString(R.string.push_album_update_content));
            SystemNoticeHelper.INSTANCE.showNotice(bean);
        }
    }

    @Override
    public void onGroupStatusChange() {
        ZJLog.i(logTag, "onGroupStatusChange");
        // Group changes post event 1013 immediately; delayEvents does not apply here.
        EventBus.getDefault().post(new EventMessage<>(1013));
    }

    /**
     * Runs from the Handler after the delay, so isOldDevice reflects device state at that moment.
     */
    private static void notifyOldDevice(String deviceId) {
        if (ZJViewerSdk.getInstance().getOldInstance().isOldDevice(deviceId)) {
            EventBus.getDefault().post(new EventMessage<>(1031));
            EventBus.getDefault().post(new EventMessage<>(1052));
        }
    }

    private static void postDeviceRefresh() {
        EventBus.getDefault().post(new EventMessage<>(1031));
    }

    /**
     * Delayed counterpart of the immediate EventBus and RxBus posts in onDeviceStatusChange.
     */
    private static void dispatchDeviceState(String groupId, String deviceId, DeviceStatusEnum deviceStatus) {
        EventBus.getDefault().post(new DeviceStateEvent(groupId, deviceId, deviceStatus.intValue()));
        Bus.INSTANCE.send(new DeviceStateEvent(groupId, deviceId, deviceStatus.intValue()));
    }

    /**
     * Affects only events scheduled after the change; runnables already posted to the Handler
     * still fire.
     */
    public void setDelayEvents(boolean delayEvents) {
        this.delayEvents = delayEvents;
    }

    /**
     * 4G package notices are only logged; no state changes and no event is posted.
     */
    @Override
    public void on4GPackageNotice(String groupId, String deviceId, I4GNoticeType I4GNoticeType) {
        ZJLog.d("on4GPackageNotice", "deviceId = " + deviceId + "   noticeType = " + I4GNoticeType);
    }
}
