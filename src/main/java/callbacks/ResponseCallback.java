package callbacks;

/** The answer of a server query (old devices' firmware): the response on success, or the error code. */
public interface ResponseCallback<T> {
    void onSuccess(T t);

    void onError(int errorCode);
}
