package adlistener;

/** What the caller of a banner load hears: shown, closed, or failed with a message. */
public interface AdLoadListener {
    void onAdShow();

    void onAdClose();

    void onError(String message);
}
