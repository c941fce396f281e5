package callbacks;

import ui.listener.SuccessErrorCallback;

/** The answer of a cloud request: the response on success, or the error code. */
public interface NetworkCallback<T> extends SuccessErrorCallback<T> {
}
