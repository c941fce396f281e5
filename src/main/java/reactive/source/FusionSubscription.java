package reactive.source;

/**
 * Combines the FusionQueue methods with those of cc.d_2 in one type.
 */
public interface FusionSubscription<T> extends FusionQueue<T>, cc.d_2 {
}
