package com.torrelia.hubiotmodule.camera_device.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The time window in which a device's push notices are sent: start and end in seconds of the day,
 * the weekday bitmask, and spanFlag when the end runs into the next day. All zero means no window.
 */
class NoticeTimeModel(
    var startTime: Int = 0,
    var endTime: Int = 0,
    var weekFlag: Int = 0,
    var spanFlag: Boolean = false
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(startTime)
        dest.writeInt(endTime)
        dest.writeInt(weekFlag)
        dest.writeInt(if (spanFlag) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoticeTimeModel> = object : Parcelable.Creator<NoticeTimeModel> {
            override fun createFromParcel(source: Parcel): NoticeTimeModel =
                NoticeTimeModel(source.readInt(), source.readInt(), source.readInt(), source.readInt() == 1)

            override fun newArray(size: Int): Array<NoticeTimeModel?> = arrayOfNulls(size)
        }
    }
}
