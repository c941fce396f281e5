/*
 * Keeps one process-wide entry object that sets up the SDK's local folders, records the company
 * ID, app ID and server hosts, and then hands start-up to an implementation object fetched once in
 * the constructor. Each init overload picks the config folder, the cache folder and the hosts in
 * its own way. Most of the other public methods forward unchanged to that implementation, and a
 * few go straight to other singletons. The five-argument init registers this object as a
 * server-status listener, which copies each reported status into the shared device-list entity;
 * destroy removes that registration.
 */
package com.evlevio.smarthome.viewer.api;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.evlevio.smarthome.viewer.api.activator.IZJActivatorFactory;
import com.evlevio.smarthome.viewer.api.impl.BaseTask;
import com.evlevio.smarthome.viewer.api.impl.ZJViewerSdkImpl;
import com.evlevio.smarthome.viewer.api.plugin.IZJViewerSdk;
import com.evlevio.smarthome.viewer.api.policy.IPolicyFactory;
import com.evlevio.smarthome.viewer.api.policy.PolicyFactory;
import com.evlevio.smarthome.viewer.api.preset.PresetManager;
import com.evlevio.smarthome.viewer.api.purchase.IZJViewerPurchase;
import com.evlevio.smarthome.viewer.business.impl.NativeClient;
import com.evlevio.smarthome.viewer.business.impl.NativeMedia;
import com.evlevio.smarthome.viewer.business.impl.NativeUser;
import com.evlevio.smarthome.viewer.callback.I4GPackageNoticeListener;
import com.evlevio.smarthome.viewer.callback.IAdNoticeListener;
import com.evlevio.smarthome.viewer.callback.ICheckBoolAPnetCallback;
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
import com.evlevio.smarthome.viewer.constant.ServerEnvEnum;
import com.evlevio.smarthome.viewer.constant.ServerStatusEnum;
import com.evlevio.smarthome.viewer.detect.DeviceDetectEntity;
import com.evlevio.smarthome.viewer.function.DeviceListEntity;
import com.evlevio.smarthome.viewer.old.IZJViewerOld;
import com.evlevio.smarthome.viewer.ui.optimize.YHardDecoder;

import java.io.File;

/**
 * SDK入口:
 * 1.辅助完成初始化，获取IZJViewerXXXX实例
 */
public class ZJViewerSdk implements IServerStatusListener {
    /**
     * Keys for getSystemService; the chosen string is passed unchanged to the implementation,
     * which decides what object each key returns.
     */
    public static final String PRESET_SERVICE = "preset_service";
    public static final String PROTECTION_SERVICE = "protection_service";
    public static final String DOORBELL_SERVICE = "doorbell_service";

    private boolean isInit = false;

    /**
     * Context from the latest init call or setmContext; every init overload overwrites it, and
     * getmContext returns it.
     */
    private Context mContext;

    /**
     * Set once in the constructor from ZJViewerSdkImpl.getInstance() and then only read; every
     * forwarding call goes through it, and setNetwrokType casts it back to ZJViewerSdkImpl to
     * reach a method outside the interface.
     */
    private IZJViewerSdk viewerSdk = null;

    /**
     * Public and overwritten by each init call; the host fields are set only by overloads that
     * choose hosts, so the six-argument init with explicit paths keeps whatever host values were
     * there before.
     */
    public String mCompanyId;
    public String mAppId;
    public String mServerHost;
    public String mBaseWebHost;

    /**
     * Creates the folder and any missing parents only when nothing exists at the path; the boolean
     * from mkdirs is ignored, so a folder that cannot be made is not reported here and only shows
     * up later, when the implementation uses the path.
     */
    private void createFiel(String path){
        File file = new File(path);
        if (!file.exists()){
            file.mkdirs();
        }
    }

    /**
     * Private so that the nested holder is the only code that builds an instance; the
     * implementation is fetched here once, before any init call.
     */
    private ZJViewerSdk() {
        this.viewerSdk = ZJViewerSdkImpl.getInstance();
    }

    /**
     * Uses the app-specific external folder for the given type when Android can provide one;
     * getExternalFilesDir returns null when shared storage is not available, and the cache then
     * falls back to the internal config folder, so config and cache can end up in the same place.
     */
    private String getCachePath(Context context,String Care){
        File externalFilesDir = context.getExternalFilesDir(Care);
        if(externalFilesDir!=null){
            return externalFilesDir.getAbsolutePath();
        }else {
            return getConfigPath(context);
        }
    }

