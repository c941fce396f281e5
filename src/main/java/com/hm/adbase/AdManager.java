/*
 * Lets the AdMob source be driven by HmAdManager as an IBaseAdService. It declares the source's
 * own calls and supplies every IBaseAdService method as a default that forwards to one of them.
 * Listener types are adapted on the way: AdInitListener becomes an InitCallback, a
 * SplashAdListener is passed only if it is also an AdEventCallback, and an AdListener is wrapped
 * in an AdLoadListener. An implementer writes only the calls declared here.
 */
package com.hm.adbase;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.torrelia.carepro.model.ImageTitleBean;

import adlistener.AdListener;
import adlistener.SplashAdListener;
import callback.AdCallback;
import callback.AdEventCallback;
import callback.AdLoadListener;
import callback.ConsentCallback;

/**
 * The AdMob source's contract (AdmobAdManager, routed at "/adforegin/admob"). HmAdManager drives
 * every source as an IBaseAdService; the IBaseAdService calls are these same calls under their
 * other names, so they pass straight on.
 */
public interface AdManager extends IBaseAdService {
    void initGoogleMobileAds(Context context);

    void onActivityAttached(Activity activity);

    void gatherConsent(Activity context, ConsentCallback callback);

    boolean canRequestAds();

    void initAdSdk(Context context, InitCallback callback);

    boolean isAdSdkInitialized();

    void preloadInterstitial(Activity context, String codeId);

    void preloadRewardedAd(Activity context, String adUnitID, AdCallback callback);

    void loadBannerAd(Activity activity, String adChannelType, ImageTitleBean bannerBean, float screenWidth,
                      float screenHeight, ViewGroup bannerContainer, AdLoadListener listener);

    void showFeedAd(Activity context, ImageTitleBean adModel, ViewGroup container, int count, AdLoadListener listener);

    void loadSplashAd(Activity context, ImageTitleBean adModel, String adType, ViewGroup splashContainer,
                      AdEventCallback listener);

    void showSplashAd(Activity context, ImageTitleBean adModel, String adType, ViewGroup splashContainer,
                      AdEventCallback listener);

    @Override
    default void initSdk(Context context) {
        initGoogleMobileAds(context);
    }

    @Override
    default void initSdk(Context context, AdInitListener listener) {
        // A null listener is passed on as null. Otherwise the method reference turns
        // AdInitListener.onResult into an InitCallback, which has the same shape.
        initAdSdk(context, listener == null ? null : listener::onResult);
    }

    @Override
    default void loadSplash(Activity activity, ImageTitleBean adModel, String adType, ViewGroup container,
                            SplashAdListener listener) {
        // eventsOf may yield null, so loadSplashAd must accept a missing callback.
        loadSplashAd(activity, adModel, adType, container, eventsOf(listener));
    }

    @Override
    default void showSplash(Activity activity, ImageTitleBean adModel, String adType, ViewGroup container,
                            SplashAdListener listener) {
        showSplashAd(activity, adModel, adType, container, eventsOf(listener));
    }

    @Override
    default void loadInterstitial(Activity activity, String adUnitId) {
        preloadInterstitial(activity, adUnitId);
    }

    @Override
    default void showBanner(Activity activity, String adType, ImageTitleBean adModel, float width, float height,
                            ViewGroup container, AdListener listener) {
        // The width and height are passed as the banner's screenWidth and screenHeight arguments.
        loadBannerAd(activity, adType, adModel, width, height, container, loadListenerOf(listener));
    }

    @Override
    default void loadRewarded(Activity activity, String adUnitId, adlistener.AdCallback callback) {
        preloadRewardedAd(activity, adUnitId, callback);
    }

    @Override
    default void showHomeBanner(Activity activity, ImageTitleBean adModel, ViewGroup container, int width,
                                AdListener listener) {
        showFeedAd(activity, adModel, container, width, loadListenerOf(listener));
    }

    /** A splash listener hears the launch ad's events when it takes them (implements AdEventCallback). */
    static AdEventCallback eventsOf(SplashAdListener listener) {
        // instanceof is false for null too, so a null listener also yields null.
        return listener instanceof AdEventCallback ? (AdEventCallback) listener : null;
    }

    /** A banner's request being sent shows its place; its close closes it. */
    static AdLoadListener loadListenerOf(AdListener listener) {
        // A new adapter is built for each call. A null listener gives an adapter whose two
        // callbacks do nothing.
        return new AdLoadListener() {
            @Override
            public void onAdRequested() {
                if (listener != null) {
                    // The request being sent is reported to the caller as the ad being shown.
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClose() {
                if (listener != null) {
                    listener.onAdClose();
                }
            }
        };
    }
}
