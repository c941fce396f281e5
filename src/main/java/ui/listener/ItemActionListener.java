/*
 * Edit, delete and click callbacks, each receiving the affected item.
 */
package ui.listener;

public interface ItemActionListener<T> {

    void onEdit(T t);

    void onDelete(T t);

    void onClick(T t);
}
