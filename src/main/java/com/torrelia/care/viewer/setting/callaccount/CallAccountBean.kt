/*
 * Holds one call account string with a changeable selection flag and a fixed owner flag, and each
 * of the three values has two getters that return the same field.
 */
package com.torrelia.care.viewer.setting.callaccount

data class CallAccountBean(
    private val account: String = "",
    private var isSelected: Boolean = false,
    private val isOwner: Boolean = false
) {
    fun getAccount(): String {
        return account
    }

    fun isSelected(): Boolean {
        return isSelected
    }

    fun isOwner(): Boolean {
        return isOwner
    }

    fun getAccountText(): String {
        return account
    }

    fun checkOwner(): Boolean {
        return isOwner
    }

    fun checkSelected(): Boolean {
        return isSelected
    }

    /**
     * Because isSelected is a constructor property of a data class, this call also changes what
     * equals and hashCode return.
     */
    fun setSelected(selected: Boolean) {
        this.isSelected = selected
    }
}
