package com.evlevio.smarthome.viewer.stub;

import android.os.Handler;
import android.os.Looper;

import com.evlevio.smarthome.viewer.bean.config.AlgorithmInfoBean;
import com.evlevio.smarthome.viewer.bean.config.CameraBean;
import com.evlevio.smarthome.viewer.bean.config.ChargePackageInfoV2;
import com.evlevio.smarthome.viewer.bean.config.DeviceBean;
import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.bean.config.GroupBean;
import com.evlevio.smarthome.viewer.bean.config.GroupDeviceBean;
import com.evlevio.smarthome.viewer.bean.config.GroupUserBean;
import com.evlevio.smarthome.viewer.bean.config.HubIoTBean;
import com.evlevio.smarthome.viewer.bean.config.InnerIoTBean;
import com.evlevio.smarthome.viewer.bean.config.InnerIoTInfo;
import com.evlevio.smarthome.viewer.bean.config.IoTHubInfo;
import com.evlevio.smarthome.viewer.bean.config.RecordBean;
import com.evlevio.smarthome.viewer.bean.config.SystemNoticeBean;
import com.evlevio.smarthome.viewer.bean.config.TimePolicyBean;
import com.evlevio.smarthome.viewer.bean.config.UserVCardBean;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the camera SDK's native core (libbusiness and the libraries beside it) and for the
 * cloud service and cameras behind it, which can't be had here. It keeps in memory what the calls
 * give it: accounts and their passwords, the logged-in user, groups and their devices, device
 * names, alarm and time policies, and the events and records a camera stored. Requests answer the
 * way the native core does: the call returns a request id, and the answer reaches NativeInternal's
 * own callback methods a moment later on the main thread.
 */
public final class CloudStandIn {

    /** The answer arrives after the call that asked for it returned, as over the network. */
    private static final long ANSWER_DELAY_MS = 20;

    private static final String NATIVE_INTERNAL = "com.evlevio.smarthome.viewer.business.impl.NativeInternal";

    private static final CloudStandIn INSTANCE = new CloudStandIn();

    public static CloudStandIn get() {
        return INSTANCE;
    }

    private final AtomicInteger nextRequestId = new AtomicInteger(1);
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private Account loggedIn;
    private final Map<String, GroupBean> groups = new LinkedHashMap<>();
    private final Map<String, DeviceBean> devices = new LinkedHashMap<>();
    private final Map<String, List<Object>> alarmPolicies = new LinkedHashMap<>();
    private final Map<String, List<TimePolicyBean>> timePolicies = new LinkedHashMap<>();
    /** Each camera's recording part (its RECORD IoT), once the app has set its recording. */
    private final Map<String, InnerIoTBean> recordIoTs = new LinkedHashMap<>();
    private final Map<String, List<EventBean>> events = new LinkedHashMap<>();
    /** The pictures (JPEG) a camera took with its events: device id and event time to the picture. */
    private final Map<String, byte[]> eventPictures = new LinkedHashMap<>();
    /** The sounds a camera recorded with its events: device id and the event's file id to the sound. */
    private final Map<String, byte[]> eventSounds = new LinkedHashMap<>();
    private final Map<String, List<RecordBean>> records = new LinkedHashMap<>();
    /** What each camera recorded to its memory card. */
    private final Map<String, List<RecordBean>> cardRecords = new LinkedHashMap<>();
    private final java.util.Set<String> cloudCapable = new java.util.HashSet<>();
    /** The cloud packages bought for each camera: only a test's own purchase puts one here. */
    private final Map<String, List<com.evlevio.smarthome.viewer.bean.config.ChargePackageBean>> cloudPackages = new LinkedHashMap<>();
    /** Cameras that dropped off the network: their live streams bring no picture. */
    private final java.util.Set<String> offline = new java.util.HashSet<>();
    /** When each camera or channel last dropped off the network (UTC, "yyyy-MM-dd HH:mm:ss"). */
    private final Map<String, String> offlineSince = new LinkedHashMap<>();
    /** What the cameras see, as the JPEG picture each frame of their live stream carries. */
    private byte[] picture;
    private final Map<String, CameraBean> cameras = new LinkedHashMap<>();
    /** The IoT sensors and outputs paired with each gateway. */
    private final Map<String, List<HubIoTBean>> hubIoTs = new LinkedHashMap<>();
    /** What each camera tells the app about rendering its stream (screen split, resampling). */
    private final Map<String, com.evlevio.smarthome.viewer.bean.config.AppSettingBean> appSettings = new LinkedHashMap<>();
    /** The live streams open now: stream id to the camera that sends it. */
    private final Map<Integer, String> liveStreams = new LinkedHashMap<>();
    /** The stream (quality) that each open live stream carries: 0 HD, 1 the lighter one. */
    private final Map<Integer, Integer> liveStreamIndexes = new LinkedHashMap<>();
    /** The record streams open now (a camera's card records, or the cloud's): stream id to what each plays. */
    private final Map<Integer, RecordPlay> recordStreams = new LinkedHashMap<>();
    /** Clips being recorded from a live stream: stream id to the file the core writes. */
    private final Map<Integer, String> recordings = new LinkedHashMap<>();
    /** Each camera's protection (arming) mode and its modes' parameters, as the camera keeps them. */
    private final Map<String, com.evlevio.smarthome.viewer.internal.bean.ProtectionParamInternal> protection = new LinkedHashMap<>();
    private final Map<String, BindCode> bindCodes = new LinkedHashMap<>();
    /** Reset cameras with their hotspot up: the hotspot's gateway address to the camera. */
    private final Map<String, String> hotspots = new LinkedHashMap<>();
    /** The Wi-Fi each camera was told to join. */
    private final Map<String, String> cameraWifi = new LinkedHashMap<>();
    /** Each camera's clock as the app last set it: its time and its zone's offset in seconds. */
    /** The last verification code sent to each account (by SMS or mail), until it is used. */
    private final Map<String, String> sentCodes = new LinkedHashMap<>();

    private UserVCardBean ownerCard = new UserVCardBean();

    private static final class Account {
        final String account;
        String password;
        final String userId;
        final String token = UUID.randomUUID().toString();
        UserVCardBean card = new UserVCardBean();
        /** The account's mobile number ("country-number"): its own for one registered by phone, else one bound later, or null. */
        String mobile;

        Account(String account, String password, String userId) {
            this.account = account;
            this.password = password;
            this.userId = userId;
        }
    }

    /**
     * A code that lets a camera join a group (or, with no group named, the account of the user who
     * asked for it); it is good for lifeTime seconds, once.
     */
    private static final class BindCode {
        final String groupId;
        final String userId;
        final long expiresAt;
        boolean used;

        BindCode(String groupId, String userId, long expiresAt) {
            this.groupId = groupId;
            this.userId = userId;
            this.expiresAt = expiresAt;
        }
    }

    /** How long a bind code is good for, in seconds. */
    static final int BIND_CODE_LIFETIME = 300;

    private final java.util.Random random = new java.util.Random();

    private CloudStandIn() {
    }

    /** Forgets everything, for a fresh run. */
    public synchronized void reset() {
        accounts.clear();
        loggedIn = null;
        ownerCard = new UserVCardBean();
        groups.clear();
        devices.clear();
        alarmPolicies.clear();
        timePolicies.clear();
        recordIoTs.clear();
        events.clear();
        eventPictures.clear();
        eventSounds.clear();
        records.clear();
        cardRecords.clear();
        cloudCapable.clear();
        cloudPackages.clear();
        dataPackages.clear();
        licences.clear();
        cameras.clear();
        hubIoTs.clear();
        appSettings.clear();
        protection.clear();
        liveStreams.clear();
        liveStreamIndexes.clear();
        recordStreams.clear();
        talkStreams.clear();
        talkCarries.clear();
        heard.clear();
        recordings.clear();
        offline.clear();
        offlineSince.clear();
        bindCodes.clear();
        hotspots.clear();
        cameraWifi.clear();
        sentCodes.clear();
        resetSettingsB();
        zones.clear();
        networks.clear();
        cards.clear();
        aiGroups.clear();
        faceLabels.clear();
        autoInputFaces.clear();
        faceSamples.clear();
        whiteLamps.clear();
        albumPictures.clear();
        albumVideos.clear();
        recordStarts.clear();
        clips.clear();
        soundingAlarms.clear();
        soundFiles.clear();
        playedSounds.clear();
        resetLiveFn();
        snapsJpeg.clear();
        detections.clear();
        nvrStorageModes.clear();
        nvrDisks.clear();
        nvrCameras.clear();
    }

    int newRequestId() {
        return nextRequestId.getAndIncrement();
    }

    // ---- what a camera stores (called by the stand-in camera's owner, e.g. a test) ----

    /** A camera switched on and known to the service, not yet in any account. */
    public synchronized void cameraOnline(String deviceId, String deviceName) {
        DeviceBean bean = new DeviceBean();
        bean.setDeviceId(deviceId);
        bean.setDeviceName(deviceName);
        bean.setDeviceType(DeviceTypeEnum.CAMERA);
        bean.setDeviceCamCount(1);
        devices.put(deviceId, bean);
    }

    /**
     * The account's other phone adds a camera (to the account's first group): the service keeps
     * it, and this phone, sent no notice of it, lists it when it next reads its groups.
     */
    public synchronized void otherPhoneAddsCamera(String deviceId, String deviceName) {
        cameraOnline(deviceId, deviceName);
        addDevice(groupOfOwner(loggedIn.userId), deviceId);
    }

    /** The device is a gateway (a hub of IoT sensors) rather than a camera, wherever it is listed. */
    public synchronized void deviceIsGateway(String deviceId) {
        deviceTypeIs(deviceId, DeviceTypeEnum.GATEWAY);
    }

    private void deviceTypeIs(String deviceId, DeviceTypeEnum type) {
        DeviceBean device = devices.get(deviceId);
        if (device != null) {
            device.setDeviceType(type);
        }
        for (GroupBean group : groups.values()) {
            for (GroupDeviceBean item : group.getDeviceList()) {
                if (deviceId.equals(item.getDeviceId())) {
                    item.setDeviceType(type.intValue());
                }
            }
        }
    }

    /** A sensor (a door contact, a smoke detector...) pairs with the gateway, which tells the app its sensors changed. */
    public synchronized void sensorJoinsHub(String hubId, HubIoTBean sensor) {
        listOf(hubIoTs, hubId).add(sensor);
        hubSensorsChanged(hubId);
    }

    /** The app unbinds a sensor (its type and id) from the gateway; the hub tells of its sensors again. */
    synchronized int sensorLeavesHub(String hubId, int ioTType, long ioTId) {
        boolean removed = listOf(hubIoTs, hubId).removeIf(
                sensor -> sensor.getIoTType().intValue() == ioTType && sensor.getIoTId() == ioTId);
        if (removed) {
            hubSensorsChanged(hubId);
        }
        return removed ? 0 : -1;
    }

    /**
     * The gateway's notices that its config changed: the device's config as a whole (ALL, which
     * has the app keep a config for it), then its hub config, the sensors (IOT_HUB).
     */
    private void hubSensorsChanged(String hubId) {
        answer("onDeviceConfigUpdate", new Class<?>[]{String.class, int.class}, hubId,
                com.evlevio.smarthome.viewer.constant.DeviceCfgItemEnum.ALL.intValue());
        answer("onDeviceConfigUpdate", new Class<?>[]{String.class, int.class}, hubId,
                com.evlevio.smarthome.viewer.constant.DeviceCfgItemEnum.IOT_HUB.intValue());
    }

    /** The gateway's paired IoT devices, as its hub reports them. */
    synchronized IoTHubInfo ioTHubInfo(String deviceId) {
        IoTHubInfo info = new IoTHubInfo();
        info.setIoTList(new ArrayList<>(listOf(hubIoTs, deviceId)));
        info.setHubConnect(devices.containsKey(deviceId));
        return info;
    }

    /** The cameras that take JPEG snapshots along their card recording (the timeline's previews, its speed play). */
    private final java.util.Set<String> snapsJpeg = new java.util.HashSet<>();

    public synchronized void cameraSnapsJpeg(String deviceId) {
        snapsJpeg.add(deviceId);
    }

    /** The camera's firmware can store to the cloud (whether a cloud package is paid is apart). */
    public synchronized void cameraSupportsCloud(String deviceId) {
        cloudCapable.add(deviceId);
    }

    /** A cloud package (the SDK's package id) bought for the camera, in effect from now. */
    public synchronized void cloudPackageBought(String deviceId, int packageId) {
        com.evlevio.smarthome.viewer.bean.config.ChargePackageBean bought = new com.evlevio.smarthome.viewer.bean.config.ChargePackageBean();
        bought.setPackageId(packageId);
        bought.setStatus(com.evlevio.smarthome.viewer.constant.ChargeStatusEnum.IN_EFFECT.intValue());
        listOf(cloudPackages, deviceId).add(bought);
    }

    /** The camera's cloud packages as the service lists them. */
    synchronized List<com.evlevio.smarthome.viewer.bean.config.ChargePackageBean> cloudPackages(String deviceId) {
        return new ArrayList<>(listOf(cloudPackages, deviceId));
    }

    /** Each 4G camera's data package: its total and the data left (KB), and when it expires. */
    private final Map<String, Object[]> dataPackages = new LinkedHashMap<>();

    /** The camera goes online through its SIM card (4G), with a data package of totalKb, leftKb of it left, until expires ("yyyy-MM-dd HH:mm:ss"). */
    public synchronized void cameraUses4G(String deviceId, int totalKb, int leftKb, String expires) {
        device(deviceId).setSupport4G(true);
        dataPackages.put(deviceId, new Object[]{totalKb, leftKb, expires});
    }

    /** The camera's data package as kept ({total, left, expires}), or null for a camera with none. */
    synchronized Object[] dataPackage(String deviceId) {
        return dataPackages.get(deviceId);
    }

    /** The licence printed on each camera's label (the s= of its code), as the service knows it: licence to device id. */
    private final Map<String, String> licences = new LinkedHashMap<>();

    /** The camera's label carries this licence. */
    public synchronized void cameraHasLicence(String deviceId, String licence) {
        licences.put(licence, deviceId);
    }

    /** The camera of the licence and the owner of the group holding it ("" when in none): {deviceId, ownerId}, or null for a licence no camera has. */
    synchronized String[] cameraOfLicence(String licence) {
        String deviceId = licences.get(licence);
        if (deviceId == null || !devices.containsKey(deviceId)) {
            return null;
        }
        GroupBean group = groups.get(devices.get(deviceId).getGroupId());
        return new String[]{deviceId, group == null ? "" : group.getOwnerId()};
    }

