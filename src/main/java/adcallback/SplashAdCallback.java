package adcallback;

/** What a launch (app open) ad reports: loaded, shown, clicked, or failed with a code and message. */
public interface SplashAdCallback {
    void onAdLoaded();

    void onAdShow();

    void onAdClick();

    void onError(String code, String message);
}
