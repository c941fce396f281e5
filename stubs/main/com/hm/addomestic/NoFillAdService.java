/*
 * Stand-in for the domestic ad services routed at /ad/csj, /ad/tencent, /ad/topon and /ad/gromore
 * (the csj (Pangle), Tencent, Topon and GroMore ad SDKs: ad services that are not served or
 * reachable here): it lets the code run and loads no ad. The SDK starts; every load reports
 * "no fill" on the main thread.
 */
package com.hm.addomestic;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.hm.adbase.AdInitListener;
import com.hm.adbase.IBaseAdService;
import com.hm.hrouter.facade.annotation.Route;
import com.torrelia.carepro.model.ImageTitleBean;

import adcallback.SplashAdCallback;
import adlistener.AdCallback;
import adlistener.AdListener;
import adlistener.SplashAdListener;
import callback.AdEventCallback;

/** One ad source with no ad to serve. */
public abstract class NoFillAdService implements IBaseAdService {
    static final String NO_FILL = "No fill.";

    @Route(path = "/ad/csj")
    public static final class Csj extends NoFillAdService {
    }

    @Route(path = "/ad/tencent")
    public static final class Tencent extends NoFillAdService {
    }

    @Route(path = "/ad/topon")
    public static final class Topon extends NoFillAdService {
    }

    @Route(path = "/ad/gromore")
    public static final class GroMore extends NoFillAdService {
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public void initSdk(Context context) {
    }

    @Override
    public void initSdk(Context context, AdInitListener listener) {
        post(() -> {
            if (listener != null) {
                listener.onResult(200, "init done");
            }
        });
    }

    @Override
    public void loadSplash(Activity activity, ImageTitleBean adModel, String adType, ViewGroup container,
                           SplashAdListener listener) {
        splashNotFilled(listener);
    }

    @Override
    public void showSplash(Activity activity, ImageTitleBean adModel, String adType, ViewGroup container,
                           SplashAdListener listener) {
        splashNotFilled(listener);
    }

    private static void splashNotFilled(SplashAdListener listener) {
        post(() -> {
            if (listener instanceof SplashAdCallback) {
                ((SplashAdCallback) listener).onError("3", NO_FILL);
            } else if (listener instanceof AdEventCallback) {
                ((AdEventCallback) listener).onError("3", NO_FILL);
            }
        });
    }

    @Override
    public void loadInterstitial(Activity activity, String adUnitId) {
    }

    @Override
    public void showBanner(Activity activity, String adType, ImageTitleBean adModel, float width, float height,
                           ViewGroup container, AdListener listener) {
        post(() -> {
            if (listener != null) {
                listener.onError();
            }
        });
    }

    @Override
    public void loadRewarded(Activity activity, String adUnitId, AdCallback callback) {
        post(() -> {
            if (callback != null) {
                callback.onError();
            }
        });
    }

    @Override
    public void showHomeBanner(Activity activity, ImageTitleBean adModel, ViewGroup container, int width,
                               AdListener listener) {
        post(() -> {
            if (listener != null) {
                listener.onError();
            }
        });
    }
}
