package reactive.source;

import io.reactivex.MaybeSource;

/**
 * One no-argument accessor for a typed MaybeSource source.
 */
public interface ValueSourceProvider<T> {

    /**
     * Get the source of type {@link MaybeSource}.
     */
    MaybeSource<T> source();
}
