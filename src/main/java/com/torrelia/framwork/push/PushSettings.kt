/*
 * Base class for push settings, holding a list of event type codes and a check of whether the app
 * may post notifications. The companion keeps shared state: four mutable flags exposed as plain
 * Java static fields, with fullScreenAlert starting true and the others false, plus one lazily
 * created instance. The notification check reads the app-ops mode through reflection and treats
 * any reflective failure as "not enabled". Subclasses may override the check and read or change
 * eventList.
 */
package com.torrelia.framwork.push

import android.app.AppOpsManager
import android.content.Context
import java.lang.reflect.InvocationTargetException
import kotlin.jvm.JvmField

/**
 * 推送设置基类
 *
 */
open class PushSettings {

    /**
     * 事件类型列表
     */
    protected var eventList: ArrayList<Int>? = ArrayList()

    /**
     * Runs on every construction, before any subclass initializer, so a subclass always starts
     * with this list filled in insertion order.
     */
    init {
        eventList!!.add(100000)
        eventList!!.add(100010)
        eventList!!.add(100011)
        eventList!!.add(100001)
        eventList!!.add(101)
        eventList!!.add(201)
        eventList!!.add(301)
        eventList!!.add(100001)
        eventList!!.add(3400)
        eventList!!.add(100100)
        eventList!!.add(100002)
        eventList!!.add(101500)
        eventList!!.add(101600)
        eventList!!.add(100021)
        eventList!!.add(101201)
        eventList!!.add(801)
        eventList!!.add(901)
        eventList!!.add(100020)
        eventList!!.add(103401)
        eventList!!.add(100015)
        eventList!!.add(103700)
        eventList!!.add(200002)
        eventList!!.add(200003)
        eventList!!.add(3401)
        eventList!!.add(101206)
        eventList!!.add(103701)
        eventList!!.add(109900)
    }

    /**
     * 获取通知权限状态
     * @param context 上下文
     * @return 是否开启通知
     */
    open fun isNotificationEnabled(context: Context): Boolean {
        val mAppOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mApplicationInfo = context.applicationInfo
        val mPackageName = context.applicationContext.packageName
        val mUid = mApplicationInfo.uid
        try {
            // checkOpNoThrow(int, int, String) and the int field OP_POST_NOTIFICATION are looked
            // up by name at run time. The field is static, so the object passed to get is ignored.
            val mAppOpsClass = Class.forName(AppOpsManager::class.java.name)
            val mCheckOpNoThrowMethod = mAppOpsClass.getMethod(
                "checkOpNoThrow", *arrayOf(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java
                )
            )
            val modeField = mAppOpsClass.getDeclaredField("OP_POST_NOTIFICATION")
            val value = modeField[Int::class.javaPrimitiveType]//int 类型
            // A mode of 0 counts as allowed; any other mode returned for this uid and package
            // gives false.
            return mCheckOpNoThrowMethod.invoke(
                mAppOps,
                value,
                mUid,
                mPackageName
            ) as Int == 0 //==0 检测通知是否打开

        } catch (e: ClassNotFoundException) {
            // Each listed reflection failure is printed and falls through to return false, so a
            // state that cannot be read is reported as disabled.
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        return false
    }

    companion object {
        @JvmField
        var weakNotice = false
        @JvmField
        var isVoiceSwitch = false
        @JvmField
        var isVibrationSwitch = false
        @JvmField
        var fullScreenAlert = true

        /**
         * SYNCHRONIZED lazy creates exactly one base PushSettings on the first getInstance call,
         * never a subclass.
         */
        private val settings : PushSettings by lazy (LazyThreadSafetyMode.SYNCHRONIZED){ PushSettings() }
        fun getInstance(): PushSettings = settings
    }
}
