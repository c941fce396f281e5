/*
 * Holds one sub-device entry of an NVR: channel, state and protocol codes, name, IP, ID, firmware,
 * offline time, selection and an auth flag. It crosses Android component boundaries as a
 * Parcelable. writeToParcel and createFromParcel must keep the same field order. Equality rests
 * only on IP and ID.
 */
package com.evlevio.smarthome.viewer.bean.config

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import marker.Marker

import com.evlevio.smarthome.viewer.constant.SubDeviceProtoEnum
import com.evlevio.smarthome.viewer.constant.SubDeviceStatusEnum

@Keep
@Marker
data class NvrSubDevInfoBean(
    /**
     * channel ID
     */
    var channelID: Int = 0,
    /**
     * 子设备状态
     * @see SubDeviceStatusEnum
     */
    var subDevState: Int = 0,
    /**
     * 子设备接入协议类型
     * @see SubDeviceProtoEnum
     */
    var subDevAccessProto: Int = 0,
    /**
     * 子设备名称
     */
    var subDevName: String = "",
    /**
     * 子设备IP
     */
    var subDevIP: String = "",
    /**
     * 子设备ID
     */
    var subDevID: String = "",
    /**
     * 子设备固件版本
     */
    var firmwareVersion: String = "",
    /**
     * 子设备离线时间
     */
    var offlineTime: String = "",
    /**
     * 是否选择
     */
    var isSelect: Boolean = false,

    private var needAuth: Int = 0
) : Parcelable {
    /**
     * Declared in the body, so it is not written to the parcel and not part of copy() or
     * toString(). A parceled copy always has it empty.
     */
    var originSubDevId: String = ""

    /**
     * Two entries with the same IP and ID are equal even if channel, state or name differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NvrSubDevInfoBean) return false
        if (subDevIP != other.subDevIP) return false
        if (subDevID != other.subDevID) return false
        return true
    }

    /**
     * Combines the same two fields as equals, 31 * IP hash + ID hash, so hashed collections stay
     * consistent.
     */
    override fun hashCode(): Int {
        var result = subDevIP.hashCode()
        result = 31 * result + subDevID.hashCode()
        return result
    }

    fun getSubDevState(): SubDeviceStatusEnum = SubDeviceStatusEnum.valueOfInt(subDevState)

    fun getSucDevAccessProto(): SubDeviceProtoEnum = SubDeviceProtoEnum.valueOfInt(subDevAccessProto)

    /**
     * Only the value 1 means true; 0, 2 or -1 all give false.
     */
    fun isNeedAuth(): Boolean {
        return needAuth == 1
    }

    fun setNeedAuth(needAuth: Int) {
        this.needAuth = needAuth
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(channelID)
            writeInt(subDevState)
            writeInt(subDevAccessProto)
            writeString(subDevName)
            writeString(subDevIP)
            writeString(subDevID)
            writeString(firmwareVersion)
            writeString(offlineTime)
            // The Boolean is stored as 1 or 0.
            writeInt(this@NvrSubDevInfoBean.isSelect.let { if (it) 1 else 0 })
            writeInt(needAuth)
        }
    }

    companion object CREATOR : Parcelable.Creator<NvrSubDevInfoBean> {
        override fun createFromParcel(parcel: Parcel): NvrSubDevInfoBean {
            return with(parcel) {
                // Reads in write order, matching the constructor's parameter order. Any nonzero
                // int gives isSelect true.
                NvrSubDevInfoBean(
                    readInt(), readInt(), readInt(), readString()!!,
                    readString()!!, readString()!!, readString()!!, readString()!!,
                    readInt() != 0, readInt()
                )
            }
        }

        override fun newArray(size: Int): Array<NvrSubDevInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
