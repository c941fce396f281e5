package reactive.source;

/**
 * One no-argument accessor for a typed cc.b source.
 */
public interface PublisherProvider<T> {
    /**
     * Get the source of type {@link cc.b}.
     */
    cc.b<T> source();
}
