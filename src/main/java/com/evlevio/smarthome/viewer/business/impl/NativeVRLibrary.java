/*
 * Declares the native entry points of a VR video renderer: sizing, projection mode, frame upload,
 * drawing, and touch, pinch, click and joystick input, with no Java logic. ZJVRLibrary holds an
 * instance and forwards each of its calls here.
 */
package com.evlevio.smarthome.viewer.business.impl;

final class NativeVRLibrary {

    public native void destroy();

    public native void display();

    public native void doubleClick();

    public native void enableAutoCruise(boolean enableAutoCruise);

    public native void handleClick(float x, float y);

    public native void handleDoubleClick(float x, float y);

    public native void handlePinScale(float scale);

    public native void handleSimulatorVirtualJoysticControl(int direction);

    public native void handleTouch(float x, float y, float x1, float x2, int state);

    public native void setProjectionMode(int projectionMode);

    public native void setSize(float width, float height);

    public native void update();

    /**
     * Receives the frame as separate byte planes in the order Y, V, U, followed by scale,
     * field-of-view and orientation values.
     */
    public native void updateTexture(int textureId, int width, int height, float ratio, byte[] lpY, byte[] lpV, byte[] lpU,
                                     float scaleX, float scaleY, float scaleZ,
                                     float fov, float quaternion, int mode,
                                     int param1, int param2);

    public native void VRRenderManager(int videoType);

}
