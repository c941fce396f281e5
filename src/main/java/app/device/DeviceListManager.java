/*
 * Builds the camera device lists and grouped video-slot states the viewer shows, combining live
 * SDK device data with rows stored through LitePal. buildDeviceList reads the SDK's camera list,
 * optionally keeps only camera and solar-panel types, and fills each entry with name, online label
 * and the stored selection flag; getDeviceList then stably moves usable devices to the front. The
 * two video-state methods walk the current user's DeviceGroup rows, join each to its
 * LocalDataGroupBean rows by uuid and put each device into one of four slots, deleting groups that
 * have no slot rows. Access goes through a lazily created singleton whose construction clears all
 * stored ListDeviceBean rows, and stream quality comes from a saved per-device stream number.
 */
package app.device;

import android.content.Context;

import androidx.annotation.NonNull;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.Device;
import com.evlevio.smarthome.viewer.bean.config.CameraBean;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.hm.adbase.R;
import com.hm.base.BaseApplication;
import com.torrelia.care.viewer.main.CareViewerApplication;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.utiles.EasySpHelper;
import com.torrelia.grouping.data.bean.VideoStateBean;
import com.torrelia.grouping.data.entity.DeviceGroup;
import com.torrelia.grouping.data.entity.DeviceVideoStatus;
import com.torrelia.hubiotmodule.camera_device.model.ListDeviceBean;
import com.torrelia.hubiotmodule.camera_device.model.LocalDataGroupBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import userconfig.UserConfigManager;

import viewmodel.NoOpEventCallback;

import org.litepal.LitePal;

public class DeviceListManager extends NoOpEventCallback {

    /**
     * Volatile so a thread that sees a non-null reference also sees the finished constructor's
     * effects under double-checked locking.
     */
    private static volatile DeviceListManager instance;
    /**
     * Answers selection lookups from stored ListDeviceBean rows for buildDeviceList and
     * isDeviceSelected.
     */
    private final DeviceSelectionStore deviceSelectionStore = new DeviceSelectionStore();

    private DeviceListManager() {
        // Runs once, on the first getInstance call, removing every stored ListDeviceBean row;
        // hasDevice and selection lookups read those rows.
        LitePal.deleteAll(ListDeviceBean.class);
    }

    public static DeviceListManager getInstance() {
        // The outer check skips locking once the instance exists; the inner one stops two racing
        // threads from each constructing it and clearing rows twice.
        if (instance == null) {
            synchronized (DeviceListManager.class) {
                if (instance == null) {
                    instance = new DeviceListManager();
                }
            }
        }
        return instance;
    }

    @NonNull
    private List<ListDeviceBean> buildDeviceList(boolean filterByCameraTypes) {
        List<Device> cameraDeviceList = ZJViewerSdk.getInstance()
                .getGroupManagerInstance()
                .getDeviceListEntity()
                .getCameraDeviceList(BaseApplication.getInstance());

        List<ListDeviceBean> result = new ArrayList<>();
        // Output keeps the SDK's list order; sorting happens only in getDeviceList.
        for (Device device : cameraDeviceList) {
            // With filtering on, each device costs an extra SDK lookup, and anything other than
            // CAMERA or SOLAR_PANEL is skipped.
            if (filterByCameraTypes) {
                DeviceTypeEnum type = ZJViewerSdk.getInstance()
                        .newDeviceInstance(device.getDeviceId())
                        .getDeviceInfo()
                        .getDeviceType();
                if (!(type == DeviceTypeEnum.CAMERA
                        || type == DeviceTypeEnum.SOLAR_PANEL)) {
                    continue;
                }
            }

            String deviceId = device.getDeviceId();
            ListDeviceBean bean = new ListDeviceBean();
            bean.setDeviceID(deviceId);
            bean.setGroupID(device.getGroupId());
            bean.setOwner(device.isOwner());
            bean.setOwnerID(device.getOwnerId());
            bean.setDeviceName(ZJViewerSdk.getInstance()
                    .newDeviceInstance(deviceId)
                    .getDeviceInfo()
                    .getDeviceName());

            // One usability check drives both the boolean status and the online/offline label, so
            // the two agree within a call.
            boolean isOnline = DeviceManager.getInstance().isDeviceUsable(deviceId);
            bean.setDeviceStatus(isOnline);
            bean.setDeviceSateText(isOnline ?
                    getString(R.string.online_label) :
                    getString(R.string.offline_label));

            // Selection comes from the stored row for this id, and is false when none exists.
            boolean isSelected = deviceSelectionStore.isSelected(deviceId);
            bean.setSelectStatu(isSelected);

            result.add(bean);
        }
        return result;
    }


    private int getStreamIndex(Context context, String deviceId, boolean isDefault) {
        EasySpHelper spHelper = EasySpHelper.getInstance(context);
        // The key is the device id followed by a fixed suffix; -1 means no stored choice.
        int streamNum = spHelper.getInt(deviceId + "one_video_stream", -1);
        // Example: nothing stored and isDefault false, so one reported stream gives 0, while two
        // streams or missing camera info give 1.
        if (streamNum == -1) {
            if (isDefault) {
                return 0; // HD
            }

            CameraBean camInfo = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getCamInfo();
            if (camInfo != null && camInfo.getStreamCount() == 1) {
                return 0; // HD
            }
            return 1; // VGA
        }
        // A stored value is returned as is, so any value other than 0 later shows the VGA label.
        return streamNum;
    }

