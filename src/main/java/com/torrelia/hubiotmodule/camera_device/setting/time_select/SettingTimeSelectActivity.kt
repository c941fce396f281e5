package com.torrelia.hubiotmodule.camera_device.setting.time_select

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.torrelia.framwork.base.BasicActivity
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.databinding.NoticeTimeLayoutBinding

/**
 * The notice time screen (activity_notice_time_layout): a start and an end time, each with its
 * wheel under its row. The binding forwards the rows' clicks here; a time row opens or closes its
 * wheel.
 */
class SettingTimeSelectActivity : BasicActivity() {

    lateinit var dataBinding: NoticeTimeLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_notice_time_layout)
        dataBinding.setActivity(this)
        dataBinding.lifecycleOwner = this
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // the binding's fields: weekRow is the start time's row, startTimeRow its wheel;
        // endTimeRow is the end time's row, rootLayout its wheel
        when (v) {
            dataBinding.weekRow -> toggle(dataBinding.startTimeRow)
            dataBinding.endTimeRow -> toggle(dataBinding.rootLayout)
        }
    }

    private fun toggle(wheel: View) {
        wheel.visibility = if (wheel.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}
