package com.torrelia.framwork.network.model

import org.litepal.crud.LitePalSupport

/**
 * A use a camera can be named for on the naming screen (SelectUseAdapter): the uses the user made
 * (isCustom) are kept as LitePal rows; the entry whose uuid is "2000" is the one that makes a new use.
 */
class UseModel : LitePalSupport() {
    var uuid: String? = null
    var name: String? = null
    var isCustom: Boolean = false
    var package_id: Int = 0
    var icon: String? = null
    var isSelect: Boolean = false
}
