/*
 * Keeps the app's cached view of the user's devices and wraps per-device SDK queries for status,
 * abilities, policies, storage, time zone and firmware checks. One shared instance holds
 * synchronized camera and NVR lists copied from the SDK group manager, plus small caches (SD-card
 * presence, doorbell network info, the group list) that asynchronous SDK callbacks fill. Most
 * checks build a fresh SDK device, policy or IoT handle on each call and read its loaded info, so
 * results follow whatever the SDK last fetched. Work on battery devices goes through
 * awakeDeviceIfNeeded or awakeAndSetTime first; these wake the device and poll its status on the
 * main thread before signalling ready. Reading a device's time zone runs through ZoneTimeTask and
 * ZoneTimeForwarder, which hand the SDK reply back to applyTimeZone.
 */
package com.torrelia.framwork.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.IZJViewerUser;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.Device;
import com.evlevio.smarthome.viewer.bean.config.AIInfoBean;
import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.AlgorithmInfoBean;
import com.evlevio.smarthome.viewer.bean.config.DeviceBean;
import com.evlevio.smarthome.viewer.bean.config.EventInfBean;
import com.evlevio.smarthome.viewer.bean.config.GroupBean;
import com.evlevio.smarthome.viewer.bean.config.GroupDeviceBean;
import com.evlevio.smarthome.viewer.bean.config.GroupUserBean;
import com.evlevio.smarthome.viewer.bean.config.HubIoTBean;
import com.evlevio.smarthome.viewer.bean.config.InnerIoTBean;
import com.evlevio.smarthome.viewer.bean.config.LensBean;
import com.evlevio.smarthome.viewer.bean.config.NetworkBean;
import com.evlevio.smarthome.viewer.bean.config.NvrSubDevInfoBean;
import com.evlevio.smarthome.viewer.bean.config.SimBean;
import com.evlevio.smarthome.viewer.bean.config.StreamBean;
import com.evlevio.smarthome.viewer.bean.config.TimePolicyBean;
import com.evlevio.smarthome.viewer.callback.ICheckVersionCallback;
import com.evlevio.smarthome.viewer.callback.ICurNetWorkCallback;
import com.evlevio.smarthome.viewer.callback.IGetTFCardInfoCallback;
import com.evlevio.smarthome.viewer.callback.IGetTimeZoneCallback;
import com.evlevio.smarthome.viewer.callback.IGroupStatusListener;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.AwakeAbilityEnum;
import com.evlevio.smarthome.viewer.constant.CamLensTypeEnum;
import com.evlevio.smarthome.viewer.constant.DefaultPolicyIDEnum;
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.evlevio.smarthome.viewer.constant.IRModeEnum;
import com.evlevio.smarthome.viewer.constant.OldUpdateModeEnum;
import com.evlevio.smarthome.viewer.constant.ServerStatusEnum;
import com.evlevio.smarthome.viewer.constant.UpdateModeEnum;
import com.evlevio.smarthome.viewer.constant.VideoEncTypeEnum;
import com.evlevio.smarthome.viewer.function.queryCloudPackage.CloudChargePackageManager;
import com.evlevio.smarthome.viewer.old.IZJViewerOld;
import com.evlevio.smarthome.viewer.old.callback.IUpdateListener;
import com.evlevio.smarthome.viewer.old.constant.UpdateStatus;
import com.evlevio.smarthome.viewer.tools.DeviceAbilityTools;
import com.google.gson.Gson;
import com.hm.base.BaseApplication;
import com.torrelia.framwork.R;
import com.torrelia.framwork.bean.Data;
import com.torrelia.framwork.bean.DeviceListInfoBean;
import com.torrelia.framwork.bean.GPRSQuerydata;
import com.torrelia.framwork.bean.PairInfo;
import com.torrelia.framwork.bean.TimeZoneBean;
import com.torrelia.framwork.bean.prop.DNSetProp;
import com.evlevio.smarthome.viewer.bean.prop.MotionProp;
import com.evlevio.smarthome.viewer.util.JsonSerializer;
import com.torrelia.framwork.tools.NvrDeviceTools;
import com.hm.base.utils.AppUtils;
import com.torrelia.framwork.utiles.FileSizeFormatter;
import com.torrelia.framwork.utiles.DateUtil2;
import com.torrelia.framwork.utiles.DeviceDataStore;
import com.torrelia.framwork.utiles.DialogHelper;
import com.torrelia.framwork.utiles.EasySpHelper;
import com.torrelia.framwork.utiles.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.litepal.LitePal;

import devicecache.DeviceConfigCache;

import ui.listener.DeviceReadyCallback;
import callbacks.TimeZoneCallback;
import ui.listener.UpdateCheckListener;

import util.holder.EventMessage;

public class DeviceManager {

	/**
	 * Singleton slot; releaseInstance sets it back to null so the next getInstance call builds a
	 * new manager with empty lists and caches.
	 */
	private static DeviceManager instance;
	public static String lastDeviceId;
	public static final int TYPE_PRIMARY = 1;
	public static final int TYPE_SECONDARY = 2;
	/**
	 * Static per-device network info keyed by device id, filled by cacheNetworkInfo for doorbells;
	 * entries are updated in place and never removed here.
	 */
	public static HashMap<String, DeviceListInfoBean> DEVICE_LIST_MAP = new HashMap<>();
	private final String TAG = DeviceManager.class.getSimpleName();
	/**
	 * The lists are wrapped as synchronized so single add, clear and toArray calls are atomic;
	 * several methods scan a toArray snapshot so changes from other threads do not break the loop.
	 */
	public final List<Device> allDevices = Collections.synchronizedList(
			new ArrayList<Device>());
	private final List<Device> nvrDevices = Collections.synchronizedList(
			new ArrayList<Device>());
	/**
	 * Replaced wholesale by refreshCameraDevices, appended to by addCameraDevices, and read by the
	 * lookup methods below; callers get this same list object, not a copy.
	 */
	private final List<Device> cameraDevices = Collections.synchronizedList(new ArrayList<Device>(0));
	private IZJViewerUser user;
	private ITask task;
	/**
	 * Filled only by getSharedUsers; getGroupToken reads it, so tokens are found only after
	 * getSharedUsers has run at least once.
	 */
	private List<GroupBean> groupList = new ArrayList<GroupBean>(0);
	private List<String> pairDeviceIds = new ArrayList<String>();
    /**
     * All polling in waitForCanUse and waitForOnline is posted here, so the status checks and
     * ready callbacks run on the main thread.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
	/**
	 * getZoomType returns these values as literals: 2 for physical zoom, 1 for more than one lens,
	 * 0 otherwise.
	 */
	public static final int ZOOM_TYPE_NONE = 0;
	public static final int ZOOM_TYPE_MULTI_LENS = 1;
	public static final int ZOOM_TYPE_PHYSICAL = 2;
	private IGroupStatusListener listener;
	private String versionUrl;
	private boolean isCharge;
	private DialogHelper helper;
	/**
	 * SD-card presence per device id, written by the TF-card callbacks and read by hasSdCard; a
	 * missing entry means unknown, not absent.
	 */
	private HashMap<String, Boolean> isSDCard = new HashMap<String, Boolean>();
	/**
	 * Shared polling budget of about 500 checks 20 ms apart (roughly 10 s) for the wait loops;
	 * each successful wake resets it, and concurrent waits draw from the same counter.
	 */
	private int lowPowerCount = 500;
	/**
	 * Set only when the last version check went to an old-protocol device, so cancelVersionCheck
	 * can cancel that download.
	 */
	private IZJViewerOld oldDevice = null;
	private ITask checkTask = null;
	/**
	 * Device of the most recent checkDeviceVersion call, used by cancelVersionCheck for the
	 * old-protocol cancel.
	 */
	private String currentDeviceId = null;

	protected DeviceManager(IGroupStatusListener listener) {
		this.listener = listener;
		user = ZJViewerSdk.getInstance().getUserInstance();
	}

	protected DeviceManager() {
		user = ZJViewerSdk.getInstance().getUserInstance();
	}

	/**
	 * The method is already synchronized, so the inner double-checked block adds no further
	 * protection; the first caller creates the instance without a listener.
	 */
	public static synchronized DeviceManager getInstance() {
		if (instance == null) {
			synchronized (DeviceManager.class) {
				if (instance == null) {
					instance = new DeviceManager();
				}
			}
		}

		return instance;
	}

	/**
	 * Pair info is stored as a list under the device id in the "sp_pair_info" preferences; each
	 * entry's device id is blanked and the list written back, leaving the entries themselves in
	 * place.
	 */
	private void clearPairDeviceIds(String deviceId) {
		List<PairInfo> pairInfo = EasySpHelper.getInstance(BaseApplication.getInstance() ,"sp_pair_info").getList(deviceId, PairInfo.class);
		if (pairInfo != null && pairInfo.size() != 0) {
			for (PairInfo info : pairInfo) {
				info.setDeviceId("");
			}
			EasySpHelper.getInstance(BaseApplication.getInstance(), "sp_pair_info").putList(deviceId ,pairInfo);
		}
	}