    private static int compareDevices(ListDeviceBean device1, ListDeviceBean device2) {
        // Equal beans compare as 0 without any status lookup.
        if (device1.equals(device2)) {
            return 0;
        } else {
            try {
                String deviceID1 = device1.getDeviceID();
                String deviceID2 = device2.getDeviceID();
                boolean status1 = DeviceManager.getInstance().isDeviceUsable(deviceID1);
                boolean status2 = DeviceManager.getInstance().isDeviceUsable(deviceID2);
                // Usable sorts before unusable: online against offline gives -1, offline against
                // online 1, same status 0. Status is read live on each comparison.
                return status1 ? (status2 ? 0 : -1) : (status2 ? 1 : 0);
            } catch (Exception e) {
                // Any failure while reading status orders the first argument first.
                return -1;
            }
        }
    }

    public void sortDevices(List<ListDeviceBean> devices) {
        try {
            // Asks the JDK for its legacy merge sort through a system property, which stays set
            // for the whole process.
            System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
            if (devices != null && devices.size() > 0) {
                // Sorts a copy and writes back only after success, so an exception leaves the
                // caller's list as it was; the list must be mutable. Collections.sort is stable:
                // [A offline, B online, C online] becomes [B, C, A].
                List<ListDeviceBean> temp = new ArrayList<>(devices);
                Collections.sort(temp, (a, b) ->
                        compareDevices(a, b));
                devices.clear();
                devices.addAll(temp);
            }
        } catch (Exception e) {
            // Failures are only logged; the caller gets no signal.
            ZJLog.d("CommonUtil", "IllegalArgumentException e:" + e.getMessage());
        }
    }

    public void deleteGroup(String groupUuid) {
        // Removes the group row and all its slot rows by uuid, with no username check.
        LitePal.deleteAll(DeviceGroup.class, "uuid = ?", groupUuid);
        LitePal.deleteAll(LocalDataGroupBean.class, "uuid = ?", groupUuid);
    }

    public List<ListDeviceBean> getDeviceList(boolean filterByCameraTypes) {
        List<ListDeviceBean> devices = buildDeviceList(filterByCameraTypes);
        sortDevices(devices);
        return devices;
    }

    /**
     * Synchronized with getVideoStates on this singleton, so their database reads and deletes do
     * not interleave.
     */
    public synchronized List<VideoStateBean> getFilteredVideoStates(List<Device> devices) {
        String username = getCurrentUsername();
        // Only groups stored under the current username are read.
        List<DeviceGroup> groups = LitePal
                .where("username = ?", username)
                .find(DeviceGroup.class);

        List<VideoStateBean> result = new ArrayList<>();

        for (DeviceGroup group : groups) {
            List<LocalDataGroupBean> localData = LitePal
                    .where("uuid = ?", group.getUuid())
                    .find(LocalDataGroupBean.class);

            // A group with no slot rows is deleted from the database and left out of the result.
            if (localData == null || localData.isEmpty()) {
                group.delete();
                continue;
            }

            VideoStateBean groupBean = newVideoStateBean();

            for (LocalDataGroupBean item : localData) {
                // A Device carrying only the id serves as the probe, so membership rests on
                // devices.contains and thus on Device equality.
                Device device = new Device();
                device.setDeviceId(item.getDeviceID());

                // Rows for devices absent from the given list are deleted for good, not just
                // hidden; devices must be non-null once any group has rows.
                if (!devices.contains(device)) {
                    item.delete();
                    continue;
                }

                DeviceVideoStatus deviceStatus = new DeviceVideoStatus();
                int selectNum = item.getSelectNum();

                deviceStatus.setDeviceId(item.getDeviceID());
                boolean isOnline = DeviceManager.getInstance().isDeviceUsable(item.getDeviceID());
                // The flag is stored inverted: true when the device is not usable.
                deviceStatus.setDeviceStatus(!isOnline);
                deviceStatus.setNumVisisble(false);
                deviceStatus.setOwner(item.isOwner());
                deviceStatus.setOwnerId(item.getOwnerID());

                // The group name comes from the first kept row with a non-empty name; later rows
                // do not overwrite it.
                if (android.text.TextUtils.isEmpty(groupBean.getGroupName())) {
                    groupBean.setGroupName(item.getGroupName());
                }

                // selectNum 1 to 4 picks a slot; other values are ignored, and a later row with
                // the same number replaces the earlier one. Example: rows numbered 2 and 5 fill
                // only video2.
                if (selectNum == 1) {
                    groupBean.video1.set(deviceStatus);
                } else if (selectNum == 2) {
                    groupBean.video2.set(deviceStatus);
                } else if (selectNum == 3) {
                    groupBean.video3.set(deviceStatus);
                } else if (selectNum == 4) {
                    groupBean.video4.set(deviceStatus);
                }
            }
            // A group is still added when every one of its rows was deleted above, with no slot
            // set by this loop; its group row is removed only by a later call that finds no rows.
            groupBean.setUuid(group.getUuid());
            // Group id, device id and owner id are blanked at group level; each device's id is
            // held in its slot status.
            groupBean.setGroupId("");
            groupBean.setDeviceId("");
            groupBean.setOwnerId("");
            result.add(groupBean);
        }

        return result;
    }

