package com.torrelia.prompttone.generated.callback;

/**
 * Passes each click on to one handler together with the id fixed at construction, so a single
 * handler can serve several views.
 */
public final class ViewClickListener implements android.view.View.OnClickListener {
    final ViewClickListener.ClickHandler callback;
    final int viewId;

    public ViewClickListener(ViewClickListener.ClickHandler callback, int id) {
        this.callback = callback;
        this.viewId = id;
    }

    @Override
    public void onClick(android.view.View e) {
        this.callback.onViewClick(this.viewId, e);
    }

    public interface ClickHandler {
        // The bindings implement the click under the data binding compiler's name; this hands on to it.
        default void onViewClick(int viewId, android.view.View e) {
            _internalCallbackOnClick(viewId, e);
        }

        default void _internalCallbackOnClick(int viewId, android.view.View e) {
        }
    }
}
