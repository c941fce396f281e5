/*
 * Acts as the single entry point of the viewer SDK. A lazily created singleton loads the native
 * libraries, configures and starts the Native* singletons, and then hands out feature objects from
 * four plugin objects. init stores the context, ids, hosts and paths that the getters later
 * return, so those getters give null until it has run. init also registers a connectivity receiver
 * whose callbacks push the current network type to NativeClient. Listener registration and removal
 * are each forwarded to NativeInternal, and destroy unregisters the receiver and tears down the
 * Native* singletons, which lets a later init register again.
 */
package com.evlevio.smarthome.viewer.api.impl;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.evlevio.smarthome.viewer.api.IZJViewerAI;
import com.evlevio.smarthome.viewer.api.IZJViewerAlbum;
import com.evlevio.smarthome.viewer.api.IZJViewerBluetoothNewAddDev;
import com.evlevio.smarthome.viewer.api.IZJViewerCharge;
import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.IZJViewerGroup;
import com.evlevio.smarthome.viewer.api.IZJViewerGroupManager;
import com.evlevio.smarthome.viewer.api.IZJViewerImage;
import com.evlevio.smarthome.viewer.api.IZJViewerIoT;
import com.evlevio.smarthome.viewer.api.IZJViewerMessage;
import com.evlevio.smarthome.viewer.api.IZJViewerNVRDevice;
import com.evlevio.smarthome.viewer.api.IZJViewerOta;
import com.evlevio.smarthome.viewer.api.IZJViewerPolicy;
import com.evlevio.smarthome.viewer.api.IZJViewerRecord;
import com.evlevio.smarthome.viewer.api.IZJViewerSound;
import com.evlevio.smarthome.viewer.api.IZJViewerStream;
import com.evlevio.smarthome.viewer.api.IZJViewerUser;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.activator.IZJActivatorFactory;
import com.evlevio.smarthome.viewer.api.album.ZJViewerAlbumImpl;
import com.evlevio.smarthome.viewer.api.doorbell.DoorbellManagerImpl;
import com.evlevio.smarthome.viewer.api.impl.activor.CurrentWiFiInfo;
import com.evlevio.smarthome.viewer.api.plugin.IZJViewerDevicePlugin;
import com.evlevio.smarthome.viewer.api.plugin.IZJViewerHomePlugin;
import com.evlevio.smarthome.viewer.api.plugin.IZJViewerMediaPlugin;
import com.evlevio.smarthome.viewer.api.plugin.IZJViewerSdk;
import com.evlevio.smarthome.viewer.api.plugin.IZJViewerUserPlugin;
import com.evlevio.smarthome.viewer.api.preset.PresetManager;
import com.evlevio.smarthome.viewer.api.preset.impl.PresetManagerImpl;
import com.evlevio.smarthome.viewer.api.protection.ProtectionManagerImpl;
import com.evlevio.smarthome.viewer.api.purchase.IZJViewerPurchase;
import com.evlevio.smarthome.viewer.api.purchase.impl.ZJViewerPurchaseImpl;
import com.evlevio.smarthome.viewer.business.impl.NativeClient;
import com.evlevio.smarthome.viewer.business.impl.NativeCommand;
import com.evlevio.smarthome.viewer.business.impl.NativeDevice;
import com.evlevio.smarthome.viewer.business.impl.NativeInternal;
import com.evlevio.smarthome.viewer.business.impl.NativeMedia;
import com.evlevio.smarthome.viewer.business.impl.NativeOld;
import com.evlevio.smarthome.viewer.business.impl.NativeUser;
import com.evlevio.smarthome.viewer.callback.I4GPackageNoticeListener;
import com.evlevio.smarthome.viewer.callback.IAdNoticeListener;
import com.evlevio.smarthome.viewer.callback.IDeviceAlbumChangeListener;
import com.evlevio.smarthome.viewer.callback.IDeviceCfgUpdateListener;
import com.evlevio.smarthome.viewer.callback.IDeviceChargeChangedListener;
import com.evlevio.smarthome.viewer.callback.IDeviceP2PStatusListener;
import com.evlevio.smarthome.viewer.callback.IDeviceStatusListener;
import com.evlevio.smarthome.viewer.callback.IEventNoticeListener;
import com.evlevio.smarthome.viewer.callback.IEventNoticeListener1;
import com.evlevio.smarthome.viewer.callback.IGroupStatusListener;
import com.evlevio.smarthome.viewer.callback.ILanSearchListener;
import com.evlevio.smarthome.viewer.callback.ILocalEventNoticeListener;
import com.evlevio.smarthome.viewer.callback.INVRSubDevStatusChangedListener;
import com.evlevio.smarthome.viewer.callback.INatTypeListener;
import com.evlevio.smarthome.viewer.callback.IOwnerCfgUpdateListener;
import com.evlevio.smarthome.viewer.callback.IRecordMP4Listener;
import com.evlevio.smarthome.viewer.callback.IRecvCustomCmdListener;
import com.evlevio.smarthome.viewer.callback.IServerStatusListener;
import com.evlevio.smarthome.viewer.callback.ISystemNoticeListener;
import com.evlevio.smarthome.viewer.callback.IUpgradeProgressListener;
import com.evlevio.smarthome.viewer.callback.IUserCfgUpdateListener;
import com.evlevio.smarthome.viewer.callback.IWeChatStatusChangeListener;
import com.evlevio.smarthome.viewer.constant.NetWorkTypeEnum;
import com.evlevio.smarthome.viewer.constant.OSTypeEnum;
import com.evlevio.smarthome.viewer.constant.ServerEnvEnum;
import com.evlevio.smarthome.viewer.internal.database.DBHelper;
import com.evlevio.smarthome.viewer.internal.util.NetUtil;
import com.evlevio.smarthome.viewer.old.IZJViewerOld;
import com.evlevio.smarthome.viewer.util.ZJUtil;