    /**
     * Holder idiom: the JVM runs this class's static initializer only on the first getInstance
     * call, and class initialization runs only once, so one instance is built lazily even when
     * several threads call getInstance.
     */
    private static class ZJViewerFactory {
        private static final ZJViewerSdk instance = new ZJViewerSdk();
    }

    /**
     * Returns the same object on every call; the holder already ensures a single instance.
     */
    public static synchronized ZJViewerSdk getInstance() {
        return ZJViewerFactory.instance;
    }

    /**
     * 初始化
     *
     * @param context
     * @param companyId  公司ID
     * @param appId      应用ID
     * @param serverEnv  服务器环境
     * @return true：成功；否则失败
     */
    public boolean init(Context context, String companyId, String appId, ServerEnvEnum serverEnv) {
        // Stores the IDs first, then works out and creates the default folders, so both folders
        // exist before the implementation receives their paths.
        this.mContext = context;
        this.mCompanyId = companyId;
        this.mAppId = appId;
        String configPath = getConfigPath(context);
        String cachePath = getCachePath(context,"Care");
        createFiel(configPath);
        createFiel(cachePath);
        isHeadsetConnected(context);
        // Only TEST selects the test server host, and any other value, null included, takes the
        // production host; the web host is the same in both branches. The value itself is still
        // passed on unchanged.
        if (serverEnv == ServerEnvEnum.TEST) {
            mServerHost = "testsvr.homecam.example";
            mBaseWebHost = "https://websvr.homecam.example/";
        } else {
            mServerHost = "svr.homecam.example";
            mBaseWebHost = "https://websvr.homecam.example/";
        }
        // The result of the implementation's init is returned unchanged; on false, the fields set
        // above stay as they are.
        return viewerSdk.init(context, configPath, cachePath,companyId, appId, serverEnv);
    }

    private boolean isHeadsetConnected(Context context) {
        return false;
    }

    /**
     * 初始化,应用传递文件保存目录，而不采用获取默认目录逻辑,此方法不做为主要推荐接口
     *
     * @param context
     * @param configPath 更改配置和保存设置文件路径
     * @param cachePath  更改对图片、媒体视频缓存
     * @param companyId  公司ID
     * @param appId      应用ID
     * @param serverEnv  服务器环境
     * @return true：成功；否则失败
     */
    public boolean init(Context context, String configPath, String cachePath, String companyId, String appId, ServerEnvEnum serverEnv) {
        // Uses the caller's folders as given and creates them when missing; it neither sets the
        // host fields nor registers this object as a server-status listener, unlike the
        // five-argument overload.
        this.mContext = context;
        this.mCompanyId = companyId;
        this.mAppId = appId;
        createFiel(configPath);
        createFiel(cachePath);
        return viewerSdk.init(context, configPath,cachePath, companyId, appId, serverEnv);
    }

    /**
     * 初始化(服务器环境：生产)，应用传递文件保存目录，并注册服务器状态监听
     *
     * @param context
     * @param configPath 配置文件路径
     * @param cachePath  缓存文件路径
     * @param companyId  公司ID
     * @param appId      应用ID
     * @return true：成功；否则失败
     */
    public boolean init(Context context, String configPath, String cachePath, String companyId, String appId) {
        // Always production: the hosts are fixed to the production values and the implementation
        // gets ServerEnvEnum.PRODUCTION whatever the caller's setup.
        this.mContext = context;
        this.mCompanyId = companyId;
        this.mAppId = appId;
        createFiel(configPath);
        createFiel(cachePath);
        isHeadsetConnected(context);
        // Registration comes before the implementation's init call, so this object is already
        // listed when start-up begins; each call to this overload registers it again.
        registerServerStatusListener(this);
        mServerHost = "svr.homecam.example";
        mBaseWebHost = "https://websvr.homecam.example/";
        return viewerSdk.init(context, configPath, cachePath, companyId, appId, ServerEnvEnum.PRODUCTION);
    }

    /**
     * 初始化服务器域名
     *
     * @param context
     * @param companyId   公司ID
     * @param appId       应用ID
     * @param serverHost  服务器域名
     * @param baseWebHost Web环境域名
     * @return true：成功；否则失败
     */
    public boolean initWithHost(Context context, String companyId, String appId, String serverHost, String baseWebHost) {
        // Works out the default folders and creates them, then hands off to the seven-argument
        // overload, which runs createFiel again; the second call does nothing because the folders
        // then exist.
        String configPath = getConfigPath(context);
        String cachePath = getCachePath(context,"Care");
        createFiel(configPath);
        createFiel(cachePath);
        isHeadsetConnected(context);

        return initWithHost(context, companyId, appId, serverHost, baseWebHost,configPath, cachePath);
    }

