/*
 * Carries one purchasable package's price, store keys, purchase counts and display fields, and
 * lets it travel between Android components as a Parcelable. The secondary constructor reads
 * values in exactly the order writeToParcel writes them, and nested Relpkg and TagX are each
 * preceded by an int flag (0 for null, 1 for present). Equality and hashing use only google_key,
 * number and poid, so beans that differ in price or display text still match in sets and maps.
 */
package com.torrelia.framwork.network.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep//禁止混淆
data class PayInfoBean(
    var currency_symbol: String = "",
    var default: Int = 0,
    var deviceBuyCount: Int = 0,
    var freepkg: Int = 0,
    var google_key: String = "",
    var ios_key: String = "",
    var name: String = "",
    var number: Int = 0,
    var packageid: String = "",
    var order_type_id: Int = 0,
    var pay: List<String>? = null,
    var poid: String = "",
    var price: String = "",
    var relpkg: Relpkg? = null,
    var showRelName: String = "",
    var showServiceCycle: Int = 0,
    var showType: Int = 0,
    var show_price: String = "",
    var subscription: Int = 0,
    var tag: TagX? = null,
    var unit: String = "",
    var updatetime: String = "",
    var userBuyCount: Int = 0,
    var serviceCycleName: String = "",
    var canTrialBuy: Int = 0,
    var billType: String = "",
) : Parcelable {
 /**
  * Prints only nine fields, so two beans that differ elsewhere, such as in pay or show_price, can
  * print the same text.
  */
 override fun toString(): String {
     return  "name:$name,packageid:$packageid,tag:$tag,showRelName:$showRelName,showType:$showType,poid:$poid,deviceBuyCount:$deviceBuyCount,price:$price,order_type_id:$order_type_id"
}
 /**
  * Identity is checked first, then type; because the three compared fields are var, changing one
  * while the bean sits in a hash-based collection stops it being found there.
  */
 override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is PayInfoBean) {
            false
        } else google_key == other.google_key && number == other.number && poid == other.poid
    }

    /**
     * Uses the same three fields as equals so equal beans hash alike; with g as google_key's hash
     * it equals 31*31*g + 31*number + poid's hash, so number 2 adds 62.
     */
    override fun hashCode(): Int {
        return (31 * google_key.hashCode() + number) * 31 + poid.hashCode()
    }


    /**
     * Arguments follow the primary constructor's parameter order, which also matches the write
     * order; a nested object is read only when its flag is nonzero, and pay may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.createStringArrayList(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { relpkg -> if (relpkg == 0) null else Relpkg.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt().let { tag -> if (tag == 0) null else TagX.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
    ) {
    }

    /**
     * Any new field must be written here at the same position it is read in the Parcel
     * constructor, or every later value is read shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency_symbol)
        parcel.writeInt(default)
        parcel.writeInt(deviceBuyCount)
        parcel.writeInt(freepkg)
        parcel.writeString(google_key)
        parcel.writeString(ios_key)
        parcel.writeString(name)
        parcel.writeInt(number)
        parcel.writeString(packageid)
        parcel.writeInt(order_type_id)
        parcel.writeStringList(pay)
        parcel.writeString(poid)
        parcel.writeString(price)
        // The flag tells the reader whether a Relpkg body follows, since a null cannot be parceled
        // through writeToParcel.
        if (relpkg == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            relpkg?.writeToParcel(parcel, flags)
        }
        parcel.writeString(showRelName)
        parcel.writeInt(showServiceCycle)
        parcel.writeInt(showType)
        parcel.writeString(show_price)
        parcel.writeInt(subscription)
        if (tag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tag?.writeToParcel(parcel, flags)
        }
        parcel.writeString(unit)
        parcel.writeString(updatetime)
        parcel.writeInt(userBuyCount)
        parcel.writeString(serviceCycleName)
        parcel.writeInt(canTrialBuy)
        parcel.writeString(billType)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field Android looks up to rebuild
     * the class from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PayInfoBean> {
        override fun createFromParcel(parcel: Parcel): PayInfoBean {
            return PayInfoBean(parcel)
        }

        /**
         * The framework fills the null slots itself.
         */
        override fun newArray(size: Int): Array<PayInfoBean?> {
            return arrayOfNulls(size)
        }
    }

}
