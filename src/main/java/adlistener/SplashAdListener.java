package adlistener;

/** Handed to an ad service with a launch ad, for it to report on. */
public interface SplashAdListener {
}
