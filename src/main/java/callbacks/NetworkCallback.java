package callbacks;

/** The answer of a cloud request: the response on success, or the error code. */
public interface NetworkCallback<T> {
    void onSuccess(T t);

    void onError(int errorCode);
}