    /**
     * Same group-to-slot build as getFilteredVideoStates, but with no device list: slot rows are
     * never checked or deleted, only empty groups are.
     */
    public synchronized List<VideoStateBean> getVideoStates() {
        String username = getCurrentUsername();
        List<DeviceGroup> groups = LitePal
                .where("username = ?", username)
                .find(DeviceGroup.class);

        List<VideoStateBean> result = new ArrayList<>();

        for (DeviceGroup group : groups) {
            List<LocalDataGroupBean> localData = LitePal
                    .where("uuid = ?", group.getUuid())
                    .find(LocalDataGroupBean.class);

            if (localData == null || localData.isEmpty()) {
                group.delete();
                continue;
            }

            VideoStateBean groupBean = newVideoStateBean();

            for (LocalDataGroupBean item : localData) {
                Device device = new Device();
                device.setDeviceId(item.getDeviceID());

                DeviceVideoStatus deviceStatus = new DeviceVideoStatus();
                int selectNum = item.getSelectNum();

                deviceStatus.setDeviceId(item.getDeviceID());
                boolean isOnline = DeviceManager.getInstance().isDeviceUsable(item.getDeviceID());
                deviceStatus.setDeviceStatus(!isOnline);
                deviceStatus.setNumVisisble(false);
                deviceStatus.setOwner(item.isOwner());
                deviceStatus.setOwnerId(item.getOwnerID());

                if (android.text.TextUtils.isEmpty(groupBean.getGroupName())) {
                    groupBean.setGroupName(item.getGroupName());
                }

                if (selectNum == 1) {
                    groupBean.video1.set(deviceStatus);
                } else if (selectNum == 2) {
                    groupBean.video2.set(deviceStatus);
                } else if (selectNum == 3) {
                    groupBean.video3.set(deviceStatus);
                } else if (selectNum == 4) {
                    groupBean.video4.set(deviceStatus);
                }
            }
            groupBean.setUuid(group.getUuid());
            groupBean.setGroupId("");
            groupBean.setDeviceId("");
            groupBean.setOwnerId("");
            result.add(groupBean);
        }

        return result;
    }


    public List<LocalDataGroupBean> getLocalDataGroups() {
        // Every stored slot row, across all users and groups.
        return LitePal.findAll(LocalDataGroupBean.class);
    }


    public String generateUuid() {
        // A random version 4 UUID in its 36-character hyphenated text form, new on each call.
        UUID uuid = UUID.randomUUID();
        String uuidString = uuid.toString();
        new StringBuilder().append("----->UUID").append(uuid);
        return uuidString;
    }


    public boolean hasDevice(String deviceId) {
        // True when at least one stored ListDeviceBean row has this id; duplicates make no
        // difference.
        List<ListDeviceBean> devices = LitePal.where("deviceID = ?", deviceId)
                .find(ListDeviceBean.class);
        return devices != null && devices.size() > 0;
    }


    public String getQualityLabel(Context context, String deviceId, boolean isDefault) {
        // Only index 0 maps to HD; 1 or any other stored number maps to VGA.
        return getStreamIndex(context, deviceId, isDefault) == 0 ?
                getString(R.string.streamer_qulity_label_hd) :
                getString(R.string.streamer_qulity_label_vga);
    }


    public static String getCurrentUsername() {
        // Static so callers can read it without the singleton; it needs the application instance
        // to exist.
        return UserConfigManager.getInstance(CareViewerApplication.getInstance()).getUsername();
    }


    public List<ListDeviceBean> getCameraDevices() {
        // Unfiltered and unsorted, unlike getDeviceList, so devices come in SDK order.
        return buildDeviceList(false);
    }


    public boolean isDeviceSelected(String deviceId) {
        return deviceSelectionStore.isSelected(deviceId);
    }

    public String getString(int id) {
        // Resolves text through the application instance's resources.
        return CareViewerApplication.getInstance().getResources().getString(id);
    }

    public int getSubscriptIcon(int count) {
        // Maps a zero-based count to one of four icons: 0 to 2 pick the first three, and anything
        // else, negatives included, picks the fourth. Example: count 1 gives selectsubscript2,
        // count 7 gives selectsubscript4.
        switch (count) {
            case 0:
                return R.mipmap.selectsubscript1;
            case 1:
                return R.mipmap.selectsubscript2;
            case 2:
                return R.mipmap.selectsubscript3;
            default:
                return R.mipmap.selectsubscript4;
        }
    }

    // 创建 VideoStateBean 的工厂方法
    public VideoStateBean newVideoStateBean() {
        // A fresh bean per group keeps slot assignments from carrying over between groups.
        return new VideoStateBean();
    }
}
