package adlistener;

/**
 * The caller of a rewarded ad: it hears the ad shown, the reward earned, the ad closed, or that
 * none can be shown (callback.AdCallback, as the ad sources report it).
 */
public interface AdCallback extends callback.AdCallback {
}