	/**
	 * 设置时区时间
	 *
	 * @param activity,设备所属activity
	 */
	public void setZoneAndTimeByActivity(final Activity activity ,final String deviceId ,final TimeZoneCallback callback) {
		// Goes through the singleton to wake the device if needed; ZoneTimeTask then reads the
		// device's zone and time, and ZoneTimeForwarder passes the reply to applyTimeZone.
		DeviceManager.getInstance().awakeDeviceIfNeeded(deviceId ,new ZoneTimeTask(this ,deviceId ,activity ,callback));
	}

	/**
	 * Turns a device time reply into display values: splits the "yyyy-MM-dd HH:mm:ss" time into
	 * date and time parts and finds a zone label, first by zone id, then by offset.
	 */
	final void applyTimeZone(Activity activity, String deviceId, int nTimeZoneShift, boolean isAuto, String strTime,
	                   String strTimeZoneId, String strTimeZoneName, TimeZoneCallback callback) {
		String date = DateUtil2.convertDateFormat(strTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
		String time = DateUtil2.convertDateFormat(strTime, "yyyy-MM-dd HH:mm:ss", "HH:mm:ss");
		// TimeZoneBean lookup by indexOf relies on the bean's equals matching on the id set below.
		List<TimeZoneBean> timeZones = AppUtils.loadTimeZones(activity);
		TimeZoneBean timeZoneBean = new TimeZoneBean();
		timeZoneBean.setId(strTimeZoneId);
		int index = timeZones.indexOf(timeZoneBean);
		String id = "";
		String timeZone = "";
		if (timeZones.contains(timeZoneBean) && index != -1) {
			TimeZoneBean bean = timeZones.get(timeZones.indexOf(timeZoneBean));
			id = bean.getTime();
			timeZone = bean.getName();
		} else {
			for (int i = 0; i < timeZones.size(); i++) {
				TimeZoneBean timeZoneBean1 = timeZones.get(i);
				// Each zone's raw offset string is parsed and compared with the shift in seconds
				// times 1000, so a shift of 28800 matches "28800000"; the first match wins.
				if (nTimeZoneShift * 1000 == Integer.parseInt(timeZoneBean1.getRawoffset())) {
					id = timeZoneBean1.getTime();
					timeZone = timeZoneBean1.getName();
					break;
				}
			}
		}
		// A matched zone with an empty time field also falls to the built label; a negative shift
		// such as -12600 gives "GMT-3:30", since both parts use the absolute value.
		if (TextUtils.isEmpty(id)) {
			// With no match the label is built from hours and minutes: 19800 seconds gives
			// "GMT5:30".
			int minutes = Math.abs(nTimeZoneShift % 3600) / 60;
			callback.onResult(isAuto, nTimeZoneShift, date, time, "GMT" + (nTimeZoneShift < 0 ? "-" : "") + Math.abs(nTimeZoneShift) / 3600
					+ ":" + (minutes < 10 ? "0" : "") + minutes, strTimeZoneId, strTimeZoneName);
		} else {
			callback.onResult(isAuto, nTimeZoneShift, date, time, timeZone, strTimeZoneId, strTimeZoneName);
		}
	}

	/**
	 * Wakes the device only when its awake ability has the remote-awake bit set and its status is
	 * SLEEP; in every other case the callback is told ready at once.
	 */
	public void awakeDeviceIfNeeded(String deviceId, final DeviceReadyCallback callback) {
		int state = getDeviceStatus(deviceId);
		ZJLog.d("lowPowerConsumption", "deviceState = " + state);
		AwakeAbilityEnum awakeAbilityEnum = AwakeAbilityEnum.NOT_SUPPORT;
		if (!TextUtils.isEmpty(deviceId)) {
			awakeAbilityEnum = ZJViewerSdk.getInstance().
					newDeviceInstance(deviceId).getDeviceInfo().getAwakeAbility();
		}

		// The ability is tested as a bit mask, so a value combining remote awake with other bits
		// still counts as remotely wakeable.
		int awakeAbility = awakeAbilityEnum.intValue();
		if ((awakeAbility & AwakeAbilityEnum.REMOTE_AWAKE.intValue()) == AwakeAbilityEnum.REMOTE_AWAKE.intValue()
				&& state == DeviceStatusEnum.SLEEP.intValue()) {
			ZJViewerSdk.getInstance().newDeviceInstance(deviceId).awakeDevice(
					new IResultCallback() {
						@Override
						public void onError(int errorCode) {
							if (callback != null) {
								callback.onError(errorCode);
							}
						}

						@Override
						public void onSuccess() {
							if (callback != null) {
								// Refills the shared polling budget before waiting for the device
								// to become usable; the wait runs only when a callback was given.
								lowPowerCount = 500;
								waitForCanUse(deviceId, callback);
							}
						}
					});
		} else {
			if (callback != null) {
				callback.onReady();
			}
		}
	}

	/**
	 * Wakes a sleeping device, or a solar-panel device in any status but CANUSE; bFlag chooses
	 * whether success then waits for CANUSE or reports ready straight away.
	 */
	public void awakeAndSetTime(String deviceId, final boolean bFlag, final DeviceReadyCallback callback) {
		int state = getDeviceStatus(deviceId);
		ZJLog.d("lowPowerConsumption", "deviceState = " + state);
		final DeviceTypeEnum deviceType = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).
				getDeviceInfo().getDeviceType();
		if (state == DeviceStatusEnum.SLEEP.intValue()
				|| (DeviceTypeEnum.SOLAR_PANEL == deviceType
				&& state != DeviceStatusEnum.CANUSE.intValue())) {
			ZJViewerSdk.getInstance().newDeviceInstance(deviceId).awakeDevice(
					new IResultCallback() {
						@Override
						public void onError(int errorCode) {
							if (callback != null) {
								callback.onError(errorCode);
							}
						}

						@Override
						public void onSuccess() {
							if (callback != null) {
								lowPowerCount = 500;
								if (bFlag) {
									waitForCanUse(deviceId, callback);
								} else {
									callback.onReady();
								}

							}
						}
					});
		} else {
			if (callback != null) {
				callback.onReady();
			}
		}

	}

	/**
	 * Reports through listener.onCheckResult; the first argument is false only for old-protocol
	 * results, and the third is false when no check was made or the new-protocol check failed.
	 */
	public void checkDeviceVersion(String deviceId, final UpdateCheckListener listener) {
		currentDeviceId = deviceId;
		// The check runs only for non-empty, non-shared devices that are not offline, except that
		// picture doorbells are checked even when offline.
		if (!TextUtils.isEmpty(deviceId) && !isDeviceShared(deviceId) &&
				(getDeviceStatus(deviceId) != DeviceStatusEnum.OFFLINE.intValue() ||
						DeviceTypeEnum.PICTURE_DOORBELL == ZJViewerSdk.getInstance().
								newDeviceInstance(deviceId).getDeviceInfo().getDeviceType())) {
			if (ZJViewerSdk.getInstance().getOldInstance().isOldDevice(deviceId)) {
				oldDevice = ZJViewerSdk.getInstance().getOldInstance();
				// Each check adds a listener that reports only this device's result and then removes itself.
				oldDevice.addUpdateListener(new IUpdateListener() {
					@Override
					public void onUpdateStatus(String deviceId, UpdateStatus updateStatus, int progress, int errCode) {

					}

					@Override
					public void onCheckVersion(String did, OldUpdateModeEnum updateModeEnum, String url, int versionID, int status) {
						if (!deviceId.equals(did)) {
							return;
						}
						oldDevice.removeUpdateListener(this);
						if (listener != null) {
							listener.onCheckResult(false, updateModeEnum.intValue(), true);
						}
					}

					@Override
					public void onDownloadStatus(String deviceId, int progress, int errCode) {

					}
				});
				oldDevice.checkVersion(deviceId);
			} else {
				// Kept in checkTask so cancelVersionCheck can cancel the request.
				checkTask = ZJViewerSdk.getInstance().newOtaInstance(deviceId).checkVersion(
						new ICheckVersionCallback() {
							@Override
							public void onError(int errorCode) {
								if (listener != null) {
									listener.onCheckResult(true, UpdateModeEnum.NO_UPDATE.intValue(), false);
								}
							}

							@Override
							public void onSuccess(UpdateModeEnum updateMode, String url, String name) {
								// Stores the name argument of the reply, which getVersionUrl later
								// returns.
								versionUrl = name;
								new StringBuilder().append("versionurl = ").append(name);
								if (listener != null) {
									listener.onCheckResult(true, updateMode.intValue(), true);
								}
							}
						});
			}
		} else {
			if (listener != null) {
				listener.onCheckResult(true, UpdateModeEnum.NO_UPDATE.intValue(), false);
			}
		}

	}

	/**
	 * Calls createDeviceConfig for the id; whether that replaces an existing cached config is
	 * decided by DeviceConfigCache.
	 */
	public void removeDeviceCache(String deviceId) {
		if (!TextUtils.isEmpty(deviceId)) {
			DeviceConfigCache.getInstance().createDeviceConfig(deviceId);
		}
	}

