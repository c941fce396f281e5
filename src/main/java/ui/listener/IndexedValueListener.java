/*
 * Reports a changed value together with its index; the item may be null.
 */
package ui.listener;

import org.jetbrains.annotations.Nullable;

public interface IndexedValueListener<T> {
    void onValueChanged(int index, @Nullable T item);
}
