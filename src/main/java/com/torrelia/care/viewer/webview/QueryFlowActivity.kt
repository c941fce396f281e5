/*
 * Shows the traffic query web page in a title-less window and manages an optional purchase history
 * button on top of the base web view activity. PushSettings.fullScreenAlert is switched off in
 * onCreate and back on in onDestroy. The button is looked up only for one card number. Its
 * visibility is set by isSupport4g after the page loads, and again by the icon field the page
 * passes to toFlowDetails. Tapping it opens QueryTrafficActivity with the history bill URL for the
 * current user.
 */
package com.torrelia.care.viewer.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.TextView
import app.constants2.WebUrls
import com.hm.HmSdk
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.prologin.MainLoginActivity
import com.torrelia.framwork.activity.BasicWebViewActivity
import com.torrelia.framwork.push.PushSettings
import org.json.JSONObject

class QueryFlowActivity : BasicWebViewActivity() {
    private var purchaseHistory: View? = null
    override fun initView() {
        super.initView()
        // The purchase history entry is only wired up for this card number
        if (deviceCardNumber == "1364165454654449885") {
            // For any other card number purchaseHistory stays null, so the later visibility
            // updates do nothing.
            purchaseHistory = findViewById<View>(R.id.purchase_history)
            purchaseHistory?.setOnClickListener {
                val intent = Intent(
                    this@QueryFlowActivity,
                    QueryTrafficActivity::class.java
                )
                intent.putExtra(
                    "web_url", WebUrls.getHistory4GFlowBill(
                        HmSdk.getInstance().userInstance.userId
                    )
                )
                startActivity(intent)
            }
        }
        findViewById<View>(R.id.zanwei).setOnClickListener { finish() }
    }

    @SuppressLint("WrongViewCast")
    override fun getTitleView(): TextView? {
        return findViewById<TextView>(R.id.title_content)
    }

    override fun getLayoutResId(): Int {
        return R.layout.base_web_view_activity
    }

    override fun loadWebview() {
        super.loadWebview()
        if (isSupport4g) {
            purchaseHistory?.visibility = View.VISIBLE
        } else {
            purchaseHistory?.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must come before super.onCreate, because a window feature cannot be requested once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        PushSettings.fullScreenAlert = false
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        PushSettings.fullScreenAlert = true
        super.onDestroy()
    }

    override fun reLoginToActivity() {
        val intent = Intent()
        // NEW_TASK with CLEAR_TASK starts the login screen in a cleared task, so back navigation
        // cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.setClass(this, MainLoginActivity::class.java)
        startActivity(intent)
    }

    override fun toFlowDetails(functionId: String, jsonInfo: String) {
        val jsonObj = JSONObject(jsonInfo)
        // getString throws JSONException when the icon key is missing.
        val icon = jsonObj.getString("icon")
        if (!TextUtils.isEmpty(icon) && purchaseHistory != null) {
            // "1" shows the button and any other non-empty value hides it. An empty value leaves
            // it unchanged.
            if (icon == "1") {
                purchaseHistory!!.visibility = View.VISIBLE
            } else {
                purchaseHistory!!.visibility = View.GONE
            }
        }
    }
}
