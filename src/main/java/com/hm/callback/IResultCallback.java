package com.hm.callback;

import org.jetbrains.annotations.NotNull;

import com.evlevio.smarthome.viewer.callback.IBaseCallback;
import com.hm.bean.BaseRes;


/* kotlinc skips Java sources that carry kotlin.Metadata, so the Kotlin callers could not see this
   type: the decompiler's annotation is kept here as a comment.
@Metadata(
    mv = {1, 9, 0},
    k = 1,
    d1 = "\0\u0018\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\bf\u0018\0*\u0004\b\0\u0010\u00012\u00020\u0002J\u0016\u0010\u0006\u001a\u00020\u00052\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00028\u00000\u0003H&\u00a8\u0006\u0007",
    d2 = {"Lcom/hm/callback/IResultCallback;", "T", "Lcom/evlevio/smarthome/viewer/callback/IBaseCallback;", "Lcom/hm/bean/BaseRes;", "result", "Lkotlin/f2;", "onSuccess", "app_CareRelease"}
) */
public interface IResultCallback<T> extends IBaseCallback {
   void onSuccess(@NotNull BaseRes<T> result);
}
