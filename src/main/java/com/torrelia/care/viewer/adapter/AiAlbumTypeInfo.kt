/*
 * Holds one album type with its description, open state and selection state, and turns the numeric
 * type into a display label.
 */
package com.torrelia.care.viewer.adapter

data class AiAlbumTypeInfo(
    var type: Int = -1,
    var descContent: String = "",
    var isOpen: Boolean = false,
    var isSelected: Boolean = false
) {
    /**
     * Types 1 to 4 each have a label; any other value, including the default -1, gets the same
     * label as type 1.
     */
    fun getTypeLabel():String{
        return when (type) {
            1 -> {
                "常规"
            }

            2 -> {
                "老人"
            }

            3 -> {
                "儿童"
            }

            4 -> {
                "宠物"
            }
            else->{"常规"}
        }
    }
}
