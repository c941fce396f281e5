package com.torrelia.care.network.bean

/**
 * A service of the user tab's "more services" pages (from the menus request): its name, its icon,
 * its mark (1 shows the "new" mark, 0 none) and the page it opens.
 */
data class MenusMoreTab(
    val name: String?,
    val colorful_pic: String?,
    val tags: Int,
    val url: String?,
)
