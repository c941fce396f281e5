/*
 * Holds a channel mode, default 4, and a selection flag; equality and hashing use both fields.
 */
package app.model3

data class VideoChannelModel(
    var channelMode: Int = 4,
    var select: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoChannelModel) return false
        return channelMode == other.channelMode && select == other.select
    }

    override fun hashCode(): Int {
        var result = channelMode
        // Example: channelMode 4 with select true gives 31*4+1 = 125.
        result = 31 * result + (if (select) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "VideoChannelModel(channelMode=$channelMode, isSelect=$select)"
    }
}
