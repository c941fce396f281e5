/*
 * Holds one row of a settings list as a multi-type adapter entity, where uiType also serves as the
 * item type that picks the row's layout. All eleven constructor fields are mutable, and all of
 * them take part in toString, equals and hashCode, so two rows are equal only when every field
 * matches.
 */
package com.hm.bus.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * @param itemId 设置项ID
 * @param title 左标题
 * @param subTitle 左副标题
 * @param tips 右提示文本
 * @param uiType 设置项UI类型(用于区分设置项显示哪种样式)
 * @param bgType 背景类型
 *
 */
data class SettingActionInfo(
    var itemId: Int = -1,
    var title: String = "",
    var subTitle: String = "",
    var tips: String = "",
    var uiType: Int = 0,
    var bgType: Int = 1,
    var value: String = "",
    var titleStyle: Int = 0,
    var tipsColorRes:Int = -1,
    var nextIconRes:Int = -1,
    var isOpen: Boolean = false,
) : MultiItemEntity {
    /**
     * Reads uiType and stores nothing of its own, so setting uiType also changes the item type the
     * adapter sees.
     */
    override val itemType: Int
        get() = uiType

    /**
     * Prints every field but labels itemId as id.
     */
    override fun toString(): String {
        return "SettingActionInfo(id=$itemId, title=$title, subTitle=$subTitle, tips=$tips, " +
                "uiType=$uiType, bgType=$bgType, value=$value, titleStyle=$titleStyle, " +
                "tipsColorRes=$tipsColorRes, nextIconRes=$nextIconRes, isOpen=$isOpen)"
    }

    /**
     * Returns true at once on identity and false for null or any other type; otherwise it compares
     * all eleven fields with ==, which compares the String fields by content.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is SettingActionInfo) {
            false
        } else {
            this.itemId == other.itemId && this.title == other.title &&
                    this.subTitle == other.subTitle && this.tips == other.tips &&
                    this.uiType == other.uiType && this.bgType == other.bgType &&
                    this.value == other.value && this.titleStyle == other.titleStyle &&
                    this.tipsColorRes == other.tipsColorRes && this.nextIconRes == other.nextIconRes &&
                    this.isOpen == other.isOpen
        }
    }

    /**
     * Folds each field into a running value with factor 31, in the same order as equals, counting
     * isOpen as 1 or 0; for example, itemId 2 and title hash h give 31*2+h after the first step,
     * and Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = itemId
        result = 31 * result + title.hashCode()
        result = 31 * result + subTitle.hashCode()
        result = 31 * result + tips.hashCode()
        result = 31 * result + uiType
        result = 31 * result + bgType
        result = 31 * result + value.hashCode()
        result = 31 * result + titleStyle
        result = 31 * result + tipsColorRes
        result = 31 * result + nextIconRes
        result = 31 * result + (if (isOpen) 1 else 0)
        return result
    }
}
