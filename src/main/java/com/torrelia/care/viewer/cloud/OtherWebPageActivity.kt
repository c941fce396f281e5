package com.torrelia.care.viewer.cloud

import com.torrelia.framwork.activity.BasicWebViewActivity

/**
 * A web page the app opens inside itself (the order list, the voice assistant service, the links
 * of the user screen's menus): the page at "web_url", with the JS bridge behind it.
 */
class OtherWebPageActivity : BasicWebViewActivity()
