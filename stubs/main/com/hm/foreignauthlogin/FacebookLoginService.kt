// Stand-in for the Facebook login module (routed as RouterConstant.LOGIN_FB; Facebook sign-in is a
// service that can't be had here): login opens the stand-in's sign-in screen (signin.SignInScreen),
// which answers the activity's request 9101 with result 1000 and the account typed in, or cancels.
package com.hm.foreignauthlogin

import android.app.Activity
import android.content.Context
import com.hm.adbase.LoginModule
import com.hm.hrouter.facade.annotation.Route
import signin.SignInScreen

@Route(path = "/login/fb")
class FacebookLoginService : LoginModule {
    override fun init(context: Context?) {
    }

    fun login(activity: Activity) {
        activity.startActivityForResult(SignInScreen.intent(activity, SignInScreen.FACEBOOK), 9101)
    }

    override fun showSplashAd(activity: Activity) {
    }
}
