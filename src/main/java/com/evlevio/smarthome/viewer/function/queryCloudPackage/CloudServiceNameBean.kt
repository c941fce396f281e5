/*
 * Holds one cloud package name entry as a mutable record of display name, language and poid;
 * equality and hashing use poid alone.
 */
package com.evlevio.smarthome.viewer.function.queryCloudPackage

import androidx.annotation.Keep

/**
 * @ClassName CloudServiceNameBean
 * @Description 云套餐名称表名称实体类
 */

@Keep
class CloudServiceNameBean {
    var cloudServiceName = ""
    var language = ""
    var poid = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Exact class check; a null other gives a null class here, which never matches, so it
        // returns false.
        if (other?.javaClass != CloudServiceNameBean::class.java) {
            return false
        }
        other as CloudServiceNameBean
        if (poid != other.poid) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return poid.hashCode()
    }

    override fun toString(): String {
        return "CloudServiceNameBean(cloudServiceName='$cloudServiceName', language='$language', poid='$poid')"
    }

}
