package com.torrelia.hubiotmodule.visual_doorbell.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView
import com.torrelia.framwork.base.BasicActivity
import com.torrelia.framwork.utiles.DialogHelper
import com.torrelia.hubiotmodule.databinding.DoorbellVideoBinding

/**
 * The visual doorbell's video screen on DoorbellVideoBinding, with the members its tasks use: the
 * doorbell's id ("deviceId"), its video view, the path of the last snapshot, the loading dialog and
 * the save prompt. Nothing in the app starts it.
 */
class DoorbellVideoActivity : BasicActivity() {

    var deviceID: String? = null
    var sharePath: String = ""
    var hmMediaRenderView: ZJMediaRenderView? = null
    var loadingDialog: DialogHelper? = null
    var saveVideoAndImagePrompt: View? = null
    var promptSaveVideoText: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deviceID = intent.getStringExtra("deviceId")
        val binding = DoorbellVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hmMediaRenderView = binding.hmMediaRenderView
        saveVideoAndImagePrompt = binding.saveVideoAndImagePrompt.root
        promptSaveVideoText = binding.saveVideoAndImagePrompt.clientSaveVideoSucText
    }
}
