/*
 * Call screen state: a fixed notify type plus mutable elapsed-time text and its visibility.
 */
package app.videocall.model

data class VideoCallState(
    val notifyCallType: Int = 0,
    var callingTime: String = "00:00:00",
    var showCallingTime: Boolean = false
)
