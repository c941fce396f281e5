package anr

import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import com.facebook.GraphResponse
import com.facebook.internal.a1_2
import com.facebook.internal.instrument.InstrumentData
import com.facebook.x
import instrument.AnrUtils
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Main class for ANR reporting.
 *
 * Uploads stored ANR reports and starts the [AnrDetector].
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AnrReporter {
  private const val MAX_REPORTS = 5

  private val started = AtomicBoolean(false)

  /** Enable ANR reporting */
  @JvmStatic
  @Synchronized
  fun start() {
    if (com.facebook.internal.instrument.crashshield.b.e(AnrReporter::class.java)) {
      return
    }
    try {
      // Return if it's already started
      if (started.getAndSet(true)) {
        return
      }
      // Stored reports upload only when x.s() is true; the detector starts either way.
      if (x.s()) {
        sendReports()
      }
      AnrDetector.start()
    } catch (t: Throwable) {
      com.facebook.internal.instrument.crashshield.b.c(t, AnrReporter::class.java)
    }
  }

  /**
   * Read ANR reports from disk, filter out invalid reports, sort the rest and upload at most
   * [MAX_REPORTS] of them.
   */
  @JvmStatic
  @VisibleForTesting
  fun sendReports() {
    if (com.facebook.internal.instrument.crashshield.b.e(AnrReporter::class.java)) {
      return
    }
    try {
      if (a1_2.c0()) {
        return
      }
      val reportFiles = AnrUtils.listAnrReportFiles()
      val reports = reportFiles.map { file -> InstrumentData.a_2.d(file) }
      // Get files that should be processed
      val validReports = ArrayList<InstrumentData>()
      for (report in reports) {
        if (report.f()) {
          validReports.add(report)
        }
      }
      // Sort valid reports
      validReports.sortWith { o1, o2 -> compareReports(o1, o2) }
      val reportArray = JSONArray()
      // At most MAX_REPORTS are sent: with 8 valid reports, only indices 0 to 4 go out.
      for (i in 0 until Math.min(validReports.size, MAX_REPORTS)) {
        reportArray.put(validReports[i])
      }
      AnrUtils.sendReports(
          "anr_reports",
          reportArray,
          { response ->
            onUploadResponse(validReports, response)
          })
    } catch (t: Throwable) {
      com.facebook.internal.instrument.crashshield.b.c(t, AnrReporter::class.java)
    }
  }

  private fun compareReports(o1: InstrumentData, o2: InstrumentData): Int {
    if (com.facebook.internal.instrument.crashshield.b.e(AnrReporter::class.java)) {
      return 0
    }
    try {
      return o1.b(o2)
    } catch (t: Throwable) {
      com.facebook.internal.instrument.crashshield.b.c(t, AnrReporter::class.java)
            // A failed comparison counts the pair as equal, so the sort still completes.
            return 0
    }
  }

  /**
   * Callback for ANR report upload. If the response has no error and reports success, every valid
   * report is handled with [InstrumentData.a].
   */
  private fun onUploadResponse(validReports: List<InstrumentData>, response: GraphResponse) {
    if (com.facebook.internal.instrument.crashshield.b.e(AnrReporter::class.java)) {
      return
    }
    try {
      try {
        // A missing "success" key makes getBoolean throw JSONException, which is caught and
        // treated the same as a failed upload.
        if (response.g() == null &&
            response.k()?.getBoolean("success") == true) {
          validReports.forEach(InstrumentData::a)
        }
      } catch (e: JSONException) {
        // Do nothing
      }
    } catch (t: Throwable) {
      com.facebook.internal.instrument.crashshield.b.c(t, AnrReporter::class.java)
    }
  }
}
