/*
 * Callback contract for a banner that reacts to its host's start, stop and destroy events;
 * BannerLifecycleObserverAdapter makes these calls and passes the host's LifecycleOwner.
 */
package com.torrelia.hubiotmodule.view.newBanner.util;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface BannerLifecycleListener extends LifecycleObserver {

  void onStart(LifecycleOwner owner);

  void onStop(LifecycleOwner owner);

  void onDestroy(LifecycleOwner owner);
}
