/*
 * Router provider contract that returns a non-null ad unit id for a context.
 */
package com.hm.adbase;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import com.hm.hrouter.facade.template.IProvider;

public interface AdIdProvider extends IProvider {

    @NotNull
    String getAdUnitId(@NotNull Context context);
}
