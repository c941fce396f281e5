package com.torrelia.care.viewer.main.deviceList.holder

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evlevio.smarthome.viewer.api.ITask

/**
 * Row holder of the device list. The SDK requests started while binding the row are kept here and
 * cancelled by clearTasks when the row is recycled, so a late answer can't reach another device's
 * row.
 */
class DeviceViewHolder(view: View) : BaseViewHolder(view) {
    private val tasks = mutableListOf<ITask>()

    fun addTask(task: ITask) {
        tasks.add(task)
    }

    fun clearTasks() {
        tasks.forEach { it.cancelRequest() }
        tasks.clear()
    }
}
