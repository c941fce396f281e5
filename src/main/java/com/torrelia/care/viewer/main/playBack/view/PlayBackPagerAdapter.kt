/*
 * Feeds a pager navigator one PlayBackPagerTitleView per device and no indicator. Each title view
 * gets its index, its device and the shared DeviceSelectListener. updateDevices replaces the whole
 * list and then notifies the navigator to rebuild.
 */
package com.torrelia.care.viewer.main.playBack.view

import android.content.Context
import com.evlevio.smarthome.viewer.bean.Device
import navigator.NavigatorAdapter
import navigator.PagerIndicator
import navigator.PagerTitleView

class PlayBackPagerAdapter(private val itemClickListener: DeviceSelectListener) : NavigatorAdapter() {

    private val devices = mutableListOf<Device>()
    override fun getCount(): Int = devices.size

    override fun getIndicator(context: Context?): PagerIndicator? {
        return null
    }

    override fun getTitleView(context: Context?, index: Int): PagerTitleView? {
        // A null context yields no title view. The index is assumed to be within the list's
        // bounds.
        return context?.let {
            PlayBackPagerTitleView(it, index, devices[index], itemClickListener)
        }

    }

    fun updateDevices(data: List<Device>) {
        devices.clear()
        devices.addAll(data)
        notifyDataSetChanged()
    }
}
