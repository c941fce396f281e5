package com.torrelia.care.viewer.generated.callback;

import android.view.View;

/**
 * Hands a view click on to the binding that made it, with the number the binding gave the view,
 * so one binding can serve several clickable views.
 */
public final class ClickCallback implements View.OnClickListener {
    final Listener listener;
    final int sourceId;

    public ClickCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }

    /**
     * The bindings implement the click under one of three names; each default hands on to the
     * next, so the one a binding implements is reached.
     */
    public interface Listener {
        default void _internalCallbackOnClick(int sourceId, View view) {
            onClick(sourceId, view);
        }

        default void onClick(int sourceId, View view) {
            _internalCallbackOnCallbackClick(sourceId, view);
        }

        default void _internalCallbackOnCallbackClick(int sourceId, View view) {
        }
    }
}
