package adcallback;

/** What a rewarded ad reports to its caller: shown, reward earned, closed, or failed. */
public interface AdCallback {
    void onAdShow();

    void onSuccess();

    void onClose();

    void onError();
}
