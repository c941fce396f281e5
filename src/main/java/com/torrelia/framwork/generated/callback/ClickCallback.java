package com.torrelia.framwork.generated.callback;

import android.view.View;

/**
 * This adapts View.OnClickListener to one shared listener. The fixed index lets a single
 * ClickListener tell which bound view fired.
 */
public final class ClickCallback implements View.OnClickListener {
    final ClickListener listener;
    final int index;

    public interface ClickListener {
        // Some bindings implement the click under the data binding compiler's name; this hands on to it.
        default void onClick(int index, View view) {
            _internalCallbackOnClick(index, view);
        }

        default void _internalCallbackOnClick(int index, View view) {
        }
    }

    public ClickCallback(ClickListener listener, int index) {
        this.listener = listener;
        this.index = index;
    }


    @Override
    public void onClick(View view) {
        listener.onClick(index, view);
    }
}
