package reactive.source;

import io.reactivex.ObservableSource;

/**
 * One no-argument accessor for a typed ObservableSource source.
 */
public interface SubjectProvider<T> {
    /**
     * Get the source of type {@link ObservableSource}.
     */
    ObservableSource<T> source();
}
