/*
 * Test screen that hosts a lone PlayBackFragment, which onCreate adds on a first start only.
 */
package com.torrelia.care.viewer.main.test

import android.os.Bundle
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.main.playBack.PlayBackFragment
import com.torrelia.framwork.base.BasicActivity

class TestPlayBackActivity : BasicActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_web)
        // On recreation the fragment manager restores the fragment it already holds, so adding it
        // again would stack a second copy.
        if (savedInstanceState != null) return

        val playbackFragment = PlayBackFragment()
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Hosts one PlayBackFragment in the testFrame container of the activity_test_web layout.
        fragmentTransaction.add(R.id.testFrame, playbackFragment)
        fragmentTransaction.show(playbackFragment)
        fragmentTransaction.commit()
    }
}
