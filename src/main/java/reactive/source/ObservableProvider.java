package reactive.source;

import io.reactivex.Observable;

/**
 * Implementers hand out an Observable through provideObservable.
 */
public interface ObservableProvider<T> {

    Observable<T> provideObservable();

}
