package crash

import android.content.Context
import android.util.Log
import java.util.UUID

/**
 * Crash reporting (the crash service's part; no crash service runs here): once started, an
 * uncaught exception is logged under the install's id and then handed on to the handler that was
 * there before. The id is made once per install and kept in the app's preferences.
 */
object CrashReporter {
    private const val TAG = "CrashReporter"
    private const val PREFS = "crash_reporter"
    private const val KEY_UID = "uid"
    private var uid: String = ""
    private var started = false

    @Synchronized
    fun init(context: Context) {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        uid = prefs.getString(KEY_UID, null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString(KEY_UID, it).apply()
        }
        if (started) return
        started = true
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            Log.e(TAG, "uncaught exception, uid $uid, thread ${thread.name}", error)
            previous?.uncaughtException(thread, error)
        }
    }

    /** The install's id; "" before init. */
    fun getUid(): String = uid
}
