package reactive.source;

/**
 * Adds a test method taking one element to everything io.reactivex.o_2 declares.
 */
public interface PredicateQueue<T> extends io.reactivex.o_2<T> {

    boolean test(T first);
}
