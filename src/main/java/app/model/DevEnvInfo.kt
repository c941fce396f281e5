/*
 * Three configuration flags, for the app, the SDK and the channel, all false by default.
 */
package app.model

data class DevEnvInfo(
    var appDevConfig: Boolean = false,
    var sdkDevConfig: Boolean = false,
    var channelConfig: Boolean = false
)
