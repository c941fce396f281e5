package reactive.source;

import io.reactivex.w;

/**
 * One no-argument accessor for a typed w source.
 */
public interface SingleProvider<T> {

    /**
     * Get the source of type {@link w}.
     */
    w<T> source();
}
