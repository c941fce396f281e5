/*
 * Generic single-method callback passing one value of type T.
 */
package ui.listener;

public interface ValueCallback<T> {
    void callback(T t);
}
