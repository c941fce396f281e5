/*
 * A click listener base class that passes a click on to onThrottledClick only when more than
 * CLICK_INTERVAL_MS has gone by since the previous click.
 */
package com.torrelia.hubiotmodule.view.banner

import android.view.View

abstract class ThrottledClickListener : View.OnClickListener {
    private var lastClickTime: Long = 0

    companion object {
        const val CLICK_INTERVAL_MS: Long = 500 // 500ms 间隔
    }

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > CLICK_INTERVAL_MS) {
            onThrottledClick(v)
        }
        // The time is recorded even for blocked clicks, so taps less than 500 ms apart stay
        // blocked until a longer gap. The first click always passes because the time starts at 0.
        lastClickTime = currentTime
    }

    abstract fun onThrottledClick(v: View)
}
