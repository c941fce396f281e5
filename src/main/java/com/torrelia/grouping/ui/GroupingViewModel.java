/*
 * Reads a group's slot records from LitePal by group uuid and caches them, then answers lookups on
 * that cached list by slot number or by 1-based position. getBeanBySelectNum and hasDeviceAt only
 * read the cache, so before loadGroupBeans runs they return null and false. loadDevices fetches
 * and caches the device list from the DeviceListManager passed to the constructor.
 */
package com.torrelia.grouping.ui;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.torrelia.framwork.bean.DeviceConfig;
import com.torrelia.hubiotmodule.camera_device.model.ListDeviceBean;
import com.torrelia.hubiotmodule.camera_device.model.LocalDataGroupBean;

import app.device.DeviceListManager;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

import listener.DeviceShareHandler;

public class GroupingViewModel extends AndroidViewModel {
    private List<LocalDataGroupBean> groupBeans;
    private List<ListDeviceBean> deviceList;
    private DeviceListManager repository;
    private String uuid;
    // 数据是否加载完成
    private boolean dataLoaded;
    // 是否允许操作
    private boolean enabled;
    // 是否确认操作
    private boolean confirmed;
    // 是否可见
    private boolean visible;
    // 刷新
    private boolean refreshing;
    // 是否禁选已经选择的设备
    private boolean selectable;
    // 设备配置文件
    private DeviceConfig deviceConfig;
    // 设备分享逻辑处理
    private DeviceShareHandler deviceShare;

    public GroupingViewModel(@NonNull Application application, DeviceListManager repository) {
        super(application);
        this.repository = repository;
    }

    /**
     *
     * @param selectNum 通过selectNum查找
     * @return LocalDataGroupBean
     */
    public LocalDataGroupBean getBeanBySelectNum(int selectNum) {
        // Linear scan of the cached list; the first bean with a matching number wins, and the
        // result is null when nothing is loaded or nothing matches.
        if (groupBeans != null) {
            for (LocalDataGroupBean bean : groupBeans) {
                Log.e("getCreentbean", "bean.getSelectNum()===" + bean.getSelectNum() + "  index===" + selectNum);
                if (bean.getSelectNum() == selectNum) {
                    return bean;
                }
            }
        }
        return null;
    }

    public List<LocalDataGroupBean> loadGroupBeans(String uuid){
        // A null or empty uuid returns a new empty list and leaves any earlier cached records in
        // place.
        if (!TextUtils.isEmpty(uuid)) {
            groupBeans = LitePal.where("uuid = ?",
                    uuid).find(LocalDataGroupBean.class);
            return groupBeans;
        }
        return new ArrayList<>();
    }

    /**
     * 该位置（从1开始）是否有视频
     */
    public boolean hasDeviceAt(int index) {
        // The index is 1-based and must be at least 1; with 3 records, index 3 reads get(2) and
        // index 4 returns false.
        if (groupBeans == null || groupBeans.size() < index){
            return false;
        }
        LocalDataGroupBean groupBean = groupBeans.get(index - 1);
        if (groupBean == null) {
            return false;
        }
        // A slot counts as filled only when its record has a non-empty device id.
        return !TextUtils.isEmpty(groupBean.getDeviceID());
    }

    public List<ListDeviceBean> loadDevices() {
        // The result is also kept in deviceList.
        deviceList = repository.getDeviceList(true);
        return deviceList;
    }

    public void handleClick(View view, String viewTag) {


    }
}
