package com.hm.adbase;

import android.content.Context;

import annotations.NonNull2;
import annotations.Nullable2;

import com.hm.hrouter.facade.template.IProvider;

import java.util.HashMap;

/**
 * Ad action contract looked up as a router IProvider. Every argument must be non-null, except the
 * params map of reportEvent.
 */
public interface AdActionProvider extends IProvider {

    void initialize(@NonNull2 Context context);

    void loadAd(@NonNull2 Context context);

    void showAd(@NonNull2 Context context);

    void preloadAd(@NonNull2 Context context);

    void setAdUnitId(@NonNull2 String s);

    void reportEvent(@NonNull2 Context context, @NonNull2 String eventName, @Nullable2 HashMap<String, String> params);

    void setRegion(@NonNull2 String s);

    void release(@NonNull2 Context context);
}
