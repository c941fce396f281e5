package reactive.source;

/**
 * Implementers hand out a j_2 through provideFlowable.
 */
public interface FlowableProvider<T> {

    io.reactivex.j_2<T> provideFlowable();

}