	/**
	 * Resolves a status code in this order: SDK status, an immediate return for CANUSE, OFFLINE
	 * when the cached server status exists and is not SUCCESS, and finally SLEEP for an offline
	 * picture doorbell that wakes locally.
	 */
	public int getDeviceStatus(String deviceId) {
		// An empty id skips every SDK call and yields OFFLINE.
		Integer state = DeviceStatusEnum.OFFLINE.intValue();
		if (!TextUtils.isEmpty(deviceId)) {
			state = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDevicesStatus().intValue();

			if (state == null) {
				return DeviceStatusEnum.OFFLINE.intValue();
			}

			if (state == DeviceStatusEnum.CANUSE.intValue()) {
				return DeviceStatusEnum.CANUSE.intValue();
			}

			ServerStatusEnum serverStatus = DeviceConfigCache.getInstance().getServerStatus();

			if (serverStatus != null) {
				if (serverStatus != ServerStatusEnum.SUCCESS) {
					return DeviceStatusEnum.OFFLINE.intValue();
				}
			}
		}

		// Picture doorbells with local awake report as offline while asleep, so they are mapped to
		// SLEEP here and callers treat them as wakeable rather than gone.
		if (DeviceStatusEnum.OFFLINE.intValue() == state.intValue()
				&& !TextUtils.isEmpty(deviceId)) {
			DeviceBean device = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo();
			DeviceTypeEnum deviceTypeEnum = device.getDeviceType();
			AwakeAbilityEnum awakeAbility = device.getAwakeAbility();

			if (DeviceTypeEnum.PICTURE_DOORBELL == deviceTypeEnum && awakeAbility == AwakeAbilityEnum.LOCAL_AWAKE) {
				return DeviceStatusEnum.SLEEP.intValue();
			}
		}

		return state;
	}

	/**
	 * SLEEP counts as usable because such devices can be woken before use.
	 */
	public boolean isDeviceUsable(String deviceId) {
		int state = DeviceManager.getInstance().getDeviceStatus(deviceId);
		return (state == DeviceStatusEnum.CANUSE.intValue())
				|| (state == DeviceStatusEnum.ONLINE.intValue())
				|| (state == DeviceStatusEnum.SLEEP.intValue());
	}

	/**
	 * Whether the device's camera is switched on (its open flag, as the SDK keeps it).
	 */
	public boolean isCameraOpen(String deviceId) {
		return ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getCamInfo().isCameraOpenFlag();
	}

	/**
	 * Only the first lens decides; a null or empty lens list counts as a normal lens, giving
	 * false.
	 */
	public boolean isPanoramicLens(String deviceId) {
		List<LensBean> lensList = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getCamInfo().getLensList();
		CamLensTypeEnum typeEnum = CamLensTypeEnum.NORMAL;
		if (lensList != null && lensList.size() > 0) {
			typeEnum = CamLensTypeEnum.valueOfInt(lensList.get(0).getLensType().intValue());
		}
		return (typeEnum == CamLensTypeEnum.LENS_360)
				|| (typeEnum == CamLensTypeEnum.LENS_720)
				|| (typeEnum == CamLensTypeEnum.NO_CROP360);
	}

	/**
	 * Recreates the cached config only for devices whose id passes StringUtils.shouldResetConfig;
	 * other devices keep their cache.
	 */
	public void clearDeviceListCache(List<Device> devices) {
		if (devices != null && devices.size() > 0) {
			for (Device device : devices) {
				if (StringUtils.shouldResetConfig(device.getDeviceId())) {
					DeviceConfigCache.getInstance().
							createDeviceConfig(device.getDeviceId());
				}
			}
		}
	}

	/**
	 * Replaces the cached camera list with the SDK's current one and returns the live synchronized
	 * list.
	 */
	public List<Device> refreshCameraDevices() {
		List<Device> devices = ZJViewerSdk.getInstance().getGroupManagerInstance().getDeviceListEntity().getCameraDeviceList(BaseApplication.getInstance());
		this.cameraDevices.clear();
		this.cameraDevices.addAll(devices);
		return cameraDevices;
	}

	/**
	 * Clears first when clear is true; otherwise appends, so calling it twice duplicates entries.
	 */
	public List<Device> addCameraDevices(boolean clear) {
		List<Device> devices = ZJViewerSdk.getInstance().getGroupManagerInstance().getDeviceListEntity().getCameraDeviceList(BaseApplication.getInstance());
		if (clear) {
			this.cameraDevices.clear();
		}
		this.cameraDevices.addAll(devices);
		return cameraDevices;
	}

	/**
	 * The gateways among the user's devices, fresh from the SDK (GatewayIotManager lists them).
	 */
	public List<Device> getGatewayDeviceList() {
		// Not cached: each call asks the SDK again.
		return ZJViewerSdk.getInstance().getGroupManagerInstance().getDeviceListEntity().getGatewayDeviceList(BaseApplication.getInstance());
	}

	/**
	 * Despite the getter name this refreshes the cached NVR list from the SDK before returning it.
	 */
	public List<Device> getNvrDevices() {
		List<Device> devices = ZJViewerSdk.getInstance().getGroupManagerInstance().getDeviceListEntity().getNVRDeviceList(BaseApplication.getInstance());
		this.nvrDevices.clear();
		this.nvrDevices.addAll(devices);
		return nvrDevices;
	}

	/**
	 * Locks on a class object looked up by name; if that lookup or anything else throws, the
	 * exception is swallowed and nothing is removed. Only the first entry with the id is removed.
	 */
	public void removeCameraDevice(String deviceId) {
		try {
			synchronized (Class.forName("com.torrelia.care.viewer.main.DeviceListFragment")) {
				if (this.cameraDevices != null && this.cameraDevices.size() > 0) {
					Iterator it = cameraDevices.iterator();
					while (it.hasNext()) {
						Device device = (Device) it.next();
						if (device.getDeviceId().equals(deviceId)) {
							it.remove();
							return;
						}
					}

				}
				return;
			}
		} catch (Exception e) {

		}

	}

	/**
	 * Sub-device ids take the form parent_channel, split at the last underscore: "a_b_3" looks up
	 * parent "a_b" and matches channel "3". Returns null for ids without an underscore or with no
	 * matching channel.
	 */
	public NvrSubDevInfoBean getNvrSubDevice(String deviceId) {
		if (deviceId.contains("_")) {
			List<NvrSubDevInfoBean> subDevices = NvrDeviceTools.INSTANCE.fetchNvrSubDevices(deviceId.substring(0, deviceId.lastIndexOf('_')));
			for (NvrSubDevInfoBean subDevInfoBean : subDevices) {
				if (String.valueOf(subDevInfoBean.getChannelID()).equals(deviceId.substring(deviceId.lastIndexOf('_') + 1))) {
					return subDevInfoBean;
				}
			}

		}
		return null;
	}

	/**
	 * With an underscore it returns the sub-device's name, falling back to the default name plus
	 * "_" and the channel, or "" when no channel matches; a plain id uses getDeviceName2.
	 */
	public String getSubDeviceName(String deviceId) {
		if (deviceId.contains("_")) {
			List<NvrSubDevInfoBean> subDevices = NvrDeviceTools.INSTANCE.fetchNvrSubDevices(deviceId.substring(0, deviceId.lastIndexOf('_')));
			for (NvrSubDevInfoBean subDevInfoBean : subDevices) {
				if (String.valueOf(subDevInfoBean.getChannelID()).equals(deviceId.substring(deviceId.lastIndexOf('_') + 1))) {
					String subDevName;
					if (!TextUtils.isEmpty(subDevInfoBean.getSubDevName())) {
						subDevName = subDevInfoBean.getSubDevName();
					} else {
						subDevName = BaseApplication.getInstance().getString(R.string.title_device_name_smart) + "_" + subDevInfoBean.getChannelID();
					}

					return subDevName;
				}
			}
			return "";
		} else {
			return getDeviceName2(deviceId);
		}
	}

	/**
	 * Returns "" for an empty id, an empty group list or no match; groupList is filled only by
	 * getSharedUsers.
	 */
	public String getGroupToken(String groupId) {
		String groupToken = "";
		if (!TextUtils.isEmpty(groupId)) {
			List<GroupBean> groupList = this.groupList;
			if (groupList != null && groupList.size() > 0) {
				for (GroupBean group : this.groupList) {
					if (group.getGroupId().equals(groupId)) {
						groupToken = group.getGroupToken();
						break;
					}
				}
			}
		}

		return groupToken;
	}

	public List<Device> getAllDevices() {
		return allDevices;
	}

	/**
	 * Looks only in the cached camera list, so an id missing from that list, or an empty id, gives
	 * "".
	 */
	public String getDeviceGroupId(String shareDeviceId) {
		String groupId = "";
		if (!TextUtils.isEmpty(shareDeviceId)) {
			if (cameraDevices != null && cameraDevices.size() > 0) {
				Iterator it = cameraDevices.iterator();
				while (it.hasNext()) {
					Device device = (Device) it.next();
					if (device.getDeviceId().equals(shareDeviceId)) {
						groupId = device.getGroupId();
						break;
					}

				}
			}
		}

		return groupId;
	}