import app.util.LogUtil;

public class ZJViewerSdkImpl implements IZJViewerSdk {
    /**
     * The tag is taken from ZJViewerSdk rather than this class, so log lines from here carry that
     * class's simple name.
     */
    private final static String TAG = ZJViewerSdk.class.getSimpleName();

    /**
     * Set to true only as the last step of a successful init. An init whose NativeClient.init
     * returns non-zero leaves it unchanged, and destroy does not reset it.
     */
    public static boolean isInitSdk = false;
    /**
     * These are static so that the static getters below can read them without the instance. init
     * overwrites each one through this on every call, even when NativeClient.init then fails and
     * init returns false.
     */
    private static String mCompanyID;
    private static String mAppID;
    private static String mServerHost;
    private static String mBaseWebUrl;
    /**
     * Defaults to 1 until setRegionId replaces it. init does not touch it.
     */
    private static int mRegionid = 1;
    private static String mConfigPath;
    private static String mCachePath;

    /**
     * Holds the context passed to init and is used for network checks and version lookups.
     * Receiver registration uses ApplicationProxy.application instead.
     */
    private Context mContext;
    /**
     * Guards registerReceiver so that repeated init calls register the receiver once. destroy
     * clears it so a later init registers again.
     */
    private boolean registered;
    /**
     * Holds the gateway address of the last network whose SSID contained "-AP". It is only written
     * inside that branch of the receiver.
     */
    private String lastGateIP  = "";
    /**
     * Bound to the main looper, so the delayed network-type retries run on the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Runs on each CONNECTIVITY_CHANGE broadcast registered in init and ends by calling the
     * private setNetWorkType, unless the AP check below returns first.
     */
    private BroadcastReceiver connectionChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ZJLog.i(TAG, "connectionChangeReceiver, network changed");
            try {
                // Reads the current SSID and gateway. Any exception here or in the checks below is
                // caught, and control still falls through to setNetWorkType.
                CurrentWiFiInfo currentWiFiInfo = new CurrentWiFiInfo().invoke(mContext);

                ZJLog.i(TAG, "currentWiFiInfo:" + currentWiFiInfo.toString()+ ", lastGateIP: " + lastGateIP);
                // Example: on an SSID containing "-AP" with gateway G1, the first broadcast stores
                // G1 and continues, while a repeat broadcast with G1 returns early without
                // updating anything. On SSIDs without "-AP", every broadcast continues.
                if (currentWiFiInfo.getSsid().contains("-AP")) {
                    //连接配网Ap时，只判断网关的变化
                    if (currentWiFiInfo.getGateIp().equals(lastGateIP)){
                        return;
                    }
                    lastGateIP = currentWiFiInfo.getGateIp();
                }
            } catch (Exception e) {
                // A failure to read Wi-Fi info does not stop the update; the network type is still
                // pushed below.
                e.printStackTrace();
                ZJLog.e(TAG, "connectionChangeReceiver e = "+e.toString());
            }
            setNetWorkType();
        }
    };

    /**
     * Holder idiom: the JVM initializes this nested class on first access, so the SDK object, its
     * Handler and its plugins are created on the first getInstance call.
     */
    private static class ZJViewerFactory{
        private static final ZJViewerSdkImpl instance = new ZJViewerSdkImpl();
    }
    public static synchronized IZJViewerSdk getInstance(){
        return ZJViewerFactory.instance;
    }


    /**
     * Loads the native libraries in this fixed order before any Native* call in init. A library
     * that fails to link raises UnsatisfiedLinkError, which is an Error rather than an Exception,
     * so it propagates out of this block instead of being caught.
     */
    private void loadLib() {

        try {
            System.loadLibrary("x264");
            System.loadLibrary("avcodec");
            System.loadLibrary("avdevice");
            System.loadLibrary("avfilter");
            System.loadLibrary("avformat");
            System.loadLibrary("avutil");
            System.loadLibrary("swresample");
            System.loadLibrary("swscale");
            System.loadLibrary("thirdparty");
            System.loadLibrary("business");
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public IZJActivatorFactory getActivatorFactory() {
       // Delegates to the user plugin, like several of the accessors below.
       return userPlugin.getZJActivatorFactory();
    }

    /**
     * Counts delayed retries of the private setNetWorkType while the network type reads as -1. It
     * is reset to 0 after a successful read or when the retries are used up.
     */
    private int requestCount = 0;

    /**
     * Trace while the type stays -1: the first call sees count 0 and posts a retry; the retries
     * run with counts 1, 2 and 3, and each of them posts again; the run with count 4 resets the
     * count to 0 and returns. That is five checks about one second apart, and nothing is sent to
     * NativeClient on a -1 read.
     */
    private void setNetWorkType(){
        int netType = NetUtil.getNetType(mContext);
        if (-1 == netType){
            if (requestCount <= 3){
                mHandler.postDelayed(() -> {
                    requestCount++;
                    setNetWorkType();
                }, 1000);
            } else {
                requestCount = 0;
            }
            return;
        } else {
            requestCount = 0;
        }

        // Only Wi-Fi and mobile types map to their own values. Any other known type, such as
        // ethernet, is reported as NONET.
        if (netType == ConnectivityManager.TYPE_WIFI) {
            NativeClient.getInstance().setNetWorkType(NetWorkTypeEnum.WIFI.intValue());
        } else if (netType == ConnectivityManager.TYPE_MOBILE) {
            NativeClient.getInstance().setNetWorkType(NetWorkTypeEnum.SIM.intValue());
        } else {
            NativeClient.getInstance().setNetWorkType(NetWorkTypeEnum.NONET.intValue());
        }
    }

    private IZJViewerHomePlugin homePlugin = new HomePluginImpl();

    private IZJViewerDevicePlugin devicePlugin = new DevicePluginImpl();

    private IZJViewerMediaPlugin mediaPlugin = new MediaPluginImpl();

    private IZJViewerUserPlugin userPlugin = new UserPluginImpl();


    @Override
    public void destroy() {
        ZJLog.i(TAG, "destroy SDK");
        // The receiver is unregistered only if init registered it. A failed unregister is logged,
        // and registered is still cleared so the next init registers again.
        if (registered) {
            try {
                ApplicationProxy.application.unregisterReceiver(connectionChangeReceiver);
            } catch (Exception e) {
                ZJLog.e(TAG, "destroy(), unregisterReceiver fail");
            }
            registered = false;
        }
        // The Native* singletons are destroyed with NativeClient first, then the rest. init runs
        // them in a different order, with NativeMedia before NativeOld.
        NativeClient.getInstance().destroy();
        NativeInternal.getInstance().destroy();
        NativeUser.getInstance().destroy();
        NativeDevice.getInstance().destroy();
        NativeCommand.getInstance().destroy();
        NativeOld.getInstance().destroy();
        NativeMedia.getInstance().destroy();
    }

    @Override
    public PresetManager getPresetInstance(Context context) {
        // The returned manager comes from ApplicationProxy.application, not from the context
        // argument, the same as the deprecated overload and the "preset_service" lookup.
        return PresetManagerImpl.getInstance(ApplicationProxy.application);
    }

    /**
     * 获取相关service，目前支持 preset_service、protection_service、doorbell_service
     * @param name The service name.
     * @return  the service, or null for an unknown name.
     */
    @Override
    public Object getSystemService(String name){
        // A Java switch on a null String throws NullPointerException, so name must be non-null.
        // Unknown names return null.
        switch (name){
            case "preset_service":
                return PresetManagerImpl.getInstance(ApplicationProxy.application);
            case "protection_service":
                return ProtectionManagerImpl.getInstance();
            case "doorbell_service":
                return DoorbellManagerImpl.getInstance();
            default:
                return null;
        }
    }


    @Override
    public boolean init(Context context, String configPath, String cachePath, String companyID, String appID, ServerEnvEnum serverEnv) {
        // Production hosts are the default. Only ServerEnvEnum.TEST switches the sign host to the
        // test server, and baseWebUrl is the same in both cases.
        String severHost = "svr.smartcloudcon.com";
        String baseWebUrl = "https://websvr.smartcloudcon.com/";
        if(serverEnv == ServerEnvEnum.TEST){
            severHost = "testsvr.smartcloudcon.com";
        }
        return init(context, configPath, cachePath, companyID, appID, severHost, baseWebUrl);
    }

    @Override
    public void setCachePath(String path) {
        // Null or empty paths are ignored, so the native cache path keeps its current value.
        if(TextUtils.isEmpty(path)){
            return;
        }
        NativeClient.getInstance().setCachePath(path);
    }

    @Override
    public void setDebugMode(boolean isDebugMode) {
        // One flag drives three places: native debug output, ZJLog console logging and LogUtil's
        // Android logging.
        NativeClient.getInstance().setDebugMode(isDebugMode);
        ZJLog.enableLog(isDebugMode);
        LogUtil.INSTANCE.setAndroidLogEnabled(isDebugMode);
    }

    @Override
    public void setWriteLogMode(boolean mode) {
        // Toggles log writing in both ZJLog and LogUtil, independently of setDebugMode.
        ZJLog.enableWriteLog(mode);
        LogUtil.INSTANCE.setLogEnabled(mode);
    }

    /**
     * Private so that instances come only from getInstance.
     */
    private ZJViewerSdkImpl() {}


    @Override
    @Deprecated
    public PresetManager getPresetInstance() {
        return PresetManagerImpl.getInstance(ApplicationProxy.application);
    }

    @Override
    public boolean init(Context context, String configPath, String cachePath, String companyID, String appID,
            String severHost, String baseWebUrl) {

        // The database is initialized and the libraries are loaded before any Native* call,
        // because NativeClient.init below calls into the loaded native code.
        DBHelper.Companion.init(context);
        loadLib();
        mContext = context;
        this.mCompanyID = companyID;
        this.mAppID = appID;
        this.mServerHost = severHost;
        this.mBaseWebUrl = baseWebUrl;
        this.mConfigPath = configPath;
        this.mCachePath = cachePath;

        // A non-zero result returns false before the receiver is registered and before isInitSdk
        // is set, but after the fields above have already been overwritten.
        int ret = NativeClient.getInstance().init(configPath, cachePath);
        if (ret != 0) {
            return false;
        }
        // Registered only once, through the application context, so repeated init calls do not
        // stack receivers.
        if (!registered) {
            ApplicationProxy.application.registerReceiver(connectionChangeReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
            registered = true;
        }

        // Auth, OS type and app version are set on NativeClient after its init succeeds and before
        // the other Native* singletons are initialized.
        NativeClient.getInstance().setAuthInfo(mCompanyID, mAppID);
        NativeClient.getInstance().setOSType(OSTypeEnum.ANDROID.intValue());
        NativeClient.getInstance().setAppVersion(ZJUtil.getVersionName(context));

        // 初始化各个Native类
        NativeInternal.getInstance().init();
        // The remaining Native* singletons are initialized after NativeClient.init, and before the
        // sign address is set and NativeClient.start runs.
        NativeUser.getInstance().init();
        NativeDevice.getInstance().init();
        NativeCommand.getInstance().init();
        NativeMedia.getInstance().init();
        NativeOld.getInstance().init();
        ZJLog.i(TAG, "serverHost:" + severHost);
        // The sign address is the host chosen by the caller or by the ServerEnvEnum overload.
        NativeClient.getInstance().setSignAddress(severHost);
        // The company and app ids are also stored in the private "sdk_info" preferences under
        // "company_id" and "app_id", written asynchronously by apply().
        context.getSharedPreferences("sdk_info", Context.MODE_PRIVATE).edit().putString(
                "company_id", mCompanyID).putString("app_id", mAppID).apply();
        NativeUser.getInstance().SetLocalLanguage(ZJUtil.getCurLanguage());

        // The client starts only after every setting above has been applied.
        NativeClient.getInstance().start();
        ZJLog.i(TAG, "device:" + Build.BRAND + "," + Build.MODEL + ",Android SDK:" + Build.VERSION.RELEASE + ",abi:" + Build.CPU_ABI.toLowerCase() + ",SDKVersion:" + ZJUtil.getVersionName(context));
        ZJLog.i(TAG, "sdk init success ret:" + ret);

        // Runs the preset manager's image check once the client is started, before the initialized
        // flag is set.
        PresetManagerImpl.getInstance(ApplicationProxy.application).chanckIsSyncImage();
        isInitSdk = true;
        return true;
    }

    /**
     * Public overload that maps a ConnectivityManager type without any retry. Unlike the private
     * version, a -1 or any other unknown type is sent at once as NONET.
     */
    public void setNetWorkType(int netWorkType){
        if (netWorkType == ConnectivityManager.TYPE_WIFI) {
            NativeClient.getInstance().setNetWorkType(NetWorkTypeEnum.WIFI.intValue());
        } else if (netWorkType == ConnectivityManager.TYPE_MOBILE) {
            NativeClient.getInstance().setNetWorkType(NetWorkTypeEnum.SIM.intValue());
        } else {
            NativeClient.getInstance().setNetWorkType(NetWorkTypeEnum.NONET.intValue());
        }
    }
    /**
     * Returns the app id from the last init call, or null if init has not run.
     */
    public static String getAppID() {
        return mAppID;
    }

    /**
     * Returns the base web URL from the last init. The ServerEnvEnum overload always sets it to
     * the production web host.
     */
    public static String getBaseWebUrl() {
        return mBaseWebUrl;
    }

    public static String getCompanyID() {
        return mCompanyID;
    }

    /**
     * Returns 1 unless setRegionId has changed it.
     */
    public static int getRegionid() {
        return mRegionid;
    }

    /**
     * Returns the sign host from the last init, whether or not that init succeeded.
     */
    public static String getServerHost() {
        return mServerHost;
    }

    @Override
    public IZJViewerAlbum albumInstance() {
        // Builds a new album object on every call instead of delegating to a plugin.
        return new ZJViewerAlbumImpl();
    }

    @Override
    public IZJViewerCharge getChargeInstance() {
        return userPlugin.getZJViewerCharge();
    }

    @Override
    public Context getContext() {
        // Returns null until init has stored a context.
        return mContext;
    }

    @Override
    public IZJViewerGroupManager getGroupManagerInstance() {
        return homePlugin.getZJViewerGroupManager();
    }

    @Override
    public IZJViewerOld getOldInstance() {
        return userPlugin.getZJViewerOld();
    }

    @Override
    public String getSDKCachePath() {
        // Returns the cachePath given to init, not a path later passed to setCachePath.
        return mCachePath;
    }

    @Override
    public String getSDKVersion() {
        // Reads the version name through the context from init, so it depends on init having run.
        return ZJUtil.getVersionName(mContext);
    }

    @Override
    public IZJViewerStream getStreamInstance() {
        return mediaPlugin.getZJViewerStream();
    }

    @Override
    public IZJViewerUser getUserInstance() {
        return userPlugin.getZJViewerUser();
    }

    @Override
    public IZJViewerAI newAIInstance(@NonNull String id) {
        // Each id-based accessor passes the id to its plugin, which decides whether the object is
        // new or reused.
        return userPlugin.getZJViewerAI(id);
    }

    @Override
    public IZJViewerDevice newDeviceInstance(@NonNull String id) {
        return devicePlugin.getZJViewerDevice(id);
    }

    @Override
    public IZJViewerGroup newGroupInstance(@NonNull String id) {
        return homePlugin.getZJViewerGroup(id);
    }

    @Override
    public IZJViewerImage newImageInstance(@NonNull String id) {
        return mediaPlugin.getZJViewerImage(id);
    }

    @Override
    public IZJViewerIoT newIoTInstance(@NonNull String id) {
        return devicePlugin.getZJViewerIoT(id);
    }

    @Override
    public IZJViewerMessage newMessageInstance(@NonNull String id) {
        return mediaPlugin.getZJViewerMessage(id);
    }

    @Override
    public IZJViewerNVRDevice newNVRDeviceInstance(String id) {
        return devicePlugin.getZJViewerNVRDevice(id);
    }

    @Override
    public IZJViewerOta newOtaInstance(@NonNull String id) {
        return devicePlugin.getZJViewerOta(id);
    }

    @Override
    public IZJViewerPolicy newPolicyInstance(@NonNull String id) {
        return devicePlugin.getZJViewerPolicy(id);
    }

    @Override
    public IZJViewerPurchase newPurchaseInstance() {
        // Like albumInstance, this builds a new object on every call rather than going through a
        // plugin.
        return new ZJViewerPurchaseImpl();
    }

    @Override
    public IZJViewerRecord newRecordInstance(@NonNull String id) {
        return mediaPlugin.getZJViewerRecord(id);
    }

    @Override
    public IZJViewerSound newSoundInstance(String id) {
        return mediaPlugin.getZJVewerSound(id);
    }


    @Override
    public IZJViewerBluetoothNewAddDev newViewerBluetoothNewAddDev(Activity activity) {
        // The activity is handed to the device plugin for the Bluetooth add-device flow.
        return devicePlugin.getViewerBluetoothNewAddDev(activity);
    }

    @Override
    public void register4GPackageNoticeListener(I4GPackageNoticeListener listener) {
        // Each register* method forwards its listener unchanged to the matching add* method on
        // NativeInternal, with no checks here. Null and duplicate handling is left to
        // NativeInternal.
        NativeInternal.getInstance().add4GPackageNoticeListener(listener);
    }

    @Override
    public void registerAdNoticeListener(IAdNoticeListener listener) {
        NativeInternal.getInstance().addAdNoticeListener(listener);
    }


    @Override
    public void registerAlarmEventListener(IEventNoticeListener1 listener) {
        // The alarm listener type IEventNoticeListener1 is added through NativeInternal's
        // addEventAlarmListener.
        NativeInternal.getInstance().addEventAlarmListener(listener);
    }

    @Override
    public void registerAlbumListener(IDeviceAlbumChangeListener listener) {
        NativeInternal.getInstance().addAlbumListener(listener);
    }

    @Override
    public void registerDeviceCfgUpdateListener(IDeviceCfgUpdateListener listener) {
        NativeInternal.getInstance().addDeviceCfgUpdateListener(listener);
    }

    @Override
    public void registerDeviceChargeChangedListener(IDeviceChargeChangedListener listener) {
        NativeInternal.getInstance().addDeviceChargeChangedListener(listener);
    }

    @Override
    public void registerDeviceP2PStatusListener(IDeviceP2PStatusListener listener) {
        NativeInternal.getInstance().addDeviceP2PStatusListener(listener);
    }

    @Override
    public void registerDeviceStatusListener(IDeviceStatusListener listener) {
        NativeInternal.getInstance().addDeviceStatusListener(listener);
    }

    @Override
    public void registerEventNoticeListener(IEventNoticeListener listener) {
        NativeInternal.getInstance().addEventNoticeListener(listener);
    }

    @Override
    public void registerGroupStatusListener(IGroupStatusListener listener) {
        NativeInternal.getInstance().addGroupStatusListener(listener);
    }

    @Override
    public void registerLanSearchListener(ILanSearchListener listener) {
        NativeInternal.getInstance().addLanSearchListener(listener);
    }

    @Override
    public void registerLocalEventNoticeListener(ILocalEventNoticeListener listener) {
        NativeInternal.getInstance().addLocalEventNoticeListener(listener);
    }

    @Override
    public void registerNVRSubDevStatusChangedListener(INVRSubDevStatusChangedListener listener) {
        NativeInternal.getInstance().addNVRSubDevStatusChangedListener(listener);
    }

    @Override
    public void registerNatTypeListener(INatTypeListener listener) {
        NativeInternal.getInstance().addNatTypeListener(listener);
    }


    @Override
    public void registerRecordMP4Listener(IRecordMP4Listener listener) {
        NativeInternal.getInstance().addRecordMP4Listener(listener);
    }

    @Override
    public void registerOwnerCfgUpdateListener(IOwnerCfgUpdateListener listener) {
        NativeInternal.getInstance().addOwnerCfgUpdateListener(listener);
    }

    @Override
    public void registerUserCfgUpdateListener(IUserCfgUpdateListener listener) {
        NativeInternal.getInstance().addUserCfgUpdateListener(listener);
    }


    @Override
    public void registerRecvCustomCmdListener(IRecvCustomCmdListener listener) {
        NativeInternal.getInstance().addRecvCustomCmdListener(listener);
    }

    @Override
    public void registerServerStatusListener(IServerStatusListener listener) {
        NativeInternal.getInstance().addServerStatusListener(listener);
    }

    @Override
    public void registerSystemNoticeListener(ISystemNoticeListener listener) {
        NativeInternal.getInstance().addSystemNoticeListener(listener);
    }


    @Override
    public void registerUpgradeStatusListener(IUpgradeProgressListener listener) {
        NativeInternal.getInstance().addUpgradeStatusListener(listener);
    }

    @Override
    public void registerWeChatStatusChangeListener(IWeChatStatusChangeListener listener) {
        NativeInternal.getInstance().addWeChatStatusChangeListener(listener);
    }

    @Override
    public void setBackgroundToFront(int background) {
        // The int is passed straight to NativeClient without any range check here.
        NativeClient.getInstance().setBackgroundToFront(background);
    }

    @Override
    public void setRegionId(int regionId) {
        // Updates only the static field that getRegionid returns. Nothing is sent to the native
        // layer here.
        mRegionid = regionId;
    }

    @Override
    public void unregister4GPackageNoticeListener(I4GPackageNoticeListener listener) {
        // Each unregister* method forwards to a remove* method on NativeInternal, so the listener
        // must be the same object that was passed at registration.
        NativeInternal.getInstance().remove4GPackageNoticeListener(listener);
    }

    @Override
    public void unregisterAdNoticeListener(IAdNoticeListener listener) {
        NativeInternal.getInstance().removeAdNoticeListener(listener);
    }


    @Override
    public void unregisterAlarmEventListener(IEventNoticeListener1 listener) {
        NativeInternal.getInstance().removeEventNoticeListener(listener);
    }

    @Override
    public void unregisterAlbumListener(IDeviceAlbumChangeListener listener) {
        NativeInternal.getInstance().removeAlbumListener(listener);
    }

    @Override
    public void unregisterDeviceCfgUpdateListener(IDeviceCfgUpdateListener listener) {
        NativeInternal.getInstance().removeDeviceCfgUpdateListener(listener);
    }

    @Override
    public void unregisterDeviceChargeChangedListener(IDeviceChargeChangedListener listener) {
        NativeInternal.getInstance().removeDeviceChargeChangedListener(listener);
    }

    @Override
    public void unregisterDeviceP2PStatusListener(IDeviceP2PStatusListener listener) {
        NativeInternal.getInstance().removeDeviceP2PStatusListener(listener);
    }

    @Override
    public void unregisterDeviceStatusListener(IDeviceStatusListener listener) {
        NativeInternal.getInstance().removeDeviceStatusListener(listener);
    }

    @Override
    public void unregisterEventNoticeListener(IEventNoticeListener listener) {
        NativeInternal.getInstance().removeEventNoticeListener(listener);
    }

    @Override
    public void unregisterGroupStatusListener(IGroupStatusListener listener) {
        NativeInternal.getInstance().removeGroupStatusListener(listener);
    }

    @Override
    public void unregisterLanSearchListener(ILanSearchListener listener) {
        NativeInternal.getInstance().removeLanSearchListener(listener);
    }

    @Override
    public void unregisterLocalEventNoticeListener(ILocalEventNoticeListener listener) {
        NativeInternal.getInstance().removeLocalEventNoticeListener(listener);
    }

    @Override
    public void unregisterNVRSubDevStatusChangedListener(INVRSubDevStatusChangedListener listener) {
        NativeInternal.getInstance().removeNVRSubDevStatusChangedListener(listener);
    }

    @Override
    public void unregisterNatTypeListener(INatTypeListener listener) {
        NativeInternal.getInstance().removeNatTypeListener(listener);
    }


    @Override
    public void unregisterRecordMP4Listener(IRecordMP4Listener listener) {
        NativeInternal.getInstance().removeRecordMP4Listener(listener);
    }

    @Override
    public void unregisterOwnerCfgUpdateListener(IOwnerCfgUpdateListener listener) {
        NativeInternal.getInstance().removeOwnerCfgUpdateListener(listener);
    }

    @Override
    public void unregisterUserCfgUpdateListener(IUserCfgUpdateListener listener) {
        NativeInternal.getInstance().removeUserCfgUpdateListener(listener);
    }

    @Override
    public void unregisterRecvCustomCmdListener(IRecvCustomCmdListener listener) {
        NativeInternal.getInstance().removeRecvCustomCmdListener(listener);
    }

    @Override
    public void unregisterServerStatusListener(IServerStatusListener listener) {
        NativeInternal.getInstance().removeServerStatusListener(listener);
    }

    @Override
    public void unregisterSystemNoticeListener(ISystemNoticeListener listener) {
        NativeInternal.getInstance().removeSystemNoticeListener(listener);
    }


    @Override
    public void unregisterUpgradeStatusListener(IUpgradeProgressListener listener) {
        NativeInternal.getInstance().removeUpgradeStatusListener(listener);
    }

    @Override
    public void unregisterWeChatStatusChangeListener(IWeChatStatusChangeListener listener) {
        // This is the last of the removal forwards. There is no bulk removal, so destroy leaves
        // listener lists as NativeInternal's destroy handles them.
        NativeInternal.getInstance().removeWeChatStatusChangeListener(listener);
    }
}
