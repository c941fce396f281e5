package callback;

/**
 * Gestures on one video view of a multi-screen layout, each handed the view touched.
 */
public interface VideoGestureCallback<T> {
    void onTouchDown(T t);

    void onSingleTap(T t);

    void onDoubleTap(T t);

    void onLongPress(T t);
}
