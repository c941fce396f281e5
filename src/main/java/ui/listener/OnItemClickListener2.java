/*
 * Indexed callback like OnItemClickListener, but the index comes first.
 */
package ui.listener;

public interface OnItemClickListener2<T> {
    void onIndexed(int index, T item);
}
