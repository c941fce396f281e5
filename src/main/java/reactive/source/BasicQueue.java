package reactive.source;

/**
 * poll declares Exception, so callers holding only a BasicQueue must handle it.
 */
public interface BasicQueue<T> {
    boolean offer(@s8.e_2 T value);

    boolean offer(@s8.e_2 T v1, @s8.e_2 T v2);

    @s8.f_2
    T poll() throws Exception;

    boolean isEmpty();

    void clear();

}
