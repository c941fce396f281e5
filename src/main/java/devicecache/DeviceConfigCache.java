/*
 * A process-wide cache of per-device state keyed by device id. It holds DeviceConfig objects,
 * separate concurrent maps of counts, boolean flags and multi-light date-times, and one server
 * status. A config is created on first request, which also opens an SDK device instance and caches
 * TF card info when the device supports a card. The refresh methods pull fresh SDK data into an
 * existing config and do nothing for ids not cached yet. removeDevice drops an id from all four
 * maps, while each clear method empties only one.
 */
package devicecache;

import android.text.TextUtils;
import android.util.Log;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.AIInfoBean;
import com.evlevio.smarthome.viewer.bean.config.DeviceBean;
import com.evlevio.smarthome.viewer.bean.config.GroupBean;
import com.evlevio.smarthome.viewer.bean.config.GroupDeviceBean;
import com.evlevio.smarthome.viewer.bean.config.GroupUserBean;
import com.evlevio.smarthome.viewer.bean.config.InnerIoTInfo;
import com.evlevio.smarthome.viewer.bean.config.IoTHubInfo;
import com.evlevio.smarthome.viewer.constant.ServerStatusEnum;
import com.evlevio.smarthome.viewer.tools.DeviceAbilityTools;
import com.torrelia.framwork.bean.DeviceConfig;
import com.torrelia.framwork.bean.MultiLightDeviceDateTime;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.manager.FaceSampleDeployer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 设备配置缓存
 */
public class DeviceConfigCache {

    private ServerStatusEnum serverStatus;
    final private String TAG = "DeviceConfigCache";
    /**
     * Filled only by createDeviceConfig; the refresh methods need an entry here to act.
     */
    private Map<String, DeviceConfig> deviceConfigs = new ConcurrentHashMap<>();
    private static volatile DeviceConfigCache instance;
    /**
     * Callers write through putCount or change the map returned by getCounts directly.
     */
    private Map<String, Integer> counts = new ConcurrentHashMap<>();
    private final Map<String, MultiLightDeviceDateTime> dateTimes = new ConcurrentHashMap<>();

    /**
     * Missing entries read as false in getFlag.
     */
    private Map<String,Boolean> flags = new ConcurrentHashMap<>();

    private DeviceConfigCache() {

    }

    /**
     * Double-checked locking with volatile on the instance field, so the lazy creation runs
     * once under the class lock.
     */
    public static DeviceConfigCache getInstance() {
        if (instance == null) {
            synchronized (DeviceConfigCache.class) {
                if (instance == null) {
                    instance = new DeviceConfigCache();
                }
            }
        }
        return instance;
    }

    public DeviceConfig getDeviceConfig(String deviceId) {
        // A null or empty id skips the lookup, so a fresh config is built but createDeviceConfig
        // does not store it. For example, two calls with a null id return two distinct configs.
        DeviceConfig deviceConfig = TextUtils.isEmpty(deviceId) ? null : deviceConfigs.get(deviceId);
        DeviceConfig localConfig = null;
        if (deviceConfig == null) {
            localConfig = createDeviceConfig(deviceId);
        }
        return localConfig == null ? deviceConfig : localConfig;
    }
    public MultiLightDeviceDateTime getDateTime(String deviceId){
        // A null id throws NullPointerException from the concurrent map, and an unknown id returns
        // null.
        if (dateTimes.containsKey(deviceId)){
            return dateTimes.get(deviceId);
        }
        return null;
    }
    public String findDefaultGroupId() {
        // Picks the first group, in SDK list order, that has no devices, has no users and is owned
        // by the current user. It returns an empty string when no group qualifies.
        List<GroupBean> l = ZJViewerSdk.getInstance().getGroupManagerInstance().getGroupList();
        for (GroupBean b : l) {
            List<GroupDeviceBean> lb = b.getDeviceList();
            List<GroupUserBean> lc = b.getUserList();
            if ((lb == null || lb.size() == 0) && (lc == null || lc.size() == 0) && b.getOwnerId().equals(ZJViewerSdk.getInstance().getUserInstance().getUserId())) {
               return b.getGroupId();
            }
        }
        return "";
    }
    public boolean getFlag(String deviceId) {
        // Empty ids read as false without touching the map. A stored false and an absent entry
        // both give false.
        if (TextUtils.isEmpty(deviceId) || this.flags == null) return false;
        return this.flags.get(deviceId) == null ? false : this.flags.get(deviceId);
    }
    public void setFlag(String deviceId, boolean isEnable) {
        // A null id throws NullPointerException, since the concurrent map takes no null keys.
        if (this.flags != null) this.flags.put(deviceId, isEnable);
    }
    public void refreshAIInfo(String deviceId) {
        // Does nothing unless createDeviceConfig has stored a config for this id. Otherwise it
        // stores the fresh AI info and starts a face sample deploy with it.
        DeviceConfig deviceConfig = deviceConfigs.get(deviceId);
        if (deviceConfig != null) {
            AIInfoBean aiInfoBean = ZJViewerSdk.getInstance().newAIInstance(deviceId).getAIInfo();
            Log.e(TAG, "refreshAIInfo: " + aiInfoBean.toString());
            deviceConfig.setAIInfo(aiInfoBean);
            new FaceSampleDeployer().startDeploy(deviceId, aiInfoBean);
        }
    }

