package com.evlevio.smarthome.viewer.ui.timeline.callback;


/* kotlinc skips Java sources that carry kotlin.Metadata, so the Kotlin callers could not see this
   type: the decompiler's annotation is kept here as a comment.
@Metadata(d1 = "\u0000\u0014\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u0000*\u0004\b\u0000\u0010\u00012\u00020\u0002J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00028\u0000H&\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/evlevio/smarthome/viewer/ui/timeline/callback/OnItemClickCallback;", "T", "", "t", "Lkotlin/f2;", "onItemClick", "(Ljava/lang/Object;)V", "app_CareRelease"}, k = 1, mv = {1, 9, 0}) */
public interface OnItemClickCallback<T> {
    void onItemClick(T t);
}
