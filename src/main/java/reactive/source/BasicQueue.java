/*
 * Minimal queue contract: offer one or two non-null values, poll a possibly null head that may
 * throw, check emptiness, and clear.
 */
package reactive.source;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface BasicQueue<T> {
    boolean offer(@NonNull T value);

    boolean offer(@NonNull T v1, @NonNull T v2);

    @Nullable
    T poll() throws Exception;

    boolean isEmpty();

    void clear();

}
