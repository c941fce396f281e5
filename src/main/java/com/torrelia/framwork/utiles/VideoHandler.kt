/*
 * Builds updated JSON for a camera's built-in lamp plugin. Its buss string holds a
 * LightControlBuss with a current mode id, custom brightness and colour temperature, and a list of
 * up to six named scene modes. Each edit method deserializes whiteLampInfo.buss into a new bean,
 * changes it and returns the Gson JSON. When a change is refused, it shows a toast and returns an
 * empty string instead. None of the edit methods write the result back, so the caller must store
 * it. Mode ids are the strings "1" to "6", and curModeId "0" is the custom mode, whose values are
 * kept on the bean itself.
 */
package com.torrelia.framwork.utiles

import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.InnerIoTBean
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum
import com.google.gson.Gson
import com.hm.base.BaseApplication
import com.torrelia.framwork.R
import com.torrelia.framwork.bean.prop.LightControlBuss
import com.torrelia.framwork.bean.prop.LightControlMode
import com.evlevio.smarthome.viewer.util.JsonSerializer

object VideoHandler {

    /**
     * Returns the lowest id from "1" to "6" that is not already used; for example, used ids "1"
     * and "3" give "2". If all six are used, retList is empty and retList[0] throws, so callers
     * must first check that fewer than six modes exist, as addScene does.
     */
    private fun nextFreeModeId(list: List<LightControlMode>): String {
        // 取1-6中没有占用的id
        val retList = mutableListOf<String>()
        for (i in 1..6) {
            retList.add("$i")
        }
        for (mode in list) {
            retList.remove(mode.modeId)
        }
        return retList[0]
    }

    /**
     * There is no break, so with duplicate ids the last matching index is returned; -1 means the
     * id was not found.
     */
    private fun indexOfModeId(modeNumber: String, list: List<LightControlMode>): Int {
        var index = -1
        for (i in list.indices) {
            if (list[i].modeId == modeNumber) {
                index = i
            }
        }
        return index
    }

    /**
     * Reports the result of the setInIoTBuss call in initDefaultScene as a short toast.
     */
    internal class SceneCallback : IResultCallback {
        override fun onSuccess() {
            ToastUtils.showShortBottom("还原成功")
        }

        override fun onError(errorCode: Int) {
            ToastUtils.showShortBottom("保存失败")
        }
    }

    /**
     * 添加一个场景
     */
    fun addScene(
        whiteLampInfo: InnerIoTBean,
        newName: String,
        brightnessVal: Int,
        colorTemperature: Int
    ): String {
        var curModeId: String
        // 场景名称重复提示、超规格提示
        val srcBuss = whiteLampInfo.buss  // 获取插件初始buss
        val modeList = mutableListOf<LightControlMode>()
        // An empty or null buss skips to the final return "" without showing any toast.
        if (!srcBuss.isNullOrEmpty()) {
            val srcBean = JsonSerializer.deSerialize(srcBuss, LightControlBuss::class.java)
            if (srcBean.modeList.isNotEmpty()) {
                modeList.addAll(srcBean.modeList)
            }
            for (mode in modeList) {
                // Names are compared exactly and case-sensitively, so "Mode1" and "mode1" can both
                // exist.
                if (newName == mode.name) {
                    ToastUtils.showShortBottom(
                        BaseApplication.getInstance().resources.getString(R.string.scene_name_repeat_tip)
                    )
                    return ""
                }
            }
            // The limit of six matches the id pool in nextFreeModeId; checking here keeps that
            // call from running out of ids.
            if (modeList.size >= 6) {
                ToastUtils.showShortBottom(
                    BaseApplication.getInstance().resources.getString(R.string.scene_size_max_six_tip)
                )
                return ""
            }
            val randModeId = nextFreeModeId(modeList)
            curModeId = randModeId
            // 成功后更新buss，此处暂不上buss
            modeList.add(LightControlMode(curModeId, newName, "$brightnessVal", "$colorTemperature"))

            // The return inside let exits addScene itself and returns the whole bean, with the new
            // mode set as current.
            srcBean.let {
                it.curModeId = curModeId
                it.modeList = modeList
                return Gson().toJson(it)
            }

        }
        return ""
    }

