/*
 * Stand-in for the download library's file helper: the local file a URL is saved to.
 */
package files

import downloader.file
import java.io.File

fun String.toLocalFile(): File = file()