    /**
     * 初始化服务器域名，可手动传递应用程序数据路径，此方法不做为主要推荐接口
     *
     * @param context
     * @param companyId   公司ID
     * @param appId       应用ID
     * @param serverHost  服务器域名
     * @param baseWebHost Web环境域名
     * @param configPath  保存更配置文件路径
     * @param cachePath   保存缓存文件路径
     * @return true：成功；否则失败
     */
    public boolean initWithHost(Context context, String companyId, String appId, String serverHost, String baseWebHost, String configPath, String cachePath) {
        // The caller's hosts are stored as given and passed to the implementation's host-taking
        // init instead of the environment-taking one, so no ServerEnvEnum is involved on this
        // path.
        this.mContext = context;
        this.mCompanyId = companyId;
        this.mAppId = appId;
        this.mServerHost = serverHost;
        this.mBaseWebHost = baseWebHost;
        createFiel(configPath);
        createFiel(cachePath);
        isHeadsetConnected(context);
        return viewerSdk.init(context, configPath, cachePath,companyId, appId, serverHost, baseWebHost);
    }

    /**
     * 简单初始化(默认服务器环境：生产)
     *
     * @param context
     * @param companyId 公司ID
     * @param appId     应用ID
     * @return
     */
    public boolean init(Context context, String companyId, String appId) {
        // Default folders followed by the five-argument overload, so this call also fixes
        // production hosts and registers this object for server-status changes.
        this.mContext = context;
        this.mCompanyId = companyId;
        this.mAppId = appId;
        String configPath = getConfigPath(context);
        String cachePath = getCachePath(context,"Care");
         createFiel(configPath);
        createFiel(cachePath);
        isHeadsetConnected(context);

        return init(context, configPath, cachePath, companyId, appId);
    }

    /**
     * 返回应用程序数据路径
     *
     * @param context
     * @return
     */
    private String getConfigPath(Context context) {
        // Internal app storage plus a "Care" subfolder, for example "<filesDir>/Care";
        // getCachePath falls back to this same path when no external folder is available.
        return context.getFilesDir().getAbsolutePath() + "/" + "Care";
    }

    @Override
    public void onServerStatusChange(ServerStatusEnum status,int code) {
        // Only the status is kept, written to the shared device-list singleton where other code
        // can read it; the code argument is dropped.
        DeviceListEntity.Companion.getInstance().serverStatus = status;
    }

    /**
     * 获取SDK版本
     *
     * @return
     */
    public String getSDKVersion() {
        // Forwards to the implementation; the string comes entirely from there.
        return viewerSdk.getSDKVersion();
    }

    /**
     * 设置调试模式
     */
    public void setDebugMode(boolean debug) {
        viewerSdk.setDebugMode(debug);
    }

    /**
     * 设置仅调试时记录日志模式
     */
    public void setDebugWriteLogMode(boolean debug) {
        // Forwards to the implementation's setWriteLogMode, whose name differs from this method's.
        viewerSdk.setWriteLogMode(debug);
    }

    /**
     * 设置当前网络类型
     */
    public void setNetwrokType(int type){
        ((ZJViewerSdkImpl)viewerSdk).setNetWorkType(type);
    }


    /**
     * Each call makes a new BaseTask, which runs the check through NativeUser and delivers the
     * outcome to the callback; the task is returned as an ITask so the caller can keep a handle to
     * that one request.
     */
    public ITask checkNetBoolApDevice(ICheckBoolAPnetCallback callback){
        BaseTask baseTask = new BaseTask();
        baseTask.startRequest(()->{
            return NativeUser.getInstance().checkNetBoolApDevice();
        }, callback);
        return baseTask;
    }

    /**
     * 设置App进入后台后的后台连接保持时间
     */
    public void setBackgroundToFront(int minutes){
        // The value is passed on unchanged; no range or unit check is made here.
        viewerSdk.setBackgroundToFront(minutes);
    }

    /**
     * 反初始化
     */
    public void destroy() {
        // The implementation is torn down first and the listener removed afterwards; the removal
        // is attempted even when the init overload used never registered this object.
        viewerSdk.destroy();
        unregisterServerStatusListener(this);
    }

