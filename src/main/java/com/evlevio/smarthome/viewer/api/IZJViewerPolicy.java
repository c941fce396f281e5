package com.evlevio.smarthome.viewer.api;

import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.FenceBean;
import com.evlevio.smarthome.viewer.bean.config.FenceInfoBean;
import com.evlevio.smarthome.viewer.bean.config.FencePointBean;
import com.evlevio.smarthome.viewer.bean.config.TimePolicyBean;
import com.evlevio.smarthome.viewer.callback.IModifyfenceResult;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.FenceDetectAbilityEnum;
import com.evlevio.smarthome.viewer.constant.RecordTypeTimeEnum;

import java.util.List;

/**
 * 设备策略相关接口
 */
public interface IZJViewerPolicy {

    /**
     * 设置定时策略
     *
     * @param bean     定时策略对象
     * @param callback 设置定时策略接口执行结果回调
     * @return ITask：任务执行对象
     */
    ITask setTimerPolicy(TimePolicyBean bean, IResultCallback callback);

    /**
     * 删除定时策略
     *
     * @param timingId 定时策略ID
     * @param callback 删除定时策略接口执行结果回调
     * @return ITask：任务执行对象
     */
    ITask deleteTimerPolicy(int timingId, IResultCallback callback);

    /**
     * 获取时间计划设置(布放撤防/定时开关/布放/撤防)
     *
     * @return 时间策略列表
     */
    List<TimePolicyBean> getTimePolicyInfo();

    /**
     * 设置告警策略
     *
     * @param bean     A.I.IOT策略对象
     * @param callback 设置A.I.IOT策略接口执行结果回调
     * @return ITask：任务执行对象
     */
    ITask setAlarmPolicy(com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean bean, IResultCallback callback);

    /**
     * 删除告警策略
     *
     * @param aiIoTTypeEnum 告警类型
     * @param type          SDK内部告警类型
     * @param id            告警策略ID
     * @param callback      删除告警策略接口执行结果回调
     * @return ITask：任务执行对象
     */
    ITask deleteAlarmPolicy(AIIoTTypeEnum aiIoTTypeEnum, long type, int id, IResultCallback callback);

    /**
     * 获取告警策略
     *
     * @return 告警策略列表
     */
    List<AlarmPolicyBean> getAlarmPolicyInfo();

    /**
     * 获取告警策略
     *
     * @param type 告警类型
     * @return 告警策略列表
     */
    List getAlarmPolicyInfo(AIIoTTypeEnum type);

    /**
     * 添加围栏坐标
     *
     * @param did      设备ID
     * @param lstPoint 点坐标列表
     * @param ability  检测能力类型
     * @param callback 围栏设置结果回调
     * @return 任务执行对象
     */
    ITask addFenceCoordinate(String did, List<FencePointBean> lstPoint, FenceDetectAbilityEnum ability, IModifyfenceResult callback);

    /**
     * 修改围栏属性或者名字
     *
     * @param did      设备ID
     * @param sId      围栏ID
     * @param ability  检测能力类型
     * @param lstPoint 围栏点坐标
     * @param callback 围栏设置结果回调
     * @return 任务执行对象
     */
    ITask changeFenceCoordinate(String did, int sId, FenceDetectAbilityEnum ability, List<FencePointBean> lstPoint, IResultCallback callback);

    /**
     * 围栏删除
     *
     * @param did        设备ID
     * @param lstFenceId 围栏ID列表
     * @param callback   围栏设置结果回调
     * @return 任务执行对象
     */
    ITask delFenceCoordinate(String did, List<FenceInfoBean> lstFenceId, IResultCallback callback);

    /**
     * 围栏获取ai配置
     *
     * @param did 设备ID
     * @return 围栏相关信息对象
     */
    FenceBean getFenceInfo(String did);

    /**
     * 查询录制类型策略
     *
     * @param type 时间策略类型
     * @return 符合类型的时间策略列表
     */
    List<TimePolicyBean> getRecordTimePolicy(RecordTypeTimeEnum type);

    /**
     * 设置录制类型策略
     *
     * @param bean     录制类型策略对象
     * @param callback 设置录制策略接口执行结果回调
     * @return ITask：任务执行对象
     */
    ITask setRecordTimerPolicy(TimePolicyBean bean, IResultCallback callback);
}
