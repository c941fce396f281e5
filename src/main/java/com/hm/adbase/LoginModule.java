package com.hm.adbase;

import android.app.Activity;

import annotations.NonNull2;

import com.hm.hrouter.facade.template.IProvider;

/**
 * Router-provided service whose only action is showing a splash ad on an activity.
 */
public interface LoginModule extends IProvider {

     void showSplashAd(@NonNull2 Activity activity);

}
