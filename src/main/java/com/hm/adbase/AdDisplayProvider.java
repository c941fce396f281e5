package com.hm.adbase;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import annotations.NonNull2;
import annotations.Nullable2;

import com.hm.hrouter.facade.template.IProvider;
import com.torrelia.carepro.model.ImageTitleBean;

import adcallback.AdCallback;
import adcallback.AdEventListener;
import adcallback.BannerAdCallback;
import adcallback.SplashAdCallback;

/**
 * Ad display contract looked up as a router IProvider. Implementations get a non-null activity or
 * context in every call.
 */
public interface AdDisplayProvider extends IProvider {

    /**
     * The handler may be null, so an implementation cannot rely on having somewhere to report
     * events.
     */
    void initAdSdk(@NonNull2 Context context, @Nullable2 AdEventHandler handler);

    void showPopupAd(@NonNull2 Activity activity, @Nullable2 AdEventListener callback);

    void showInterstitial(@NonNull2 Activity activity);

    /**
     * The feed and native variants take identical arguments and both report through a
     * SplashAdCallback.
     */
    void showFeedAd(@NonNull2 Activity activity, @NonNull2 ImageTitleBean contentData, @NonNull2 String subEntrance, @NonNull2 ViewGroup holder, @NonNull2 SplashAdCallback callback);

    void showNativeAd(@NonNull2 Activity activity, @NonNull2 ImageTitleBean contentData, @NonNull2 String subEntrance, @NonNull2 ViewGroup holder, @NonNull2 SplashAdCallback callback);

    void showAnimatedAd(@NonNull2 Activity activity, @NonNull2 String imageUrl, @NonNull2 ImageTitleBean contentData, float x, float y, @NonNull2 ViewGroup holder, @NonNull2 BannerAdCallback callback);

    void loadRewardAd(@NonNull2 Activity activity, @NonNull2 String adUnitId, @NonNull2 AdCallback callback);

    /**
     * Unlike the other show methods, the callback here is nullable and must be checked before use.
     */
    void bindFeedAd(@NonNull2 Activity activity, @NonNull2 ImageTitleBean contentData, @NonNull2 ViewGroup holder, int iconRes, @Nullable2 BannerAdCallback callback);

    void loadBanner(@NonNull2 Activity activity, @NonNull2 String adUnitId);

    void preloadAds(@NonNull2 Context context);

    boolean isAdLoaded();

    boolean isEnabled();

}
