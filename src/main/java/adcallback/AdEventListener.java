package adcallback;

/** Handed to an ad source with a popup ad, for it to report on. */
public interface AdEventListener {
}
