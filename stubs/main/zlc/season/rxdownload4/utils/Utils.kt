/*
 * Stand-in for the download library's helpers.
 */
package zlc.season.rxdownload4.utils

import io.reactivex.disposables.Disposable
import retrofit2.Response

fun Disposable.safeDispose() {
    if (!isDisposed) dispose()
}

/** The body's length from the Content-Length header, or -1 when there is none. */
fun Response<*>.contentLength(): Long =
    headers().get("Content-Length")?.toLongOrNull() ?: -1L
