package videocall

/**
 * What the live video screen asks of the video call: start a voice or a video call, hang up,
 * switch the phone's mic mute, or report that the call has ended.
 */
sealed class CallEvent {
    object StartVoiceCall : CallEvent()
    object StartVideoCall : CallEvent()
    object HangUp : CallEvent()
    object ToggleMute : CallEvent()
    object Ended : CallEvent()
}
