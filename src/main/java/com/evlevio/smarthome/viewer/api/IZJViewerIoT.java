package com.evlevio.smarthome.viewer.api;

import com.evlevio.smarthome.viewer.bean.config.InnerIoTInfo;
import com.evlevio.smarthome.viewer.bean.config.IoTHubInfo;
import com.evlevio.smarthome.viewer.callback.IAIIoTStatusCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;

import java.util.Map;

/**
 * 描述：IoT 设备的抽象和封装
 *
 */
public interface IZJViewerIoT {

    /**
     * 扫描 AI IoT 设备
     *
     * @param timeoutInSec   超时时间，单位Sec
     * @param resultCallback 结果回调
     */
    ITask searchAIIoT(int timeoutInSec, IResultCallback resultCallback);

    /**
     * 高级指令 iot 设置
     *
     * @param aiIoTTypeEnum iot类型
     * @param id            设备id
     * @param value         指令数据
     * @param resultCallback
     */
    ITask setAIIoTPropInHub(AIIoTTypeEnum aiIoTTypeEnum, long id, String value, IResultCallback resultCallback);

    /**
     * 高级指令 iot 设置
     *
     * @param aiIoTTypeEnum iot类型
     * @param id            设备id
     * @param value         指令数据
     * @param resultCallback
     */
    ITask setAIIoTPropInHub(AIIoTTypeEnum aiIoTTypeEnum, long id, Map value, IResultCallback resultCallback);

    /**
     * 设置开关状态：
     *
     * @param aiIoTTypeEnum iot类型
     * @param id            设备id
     * @param entity        false:0-OFF，true:1-ON
     * @param resultCallback
     */
    ITask setAIIoTOpenFlagInHub(AIIoTTypeEnum aiIoTTypeEnum, long id, boolean entity, IResultCallback resultCallback);

    /**
     * 设置设备名字：
     *
     * @param aiIoTTypeEnum iot类型
     * @param id            设备id
     * @param name          名字
     * @param resultCallback
     */
    ITask setAIIoTNameInHub(AIIoTTypeEnum aiIoTTypeEnum, long id, String name, IResultCallback resultCallback);

    /**
     * 移除设备：
     *
     * @param aiIoTTypeEnum iot类型
     * @param id            设备id
     * @param resultCallback
     */
    ITask removeAIIoTFromHub(AIIoTTypeEnum aiIoTTypeEnum, long id, IResultCallback resultCallback);

    /**
     * 添加设备：
     *
     * @param aiIoTTypeEnum iot类型
     * @param id            设备id
     * @param resultCallback
     */
    ITask addAIIoTToHub(AIIoTTypeEnum aiIoTTypeEnum, long id, IResultCallback resultCallback);

    /**
     * 移除所有设备：
     *
     * @param resultCallback
     */
    ITask removeAllAIIoTFromHub(IResultCallback resultCallback);

    /**
     * 获取AI IoT状态：
     */
    ITask getAIIoTStatus(IAIIoTStatusCallback aiIoTStatusCallback);

    /**
     * 获取设备能力集：
     *
     * @param resultCallback
     */
    ITask getDeviceAbility(String abilityKey, int type, IResultCallback resultCallback);

    /**
     * 获取IoTHub信息：
     */
    IoTHubInfo getIoTHubInfo();

    /**
     * 控制AI IoT：
     *
     * @param aiIoTTypeEnum iot设备类型
     * @param id            infoId
     * @param value         指令
     */
    ITask ctrlAIIotDevice(AIIoTTypeEnum aiIoTTypeEnum, long id, String value, IResultCallback resultCallback);

    /*
     * 获取内置iot信息
     */

    InnerIoTInfo getInnerIoTInfo();

    /**
     * 内置iot操作属性
     *
     * @param aiIoTTypeEnum iot类型
     * @param id            iot ID
     * @param value         iot操作指令
     */
    ITask setInIoTProp(AIIoTTypeEnum aiIoTTypeEnum, long id, String value, IResultCallback resultCallback);

    /**
     * 内置iot操作属性
     *
     * @param aiIoTTypeEnum iot类型
     * @param id            iot ID
     * @param remarkInfoMap iot操作指令
     */
    ITask setInIoTProp(AIIoTTypeEnum aiIoTTypeEnum, long id, Map remarkInfoMap, IResultCallback resultCallback);

    /**
     * 内置iot设置开关状态
     *
     * @param aiIoTTypeEnum iot类型
     * @param id            iot ID
     */
    ITask setInIoTOpenFlag(AIIoTTypeEnum aiIoTTypeEnum, long id, boolean isOpenFlag, IResultCallback resultCallback);

    /**
     * 内置iot业务设置
     *
     * @param aiIoTTypeEnum iot类型
     * @param id            iot ID
     */
    ITask setInIoTBuss(AIIoTTypeEnum aiIoTTypeEnum, long id, String dataArgs, IResultCallback resultCallback);
}
