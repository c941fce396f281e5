/*
 * Registers a login module at router path "/login/twitter"; init, login and showSplashAd have
 * empty bodies, so calling them does nothing.
 */
package com.hm.foreignauthlogin

import android.app.Activity
import android.content.Context
import com.hm.adbase.LoginModule
import com.hm.hrouter.facade.annotation.Route

@Route(path = "/login/twitter")
class TwitterLoginService:LoginModule{

    private val managerName: String = "TwitterLoginManager"
    override fun init(context: Context?) {

    }

    fun login(activity: Activity) {

    }

    /** A login service shows no splash ad. */
    override fun showSplashAd(activity: Activity) {
    }
}
