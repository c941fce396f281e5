package crash

import android.content.Context
import java.util.UUID

/**
 * Stand-in for the crash-reporting service (an analytics service that can't be had here). init
 * starts it for the app once consent is stored; it reports nothing anywhere. getUid is the id under
 * which this install reports, made once per process here.
 */
object CrashReporter {
    private var uid: String? = null
    var isStarted = false
        private set

    fun init(context: Context) {
        isStarted = true
    }

    fun getUid(): String {
        return uid ?: UUID.randomUUID().toString().also { uid = it }
    }
}