	/**
	 * Builds the GPRS query JSON from a fresh camera list: only 4G-capable devices are included,
	 * each with its name (default when empty), formatted stored data size, usable flag 1 or 0, SIM
	 * number and id, under the code "1000".
	 */
	public String getGprsDeviceJson() {
		List<Device> cameraDeviceList = ZJViewerSdk.getInstance().getGroupManagerInstance().getDeviceListEntity().getCameraDeviceList(BaseApplication.getInstance());
		Gson gson = new Gson();
		ArrayList<Data> dataList = new ArrayList<Data>();
		for (Device device : cameraDeviceList) {
			DeviceBean deviceInfo = ZJViewerSdk.getInstance().newDeviceInstance(device.getDeviceId()).getDeviceInfo();
			String simCard = getInstance().getSimCardNumber(device.getDeviceId());
			if (deviceInfo != null && deviceInfo.isSupport4G()) {
				String value = FileSizeFormatter.Companion.getInstance()
						.formatFileSize(DeviceDataStore.getInstance(BaseApplication.getInstance()).getValue(device.getDeviceId()));
				int status = ZJViewerSdk.getInstance().newDeviceInstance(device.getDeviceId()).getDeviceInfo().isSupport4G()
						? getInstance().isDeviceUsable(device.getDeviceId()) ? 1 : 0
						: getInstance().isDeviceUsable(device.getDeviceId()) ? 1 : 0;
				String defaultName = BaseApplication.getInstance().getString(R.string.default_new_device_name);
				String deviceName = TextUtils.isEmpty(deviceInfo.getDeviceName()) ? defaultName : deviceInfo.getDeviceName();
				dataList.add(new Data(deviceName, value, Integer.valueOf(status), simCard, device.getDeviceId()));
			}
		}
		return gson.toJson(new GPRSQuerydata("1000", dataList));
	}

	/**
	 * Scans a snapshot array so concurrent list changes do not break iteration; the scan stops
	 * at the first CANUSE device, so any usable device in the list gives true.
	 */
	public boolean isAnyDeviceOnline() {
		boolean isAnyDeviceOnline = false;
		if (cameraDevices != null && cameraDevices.size() != 0) {
			Object[] devices = cameraDevices.toArray();
			int len = devices.length;
			for (int i = 0; i < len; i++) {
				Device device = (Device) devices[i];
				if (device != null) {
					int deviceStatus = getDeviceStatus(device.getDeviceId());
					if (deviceStatus == DeviceStatusEnum.CANUSE.intValue()) {
						isAnyDeviceOnline = true;
						break;
					} else if (deviceStatus != DeviceStatusEnum.OFFLINE.intValue()) {
						isAnyDeviceOnline = false;
					}
				}
			}
		}

		return isAnyDeviceOnline;
	}

	/**
	 * Only the FACE_DEVICE type is tested; for it the answer comes from the cached MOTION IoT
	 * having a face entry.
	 */
	public boolean isFaceDevice(DeviceType type, String deviceId) {
		boolean isFaceDevice = false;
		if (DeviceType.FACE_DEVICE == type) {
			isFaceDevice = hasFaceAbility(deviceId);
		}

		return isFaceDevice;
	}

	/**
	 * Answers asynchronously by sending a message with what 303 and a Boolean obj to the handler;
	 * policy 1 must be dated today and policy 2 tomorrow, and the result is whether that policy's
	 * end second is at or after the current second of the day.
	 */
	public void checkTimePolicyStatus(final String deviceId, final Handler handler) {
		List<TimePolicyBean> timePolicyBeans = ZJViewerSdk.getInstance().newPolicyInstance(deviceId).getTimePolicyInfo();
		// An empty or missing policy list sends false here, then the method goes on to query the
		// device time as well.
		if (timePolicyBeans == null || timePolicyBeans.size() == 0) {
			Message msg = new Message();
			msg.obj = false;
			msg.what = 303;
			handler.sendMessage(msg);
		}
		TimePolicyBean bean1 = null;
		TimePolicyBean bean2 = null;
		if (timePolicyBeans != null && timePolicyBeans.size() > 0) {
			Iterator iterator = timePolicyBeans.iterator();

			while (iterator.hasNext()) {
				TimePolicyBean timePolicyBean = (TimePolicyBean) iterator.next();
				// Only the two day/night time policies are considered; if several share an id, the
				// last one wins.
				if (timePolicyBean.getPolicyId() == DefaultPolicyIDEnum.TIME_DNSET_1.intValue()) {
					bean1 = timePolicyBean;
				} else if (timePolicyBean.getPolicyId() == DefaultPolicyIDEnum.TIME_DNSET_2.intValue()) {
					bean2 = timePolicyBean;
				}
			}
		}
		// Copied into effectively final locals so the anonymous callback can read them.
		TimePolicyBean policyBean1 = bean1;
		TimePolicyBean policyBean2 = bean2;
		ZJViewerSdk.getInstance().newDeviceInstance(deviceId).
			getZoneAndTime(new IGetTimeZoneCallback() {
				@Override
				public void onError(int errorCode) {
					// Without device time this compares against phone time, checking today's date
					// for the first policy and tomorrow's for the second.
					String strTime = DateUtil2.getCurrentDateTime();
					int currentDayTime = DateUtil2.getSecondsOfDay(DateUtil2.getCurrentDateTime());
					Message msg = new Message();
					int date = strTime.indexOf(" ");
					String dateTime = strTime.substring(0, date);
					if (policyBean1 != null && policyBean1.getDay().equals(DateUtil2.addDaysToDate(dateTime, "yyyy-MM-dd", 0))
							&& 86400 != policyBean1.getEndTime()) {
						msg.obj = policyBean1.getEndTime() >= currentDayTime;
					} else if (policyBean2 != null && policyBean2.getDay().equals(DateUtil2.addDaysToDate(dateTime, "yyyy-MM-dd", 1))) {
						msg.obj = policyBean2.getEndTime() >= currentDayTime;
					} else {
						msg.obj = false;
					}
					msg.what = 303;
					handler.sendMessage(msg);
				}

				@Override
				public void onSuccess(boolean isAuto, String strTime, int nTimeZoneShift, String strTimeZoneId, String strTimeZoneName) {
					if (TextUtils.isEmpty(strTime)) {
						strTime = DateUtil2.getCurrentDateTime();
					}

					Message msg = new Message();
					int currentDayTime = DateUtil2.getSecondsOfDay(strTime);
					int date = strTime.indexOf(" ");
					// Without a space in the time string the date cannot be split, and the
					// isCharge field keeps the value from an earlier call, which is then sent.
					if (date != -1) {
						String dateTime = strTime.substring(0, date);
						if (policyBean1 != null && policyBean1.getDay().equals(DateUtil2.addDaysToDate(dateTime, "yyyy-MM-dd", 0))
								&& 86400 != policyBean1.getEndTime()) {
							isCharge = policyBean1.getEndTime() >= currentDayTime;
						} else if (policyBean2 != null && policyBean2.getDay().equals(DateUtil2.addDaysToDate(dateTime, "yyyy-MM-dd", 1))
								&& 86400 != policyBean2.getEndTime()) {
							isCharge = policyBean2.getEndTime() >= currentDayTime;
						} else {
							isCharge = false;
						}
					}

					msg.obj = isCharge;
					msg.what = 303;
					handler.sendMessage(msg);
				}
			});
	}

	/**
	 * Reads the cached device config, not the SDK, and needs the MOTION IoT property JSON to hold
	 * a face element; missing IoT or unparsable JSON gives false.
	 */
	private boolean hasFaceAbility( String deviceId) {
		boolean hasface = false;
		InnerIoTBean innerIoTBean = DeviceConfigCache.getInstance().getDeviceConfig(deviceId).
				getInnerIoTBean(AIIoTTypeEnum.MOTION);
		if (innerIoTBean != null) {
			MotionProp face = JsonSerializer.fromJson(innerIoTBean.getProp(), MotionProp.class);
			if (face != null) {
				if (face.getFace() != null) {
					hasface = true;
				}
			}
		}

		return hasface;
	}

	/**
	 * Takes the ircut type from the first DNSET IoT whose property JSON has a non-empty value,
	 * otherwise returns "1".
	 */
	private String getIrcutType(String deviceId) {
		List<InnerIoTBean> iotBeans = ZJViewerSdk.getInstance().newIoTInstance(deviceId).getInnerIoTInfo().getIoTList();
		Iterator iterator = iotBeans.iterator();

		while (iterator.hasNext()) {
			InnerIoTBean bean = (InnerIoTBean) iterator.next();
			if (bean.getIoTType() == AIIoTTypeEnum.DNSET) {
				String prop = bean.getProp();
				DNSetProp setProp = JsonSerializer.fromJson(prop, DNSetProp.class);
				if (setProp != null && !TextUtils.isEmpty(setProp.getIrcutType())) {
					return setProp.getIrcutType();
				}
			}
		}

		return "1";
	}

	/**
	 * Falls back to the default device name string for an empty id or an empty SDK name.
	 */
	public String getDeviceName2(String deviceId) {
		String deviceName;
		if (!TextUtils.isEmpty(deviceId)) {
			deviceName = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo().getDeviceName();
		} else {
			deviceName = "";
		}

		if (TextUtils.isEmpty(deviceName)) {
			deviceName = BaseApplication.getInstance().getString(R.string.default_new_device_name);
		}

		return deviceName;
	}

	/**
	 * An empty id yields CAMERA without asking the SDK.
	 */
	public DeviceTypeEnum getDeviceType2(String deviceId) {
		return TextUtils.isEmpty(deviceId) ? DeviceTypeEnum.CAMERA : ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo().getDeviceType();
	}