    public DeviceConfig createDeviceConfig(String deviceId) {
        // A config is returned even for an empty id, but only a non-empty id is registered with
        // the SDK and put in the cache, replacing any existing entry.
        final DeviceConfig deviceConfig = new DeviceConfig();
        if (!TextUtils.isEmpty(deviceId)) {
            new StringBuilder().append("deviceid = ").append(deviceId);
            ZJViewerSdk.getInstance().newDeviceInstance(deviceId);
            if (DeviceAbilityTools.INSTANCE.isSupportTFCard(deviceId)) {
                DeviceManager.getInstance().cacheTfCardInfo(deviceId);
            }
            deviceConfigs.put(deviceId, deviceConfig);
        }
        return deviceConfig;
    }

    /**
     * 刷新设备信息
     */
    public void refreshDeviceInfo(String deviceId) {
        DeviceConfig deviceConfig = deviceConfigs.get(deviceId);
        if (deviceConfig != null) {
            // The SDK's device instance for this id supplies the info that replaces the cached
            // value.
            DeviceBean deviceInfo = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo();
            ZJLog.i(TAG, "deviceId:" + deviceId + ",deviceInfo:[" + deviceInfo.toString() + "]");
            deviceConfig.setDeviceInfo(deviceInfo);
        }
    }

    /**
     * 刷新内部IoT
     */
    public void refreshInnerIoTInfo(String deviceId) {
        DeviceConfig deviceConfig = deviceConfigs.get(deviceId);
        if (deviceConfig != null) {
            InnerIoTInfo innerIoTInfoBean = ZJViewerSdk.getInstance().newIoTInstance(deviceId).getInnerIoTInfo();
            ZJLog.i(TAG, "deviceId:" + deviceId + ",innerIoTInfo:[" + innerIoTInfoBean.toString() + "]");
            deviceConfig.setInnerIoTInfo(innerIoTInfoBean);
        }
    }

    /**
     * 刷新外部IoT
     */
    public void refreshIoTHubInfo(String deviceId) {
        DeviceConfig deviceConfig = deviceConfigs.get(deviceId);
        if (deviceConfig != null) {
            IoTHubInfo ioTHubInfo = ZJViewerSdk.getInstance().newIoTInstance(deviceId).getIoTHubInfo();
            ZJLog.i(TAG, "deviceId:" + deviceId + ",ioTHubInfo:[" + ioTHubInfo.toString() + "]");
            deviceConfig.setIoTHubInfo(ioTHubInfo);
        }
    }

    /**
     * 刷新定时布防
     */
    public void refreshTimePolicyInfo(String deviceId) {
        DeviceConfig deviceConfig = deviceConfigs.get(deviceId);
        if (deviceConfig != null) {
            deviceConfig.setTimePolicyInfo(ZJViewerSdk.getInstance().newPolicyInstance(deviceId).getTimePolicyInfo());
        }
    }

    public void removeDevice(String deviceId) {
        // Null ids are ignored, since the concurrent maps reject null keys. Otherwise the id is
        // removed from configs, counts, flags and date-times together.
        if(null != deviceId){
            deviceConfigs.remove(deviceId);
            counts.remove(deviceId);
            flags.remove(deviceId);
            dateTimes.remove(deviceId);
        }
    }

    public void clearDeviceConfigs() {
        // Clears configs only; counts, flags and date-times keep their entries.
        deviceConfigs.clear();
    }

    public void clearCounts(){
        counts.clear();
    }

    public Map<String, Integer> getCounts() {
        // Returns the live map, so changes the caller makes affect the cache.
        return counts;
    }

    /**
     * 获取服务器状态
     */
    public ServerStatusEnum getServerStatus() {
        return serverStatus;
    }

    public void putDateTime(MultiLightDeviceDateTime dateTime){
        // Keyed by the id carried inside the date-time, replacing any earlier entry for that
        // device.
        dateTimes.put(dateTime.getDeviceId(), dateTime);
    }
    public void putCount(String key, int value) {
        counts.put(key, value);
    }

    public void setServerStatus(ServerStatusEnum serverStatus) {
        this.serverStatus = serverStatus;
    }
}
