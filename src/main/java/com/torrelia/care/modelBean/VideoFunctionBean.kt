package com.torrelia.care.modelBean

/**
 * One function button under the live video: its icon and name, the countdown it shows while
 * counting (one-click alarm), and which function it is. Two beans are the same function when
 * their functionId matches, so a rebuilt bean replaces the listed one.
 */
class VideoFunctionBean(
    var imgRes: Int,
    var funNameRes: Int,
    var countdown: Int,
    var isStartCountdown: Boolean,
    var functionId: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoFunctionBean) return false
        return functionId == other.functionId
    }

    override fun hashCode(): Int = functionId
}
