/*
 * Forwards a host's lifecycle events to a BannerLifecycleListener. Once added to a lifecycle, each
 * ON_START, ON_STOP and ON_DESTROY event writes a line through BannerLog and then calls the
 * matching listener method, passing the owner given at construction.
 */
package com.torrelia.hubiotmodule.view.newBanner.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * 将宿主的生命周期事件转发给 BannerLifecycleListener
 */
public class BannerLifecycleObserverAdapter implements LifecycleObserver {

  /**
   * Passed unchanged to every listener call. Nothing here adds this adapter to the owner's
   * lifecycle, so the caller must register it there.
   */
  private final LifecycleOwner owner;
  private final BannerLifecycleListener listener;

  public BannerLifecycleObserverAdapter(LifecycleOwner owner, BannerLifecycleListener listener) {
    this.owner = owner;
    this.listener = listener;
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void onDestroy() {
    BannerLog.info("onDestroy");
    listener.onDestroy(owner);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {
    BannerLog.info("onStart");
    listener.onStart(owner);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  public void onStop() {
    BannerLog.info("onStop");
    listener.onStop(owner);
  }

}
