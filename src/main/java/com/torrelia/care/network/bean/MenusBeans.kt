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

