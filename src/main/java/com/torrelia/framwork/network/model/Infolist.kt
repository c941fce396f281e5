package com.torrelia.framwork.network.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * One entry of a related package's info list (Relpkg.infolist). The code reads none of its fields;
 * it only passes the entries through a Parcel.
 */
@Keep
class Infolist() : Parcelable {
    @Suppress("UNUSED_PARAMETER")
    private constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Infolist> {
        override fun createFromParcel(parcel: Parcel): Infolist {
            return Infolist(parcel)
        }

        override fun newArray(size: Int): Array<Infolist?> {
            return arrayOfNulls(size)
        }
    }
}
