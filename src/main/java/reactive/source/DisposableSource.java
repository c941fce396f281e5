package reactive.source;

/**
 * Queue-like class which is also a {@link io.reactivex.disposables.c_2}.
 *
 */
public interface DisposableSource<T> extends FusionQueue<T>, io.reactivex.disposables.c_2 {
}
