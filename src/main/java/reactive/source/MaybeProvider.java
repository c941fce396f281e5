package reactive.source;

import io.reactivex.Maybe;

/**
 * Implementers hand out a Maybe through provideMaybe.
 */
public interface MaybeProvider<T> {

    Maybe<T> provideMaybe();

}
