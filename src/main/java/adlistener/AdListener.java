package adlistener;

/** What an ad service reports of a shown ad. */
public interface AdListener {
    void onAdShow();

    void onAdClose();

    void onError();
}
