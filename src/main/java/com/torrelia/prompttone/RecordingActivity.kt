/*
 * Hosts one RecordingFragment in content_layout and gives it the back key. On a fresh start it
 * copies the launch intent extras into the fragment's arguments and adds the fragment. When state
 * is restored, it reuses the fragment the framework already re-added instead of adding a second
 * one. Either way, the fragment gets this activity through setHostActivity before any back press
 * can reach it.
 */
package com.torrelia.prompttone

import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.FragmentActivity
import com.torrelia.prompttone.fragment.RecordingFragment

class RecordingActivity : FragmentActivity() {
    private var fragment: RecordingFragment? = null;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.prompy_tone_activity)
        val fragmentManager = supportFragmentManager
        val bundle = Bundle()
        val intent = intent
        val active_back =intent.getBooleanExtra("intent_active_back", false)
        val eventID = intent.getIntExtra("eventID", -1)
        bundle.putInt("eventID", eventID)
        // The lookup runs only when restoring, because a fresh start has no fragment yet.
        val restored = if (savedInstanceState != null) fragmentManager.findFragmentById(R.id.content_layout) as? RecordingFragment else null
        if (restored != null) {
            fragment = restored
            // The activity is a new instance after recreation, so the restored fragment is pointed
            // at it again. Its arguments were restored by the framework, so the bundle is not
            // rebuilt.
            restored.setHostActivity(this)
            return
        }
        val transaction = fragmentManager.beginTransaction()
        fragment = RecordingFragment();
        fragment?.setHostActivity(this)
        // "number" is always 100, whatever the intent carried.
        bundle.putInt("number", 100)
        bundle.putBoolean("intent_active_back", active_back)
        bundle.putString("deviceID", intent.getStringExtra("deviceID"))
        bundle.putStringArray("nameArray", getIntent().getStringArrayExtra("intent_sound_name_list"))
        fragment?.arguments = bundle
        transaction.add(R.id.content_layout, fragment!!)
        transaction.commit()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is always consumed here. If no fragment is set, pressing back does nothing.
            fragment?.handleBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