    /**
     * 注册服务器状态监听器(服务器错误信息、连接状态、网络状态)
     *
     * @param listener
     */
    public void registerServerStatusListener(IServerStatusListener listener) {
        // Forwards to the implementation; duplicate or null handling is left to it.
        viewerSdk.registerServerStatusListener(listener);
    }

    /**
     * 注销服务器状态监听器
     *
     * @param listener
     */
    public void unregisterServerStatusListener(IServerStatusListener listener) {
        viewerSdk.unregisterServerStatusListener(listener);
    }

    /**
     * 注册系统通知监听器
     *
     * @param listener
     */
    public void registerSystemNoticeListener(ISystemNoticeListener listener) {
        // Forwards the listener to the implementation, as do the other register and unregister
        // methods below.
        viewerSdk.registerSystemNoticeListener(listener);
    }

    /**
     * 注销系统通知监听器
     *
     * @param listener
     */
    public void unregisterSystemNoticeListener(ISystemNoticeListener listener) {
        viewerSdk.unregisterSystemNoticeListener(listener);
    }

    /**
     * 注册广告发布通知监听器
     *
     * @param listener
     */
    public void registerAdNoticeListener(IAdNoticeListener listener) {
        viewerSdk.registerAdNoticeListener(listener);
    }

    /**
     * 注销广告发布通知监听器
     *
     * @param listener
     */
    public void unregisterAdNoticeListener(IAdNoticeListener listener) {
        viewerSdk.unregisterAdNoticeListener(listener);
    }

    /**
     * 注册设备状态监听器(离线、在线)
     *
     * @param listener
     */
    public void registerDeviceStatusListener(IDeviceStatusListener listener) {
        viewerSdk.registerDeviceStatusListener(listener);
    }

    /**
     * 注销设备状态监听器
     *
     * @param listener
     */
    public void unregisterDeviceStatusListener(IDeviceStatusListener listener) {
        viewerSdk.unregisterDeviceStatusListener(listener);
    }

    /**
     * 注册NVR子设备状态监听器(离线、在线)
     *
     * @param listener
     */
    public void registerNVRSubDevStatusChangedListener(INVRSubDevStatusChangedListener listener) {
        // NVR sub-device changes are registered separately from the general device status listener
        // above.
        viewerSdk.registerNVRSubDevStatusChangedListener(listener);
    }

    /**
     * 注销NVR子设备状态监听器
     *
     * @param listener
     */
    public void unregisterNVRSubDevStatusChangedListener(INVRSubDevStatusChangedListener listener) {
        viewerSdk.unregisterNVRSubDevStatusChangedListener(listener);
    }

    /**
     * 注册设备P2P状态监听器(连接、断开)
     *
     * @param listener
     */
    public void registerDeviceP2PStatusListener(IDeviceP2PStatusListener listener) {
        viewerSdk.registerDeviceP2PStatusListener(listener);
    }

    /**
     * 注销设备P2P状态监听器
     *
     * @param listener
     */
    public void unregisterDeviceP2PStatusListener(IDeviceP2PStatusListener listener) {
        viewerSdk.unregisterDeviceP2PStatusListener(listener);
    }

    /**
     * 注册设备配置更新监听器(设备昵称修改)
     *
     * @param listener
     */
    public void registerDeviceCfgUpdateListener(IDeviceCfgUpdateListener listener) {
        viewerSdk.registerDeviceCfgUpdateListener(listener);
    }

    /**
     * 注销设备配置更新监听器
     *
     * @param listener
     */
    public void unregisterDeviceCfgUpdateListener(IDeviceCfgUpdateListener listener) {
        viewerSdk.unregisterDeviceCfgUpdateListener(listener);
    }

    /**
     * 注册用户配置更新监听器(用户昵称修改)
     *
     * @param listener
     */
    public void registerUserCfgUpdateListener(IUserCfgUpdateListener listener) {
        viewerSdk.registerUserCfgUpdateListener(listener);
    }

    /**
     * 注销用户配置更新监听器
     *
     * @param listener
     */
    public void unregisterUserCfgUpdateListener(IUserCfgUpdateListener listener) {
        viewerSdk.unregisterUserCfgUpdateListener(listener);
    }

