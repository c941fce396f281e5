/*
 * Wraps NativeVRLibrary for the rest of the package and connects it to touch input. The
 * constructor creates the native wrapper and a TouchHelper whose drag, double-tap and pinch
 * callbacks call the native handleTouch, handleDoubleClick and handlePinScale. A view therefore
 * only has to pass its MotionEvents to getTouchHelper().handleTouchEvent. The other methods
 * forward their arguments unchanged, except the joystick call, which converts its enum to an int.
 */
package com.evlevio.smarthome.viewer.business.impl;

import android.content.Context;

import com.evlevio.smarthome.viewer.constant.VRVirtualJoysticDirection;

final class ZJVRLibrary {

    private NativeVRLibrary nativeVRLibrary;
    /**
     * Drag coordinates are divided by this before reaching native code; at 1.0 they pass through
     * as pixels.
     */
    private final float sDensity = 1.0f;
    private TouchHelper mTouchHelper;

    ZJVRLibrary(Context context) {
        nativeVRLibrary = new NativeVRLibrary();
        initTouchHelper(context);
    }

    /**
     * 初始化触摸事件处理
     *
     * @param context
     */
    private void initTouchHelper(Context context) {
        mTouchHelper = new TouchHelper(context);
        mTouchHelper.setPinchEnabled(true);
        // A default PinchConfigVR gives zoom bounds 1 to 5 and sensitivity 3. It is applied before
        // the listener below is attached, so its default scale is not sent to native code at this
        // point.
        mTouchHelper.setPinchConfig(new PinchConfigVR());
        mTouchHelper.setAdvanceGestureListener(new TouchHelper.IAdvanceGestureListener() {
            @Override
            public void onDrag(float x, float y, SpeedHelperVR speedHelper, int state) {
                float offx = x / sDensity;
                float offY = y / sDensity;
                // The drag velocities in pixels per second go into the third and fourth arguments
                // of handleTouch, followed by the begin, move or end state value.
                nativeVRLibrary.handleTouch(offx, offY,
                        speedHelper.getSpeedX(), speedHelper.getSpeedY(), state);
            }

            @Override
            public void onDoubleClick() {
                // Double taps always reach native code as (0, 0), not the tapped position.
                nativeVRLibrary.handleDoubleClick(0, 0);
            }

            @Override
            public void onPinch(float scale) {
                nativeVRLibrary.handlePinScale(scale);
            }
        });
    }

    public void VRRenderManager(int videoType) {
        nativeVRLibrary.VRRenderManager(videoType);
    }

    public void destory() {
        nativeVRLibrary.destroy();
    }

    public void display() {
        nativeVRLibrary.display();
    }

    public void doubleClick() {
        nativeVRLibrary.doubleClick();
    }

    public void enableAutoCruise(boolean enableAutoCruise) {
        nativeVRLibrary.enableAutoCruise(enableAutoCruise);
    }

    public TouchHelper getTouchHelper() {
        return mTouchHelper;
    }

    public void handleClick(float x, float y) {
        nativeVRLibrary.handleClick(x, y);
    }

    public void handleDoubleClick(float x, float y) {
        nativeVRLibrary.handleDoubleClick(x, y);
    }

    public void handlePinScale(float scale) {
        nativeVRLibrary.handlePinScale(scale);
    }

    /**
     * Converts the direction enum to its int value for the native call.
     */
    public void handleSimulatorVirtualJoysticControl(VRVirtualJoysticDirection virtualJoysticDirection) {
        nativeVRLibrary.handleSimulatorVirtualJoysticControl(virtualJoysticDirection.intValue());
    }

    public void handleTouch(float x, float y, float x1, float x2, int state) {
        nativeVRLibrary.handleTouch(x, y, x1, x2, state);
    }

    public void setProjectionMode(int projectionMode) {
        nativeVRLibrary.setProjectionMode(projectionMode);
    }

    public void setSize(float width, float height) {
        nativeVRLibrary.setSize(width, height);
    }

    public void update() {
        nativeVRLibrary.update();
    }

    public void updateTexture(int textureId, int width, int height, float ratio, byte[] lpY, byte[] lpV, byte[] lpU,
                              float scaleX, float scaleY, float scaleZ,
                              float fov, float quaternion, int mode,
                              int param1, int param2) {
        nativeVRLibrary.updateTexture(textureId, width, height, ratio, lpY, lpV, lpU, scaleX, scaleY, scaleZ, fov, quaternion, mode,
                param1, param2);
    }
}
