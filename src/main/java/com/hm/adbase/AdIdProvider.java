package com.hm.adbase;

import android.content.Context;

import annotations.NonNull2;

import com.hm.hrouter.facade.template.IProvider;

public interface AdIdProvider extends IProvider {

    /**
     * Never returns null, so callers may use the id without checking.
     */
    @NonNull2
    String getAdUnitId(@NonNull2 Context context);
}
