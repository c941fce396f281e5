/*
 * Holds one record of string, integer, list and nested Infolist and TagX values, and lets it pass
 * between Android components as a Parcelable. writeToParcel flattens the fields in declaration
 * order, and the private Parcel constructor reads them back in exactly that order, so the two must
 * always be changed together. CREATOR is what the platform calls to rebuild an instance.
 */
package com.torrelia.framwork.network.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Relpkg(
    val currency_symbol: String,
    val default: Int,
    val deviceBuyCount: Int,
    val freepkg: Int,
    val google_key: String,
    val infolist: List<Infolist>,
    val ios_key: String,
    val name: String,
    val number: Int,
    val packageid: Int,
    val pay: List<String>,
    val poid: String,
    val price: String,
    val showRelName: String,
    val showServiceCycle: Int,
    val show_price: String,
    val subscription: Int,
    val tag: TagX,
    val unit: String,
    val userBuyCount: Int
) : Parcelable {
    /**
     * Reads each value in the order writeToParcel wrote it. Each !! throws a NullPointerException
     * if a string or the string list comes back null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        mutableListOf<Infolist>().apply {
            // The element count comes before the elements. For example, a count of 2 makes two
            // Infolist objects read one after another.
            repeat(parcel.readInt()) {
                add(Infolist.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        TagX.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency_symbol)
        parcel.writeInt(default)
        parcel.writeInt(deviceBuyCount)
        parcel.writeInt(freepkg)
        parcel.writeString(google_key)
        parcel.writeInt(infolist.size)
        infolist.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(ios_key)
        parcel.writeString(name)
        parcel.writeInt(number)
        parcel.writeInt(packageid)
        parcel.writeStringList(pay)
        parcel.writeString(poid)
        parcel.writeString(price)
        parcel.writeString(showRelName)
        parcel.writeInt(showServiceCycle)
        parcel.writeString(show_price)
        parcel.writeInt(subscription)
        // The tag is written inline with no null marker, so the reader calls TagX.CREATOR directly
        // at this position.
        tag.writeToParcel(parcel, flags)
        parcel.writeString(unit)
        parcel.writeInt(userBuyCount)
    }


    /**
     * Returns 0 because no file descriptors are among the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Relpkg> {
        override fun createFromParcel(parcel: Parcel): Relpkg {
            return Relpkg(parcel)
        }

        /**
         * The slots start null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<Relpkg?> {
            return arrayOfNulls(size)
        }
    }
}
