/*
 * Stand-in for the download library's downloader: fetches the receiver URL with OkHttp into
 * CoreManager's save folder, emitting the progress as it goes.
 */
package downloader

import core.CoreManager
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import zlc.season.rxdownload4.Progress
import java.io.File
import java.io.IOException

private val client by lazy { OkHttpClient() }

/** The file a URL downloads to: its last path segment in the save folder. */
fun String.file(): File {
    val name = substringBefore('?').substringAfterLast('/').ifEmpty { hashCode().toString() }
    return File(CoreManager.getSavePath(), name)
}

fun String.download(): Flowable<Progress> = Flowable.create<Progress>({ emitter ->
    val target = file()
    target.parentFile?.mkdirs()
    val call = client.newCall(Request.Builder().url(this).build())
    emitter.setCancellable { call.cancel() }
    try {
        call.execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP " + response.code)
            val body = response.body ?: throw IOException("empty body")
            val total = body.contentLength()
            var done = 0L
            body.byteStream().use { input ->
                target.outputStream().use { out ->
                    val buf = ByteArray(8192)
                    while (true) {
                        val n = input.read(buf)
                        if (n < 0) break
                        out.write(buf, 0, n)
                        done += n
                        emitter.onNext(Progress(done, total))
                    }
                }
            }
        }
        emitter.onComplete()
    } catch (e: IOException) {
        if (!emitter.isCancelled) emitter.onError(e)
    }
}, BackpressureStrategy.LATEST).subscribeOn(Schedulers.io())
