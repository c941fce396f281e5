/*
 * Stand-in for the download library's progress: bytes written so far and the full length (-1 when
 * the server gives none).
 */
package zlc.season.rxdownload4

class Progress(private val downloadSize: Long = 0, private val total: Long = -1) {
    fun size(): Long = downloadSize
    fun totalSize(): Long = total
}
