package ui.listener;

/**
 * Passes an index together with the item at that index.
 */
public interface IndexedValueListener<T> {
    void onValueChanged(int index, @bc.l_2 T item);
}
