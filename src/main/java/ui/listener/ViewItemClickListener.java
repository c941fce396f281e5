package ui.listener;

import android.view.View;

/**
 * Passes both the clicked View and its bound item.
 */
public interface ViewItemClickListener<T> {
    void onViewClick(@bc.k_2 View view, T t);
}
