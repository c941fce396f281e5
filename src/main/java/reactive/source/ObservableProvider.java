package reactive.source;

import io.reactivex.z_2;

/**
 * Implementers hand out a z_2 through provideObservable.
 */
public interface ObservableProvider<T> {

    z_2<T> provideObservable();

}
