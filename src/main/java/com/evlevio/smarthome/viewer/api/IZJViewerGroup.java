package com.evlevio.smarthome.viewer.api;

import android.content.Context;

import com.evlevio.smarthome.viewer.bean.config.GroupBean;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AccountTypeEnum;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.evlevio.smarthome.viewer.constant.GroupRightEnum;

import java.util.Map;

/**
 * 描述：组的抽象和封装
 *
 */
public interface IZJViewerGroup {
    /**
     * 获取组Bean
     *
     * @return
     */
    GroupBean getGroupBean();

    //----------------------------- 设备相关 start -------------------------

    /**
     * 添加设备到组
     *
     * @param deviceId
     */
    ITask addDevice(String deviceId, IResultCallback resultCallback);

    /**
     * 添加设备到组
     */
    ITask addDevice(Context context, DeviceTypeEnum deviceProduceModel, String deviceId, IResultCallback resultCallback);

    /**
     * 从组移除设备
     *
     * @param deviceId
     */
    ITask removeDevice(String deviceId, IResultCallback resultCallback);

    //----------------------------- 设备相关 end -------------------------

    //----------------------------- 组相关 start -------------------------

    /**
     * 用户退出组
     */
    @Deprecated
    ITask userExitGroup(IResultCallback resultCallback);

    /**
     * 用户退出组
     */
    ITask userExitGroup(String groupId, IResultCallback resultCallback);

    /**
     * 成员退出组
     *
     * @param userId
     */
    ITask removeUser(String userId, IResultCallback resultCallback);

    /**
     * 用户加入组
     *
     * @param vipToken
     * @param resultCallback
     */
    ITask userJoinGroup(String vipToken, IResultCallback resultCallback);

    //----------------------------- 组相关 end -------------------------

    //----------------------------- 人员相关 start -------------------------

    /**
     * 更改用户组中角色
     *
     * @param userId
     * @param roleId
     * @param resultCallback
     */
    ITask changeUserRole(String userId, String roleId, IResultCallback resultCallback);

    /**
     * 邀请用户加入组中
     *
     * @param inviteAccount  邀请账号
     * @param acxcountType   账号类型
     * @param roleId         职务ID
     * @param resultCallback 回调
     */
    ITask inviteUserByAccount(String inviteAccount, AccountTypeEnum acxcountType, String roleId, IResultCallback resultCallback);

    /**
     * Invites by user ID instead of by account, so no AccountTypeEnum is needed. roleId has the
     * same meaning as in inviteUserByAccount.
     */
    ITask inviteUserByUserId(String userId, String roleId, IResultCallback resultCallback);

    //----------------------------- 人员相关 end -------------------------

    //----------------------------- 角色相关 start -------------------------

    /**
     * 配置权限参数
     *
     * @param roleId         角色ID
     * @param groupRightBean 角色权限
     * @param roleName       角色名称
     * @param resultCallback 结果回调
     */
    ITask createOrModifyRole(String roleId, GroupRightEnum groupRightBean, String roleName, IResultCallback resultCallback);

    /**
     * 删除指定角色
     *
     * @param roleId         角色ID
     * @param resultCallback 结果回调
     */
    ITask deleteRole(String roleId, IResultCallback resultCallback);

    //----------------------------- 角色相关 end -------------------------

    /**
     * 修改群组
     *
     * @param name
     * @param remarkInfoMap
     * @param resultCallback
     */
    ITask updateGroup(String name, Map remarkInfoMap, IResultCallback resultCallback);

    /**
     * 删除群组
     *
     * @param resultCallback
     */
    ITask deleteGroup(IResultCallback resultCallback);
}
