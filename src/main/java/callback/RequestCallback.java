package callback;

import ui.listener.SuccessErrorCallback;

/** The answer of a cloud request (a device's firmware update info): the response on success, or the error code. */
public interface RequestCallback<T> extends SuccessErrorCallback<T> {
}
