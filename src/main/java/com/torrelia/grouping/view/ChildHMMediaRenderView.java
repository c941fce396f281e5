/*
 * A viewer-SDK media render view that enables itself whenever a touch gesture ends. It also passes
 * its view id to an optional VideoStateCallBack before the parent class handles the event. Unlike
 * AddedImagView, its constructors leave the enabled state untouched.
 */
package com.torrelia.grouping.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;

import videostate.VideoStateCallBack;

/**
 * @ClassName ChildHMMediaRenderView
 **/
public class ChildHMMediaRenderView extends ZJMediaRenderView {
    private VideoStateCallBack callBack;
    public ChildHMMediaRenderView(Context context) {
        super(context);
    }

    public ChildHMMediaRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                setEnabled(true);
                if (callBack != null){
                    callBack.onViewTouched(this.getId());
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setOnVideoStateCallBack(VideoStateCallBack callBack){
        this.callBack = callBack;
    }
}