	/**
	 * get sim card number
	 */
	public String getSimCardNumber(String deviceId) {
		if (TextUtils.isEmpty(deviceId))
			return "";
		// Prefers the device's SIM card field; if empty, uses the SIM in the working slot, taking
		// its IMSI, then its ICCID, and may still return empty or null.
		DeviceBean deviceBean = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo();
		String cardNumber = deviceBean.getSimCard();
		if (TextUtils.isEmpty(cardNumber)) {
			List<SimBean> simBeanList = deviceBean.getSimList();
			if (simBeanList != null) {
				for(SimBean simBean : simBeanList){
					if(simBean.getSimSlotId() == deviceBean.getWorkSimSlotId()){
						cardNumber = simBean.getiMsi();
						if(TextUtils.isEmpty(cardNumber))
							cardNumber = simBean.getiCcid();
						break;
					}
                }
			}
		}
		return cardNumber;
	}

	/**
	 * Builds the event list from plain substring tests on the MOTION IoT property text, so any
	 * property containing "Motion" adds 100000, "Human" 100001, "Face" 100002 and "EBike" 100020,
	 * in that order.
	 */
	public List<EventInfBean> getMotionEvents(String deviceId) {
		InnerIoTBean innerIoTBean = ZJViewerSdk.getInstance().newIoTInstance(deviceId).getInnerIoTInfo().getInnerIotBean(AIIoTTypeEnum.MOTION);
		List<EventInfBean> motionEvents = new ArrayList<EventInfBean>();
		if (innerIoTBean == null) {
			return motionEvents;
		}
		String prop = innerIoTBean.getProp();
		if (!TextUtils.isEmpty(prop)) {
			if (prop.contains("Motion")) {
				EventInfBean eventInfBean = new EventInfBean();
				eventInfBean.setEventId(100000);
				motionEvents.add(eventInfBean);
			}
			if (prop.contains("Human")) {
				EventInfBean eventInfBean = new EventInfBean();
				eventInfBean.setEventId(100001);
				motionEvents.add(eventInfBean);
			}
			if (prop.contains("Face")) {
				EventInfBean eventInfBean = new EventInfBean();
				eventInfBean.setEventId(100002);
				motionEvents.add(eventInfBean);
			}
			if (prop.contains("EBike")) {
				EventInfBean eventInfBean = new EventInfBean();
				eventInfBean.setEventId(100020);
				motionEvents.add(eventInfBean);
			}
		}
		return motionEvents;
	}

	/**
	 * cache device nerwork info
	 */
	private void cacheNetworkInfo(final String deviceId) {
		// Only single and split doorbells are queried; their signal strength and network type are
		// merged into DEVICE_LIST_MAP, creating an entry when none exists.
		DeviceTypeEnum deviceType = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo().getDeviceType();
		if (deviceType == DeviceTypeEnum.DOORBELL_SINGLE || deviceType == DeviceTypeEnum.DOORBELL_SPLIT) {
			ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getCurNetworkInfo(new ICurNetWorkCallback() {
				@Override
				public void onSuccess(NetworkBean networkBean) {
					if (networkBean != null) {
						DeviceListInfoBean deviceListInfoBean = null;
						if (DeviceManager.DEVICE_LIST_MAP.containsKey(deviceId)) {
							deviceListInfoBean = DeviceManager.DEVICE_LIST_MAP.get(deviceId);
						} else {
							deviceListInfoBean = new DeviceListInfoBean();
						}
						deviceListInfoBean.setDevcieID(deviceId);
						deviceListInfoBean.setSignalStrength(networkBean.getSignalStrength());
						deviceListInfoBean.setNetworkType(networkBean.getNetType().toString());
						DeviceManager.DEVICE_LIST_MAP.put(deviceId, deviceListInfoBean);
					}
				}

				@Override
				public void onError(int errorCode) {
					ZJLog.d("DeviceManager", "getCurNetworkInfo failed errorCode = " + errorCode);
				}
			});
		}
	}

	/**
	 * cache to judge whether device has sdcard
	 */
	public void cacheTfCardInfo(final String deviceId) {
		// Fills isSDCard asynchronously: a success records whether the total size is above zero,
		// error codes 1 and 3 leave any previous entry untouched, and other errors record false.
		ZJLog.d("DeviceManager", "cache TF Card Info");
		ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getTFCardInfo(new IGetTFCardInfoCallback() {
			@Override
			public void onError(int errorCode) {
				ZJLog.d("DeviceManager", "deviceId = " + deviceId + "   get sdcard info errorCode = " + errorCode);
				if (errorCode == 1 || errorCode == 3) {
					return;
				} else {
					isSDCard.put(deviceId, Boolean.valueOf(false));
				}
			}

			@Override
			public void onSuccess(int storageAbility, int totalSize, int remainSize) {
				ZJLog.d("DeviceManager", "deviceId = " + deviceId + "   storageAbility =" + storageAbility + "  totalSize =" + totalSize + "  remainSize = " + remainSize);
				if (isSDCard.containsKey(deviceId)) {
					isSDCard.remove(deviceId);
				}
				if (totalSize > 0) {
					isSDCard.put(deviceId, Boolean.valueOf(true));
				} else {
					isSDCard.put(deviceId, Boolean.valueOf(false));
				}
			}
		});
	}

	/**
	 * Same caching as cacheTfCardInfo, but the caller's callback is told first, before the cache
	 * is updated, on both success and error.
	 */
	public void cacheTfCardInfoWithCallback(final String deviceId, final IGetTFCardInfoCallback mCallback) {
		ZJLog.d("DeviceManager", "cache TF Card Info");
		ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getTFCardInfo(new IGetTFCardInfoCallback() {
			@Override
			public void onError(int errorCode) {
				ZJLog.d("DeviceManager", "deviceId = " + deviceId + "   get sdcard info errorCode = " + errorCode);
				if (mCallback != null)
					mCallback.onError(errorCode);
				if (errorCode == 1 || errorCode == 3) {
					return;
				} else {
					isSDCard.put(deviceId, Boolean.valueOf(false));
				}
			}

			@Override
			public void onSuccess(int storageAbility, int totalSize, int remainSize) {
				if (mCallback != null)
					mCallback.onSuccess(storageAbility, totalSize, remainSize);
				ZJLog.d("DeviceManager", "deviceId = " + deviceId + "   storageAbility =" + storageAbility + "  totalSize =" + totalSize + "  remainSize = " + remainSize);
				if (isSDCard.containsKey(deviceId)) {
					isSDCard.remove(deviceId);
				}
				if (totalSize > 0) {
					isSDCard.put(deviceId, Boolean.valueOf(true));
				} else {
					isSDCard.put(deviceId, Boolean.valueOf(false));
				}
			}
		});
	}

	public TimePolicyBean getTimePolicy(String deviceId, int policyId) {
		List<TimePolicyBean> timePolicyBeans = ZJViewerSdk.getInstance().newPolicyInstance(deviceId).getTimePolicyInfo();
		TimePolicyBean bean1 = null;
		TimePolicyBean bean2 = null;
		for (TimePolicyBean timePolicyBean : timePolicyBeans) {
			if (timePolicyBean.getPolicyId() == policyId) {
				bean1 = timePolicyBean;
			} else if (timePolicyBean.getPolicyId() == policyId) {
				bean2 = timePolicyBean;
			}
		}
		if (bean1 != null && bean1.isOpenFlag()) {
			return bean1;
		} else {
			return bean2;
		}
	}

	/**
	 * A cached true answers at once; a false or missing cache entry falls back to the SDK camera
	 * info's TF-card flag, so an SD card reported by either source gives true.
	 */
	public boolean hasSdCard(String deviceId) {
		boolean sdCardStatus = false;
		if (isSDCard != null && isSDCard.containsKey(deviceId) && isSDCard.get(deviceId) != null) {
			sdCardStatus = isSDCard.get(deviceId).booleanValue();
		}
		new StringBuilder().append("hasSDCard  isSDCard1:").append(sdCardStatus);
		if (!sdCardStatus) {
			sdCardStatus = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getCamInfo().isHasTFCard();
		}
		new StringBuilder().append("hasSDCard  isSDCard2:").append(sdCardStatus);
		return sdCardStatus;
	}

	/**
	 * delete time policy
	 */
	public void deleteTimePolicy(String deviceId, int policyId, final IResultCallback resultCallback) {
		ZJViewerSdk.getInstance().newPolicyInstance(deviceId).deleteTimerPolicy(policyId, new IResultCallback() {
			@Override
			public void onError(int errorCode) {
				if (resultCallback != null) {
					resultCallback.onSuccess();
				}
			}

			@Override
			public void onSuccess() {
				if (resultCallback != null) {
					resultCallback.onSuccess();
				}
			}
		});
	}

	/**
	 * Cancels the pending time-zone request and drops the singleton, so later getInstance calls
	 * start with empty lists and caches; the id argument is not used.
	 */
	public void releaseInstance(String deviceId) {
		if (task != null) {
			task.cancelRequest();
		}
		instance = null;
	}

