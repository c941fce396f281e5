/*
 * After a short pause, this may append an end marker to the message list, then refreshes the
 * adapter and closes the loading dialog. It must run inside a coroutine because it uses delay.
 */
package com.torrelia.care.viewer.gateway

import com.torrelia.care.viewer.gateway.model.GatewayIotMessageModel
import kotlinx.coroutines.delay

/** 消息列表加载 */
internal class MessageListLoader(
    private val activity: GatewayHubIotDetailsActivity
) {

    /** 延迟后根据最后可见位置决定是否追加末尾条目，刷新适配器，最后关闭加载对话框 */
    suspend fun load() {
        /** 延迟 500 毫秒 */
        delay(500L)
        /** 计算最后可见位置，列表条目更多时追加末尾条目 */
        val i = activity.linearLayoutManager!!.findLastVisibleItemPosition() + 1
        StringBuilder().append("Items size = ").append(activity.messageList.size)
            .append(", Last Visible Item = ").append(i)
        // i counts the rows on screen. If the last visible position is 9, i is 10, so 15 messages
        // get an end marker and 8 do not.
        if (activity.messageList.size > i) {
            val model = GatewayIotMessageModel()
            model.end = true
            activity.messageList.add(model)
        }
        /** 刷新适配器 */
        activity.messageAdapter?.notifyDataSetChanged()
        /** 关闭加载对话框 */
        activity.dismissDialog()
    }
}