    /**
     * 删除场景
     */
    fun deleteScene(whiteLampInfo: InnerIoTBean, modeId: String): String {
        val srcBuss = whiteLampInfo.buss  // 获取插件初始buss
        // A missing buss, an empty mode list or an unknown id all end at the not-found toast
        // below.
        if (!srcBuss.isNullOrEmpty()) {
            val srcBean = JsonSerializer.deSerialize(srcBuss, LightControlBuss::class.java)
            if (srcBean.modeList.isNotEmpty()) {
                //删除
                val modifyIndex = indexOfModeId(modeId, srcBean.modeList)
                if (modifyIndex > -1) {
                    srcBean.modeList.removeAt(modifyIndex)
                }
                //更新当前modeID
                if (srcBean.curModeId == modeId) {
                    // Deleting the scene that is currently selected switches back to the custom
                    // mode "0".
                    srcBean.curModeId = "0"
                }
                // 成功后更新buss
                if (modifyIndex > -1) {
                    // JSON is returned only when a mode was removed; otherwise this local bean is
                    // discarded.
                    return Gson().toJson(srcBean)
                }
            }
        }
        ToastUtils.showShortBottom("删除的灯光场景不存在")
        return ""
    }

    /**
     * 编辑场景
     */
    fun editScene(
        whiteLampInfo: InnerIoTBean,
        modeId: String,
        newName: String,
        brightnessVal: Int,
        colorTemperature: Int
    ): String {
        // 场景名称重复提示
        val srcBuss: String? = whiteLampInfo.buss  // 获取插件初始buss
        if (!srcBuss.isNullOrEmpty()) {
            val srcBean = JsonSerializer.deSerialize(srcBuss, LightControlBuss::class.java)
            if (srcBean.modeList.isNotEmpty()) {
                //修改
                var modifyIndex = -1
                // One pass both updates the target and checks the other modes. Any other mode with
                // the same name, or the same brightness and colour temperature, makes the method
                // return "" and discards the partly edited bean. The target itself is not checked,
                // so saving it with unchanged values is allowed.
                for (i in srcBean.modeList.indices) {
                    val mode = srcBean.modeList[i]
                    if (modeId == mode.modeId) {
                        modifyIndex = i
                        mode.name = newName
                        mode.brightness = "$brightnessVal"
                        mode.colorTemperature = "$colorTemperature"
                    } else {
                        if (newName == mode.name) {
                            ToastUtils.showShortBottom(
                                BaseApplication.getInstance().resources
                                    .getString(R.string.scene_name_repeat_tip)
                            )
                            return ""
                        }
                        // Stored values are strings, and toInt throws NumberFormatException if one
                        // is not a whole number.
                        if (brightnessVal == mode.brightness.toInt() && colorTemperature == mode.colorTemperature.toInt()) {
                            ToastUtils.showShortBottom(
                                BaseApplication.getInstance().resources
                                    .getString(R.string.repetition_of_light_value)
                            )
                            return ""
                        }
                    }
                }
                // 被编辑的ModeID在srcBean中找不到实际不存在
                if (modifyIndex > -1) {
                    //更新当前modeID
                    srcBean.curModeId = modeId
                    // Editing a scene also makes it the current mode.
                    return Gson().toJson(srcBean)
                }
            }
        }
        ToastUtils.showShortBottom("编辑的灯光场景不存在")
        return ""

    }

    /**
     * 应用和取消恢复
     * 根据旧meid获得新modeid,应用的时候，需要更新不会被删除的备份场景中的对应场景
     */
    fun applyCancelRestore(
        cancelRestoreBuss: LightControlBuss,
        whiteLampInfo: InnerIoTBean
    ): String {


        // Restores values from the backup cancelRestoreBuss into the current buss. For example, if
        // the backup's curModeId is "3" and mode 3 exists in both lists, mode 3 gets the backup's
        // brightness and colour temperature and "3" stays current. If mode 3 is missing from
        // either list, the current mode becomes "0".
        val srcBuss: String? = whiteLampInfo.buss
        if (!srcBuss.isNullOrEmpty()) {
            val srcBean: LightControlBuss = JsonSerializer.deSerialize(srcBuss, LightControlBuss::class.java)
            //根据旧id查找新id index和id相同
            val oldCurModeid: String = cancelRestoreBuss.curModeId
            var curModeId: String = oldCurModeid

            // With an empty current mode list, the bean is returned unchanged, so neither the mode
            // id nor the custom values are restored.
            if (srcBean.modeList.isNotEmpty()) {
                var modeIdIndex = -1
                var needFindDefault = true
                //能找到新的ModeId
                if (oldCurModeid != "0") {
                    modeIdIndex = indexOfModeId(oldCurModeid, srcBean.modeList)
                    if (modeIdIndex > -1) {
                        //保存备份的场景
                        if (cancelRestoreBuss.modeList.isNotEmpty()) {
                            val oldModeIdIndex =
                                indexOfModeId(oldCurModeid, cancelRestoreBuss.modeList)
                            if (oldModeIdIndex > -1) {
                                val oldMode = cancelRestoreBuss.modeList[oldModeIdIndex]
                                srcBean.modeList[modeIdIndex].apply {
                                    brightness = oldMode.brightness
                                    colorTemperature = oldMode.colorTemperature
                                }
                                needFindDefault = false
                            }
                        }
                    }
                }
                //没找到则使用自定义
                if (needFindDefault) {
                    curModeId = "0"
                }
                //更新id
                srcBean.curModeId = curModeId
                //更新自定义初始数值
                srcBean.brightness = cancelRestoreBuss.brightness
                srcBean.colorTemperature = cancelRestoreBuss.colorTemperature
            }
            return Gson().toJson(srcBean)
        }
        // Only a missing buss gives an empty string here, and no toast is shown.
        return ""
    }

