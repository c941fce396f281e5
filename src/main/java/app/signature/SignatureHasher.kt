/*
 * Fingerprints the running app's signatures: each is SHA1-hashed, Base64-encoded and
 * separator-joined, and lookup or algorithm failures yield an empty string.
 */
package app.signature

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import androidx.annotation.VisibleForTesting
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object SignatureHasher {

  /**
   * Joins the per-signature hashes, and its length is trimmed once from the end of the result.
   */
  const val SEPARATOR = ":"

  /**
   * Returns SHA1 signature of current app.
   *
   * @param ctx Context  Application context
   * @return String    App's SHA1 signature
   */
  @JvmStatic
  fun getAppSignature(ctx: Context): String {
    var appCodes = ""

    try {
      // Get all the app's signature
      appCodes = ctx.packageManager
          .getPackageInfo(ctx.packageName, PackageManager.GET_SIGNATURES)
          .signatures
          .let { sigSet ->
            val sb = StringBuilder()
            MessageDigest.getInstance("SHA1").let { msgDigest ->
              for (sig in sigSet.orEmpty()) {
                msgDigest.update(sig.toByteArray())
                // Calling digest() also resets the digest, so each hash covers only its own
                // signature's bytes.
                sb.append(Base64.encodeToString(msgDigest.digest(), Base64.NO_WRAP))
                sb.append(SEPARATOR)
              }
            }

            // Trims the trailing separator, so two signatures give "A:B", while no signatures
            // leave an empty string.
            if (sb.isNotEmpty()) sb.setLength(sb.length - SEPARATOR.length)
            sb.toString()
          }

      return appCodes

    } catch (e: PackageManager.NameNotFoundException) {
      return ""
    } catch (e: NoSuchAlgorithmException) {
      return ""
    }
  }


  @JvmStatic
  @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
  fun warmUp() {
  }

}
