package ui.listener;

/**
 * Either a typed result on success or an integer error code.
 */
public interface SuccessErrorCallback<T> {
    void onSuccess(@bc.l_2 T t);

    void onError(int errorCode);
}
