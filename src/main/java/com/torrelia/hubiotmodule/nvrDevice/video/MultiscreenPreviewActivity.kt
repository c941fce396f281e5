/*
 * Builds the preview pages in onCreate from the NVR's sub-devices and gives them to a ViewPager2
 * through PreviewAdapter, one PageFragment per page. Each page selection passes that page's info
 * to adapterUpdateCoroutine. onDestroy releases the adapter before the activity's own teardown.
 */
package com.torrelia.hubiotmodule.nvrDevice.video

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.evlevio.smarthome.viewer.bean.config.NvrSubDevInfoBean
import com.torrelia.framwork.manager.DeviceManager
import com.torrelia.framwork.tools.NvrDeviceTools
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.databinding.MultiscreenPreviewActivityBinding
import com.torrelia.hubiotmodule.nvrDevice.adapter.PreviewAdapter
import com.torrelia.hubiotmodule.nvrDevice.base.BaseNvrDeviceActivity
import model.PreviewPageInfo
import page.PageFragment

/**
 * The multi-screen preview of an NVR's cameras, opened from its sub-device list: the channels in
 * channel order, four to a page; the page shown plays its channels' live video.
 */
class MultiscreenPreviewActivity : BaseNvrDeviceActivity() {
    var adapter: PreviewAdapter? = null
    private lateinit var binding: MultiscreenPreviewActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_multiscreen_preview_layout)
        binding.channelLabel.text = DeviceManager.getInstance().getDeviceName2(deviceId)
        binding.topImage.setOnClickListener { finish() }
        // The channels are sorted before chunking, so each page holds consecutive channels in the
        // comparator's order. For example, 10 channels become pages of 4, 4 and 2, numbered 0, 1
        // and 2 by mapIndexed; with no channels the list of pages is empty.
        val pages = NvrDeviceTools.fetchNvrSubDevices(deviceId)
            .sortedWith(MultiscreenChannelComparator<NvrSubDevInfoBean>())
            .chunked(4)
            .mapIndexed { position, channels -> PreviewPageInfo(position, channels) }
        adapter = PreviewAdapter(supportFragmentManager, lifecycle)
        // The fragments are built from pages in the same order, so a pager position names the same
        // page in both lists.
        adapter?.setPageFragments(pages.map { PageFragment().apply { pageInfo = it } }.toMutableList())
        binding.previewPager.adapter = adapter
        binding.previewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Uses the list built in onCreate, indexed by the selected position.
                adapterUpdateCoroutine(this@MultiscreenPreviewActivity, pages[position])
            }
        })
    }

    override fun onDestroy() {
        // The adapter is released before super.onDestroy; while it is still null, nothing is
        // called.
        adapter?.destroy()
        super.onDestroy()
    }
}
