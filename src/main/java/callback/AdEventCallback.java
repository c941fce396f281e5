package callback;

/** What a launch (app open) ad reports: loaded, shown, closed, or failed with a code and message. */
public interface AdEventCallback {
    void onAdLoaded();

    void onAdShow();

    void onAdClose();

    void onError(String code, String message);
}
