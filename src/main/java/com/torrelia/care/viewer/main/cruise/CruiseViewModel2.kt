/*
 * Holds the state of a cruise time setting screen in LiveData and plain fields, and formats the
 * selected weekdays for display. It starts in mode 1 with all seven days, 1 to 7, selected.
 */
package com.torrelia.care.viewer.main.cruise

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.torrelia.care.viewer.R
import com.torrelia.framwork.base.BaseViewModel
import com.torrelia.framwork.utiles.DateUtils2

class CruiseViewModel2 : BaseViewModel() {

    /**
     * selectedIndex and enabled are plain fields, so changing them notifies no observer.
     */
    var selectedIndex = 0

    /**
     * 标题
     */
    val titleLiveData = MutableLiveData<String>()

    /**
     * 索引
     */
    val indexLiveData = MutableLiveData<Int>()

    /**
     * 计数
     */
    val countLiveData = MutableLiveData<Int>()

    /**
     * 星期
     */
    val weekListLiveData = MutableLiveData<ArrayList<Int>>()

    /**
     * 是否开启
     */
    var enabled = true


    val modeLiveData = MutableLiveData<Int>()
    

    init {
        modeLiveData.value = 1
        weekListLiveData.value = ArrayList()
        // With all seven days selected by default, formatWeekDays first returns only the everyday
        // text.
        weekListLiveData.value?.addAll(1..7)
    }


    /**
     * 格式化星期
     */
    fun formatWeekDays(context: Context): String {
        val buffer = StringBuffer()
        weekListLiveData.value?.let {
            // Any list of seven entries counts as every day, whatever values it holds.
            if (it.size == 7) {
                buffer.append(context.getString(R.string.motion_setting_dayly_schedule_everyday_text) + "、")
            } else {
                it.forEach { week ->
                    buffer.append(DateUtils2.getWeekdayName(context, week) + "、")
                }
            }
        }
        // Drops the trailing "、". An empty or null week list appends nothing, so an empty
        // string is returned.
        return if (buffer.isEmpty()) "" else buffer.substring(0, buffer.lastIndexOf("、"))
    }
}