    /** The camera drops off the network: the core tells the app of each group holding it (DeviceStatusEnum.OFFLINE). */
    public synchronized void cameraOffline(String deviceId) {
        offline.add(deviceId);
        java.text.SimpleDateFormat utc = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US);
        utc.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        offlineSince.put(deviceId, utc.format(new java.util.Date()));
        DeviceBean device = devices.get(deviceId);
        if (device == null || device.getGroupId() == null) {
            return;
        }
        answer("onDeviceStateChange", new Class<?>[]{String.class, String.class, int.class}, device.getGroupId(), deviceId, 0);
    }

    /** The camera is back on the network: the core tells the app of each group holding it (DeviceStatusEnum.ONLINE). */
    public synchronized void cameraBackOnline(String deviceId) {
        offline.remove(deviceId);
        DeviceBean device = devices.get(deviceId);
        if (device != null && device.getGroupId() != null) {
            answer("onDeviceStateChange", new Class<?>[]{String.class, String.class, int.class}, device.getGroupId(), deviceId, 1);
        }
    }

    /** The camera stores an event (motion, a face...), and the service keeps it. */
    public synchronized void cameraStoresEvent(String deviceId, EventBean event) {
        event.setDeviceId(deviceId);
        listOf(events, deviceId).add(event);
    }

    /** The camera stores an event with the picture (JPEG) it took of it. */
    public synchronized void cameraStoresEvent(String deviceId, EventBean event, byte[] jpeg) {
        cameraStoresEvent(deviceId, event);
        eventPictures.put(deviceId + " " + event.getCreateTime(), jpeg);
    }

    /** The picture of the camera's event at that time, or null when it took none. */
    synchronized byte[] eventPicture(String deviceId, String time) {
        return eventPictures.get(deviceId + " " + time);
    }

    /** The camera stores an event with the sound it recorded (a sound alarm), under the event's file id. */
    public synchronized void cameraStoresEventSound(String deviceId, EventBean event, byte[] sound) {
        cameraStoresEvent(deviceId, event);
        eventSounds.put(deviceId + " " + event.getPicFileID(), sound);
    }

    /** The sound the camera stored under that file id, or null. */
    synchronized byte[] eventSound(String deviceId, String fileId) {
        return eventSounds.get(deviceId + " " + fileId);
    }

    /**
     * The camera reports an event as it happens: the service keeps it and, when the camera is in
     * a group of the logged-in user, notices the app (the alarm, and one new event of the day).
     */
    public void cameraReportsEvent(String deviceId, EventBean event) {
        boolean ownersCamera;
        synchronized (this) {
            cameraStoresEvent(deviceId, event);
            ownersCamera = false;
            String listed = nvrOfChannel(deviceId); // an NVR's camera is the NVR's
            for (GroupBean group : groupsOfUser()) {
                for (GroupDeviceBean item : group.getDeviceList()) {
                    ownersCamera |= listed.equals(item.getDeviceId());
                }
            }
        }
        if (!ownersCamera) {
            return;
        }
        String time = event.getCreateTime();
        String day = time == null || time.length() < 10 ? "" : time.substring(0, 10);
        answer("onEventNotice", new Class<?>[]{String.class, EventBean.class}, deviceId, event);
        answer("onNewEventNotify", new Class<?>[]{String.class, int.class, String.class, int.class}, deviceId, 1, day, 2);
    }

    /** The service sends a notice (an announcement, an album or package notice) to the logged-in app. */
    public void serviceSendsNotice(SystemNoticeBean notice) {
        synchronized (this) {
            if (loggedIn == null) {
                return;
            }
        }
        answer("onSystemNotice", new Class<?>[]{SystemNoticeBean.class}, notice);
    }

    /** The camera stores a record, and the cloud keeps it. */
    public synchronized void cameraStoresRecord(String deviceId, RecordBean record) {
        listOf(records, deviceId).add(record);
    }

    /** The camera joins a network (Wi-Fi) and gets the address. */
    public synchronized void cameraJoinsNetwork(String deviceId, String ipAddress) {
        networks.put(deviceId, wifi(ipAddress));
    }

    /** A Wi-Fi network as a camera reports it, with the address it got there (or none). */
    private static com.evlevio.smarthome.viewer.bean.config.NetworkBean wifi(String ipAddress) {
        com.evlevio.smarthome.viewer.bean.config.NetworkBean network = new com.evlevio.smarthome.viewer.bean.config.NetworkBean();
        network.setNetType(com.evlevio.smarthome.viewer.constant.NetWorkTypeEnum.WIFI);
        network.setIpAddress(ipAddress);
        return network;
    }

    /** The camera records a span ("yyyy-MM-dd HH:mm:ss" start and end) to its memory card. */
    public synchronized void cameraRecordsToCard(String deviceId, RecordBean record) {
        listOf(cardRecords, deviceId).add(record);
    }

    /**
     * The camera read a bind code (from the QR code the app shows) and asks the service to join
     * the code's group; the app hears the result through onBindDeviceResult.
     */
    public void cameraBindsWithCode(String deviceId, String deviceName, String bindCode) {
        int error;
        String ownerId = "";
        String groupId = "";
        synchronized (this) {
            if (!devices.containsKey(deviceId)) {
                cameraOnline(deviceId, deviceName);
            }
            BindCode code = bindCodes.get(bindCode);
            if (code == null) {
                error = 1159; // ErrorEnum.BIND_CODE_NOT_EXIST
            } else if (code.used) {
                error = 1161; // ErrorEnum.BIND_CODE_USED
            } else if (System.currentTimeMillis() > code.expiresAt) {
                error = 1160; // ErrorEnum.BIND_CODE_EXPIRE
            } else {
                groupId = code.groupId.isEmpty() ? groupOfOwner(code.userId) : code.groupId;
                error = addDevice(groupId, deviceId);
                if (error == 0) {
                    code.used = true;
                }
                GroupBean owners = groups.get(devices.get(deviceId).getGroupId());
                ownerId = owners == null ? "" : owners.getOwnerId();
            }
        }
        answer("onBindDeviceResult", new Class<?>[]{String.class, String.class, String.class, int.class},
                bindCode, ownerId, deviceId, error);
        if (error == 0) {
            answer("onGroupStateChange", new Class<?>[]{});
            // the camera, on the Wi-Fi, is reachable and ready: DeviceStatusEnum.CANUSE
            answer("onDeviceStateChange", new Class<?>[]{String.class, String.class, int.class}, groupId, deviceId, 3);
        }
    }

    /** A reset camera, in no account yet, puts up its hotspot; a phone on it reaches it at gateIp. */
    public synchronized void cameraOpensHotspot(String deviceId, String deviceName, String gateIp) {
        cameraOnline(deviceId, deviceName);
        hotspots.put(gateIp, deviceId);
    }

    synchronized String cameraAtHotspot(String gateIp) {
        return hotspots.get(gateIp);
    }

    /** The Wi-Fi the camera was told to join, or null. */
    public synchronized String wifiOfCamera(String deviceId) {
        return cameraWifi.get(deviceId);
    }

    /** The camera at that address answers the phone: it is there and ready (DeviceStatusEnum.CANUSE). */
    void phoneReachesHotspot(String gateIp) {
        String deviceId = cameraAtHotspot(gateIp);
        if (deviceId != null) {
            answer("onDeviceStateChange", new Class<?>[]{String.class, String.class, int.class}, "", deviceId, 3);
        }
    }

    /**
     * Through its hotspot the camera gets the home Wi-Fi and a bind code (the user's token): it
     * takes down its hotspot, joins the Wi-Fi and the group (the user's first one when none is
     * named), and the app hears the result through onBindDeviceResult.
     */
    void cameraGetsWifiByHotspot(String deviceId, String groupId, String ssid, String bindCode) {
        int error;
        String ownerId = "";
        synchronized (this) {
            if (!hotspots.values().remove(deviceId)) {
                return; // no camera of that id is on a hotspot: no one hears the phone
            }
            cameraWifi.put(deviceId, ssid);
            Account user = null;
            for (Account a : accounts.values()) {
                if (a.token.equals(bindCode)) {
                    user = a;
                }
            }
            if (user == null) {
                error = 1159; // ErrorEnum.BIND_CODE_NOT_EXIST
            } else {
                error = addDevice(groupId == null || groupId.isEmpty() ? groupOfOwner(user.userId) : groupId, deviceId);
                GroupBean owners = groups.get(devices.get(deviceId).getGroupId());
                ownerId = owners == null ? "" : owners.getOwnerId();
            }
        }
        answer("onBindDeviceResult", new Class<?>[]{String.class, String.class, String.class, int.class},
                bindCode, ownerId, deviceId, error);
        if (error == 0) {
            answer("onGroupStateChange", new Class<?>[]{});
        }
    }

    // ---- accounts ----

    synchronized int register(String account, String password) {
        if (accounts.containsKey(account)) {
            return 2001; // ErrorEnum.ACCOUNT_IS_EXIST
        }
        Account a = new Account(account, password, "u" + (accounts.size() + 1));
        // the account's own address or number ("country-number") is on its card; its number counts as bound
        if (account.contains("@")) {
            a.card.setEmail(account);
        } else {
            a.card.setMobile(account);
            a.mobile = account;
        }
        accounts.put(account, a);
        return 0;
    }

    /** Another account invited into a group (the group's devices shared with it), with its right. */
    synchronized int inviteUser(String groupId, String userId, String right) {
        GroupBean group = groups.get(groupId);
        if (group == null) {
            return 4407; // ErrorEnum.GROUPNOTHERE
        }
        boolean known = false;
        for (Account a : accounts.values()) {
            known |= a.userId.equals(userId);
        }
        if (!known) {
            return 2004; // ErrorEnum.ACCOUNT_NOT_EXIST
        }
        for (GroupUserBean user : group.getUserList()) {
            if (userId.equals(user.getUserId())) {
                return 5011; // ErrorEnum.USERISINGROUP
            }
        }
        GroupUserBean user = new GroupUserBean();
        user.setUserId(userId);
        user.setGroupRight(Integer.parseInt(right));
        group.getUserList().add(user);
        return 0;
    }

    /** The group's owner takes an invited account out of it: the group's devices are no longer shared with it. */
    synchronized int removeUser(String groupId, String userId) {
        GroupBean group = groups.get(groupId);
        if (group == null) {
            return 4407; // ErrorEnum.GROUPNOTHERE
        }
        if (loggedIn == null || !loggedIn.userId.equals(group.getOwnerId())) {
            return 2013; // ErrorEnum.USER_NO_PRIVILEGE
        }
        return group.getUserList().removeIf(user -> userId.equals(user.getUserId())) ? 0 : 5017; // ErrorEnum.USERNOTINGROUP
    }

    /** The logged-in account leaves a group it was invited into (its owner keeps the group). */
    synchronized int exitGroup(String groupId) {
        GroupBean group = groups.get(groupId);
        if (group == null) {
            return 4407; // ErrorEnum.GROUPNOTHERE
        }
        String userId = userId();
        return group.getUserList().removeIf(user -> userId.equals(user.getUserId())) ? 0 : 5017; // ErrorEnum.USERNOTINGROUP
    }

    /** The user id of the account, or null when no such account was registered. */
    synchronized String userIdOf(String account) {
        Account a = accounts.get(account);
        return a == null ? null : a.userId;
    }

    /**
     * Sends a six-digit code to the account for a registration (the account must be new) or a
     * password reset (the account must exist); VerifyCodeTypeEnum's values: 0 register, 1 reset.
     */
    synchronized int sendCode(String account, int type) {
        if (type == 0 && accounts.containsKey(account)) {
            return 2001; // ErrorEnum.ACCOUNT_IS_EXIST
        }
        if (type == 1 && !accounts.containsKey(account)) {
            return 2004; // ErrorEnum.ACCOUNT_NOT_EXIST
        }
        sentCodes.put(account, String.format(java.util.Locale.ROOT, "%06d", random.nextInt(1_000_000)));
        return 0;
    }

    /** The account's owner gave it a nickname (on another phone): it is on the account's card. */
    public synchronized void accountNamed(String account, String nickName) {
        accounts.get(account).card.setNickName(nickName);
    }

    /** The code that the SMS or mail to the account carried (what its owner reads), or null. */
    public synchronized String codeSentTo(String account) {
        return sentCodes.get(account);
    }

    /** A code is good once, for the account it was sent to. */
    synchronized int useCode(String account, String code) {
        if (code == null || !code.equals(sentCodes.get(account))) {
            return 2207; // ErrorEnum.VERIFICATION_CODE_NOT_EXIST
        }
        sentCodes.remove(account);
        return 0;
    }

    synchronized int resetPassword(String account, String password, String code) {
        Account a = accounts.get(account);
        if (a == null) {
            return 2004; // ErrorEnum.ACCOUNT_NOT_EXIST
        }
        int error = useCode(account, code);
        if (error == 0) {
            a.password = password;
        }
        return error;
    }

    synchronized int login(String account, String password) {
        Account a = accounts.get(account);
        if (a == null) {
            return 2004; // ErrorEnum.ACCOUNT_NOT_EXIST
        }
        if (!a.password.equals(password)) {
            return 2005; // ErrorEnum.USER_ACCOUNT_PWD_ERR
        }
        loggedIn = a;
        ownerCard = copy(a.card, UserVCardBean.class);
        return 0;
    }

    /**
     * A sign-in through another service (Google, Facebook: AccountTypeEnum's type) with the id and
     * token that its sign-in screen returned: the first one makes the account, and a sign-in
     * without a token is refused.
     */
    synchronized int loginThirdParty(int type, String openId, String token) {
        if (openId == null || openId.isEmpty() || token == null || token.isEmpty()) {
            return 2005; // ErrorEnum.USER_ACCOUNT_PWD_ERR
        }
        String account = type + ":" + openId;
        if (!accounts.containsKey(account)) {
            accounts.put(account, new Account(account, token, "u" + (accounts.size() + 1)));
        }
        loggedIn = accounts.get(account);
        ownerCard = copy(loggedIn.card, UserVCardBean.class);
        return 0;
    }

    synchronized void logout() {
        loggedIn = null;
    }

    synchronized String userId() {
        return loggedIn == null ? "" : loggedIn.userId;
    }

    synchronized String userToken() {
        return loggedIn == null ? "" : loggedIn.token;
    }

    /**
     * The core's copy of the owner's card (nickname, country ...): the logged-in account's, kept
     * after logout until the next login, as the app blanks it then (the account's card stays).
     */
    synchronized UserVCardBean ownerCard() {
        return ownerCard;
    }

    synchronized int setOwnerCard(UserVCardBean card) {
        ownerCard = card;
        if (loggedIn != null) {
            loggedIn.card = copy(card, UserVCardBean.class);
        }
        return 0;
    }

    /** The cloud's card of the account with this user id, or null for no such account. */
    synchronized UserVCardBean card(String userId) {
        for (Account a : accounts.values()) {
            if (a.userId.equals(userId)) {
                return copy(a.card, UserVCardBean.class);
            }
        }
        return null;
    }

    /**
     * Binds the mobile number that the code was sent to to the logged-in account; a number that
     * is an account, or bound to another one, is refused.
     */
    synchronized int bindMobile(String mobile, String code) {
        int error = useCode(mobile, code);
        if (error != 0) {
            return error;
        }
        for (Account a : accounts.values()) {
            if (a != loggedIn && (a.account.equals(mobile) || mobile.equals(a.mobile))) {
                return 2016; // ErrorEnum.ACCOUNT_ALREADY_BIND
            }
        }
        loggedIn.mobile = mobile;
        return 0;
    }

    /**
     * Puts the e-mail address that the code was sent to on the logged-in account's card; an
     * address that is an account, or on another one's card, is refused.
     */
    synchronized int bindEmail(String email, String code) {
        int error = useCode(email, code);
        if (error != 0) {
            return error;
        }
        for (Account a : accounts.values()) {
            if (a != loggedIn && (a.account.equals(email) || email.equals(a.card.getEmail()))) {
                return 2016; // ErrorEnum.ACCOUNT_ALREADY_BIND
            }
        }
        loggedIn.card.setEmail(email);
        ownerCard.setEmail(email);
        return 0;
    }

    /** The logged-in account's own details as the core reports them (its bound mobile number). */
    synchronized com.evlevio.smarthome.viewer.bean.config.UserBean ownerAccount() {
        com.evlevio.smarthome.viewer.bean.config.UserBean bean = new com.evlevio.smarthome.viewer.bean.config.UserBean();
        bean.setMobile(loggedIn == null ? null : loggedIn.mobile);
        return bean;
    }

    synchronized String userInfo() {
        return loggedIn == null ? "" : "{\"UserId\":\"" + loggedIn.userId + "\",\"Account\":\"" + loggedIn.account + "\"}";
    }

    // ---- groups and devices ----

    synchronized String createGroup(String groupName) {
        GroupBean group = new GroupBean();
        group.setGroupId("g" + (groups.size() + 1));
        group.setGroupName(groupName);
        group.setGroupToken(UUID.randomUUID().toString());
        group.setOwnerId(userId());
        groups.put(group.getGroupId(), group);
        return group.getGroupId();
    }

    synchronized String groupToken(String groupId) {
        GroupBean group = groups.get(groupId);
        return group == null ? "" : group.getGroupToken();
    }

    synchronized int addDevice(String groupId, String deviceId) {
        GroupBean group = groups.get(groupId);
        DeviceBean device = devices.get(deviceId);
        if (loggedIn == null || group == null) {
            return 2013; // ErrorEnum.USER_NO_PRIVILEGE
        }
        if (device == null) {
            return 1121; // ErrorEnum.DEVICE_NO_THERE
        }
        // a device belongs to one group: its owner has it already, or someone else does
        GroupBean current = device.getGroupId() == null ? null : groups.get(device.getGroupId());
        if (current != null) {
            return current.getOwnerId().equals(loggedIn.userId)
                    ? -110 // ErrorEnum.ERR_EXIST
                    : 2012; // ErrorEnum.DEVICE_IS_IN_GROUP
        }
        device.setGroupId(groupId);
        GroupDeviceBean item = new GroupDeviceBean();
        item.setDeviceId(deviceId);
        item.setDeviceName(device.getDeviceName());
        item.setDeviceType(device.getDeviceType().intValue());
        group.getDeviceList().add(item);
        return 0;
    }

    /**
     * A new bind code for the group (an empty id: for the account, whose first group takes the
     * camera), or null when no one is logged in or the group is unknown.
     */
    synchronized String newBindCode(String groupId) {
        if (loggedIn == null || !(groupId.isEmpty() || groups.containsKey(groupId))) {
            return null;
        }
        // eight digits: the SDK reads the code's leading digits as the QR LAN search's magic number
        String code;
        do {
            code = String.format(java.util.Locale.ROOT, "%08d", random.nextInt(100_000_000));
        } while (bindCodes.containsKey(code));
        bindCodes.put(code, new BindCode(groupId, loggedIn.userId, System.currentTimeMillis() + BIND_CODE_LIFETIME * 1000L));
        return code;
    }

    /** The first group the user owns; one is made for an account that has none. */
    private String groupOfOwner(String userId) {
        for (GroupBean group : groups.values()) {
            if (userId.equals(group.getOwnerId())) {
                return group.getGroupId();
            }
        }
        GroupBean group = new GroupBean();
        group.setGroupId("g" + (groups.size() + 1));
        group.setGroupName("");
        group.setGroupToken(UUID.randomUUID().toString());
        group.setOwnerId(userId);
        groups.put(group.getGroupId(), group);
        return group.getGroupId();
    }

    synchronized List<GroupBean> groupsOfUser() {
        List<GroupBean> list = new ArrayList<>();
        if (loggedIn == null) {
            return list;
        }
        for (GroupBean group : groups.values()) {
            String userId = loggedIn.userId;
            boolean invited = group.getUserList().stream().anyMatch(user -> userId.equals(user.getUserId())); // shared with the user
            if (userId.equals(group.getOwnerId()) || invited) {
                for (GroupDeviceBean item : group.getDeviceList()) {
                    item.setLastOfflineTime(offlineSince.getOrDefault(item.getDeviceId(), ""));
                }
                list.add(copy(group, GroupBean.class)); // the core's answer, not the service's own group
            }
        }
        return list;
    }

    /** The camera's own IoT parts (its built-in sensors and outputs): its recording part, once set. */
    synchronized InnerIoTInfo innerIoTInfo(String deviceId) {
        InnerIoTInfo info = new InnerIoTInfo();
        List<InnerIoTBean> list = new ArrayList<>();
        InnerIoTBean record = recordIoTs.get(deviceId);
        if (record != null) {
            InnerIoTBean copy = new InnerIoTBean();
            copy.setIoTType(AIIoTTypeEnum.RECORD.intValue());
            copy.setIoTId(record.getIoTId());
            copy.setOpenFlag(record.getOpenFlag());
            copy.setProp(record.getProp());
            list.add(copy);
        }
        list.addAll(partsOf(deviceId));
        if (whiteLamps.contains(deviceId)) {
            InnerIoTBean lamp = new InnerIoTBean();
            lamp.setIoTType(AIIoTTypeEnum.INNER_LAMP.intValue());
            list.add(lamp);
        }
        if (statusLamps.contains(deviceId)) {
            InnerIoTBean lamp = new InnerIoTBean();
            lamp.setIoTType(AIIoTTypeEnum.INNER_STATE_LAMP.intValue());
            list.add(lamp);
        }
        info.setIoTList(list);
        info.setSupportCloud(cloudCapable.contains(deviceId));
        info.setSupportBuzzer(partProp(deviceId, AIIoTTypeEnum.BUZZER) != null);
        info.setSupportMotion(partProp(deviceId, AIIoTTypeEnum.MOTION) != null);
        info.setSupportSnapJpg(snapsJpeg.contains(deviceId));
        return info;
    }

    /**
     * The device's cloud packages as the service reports them: none bought (flags 0) on a camera
     * that can store to the cloud, no cloud at all (flags -1) on one that can't.
     */
    synchronized ChargePackageInfoV2 chargeInfo(String deviceId) {
        ChargePackageInfoV2 info = new ChargePackageInfoV2();
        int flag = cloudCapable.contains(deviceId) ? 0 : -1;
        // a package in effect: the day-storage flag 2 (CloudChargePackageManager reads it as opened)
        info.setDayExpireFlag(flag == 0 && !listOf(cloudPackages, deviceId).isEmpty() ? 2 : flag);
        info.setEventExpireFlag(flag);
        return info;
    }

    /** The camera's recording: on or off, loop, full-time or by schedule, the stream it records. */
    synchronized int setRecordProp(String deviceId, boolean open, boolean loop, boolean full, int streamId) {
        if (!devices.containsKey(deviceId)) {
            return 1121; // ErrorEnum.DEVICE_NO_THERE
        }
        InnerIoTBean record = new InnerIoTBean();
        record.setIoTType(AIIoTTypeEnum.RECORD.intValue());
        record.setOpenFlag(open);
        record.setProp("{\"RecordLoop\":\"" + (loop ? 1 : 0) + "\",\"StreamID\":\"" + streamId
                + "\",\"RecordFull\":\"" + (full ? 1 : 0) + "\"}");
        recordIoTs.put(deviceId, record);
        return 0;
    }

    /** The AI detections (algorithm events, by event id) each camera runs: none until told. */
    private final Map<String, List<com.evlevio.smarthome.viewer.bean.config.EventInfBean>> detections = new LinkedHashMap<>();

    public synchronized void cameraDetects(String deviceId, int eventId) {
        com.evlevio.smarthome.viewer.bean.config.EventInfBean event = new com.evlevio.smarthome.viewer.bean.config.EventInfBean();
        event.setEventId(eventId);
        listOf(detections, deviceId).add(event);
    }

    synchronized AlgorithmInfoBean algorithmEvents(String deviceId) {
        AlgorithmInfoBean info = new AlgorithmInfoBean();
        info.setEventIdList(new ArrayList<>(listOf(detections, deviceId)));
        return info;
    }

    synchronized DeviceBean device(String deviceId) {
        DeviceBean device = devices.get(deviceId);
        if (device == null) {
            device = new DeviceBean();
            device.setDeviceId(deviceId);
        }
        return device;
    }

    /**
     * What a camera (lens camIndex) of a device that is known can do and how it is set; null for
     * an unknown device or lens, as the native core gives.
     */
    /** The camera's app setting as the core caches it: a known camera has one, with its defaults. */
    synchronized com.evlevio.smarthome.viewer.bean.config.AppSettingBean appSetting(String deviceId) {
        if (!devices.containsKey(deviceId)) {
            return null;
        }
        return appSettings.computeIfAbsent(deviceId, id -> new com.evlevio.smarthome.viewer.bean.config.AppSettingBean());
    }

    /** The camera's protection mode and parameters; a camera nobody configured has none set. */
    synchronized com.evlevio.smarthome.viewer.internal.bean.ProtectionParamInternal protection(String deviceId) {
        if (!devices.containsKey(deviceId)) {
            return null;
        }
        return protection.computeIfAbsent(deviceId, id -> new com.evlevio.smarthome.viewer.internal.bean.ProtectionParamInternal());
    }

    /**
     * Opens a live stream from a known camera: the core hands out a stream id and reports the
     * stream created a moment later (VODTypeEnum CREATE = 0). An unknown camera gives -1.
     */
    synchronized int openLiveStream(String deviceId) {
        return openLiveStream(deviceId, 0);
    }

    /** As openLiveStream, of the camera's stream (quality) asked for: 0 HD, 1 the lighter one. */
    synchronized int openLiveStream(String deviceId, int streamIndex) {
        if (!devices.containsKey(deviceId)) {
            return -1;
        }
        int streamId = newRequestId();
        liveStreams.put(streamId, deviceId);
        liveStreamIndexes.put(streamId, streamIndex);
        answer("onMediaStreamState", new Class<?>[]{int.class, int.class, int.class}, streamId, 0, 0);
        return streamId;
    }

    /**
     * The next frame of an open live stream: the camera's picture (a JPEG) into data, its time in
     * seconds and its length into info; a record stream's frame carries its record time. A stream
     * that is not open, or whose camera is offline, brings none (-1).
     */
    synchronized int videoFrame(int streamId, byte[] data, int[] info) {
        if (recordStreams.containsKey(streamId)) {
            return recordFrame(streamId, data, info);
        }
        String deviceId = liveStreams.get(streamId);
        if (deviceId == null || offline.contains(deviceId)) {
            return -1;
        }
        return frame(data, info, (int) (System.currentTimeMillis() / 1000));
    }

    /** The camera's picture (a JPEG) into data, with the frame's time and its length into info; no room gives -1. */
    private int frame(byte[] data, int[] info, int time) {
        return put(picture(), data, info, time);
    }

    /** What the cameras see: a grey picture (JPEG) unless given one. */
    private byte[] picture() {
        if (picture == null) {
            android.graphics.Bitmap seen = android.graphics.Bitmap.createBitmap(64, 36, android.graphics.Bitmap.Config.ARGB_8888);
            seen.eraseColor(android.graphics.Color.GRAY);
            java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
            seen.compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, jpeg);
            picture = jpeg.toByteArray();
        }
        return picture;
    }

    /** A picture (a JPEG) into data, with the frame's time and its length into info; no room gives -1. */
    private static int put(byte[] jpeg, byte[] data, int[] info, int time) {
        if (data == null || data.length < jpeg.length) {
            return -1;
        }
        System.arraycopy(jpeg, 0, data, 0, jpeg.length);
        info[0] = time;
        info[1] = jpeg.length;
        return 0;
    }

    synchronized int closeStream(int streamId) {
        liveStreamIndexes.remove(streamId);
        return liveStreams.remove(streamId) != null || recordStreams.remove(streamId) != null ? 0 : -1;
    }

    /**
     * What a record stream plays: one record of a camera, from where it was asked to its end, in
     * milliseconds from the day's start (the time its frames carry, as the SDK reads a record's
     * frame time); the play stood at position at uptime since, and moves on with the clock unless
     * paused.
     */
    private static final class RecordPlay {
        final String deviceId;
        final boolean cloud;
        long position;
        long end;
        long since = android.os.SystemClock.uptimeMillis();
        boolean paused;
        boolean ended;
        /** The clip file played, for a stream of a local file (its times from the clip's start). */
        Clip clip;

        RecordPlay(String deviceId, boolean cloud) {
            this.deviceId = deviceId;
            this.cloud = cloud;
        }

        long now() {
            return paused ? position : position + android.os.SystemClock.uptimeMillis() - since;
        }
    }

    /** Milliseconds from its day's start of a "yyyy-MM-dd HH:mm:ss" time. */
    private static long msOfDay(String time) {
        String[] hms = time.substring(11, 19).split(":");
        return ((Long.parseLong(hms[0]) * 60 + Long.parseLong(hms[1])) * 60 + Long.parseLong(hms[2])) * 1000;
    }

    /**
     * The record a camera's card (or the cloud) plays from time ("yyyy-MM-dd HH:mm:ss"): the one of
     * that day that holds time, from time on, or else the next one from its start; with none left
     * that day the play is at its end.
     */
    private RecordPlay recordPlay(String deviceId, String time, boolean cloud) {
        RecordPlay play = new RecordPlay(deviceId, cloud);
        String day = time.length() >= 19 ? time.substring(0, 10) : null;
        RecordBean played = null;
        for (RecordBean record : listOf(cloud ? records : cardRecords, deviceId)) {
            if (day != null && record.getStartTime().startsWith(day) && record.getEndTime().compareTo(time) > 0
                    && (played == null || record.getStartTime().compareTo(played.getStartTime()) < 0)) {
                played = record;
            }
        }
        if (played != null) {
            play.position = Math.max(msOfDay(time), msOfDay(played.getStartTime()));
            play.end = played.getEndTime().startsWith(day) ? msOfDay(played.getEndTime()) : 24L * 60 * 60 * 1000;
        }
        return play;
    }

    /**
     * Opens a stream of a camera's records from time: its card's records, played by the camera
     * (which must be on the network), or the cloud's. The core hands out a stream id and reports
     * the stream created (VODTypeEnum CREATE); an unknown camera gives -1.
     */
    synchronized int openRecordStream(String deviceId, String time, boolean cloud) {
        if (!devices.containsKey(deviceId) || (!cloud && offline.contains(deviceId))) {
            return -1;
        }
        int streamId = newRequestId();
        recordStreams.put(streamId, recordPlay(deviceId, time, cloud));
        answer("onMediaStreamState", new Class<?>[]{int.class, int.class, int.class}, streamId, 0, 0);
        return streamId;
    }

    /**
     * The next frame of a record stream, carrying its record time; a paused stream sends none.
     * At the record's end the stream brings no more and is reported torn down (VODTypeEnum
     * TEARDOWN), once.
     */
    private int recordFrame(int streamId, byte[] data, int[] info) {
        RecordPlay play = recordStreams.get(streamId);
        long at = play.now();
        if (at >= play.end) {
            if (!play.ended) {
                play.ended = true;
                answer("onMediaStreamState", new Class<?>[]{int.class, int.class, int.class}, streamId, play.clip != null ? 2 : 1, 0);
            }
            return -1;
        }
        if (play.paused) {
            return -1;
        }
        return play.clip != null ? put(play.clip.frameAt(at), data, info, (int) at) : frame(data, info, (int) at);
    }

    /** The record stream plays on from time, as it would have opened there; -1 for a stream not open. */
    synchronized int seekRecordStream(int streamId, String time) {
        RecordPlay play = recordStreams.get(streamId);
        if (play == null) {
            return -1;
        }
        RecordPlay moved = recordPlay(play.deviceId, time, play.cloud);
        moved.paused = play.paused;
        recordStreams.put(streamId, moved);
        return 0;
    }

    /** The record stream stops where it is, or goes on from there; -1 for a stream not open. */
    synchronized int pauseRecordStream(int streamId, boolean paused) {
        RecordPlay play = recordStreams.get(streamId);
        if (play == null) {
            return -1;
        }
        play.position = play.now();
        play.since = android.os.SystemClock.uptimeMillis();
        play.paused = paused;
        return 0;
    }

    /** The talk streams open now (the app's voice to a camera): stream id to the camera that hears it. */
    private final Map<Integer, String> talkStreams = new LinkedHashMap<>();
    /** What each camera heard over its talk streams: the app's audio samples, in order. */
    private final Map<String, List<Short>> heard = new LinkedHashMap<>();

    /** What each open talk stream carries now: AVFlagEnum's bits, 1 the phone's picture, 2 its voice. */
    private final Map<Integer, Integer> talkCarries = new LinkedHashMap<>();

    /** The camera opens a talk stream to the app and reports it created (VODTypeEnum.CREATE). */
    synchronized int openTalk(String deviceId, int subStream) {
        if (!devices.containsKey(deviceId) || offline.contains(deviceId)) {
            return -1;
        }
        int streamId = newRequestId();
        talkStreams.put(streamId, deviceId);
        talkCarries.put(streamId, subStream == -1 ? 2 : 3);
        answer("onMediaStreamState", new Class<?>[]{int.class, int.class, int.class}, streamId, 0, 0);
        return streamId;
    }

    /** The core pushes the app's audio over each open talk stream: its camera keeps the samples. */
    synchronized int talkAudio(short[] samples, int count) {
        if (talkStreams.isEmpty()) {
            return -1;
        }
        for (String deviceId : talkStreams.values()) {
            List<Short> kept = heard.computeIfAbsent(deviceId, k -> new ArrayList<>());
            for (int i = 0; i < count && i < samples.length; i++) {
                kept.add(samples[i]);
            }
        }
        return 0;
    }

    synchronized int closeTalk(long streamId) {
        talkCarries.remove((int) streamId);
        return talkStreams.remove((int) streamId) != null ? 0 : -1;
    }

    synchronized boolean isTalk(int streamId) {
        return talkStreams.containsKey(streamId);
    }

    /** The app pauses (sends false) or resumes the picture (flag 1), the voice (2) or both (3) on a talk stream. */
    synchronized int talkSends(int streamId, int flags, boolean sends) {
        int now = talkCarries.get(streamId);
        talkCarries.put(streamId, sends ? now | flags : now & ~flags);
        return 0;
    }

    /** What the camera's open call stream carries: "picture" and/or "voice"; empty when no call is open. */
    public synchronized List<String> callCarries(String deviceId) {
        List<String> carries = new ArrayList<>();
        for (Map.Entry<Integer, String> talk : talkStreams.entrySet()) {
            if (talk.getValue().equals(deviceId)) {
                int flags = talkCarries.get(talk.getKey());
                if ((flags & 1) != 0) {
                    carries.add("picture");
                }
                if ((flags & 2) != 0) {
                    carries.add("voice");
                }
            }
        }
        return carries;
    }

    /** Whether the camera has a talk stream open now. */
    public synchronized boolean talking(String deviceId) {
        return talkStreams.containsValue(deviceId);
    }

    /** The audio samples the camera heard from the app. */
    public synchronized List<Short> heardAudio(String deviceId) {
        return new ArrayList<>(heard.getOrDefault(deviceId, new ArrayList<>()));
    }

    /** The core starts writing the open stream into an MP4 file at path; no open stream gives -1. */
    synchronized int startRecord(int streamId, String path) {
        if (!liveStreams.containsKey(streamId)) {
            return -1;
        }
        recordings.put(streamId, path);
        recordStarts.put(streamId, android.os.SystemClock.uptimeMillis());
        return 0;
    }

    /** When each clip being recorded started (uptime ms), and the clips the core wrote: path to its length in seconds. */
    private final Map<Integer, Long> recordStarts = new LinkedHashMap<>();
    private final Map<String, Integer> clips = new LinkedHashMap<>();

    /**
     * What the core reads of a clip it wrote (by its path, or its name alone): its length, the
     * stream's encoding and size (JPEG, 640 x 360). A file it did not write reads as nothing known.
     */
    synchronized com.evlevio.smarthome.viewer.bean.config.LocalFileParam localFileParam(String pathOrName) {
        com.evlevio.smarthome.viewer.bean.config.LocalFileParam param = new com.evlevio.smarthome.viewer.bean.config.LocalFileParam();
        Clip file = Clip.read(pathOrName);
        if (file != null) {
            clips.put(pathOrName, file.duration / 1000);
        }
        for (Map.Entry<String, Integer> clip : clips.entrySet()) {
            if (clip.getKey().equals(pathOrName) || clip.getKey().endsWith("/" + pathOrName)) {
                param.setDuration(clip.getValue());
                param.setEncType(com.evlevio.smarthome.viewer.constant.VideoEncTypeEnum.JPEG.intValue());
                param.setWidth(640);
                param.setHeight(360);
            }
        }
        return param;
    }

    /**
     * The core closes the clip and reports its path through NativeInternal.onRecordMp4Result
     * (code 0). The file holds the stream's frames, one a second (see Clip).
     */
    synchronized int stopRecord(int streamId) {
        String path = recordings.remove(streamId);
        if (path == null) {
            return -1;
        }
        int seconds = (int) ((android.os.SystemClock.uptimeMillis() - recordStarts.remove(streamId)) / 1000);
        clips.put(path, Math.max(1, seconds));
        int code = 0;
        try {
            clipOf(Math.max(1, seconds)).write(new java.io.File(path));
        } catch (java.io.IOException e) {
            code = -1;
            path = "";
        }
        answer("onRecordMp4Result", new Class<?>[]{int.class, String.class}, code, path);
        return 0;
    }

    /** The stream (quality) that this camera's open live stream carries, or -1 when none is open. */
    public synchronized int liveStreamIndex(String deviceId) {
        for (Map.Entry<Integer, String> stream : liveStreams.entrySet()) {
            if (stream.getValue().equals(deviceId)) {
                return liveStreamIndexes.getOrDefault(stream.getKey(), 0);
            }
        }
        return -1;
    }

    /** Whether the app records this camera's open live stream into a clip now. */
    public synchronized boolean recordsLive(String deviceId) {
        for (Integer streamId : recordings.keySet()) {
            if (deviceId.equals(liveStreams.get(streamId))) {
                return true;
            }
        }
        return false;
    }

    /** How many live streams of this camera are open now. */
    public synchronized int openLiveStreams(String deviceId) {
        int n = 0;
        for (String id : liveStreams.values()) {
            if (id.equals(deviceId)) {
                n++;
            }
        }
        return n;
    }

    synchronized CameraBean camInfo(String deviceId, int camIndex) {
        DeviceBean device = devices.get(deviceId);
        if (device == null || camIndex < 0 || camIndex >= Math.max(1, device.getDeviceCamCount())) {
            return null;
        }
        String key = deviceId + "#" + camIndex;
        CameraBean camera = cameras.get(key);
        if (camera == null) {
            camera = new CameraBean();
            com.evlevio.smarthome.viewer.bean.config.StreamBean stream = new com.evlevio.smarthome.viewer.bean.config.StreamBean();
            stream.setVideoParam(cameraVideo());
            camera.getStreamerList().add(stream);
            cameras.put(key, camera);
        }
        return camera;
    }

    /**
     * The one stream a stand-in camera sends, alike in its camera info and its stream description:
     * JPEG pictures of 640 x 360 (the SDK shows such a stream picture by picture).
     */
    private static com.evlevio.smarthome.viewer.bean.config.VideoParamBean cameraVideo() {
        com.evlevio.smarthome.viewer.bean.config.VideoParamBean video = new com.evlevio.smarthome.viewer.bean.config.VideoParamBean();
        video.setEncodeType(com.evlevio.smarthome.viewer.constant.VideoEncTypeEnum.JPEG);
        video.setVideoWidth(640);
        video.setVideoHeight(360);
        return video;
    }

    /** What an open stream (live or record) carries, as its camera's info lists it (a stream that is not open, as a stand-in camera sends). */
    synchronized com.evlevio.smarthome.viewer.bean.config.VideoParamBean streamVideo(int streamId, int camIndex) {
        String deviceId = recordStreams.containsKey(streamId) ? recordStreams.get(streamId).deviceId : liveStreams.get(streamId);
        CameraBean camera = deviceId != null ? camInfo(deviceId, camIndex) : null;
        return camera == null ? cameraVideo() : camera.getStreamerList().get(0).getVideoParam();
    }

    synchronized int setCamIRMode(String deviceId, int camIndex, int irMode) {
        CameraBean camera = camInfo(deviceId, camIndex);
        if (camera == null) {
            return 1121; // ErrorEnum.DEVICE_NO_THERE
        }
        camera.setCurIRWorkMode(irMode);
        return 0;
    }

    synchronized int setDeviceName(String deviceId, String name) {
        DeviceBean device = devices.get(deviceId);
        if (device == null) {
            return 1121;
        }
        device.setDeviceName(name);
        for (GroupBean group : groups.values()) {
            for (GroupDeviceBean item : group.getDeviceList()) {
                if (deviceId.equals(item.getDeviceId())) {
                    item.setDeviceName(name);
                }
            }
        }
        return 0;
    }

    // ---- policies ----

    /** An AlarmPolicyBean, replacing the one with the same policy id. */
    synchronized void setAlarmPolicy(String deviceId, Object policy) {
        List<Object> list = listOf(alarmPolicies, deviceId);
        for (int i = 0; i < list.size(); i++) {
            if (policyId(list.get(i)) == policyId(policy)) {
                list.set(i, policy);
                return;
            }
        }
        list.add(policy);
    }

    private static int policyId(Object policy) {
        try {
            return (Integer) policy.getClass().getMethod("getPolicyId").invoke(policy);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    synchronized List<Object> alarmPolicies(String deviceId) {
        return new ArrayList<>(listOf(alarmPolicies, deviceId));
    }

    synchronized void setTimePolicy(String deviceId, TimePolicyBean policy) {
        List<TimePolicyBean> list = listOf(timePolicies, deviceId);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getPolicyId() == policy.getPolicyId()) {
                list.set(i, policy);
                return;
            }
        }
        list.add(policy);
    }

    synchronized List<TimePolicyBean> timePolicies(String deviceId) {
        return new ArrayList<>(listOf(timePolicies, deviceId));
    }

    // ---- events and records of a day ("yyyy-MM-dd") ----

    /** The camera's events of the day, newest first, as the service lists them (the timeline merges them in that order). */
    synchronized List<EventBean> eventsOfDay(String deviceId, String day) {
        List<EventBean> list = new ArrayList<>();
        for (EventBean event : listOf(events, deviceId)) {
            if (event.getCreateTime() != null && event.getCreateTime().startsWith(day)) {
                list.add(event);
            }
        }
        list.sort((a, b) -> b.getCreateTime().compareTo(a.getCreateTime()));
        return list;
    }

    synchronized List<RecordBean> recordsOfDay(String deviceId, String day) {
        List<RecordBean> list = new ArrayList<>();
        for (RecordBean record : listOf(records, deviceId)) {
            if (record.getStartTime() != null && record.getStartTime().startsWith(day)) {
                list.add(record);
            }
        }
        return list;
    }

    /** The days ("yyyy-MM-dd", from fromDay on) that the camera's card holds records of. */
    synchronized List<String> cardRecordDays(String deviceId, String fromDay) {
        return recordDays(listOf(cardRecords, deviceId), fromDay);
    }

    /** The days ("yyyy-MM-dd", from fromDay on) that the cloud holds the camera's records of. */
    synchronized List<String> cloudRecordDays(String deviceId, String fromDay) {
        return recordDays(listOf(records, deviceId), fromDay);
    }

    private static List<String> recordDays(List<RecordBean> list, String fromDay) {
        java.util.TreeSet<String> days = new java.util.TreeSet<>();
        for (RecordBean record : list) {
            String day = record.getStartTime().substring(0, 10);
            if (day.compareTo(fromDay) >= 0) {
                days.add(day);
            }
        }
        return new ArrayList<>(days);
    }

    /** The card's records that start at time or later, earliest first, at most max of them. */
    synchronized List<RecordBean> cardRecordsFrom(String deviceId, String time, int max) {
        List<RecordBean> list = new ArrayList<>();
        for (RecordBean record : listOf(cardRecords, deviceId)) {
            if (record.getStartTime().compareTo(time) >= 0) {
                list.add(record);
            }
        }
        list.sort((a, b) -> a.getStartTime().compareTo(b.getStartTime()));
        return list.size() > max ? new ArrayList<>(list.subList(0, max)) : list;
    }

    /**
     * The camera sends its card's records that overlap start..end; the core writes each into the
     * folder dir as an MP4 file holding the frames sent of the span, one a second (see Clip), and
     * reports each path through NativeInternal.onRecordMp4Result, then the download's progress,
     * complete (one unit a file), through onDownloadProgress. An unknown camera gives -1.
     */
    int downloadCardSpan(String deviceId, String start, String end, String dir) {
        return downloadSpan(cardRecords, deviceId, start, end, dir);
    }

    /** The cloud sends the camera's records that it keeps overlapping start..end, as the camera does its card's. */
    int downloadCloudSpan(String deviceId, String start, String end, String dir) {
        return downloadSpan(records, deviceId, start, end, dir);
    }

    private int downloadSpan(Map<String, List<RecordBean>> kept, String deviceId, String start, String end, String dir) {
        List<RecordBean> sent = new ArrayList<>();
        List<Clip> frames = new ArrayList<>();
        synchronized (this) {
            if (!devices.containsKey(deviceId)) {
                return -1;
            }
            for (RecordBean record : listOf(kept, deviceId)) {
                if (record.getStartTime().compareTo(end) < 0 && record.getEndTime().compareTo(start) > 0) {
                    sent.add(record);
                    String from = record.getStartTime().compareTo(start) > 0 ? record.getStartTime() : start;
                    String to = record.getEndTime().compareTo(end) < 0 ? record.getEndTime() : end;
                    frames.add(clipOf((int) Math.max(1, java.time.Duration.between(java.time.LocalDateTime.parse(from.replace(' ', 'T')),
                            java.time.LocalDateTime.parse(to.replace(' ', 'T'))).getSeconds())));
                }
            }
        }
        int requestId = newRequestId();
        for (int i = 0; i < sent.size(); i++) {
            java.io.File file = new java.io.File(dir, sent.get(i).getStartTime().replaceAll("[^0-9]", "") + ".mp4");
            try {
                frames.get(i).write(file);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            answer("onRecordMp4Result", new Class<?>[]{int.class, String.class}, 0, file.getAbsolutePath());
        }
        answer("onDownloadProgress", new Class<?>[]{int.class, int.class, int.class}, requestId, sent.size(), sent.size());
        return requestId;
    }

    /**
     * A clip as the core writes it here (frames are not encoded into video): its length in ms,
     * then each frame's time (ms from the clip's start) and its picture (a JPEG).
     */
    static final class Clip {
        private static final int MAGIC = 0x434c4950; // "CLIP"
        int duration;
        final List<Integer> times = new ArrayList<>();
        final List<byte[]> frames = new ArrayList<>();

        /** The frame shown at ms from the clip's start: the last one at or before it. */
        byte[] frameAt(long ms) {
            int i = 0;
            while (i + 1 < times.size() && times.get(i + 1) <= ms) {
                i++;
            }
            return frames.get(i);
        }

        void write(java.io.File file) throws java.io.IOException {
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            try (java.io.DataOutputStream out = new java.io.DataOutputStream(new java.io.FileOutputStream(file))) {
                out.writeInt(MAGIC);
                out.writeInt(duration);
                out.writeInt(frames.size());
                for (int i = 0; i < frames.size(); i++) {
                    out.writeInt(times.get(i));
                    out.writeInt(frames.get(i).length);
                    out.write(frames.get(i));
                }
            }
        }

        /** The clip in the file at path, or null for a file that holds none. */
        static Clip read(String path) {
            java.io.File file = new java.io.File(path);
            if (!file.isFile() || file.length() < 12) {
                return null;
            }
            try (java.io.DataInputStream in = new java.io.DataInputStream(new java.io.FileInputStream(file))) {
                if (in.readInt() != MAGIC) {
                    return null;
                }
                Clip clip = new Clip();
                clip.duration = in.readInt();
                for (int n = in.readInt(); n > 0; n--) {
                    clip.times.add(in.readInt());
                    byte[] jpeg = new byte[in.readInt()];
                    in.readFully(jpeg);
                    clip.frames.add(jpeg);
                }
                return clip.frames.isEmpty() ? null : clip;
            } catch (java.io.IOException e) {
                return null;
            }
        }
    }

    /** The frames a camera sends over that many seconds: its picture, one a second. */
    private Clip clipOf(int seconds) {
        Clip clip = new Clip();
        for (int i = 0; i < seconds; i++) {
            clip.times.add(i * 1000);
            clip.frames.add(picture());
        }
        clip.duration = seconds * 1000;
        return clip;
    }

    /** The core joins the clips at paths, one after the other, into the file out; -1 when one holds no clip. */
    synchronized int mergeClips(List<String> paths, String out) {
        Clip merged = new Clip();
        for (String path : paths) {
            Clip clip = Clip.read(path);
            if (clip == null) {
                return -1;
            }
            for (int i = 0; i < clip.frames.size(); i++) {
                merged.times.add(merged.duration + clip.times.get(i));
                merged.frames.add(clip.frames.get(i));
            }
            merged.duration += clip.duration;
        }
        try {
            merged.write(new java.io.File(out));
        } catch (java.io.IOException e) {
            return -1;
        }
        clips.put(out, merged.duration / 1000);
        return 0;
    }

    /**
     * Opens a stream of a clip file, played from its start as a record stream is (its frames carry
     * their time from the clip's start), and reports it created; a file with no clip gives -1.
     */
    synchronized int openClipStream(String path) {
        Clip clip = Clip.read(path);
        if (clip == null) {
            return -1;
        }
        int streamId = newRequestId();
        RecordPlay play = new RecordPlay(path, false);
        play.clip = clip;
        play.end = clip.duration;
        recordStreams.put(streamId, play);
        answer("onMediaStreamState", new Class<?>[]{int.class, int.class, int.class}, streamId, 0, 0);
        return streamId;
    }

    /** The clip stream plays on from ms after the clip's start; -1 for a stream not open. */
    synchronized int seekClipStream(int streamId, int ms) {
        RecordPlay play = recordStreams.get(streamId);
        if (play == null || play.clip == null) {
            return -1;
        }
        play.position = Math.min(ms, play.end);
        play.since = android.os.SystemClock.uptimeMillis();
        play.ended = false;
        return 0;
    }

    /** The first frame of the clip file into picture (of size bytes); -1 for no clip or no room. */
    synchronized int clipFirstFrame(String path, byte[] picture, int size) {
        Clip clip = Clip.read(path);
        if (clip == null || picture == null || Math.min(size, picture.length) < clip.frames.get(0).length) {
            return -1;
        }
        System.arraycopy(clip.frames.get(0), 0, picture, 0, clip.frames.get(0).length);
        return 0;
    }

    private static <T> List<T> listOf(Map<String, List<T>> map, String key) {
        List<T> list = map.get(key);
        if (list == null) {
            list = new ArrayList<>();
            map.put(key, list);
        }
        return list;
    }

    // ---- settings-b: what a device's settings keep on it (built-in parts, detection areas, power
    // mode, log, firmware, doorbell, arming mode) and the group changes they make (removal, new owner) ----

    /** Each camera's built-in parts other than its recording (EVENT for its notices...), as it reports them. */
    private final Map<String, List<InnerIoTBean>> parts = new LinkedHashMap<>();
    /** Each camera's detection areas (fence regions). */
    private final Map<String, List<com.evlevio.smarthome.viewer.bean.config.FenceInfoBean>> fences = new LinkedHashMap<>();

    /** The power mode of each camera that runs on a battery (EnergyModeEnum's value). */
    private final Map<String, Integer> energyModes = new LinkedHashMap<>();
    /** Each battery camera's power modes (by EnergyModeEnum's value) and the actions each takes (its infrared light). */
    private final Map<String, Map<Integer, com.evlevio.smarthome.viewer.bean.config.EnergyModelBean>> energyModels = new LinkedHashMap<>();

    /** What each camera that can hand over its log has written in it. */
    private final Map<String, String> logs = new LinkedHashMap<>();

    /** The firmware version the service offers each camera (the upgrade package it holds). */
    private final Map<String, String> offeredFirmware = new LinkedHashMap<>();

    private void resetSettingsB() {
        restarts.clear();
        offeredFirmware.clear();
        logs.clear();
        energyModes.clear();
        energyModels.clear();
        parts.clear();
        fences.clear();
    }

    /** The camera has a built-in part of this type (its notices, a detector...), set as prop says. */
    public synchronized void cameraHasPart(String deviceId, AIIoTTypeEnum type, String prop) {
        InnerIoTBean part = new InnerIoTBean();
        part.setIoTType(type.intValue());
        part.setIoTId(listOf(parts, deviceId).size());
        part.setOpenFlag(true);
        part.setProp(prop);
        listOf(parts, deviceId).add(part);
    }

    /** What the camera's part of this type is set to now, or null when it has none. */
    public synchronized String partProp(String deviceId, AIIoTTypeEnum type) {
        for (InnerIoTBean part : listOf(parts, deviceId)) {
            if (part.getIoTType() == type) {
                return part.getProp();
            }
        }
        return null;
    }

    private List<InnerIoTBean> partsOf(String deviceId) {
        List<InnerIoTBean> copies = new ArrayList<>();
        for (InnerIoTBean part : listOf(parts, deviceId)) {
            InnerIoTBean copy = new InnerIoTBean();
            copy.setIoTType(part.getIoTType().intValue());
            copy.setIoTId(part.getIoTId());
            copy.setOpenFlag(part.getOpenFlag());
            copy.setProp(part.getProp());
            copies.add(copy);
        }
        return copies;
    }

    synchronized int setPartProp(String deviceId, int type, long ioTId, String prop) {
        for (InnerIoTBean part : listOf(parts, deviceId)) {
            if (part.getIoTType().intValue() == type && part.getIoTId() == ioTId) {
                part.setProp(prop);
                return 0;
            }
        }
        return 1121; // ErrorEnum.DEVICE_NO_THERE
    }

    /** A detection area drawn on the camera: a region and its outline (fractions of the picture). */
    public synchronized void cameraHasDetectionArea(String deviceId, int regionId, double... xy) {
        com.evlevio.smarthome.viewer.bean.config.FenceInfoBean region = new com.evlevio.smarthome.viewer.bean.config.FenceInfoBean();
        region.setRegionId(regionId);
        for (int i = 0; i + 1 < xy.length; i += 2) {
            com.evlevio.smarthome.viewer.bean.config.FencePointBean point = new com.evlevio.smarthome.viewer.bean.config.FencePointBean();
            point.setPointX(xy[i]);
            point.setPointY(xy[i + 1]);
            region.getPointList().add(point);
        }
        listOf(fences, deviceId).add(region);
    }

    synchronized com.evlevio.smarthome.viewer.bean.config.FenceBean fenceInfo(String deviceId) {
        com.evlevio.smarthome.viewer.bean.config.FenceBean info = new com.evlevio.smarthome.viewer.bean.config.FenceBean();
        info.setFenceList(new ArrayList<>(listOf(fences, deviceId)));
        return info;
    }

    synchronized int deleteFences(String deviceId, List<com.evlevio.smarthome.viewer.bean.config.FenceInfoBean> gone) {
        for (com.evlevio.smarthome.viewer.bean.config.FenceInfoBean region : gone) {
            listOf(fences, deviceId).removeIf(kept -> kept.getRegionId() == region.getRegionId());
        }
        return 0;
    }

    /** The owner takes the device out of the group; it can then be added anew. */
    synchronized int removeDevice(String groupId, String deviceId) {
        GroupBean group = groups.get(groupId);
        if (loggedIn == null || group == null || !loggedIn.userId.equals(group.getOwnerId())) {
            return 2013; // ErrorEnum.USER_NO_PRIVILEGE
        }
        if (!group.getDeviceList().removeIf(item -> deviceId.equals(item.getDeviceId()))) {
            return 1121; // ErrorEnum.DEVICE_NO_THERE
        }
        devices.get(deviceId).setGroupId(null);
        return 0;
    }

    /** The camera runs on a battery and can switch power modes; it starts keeping its connection (long battery life). */
    public synchronized void cameraRunsOnBattery(String deviceId) {
        energyModes.put(deviceId, 1); // EnergyModeEnum.LONG_TELEGRAM_MODE
        Map<Integer, com.evlevio.smarthome.viewer.bean.config.EnergyModelBean> models = new LinkedHashMap<>();
        for (int mode = 0; mode <= 1; mode++) { // EnergyModeEnum: super low energy, long telegram
            com.evlevio.smarthome.viewer.bean.config.EnergyModelBean model = new com.evlevio.smarthome.viewer.bean.config.EnergyModelBean();
            model.setModelId(mode);
            model.getActionList().add(new com.evlevio.smarthome.viewer.bean.output.OutputBean(
                    AIIoTTypeEnum.INFRARED_MODE.intValue(), 0, "{\"Type\":\"0\"}")); // its infrared light on auto
            models.put(mode, model);
        }
        energyModels.put(deviceId, models);
    }

    /** A copy of a power mode as the camera keeps it (the app changes what it is given). */
    private static com.evlevio.smarthome.viewer.bean.config.EnergyModelBean copyOf(com.evlevio.smarthome.viewer.bean.config.EnergyModelBean kept) {
        com.evlevio.smarthome.viewer.bean.config.EnergyModelBean copy = new com.evlevio.smarthome.viewer.bean.config.EnergyModelBean();
        copy.setModelId(kept.getModelId());
        copy.setModelName(kept.getModelName());
        for (com.evlevio.smarthome.viewer.bean.output.OutputBean action : kept.getActionList()) {
            copy.getActionList().add(new com.evlevio.smarthome.viewer.bean.output.OutputBean(action.getIoTType(), action.getIoTId(), action.getParam()));
        }
        return copy;
    }

    /** A battery camera's power modes and the one in effect; null for a camera on mains power. */
    synchronized com.evlevio.smarthome.viewer.bean.config.EnergyInfoBean energyInfo(String deviceId) {
        Integer mode = energyModes.get(deviceId);
        if (mode == null) {
            return null;
        }
        com.evlevio.smarthome.viewer.bean.config.EnergyInfoBean info = new com.evlevio.smarthome.viewer.bean.config.EnergyInfoBean();
        info.setSupportModeAbility(true);
        info.setCurModelId(mode);
        for (com.evlevio.smarthome.viewer.bean.config.EnergyModelBean model : energyModels.get(deviceId).values()) {
            info.getModelList().add(copyOf(model));
        }
        return info;
    }

    /** The camera keeps a power mode's actions as it is given them. */
    synchronized int setEnergyModel(String deviceId, com.evlevio.smarthome.viewer.bean.config.EnergyModelBean model) {
        Map<Integer, com.evlevio.smarthome.viewer.bean.config.EnergyModelBean> models = energyModels.get(deviceId);
        if (models == null || !models.containsKey(model.getModelId())) {
            return -12; // ErrorEnum.ERR_SUPPORT
        }
        models.put(model.getModelId(), copyOf(model));
        return 0;
    }

    /** The infrared action's parameter of a battery camera's power mode, as the camera keeps it. */
    public synchronized String energyModeInfrared(String deviceId, int mode) {
        for (com.evlevio.smarthome.viewer.bean.output.OutputBean action : energyModels.get(deviceId).get(mode).getActionList()) {
            if (action.getIoTType() == AIIoTTypeEnum.INFRARED_MODE.intValue()) {
                return action.getParam();
            }
        }
        return null;
    }

    synchronized int setEnergyMode(String deviceId, int mode) {
        if (!energyModes.containsKey(deviceId)) {
            return -12; // ErrorEnum.ERR_SUPPORT
        }
        energyModes.put(deviceId, mode);
        return 0;
    }

    /** The camera can hand over its log (for support), and has written this in it. */
    public synchronized void cameraKeepsLog(String deviceId, String text) {
        devices.get(deviceId).setSupportLogCollect(true);
        logs.put(deviceId, text);
    }

    /** The camera writes its log into the folder; one that keeps none can't. */
    synchronized int collectLog(String deviceId, String folder) {
        String text = logs.get(deviceId);
        if (text == null) {
            return -12; // ErrorEnum.ERR_SUPPORT
        }
        try (java.io.FileWriter out = new java.io.FileWriter(new java.io.File(folder, deviceId + ".log"))) {
            out.write(text);
        } catch (java.io.IOException e) {
            return -1;
        }
        return 0;
    }

    /** The camera runs this firmware, and the service holds an upgrade package of that version for it. */
    public synchronized void firmware(String deviceId, String running, String offered) {
        devices.get(deviceId).setDeviceVersion(running);
        offeredFirmware.put(deviceId, offered);
    }

    /** The service's answer to a camera's version check: UpdateModeEnum NEED_UPDATE (1) when it holds a newer package, else NO_UPDATE (0). */
    synchronized int updateMode(String deviceId) {
        String offered = offeredFirmware.get(deviceId);
        DeviceBean device = devices.get(deviceId);
        return offered != null && device != null && newer(offered, device.getDeviceVersion()) ? 1 : 0;
    }

    synchronized String offeredFirmware(String deviceId) {
        String offered = offeredFirmware.get(deviceId);
        return offered == null ? "" : offered;
    }

    /** Dotted versions compared part by part as numbers ("1.10" is after "1.9"). */
    private static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = (b == null ? "" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }

    /**
     * The camera fetches the package and installs it, reporting its progress (UpdateStatusEnum
     * DOWNLOADING 0, UPGRADE_SUCCESS 4) through NativeInternal.onUpgrateStatus after the request
     * was answered; it then runs the new version. Nothing newer to install gives an error.
     */
    int startUpgrade(final String deviceId, int requestId) {
        final String offered;
        synchronized (this) {
            if (updateMode(deviceId) != 1) {
                answerCommon(requestId, -12); // ErrorEnum.ERR_SUPPORT
                return requestId;
            }
            offered = offeredFirmware.get(deviceId);
        }
        answerCommon(requestId, 0);
        final Class<?>[] types = {String.class, int.class, int.class};
        Handler main = new Handler(Looper.getMainLooper());
        main.postDelayed(() -> answer("onUpgrateStatus", types, deviceId, 0, 50), 200);
        main.postDelayed(() -> {
            synchronized (CloudStandIn.this) {
                devices.get(deviceId).setDeviceVersion(offered);
            }
            answer("onUpgrateStatus", types, deviceId, 4, 100);
        }, 400);
        return requestId;
    }

    /** How many times each device (a camera, an NVR or an NVR's camera "nvrId_channel") restarted. */
    private final Map<String, Integer> restarts = new LinkedHashMap<>();

    /** The device restarts; one the service does not know is not there. */
    synchronized int restart(String deviceId) {
        if (!devices.containsKey(deviceId)) {
            return 1121; // ErrorEnum.DEVICE_NO_THERE
        }
        restarts.merge(deviceId, 1, Integer::sum);
        return 0;
    }

    public synchronized int restarts(String deviceId) {
        return restarts.getOrDefault(deviceId, 0);
    }

    /** The camera turns its picture (InversionTypeEnum's value, as the app sends it). */
    synchronized int setCamInversionType(String deviceId, int camIndex, int type) {
        CameraBean camera = camInfo(deviceId, camIndex);
        if (camera == null) {
            return 1121; // ErrorEnum.DEVICE_NO_THERE
        }
        camera.setCurInversionType(type);
        return 0;
    }

    /** The device is a doorbell (one piece) on a battery at this level, wherever it is listed. */
    public synchronized void deviceIsDoorbell(String deviceId, int powerLevel) {
        DeviceBean device = devices.get(deviceId);
        device.setDeviceType(DeviceTypeEnum.DOORBELL_SINGLE);
        device.setPowerLevel(powerLevel);
        for (GroupBean group : groups.values()) {
            for (GroupDeviceBean item : group.getDeviceList()) {
                if (deviceId.equals(item.getDeviceId())) {
                    item.setDeviceType(DeviceTypeEnum.DOORBELL_SINGLE.intValue());
                }
            }
        }
    }

    /** The camera switches its arming mode (ProtectionModeEnum's value) and keeps it. */
    synchronized int setProtectionMode(String deviceId, int mode) {
        com.evlevio.smarthome.viewer.internal.bean.ProtectionParamInternal param = protection(deviceId);
        if (param == null) {
            return 1121; // ErrorEnum.DEVICE_NO_THERE
        }
        param.setCurMode(mode);
        return 0;
    }

    /**
     * Another account took the device over with the owner-change code its owner showed: the
     * device leaves its group for that account's, and the app hears that its groups changed.
     */
    public void ownerChangedTo(String deviceId, String account, String password) {
        synchronized (this) {
            if (!accounts.containsKey(account)) {
                register(account, password);
            }
            DeviceBean device = devices.get(deviceId);
            GroupBean current = groups.get(device.getGroupId());
            if (current != null) {
                current.getDeviceList().removeIf(item -> deviceId.equals(item.getDeviceId()));
            }
            device.setGroupId(null);
            String groupId = groupOfOwner(accounts.get(account).userId);
            Account owner = loggedIn;
            loggedIn = accounts.get(account);
            addDevice(groupId, deviceId);
            loggedIn = owner;
        }
        answer("onGroupStateChange", new Class<?>[]{});
    }

    // ---- settings-a: a camera's clock zone and its network (device settings) ----

    /**
     * Each camera's clock as the app last set it: the time it was given (or none), its zone's id (or
     * none when only the shift was given), the shift from GMT in seconds, auto sync, the hour format.
     */
    private static final class ZoneSetting {
        String time = "";
        String zoneId;
        int shiftSeconds;
        boolean autoSync;
        int timeFormat;
    }

    private final Map<String, ZoneSetting> zones = new LinkedHashMap<>();
    private final Map<String, com.evlevio.smarthome.viewer.bean.config.NetworkBean> networks = new LinkedHashMap<>();

    /**
     * The camera is told its clock as ZJViewerDeviceImpl sends it through NativeCommand.setZoneAndTime:
     * the time, the zone's shift in seconds, auto sync, and the zone's name when byName (the camera
     * then works out the shift itself).
     */
    synchronized int setZoneAndTime(String deviceId, String time, int shift, int autoSync, boolean byName,
                                    String name, int timeFormat) {
        if (!devices.containsKey(deviceId)) {
            return 1121; // ErrorEnum.DEVICE_NO_THERE
        }
        ZoneSetting setting = new ZoneSetting();
        setting.time = time == null ? "" : time;
        setting.zoneId = byName ? name : null;
        setting.shiftSeconds = byName ? java.util.TimeZone.getTimeZone(name).getRawOffset() / 1000 : shift;
        setting.autoSync = autoSync == 1;
        setting.timeFormat = timeFormat;
        zones.put(deviceId, setting);
        return 0;
    }

    /**
     * The camera answers its clock through NativeInternal.onGetTimeZone: the time it was given (else
     * its time now in its zone), the shift, auto sync, and the zone id twice (as id and name). One
     * never set keeps the phone's zone.
     */
    void answerZoneAndTime(int requestId, String deviceId) {
        ZoneSetting setting;
        boolean known;
        synchronized (this) {
            known = devices.containsKey(deviceId);
            setting = zones.get(deviceId);
        }
        if (setting == null) {
            setting = new ZoneSetting();
            setting.zoneId = java.util.TimeZone.getDefault().getID();
            setting.shiftSeconds = java.util.TimeZone.getDefault().getRawOffset() / 1000;
        }
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US);
        format.setTimeZone(setting.zoneId != null ? java.util.TimeZone.getTimeZone(setting.zoneId)
                : new java.util.SimpleTimeZone(setting.shiftSeconds * 1000, ""));
        String id = setting.zoneId == null ? "" : setting.zoneId;
        answer("onGetTimeZone", new Class<?>[]{int.class, String.class, int.class, int.class, String.class, String.class, int.class},
                requestId, setting.time.isEmpty() ? format.format(new java.util.Date()) : setting.time, setting.shiftSeconds,
                setting.autoSync ? 1 : 0, id, id, known ? 0 : 1121);
    }

    /** The camera is on a network (Wi-Fi, wired or cellular) and reports it when asked. */
    public synchronized void cameraOnNetwork(String deviceId, com.evlevio.smarthome.viewer.bean.config.NetworkBean network) {
        networks.put(deviceId, network);
    }

    /**
     * The camera's network through NativeInternal.onGetCurNetWorkInfo (one that was put on none is
     * on a Wi-Fi and reports no address); a device the service doesn't know answers an error.
     */
    void answerNetwork(int requestId, String deviceId) {
        com.evlevio.smarthome.viewer.bean.config.NetworkBean network = null;
        synchronized (this) {
            if (devices.containsKey(deviceId)) {
                network = networks.containsKey(deviceId) ? networks.get(deviceId) : wifi(null);
            }
        }
        answer("onGetCurNetWorkInfo", new Class<?>[]{int.class, com.evlevio.smarthome.viewer.bean.config.NetworkBean.class, int.class},
                requestId, network, network == null ? 1121 : 0); // ErrorEnum.DEVICE_NO_THERE
    }

    /** Each camera's SD card: total and free space in MB. */
    private final Map<String, int[]> cards = new LinkedHashMap<>();

    /** A card of totalMb (freeMb free) is in the camera, which from then on reports a card slot. */
    public synchronized void cameraHasCard(String deviceId, int totalMb, int freeMb) {
        cards.put(deviceId, new int[]{totalMb, freeMb});
        CameraBean camera = camInfo(deviceId, 0);
        camera.setSupportTFCard(true);
        camera.setHasTFCard(true);
    }

    /** The card's space through NativeInternal.onGetTFCardInfo; no card is card status 1. */
    void answerCard(int requestId, String deviceId) {
        int[] card;
        synchronized (this) {
            card = cards.get(deviceId);
        }
        answer("onGetTFCardInfo", new Class<?>[]{int.class, int.class, int.class, int.class, int.class, int.class},
                requestId, 1, card == null ? 0 : card[0], card == null ? 0 : card[1], card == null ? 1 : 0, 0);
    }

    /** Each camera's AI groups (its face sets) and the face labels it learned, newest last. */
    private final Map<String, List<com.evlevio.smarthome.viewer.bean.config.AIGroupBean>> aiGroups = new LinkedHashMap<>();
    private final Map<String, List<com.evlevio.smarthome.viewer.bean.config.FaceLabelBean>> faceLabels = new LinkedHashMap<>();
    /** The cameras told to add the faces they see by themselves. */
    private final java.util.Set<String> autoInputFaces = new java.util.HashSet<>();
    /** The faces each camera captured, each under the label it was put in. */
    private final Map<String, List<com.evlevio.smarthome.viewer.bean.config.FaceSampleBean>> faceSamples = new LinkedHashMap<>();

    /** The camera learned a face under a label in its AI group aiGroupId (made on first use). */
    public synchronized void cameraLearnsFace(String deviceId, String aiGroupId, com.evlevio.smarthome.viewer.bean.config.FaceLabelBean label) {
        List<com.evlevio.smarthome.viewer.bean.config.AIGroupBean> groupsOfCamera = listOf(aiGroups, deviceId);
        boolean known = false;
        for (com.evlevio.smarthome.viewer.bean.config.AIGroupBean group : groupsOfCamera) {
            known |= aiGroupId.equals(group.getAIGroupId());
        }
        if (!known) {
            com.evlevio.smarthome.viewer.bean.config.AIGroupBean group = new com.evlevio.smarthome.viewer.bean.config.AIGroupBean();
            group.setAIGroupId(aiGroupId);
            group.setGroupId(device(deviceId).getGroupId());
            groupsOfCamera.add(group);
        }
        label.setAIGroupId(aiGroupId);
        label.setGroupId(device(deviceId).getGroupId());
        listOf(faceLabels, deviceId).add(label);
    }

    /**
     * A known camera's AI info: it recognises faces once it keeps a face set (an AI group); no
     * face samples are deployed on it. Null for an unknown device, as the native core gives.
     */
    synchronized com.evlevio.smarthome.viewer.bean.config.AIInfoBean aiInfo(String deviceId) {
        if (!devices.containsKey(deviceId)) {
            return null;
        }
        com.evlevio.smarthome.viewer.bean.config.AIInfoBean info = new com.evlevio.smarthome.viewer.bean.config.AIInfoBean();
        info.setSupportAIFace(!listOf(aiGroups, deviceId).isEmpty());
        info.setDeployFaceLabelList(new ArrayList<>());
        return info;
    }

    /** The camera captured a face (faceId) and put it under one of its labels. */
    public synchronized void cameraCapturesFace(String deviceId, String labelId, String faceId) {
        com.evlevio.smarthome.viewer.bean.config.FaceSampleBean sample = new com.evlevio.smarthome.viewer.bean.config.FaceSampleBean();
        sample.setFaceID(faceId);
        sample.setFaceFileID(faceId);
        sample.setFaceLabelID(labelId);
        for (com.evlevio.smarthome.viewer.bean.config.FaceLabelBean label : listOf(faceLabels, deviceId)) {
            if (labelId.equals(label.getFaceLabelID())) {
                sample.setAIGroupId(label.getAIGroupId());
                sample.setGroupId(label.getGroupId());
            }
        }
        listOf(faceSamples, deviceId).add(sample);
    }

    /** The camera's AI groups; each carries in its config whether the camera adds faces by itself (1). */
    void answerAIGroups(int requestId, String deviceId) {
        List<com.evlevio.smarthome.viewer.bean.config.AIGroupBean> list;
        synchronized (this) {
            list = new ArrayList<>(listOf(aiGroups, deviceId));
            for (com.evlevio.smarthome.viewer.bean.config.AIGroupBean group : list) {
                group.setConfig(autoInputFaces.contains(deviceId) ? 1 : 0);
            }
        }
        answer("onGetAIGroupList", new Class<?>[]{int.class, List.class, int.class}, requestId, list, 0);
    }

    /**
     * A page (pageNo from 0) of the labels in one AI group of the camera. The app names the group
     * by the AI group's id (face manager) or by the group id the AI group carries (message
     * details, face sample deployer): a label is in either.
     */
    void answerFaceLabels(int requestId, String deviceId, int pageNo, int pageSize, String aiGroupId) {
        List<com.evlevio.smarthome.viewer.bean.config.FaceLabelBean> inGroup = new ArrayList<>();
        synchronized (this) {
            for (com.evlevio.smarthome.viewer.bean.config.FaceLabelBean label : listOf(faceLabels, deviceId)) {
                if (label.getAIGroupId().equals(aiGroupId) || aiGroupId.equals(label.getGroupId())) {
                    inGroup.add(copy(label, com.evlevio.smarthome.viewer.bean.config.FaceLabelBean.class));
                }
            }
        }
        int from = Math.min(inGroup.size(), pageNo * pageSize);
        answer("onGetFaceLabel", new Class<?>[]{int.class, List.class, int.class}, requestId,
                new ArrayList<>(inGroup.subList(from, Math.min(inGroup.size(), from + pageSize))), 0);
    }

    /** What the app gets is the camera's answer, not the camera's own record. */
    private static <T> T copy(T bean, Class<T> type) {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        return gson.fromJson(gson.toJson(bean), type);
    }

    /** The faces the camera captured under one of its labels. */
    void answerFaceSamples(int requestId, String deviceId, String labelId) {
        List<com.evlevio.smarthome.viewer.bean.config.FaceSampleBean> ofLabel = new ArrayList<>();
        synchronized (this) {
            for (com.evlevio.smarthome.viewer.bean.config.FaceSampleBean sample : listOf(faceSamples, deviceId)) {
                if (labelId.equals(sample.getFaceLabelID())) {
                    ofLabel.add(copy(sample, com.evlevio.smarthome.viewer.bean.config.FaceSampleBean.class));
                }
            }
        }
        answer("onGetFaceSample", new Class<?>[]{int.class, List.class, int.class}, requestId, ofLabel, 0);
    }

    /** The camera renames the label that has the given one's id. */
    synchronized int setFaceLabel(String deviceId, com.evlevio.smarthome.viewer.bean.config.FaceLabelBean changed) {
        for (com.evlevio.smarthome.viewer.bean.config.FaceLabelBean label : listOf(faceLabels, deviceId)) {
            if (label.getFaceLabelID().equals(changed.getFaceLabelID())) {
                label.setFaceLabelName(changed.getFaceLabelName());
                return 0;
            }
        }
        return 1121; // ErrorEnum.DEVICE_NO_THERE
    }

    /** The camera forgets the labels (by id) and the faces under them. */
    synchronized int deleteFaceLabels(String deviceId, List<com.evlevio.smarthome.viewer.bean.config.FaceLabelBean> gone) {
        java.util.Set<String> ids = new java.util.HashSet<>();
        for (com.evlevio.smarthome.viewer.bean.config.FaceLabelBean label : gone) {
            ids.add(label.getFaceLabelID());
        }
        listOf(faceLabels, deviceId).removeIf(label -> ids.contains(label.getFaceLabelID()));
        listOf(faceSamples, deviceId).removeIf(sample -> ids.contains(sample.getFaceLabelID()));
        return 0;
    }

    /** The camera puts the faces of the source labels under the target label and forgets the sources. */
    synchronized int mergeFaceLabels(String deviceId, List<String> sources, String target) {
        for (com.evlevio.smarthome.viewer.bean.config.FaceSampleBean sample : listOf(faceSamples, deviceId)) {
            if (sources.contains(sample.getFaceLabelID())) {
                sample.setFaceLabelID(target);
            }
        }
        listOf(faceLabels, deviceId).removeIf(label -> sources.contains(label.getFaceLabelID()));
        return 0;
    }

    /** The camera forgets the captured faces (by id). */
    synchronized int deleteFaceSamples(String deviceId, List<com.evlevio.smarthome.viewer.bean.config.FaceSampleBean> gone) {
        java.util.Set<String> ids = new java.util.HashSet<>();
        for (com.evlevio.smarthome.viewer.bean.config.FaceSampleBean sample : gone) {
            ids.add(sample.getFaceID());
        }
        listOf(faceSamples, deviceId).removeIf(sample -> ids.contains(sample.getFaceID()));
        return 0;
    }

    /** The camera forgets all it learned: its AI groups, labels and captured faces. */
    synchronized int deleteAllAIData(String deviceId) {
        aiGroups.remove(deviceId);
        faceLabels.remove(deviceId);
        faceSamples.remove(deviceId);
        return devices.containsKey(deviceId) ? 0 : 1121;
    }

    synchronized int setAutoInputFaces(String deviceId, boolean auto) {
        if (!devices.containsKey(deviceId)) {
            return 1121; // ErrorEnum.DEVICE_NO_THERE
        }
        if (auto) {
            autoInputFaces.add(deviceId);
            // the faces it adds go into its face set (an AI group), which it makes if it has none yet
            List<com.evlevio.smarthome.viewer.bean.config.AIGroupBean> groupsOfCamera = listOf(aiGroups, deviceId);
            if (groupsOfCamera.isEmpty()) {
                com.evlevio.smarthome.viewer.bean.config.AIGroupBean group = new com.evlevio.smarthome.viewer.bean.config.AIGroupBean();
                group.setAIGroupId(UUID.randomUUID().toString());
                group.setGroupId(device(deviceId).getGroupId());
                groupsOfCamera.add(group);
            }
        } else {
            autoInputFaces.remove(deviceId);
        }
        return 0;
    }

    /** Whether the camera adds the faces it sees by itself, as it was last told. */
    public synchronized boolean autoInputsFaces(String deviceId) {
        return autoInputFaces.contains(deviceId);
    }

    /** The camera keeps what its protection modes do (the app's JSON of them). */
    synchronized int setProtectionParam(String deviceId, String param) {
        com.evlevio.smarthome.viewer.internal.bean.ProtectionParamInternal kept = protection(deviceId);
        if (kept == null) {
            return 1121; // ErrorEnum.DEVICE_NO_THERE
        }
        kept.setParam(param);
        return 0;
    }

    /** The cameras with a white lamp (an INNER_LAMP part beside their recording). */
    private final java.util.Set<String> whiteLamps = new java.util.HashSet<>();

    /** The camera has a white lamp, which it lists among its own IoT parts. */
    public synchronized void cameraHasWhiteLamp(String deviceId) {
        whiteLamps.add(deviceId);
    }

    /** The cameras whose one-key alarm (their buzzer, sounded from the app) is on now. */
    private final java.util.Set<String> soundingAlarms = new java.util.HashSet<>();

    /**
     * The camera works a function of one of its parts as the app orders it (propVal, the order's
     * JSON): the buzzer's "ClickAlarm" sounds the one-key alarm with CtrlType "1" and stops it with "0".
     */
    synchronized int ctrlPart(String deviceId, int type, long ioTId, String propVal) {
        for (InnerIoTBean part : listOf(parts, deviceId)) {
            if (part.getIoTType().intValue() == type && part.getIoTId() == ioTId) {
                org.json.JSONObject order;
                try {
                    order = new org.json.JSONObject(propVal);
                } catch (org.json.JSONException e) {
                    return 4002; // ErrorEnum.JSON_DECODE_ERR
                }
                if (type == AIIoTTypeEnum.BUZZER.intValue() && "ClickAlarm".equals(order.optString("Module"))) {
                    if ("1".equals(order.optString("CtrlType"))) {
                        soundingAlarms.add(deviceId);
                    } else {
                        soundingAlarms.remove(deviceId);
                    }
                }
                return 0;
            }
        }
        return 1121; // ErrorEnum.DEVICE_NO_THERE
    }

    /** Whether the camera's one-key alarm sounds, as it was last told. */
    public synchronized boolean alarmSounds(String deviceId) {
        return soundingAlarms.contains(deviceId);
    }

    /** The sound files each camera holds (prompt tones and rings that were pushed to it). */
    private final Map<String, List<com.evlevio.smarthome.viewer.bean.config.RingFileBn>> soundFiles = new LinkedHashMap<>();

    /** The camera lists its sound files of a ring type, with its sound space (none used by others). */
    synchronized void answerSoundList(int requestId, String deviceId, int ringType) {
        List<com.evlevio.smarthome.viewer.bean.config.RingFileBn> ofType = new ArrayList<>();
        int used = 0;
        for (com.evlevio.smarthome.viewer.bean.config.RingFileBn file : listOf(soundFiles, deviceId)) {
            used += file.getFileSize();
            if (file.getRingType().intValue() == ringType) {
                ofType.add(file);
            }
        }
        int total = 1024 * 1024;
        answer("onGetSoundList", new Class<?>[]{int.class, int.class, int.class, List.class, int.class},
                requestId, total, total - used, ofType, devices.containsKey(deviceId) ? 0 : 1121);
    }

    /** The camera keeps the prompt tone file pushed to it, under the file's name (in place of one so named). */
    synchronized int cameraKeepsSound(String deviceId, String path) {
        java.io.File file = new java.io.File(path);
        if (!devices.containsKey(deviceId)) {
            return 1121; // ErrorEnum.DEVICE_NO_THERE
        }
        if (!file.isFile()) {
            return -8; // ErrorEnum.ERR_KEY_UNEXIST
        }
        com.evlevio.smarthome.viewer.bean.config.RingFileBn sound = new com.evlevio.smarthome.viewer.bean.config.RingFileBn();
        sound.setFileName(file.getName());
        sound.setFileSize((int) file.length());
        sound.setRingType(com.evlevio.smarthome.viewer.constant.RingTypeEm.PROMPT_TONE.intValue());
        List<com.evlevio.smarthome.viewer.bean.config.RingFileBn> kept = listOf(soundFiles, deviceId);
        kept.removeIf(other -> file.getName().equals(other.getFileName()));
        kept.add(sound);
        return 0;
    }

    /** The names of the sound files the camera holds. */
    public synchronized List<String> soundFileNames(String deviceId) {
        List<String> names = new ArrayList<>();
        listOf(soundFiles, deviceId).forEach(sound -> names.add(sound.getFileName()));
        return names;
    }

    /** The sound each camera played last (its own tone is ""). */
    private final Map<String, String> playedSounds = new LinkedHashMap<>();

    /** The camera plays the sound file of that name that it holds, or its own tone for an empty name. */
    synchronized int cameraPlaysSound(String deviceId, String fileName) {
        if (!devices.containsKey(deviceId)) {
            return 1121; // ErrorEnum.DEVICE_NO_THERE
        }
        if (!fileName.isEmpty() && listOf(soundFiles, deviceId).stream().noneMatch(sound -> fileName.equals(sound.getFileName()))) {
            return -8; // ErrorEnum.ERR_KEY_UNEXIST
        }
        playedSounds.put(deviceId, fileName);
        return 0;
    }

    /** The sound the camera played last, or null. */
    public synchronized String playedSound(String deviceId) {
        return playedSounds.get(deviceId);
    }

    /** The camera deletes the sound file of that name; one it doesn't hold is an unknown key. */
    synchronized int cameraDeletesSound(String deviceId, String fileName) {
        if (!devices.containsKey(deviceId)) {
            return 1121; // ErrorEnum.DEVICE_NO_THERE
        }
        return listOf(soundFiles, deviceId).removeIf(sound -> fileName.equals(sound.getFileName())) ? 0 : -8;
    }

    /** Each NVR's storage mode (1 patrol storage, 0 full magnetic storage), as it keeps it. */
    private final Map<String, Integer> nvrStorageModes = new LinkedHashMap<>();

    /** The device is an NVR (a recorder of the cameras joined to it), storing in this mode. */
    public synchronized void deviceIsNvr(String deviceId, int storageMode) {
        deviceTypeIs(deviceId, DeviceTypeEnum.NVR);
        nvrStorageModes.put(deviceId, storageMode);
    }

    /** The NVR's storage config, or null for a device that is no NVR. */
    synchronized com.evlevio.smarthome.viewer.bean.config.NvrStorageBean nvrStorage(String deviceId) {
        Integer mode = nvrStorageModes.get(deviceId);
        if (mode == null) {
            return null;
        }
        com.evlevio.smarthome.viewer.bean.config.NvrStorageBean storage = new com.evlevio.smarthome.viewer.bean.config.NvrStorageBean();
        storage.setMode(mode);
        List<com.evlevio.smarthome.viewer.bean.config.NvrStorageNodeBean> disks = new ArrayList<>();
        for (Map.Entry<String, int[]> sizes : disks(deviceId).entrySet()) {
            com.evlevio.smarthome.viewer.bean.config.NvrStorageNodeBean disk = new com.evlevio.smarthome.viewer.bean.config.NvrStorageNodeBean();
            disk.setPath(sizes.getKey());
            disk.setMaxSize(sizes.getValue()[0]);
            disk.setUsedSize(sizes.getValue()[1]);
            disks.add(disk);
        }
        storage.setNodeList(disks);
        return storage;
    }

    /** Each NVR's disks: path to its size and the space used on it (MB). */
    private final Map<String, Map<String, int[]>> nvrDisks = new LinkedHashMap<>();

    /** A disk in the NVR, at path, of maxMb of which usedMb hold records. */
    public synchronized void nvrHasDisk(String nvrId, String path, int maxMb, int usedMb) {
        disks(nvrId).put(path, new int[]{maxMb, usedMb});
    }

    private Map<String, int[]> disks(String nvrId) {
        return nvrDisks.computeIfAbsent(nvrId, id -> new LinkedHashMap<>());
    }

    /** The NVR formats its disk at path: nothing is used on it after. An unknown disk is an error. */
    synchronized int formatDisk(String nvrId, String path) {
        int[] sizes = disks(nvrId).get(path);
        if (sizes == null) {
            return 1121; // ErrorEnum.DEVICE_NO_THERE
        }
        sizes[1] = 0;
        return 0;
    }

    synchronized int setNvrStorage(String deviceId, com.evlevio.smarthome.viewer.bean.config.NvrStorageBean storage) {
        if (storage == null || !nvrStorageModes.containsKey(deviceId)) {
            return 1121; // ErrorEnum.DEVICE_NO_THERE
        }
        nvrStorageModes.put(deviceId, storage.getMode());
        return 0;
    }

    /** The cameras joined to each NVR, by channel. */
    private final Map<String, List<com.evlevio.smarthome.viewer.bean.config.NvrSubDevInfoBean>> nvrCameras = new LinkedHashMap<>();

    /**
     * A camera joins the NVR on a channel, online; the core knows it as the camera device
     * "nvrId_channel", which reports its events under that id.
     */
    public synchronized void nvrHasCamera(String nvrId, int channelId, String name) {
        com.evlevio.smarthome.viewer.bean.config.NvrSubDevInfoBean camera = new com.evlevio.smarthome.viewer.bean.config.NvrSubDevInfoBean();
        camera.setChannelID(channelId);
        camera.setSubDevID("sub" + channelId);
        camera.setSubDevName(name);
        camera.setSubDevState(1); // SubDeviceStatusEnum.ONLINE
        listOf(nvrCameras, nvrId).add(camera);
        cameraOnline(nvrId + "_" + channelId, name);
        device(nvrId + "_" + channelId).setGroupId(device(nvrId).getGroupId());
    }

    /** The cameras joined to an NVR, as it reports them (copies: the app renames their ids). */
    synchronized List<com.evlevio.smarthome.viewer.bean.config.NvrSubDevInfoBean> nvrCameras(String deviceId) {
        List<com.evlevio.smarthome.viewer.bean.config.NvrSubDevInfoBean> copies = new ArrayList<>();
        for (com.evlevio.smarthome.viewer.bean.config.NvrSubDevInfoBean camera : listOf(nvrCameras, deviceId)) {
            com.evlevio.smarthome.viewer.bean.config.NvrSubDevInfoBean copy = new com.evlevio.smarthome.viewer.bean.config.NvrSubDevInfoBean();
            copy.setChannelID(camera.getChannelID());
            copy.setSubDevID(camera.getSubDevID());
            copy.setSubDevName(camera.getSubDevName());
            // SubDeviceStatusEnum: OFFLINE while the channel's camera is off the network, else ONLINE
            copy.setSubDevState(offline.contains(deviceId + "_" + camera.getChannelID()) ? 0 : 1);
            // a channel's camera is off since it dropped off itself, else since its NVR did
            copy.setOfflineTime(offline.contains(deviceId + "_" + camera.getChannelID())
                    ? offlineSince.getOrDefault(deviceId + "_" + camera.getChannelID(), "")
                    : offline.contains(deviceId) ? offlineSince.getOrDefault(deviceId, "") : "");
            copies.add(copy);
        }
        return copies;
    }

    /** The NVR whose camera reports as deviceId ("nvrId_channel"), or deviceId itself. */
    private String nvrOfChannel(String deviceId) {
        int cut = deviceId.lastIndexOf('_');
        if (cut > 0) {
            for (com.evlevio.smarthome.viewer.bean.config.NvrSubDevInfoBean camera : listOf(nvrCameras, deviceId.substring(0, cut))) {
                if (deviceId.substring(cut + 1).equals(String.valueOf(camera.getChannelID()))) {
                    return deviceId.substring(0, cut);
                }
            }
        }
        return deviceId;
    }

    /** The camera drops a time policy; one it does not have is no error. */
    synchronized void deleteTimePolicy(String deviceId, int policyId) {
        listOf(timePolicies, deviceId).removeIf(policy -> policy.getPolicyId() == policyId);
    }

    // ---- AI album: the days of pictures and the day's video the service makes of a camera's events ----

    /** Each camera's AI album: day ("yyyy-MM-dd") to its pictures in the order taken, and to its video. */
    private final Map<String, java.util.TreeMap<String, List<com.evlevio.smarthome.viewer.bean.config.AIAlbumPicBean>>> albumPictures = new LinkedHashMap<>();
    private final Map<String, com.evlevio.smarthome.viewer.bean.config.AIAlbumVideoBean> albumVideos = new LinkedHashMap<>();
    private int nextAlbumFile = 1;

    /** The service adds a picture of the camera's to its album day; its file id is returned. */
    public synchronized String albumKeepsPicture(String deviceId, String day) {
        com.evlevio.smarthome.viewer.bean.config.AIAlbumPicBean picture = new com.evlevio.smarthome.viewer.bean.config.AIAlbumPicBean();
        picture.setFileId("P" + nextAlbumFile++);
        picture.setPicDownloadUrl("http://127.0.0.1:8080/album/" + picture.getFileId() + ".jpg");
        albumDays(deviceId).computeIfAbsent(day, d -> new ArrayList<>()).add(picture);
        return picture.getFileId();
    }

    /** The service makes the day's video (seconds long) of the camera's album day. */
    public synchronized void albumKeepsVideo(String deviceId, String day, int seconds) {
        com.evlevio.smarthome.viewer.bean.config.AIAlbumVideoBean video = new com.evlevio.smarthome.viewer.bean.config.AIAlbumVideoBean();
        video.setDate(day);
        video.setVideoFileId("V" + nextAlbumFile++);
        video.setVideoDownloadUrl("http://127.0.0.1:8080/album/" + video.getVideoFileId() + ".mp4");
        video.setVideoPicUrl("http://127.0.0.1:8080/album/" + video.getVideoFileId() + ".jpg");
        video.setVideoDuration(seconds);
        albumVideos.put(deviceId + " " + day, video);
        albumDays(deviceId).computeIfAbsent(day, d -> new ArrayList<>());
    }

    private java.util.TreeMap<String, List<com.evlevio.smarthome.viewer.bean.config.AIAlbumPicBean>> albumDays(String deviceId) {
        return albumPictures.computeIfAbsent(deviceId, d -> new java.util.TreeMap<>());
    }

    /** The file ids the camera's album holds now, day by day. */
    public synchronized List<String> albumFiles(String deviceId) {
        List<String> ids = new ArrayList<>();
        for (List<com.evlevio.smarthome.viewer.bean.config.AIAlbumPicBean> day : albumDays(deviceId).values()) {
            for (com.evlevio.smarthome.viewer.bean.config.AIAlbumPicBean picture : day) {
                ids.add(picture.getFileId());
            }
        }
        return ids;
    }

    /**
     * The album's days up to fromDay, newest first (sortType 0) or oldest first, one page (pageNo
     * from 1) of pageSize: each with its video and its first picCount pictures.
     */
    synchronized List<com.evlevio.smarthome.viewer.bean.config.AIAlbumVideoBean> albumList(String deviceId, String fromDay,
            int sortType, int picCount, int pageNo, int pageSize) {
        List<String> days = new ArrayList<>(albumDays(deviceId).headMap(fromDay, true).keySet());
        if (sortType == 0) {
            java.util.Collections.reverse(days);
        }
        List<com.evlevio.smarthome.viewer.bean.config.AIAlbumVideoBean> page = new ArrayList<>();
        for (int i = Math.max(0, (pageNo - 1) * pageSize); i < days.size() && page.size() < pageSize; i++) {
            com.evlevio.smarthome.viewer.bean.config.AIAlbumVideoBean video = albumVideos.get(deviceId + " " + days.get(i));
            com.evlevio.smarthome.viewer.bean.config.AIAlbumVideoBean entry = new com.evlevio.smarthome.viewer.bean.config.AIAlbumVideoBean();
            entry.setDate(days.get(i));
            if (video != null) {
                entry.setVideoFileId(video.getVideoFileId());
                entry.setVideoDownloadUrl(video.getVideoDownloadUrl());
                entry.setVideoPicUrl(video.getVideoPicUrl());
                entry.setVideoDuration(video.getVideoDuration());
            }
            List<com.evlevio.smarthome.viewer.bean.config.AIAlbumPicBean> pictures = albumDays(deviceId).get(days.get(i));
            entry.setPicList(new ArrayList<>(pictures.subList(0, Math.min(picCount, pictures.size()))));
            page.add(entry);
        }
        return page;
    }

    /** One page of the day's pictures, newest first (sortType 0) or in the order taken. */
    synchronized List<com.evlevio.smarthome.viewer.bean.config.AIAlbumPicBean> albumDayPictures(String deviceId, String day,
            int sortType, int pageNo, int pageSize) {
        List<com.evlevio.smarthome.viewer.bean.config.AIAlbumPicBean> pictures = new ArrayList<>(albumDays(deviceId).getOrDefault(day, new ArrayList<>()));
        if (sortType == 0) {
            java.util.Collections.reverse(pictures);
        }
        int from = Math.min(pictures.size(), Math.max(0, (pageNo - 1) * pageSize));
        return new ArrayList<>(pictures.subList(from, Math.min(pictures.size(), from + pageSize)));
    }

    /** Deletes the files named (type 0) or the whole day (type 2) from the camera's album; an emptied day goes too. */
    synchronized int deleteAlbum(String deviceId, int type, String day, List<String> fileIds) {
        if (!devices.containsKey(deviceId)) {
            return 1121; // ErrorEnum.DEVICE_NO_THERE
        }
        java.util.Iterator<Map.Entry<String, List<com.evlevio.smarthome.viewer.bean.config.AIAlbumPicBean>>> days = albumDays(deviceId).entrySet().iterator();
        while (days.hasNext()) {
            Map.Entry<String, List<com.evlevio.smarthome.viewer.bean.config.AIAlbumPicBean>> entry = days.next();
            if (type == 2 ? entry.getKey().equals(day) : entry.getValue().removeIf(p -> fileIds != null && fileIds.contains(p.getFileId())) && entry.getValue().isEmpty()) {
                days.remove();
                albumVideos.remove(deviceId + " " + entry.getKey());
            }
        }
        return 0;
    }

    // ---- live-fn: what the live view's controls change on a camera (siren, status lamp, camera
    // switch, pan and tilt) ----

    /** The cameras with a status lamp (the indicator light); its state is the device's curLedStatus. */
    private final java.util.Set<String> statusLamps = new java.util.HashSet<>();
    /** The way each camera's lens is turning now (PTZCtrlTypeEnum's value), while it turns. */
    private final Map<String, Integer> turning = new LinkedHashMap<>();
    /** The spot (percent of the picture's width and height) each camera's lens last turned to by 3D positioning. */
    private final Map<String, int[]> spotTurnedTo = new LinkedHashMap<>();

    private void resetLiveFn() {
        statusLamps.clear();
        turning.clear();
        spotTurnedTo.clear();
        presets.clear();
        lensAtPreset.clear();
        selfChecks.clear();
        cloudFiles.clear();
        cruising.clear();
        cruises.clear();
    }

    /** The camera has a siren, silent until the app sounds it. */
    public synchronized void cameraHasSiren(String deviceId) {
        cameraHasPart(deviceId, AIIoTTypeEnum.BUZZER, "{}");
    }

    public synchronized boolean sirenSounds(String deviceId) {
        return alarmSounds(deviceId);
    }

    /** The camera has a status lamp, off until the app switches it on. */
    public synchronized void cameraHasStatusLamp(String deviceId) {
        statusLamps.add(deviceId);
    }

    /** The camera's lens pans, tilts and zooms (PTZ ability P|T|Z), as the core fills it in. */
    public synchronized void cameraPansAndTilts(String deviceId) {
        try {
            java.lang.reflect.Field ptz = CameraBean.class.getDeclaredField("supportptz");
            ptz.setAccessible(true);
            ptz.setInt(camInfo(deviceId, 0), 7);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The camera has a zoom lens (lens 1, 1x to maxFocal x, zoom ability 2: the device zooms), at 1x. */
    public synchronized void cameraHasZoomLens(String deviceId, int maxFocal) {
        CameraBean camera = camInfo(deviceId, 0);
        com.evlevio.smarthome.viewer.bean.config.LensBean lens = new com.evlevio.smarthome.viewer.bean.config.LensBean();
        lens.setLensId(1);
        lens.setLensType(com.evlevio.smarthome.viewer.constant.CamLensTypeEnum.NORMAL.intValue());
        lens.setMinfocalLength(1);
        lens.setMaxfocalLength(maxFocal);
        camera.setLensList(new ArrayList<>(java.util.Collections.singletonList(lens)));
        camera.setZoomType(com.evlevio.smarthome.viewer.constant.ZoomType.DEVICE_ZOOM);
        camera.setZoomAbility(2);
        camera.setMaxZoom(maxFocal);
        camera.setCurZoom(1);
    }

    /** The camera has a touch call button and a screen: it calls the app and shows the phone's picture (reverse video). */
    public synchronized void cameraTakesVideoCalls(String deviceId) {
        cameraHasPart(deviceId, AIIoTTypeEnum.TOUCHCALL, "{}");
    }

    /** The camera has a speaker: the app's voice plays on it (voice play ability 1). */
    public synchronized void cameraHasSpeaker(String deviceId) {
        camInfo(deviceId, 0).setVoicePlayAbility(1);
    }

    /** The camera has infrared night vision (an IR LED). */
    public synchronized void cameraHasInfrared(String deviceId) {
        camInfo(deviceId, 0).setSupportIRLed(true);
    }

    /** The camera's lens takes 3D positioning (3D position ability bit 0): the landscape view offers 3D navigation. */
    public synchronized void cameraHas3dPositioning(String deviceId) {
        camInfo(deviceId, 0).setSupport3dpositon(1);
    }

    /** The camera corrects its (wide-angle) picture in the app (rectify ability), which zooms it electronically. */
    public synchronized void cameraCorrectsItsPicture(String deviceId) {
        camInfo(deviceId, 0).setRectifyAbility(1);
        // the app's GL renderer corrects the picture of a video stream (H.264); a JPEG picture is shown as it comes
        camInfo(deviceId, 0).getStreamerList().get(0).getVideoParam().setEncodeType(com.evlevio.smarthome.viewer.constant.VideoEncTypeEnum.H264);
    }

    /** The zoom lens moves to len (times); a value outside the lens's range or a lens it lacks is refused. */
    synchronized int setLensZoom(String deviceId, int camIndex, int lensId, double len) {
        CameraBean camera = camInfo(deviceId, camIndex);
        if (camera == null || camera.getLensList() == null) {
            return -12; // ErrorEnum.ERR_SUPPORT
        }
        for (com.evlevio.smarthome.viewer.bean.config.LensBean lens : camera.getLensList()) {
            if (lens.getLensId() == lensId && camera.isZoomLens(lens)) {
                if (len < lens.getMinfocalLength() || len > lens.getMaxfocalLength()) {
                    return -2; // ErrorEnum.ERR_PARAM
                }
                camera.setCurZoom(len);
                return 0;
            }
        }
        return -12;
    }

    /** The way the camera's lens turns now (PTZCtrlTypeEnum's value), or -1 while it stands still. */
    public synchronized int lensTurning(String deviceId) {
        Integer way = turning.get(deviceId);
        return way == null ? -1 : way;
    }

    /** Switches an output of the camera ({"CtrlType":"1"} on, "0" off); one it lacks is not supported. */
    synchronized int ctrlOutput(String deviceId, int type, String param) {
        boolean on = param != null && param.replace(" ", "").contains("\"CtrlType\":\"1\"");
        if (type == AIIoTTypeEnum.BUZZER.intValue() && partProp(deviceId, AIIoTTypeEnum.BUZZER) != null) {
            if (on) {
                soundingAlarms.add(deviceId);
            } else {
                soundingAlarms.remove(deviceId);
            }
            return 0;
        }
        if (type == AIIoTTypeEnum.INNER_STATE_LAMP.intValue() && statusLamps.contains(deviceId)) {
            devices.get(deviceId).setCurLedStatus(on ? 1 : 0);
            return 0;
        }
        return -12; // ErrorEnum.ERR_SUPPORT
    }

    synchronized int setCameraOpen(String deviceId, int camIndex, boolean open) {
        CameraBean camera = camInfo(deviceId, camIndex);
        if (camera == null) {
            return 1121; // ErrorEnum.DEVICE_NO_THERE
        }
        camera.setCameraOpenFlag(open);
        return 0;
    }

    synchronized int startTurning(String deviceId, int way) {
        CameraBean camera = camInfo(deviceId, 0);
        if (camera == null || !camera.isSupportPtz()) {
            return -12; // ErrorEnum.ERR_SUPPORT
        }
        turning.put(deviceId, way);
        return 0;
    }

    synchronized int stopTurning(String deviceId) {
        turning.remove(deviceId);
        return 0;
    }

    /** 3D positioning: the lens turns to the spot; a camera without it (3D position ability bit 0) refuses. */
    synchronized int turnToSpot(String deviceId, int camIndex, int x, int y) {
        CameraBean camera = camInfo(deviceId, camIndex);
        if (camera == null || (camera.getSupport3dpositon() & 1) == 0) {
            return -12; // ErrorEnum.ERR_SUPPORT
        }
        spotTurnedTo.put(deviceId, new int[] {x, y});
        return 0;
    }

    /** The spot (x, y in percent of the picture) the camera's lens last turned to by 3D positioning, or null. */
    public synchronized int[] spotTurnedTo(String deviceId) {
        return spotTurnedTo.get(deviceId);
    }

    /** Each camera's preset points, in the order they were added. */
    private final Map<String, List<com.evlevio.smarthome.viewer.bean.config.PresetBean>> presets = new LinkedHashMap<>();
    /** The preset each camera's lens was last turned to. */
    private final Map<String, Integer> lensAtPreset = new LinkedHashMap<>();
    /** The pictures uploaded to the cloud (a preset's frame): file id to the picture's bytes. */
    private final Map<String, byte[]> cloudFiles = new LinkedHashMap<>();

    /** The camera's preset points and cruises as the core reports them; null for an unknown device. */
    synchronized com.evlevio.smarthome.viewer.bean.config.PresetInfo presetInfo(String deviceId) {
        CameraBean camera = camInfo(deviceId, 0);
        if (camera == null) {
            return null;
        }
        com.evlevio.smarthome.viewer.bean.config.PresetInfo info = new com.evlevio.smarthome.viewer.bean.config.PresetInfo();
        info.setSupportPreset(camera.isSupportPtz());
        info.setPresetList(new ArrayList<>(listOf(presets, deviceId)));
        info.setCruiseAbility(cruising.contains(deviceId) ? 1 : 0);
        info.setCruiseList(new ArrayList<>(listOf(cruises, deviceId)));
        return info;
    }

    /** The cameras that cruise their preset points on their own (intelligent cruise), and the cruises each keeps. */
    private final java.util.Set<String> cruising = new java.util.HashSet<>();
    private final Map<String, List<com.evlevio.smarthome.viewer.bean.config.CruiseBean>> cruises = new LinkedHashMap<>();

    /** The camera's firmware (SDK 3.6 on) cruises its preset points on their own. */
    public synchronized void cameraCruises(String deviceId) {
        cruising.add(deviceId);
        DeviceBean device = devices.get(deviceId);
        if (device != null) {
            device.setSdkVersion(0x3060000);
        }
    }

    /** The camera keeps the cruise, in place of the one with its id. */
    synchronized int setCruise(String deviceId, com.evlevio.smarthome.viewer.bean.config.CruiseBean cruise) {
        if (!cruising.contains(deviceId)) {
            return -12; // ErrorEnum.ERR_SUPPORT
        }
        List<com.evlevio.smarthome.viewer.bean.config.CruiseBean> kept = listOf(cruises, deviceId);
        kept.removeIf(c -> c.getCruiseId() == cruise.getCruiseId());
        kept.add(cruise);
        return 0;
    }

    synchronized int deleteCruise(String deviceId, int cruiseId) {
        return listOf(cruises, deviceId).removeIf(c -> c.getCruiseId() == cruiseId) ? 0 : 1121;
    }

    /** The cruises the camera keeps. */
    public synchronized List<com.evlevio.smarthome.viewer.bean.config.CruiseBean> cruises(String deviceId) {
        return new ArrayList<>(listOf(cruises, deviceId));
    }

    /** The names of the camera's preset points, in the order they were added. */
    public synchronized List<String> presetNames(String deviceId) {
        List<String> names = new ArrayList<>();
        for (com.evlevio.smarthome.viewer.bean.config.PresetBean preset : listOf(presets, deviceId)) {
            names.add(preset.getName());
        }
        return names;
    }

    /** The preset that the camera's lens was last turned to, or -1. */
    public synchronized int lensAtPreset(String deviceId) {
        Integer at = lensAtPreset.get(deviceId);
        return at == null ? -1 : at;
    }

    /** The camera has a preset point that the user saved before. */
    public synchronized void cameraHasPreset(String deviceId, int presetId, String name) {
        addPreset(deviceId, presetId, name, "", 0);
    }

    /** The camera keeps a preset point (a new id) with its name, its picture's file id and its zoom. */
    synchronized int addPreset(String deviceId, int presetId, String name, String picId, double z) {
        CameraBean camera = camInfo(deviceId, 0);
        if (camera == null || !camera.isSupportPtz()) {
            return -12; // ErrorEnum.ERR_SUPPORT
        }
        for (com.evlevio.smarthome.viewer.bean.config.PresetBean kept : listOf(presets, deviceId)) {
            if (kept.getPresetId() == presetId) {
                return -110; // ErrorEnum.ERR_EXIST
            }
        }
        com.evlevio.smarthome.viewer.bean.config.PresetBean preset = new com.evlevio.smarthome.viewer.bean.config.PresetBean();
        preset.setPresetId(presetId);
        preset.setName(name);
        preset.setPicId(picId);
        com.evlevio.smarthome.viewer.bean.config.PresetPointBean point = new com.evlevio.smarthome.viewer.bean.config.PresetPointBean();
        point.setZ(z);
        preset.setPresetPoint(point);
        listOf(presets, deviceId).add(preset);
        return 0;
    }

    private com.evlevio.smarthome.viewer.bean.config.PresetBean preset(String deviceId, int presetId) {
        for (com.evlevio.smarthome.viewer.bean.config.PresetBean kept : listOf(presets, deviceId)) {
            if (kept.getPresetId() == presetId) {
                return kept;
            }
        }
        return null;
    }

    synchronized int renamePreset(String deviceId, int presetId, String name) {
        com.evlevio.smarthome.viewer.bean.config.PresetBean preset = preset(deviceId, presetId);
        if (preset == null) {
            return -8; // ErrorEnum.ERR_KEY_UNEXIST
        }
        preset.setName(name);
        return 0;
    }

    synchronized int deletePreset(String deviceId, int presetId) {
        return listOf(presets, deviceId).removeIf(kept -> kept.getPresetId() == presetId) ? 0 : -8; // ERR_KEY_UNEXIST
    }

    /** The lens turns to the preset and, the stand-in lens being quick, is there when this answers. */
    synchronized int turnToPreset(String deviceId, int presetId) {
        if (preset(deviceId, presetId) == null) {
            return -8; // ErrorEnum.ERR_KEY_UNEXIST
        }
        turning.remove(deviceId);
        lensAtPreset.put(deviceId, presetId);
        return 0;
    }

    /** How many times each camera's lens ran its self check (position correction). */
    private final Map<String, Integer> selfChecks = new LinkedHashMap<>();

    /** The lens runs its self check and stands at its start again; a camera that can't turn refuses it. */
    synchronized int selfCheck(String deviceId) {
        CameraBean camera = camInfo(deviceId, 0);
        if (camera == null || !camera.isSupportPtz()) {
            return -12; // ErrorEnum.ERR_SUPPORT
        }
        turning.remove(deviceId);
        lensAtPreset.remove(deviceId);
        selfChecks.merge(deviceId, 1, Integer::sum);
        return 0;
    }

    /** How many times the camera's lens ran its self check. */
    public synchronized int lensSelfChecks(String deviceId) {
        return selfChecks.getOrDefault(deviceId, 0);
    }

    /** The lens's state (PTZ status): 1 while it turns, 0 standing still. */
    synchronized int ptzStatus(String deviceId) {
        return turning.containsKey(deviceId) ? 1 : 0;
    }

    /** The cloud keeps the file's bytes under a new file id, or null when the file can't be read. */
    synchronized String uploadFile(String path) {
        try {
            byte[] bytes = java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(path));
            String fileId = UUID.randomUUID().toString();
            cloudFiles.put(fileId, bytes);
            return fileId;
        } catch (java.io.IOException e) {
            return null;
        }
    }

    // ---- answers ----

    /**
     * Calls one of NativeInternal's private on* methods, as the native core does, a moment after
     * the request returned.
     */
    void answer(final String method, final Class<?>[] types, final Object... args) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    Class<?> internal = Class.forName(NATIVE_INTERNAL);
                    Object instance = internal.getMethod("getInstance").invoke(null);
                    Method m = internal.getDeclaredMethod(method, types);
                    m.setAccessible(true);
                    m.invoke(instance, args);
                } catch (Exception e) {
                    throw new IllegalStateException("NativeInternal." + method, e);
                }
            }
        }, ANSWER_DELAY_MS);
    }

    void answerCommon(int requestId, int error) {
        answer("onCommonResult", new Class<?>[]{int.class, int.class}, requestId, error);
    }

    /** A new request that onCommonResult answers with the error given: its request id. */
    int answeredCommon(int error) {
        int requestId = newRequestId();
        answerCommon(requestId, error);
        return requestId;
    }
}
