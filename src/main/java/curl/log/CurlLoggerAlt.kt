/*
 * Logs each OkHttp request as a curl-style command line. While holding a lock on this instance, it
 * resets the shared builder and appends the uppercased method, one -H per header name, the body as
 * -d when a content type exists, the quoted URL and -L, then logs the line. It then proceeds with
 * the request and logs only the string form of the response body object, not the body's content,
 * before returning the response.
 */
package curl.log

import com.evlevio.smarthome.viewer.api.ZJLog
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import java.nio.charset.Charset
import java.util.Locale

class CurlLoggerAlt : Interceptor {
   private lateinit var curlCommandBuilder: StringBuffer

    @Throws(IOException::class) override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        synchronized(this) {
        curlCommandBuilder = StringBuffer("")
        curlCommandBuilder.append("cURL ")
        curlCommandBuilder.append("-X ")
        val method: String = request.method.uppercase(Locale.getDefault())
        curlCommandBuilder.append("$method ")

        //print headers
        val headerNames: Set<String> = request.headers.names()
        for (headerName in headerNames) {
            appendHeader(headerName, request.headers[headerName])
        }

        // append the request body as -d when it has a content type
        val requestBody = request.body
        if (requestBody != null) {
            val buffer = Buffer()
            // The body is written into a local Buffer so it can be logged as text; without a
            // content type the body is left out of the command.
            requestBody.writeTo(buffer)
            val contentType = requestBody.contentType()
            if (contentType != null) {
                appendHeader("Content-Type", requestBody.contentType().toString())
                val charset = contentType.charset(UTF8)
                curlCommandBuilder.append(" -d '" + buffer.readString(charset!!) + "'")
            }
        }
        curlCommandBuilder.append(" \"" + request.url + "\"")
        curlCommandBuilder.append(" -L")
        ZJLog.i(TAG, curlCommandBuilder.toString())
        }

        val response = chain.proceed(request)
        ZJLog.i(TAG, "response:${response.body}")
        return response
    }

    private fun appendHeader(name: String?, value: String?) {
        curlCommandBuilder.append("-H \"" + name + ": " + value + "\" ")
    }

    companion object {
        /**
         * Same tag as CurlLogger, so entries from both interceptors appear under one tag.
         */
        private const val TAG = "CurlLogger"
        private val UTF8 = Charset.forName("UTF-8")
    }
}
