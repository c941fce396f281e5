package callback;

/** Hands over a list (or another model) once it is built. */
public interface ModelListCallback<T> {
    void onSuccess(T result);
}
