/*
 * Enlarges a view's tappable area by range pixels on each side through its parent's touch
 * delegate.
 */
package com.torrelia.care.ext

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

fun View.setTouchRange(range: Int) {
    val parentView = parent as View
    // Posting waits until the parent has laid out, so getHitRect reads real bounds.
    parentView.post {
        expandHitRect(this, range, parentView)
    }
}

private fun expandHitRect(view: View, range: Int, parentView: View) {
    val rect = Rect()
    view.getHitRect(rect)
    rect.top -= range
    rect.bottom += range
    rect.left -= range
    rect.right += range
    // Replaces any delegate the parent already had.
    parentView.touchDelegate = TouchDelegate(rect, view)
}
