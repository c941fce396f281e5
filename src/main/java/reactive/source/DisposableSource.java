package reactive.source;

/**
 * Queue-like class which is also a {@link io.reactivex.disposables.Disposable}.
 *
 */
public interface DisposableSource<T> extends FusionQueue<T>, io.reactivex.disposables.Disposable {
}
