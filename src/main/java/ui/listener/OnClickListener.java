/*
 * Generic click callback carrying one result value of type T.
 */
package ui.listener;

public interface OnClickListener<T> {
    void onClick(T result);
}
