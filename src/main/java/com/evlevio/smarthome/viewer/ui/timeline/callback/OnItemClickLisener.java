package com.evlevio.smarthome.viewer.ui.timeline.callback;


/* kotlinc skips Java sources that carry kotlin.Metadata, so the Kotlin callers could not see this
   type: the decompiler's annotation is kept here as a comment.
@Metadata(d1 = "\u0000\u001a\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0000\n\u0000\n\u0002\u0010\b\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0004\bf\u0018\u0000*\u0004\b\u0000\u0010\u00012\u00020\u0002J\u001f\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00028\u00002\u0006\u0010\u0005\u001a\u00020\u0004H&\u00a2\u0006\u0004\b\u0007\u0010\bJ\b\u0010\t\u001a\u00020\u0006H&\u00a8\u0006\n", d2 = {"Lcom/evlevio/smarthome/viewer/ui/timeline/callback/OnItemClickLisener;", "T", "", "t", "", "position", "Lkotlin/f2;", "onItemClick", "(Ljava/lang/Object;I)V", "onFinishWindow", "app_CareRelease"}, k = 1, mv = {1, 9, 0}) */
public interface OnItemClickLisener<T> {
    void onFinishWindow();

    void onItemClick(T t, int position);
}
