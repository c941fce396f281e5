package reactive.source;

/**
 * poll declares Exception, so callers holding only a BasicQueue must handle it.
 */
public interface BasicQueue<T> {
    boolean offer(@bc.NonNull T value);

    boolean offer(@bc.NonNull T v1, @bc.NonNull T v2);

    @bc.Nullable
    T poll() throws Exception;

    boolean isEmpty();

    void clear();

}
