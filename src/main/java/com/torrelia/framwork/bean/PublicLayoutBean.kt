package com.torrelia.framwork.bean

/**
 * One row of the bottom option list: a title row, a cancel row, or an option (with its index in
 * the list of values) that can be the selected one.
 */
class PublicLayoutBean @JvmOverloads constructor(
    var isTitle: Boolean,
    var isCancel: Boolean,
    var itemName: String?,
    var isSelect: Boolean,
    var index: Int = -1
)
