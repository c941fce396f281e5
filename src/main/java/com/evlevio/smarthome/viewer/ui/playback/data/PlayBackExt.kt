/*
 * Playback time helpers: they split a second count into hours, minutes and seconds, format it as a
 * zero-padded "HH:MM:SS" string, parse such a string back into DateTimeHMS and compare two
 * DateTimeHMS values; integer constants for modes and states follow.
 */
package com.evlevio.smarthome.viewer.ui.playback.data

/**
 * Compares hour first, then minute, then second, and returns 1, 0 or -1; only these three fields
 * are read.
 */
fun DateTimeHMS.compareToHMS(other: DateTimeHMS):Int{
    val hour2 = other.hour
    val minute2 = other.minute
    val second2 = other.second

    if(hour == hour2 && minute == minute2 && second == second2){
        return 0
    }else{
        if(hour > hour2){
            return 1
        } else if(hour == hour2){
            if(minute > minute2){
                return 1
            }else if(minute == minute2){
                if(second > second2){
                    return 1
                }else if(second == second2){
                    return 0
                }else{
                    return -1
                }
            }else{
                return -1
            }
        }else{
            return -1
        }
    }
}

/**
 * 把秒转化为时分秒
 */
fun Int.handleSecondToHMS(): DateTimeHMS {
    // Example: 3725 gives hour 1, minute (3725 - 3600) / 60 = 2 and second 3725 - 3600 - 120 = 5.
    val hour = this / 60 / 60
    val minute = (this - 60 * 60 * hour) / 60
    val second = this - 60 * 60 * hour - 60 * minute
    return DateTimeHMS(hour, minute, second)
}

/**
 * 把秒转化为 00:00:00格式的字符串
 */
fun handleSecondToHMSString(allSecond: Int): String {
    val hour = allSecond / 60 / 60
    // Padding adds one zero only below 10, and hours are not wrapped at 24, so 90000 becomes
    // "25:00:00".
    val hourString = if (hour < 10) "0$hour" else "$hour"
    val minute = (allSecond - 60 * 60 * hour) / 60
    val minuteString = if (minute < 10) "0$minute" else "$minute"
    val second = allSecond - 60 * 60 * hour - 60 * minute
    val secondString = if (second < 10) "0$second" else "$second"
    return "$hourString:$minuteString:$secondString"
}

fun String.handleStringToHMS(): DateTimeHMS {
    // Needs at least three colon-separated integer fields; fewer parts throw
    // IndexOutOfBoundsException and non-numeric parts throw NumberFormatException.
    val timeArray = this.split(":")
    return DateTimeHMS(timeArray[0].toInt(), timeArray[1].toInt(), timeArray[2].toInt())
}


const val TIME_LINE_MODE = 0
const val EVENT_LIST_MODE = 1

const val EVENT_AND_RECORD_EMPTY = 0

const val DEVICE_OFFLINE = 2
const val NO_SD_CARD = 1

const val TIMELINE_CLOUD = 0
const val TIMELINE_CARD = 1

const val FIND_TIME_NEXT = 0
const val FIND_TIME_NEXT_JUMP_CURR = 1
const val FIND_TIME_PRE = 2
