package anr

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import com.facebook.internal.instrument.InstrumentData
import com.facebook.x
import instrument.AnrUtils
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * A class which periodically checks the error state of the application to determine if it's hit an
 * ANR.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AnrDetector {
  /**
   * With fixed delay, each poll starts 500 ms after the previous one finishes, so polls never
   * overlap.
   */
  private const val PING_INTERVAL_MS: Int = 500

  private val uid: Int
  private val scheduler: ScheduledExecutorService
  private var lastStack: String?
  private val pingTask: Runnable

  init {
    uid = Process.myUid()
    // One thread runs every poll, so lastStack is read and written by only one poll at a time.
    scheduler = Executors.newSingleThreadScheduledExecutor()
    lastStack = ""
    pingTask = Runnable { pollAnrState() }
  }

  private fun pollAnrState() {
    if (com.facebook.internal.instrument.crashshield.b.e(AnrDetector::class.java)) {
      return
    }
    try {
      val ctx = x.n()
      val am =
          ctx.getSystemService(
                  Context.ACTIVITY_SERVICE,
              ) as ActivityManager

      checkProcessErrors(am)
    } catch (e: Exception) {
      // Do nothing
    } catch (e: Throwable) {
      com.facebook.internal.instrument.crashshield.b.c(e, AnrDetector::class.java)
    }
  }

  /**
   * Query the OS to see if it registers that we've hit an ANR. If we have, create a report for that
   * ANR unless its main thread stack matches the previous one.
   *
   * @param am Activity manager to query
   */
  @VisibleForTesting
  @JvmStatic
  fun checkProcessErrors(am: ActivityManager?) {
    if (com.facebook.internal.instrument.crashshield.b.e(AnrDetector::class.java)) {
      return
    }
    try {
      // A null manager or no processes in error state means there is nothing to report.
      am ?: return
      val procs = am.processesInErrorState ?: return
      for (proc in procs) {
        if (proc.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING &&
            proc.uid == uid) {
          val mainThread = Looper.getMainLooper().thread
          val stack = AnrUtils.getStackTrace(mainThread)
          // An ANR that persists across several polls keeps the same main-thread stack, so it is
          // reported once, not every 500 ms.
          if (stack != lastStack && AnrUtils.isReportableThread(mainThread)) {
            lastStack = stack
            val report = InstrumentData.a_2.a(proc.shortMsg, stack)
            report.g()
          }
        }
      }
    } catch (t: Throwable) {
      com.facebook.internal.instrument.crashshield.b.c(t, AnrDetector::class.java)
    }
  }

  /** Start the detector thread. */
  @JvmStatic
  @VisibleForTesting
  fun start() {
    if (com.facebook.internal.instrument.crashshield.b.e(AnrDetector::class.java)) {
      return
    }
    try {
      // An initial delay of zero runs the first check at once.
      scheduler.scheduleWithFixedDelay(pingTask, /* initialDelay= */ 0, PING_INTERVAL_MS.toLong(), TimeUnit.MILLISECONDS)
    } catch (t: Throwable) {
      com.facebook.internal.instrument.crashshield.b.c(t, AnrDetector::class.java)
    }
  }
}
