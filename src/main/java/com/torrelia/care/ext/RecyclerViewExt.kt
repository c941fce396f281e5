/*
 * Configures a RecyclerView or SwipeRecyclerView in one chainable call, and sets a quick adapter's
 * item animation from an integer code.
 */
package com.torrelia.care.ext

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.yanzhenjie.recyclerview.SwipeRecyclerView

fun RecyclerView.setupRecyclerView(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    nestedScrollingEnabled:Boolean=true
): RecyclerView {
    layoutManager = layoutManger
    // Tells RecyclerView that adapter changes never alter the list's own size.
    setHasFixedSize(true)
    adapter=bindAdapter
    isNestedScrollingEnabled=nestedScrollingEnabled
    return this
}

/**
 * Does the same steps as setupRecyclerView but returns SwipeRecyclerView for chaining.
 */
fun SwipeRecyclerView.setupSwipeRecyclerView(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    nestedScrollingEnabled:Boolean=true
): SwipeRecyclerView {
    layoutManager = layoutManger
    setHasFixedSize(true)
    adapter=bindAdapter
    isNestedScrollingEnabled=nestedScrollingEnabled
    return this
}

/**
 * Code 0 turns animation off, and code n picks AnimationType constant n-1, so 1 selects the first;
 * negative codes or codes beyond the enum's count throw index-out-of-bounds.
 */
fun BaseQuickAdapter<*, *>.setAnimationType(animationType: Int) {
    if (animationType == 0) {
        animationEnable = false
    } else {
        animationEnable = true
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.values()[animationType - 1])
    }
}