	/**
	 * Collects the other users of every group that the logged-in user owns and that contains this
	 * device; a device in several such groups can list a user more than once. This also refreshes
	 * groupList for getGroupToken.
	 */
	public List<GroupUserBean> getSharedUsers(String deviceId) {
		List<GroupUserBean> sharedUsers = new ArrayList<GroupUserBean>();
		String loginUserId = user.getUserId();
		groupList = ZJViewerSdk.getInstance().getGroupManagerInstance().getGroupList();
		if (groupList != null) {
			for (GroupBean groupBean : groupList) {
				List<GroupDeviceBean> groupDeviceBeans = groupBean.getDeviceList();
				if (groupDeviceBeans != null && groupDeviceBeans.size() > 0) {
					String onwnerId = groupBean.getOwnerId();
					for (GroupDeviceBean groupDeviceBean : groupDeviceBeans) {
						if (groupDeviceBean.getDeviceId().equals(deviceId) && onwnerId.equals(loginUserId)) {
							List<GroupUserBean> groupUserBeans = groupBean.getUserList();
							if (groupUserBeans != null && groupUserBeans.size() > 0) {
								for (GroupUserBean groupUserBean : groupUserBeans) {
									if (!groupUserBean.getUserId().equals(loginUserId)) {
										sharedUsers.add(groupUserBean);
									}
								}
							}
						}
					}

				}
			}

		}
		return sharedUsers;
	}

	/**
	 * Event id 200003 is the face algorithm event; a null event list gives false.
	 */
	public boolean hasFaceAlarmEvent(String deviceId) {
		AlgorithmInfoBean algorithmInfoBean = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getAlgorithmEvents();
		if (algorithmInfoBean != null && algorithmInfoBean.getEventIdList() != null) {
			List<EventInfBean> eventInfBeans = algorithmInfoBean.getEventIdList();
			for (EventInfBean eventInfBean : eventInfBeans) {
				if (eventInfBean.getEventId() == 200003) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * True when either event id 200002 or 200003 is present, regardless of its open flag.
	 */
	public boolean hasAlgorithmAlarmEvent(String deviceId) {
		AlgorithmInfoBean algorithmInfoBean = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getAlgorithmEvents();
		if (algorithmInfoBean != null) {
			List<EventInfBean> eventInfBeans = algorithmInfoBean.getEventIdList();
			if (eventInfBeans != null) {
				for (EventInfBean eventInfBean : eventInfBeans) {
					if (eventInfBean.getEventId() == 200002 || eventInfBean.getEventId() == 200003) {
						return true;
					}
				}
			}
		}
		return false;
	}

	public String getUserToken() {
		return user.getUserToken();
	}

	@NotNull
	public boolean isDoorbell(String deviceId) {
		DeviceTypeEnum deviceType = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo().getDeviceType();
		if (deviceType == DeviceTypeEnum.DOORBELL_SINGLE || deviceType == DeviceTypeEnum.DOORBELL_SPLIT) {
			return true;
		}
		return false;
	}

	/**
	 * Needs event 200002 to be listed with an open flag of 1.
	 */
	public boolean isEventOpen(String deviceId) {
		AlgorithmInfoBean algorithmInfoBean = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getAlgorithmEvents();
		if (algorithmInfoBean != null && algorithmInfoBean.getEventIdList() != null) {
			List<EventInfBean> eventInfBeans = algorithmInfoBean.getEventIdList();
			for (EventInfBean eventInfBean : eventInfBeans) {
				if (eventInfBean.getEventId() == 200002 && eventInfBean.getOpenFlag() == 1) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Both the AI face ability and a face cloud charge package are required.
	 */
	public boolean isFaceChargeEnabled(String deviceId) {
		AIInfoBean aiInfoBean = ZJViewerSdk.getInstance().newAIInstance(deviceId).getAIInfo();
		boolean isFaceCharge = CloudChargePackageManager.getInstance().isFaceCharge(deviceId);
		if (aiInfoBean.isSupportAIFace() && isFaceCharge) {
			return true;
		}
		return false;
	}

	/**
	 * Returns 0 for single-stream cameras; otherwise a saved per-device choice under the id plus
	 * "one_video_stream" wins, and without one (-1) non-panoramic lenses get 1 and panoramic ones
	 * 0.
	 */
	public int getVideoStreamMode(Context context, String deviceId) {
		int streamCount = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getCamInfo().getStreamCount();
		if (streamCount == 1) {
			return 0;
		} else {
			int videoStream = EasySpHelper.getInstance(context).getInt(deviceId + "one_video_stream", -1);
			if (videoStream != -1) {
				return videoStream;
			} else {
				if (!getInstance().isPanoramicLens(deviceId)) {
					return 1;
				} else {
					return 0;
				}
			}
		}
	}

	/**
	 * white lamp mode code: 100-103 for a timed lamp of 1/3/6/10 hours, 105 for auto without lamp, else 104
	 */
	public int getWhiteLampMode(String deviceId) {
		// Lamp policies are read only for old-protocol devices; others, and old devices whose lamp
		// span is not 1, 3, 6 or 10 hours, fall back to 105 or 104 from the IR mode.
		IRModeEnum irWorkMode = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getCamInfo().getCurIRWorkMode();
		List<TimePolicyBean> timePolicyBeans = ZJViewerSdk.getInstance().newPolicyInstance(deviceId).getTimePolicyInfo();
		if (timePolicyBeans != null && timePolicyBeans.size() != 0) {
			if (ZJViewerSdk.getInstance().getOldInstance().isOldDevice(deviceId)) {
				TimePolicyBean lampPolicy1 = null;
				TimePolicyBean lampPolicy2 = null;
				for (TimePolicyBean timePolicyBean : timePolicyBeans) {
					if (timePolicyBean.getPolicyId() == DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_1.intValue()
							&& timePolicyBean.isOpenFlag()) {
						lampPolicy1 = timePolicyBean;
					} else if (timePolicyBean.getPolicyId() == DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_2.intValue()
							&& timePolicyBean.isOpenFlag()) {
						lampPolicy2 = timePolicyBean;
					}
				}
				if (lampPolicy1 == null && lampPolicy2 == null) {
					if (irWorkMode == IRModeEnum.AUTO_NOLAMP) {
						return 105;
					}
					return 104;
				}
				int hours;
				if (lampPolicy1 == null) {
					hours = (lampPolicy2.getEndTime() - lampPolicy2.getStartTime()) / 3600;
				} else if (lampPolicy2 == null) {
					hours = (lampPolicy1.getEndTime() - lampPolicy1.getStartTime()) / 3600;
				} else {
					// Both open policies mean the span crosses midnight: a start of 82800 and an
					// end of 7200 give (86400 - 82800 + 7200) / 3600 = 3 hours, so 101.
					hours = (86400 - lampPolicy1.getStartTime() + lampPolicy2.getEndTime()) / 3600;
				}
				if (hours == 1) {
					return 100;
				}
				if (hours == 3) {
					return 101;
				}
				if (hours == 6) {
					return 102;
				}
				if (hours == 10) {
					return 103;
				}
			}
			if (irWorkMode == IRModeEnum.AUTO_NOLAMP) {
				return 105;
			}
			return 104;
		}
		if (irWorkMode == IRModeEnum.AUTO_NOLAMP) {
			return 105;
		}
		return 104;
	}

	public int getMaxFocalLength2(String deviceId) {
		return (int) ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getMaxFocalLength();
	}

	/**
	 * cancel version update check task
	 */
	public void cancelVersionCheck() {
		// Cancels whichever check kind was started last; the old-protocol cancel uses the device
		// id saved by checkDeviceVersion.
		if (checkTask != null) {
			checkTask.cancelRequest();
		}
		if (oldDevice != null && !TextUtils.isEmpty(currentDeviceId)) {
			oldDevice.cancelDownVersion(currentDeviceId);
		}
	}

	public boolean isCamera(String deviceId) {
		DeviceTypeEnum deviceTypeEnum = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo().getDeviceType();
		return deviceTypeEnum == DeviceTypeEnum.CAMERA ? true : false;
	}

	/**
	 * NVR entries match when the given id contains the NVR id, so a channel id such as "nvr_2"
	 * matches its parent; camera entries must match exactly. An empty camera cache is refreshed
	 * from the SDK first.
	 */
	public boolean isDeviceInList(String deviceId) {
		if (!nvrDevices.isEmpty() && !TextUtils.isEmpty(deviceId)) {
			Object[] devices = nvrDevices.toArray();
			int len = devices.length;
			for (int i = 0; i < len; i++) {
				Device device = (Device) devices[i];
				if (!TextUtils.isEmpty(device.getDeviceId()) && deviceId.contains(device.getDeviceId())) {
					return true;
				}
			}
		}
		if (cameraDevices != null && cameraDevices.isEmpty()) {
			refreshCameraDevices();
		}
		if (cameraDevices != null && cameraDevices.size() > 0) {
			Object[] devices = cameraDevices.toArray();
			int len = devices.length;
			for (int i = 0; i < len; i++) {
				Device device = (Device) devices[i];
				if (!TextUtils.isEmpty(device.getDeviceId()) && device.getDeviceId().equals(deviceId)) {
					return true;
				}
			}
		}
		return false;
	}

	public boolean isSupport4G2(String deviceId) {
		if (TextUtils.isEmpty(deviceId))
			return false;
		return ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo().isSupport4G();
	}

	/**
	 * Only the last camera's lenses are checked; physical zoom support outranks a multi-lens set,
	 * and no lens data gives 0.
	 */
	public int getZoomType(String deviceId) {
		IZJViewerDevice device = ZJViewerSdk.getInstance().newDeviceInstance(deviceId);
		List<LensBean> lensBean = device.getCamInfo(device.getDeviceCamCount() - 1).getLensList();
		int zoomType = 0;
		if (lensBean != null && lensBean.size() > 0) {
			if (DeviceAbilityTools.INSTANCE.isSupportPhysicalZoom(deviceId)) {
				zoomType = 2;
			} else if (lensBean.size() > 1) {
				zoomType = 1;
			}
		}
		return zoomType;
	}

	/**
	 * wait for device status device has been change to CANUSE
	 */
	public void waitForCanUse(final String deviceId, final DeviceReadyCallback callback) {
		// Each run spends one unit of lowPowerCount and re-posts itself after 20 ms until the
		// device reports CANUSE; once the budget runs out it reports ready anyway, so the callback
		// is reached in both cases.
		mMainHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (lowPowerCount > 0) {
					lowPowerCount--;
					int state = getDeviceStatus(deviceId);
					ZJLog.d("lowPowerConsumption", "lowPowerCount " + lowPowerCount + "      deviceState = " + state);
					if (state == DeviceStatusEnum.CANUSE.intValue()) {
						// Doorbell network info is cached once the wait ends, before the caller
						// continues.
						cacheNetworkInfo(deviceId);
						callback.onReady();
					} else {
						waitForCanUse(deviceId, callback);
					}
				} else {
					cacheNetworkInfo(deviceId);
					callback.onReady();
				}

			}
		}, 20);
	}

	/**
	 * wait until the device is online or usable
	 */
	private void waitForOnline(final String deviceId, final DeviceReadyCallback callback) {
		// Like waitForCanUse but also accepts ONLINE, shares the same lowPowerCount budget and
		// caches no network info.
		mMainHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (lowPowerCount > 0) {
					lowPowerCount--;
					int state = getDeviceStatus(deviceId);
					if (state == DeviceStatusEnum.ONLINE.intValue() || state == DeviceStatusEnum.CANUSE.intValue()) {
						callback.onReady();
					} else {
						waitForOnline(deviceId, callback);
					}
				} else {
					callback.onReady();
				}

			}
		}, 20);
	}

