/*
 * An ImageView that each constructor creates disabled. When a touch gesture ends, it enables
 * itself and reports its own view id to an optional VideoStateCallBack. It then passes the event
 * on to ImageView as usual.
 */
package com.torrelia.grouping.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import videostate.VideoStateCallBack;

/**
 * @ClassName AddedImagView
 **/
@SuppressLint("AppCompatCustomView")
public class AddedImagView extends ImageView {

    private VideoStateCallBack callBack;
    public AddedImagView(Context context) {
        super(context);
        setEnabled(false);
    }

    public AddedImagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEnabled(false);
    }

    public AddedImagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEnabled(false);
    }

    public void setOnVideoStateCallBack(VideoStateCallBack callBack){
        this.callBack = callBack;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // Only ACTION_UP counts, so the view stays disabled until a finger is lifted on
                // it; without a registered listener, the release just enables the view.
                setEnabled(true);
                if (callBack != null){
                    callBack.onViewTouched(this.getId());
                }
                break;

        }
        return super.onTouchEvent(event);
    }
}
