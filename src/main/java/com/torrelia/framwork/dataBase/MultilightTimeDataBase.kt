package com.torrelia.framwork.dataBase

import android.os.Parcel
import android.os.Parcelable
import com.evlevio.smarthome.viewer.bean.output.OutputBean

/**
 * One white-light schedule row of a device: its start ("HH:mm"), its length in hours, the weekday
 * bitmask and its text, whether it is switched on, the lamp outputs it drives and the timer policy
 * that holds it on the device. A new row starts switched on. It is handed between screens as a
 * Parcelable and kept as JSON for old devices.
 */
class MultilightTimeDataBase() : Parcelable {
    var deviceID: String? = null
    var weekText: String? = null
    var duration: String? = null
    var hourAndMinute: String? = null
    var weekCode: Int = 0
    var isOpenFlag: Boolean = true
    var outputList: ArrayList<OutputBean>? = null
    var policyId: Int = 0

    /** The same switch as isOpenFlag, under the name the time slot screen uses. */
    var openFlag: Boolean
        @JvmName("openFlagValue") get() = isOpenFlag
        @JvmName("openFlagSet") set(value) {
            isOpenFlag = value
        }

    private constructor(source: Parcel) : this() {
        deviceID = source.readString()
        weekText = source.readString()
        duration = source.readString()
        hourAndMinute = source.readString()
        weekCode = source.readInt()
        isOpenFlag = source.readInt() == 1
        outputList = source.createTypedArrayList(OutputBean.CREATOR)
        policyId = source.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deviceID)
        dest.writeString(weekText)
        dest.writeString(duration)
        dest.writeString(hourAndMinute)
        dest.writeInt(weekCode)
        dest.writeInt(if (isOpenFlag) 1 else 0)
        dest.writeTypedList(outputList)
        dest.writeInt(policyId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultilightTimeDataBase> = object : Parcelable.Creator<MultilightTimeDataBase> {
            override fun createFromParcel(source: Parcel): MultilightTimeDataBase = MultilightTimeDataBase(source)

            override fun newArray(size: Int): Array<MultilightTimeDataBase?> = arrayOfNulls(size)
        }
    }
}
