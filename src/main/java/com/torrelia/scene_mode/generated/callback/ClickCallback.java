/*
 * Wraps a ClickHandler as a View.OnClickListener, passing the viewId fixed at construction and the
 * clicked view to the handler on each click.
 */
package com.torrelia.scene_mode.generated.callback;

import android.view.View;

public final class ClickCallback implements View.OnClickListener {

  public interface ClickHandler {
    void handle(int viewId, android.view.View view);
  }


  final ClickHandler handler;

  final int viewId;

  public ClickCallback(ClickHandler handler, int viewId) {
    this.handler = handler;
    this.viewId = viewId;
  }

  @Override
  public void onClick(View view) {
    handler.handle(viewId, view);
  }
}
