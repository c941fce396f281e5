package download.verify

import okhttp3.ResponseBody
import retrofit2.Response
import java.io.File

/**
 * Checks a downloaded file against the response it came from.
 */
interface FileVerifier {
    fun verify(file: File, response: Response<ResponseBody>): Boolean
}
