/*
 * Click callback passing the clicked View, never null, and its associated item.
 */
package ui.listener;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface ViewItemClickListener<T> {
    void onViewClick(@NotNull View view, T t);
}
