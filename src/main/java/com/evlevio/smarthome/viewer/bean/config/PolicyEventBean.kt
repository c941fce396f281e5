/*
 * Holds one automation policy: a weekly schedule (day bitmask, start and end seconds, and a
 * cross-midnight flag), an on/off state, and lists of fences, scenes, triggers and outputs.
 * Identity rests on eventId alone, so equality and hashing ignore the schedule and the lists.
 * writeToParcel and CREATOR must handle the fields in the same order. Each list is written as a
 * count followed by its elements. Fences and outputs carry a class header through writeParcelable,
 * while scenes and triggers are written and read through their own methods without one.
 */
package com.evlevio.smarthome.viewer.bean.config

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.evlevio.smarthome.viewer.bean.output.OutputBean
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum
import java.util.Objects

/**
 * @FileName: PolicyEventBean
 * @Descriptions: 策略模型底层数据类
 */
@Keep
data class PolicyEventBean(
    // 事件id
    var eventId: Int = 0,
    // 0: 不生效, 星期日 1<<0; 星期一 1<<1; 星期二 1<<2; 星期三 1<<3;
    // 星期四 1<<4; 星期五 1<<5; 星期六 1<<6  bit
    var weekFlag: Int = 127,
    // 策略生效时间范围，开始时间 秒(当天0点所过秒数)
    var startTime: Int = 0,
    // 策略生效时间范围，结束时间 秒(当天0点所过秒数)
    var endTime: Int = 24 * 60 * 60 - 1,
    // 时间跨天标识 0 不跨天， 1 跨天
    var spanFlag: Boolean = false,
    // 0-关闭，1-开启
    var openFlag: Int = 0,
    // 触发围栏对象列表(ai 与围栏组合触发时会有)
    var fenceList: MutableList<FenceInfoBean> = mutableListOf(),
    // 执行场景列表，支持多个
    var sceneList: MutableList<SceneIDBean> = mutableListOf(),
    // 触发事件，可以是围栏，ai事件，门铃事件；支持多个
    var triggerList: MutableList<TriggerInfoBean> = mutableListOf(),
    // 输出对象，可以是延迟/推送通知/拍照/局域网通知/录像(支持多个)
    var outputList: MutableList<OutputBean> = mutableListOf()
) : Parcelable, Cloneable {

    /**
     * 获取特定iot类型的输出结构
     */
    fun getEventOutputBean(iotType: AIIoTTypeEnum): OutputBean? {
        // Returns the first output whose IoT type matches; null when the list is empty or nothing
        // matches.
        for (bean in outputList) {
            if (iotType.intValue() == bean.getIoTType()) {
                return bean
            }
        }
        return null
    }

    fun setOpenFlag(openFlag: Boolean) {
        // Stores true as 1 and false as 0; isOpenFlag treats only 1 as open, so any other value,
        // such as 2 read from a parcel, counts as closed.
        this.openFlag = if (openFlag) {
            1
        } else {
            0
        }
    }

    fun isOpenFlag(): Boolean {
        return openFlag == 1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PolicyEventBean) return false
        // Two beans with the same eventId are equal even if every other field differs, so a set
        // keeps only one of them.
        return eventId == other.eventId
    }

    override fun hashCode(): Int {
        // Hashes only eventId to stay consistent with equals.
        return Objects.hash(eventId)
    }

    /**
     * 重写toString方法
     */
    override fun toString(): String {
        // The fence, scene and trigger lists are not printed.
        return "PolicyEventBean{" +
                "eventId=" + eventId +
                ", weekFlag=" + weekFlag +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", spanFlag=" + spanFlag +
                ", openFlag=" + openFlag +
                ", outputList=" + outputList +
                '}'
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Object.clone makes a shallow copy, so the copy shares the same list instances and
        // changes to its lists show up in the original.
        return super.clone()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(eventId)
        out.writeInt(weekFlag)
        out.writeInt(startTime)
        out.writeInt(endTime)
        // The reader turns any non-zero value back into true.
        out.writeInt(if (spanFlag) 1 else 0)
        out.writeInt(openFlag)
        // The count comes first so the reader knows how many elements follow, for example 2 then
        // two fences.
        out.writeInt(fenceList.size)
        fenceList.forEach {
            out.writeParcelable(it, flags)
        }
        out.writeInt(sceneList.size)
        sceneList.forEach {
            // Written with no class header, so the reader must call SceneIDBean.CREATOR directly
            // at this same position.
            it.writeToParcel(out, flags)
        }
        out.writeInt(triggerList.size)
        triggerList.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(outputList.size)
        outputList.forEach {
            // writeParcelable records the concrete class, so readParcelable can rebuild whatever
            // OutputBean type was written.
            out.writeParcelable(it, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PolicyEventBean> = object : Parcelable.Creator<PolicyEventBean> {
            override fun createFromParcel(parcel: Parcel): PolicyEventBean {
                // Reads match writeToParcel field by field; reordering either side shifts every
                // value after the change.
                val eventId = parcel.readInt()
                val weekFlag = parcel.readInt()
                val startTime = parcel.readInt()
                val endTime = parcel.readInt()
                val spanFlag = parcel.readInt() != 0
                val openFlag = parcel.readInt()
                val fenceListSize = parcel.readInt()
                val fenceList = ArrayList<FenceInfoBean>(fenceListSize).apply {
                    for (index in 0 until fenceListSize) {
                        // Resolves the recorded class with this class's loader; the !! throws if a
                        // null entry comes back.
                        add(parcel.readParcelable<FenceInfoBean>(PolicyEventBean::class.java.classLoader)!!)
                    }
                }
                val sceneListSize = parcel.readInt()
                val sceneList = ArrayList<SceneIDBean>(sceneListSize).apply {
                    for (index in 0 until sceneListSize) {
                        // Reads the headerless form that writeToParcel wrote for each scene.
                        add(SceneIDBean.CREATOR.createFromParcel(parcel))
                    }
                }
                val triggerListSize = parcel.readInt()
                val triggerList = ArrayList<TriggerInfoBean>(triggerListSize).apply {
                    for (index in 0 until triggerListSize) {
                        add(TriggerInfoBean.CREATOR.createFromParcel(parcel))
                    }
                }
                val outputListSize = parcel.readInt()
                val outputList = ArrayList<OutputBean>(outputListSize).apply {
                    for (index in 0 until outputListSize) {
                        add(parcel.readParcelable<OutputBean>(PolicyEventBean::class.java.classLoader)!!)
                    }
                }
                // The fresh ArrayLists become the bean's mutable lists.
                return PolicyEventBean(
                    eventId = eventId,
                    weekFlag = weekFlag,
                    startTime = startTime,
                    endTime = endTime,
                    spanFlag = spanFlag,
                    openFlag = openFlag,
                    fenceList = fenceList,
                    sceneList = sceneList,
                    triggerList = triggerList,
                    outputList = outputList
                )
            }

            override fun newArray(size: Int): Array<PolicyEventBean?> {
                // Builds an empty array of the requested size for the Parcelable framework.
                return arrayOfNulls(size)
            }
        }
    }
}
