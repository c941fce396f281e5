/*
 * Declares the calls HmAdManager makes on any ad source it looks up by router path. These are SDK
 * start-up, splash load and show, interstitial and rewarded loading, and two banner kinds.
 * AdManager implements each of them as a default that forwards to its AdMob-specific call, so an
 * AdMob source needs no code of its own here.
 */
package com.hm.adbase;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.hm.hrouter.facade.template.IProvider;
import com.torrelia.carepro.model.ImageTitleBean;

import adlistener.AdCallback;
import adlistener.AdListener;
import adlistener.SplashAdListener;

/** An ad source, looked up through the router by its path, as HmAdManager drives it. */
public interface IBaseAdService extends IProvider {
    void initSdk(Context context);

    /**
     * The listener receives the SDK's start-up result code and message.
     */
    void initSdk(Context context, AdInitListener listener);

    void loadSplash(Activity activity, ImageTitleBean adModel, String adType, ViewGroup container, SplashAdListener listener);

    void showSplash(Activity activity, ImageTitleBean adModel, String adType, ViewGroup container, SplashAdListener listener);

    void loadInterstitial(Activity activity, String adUnitId);

    void showBanner(Activity activity, String adType, ImageTitleBean adModel, float width, float height, ViewGroup container, AdListener listener);

    void loadRewarded(Activity activity, String adUnitId, AdCallback callback);

    /**
     * Unlike showBanner, this takes one int width and no height.
     */
    void showHomeBanner(Activity activity, ImageTitleBean adModel, ViewGroup container, int width, AdListener listener);
}