	/**
	 * Picture doorbells are set without waking, with showAlarm forced to true and time format 1
	 * when isFront is false; other devices are woken first and use format 0.
	 */
	public void setZoneAndTimeForDevice(final String deviceId, final boolean showAlarm, final String strTimeZoneId, final int nTimeZoneShift, final String strTimezoneName, final boolean isFront, final IResultCallback callback) {
		if (TextUtils.isEmpty(deviceId)) {
			return;
		}
		final DeviceTypeEnum deviceType = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo().getDeviceType();
		if (deviceType == DeviceTypeEnum.PICTURE_DOORBELL) {
			boolean front = false;
			if(!isFront){
				front = true;
			}
			applyZoneAndTime(deviceId, true, strTimeZoneId, nTimeZoneShift, callback, strTimezoneName, front ? 1 : 0);
		} else {
			DeviceManager.getInstance().awakeDeviceIfNeeded(deviceId, new DeviceReadyCallback() {
				@Override
				public void onReady() {
					applyZoneAndTime(deviceId, showAlarm, strTimeZoneId, nTimeZoneShift, callback, strTimezoneName, 0);
				}
			});
		}

	}

	public void setZoneAndTimeAfterWake(final String deviceId, final boolean showAlarm, final String strTimeZoneId, final int nTimeZoneShift, String strTimezoneName, final IResultCallback callback) {
		if (TextUtils.isEmpty(deviceId)) {
			return;
		}
		DeviceManager.getInstance().awakeDeviceIfNeeded(deviceId, new DeviceReadyCallback() {
			@Override
			public void onReady() {
				applyZoneAndTime(deviceId, showAlarm, strTimeZoneId, nTimeZoneShift, callback, strTimezoneName, 0);

			}
		});
	}

