/*
 * Adapts two ad APIs to each other. Default methods turn each IBaseAdService call into a call of
 * the matching abstract method, and convert the listener types on the way. splashCallbackOf and
 * bannerCallbackOf do that conversion, and so does an inline forwarder for rewarded ads. An
 * implementation therefore writes the AdDisplayProvider methods, and HmAdManager's calls reach
 * them through these defaults.
 */
package com.hm.adbase;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.hm.hrouter.facade.template.IProvider;
import com.torrelia.carepro.model.ImageTitleBean;

import adlistener.AdListener;
import adlistener.SplashAdListener;
import callback.AdCallback;
import adcallback.AdEventListener;
import adcallback.BannerAdCallback;
import adcallback.SplashAdCallback;

/**
 * Ad display contract looked up as a router IProvider. Implementations get a non-null activity or
 * context in every call. HmAdManager drives every source as an IBaseAdService; the IBaseAdService
 * calls are these same calls under their other names, so they pass straight on.
 */
public interface AdDisplayProvider extends IProvider, IBaseAdService {

    void initAdSdk(@NotNull Context context, @Nullable AdEventHandler handler);

    void showPopupAd(@NotNull Activity activity, @Nullable AdEventListener callback);

    void showInterstitial(@NotNull Activity activity);

    void showFeedAd(@NotNull Activity activity, @NotNull ImageTitleBean contentData, @NotNull String subEntrance, @NotNull ViewGroup holder, @NotNull SplashAdCallback callback);

    void showNativeAd(@NotNull Activity activity, @NotNull ImageTitleBean contentData, @NotNull String subEntrance, @NotNull ViewGroup holder, @NotNull SplashAdCallback callback);

    void showAnimatedAd(@NotNull Activity activity, @NotNull String imageUrl, @NotNull ImageTitleBean contentData, float x, float y, @NotNull ViewGroup holder, @NotNull BannerAdCallback callback);

    void loadRewardAd(@NotNull Activity activity, @NotNull String adUnitId, @NotNull AdCallback callback);

    void bindFeedAd(@NotNull Activity activity, @NotNull ImageTitleBean contentData, @NotNull ViewGroup holder, int iconRes, @Nullable BannerAdCallback callback);

    void loadBanner(@NotNull Activity activity, @NotNull String adUnitId);

    void preloadAds(@NotNull Context context);

    boolean isAdLoaded();

    boolean isEnabled();

    @Override
    default void initSdk(Context context) {
        // Passing a null handler means the implementation gets no event sink for initialisation.
        initAdSdk(context, null);
    }

    @Override
    default void initSdk(Context context, AdInitListener listener) {
        // The null check is needed because binding a method reference to a null receiver throws
        // NullPointerException at once; when it is not null, each onEvent(code, message) reaches
        // listener.onResult.
        initAdSdk(context, listener == null ? null : listener::onResult);
    }

    /** Loads the launch ad (showNativeAd loads it, showFeedAd shows it). */
    @Override
    default void loadSplash(Activity activity, ImageTitleBean adModel, String adType, ViewGroup container,
                            SplashAdListener listener) {
        // splashCallbackOf never returns null, so showNativeAd always gets a usable callback even
        // when the listener is null or cannot take splash events.
        showNativeAd(activity, adModel, adType, container, splashCallbackOf(listener));
    }

    @Override
    default void showSplash(Activity activity, ImageTitleBean adModel, String adType, ViewGroup container,
                            SplashAdListener listener) {
        // Same argument order and callback conversion as loadSplash; only the target method
        // differs.
        showFeedAd(activity, adModel, adType, container, splashCallbackOf(listener));
    }

    /** loadBanner loads and shows an interstitial. */
    @Override
    default void loadInterstitial(Activity activity, String adUnitId) {
        loadBanner(activity, adUnitId);
    }

    @Override
    default void showBanner(Activity activity, String adType, ImageTitleBean adModel, float width, float height,
                            ViewGroup container, AdListener listener) {
        // Arguments map by position: adType becomes showAnimatedAd's imageUrl, and width and
        // height become its x and y.
        showAnimatedAd(activity, adType, adModel, width, height, container, bannerCallbackOf(listener));
    }

    @Override
    default void loadRewarded(Activity activity, String adUnitId, adlistener.AdCallback callback) {
        // Two AdCallback types meet here, callback.AdCallback (imported) and adlistener.AdCallback
        // (the parameter). This anonymous class forwards each of the four events to the method of
        // the same name on the caller's callback.
        loadRewardAd(activity, adUnitId, new AdCallback() {
            @Override
            public void onAdShow() {
                callback.onAdShow();
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onClose() {
                callback.onClose();
            }

            @Override
            public void onError() {
                callback.onError();
            }
        });
    }

    @Override
    default void showHomeBanner(Activity activity, ImageTitleBean adModel, ViewGroup container, int width,
                                AdListener listener) {
        // The int width is handed on as bindFeedAd's iconRes argument.
        bindFeedAd(activity, adModel, container, width, bannerCallbackOf(listener));
    }

    /**
     * A splash listener hears the launch ad's events when it takes them (implements
     * SplashAdCallback); else they go nowhere.
     */
    static SplashAdCallback splashCallbackOf(SplashAdListener listener) {
        // A null listener fails instanceof and falls through to the empty callback.
        if (listener instanceof SplashAdCallback) {
            return (SplashAdCallback) listener;
        }
        // A new callback that ignores every event is built on each call.
        return new SplashAdCallback() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onError(String code, String message) {
            }
        };
    }

    /** A banner that has loaded shows its place. */
    static BannerAdCallback bannerCallbackOf(AdListener listener) {
        // The lambda captures the listener and checks it for null when the ad shows, so a null
        // listener is allowed. Only the show event is forwarded.
        return () -> {
            if (listener != null) {
                listener.onAdShow();
            }
        };
    }
}
