/*
 * Generic result callback: a possibly null value on success, an int code on error.
 */
package ui.listener;

import org.jetbrains.annotations.Nullable;

public interface SuccessErrorCallback<T> {
    void onSuccess(@Nullable T t);

    void onError(int errorCode);
}
