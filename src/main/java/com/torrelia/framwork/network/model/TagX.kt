package com.torrelia.framwork.network.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * The labels the cloud attaches to a package: the corner label (leftSubscript) and the two price
 * texts (type2: the original price, type3: the price per day).
 */
@Keep
data class TagX(
    var leftSubscript: String? = null,
    var type2: String? = null,
    var type3: String? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(leftSubscript)
        parcel.writeString(type2)
        parcel.writeString(type3)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TagX> {
        override fun createFromParcel(parcel: Parcel): TagX {
            return TagX(parcel)
        }

        override fun newArray(size: Int): Array<TagX?> {
            return arrayOfNulls(size)
        }
    }
}
