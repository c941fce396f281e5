/*
 * Router provider contract with one call that shows a splash ad on an activity.
 */
package com.hm.adbase;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

import com.hm.hrouter.facade.template.IProvider;

public interface LoginModule extends IProvider {

     void showSplashAd(@NotNull Activity activity);

}