    /**
     * 注册属主配置更新监听器
     *
     * @param listener
     */
    public void registerOwnerCfgUpdateListener(IOwnerCfgUpdateListener listener) {
        viewerSdk.registerOwnerCfgUpdateListener(listener);
    }

    /**
     * 注销属主配置更新监听器
     *
     * @param listener
     */
    public void unregisterOwnerCfgUpdateListener(IOwnerCfgUpdateListener listener) {
        viewerSdk.unregisterOwnerCfgUpdateListener(listener);
    }

    /**
     * 注册设备报警监听器
     *
     * @param listener
     */
    public void registerAlarmEventListener(IEventNoticeListener1 listener) {
        // Alarm events use the IEventNoticeListener1 type, separate from the IEventNoticeListener
        // registered further down.
        viewerSdk.registerAlarmEventListener(listener);
    }

    /**
     * 注销设备报警监听器
     *
     * @param listener
     */
    public void unregisterAlarmEventListener(IEventNoticeListener1 listener) {
        viewerSdk.unregisterAlarmEventListener(listener);
    }

    /**
     * Local event notices are registered separately from alarm and general event notices.
     */
    public void registerLocalEventNoticeListener(ILocalEventNoticeListener listener) {
        viewerSdk.registerLocalEventNoticeListener(listener);
    }

    public void unregisterLocalEventNoticeListener(ILocalEventNoticeListener listener) {
        viewerSdk.unregisterLocalEventNoticeListener(listener);
    }

    /**
     * General event notices, kept as a separate listener list from the alarm listener above.
     */
    public void registerEventNoticeListener(IEventNoticeListener listener) {
        viewerSdk.registerEventNoticeListener(listener);
    }

    public void unregisterEventNoticeListener(IEventNoticeListener listener) {
        viewerSdk.unregisterEventNoticeListener(listener);
    }

    /**
     * 注册接收服务器自定义指令监听器
     *
     * @param listener
     */
    public void registerRecvCustomCmdListener(IRecvCustomCmdListener listener) {
        viewerSdk.registerRecvCustomCmdListener(listener);
    }

    /**
     * 注销接收服务器自定义指令监听器
     *
     * @param listener
     */
    public void unregisterRecvCustomCmdListener(IRecvCustomCmdListener listener) {
        viewerSdk.unregisterRecvCustomCmdListener(listener);
    }

    /**
     * 注册升级进度监听
     */
    public void registerUpgradeStatusListener(IUpgradeProgressListener listener) {
        viewerSdk.registerUpgradeStatusListener(listener);
    }

    /**
     * 注销升级进度监听
     */
    public void unregisterUpgradeStatusListener(IUpgradeProgressListener listener) {
        viewerSdk.unregisterUpgradeStatusListener(listener);
    }

    /**
     * 注册NAT类型监听
     */
    public void registerNatTypeListener(INatTypeListener listener) {
        viewerSdk.registerNatTypeListener(listener);
    }

    /**
     * 注销NAT类型监听
     */
    public void unregisterNatTypeListener(INatTypeListener listener) {
        viewerSdk.unregisterNatTypeListener(listener);
    }

    /**
     * 注册局域网搜索设备监听
     */
    public void registerLanSearchListener(ILanSearchListener listener) {
        viewerSdk.registerLanSearchListener(listener);
    }

    /**
     * 注销局域网搜索设备监听
     */
    public void unregisterLanSearchListener(ILanSearchListener listener) {
        viewerSdk.unregisterLanSearchListener(listener);
    }

    /**
     * Forwards to the implementation.
     */
    public void register4GPackageNoticeListener(I4GPackageNoticeListener listener) {
        viewerSdk.register4GPackageNoticeListener(listener);
    }

    public void unregister4GPackageNoticeListener(I4GPackageNoticeListener listener) {
        viewerSdk.unregister4GPackageNoticeListener(listener);
    }


    /**
     * Forwards to the implementation.
     */
    public void registerRecordMP4Listener(IRecordMP4Listener listener) {
        viewerSdk.registerRecordMP4Listener(listener);
    }

    public void unregisterRecordMP4Listener(IRecordMP4Listener listener) {
        viewerSdk.unregisterRecordMP4Listener(listener);
    }

    /**
     * 注册设备计费变更监听
     */
    public void registerDeviceChargeChangedListener(IDeviceChargeChangedListener listener) {
        viewerSdk.registerDeviceChargeChangedListener(listener);
    }

