/*
 * Reads and changes a camera device's motion-alarm policy through ZJViewerSdk. Each instance loads
 * the device's alarm policy list once, in init. The detection queries pick the motion policy out
 * of that list on first use and cache it in motionPolicy. They then parse its prop JSON into a
 * MotionProp on every call to check the motion, human and face entries. getPushType reads the push
 * flag from the first policy's first event instead, while setFaceDetection edits a policy freshly
 * built by the SDK's policy factory and saves it, leaving the list and cache of this instance
 * unchanged.
 */
package com.torrelia.framwork.manager

import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum
import com.evlevio.smarthome.viewer.constant.DefaultPolicyIDEnum
import com.evlevio.smarthome.viewer.constant.PushTypeEnum
import com.evlevio.smarthome.viewer.bean.output.EventOutputParam
import com.evlevio.smarthome.viewer.bean.prop.MotionProp.FaceBean
import com.evlevio.smarthome.viewer.bean.prop.MotionProp.MotionBean
import com.evlevio.smarthome.viewer.bean.prop.MotionProp
import com.evlevio.smarthome.viewer.util.JsonSerializer

/**
 * Motion Alarm Manager - handles all motion detection related operations
 */
class MotionAlarmManager(deviceId: String) {
    
    /**
     * Null until the first query. If no matching policy exists it stays null, and each later query
     * searches the list again.
     */
    private var motionPolicy: AlarmPolicyBean? = null
    private var alarmPolicies: List<AlarmPolicyBean>
    
    init {
        currentDeviceId = deviceId
        // Loaded once per instance, so a new instance is needed to read settings changed later.
        alarmPolicies = ZJViewerSdk.getInstance().newPolicyInstance(deviceId).getAlarmPolicyInfo()
    }
    
    /*=================== Private Helper Methods ===================*/
    
    /**
     * Find motion policy from alarm policies list
     */
    private fun findMotionPolicy(): AlarmPolicyBean? {
        if (alarmPolicies.isNotEmpty()) {
            for (policy in alarmPolicies) {
                // Both the IoT type and the default policy ID must match, and the first such
                // policy wins.
                if (policy.getIoTType() == AIIoTTypeEnum.MOTION.intValue() && 
                    policy.policyId == DefaultPolicyIDEnum.MOTION_ALARM.intValue()) {
                    return policy
                }
            }
        }
        return null
    }
    
    /**
     * Check if any detection is turned on (motion, human, or face detection)
     */
    fun isAnyDetectionEnabled(): Boolean {
        if (motionPolicy == null) {
            motionPolicy = findMotionPolicy()
        }
        
        // A prop that parses to null counts as no detection enabled.
        motionPolicy?.let { policy ->
            val prop = JsonSerializer.fromJson(policy.prop, MotionProp::class.java) as MotionProp?
            prop?.let { motionProp ->
                if (motionProp.motion?.status == true || 
                    motionProp.human?.status == true || 
                    motionProp.face?.status == true) {
                    return true
                }
            }
        }
        
        return false
    }
    
    /**
     * Get push notification type from alarm policies
     */
    fun getPushType(): PushTypeEnum {
        if (alarmPolicies.isNotEmpty()) {
            // Only the first policy and its first event are examined, whatever their type.
            alarmPolicies[0].getPolicyEventList()?.let { eventList ->
                if (eventList.isNotEmpty()) {
                    eventList[0].outputList.let { outputList ->
                        // Find EVENT type output
                        for (outputBean in outputList) {
                            // The first EVENT output decides the result. A param that fails to
                            // parse, or that has no push flag, gives CLOSE.
                            if (outputBean.getIoTType() == AIIoTTypeEnum.EVENT.intValue()) {
                                val param = JsonSerializer.fromJson(outputBean.param, EventOutputParam::class.java) as EventOutputParam?
                                return param?.getPushFlag() ?: PushTypeEnum.CLOSE
                            }
                        }
                    }
                }
            }
        }
        // PUSH_TXT is the fallback when there are no policies, no events or no EVENT output.
        return PushTypeEnum.PUSH_TXT
    }
    
    /**
     * Check if face detection is enabled
     */
    fun isFaceDetectionEnabled(): Boolean {
        if (motionPolicy == null) {
            motionPolicy = findMotionPolicy()
        }
        
        // A face entry that is missing, or whose status is not true, reports false.
        motionPolicy?.let { policy ->
            val prop = JsonSerializer.fromJson(policy.prop, MotionProp::class.java) as MotionProp?
            prop?.let { motionProp ->
                return motionProp.face?.status == true
            }
        }
        
        return false
    }
    
    /**
     * Check if any detection has been configured (motion, human, or face detection properties exist)
     */
    fun hasDetectionConfigured(): Boolean {
        if (motionPolicy == null) {
            motionPolicy = findMotionPolicy()
        }
        
        // What counts here is whether an entry exists, not its status: a face entry switched off
        // still returns true.
        motionPolicy?.let { policy ->
            val prop = JsonSerializer.fromJson(policy.prop, MotionProp::class.java) as MotionProp?
            prop?.let { motionProp ->
                return motionProp.motion != null || motionProp.human != null || motionProp.face != null
            }
        }
        
        return false
    }
    
    /**
     * Set face detection enabled/disabled
     */
    fun setFaceDetection(deviceId: String, enabled: Boolean) {
        // Uses the SDK factory's motion-alarm policy for the deviceId passed here, which need not
        // be the constructor's device. alarmPolicies and motionPolicy are not updated.
        val policy = ZJViewerSdk.getInstance().getPolicyFactoryInstance().createMotionAlarmPolicy(deviceId)
        val alarmPolicyBean = policy.getAlarmPolicyBean()
        
        var prop = JsonSerializer.fromJson(alarmPolicyBean.prop, MotionProp::class.java) as MotionProp?
        if (prop == null) {
            // A missing or unreadable prop starts as an empty MotionProp.
            prop = MotionProp(null)
        }
        
        val motion = prop.motion
        // An absent face entry is added, as the motion one is below, so the face setting is saved.
        val face = prop.face ?: FaceBean().also { prop.face = it }
        
        // Ensure motion is not null
        if (motion == null) {
            // A missing motion entry gets a default MotionBean, so the saved prop carries both
            // motion and face.
            prop.motion = MotionBean()
        }
        
        // Set face detection
        face.setStatus(if (enabled) "1" else "0")
        // The status is written as the string "1" or "0", while discernFlag takes the integer 1 or
        // 0. Both follow the same enabled flag.
        face.discernFlag = if (enabled) 1 else 0
        
        alarmPolicyBean.prop = JsonSerializer.toJson(prop)
        // Saved through a new policy instance for the same deviceId, with null as the second
        // argument.
        ZJViewerSdk.getInstance().newPolicyInstance(deviceId).setAlarmPolicy(alarmPolicyBean, null)
    }
    
    companion object {
        private var instance: MotionAlarmManager? = null
        private var currentDeviceId: String = ""
        
        /**
         * Create new instance for specific device
         */
        @JvmStatic
        fun create(deviceId: String): MotionAlarmManager {
            // Each call makes a new instance that loads its own policy list; nothing is reused
            // between calls.
            return MotionAlarmManager(deviceId)
        }
    }
}
