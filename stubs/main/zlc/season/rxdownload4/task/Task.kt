/*
 * Stand-in for the download library's Task (the library is not served by the reachable
 * registries): one download, named by its URL.
 */
package zlc.season.rxdownload4.task

class Task(val url: String) {
    override fun equals(other: Any?) = other is Task && other.url == url
    override fun hashCode() = url.hashCode()
}
