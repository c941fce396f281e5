package reactive.source;

import androidx.annotation.Nullable;

/**
 * A {@link BasicQueue} whose {@link #poll()} throws no checked exception.
 */
public interface PollableQueue<T> extends BasicQueue<T> {
    /**
     * This override drops the throws clause, so callers using this type need no try/catch.
     */
    @Nullable
    @Override
    T poll();

}
