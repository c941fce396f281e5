/*
 * Router-provided contract for an ad source that is set up with a context, given an ad unit id and
 * a region, loads, preloads and shows ads, reports named events with optional string parameters,
 * and is released.
 */
package com.hm.adbase;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.hm.hrouter.facade.template.IProvider;

import java.util.HashMap;

public interface AdActionProvider extends IProvider {

    void initialize(@NotNull Context context);

    void loadAd(@NotNull Context context);

    void showAd(@NotNull Context context);

    void preloadAd(@NotNull Context context);

    void setAdUnitId(@NotNull String adUnitId);

    void reportEvent(@NotNull Context context, @NotNull String eventName, @Nullable HashMap<String, String> params);

    void setRegion(@NotNull String region);

    void release(@NotNull Context context);
}
