package download.verify

import okhttp3.ResponseBody
import retrofit2.Response
import zlc.season.rxdownload4.utils.contentLength
import java.io.File

/**
 * The check depends only on the byte count, so a file with the right size but different content
 * still passes.
 */
object FileLengthVerifier : FileVerifier {

  override fun verify(file: File, response: Response<ResponseBody>): Boolean {
    // Compares the local file size with the length derived from the response
    return file.length() == response.contentLength()
  }
}