    /**
     * 注销设备计费变更监听
     */
    public void unregisterDeviceChargeChangedListener(IDeviceChargeChangedListener listener) {
        viewerSdk.unregisterDeviceChargeChangedListener(listener);
    }

    /**
     * 注册相册变更监听
     */
    public void registerAlbumListener(IDeviceAlbumChangeListener listener) {
        viewerSdk.registerAlbumListener(listener);
    }

    /**
     * 注销相册变更监听
     */
    public void unregisterAlbumListener(IDeviceAlbumChangeListener listener) {
        viewerSdk.unregisterAlbumListener(listener);
    }

    /**
     * Forwards to the implementation.
     */
    public void registerGroupStatusListener(IGroupStatusListener listener) {
        viewerSdk.registerGroupStatusListener(listener);
    }

    public void unregisterGroupStatusListener(IGroupStatusListener listener) {
        viewerSdk.unregisterGroupStatusListener(listener);
    }

    /**
     * Forwards to the implementation.
     */
    public void registerWeChatStatusChangeListener(IWeChatStatusChangeListener listener) {
        viewerSdk.registerWeChatStatusChangeListener(listener);
    }

    public void unregisterWeChatStatusChangeListener(IWeChatStatusChangeListener listener) {
        viewerSdk.unregisterWeChatStatusChangeListener(listener);
    }

    /**
     * 获取内网地址
     *
     * @return 内网地址
     */
    public String getLinkIpAddr() {
        // Goes straight to the NativeClient singleton instead of the implementation object, so the
        // answer comes from the native client layer.
        return NativeClient.getInstance().getLinkIpAddr();
    }

    /**
     * 设置区域ID
     */
    public void setRegionId(int id) {
        // The region ID is forwarded unchanged; no range is checked here.
        viewerSdk.setRegionId(id);
    }



    /**
     * Only forwards the path; unlike the init overloads, this does not create the folder.
     */
    public void setCachePath(String cachePath){
        viewerSdk.setCachePath(cachePath);
    }
    /**
     * 获取视频实例
     *
     * @return IZJViewerStream
     */
    public IZJViewerStream getStreamInstance() {
        // Returns whatever the implementation holds; no null check or caching is added here.
        return viewerSdk.getStreamInstance();
    }

    /**
     * 获取Old版本实例
     *
     * @return IZJViewerOld
     */
    public IZJViewerOld getOldInstance() {
        return viewerSdk.getOldInstance();
    }

    /**
     * 获取设备组管理实例
     *
     * @return IZJViewerGroupManager
     */
    public IZJViewerGroupManager getGroupManagerInstance() {
        return viewerSdk.getGroupManagerInstance();
    }

    /**
     * 获取用户业务实例
     *
     * @return IZJViewerUser
     */
    public IZJViewerUser getUserInstance() {
        return viewerSdk.getUserInstance();
    }

    /**
     * 获取系统服务实例
     *
     * @param servicename
     * 1、PRESET_SERVICE
     * 2、PROTECTION_SERVICE
     * 3、DOORBELL_SERVICE
     * @return 服务实例
     */
    public Object getSystemService(String servicename) {
        // Returns a plain Object, so callers cast it to the type that matches the key they passed,
        // such as PRESET_SERVICE.
        return viewerSdk.getSystemService(servicename);
    }

    /**
     * 创建设备组实例
     *
     * @param deviceId 设备ID
     * @return IZJViewerGroup
     */
    public IZJViewerGroup newGroupInstance(String deviceId) {
        // Each new-instance method passes the device ID unchanged and returns the implementation's
        // result.
        return viewerSdk.newGroupInstance(deviceId);
    }

    /**
     * 创建设备实例
     *
     * @param deviceId 设备ID
     * @return IZJViewerDevice
     */
    public IZJViewerDevice newDeviceInstance(String deviceId) {
        return viewerSdk.newDeviceInstance(deviceId);
    }

    /**
     * 创建NVR设备实例
     * @param serialNo
     * @return
     */
    public IZJViewerNVRDevice newNVRDeviceInstance(String serialNo) {
        // Takes a serial number instead of a device ID and forwards it unchanged.
        return viewerSdk.newNVRDeviceInstance(serialNo);
    }

    /**
     * 创建图片业务实例
     *
     * @param deviceId 设备ID
     * @return IZJViewerImage
     */
    public IZJViewerImage newImageInstance(String deviceId) {
        return viewerSdk.newImageInstance(deviceId);
    }

