/*
 * Shows a full-screen, centered text view at router path "/test/page". Tapping it asks the router
 * to open "/main/test" and then closes this page.
 */
package com.hm.hrouter.test

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.hm.hrouter.facade.annotation.Route
import com.hm.hrouter.launcher.ARouter

@Route(path = "/test/page")
class TestRouterActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val testView = TextView(this)
        testView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        testView.text = "To Test"
        testView.gravity = Gravity.CENTER

        testView.setOnClickListener {
            ARouter.getInstance().build("/main/test").navigation()
            // Finishing after navigation takes this page off the back stack, so pressing back from
            // the target does not return here.
            finish()
        }

        setContentView(testView)
    }
}
