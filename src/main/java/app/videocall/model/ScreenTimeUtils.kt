package app.videocall.model

import android.content.Context
import java.io.BufferedReader
import java.io.InputStreamReader

/** Screen-time helpers of the video call: the screen-off interval list and the call duration text. */
object ScreenTimeUtils {

    // Lines are joined without separators.
    @JvmStatic
    fun Context.loadScreenOffIntervalJson(): String {
        // The stream is closed by use even if reading fails, and a missing asset throws IOException.
        return BufferedReader(InputStreamReader(assets.open("auto_turn_off_screen_interval.json")))
            .use { reader ->
                val builder = StringBuilder()
                while (true) {
                    val line = reader.readLine() ?: break
                    builder.append(line)
                }
                builder.toString()
            }
    }

    @JvmStatic
    fun formatSeconds(seconds: Int): String {
        // Any count of a day or more is clamped, for example 90000 gives "24:00:00".
        if (seconds >= 86400) return "24:00:00"
        val s = seconds % 60
        val m = (seconds / 60) % 60
        // Hours are not wrapped, for example 3725 gives "01:02:05"; negative input is not handled.
        val h = seconds / 3600
        return "${if (h < 10) "0$h" else "$h"}:${if (m < 10) "0$m" else "$m"}:${if (s < 10) "0$s" else "$s"}"
    }
}
