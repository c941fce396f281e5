/*
 * Lists four fixed button labels and opens the account chooser when any row is tapped. onCreate
 * reads deviceId, sets a linear layout and the adapter on the RecyclerView, and then adds the
 * click listener. Every row opens the same screen with the same extras.
 */
package com.torrelia.care.viewer.setting.callaccount

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.main.BaseActivity

class CallAccountChooseBtnActivity : BaseActivity() {

    private lateinit var callBtnRv: RecyclerView
    private lateinit var deviceId: String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(false, R.layout.activity_call_account_choose_btn)
        setTitleContent(R.string.call_account_title)
        // Uses an empty string when the extra is absent, so the lateinit field is always set.
        deviceId = intent.getStringExtra("deviceId") ?: ""
        callBtnRv = findViewById(R.id.callBtnRv)

        val list = ArrayList<String>()
        list.add("按钮1")
        list.add("按钮2")
        list.add("按钮3")
        list.add("按钮4")

        val adapter = CallAccountButtonAdapter(list)

        callBtnRv.layoutManager = LinearLayoutManager(this)
        callBtnRv.adapter = adapter

        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, CallChooseAccountActivity::class.java)
            // Copies every extra from the intent that started this screen. The tapped position is
            // not added, so all rows look the same to the next screen.
            intent.putExtras(getIntent())
            startActivity(intent)
        }
    }
}
