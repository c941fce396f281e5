package adcallback;

/** What a banner reports: it has loaded. */
public interface BannerAdCallback {
    void onAdLoaded();
}
