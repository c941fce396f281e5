package com.evlevio.smarthome.viewer.api;

import com.evlevio.smarthome.viewer.bean.config.GroupBean;
import com.evlevio.smarthome.viewer.callback.ICreateGroupCallback;
import com.evlevio.smarthome.viewer.function.DeviceListEntity;
import com.evlevio.smarthome.viewer.function.queryCloudPackage.CloudChargePackageManager;

import java.util.List;
import java.util.Map;

/**
 * 描述：用户组的抽象和封装
 *
 */
public interface IZJViewerGroupManager {
    /**
     * 获取组列表
     *
     * @return List<GroupBean> 组列表
     */
    List<GroupBean> getGroupList();

    /**
     * 创建组（群组）
     *
     * @param groupName     用户组名称
     * @param remarkInfoMap 备注信息
     * @param callback
     */
    ITask createGroup(String groupName, Map remarkInfoMap, ICreateGroupCallback callback);

    /**
     * 创建子组（群组）
     *
     * @param parentGroupId 父组ID
     * @param groupName     用户组名称
     * @param remarkInfoMap 备注信息
     * @param callback
     */
    ITask createChildGroup(String parentGroupId, String groupName, Map remarkInfoMap, ICreateGroupCallback callback);

    /**
     * 获取设备管理器
     *
     * @return
     */
    DeviceListEntity getDeviceListEntity();

    /**
     * 获取云存管理器
     *
     * @return
     */
    CloudChargePackageManager getCloudStoreManager();
}
