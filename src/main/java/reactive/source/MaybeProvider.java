package reactive.source;

import io.reactivex.q_2;

/**
 * Implementers hand out a q_2 through provideMaybe.
 */
public interface MaybeProvider<T> {

    q_2<T> provideMaybe();

}
