package com.torrelia.hubiotmodule.generated.callback;

/**
 * Hands a view click on to the binding that made it, with the number the binding gave the view.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    final int sourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View view);
    }
}
