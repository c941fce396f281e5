/*
 * Hosts a ServiceFragment: it inflates the single-frame layout and adds a new fragment to its
 * frameLayout container in one committed transaction.
 */
package com.torrelia.care.viewer.main

import android.os.Bundle
import com.torrelia.care.viewer.R

class IntelligentServiceActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.single_frame_act)
        val serviceFragment = ServiceFragment()
        supportFragmentManager.beginTransaction().apply {
            add(R.id.frameLayout, serviceFragment)
            show(serviceFragment)
            commit()
        }
    }
}
