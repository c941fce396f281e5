package com.torrelia.care.viewer.setting.callaccount

import android.os.Bundle
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.databinding.ChooseAccountBinding
import com.torrelia.care.viewer.main.BaseActivity

/**
 * The account chooser that CallAccountChooseBtnActivity opens for a call button; it receives that
 * screen's extras ("deviceId" among them) and shows the chooser layout under the call-account title.
 */
class CallChooseAccountActivity : BaseActivity() {

    private lateinit var binding: ChooseAccountBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChooseAccountBinding.inflate(layoutInflater)
        setContentView(false, binding.root)
        setTitleContent(R.string.call_account_title)
    }
}
