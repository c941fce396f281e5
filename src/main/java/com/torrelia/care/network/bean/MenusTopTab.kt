package com.torrelia.care.network.bean

/**
 * A service of the top row of the app menus (from the menus request): its name, its icon, the
 * picture of its mark (empty for none) and the page it opens.
 */
data class MenusTopTab(
    val name: String?,
    val colorful_pic: String?,
    val tags_pic: String?,
    val url: String?,
)
