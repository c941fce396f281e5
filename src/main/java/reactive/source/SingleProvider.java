package reactive.source;

import io.reactivex.SingleSource;

/**
 * One no-argument accessor for a typed SingleSource.
 */
public interface SingleProvider<T> {

    /**
     * Get the source of type {@link SingleSource}.
     */
    SingleSource<T> source();
}
