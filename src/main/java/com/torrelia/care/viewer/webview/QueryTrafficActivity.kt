package com.torrelia.care.viewer.webview

import com.torrelia.care.viewer.R
import com.torrelia.framwork.activity.BasicWebViewActivity

/** The data flow purchase history of a 4G device: the page at "web_url". */
class QueryTrafficActivity : BasicWebViewActivity() {
    override fun getLayoutResId(): Int {
        return R.layout.query_traffic_activity
    }
}
