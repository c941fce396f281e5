package reactive.source;

import io.reactivex.e0_2;

/**
 * One no-argument accessor for a typed e0_2 source.
 */
public interface ValueSourceProvider<T> {

    /**
     * Get the source of type {@link e0_2}.
     */
    e0_2<T> source();
}
