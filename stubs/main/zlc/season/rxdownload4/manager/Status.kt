/*
 * Stand-in for the download library's task states.
 */
package zlc.season.rxdownload4.manager

import zlc.season.rxdownload4.Progress

open class Status {
    var progress: Progress = Progress()
}

class Normal : Status()
class Pending : Status()
class Started : Status()
class Downloading : Status()
class Paused : Status()
class Completed : Status()
class Failed : Status() {
    var throwable: Throwable? = null
}
class Deleted : Status()
