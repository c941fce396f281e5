package callbacks;

import ui.listener.SuccessErrorCallback;

/** The answer of a server query (old devices' firmware): the response on success, or the error code. */
public interface ResponseCallback<T> extends SuccessErrorCallback<T> {
}
