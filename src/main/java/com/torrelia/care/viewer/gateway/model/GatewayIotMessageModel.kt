package com.torrelia.care.viewer.gateway.model

/**
 * A row of the gateway IoT device's message list: a month title (isTitle, msgMonth), an event
 * (messageTime "yyyy-MM-dd HH:mm:ss", its event id and text, new or read) or the end marker.
 */
class GatewayIotMessageModel {
    var isTitle = false
    var end = false
    /** The day (yyyy-MM-dd) the row belongs to; a title shows its month. */
    var msgMonth: String? = null
    var messageTime: String? = null
    var eventId = 0
    var msgID = 0
    var msgContent: String? = null
    var isNewMessage = false

    val isEnd: Boolean
        get() = end

    /** The texts the list draws: the same values, never null. */
    val disMsgMonth: String
        get() = msgMonth ?: ""
    val disMessageTime: String
        get() = messageTime ?: ""
}