    /**
     * 创建升级业务实例
     *
     * @param deviceId 设备ID
     * @return IZJViewerOta
     */
    public IZJViewerOta newOtaInstance(String deviceId) {
        return viewerSdk.newOtaInstance(deviceId);
    }

    /**
     * 获取IOT支撑能力实例
     *
     * @param deviceId 设备ID
     * @return IZJViewerIoT
     */
    public IZJViewerIoT newIoTInstance(String deviceId) {
        return viewerSdk.newIoTInstance(deviceId);
    }

    /**
     * 创建消息实例
     *
     * @return IZJViewerMessage
     */
    public IZJViewerMessage newMessageInstance(String deviceId) {
        // The device ID is passed unchanged to the implementation.
        return viewerSdk.newMessageInstance(deviceId);
    }


    /**
     * Forwards the device ID to the implementation.
     */
    public IZJViewerPolicy newPolicyInstance(String deviceId) {
        return viewerSdk.newPolicyInstance(deviceId);
    }

    /**
     * Forwards the device ID to the implementation.
     */
    public IZJViewerRecord newRecordInstance(String deviceId) {
        return viewerSdk.newRecordInstance(deviceId);
    }

    /**
     * 获取计费账号管理实例
     *
     * @return {@link IZJViewerCharge}
     */
    public IZJViewerCharge getChargeInstance() {
        // Returns the implementation's charge object; it takes no device ID.
        return viewerSdk.getChargeInstance();
    }

    /**
     * Goes straight to the PolicyFactory singleton instead of the implementation object.
     */
    public IPolicyFactory getPolicyFactoryInstance() {
        return PolicyFactory.getInstance();
    }

    /**
     * 获取AI实例
     *
     * @param deviceId 设备ID
     * @return IZJViewerAI
     */
    public IZJViewerAI newAIInstance(String deviceId) {
        // Forwards the device ID to the implementation.
        return viewerSdk.newAIInstance(deviceId);
    }

    /**
     * 获取相册实例
     *
     * @return
     */
    public IZJViewerAlbum albumInstance() {
        // Takes no device ID; the implementation decides which album object is returned.
        return viewerSdk.albumInstance();
    }

    /**
     * Forwards the device ID to the implementation.
     */
    public IZJViewerSound newSoundInstance(String deviceId) {
        return viewerSdk.newSoundInstance(deviceId);
    }

    /**
     * 获取设备检测实体
     *
     * @return
     */
    public DeviceDetectEntity getDeviceDetectEntity(String userId) {
        // Goes straight to DeviceDetectEntity, so the object comes from its own getInstance for
        // this user ID and not from the implementation.
        return DeviceDetectEntity.getInstance(userId);
    }

    /**
     * Forwards to the implementation.
     */
    public IZJActivatorFactory getActivatorFactory() {
        return viewerSdk.getActivatorFactory();
    }

    /**
     * Forwards to the implementation.
     */
    public IZJViewerPurchase newPurchaseInstance() {
        return viewerSdk.newPurchaseInstance();
    }

    /**
     * Needs an Activity instead of a plain Context, which is passed on unchanged.
     */
    public IZJViewerBluetoothNewAddDev newViewerBluetoothNewAddDev(Activity activity) {
        return viewerSdk.newViewerBluetoothNewAddDev(activity);
    }

    /**
     * The context argument is forwarded and is not stored in mContext.
     */
    public PresetManager getPresetInstance(Context context) {
        return viewerSdk.getPresetInstance(context);
    }


    /**
     * Replaces the stored context only in this object; the implementation keeps whatever context
     * it received at init.
     */
    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public Context getmContext() {
        return mContext;
    }

    /**
     * 设置是否强制使用Amlogic硬解码器
     * @param enable
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void isForceAmlogicDecoder(boolean enable) {
        // Static, so it can be called before getInstance or init; it only sets a flag on the
        // YHardDecoder companion, and the annotation limits callers to API 21 and above.
        YHardDecoder.Companion.setForce_Amlogic_Decoder(enable);
    }

    /**
     * 设置当前设备是否为OTT机顶盒设备，用于视频解码方式的选择。
     *
     * @param isOTT true：该设备是OTT设备，否则不是OTT设备
     */
    public static void setOTTDeviceDecodeFlag(boolean isOTT) {
        // Static like the decoder switch above, so it can run before init; it only passes the flag
        // to NativeMedia.
        NativeMedia.setOTTDevice(isOTT);
    }
}
