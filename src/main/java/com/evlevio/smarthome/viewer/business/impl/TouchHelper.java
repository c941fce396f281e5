/*
 * Turns Android touch events into drag, tap, double-tap and pinch-zoom callbacks for a VR view.
 * handleTouchEvent first handles raw actions itself (drag begin and end, entering pinch mode,
 * measuring finger distance) and then passes the same event to a GestureDetector, whose callbacks
 * track velocity and report drag moves, taps and double taps. A mode field shared by both paths
 * keeps single-finger gestures quiet while a pinch is active. Pinch scales come from PinchInfo and
 * are clamped to the bounds from setPinchConfig, which must be called before pinching because the
 * bounds start at zero.
 */
package com.evlevio.smarthome.viewer.business.impl;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import com.evlevio.smarthome.viewer.constant.VRTouchState;

public class TouchHelper {

    /**
     * Created on the first down event and cleared on each later one, so velocities cover only the
     * current gesture.
     */
    private VelocityTracker mTracker;
    private GestureDetector mGestureDetector;
    private IAdvanceGestureListener mAdvanceGestureListener;
    private int index;

    public interface IGestureListener {
        void onClick(MotionEvent e);
    }

    public interface IAdvanceGestureListener {
        void onDrag(float x, float y, SpeedHelperVR speedHelper, int state);

        void onDoubleClick();

        void onPinch(float scale);
    }

