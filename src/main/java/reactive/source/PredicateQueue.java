package reactive.source;

/**
 * Adds a test method taking one element to everything io.reactivex.FlowableSubscriber declares.
 */
public interface PredicateQueue<T> extends io.reactivex.FlowableSubscriber<T> {

    boolean test(T first);
}
