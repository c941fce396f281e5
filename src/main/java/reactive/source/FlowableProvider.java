package reactive.source;

/**
 * Implementers hand out a Flowable through provideFlowable.
 */
public interface FlowableProvider<T> {

    io.reactivex.Flowable<T> provideFlowable();

}
