package reactive.source;

/**
 * One no-argument accessor that returns a CompletableSource.
 */
public interface CompletableProvider {

    /**
     * Get the source of type {@link io.reactivex.CompletableSource}.
     */
    io.reactivex.CompletableSource source();
}