	/**
	 * Devices passing StringUtils.usesZoneName get the zone-name form when showAlarm is set and
	 * they are not gateways; all others get the id and offset form. Both keep the request in task
	 * so releaseInstance can cancel it.
	 */
	private void applyZoneAndTime(String deviceId, boolean showAlarm, String strTimeZoneId, int nTimeZoneShift, final IResultCallback callback, String strTimezoneName, int timeFormatEnum) {
		if (TextUtils.isEmpty(deviceId)) {
			return;
		}
		IZJViewerDevice ndevice = ZJViewerSdk.getInstance().newDeviceInstance(deviceId);
		DeviceTypeEnum typeEnum = ndevice.getDeviceInfo().getDeviceType();
		boolean isGateWay = typeEnum == DeviceTypeEnum.GATEWAY;

		if (StringUtils.usesZoneName(deviceId) && showAlarm && !isGateWay) {
			String zoneNameOrEmpty = strTimezoneName;
			// A null zone name is sent as an empty string.
			if (strTimezoneName == null) {
				zoneNameOrEmpty = "";
			}
			task = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).setZoneAndTime(zoneNameOrEmpty, timeFormatEnum,
					new IResultCallback() {
						@Override
						public void onError(int errorCode) {
							if (callback != null) {
								callback.onError(errorCode);
							}
						}

						@Override
						public void onSuccess() {
							if (callback != null) {
								callback.onSuccess();
							}
						}
					});
		} else {
			task = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).setZoneAndTime(showAlarm, strTimeZoneId, nTimeZoneShift, timeFormatEnum, new IResultCallback() {
				@Override
				public void onError(int errorCode) {
					if (callback != null) {
						callback.onError(errorCode);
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
	}

	/**
	 * Removes every non-record policy from the list the SDK returned, then answers true when no
	 * record policy remains, true when one is open, and otherwise true only if the cached RECORD
	 * IoT property map has RecordFull set to "1".
	 */
	public boolean hasRecordPolicy(String deviceId) {
		List<TimePolicyBean> timePolicyBeans = ZJViewerSdk.getInstance().newPolicyInstance(deviceId).getTimePolicyInfo();
		Iterator iterator = timePolicyBeans.iterator();

		while (iterator.hasNext()) {
			TimePolicyBean bean = (TimePolicyBean) iterator.next();
			if (bean.getPolicyId() != DefaultPolicyIDEnum.TIME_RECORD_1.intValue() && bean.getPolicyId() != DefaultPolicyIDEnum.TIME_RECORD_2.intValue()) {
				iterator.remove();
			}
		}
		if (timePolicyBeans.size() == 0) {
			return true;
		} else {
			boolean hasRecordTimePolicy = false;
			iterator = timePolicyBeans.iterator();

			while (iterator.hasNext()) {
				TimePolicyBean bean = (TimePolicyBean) iterator.next();
				if (bean.getPolicyId() == DefaultPolicyIDEnum.TIME_RECORD_1.intValue() && bean.isOpenFlag()) {
					hasRecordTimePolicy = bean.isOpenFlag();
				} else if (bean.getPolicyId() == DefaultPolicyIDEnum.TIME_RECORD_2.intValue() && bean.isOpenFlag()) {
					hasRecordTimePolicy = bean.isOpenFlag();
				}
			}

			if (!hasRecordTimePolicy) {
				InnerIoTBean innerIoTBean = DeviceConfigCache.getInstance().getDeviceConfig(deviceId).getInnerIoTBean(AIIoTTypeEnum.RECORD);
				if (innerIoTBean != null) {
					Map propMap = innerIoTBean.getPropMap();
					if (propMap != null && "1".equals(propMap.get("RecordFull"))) {
						hasRecordTimePolicy = true;
					}
				}
			}
			return hasRecordTimePolicy;
		}
	}

	/**
	 * 是否有移动侦测
	 */
	public boolean hasMotionPolicy(String deviceId) {
		// Any MOTION IoT alarm policy with the default motion alarm id counts; its open state is
		// not checked.
		List<AlarmPolicyBean> alarmPolicyBeans = ZJViewerSdk.getInstance().newPolicyInstance(deviceId).getAlarmPolicyInfo();
		if (alarmPolicyBeans != null) {
			Iterator iterator = alarmPolicyBeans.iterator();

			while (iterator.hasNext()) {
				AlarmPolicyBean bean = (AlarmPolicyBean) iterator.next();
				int iotType = bean.getIoTType();
				if (iotType == AIIoTTypeEnum.MOTION.intValue() && bean.getPolicyId() == DefaultPolicyIDEnum.MOTION_ALARM.intValue()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Compares the device's SDK version with fixed thresholds; this one is inclusive and
	 * isOldSdk's is strict.
	 */
	public boolean isSdkVersionNew(String deviceId) {
		int sdkVersion = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo().getSdkVersion();
		return sdkVersion >= 50856960 ? true : false;
	}

	@NotNull
	public boolean isOldSdk(@Nullable String deviceId) {
		int sdkVersion = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo().getSdkVersion();
		return sdkVersion < 50726912 ? true : false;
	}

	/**
	 * An empty algorithm event list is filled in place from getMotionEvents, so the motion and
	 * human entries derived from the IoT property text count as enabled events.
	 */
	public boolean hasMotionEventEnabled(String deviceId) {
		AlgorithmInfoBean algorithmEvents = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getAlgorithmEvents();
		if (algorithmEvents.getEventIdList() == null || algorithmEvents.getEventIdList().isEmpty()) {
			algorithmEvents.setEventIdList(getMotionEvents(deviceId));
		}
		Iterator iterator = algorithmEvents.getEventIdList().iterator();
		while (iterator.hasNext()) {
			EventInfBean bean = (EventInfBean) iterator.next();
			if (bean.getEventId() == 100000 || bean.getEventId() == 100001) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Loops until it finds a MOTION IoT entry; exhausting the list returns false.
	 */
	public boolean hasMotionIot(String deviceId) {
		List<InnerIoTBean> iotBeans = ZJViewerSdk.getInstance().newIoTInstance(deviceId).getInnerIoTInfo().getIoTList();
		Iterator iterator = iotBeans.iterator();

		InnerIoTBean iot;
		do {
			if (!iterator.hasNext())
				return false;
			iot = (InnerIoTBean) iterator.next();
		} while (iot.getIoTType() != AIIoTTypeEnum.MOTION);
		return true;
	}

	/**
	 * The device's own IoT list holds an entry of this type.
	 */
	private boolean hasInnerIoT(String deviceId, AIIoTTypeEnum type) {
		// An empty id gives false without an SDK call.
		if (TextUtils.isEmpty(deviceId))
			return false;
		for (InnerIoTBean iot : ZJViewerSdk.getInstance().newIoTInstance(deviceId).getInnerIoTInfo().getIoTList()) {
			if (iot.getIoTType() == type) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Message notices (push type, interval, time) are kept in the device's EVENT IoT.
	 */
	public boolean isSupportMessageNotice(String deviceId) {
		return hasInnerIoT(deviceId, AIIoTTypeEnum.EVENT);
	}

	/**
	 * Alarm settings need a detector on the device: motion detection or a PIR sensor.
	 */
	public boolean isSupportEventNotice(String deviceId) {
		return hasInnerIoT(deviceId, AIIoTTypeEnum.MOTION) || hasInnerIoT(deviceId, AIIoTTypeEnum.PIR)
				|| hasInnerIoT(deviceId, AIIoTTypeEnum.INNER_PIR);
	}

	/**
	 * Scheduled recording is set on the RECORD IoT; a device without one has nothing to schedule.
	 */
	public boolean shouldHideTimingRecording(String deviceId) {
		return !hasInnerIoT(deviceId, AIIoTTypeEnum.RECORD);
	}

	public String getHubIoTName(String deviceId, long iotId, int iotType) {
		String name = "";
		if (!TextUtils.isEmpty(deviceId)) {
			List<HubIoTBean> mHubIoTList = DeviceConfigCache.getInstance().getDeviceConfig(deviceId).getHubIoTList();
			if (mHubIoTList != null && mHubIoTList.size() > 0) {
				Iterator iterator = mHubIoTList.iterator();

				while (iterator.hasNext()) {
					HubIoTBean hubIoTBean = (HubIoTBean) iterator.next();
					if (hubIoTBean.getIoTId() == iotId && hubIoTBean.getIoTType().intValue() == iotType) {
						name = hubIoTBean.getIoTName();
						break;
					}
				}
			}
		}
		return name;
	}

	/**
	 * The SDK result is not reported back; success and failure are both ignored.
	 */
	public void setDeviceOpenFlag(String deviceId, boolean sdkOpenFlag) {
		ZJLog.i(TAG, "setDeviceOpenFlag, deviceId:" + deviceId + ",openFlag:" + sdkOpenFlag);
		ZJViewerSdk.getInstance().newDeviceInstance(deviceId).setCameraOpenFlag(sdkOpenFlag, new IResultCallback() {
			@Override
			public void onSuccess() {
			}

			@Override
			public void onError(int errorCode) {
			}
		});
	}

	/**
	 * Shared devices always give false; otherwise true when any of motion, human or face is
	 * switched on in the motion alarm policy's property JSON, with later matching policies
	 * overwriting earlier flags.
	 */
	public boolean hasMotionAlarm(String deviceId) {
		boolean isSharedDevice = DeviceManager.getInstance().isDeviceShared(deviceId);
		if (isSharedDevice) {
			return false;
		} else {
			boolean isMotionWarn = false;
			boolean isHumanWarn = false;
			boolean isFaceWarn = false;
			List<AlarmPolicyBean> alarmPolicies = ZJViewerSdk.getInstance().newPolicyInstance(deviceId).getAlarmPolicyInfo();
			if (alarmPolicies != null) {
				Iterator iterator = alarmPolicies.iterator();

				while (iterator.hasNext()) {
					AlarmPolicyBean bean = (AlarmPolicyBean) iterator.next();
					if (bean.getPolicyId() == DefaultPolicyIDEnum.MOTION_ALARM.intValue()) {
						MotionProp prop = JsonSerializer.fromJson(bean.getProp(), MotionProp.class);
						if (prop != null) {
							if (prop.getMotion() != null) {
								isMotionWarn = prop.getMotion().getStatus();
							}

							if (prop.getHuman() != null) {
								isHumanWarn = prop.getHuman().getStatus();
							}

							if (prop.getFace() != null) {
								isFaceWarn = prop.getFace().getStatus();
							}
						}
					}
				}
			}

			if (!isMotionWarn && !isHumanWarn && !isFaceWarn) {
				return false;
			}

			return true;
		}
	}

	/**
	 * 是否支持jpeg视频流
	 */
	public boolean hasJpegStream( String deviceId) {
		// Only the first stream decides; no streams or a null first entry gives false.
		List<StreamBean> streamBeans = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getCamInfo().getStreamerList();
		if (streamBeans != null && streamBeans.size() != 0) {
			StreamBean streamBean = streamBeans.get(0);
			if (streamBean == null) {
				return false;
			} else {
				return streamBean.getVideoParam().getEncodeType() == VideoEncTypeEnum.JPEG;
			}
		} else {
			return false;
		}
	}

	/**
	 * 设备是否支持唤醒
	 */
	public boolean isAwakeable(String deviceId) {
		// Any of the three awake abilities is enough, and so is a current SLEEP status even
		// without one, which covers doorbells mapped to SLEEP by getDeviceStatus.
		if (TextUtils.isEmpty(deviceId))
			return false;
		AwakeAbilityEnum awakeAbilityEnum = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo().getAwakeAbility();
		return awakeAbilityEnum.intValue() == AwakeAbilityEnum.LOCAL_AWAKE.intValue()
				|| awakeAbilityEnum.intValue() == AwakeAbilityEnum.REMOTE_AWAKE.intValue()
				|| awakeAbilityEnum.intValue() == AwakeAbilityEnum.SUPPROT_AWAKE.intValue()
				|| getDeviceStatus(deviceId) == DeviceStatusEnum.SLEEP.intValue();
	}

	/**
	 * 是否是分享设备
	 */
	public boolean isDeviceShared(String deviceId) {
		return DeviceAbilityTools.INSTANCE.isDeviceByShare(deviceId);
	}

	/**
	 * Local cleanup runs only after the server confirms the removal; on error only the code is
	 * forwarded.
	 */
	public void removeDeviceFromGroup(String groupId, final String deviceId , @NotNull IResultCallback iResultCallback) {
		ZJViewerSdk.getInstance().newGroupInstance(groupId).removeDevice(deviceId, new IResultCallback() {
			@Override
			public void onSuccess() {
				DeviceManager.getInstance().removeCameraDevice(deviceId);
				EventBus.getDefault().post(new EventMessage(1022));
				EventBus.getDefault().post(new EventMessage(1040,deviceId));
				DeviceConfigCache.getInstance().removeDevice(deviceId);
				// Resets the saved stream choice to -1, which getVideoStreamMode treats as unset.
				EasySpHelper.getInstance(BaseApplication.getInstance()).putInt(deviceId + "one_video_stream", -1);
				EasySpHelper.getInstance(BaseApplication.getInstance()).putString("deleteDevice", deviceId);
				try {
					// The table class is looked up by name; if that or the delete fails, the error
					// is logged and cleanup goes on.
					LitePal.deleteAll(Class.forName("com.torrelia.grouping.data.bean.LocalDataGroupBean"),"deviceid = ?" , deviceId);
				} catch (Exception e) {
					ZJLog.d("deleteDevice" , "e = " + e.toString());
				}
				clearPairDeviceIds(deviceId);
				iResultCallback.onSuccess();
			}

			@Override
			public void onError(int errorCode) {
				ZJLog.d("deleteDevice" , "errorCode = " + errorCode);
					iResultCallback.onError(errorCode);
			}
		});
	}

	/**
	 * Iterates the synchronized camera list directly without holding its lock.
	 */
	public List<Device> getNonSharedDevices() {
		List<Device> nonSharedDevices = new ArrayList<Device>();
		if (cameraDevices == null)
			return nonSharedDevices;
		Iterator iterator = cameraDevices.iterator();
		while (iterator.hasNext()) {
			Device d = (Device) iterator.next();
			if (!isDeviceShared(d.getDeviceId())) {
				nonSharedDevices.add(d);
			}
		}
		return nonSharedDevices;
	}

	public void clearPendingIds() {
		pairDeviceIds.clear();
	}

	public String getVersionUrl() {
		return versionUrl;
	}

	public Handler getMainHandler() {
		return mMainHandler;
	}

	/**
	 * Delegates the update to the SDK device list entity and returns its result.
	 */
	public Device updateDeviceModel2(Device device) {
		return ZJViewerSdk.getInstance().getGroupManagerInstance().getDeviceListEntity().updateDeviceModel(BaseApplication.getInstance(), device);
	}

	public enum DeviceType {
		FACE_DEVICE;
	}
}
