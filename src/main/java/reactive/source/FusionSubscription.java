package reactive.source;

/**
 * Combines the FusionQueue methods with those of org.reactivestreams.Subscription in one type.
 */
public interface FusionSubscription<T> extends FusionQueue<T>, org.reactivestreams.Subscription {
}
