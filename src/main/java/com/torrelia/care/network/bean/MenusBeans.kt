package com.torrelia.care.network.bean

import androidx.annotation.Keep

/** The request for the user screen's service menus: the app and the language. */
@Keep
data class UserMenusReq(
    val app_id: String,
    val language: String
)

/** The cloud's answer with the user screen's service menus. */
@Keep
data class UserMenusResp(
    val code: Int = 0,
    val data: UserMenusData? = null
)

/** The service menus: the top row and the "more services" pages. */
@Keep
data class UserMenusData(
    val top: List<MenusTopTab> = emptyList(),
    val more: List<MenusMoreTab> = emptyList()
)

/** A service in the top row: its name, its icon, the corner label's picture (empty for none) and its page. */
@Keep
data class MenusTopTab(
    val name: String = "",
    val colorful_pic: String = "",
    val tags_pic: String? = null,
    val url: String = ""
)

/** A service of the "more services" pages: its name, icon, whether it is new, and its page; tags_pic is its corner label. */
@Keep
data class MenusMoreTab(
    val name: String = "",
    val colorful_pic: String = "",
    val is_new: Int = 0,
    val url: String = ""
) {
    var tags_pic: String? = null
}
