/*
 * Shows a doorbell's settings in a fragment. onCreateView reads the "deviceId" argument, using an
 * empty string when it is missing. It inflates the data-bound layout and hands the fragment to it,
 * so the layout sends row clicks to onClick. The push switch starts from MessageRemindViewModel's
 * refreshed state and sends text push or close when touched. Rows open the alert settings, the
 * notices and the prompt tone screen for the same device, and the back icon finishes the host
 * activity.
 */
package com.torrelia.hubiotmodule.camera_device.setting.doorbellSetting.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.evlevio.smarthome.viewer.constant.PushTypeEnum
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.camera_device.setting.alertSetting.AlertSettingActivity
import com.torrelia.hubiotmodule.camera_device.setting.messageRemind.MessageRemindActivity
import com.torrelia.hubiotmodule.camera_device.setting.messageRemind.viewModel.MessageRemindViewModel
import com.torrelia.hubiotmodule.databinding.DoorbellSettingFragmentBinding
import com.torrelia.prompttone.RecordingActivity

/**
 * The settings of a doorbell ("deviceId" argument): its alarm settings, the ring push switch
 * (sent to the doorbell at once, put back when refused), its notices and its prompt tone.
 */
class DoorbellSettingFragment : Fragment() {
    private lateinit var binding: DoorbellSettingFragmentBinding
    private var deviceId: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        deviceId = arguments?.getString("deviceId") ?: ""
        binding = DataBindingUtil.inflate(inflater, R.layout.doorbell_setting_fragment, container, false)
        binding.setViewModel(this)
        val remind = MessageRemindViewModel.getInstance(deviceId)
        // The settings are refreshed before isPushOpen is read, so the switch starts from that
        // state.
        remind.refreshSettings()
        binding.switchToggle.isChecked = remind.isPushOpen()
        binding.switchToggle.setOnCheckedChangeListener { button, isChecked ->
            if (!button.isPressed) return@setOnCheckedChangeListener
            val type = if (isChecked) PushTypeEnum.PUSH_TXT.intValue() else PushTypeEnum.CLOSE.intValue()
            remind.setPushType(type, object : IResultCallback {
                override fun onSuccess() {
                    // The view model's copy of the push type and open flag is updated only after
                    // the doorbell accepts the change.
                    remind.setPushType(type)
                    remind.setPushOpen(isChecked)
                }

                override fun onError(errorCode: Int) {
                    binding.switchToggle.isChecked = !isChecked
                }
            })
        }
        binding.iconBack.setOnClickListener { activity?.finish() }
        binding.layoutFourth.setOnClickListener {
            val intent = Intent(requireContext(), RecordingActivity::class.java)
            intent.putExtra("deviceID", deviceId)
            intent.putExtra("intent_active_back", true)
            startActivity(intent)
        }
        return binding.root
    }

    /** The rows that the binding hands here (layoutFirst, layoutSecond, layoutThird). */
    fun onClick(v: View) {
        // Only these two rows open a screen; any other view handed here, layoutSecond included,
        // does nothing.
        when (v) {
            binding.layoutFirst -> open(AlertSettingActivity::class.java)
            binding.layoutThird -> open(MessageRemindActivity::class.java)
        }
    }

    private fun open(clazz: Class<*>) {
        val intent = Intent(requireContext(), clazz)
        // Both targets read the id under "deviceId", while RecordingActivity above is given it
        // under "deviceID".
        intent.putExtra("deviceId", deviceId)
        startActivity(intent)
    }
}
