/*
 * Generic item click callback carrying the item and its position.
 */
package ui.listener;

public interface OnItemClickListener<T> {
    void onItemClick(T result,int position);
}
