package reactive.source;

/**
 * One no-argument accessor that returns a g_2 source.
 */
public interface CompletableProvider {

    /**
     * Get the source of type {@link io.reactivex.g_2}.
     */
    io.reactivex.g_2 source();
}
