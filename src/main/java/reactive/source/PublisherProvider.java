package reactive.source;

/**
 * One no-argument accessor for a typed Publisher source.
 */
public interface PublisherProvider<T> {
    /**
     * Get the source of type {@link org.reactivestreams.Publisher}.
     */
    org.reactivestreams.Publisher<T> source();
}
