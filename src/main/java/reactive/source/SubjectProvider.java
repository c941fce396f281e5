package reactive.source;

import io.reactivex.o0_2;

/**
 * One no-argument accessor for a typed o0_2 source.
 */
public interface SubjectProvider<T> {
    /**
     * Get the source of type {@link o0_2}.
     */
    o0_2<T> source();
}