    /**
     * 更新场景
     */
    fun updateSceneValues(
        whiteLampInfo: InnerIoTBean,
        modeId: String,
        newName: String,
        brightnessVal: Int,
        colorTemperature: Int
    ): String {
        val srcBuss: String? = whiteLampInfo.buss  // 获取插件初始buss
        if (!srcBuss.isNullOrEmpty()) {
            val srcBean = JsonSerializer.deSerialize(srcBuss, LightControlBuss::class.java)
            if (srcBean.modeList.isNotEmpty()) {
                //修改
                var modifyIndex = -1
                // Unlike editScene, this makes no duplicate-name or duplicate-value checks; every
                // mode with a matching id is overwritten.
                for (i in srcBean.modeList.indices) {
                    val mode = srcBean.modeList[i]
                    if (modeId == mode.modeId) {
                        modifyIndex = i
                        mode.name = newName
                        mode.brightness = "$brightnessVal"
                        mode.colorTemperature = "$colorTemperature"
                    }
                }
                // 被编辑的ModeID在srcBean中找不到实际不存在
                if (modifyIndex > -1) {
                    //更新当前modeID
                    srcBean.curModeId = modeId
                    return Gson().toJson(srcBean)
                }
            }
        }
        ToastUtils.showShortBottom("编辑的灯光场景不存在")
        return ""
    }

    /**
     * 找到摄像头的白光灯插件信息
     */
    fun findInnerLamp(deviceId: String): InnerIoTBean? {
        // Requests a new IoT instance from the SDK on every call. Returns the first plugin of type
        // INNER_LAMP, or null when there is none.
        val session = ZJViewerSdk.getInstance().newIoTInstance(deviceId)
        val iotBeans = session.innerIoTInfo.ioTList

        var whiteLampBean: InnerIoTBean?
        whiteLampBean = null
        for (bean in iotBeans) {
            if (bean.ioTType == AIIoTTypeEnum.INNER_LAMP) {
                whiteLampBean = bean
                break
            }
        }
        return whiteLampBean
    }


    /**
     * 当前情景模式发生变化时，需要同步modeId
     * 同步场景值
     */
    fun setCurrentMode(
        whiteLampInfo: InnerIoTBean,
        modeId: String,
        brightnessVal: String,
        colorTemperatureVal: String,
    ): String {
        var json = ""
        val srcBuss = whiteLampInfo.buss  // 获取插件初始buss
        val srcBean: LightControlBuss
        // Brightness and colour temperature are taken from the arguments only for the custom mode
        // "0"; for a scene id, the existing buss keeps its stored custom values.
        if (!srcBuss.isNullOrEmpty()) {
            srcBean = JsonSerializer.deSerialize(srcBuss, LightControlBuss::class.java)
            srcBean.let {
                it.curModeId = modeId
                //自定义模式(0)时同步数值
                if (modeId == "0") {
                    it.brightness = brightnessVal
                    it.colorTemperature = colorTemperatureVal
                }
            }
        } else { //插件不存在则创建
            // With no buss yet, a bean is created without a mode list; for a scene id, both custom
            // values are set to "100" instead of the values passed in.
            srcBean = LightControlBuss(
                modeId,
                if (modeId != "0") "100" else brightnessVal,
                if (modeId != "0") "100" else colorTemperatureVal
            )
        }
        json = Gson().toJson(srcBean)
        return json
    }

    /**
     * Sends the device a buss containing a single scene, "1" named Mode1 at 100/100, selected as
     * current, with custom values also 100/100. The result is reported through SceneCallback
     * toasts.
     */
    fun initDefaultScene(deviceId: String) {
        //初始场景
        val initModeList = mutableListOf<LightControlMode>()
        initModeList.add(LightControlMode("1", "Mode1", "100", "100"))
        val lightControlBuss = LightControlBuss("1", "100", "100", initModeList)
        val json: String = Gson().toJson(lightControlBuss)
        ZJViewerSdk.getInstance().newIoTInstance(deviceId)
            .setInIoTBuss(AIIoTTypeEnum.INNER_LAMP, 0L, json, SceneCallback())
    }
}
