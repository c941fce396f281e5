package com.torrelia.hubiotmodule.generated.callback;

/**
 * Forwards a view click to the shared handler, tagged with the fixed id so one handler can tell
 * several views apart.
 */
public final class ViewClickCallback implements android.view.View.OnClickListener {
    final ClickHandler handler;
    final int viewId;

    public ViewClickCallback(ClickHandler handler, int viewId) {
        this.handler = handler;
        this.viewId = viewId;
    }
    @Override
    public final void onClick(android.view.View param0) {
        // handler is never checked, so a null handler fails here on the first click.
        handler.handleClick(viewId, param0);
    }
    public interface ClickHandler {
        // Some bindings implement the click under the data binding compiler's name; this hands on to it.
        default void handleClick(int viewId, android.view.View param0) {
            _internalCallbackOnClick(viewId, param0);
        }

        default void _internalCallbackOnClick(int viewId, android.view.View param0) {
        }
    }

    /** The name the data binding compiler gives the handler; the same type as ClickHandler. */
    public interface Listener extends ClickHandler {
    }
}