    public TouchHelper(Context context) {
        // The anonymous listener reads mCurrentMode and other fields declared further down at
        // event time, not at construction.
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Once a second finger has gone down the gesture counts as a pinch, so lifting
                // does not also report a click.
                if (mCurrentMode == MODE_PINCH) {
                    return false;
                }
                if (mClickListener != null) {
                    mClickListener.onClick(e);
                }
                return true;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                // The detector calls onDown for ACTION_DOWN after handleTouchEvent has already
                // reported drag begin for the same event.
                if (mTracker == null) {
                    mTracker = VelocityTracker.obtain();
                } else {
                    mTracker.clear();
                }
                mTracker.addMovement(e);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Consumes flings only outside pinch mode; no callback fires either way.
                return mCurrentMode != MODE_PINCH;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distX, float distY) {
                if (mCurrentMode == MODE_PINCH) {
                    return false;
                }
                // computeCurrentVelocity(1000) yields velocity in pixels per second.
                if (mTracker != null) {
                    mTracker.addMovement(e2);
                    mTracker.computeCurrentVelocity(1000);
                }
                if (mAdvanceGestureListener != null && mTracker != null) {
                    // Reuses the SpeedHelperVR created on ACTION_DOWN, so the begin, move and end
                    // callbacks all receive the same object, with its speeds overwritten on each
                    // move.
                    if (mSpeed != null) {
                        mSpeed.setSpeedX(mTracker.getXVelocity());
                        mSpeed.setSpeedY(mTracker.getYVelocity());
                    } else {
                        mSpeed = new SpeedHelperVR(mTracker.getXVelocity(), mTracker.getYVelocity());
                    }
                    mPositionX = e2.getX();
                    mPositionY = e2.getY();
                    mAdvanceGestureListener.onDrag(mPositionX,mPositionY, mSpeed,
                            VRTouchState.VRTouchStateMove.intValue());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mAdvanceGestureListener != null) {
                    mAdvanceGestureListener.onDoubleClick();
                }
                // Returns false after notifying, so handleTouchEvent reports this event as not
                // handled.
                return false;
            }
        });
    }

    /**
     * MODE_PINCH starts when a second finger goes down and ends only on ACTION_UP or
     * ACTION_CANCEL. A pinch that ends with one finger still down therefore keeps drags and clicks
     * suppressed until that finger lifts.
     */
    private static final int MODE_INIT = 0;
    private static final int MODE_PINCH = 1;
    private int mCurrentMode = MODE_INIT;
    private PinchInfo mPinchInfo = new PinchInfo();
    private float mPositionX, mPositionY;
    private SpeedHelperVR mSpeed;
    private float mGlobalScale = 1.0f;
    private boolean mPinchEnabled;

    /**
     * Distances are ignored while pinching is disabled; otherwise the clamped scale goes straight
     * to the listener.
     */
    private void handlePinch(float distance) {
        if (mPinchEnabled) {
            float scale = mPinchInfo.pinch(distance);
            setScaleInner(scale);
        }
    }

    /**
     * Keeps the finger distance at the start of a pinch and the scale reached so far, so each new
     * pinch continues from the current zoom.
     */
    private class PinchInfo {
        private float x1, y1, x2, y2;
        private float oDistance, currentScale, prevScale;

        public void mark(float x1, float y1, float x2, float y2) {
            this.x1 = x1;
            this.y1 = y1;
            this.x2 = x2;
            this.y2 = y2;
            oDistance = calDistance(x1, y1, x2, y2);
            // Saving currentScale as the base makes the next pinch add to the zoom left by the
            // previous one.
            prevScale = currentScale;
        }

        public float pinch(float distance) {
            // A zero starting distance (both fingers on one point) would divide by zero, so the
            // first measured distance becomes the base instead, which gives a scale of 1.
            if (oDistance == 0){
                oDistance = distance;
            }
            float scale = distance / oDistance;
            // Example: a base distance of 200 px that grows to 300 px gives 1.5; with sensitivity
            // 3 the change is (1.5 - 1) * 3 = 1.5, so a base scale of 1 becomes 2.5, which is then
            // clamped to the bounds (1 to 5 by default).
            float scaleSub = (scale - 1.0f) * mSensitivity;
            currentScale = prevScale + scaleSub;
            currentScale = Math.max(currentScale, minScale);
            currentScale = Math.min(currentScale, maxScale);
            return currentScale;
        }

        public float setScale(float scale) {
            prevScale = scale;
            currentScale = scale;
            return scale;
        }

        /**
         * Restores the configured default inside PinchInfo only; no onPinch is sent.
         */
        public float reset() {
            return setScale(defaultScale);
        }
    }

    private float minScale;
    private float maxScale;
    private float defaultScale;
    private float mSensitivity;

    /**
     * Euclidean distance between the two pointer positions.
     */
    private static float calDistance(float x1, float y1, float x2, float y2) {
        return (float) Math.sqrt(Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2));
    }

    private void markPinchInfo(float x1, float y1, float x2, float y2) {
        mPinchInfo.mark(x1, y1, x2, y2);
    }

    private IGestureListener mClickListener;

    /**
     * Copies the bounds and sensitivity and clamps the default into them (a default of 7 with max
     * 5 becomes 5). It then reports that default through onPinch if a listener is already set.
     */
    public void setPinchConfig(PinchConfigVR config) {
        minScale = config.getMin();
        maxScale = config.getMax();
        mSensitivity = config.getSensitivity();
        defaultScale = config.getDefaultValue();
        defaultScale = Math.max(minScale, defaultScale);
        defaultScale = Math.min(maxScale, defaultScale);
        setScaleInner(defaultScale);
    }

    /**
     * Resets the stored zoom to the default without notifying the listener; the next pinch starts
     * from it.
     */
    public void reset() {
        mPinchInfo.reset();
    }

    /**
     * Stores the given scale as both base and current and reports it to the listener; the value is
     * not clamped.
     */
    public void scaleTo(float scale) {
        setScaleInner(mPinchInfo.setScale(scale));
    }

    private void setScaleInner(float scale) {
        if (mAdvanceGestureListener != null) {
            mAdvanceGestureListener.onPinch(scale);
        }
        mGlobalScale = scale;
    }

    public boolean handleTouchEvent(MotionEvent event,int index) {
        boolean handled = false;
        // Masking drops the pointer-index bits, so ACTION_POINTER_DOWN and ACTION_POINTER_UP match
        // whichever finger caused them.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        this.index = index;
        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mPositionX = event.getX();
                mPositionY = event.getY();
                // ACTION_CANCEL only resets the mode; ACTION_UP also ends the drag with the last
                // computed speed.
                if (action == MotionEvent.ACTION_UP && mAdvanceGestureListener != null) {
                    mAdvanceGestureListener.onDrag(mPositionX,mPositionY,mSpeed, VRTouchState.VRTouchStateEnd.intValue());
                }
                mCurrentMode = MODE_INIT;
                break;
            case MotionEvent.ACTION_DOWN:
                mPositionX = event.getX();
                mPositionY = event.getY();
                // A fresh zero speed for each gesture, so the begin callback carries no velocity
                // from the previous one.
                mSpeed = new SpeedHelperVR(0,0);
                if (mAdvanceGestureListener != null) {
                    mAdvanceGestureListener.onDrag(mPositionX,mPositionY,mSpeed, VRTouchState.VRTouchStateBegan.intValue());
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                mCurrentMode = MODE_PINCH;
                // Pointers 0 and 1 form the pinch pair; a third finger going down re-marks the
                // base from those same two.
                markPinchInfo(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (mCurrentMode == MODE_PINCH && event.getPointerCount() > 2) {
                    // The bits above the action give the lifting pointer's index. With three
                    // fingers, if index 0 lifts the remaining pair is 1 and 2, and if index 1
                    // lifts it is 0 and 2. If index 2 lifts, the pair 0 and 1 is unchanged and
                    // needs no re-mark.
                    if (event.getAction() >> 8 == 0) {
                        markPinchInfo(event.getX(1), event.getY(1), event.getX(2), event.getY(2));
                    } else if((event.getAction() >> 8 == 1)) {
                        markPinchInfo(event.getX(0), event.getY(0), event.getX(2), event.getY(2));
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // The pinch distance always uses pointers 0 and 1 of the current event.
                if (mCurrentMode == MODE_PINCH && event.getPointerCount() > 1) {
                    float distance = calDistance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    handlePinch(distance);
                }
                break;
        }
        // Every event also goes to the GestureDetector, and its result alone is the return value.
        handled = mGestureDetector.onTouchEvent(event);
        return handled;
    }

    /**
     * 设置拖动、双击和缩放的监听事件
     *
     * @param listener
     */
    public void setAdvanceGestureListener(IAdvanceGestureListener listener) {
        mAdvanceGestureListener = listener;
    }

    /**
     * 设置点击事件的监听器
     *
     * @param listener
     */
    public void setClickListener(IGestureListener listener) {
        mClickListener = listener;
    }

    /**
     * 设置是否启用缩放功能，启用后双指可以进行缩放，如果不启用，则无此交互
     *
     * @param enable 是否启用
     */
    public void setPinchEnabled(boolean enable) {
        mPinchEnabled = enable;
    }
}
