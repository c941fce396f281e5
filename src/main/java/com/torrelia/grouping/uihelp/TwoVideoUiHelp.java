package com.torrelia.grouping.uihelp;

/**
 * The part of a group live-video cell between VideoSession and the four cell kinds: the hooks the
 * cells override (a seek of the cell's progress, its camera's open state read again, a tap on its
 * close button, a change of its device's status) and whether its device is shared with the user.
 * A stopped stream reads the camera's open state again, and a tap on the close view is a tap on
 * the close button, unless the cell takes them under VideoSession's names.
 */
public abstract class TwoVideoUiHelp extends VideoSession {

    @Override
    public void onStreamStopped() {
        refreshCameraState();
    }

    @Override
    public void onStreamModeChanged(int mode) {
        onCloseDeviceClick(mode);
    }

    /** The cell's progress was moved to this value; a cell without a seek bar ignores it. */
    public void onSeekProgress(int progress) {
    }

    /** Reads the camera's open flag again and shows the closed-camera cover when it is closed. */
    public void refreshCameraState() {
        setCameraClosedVisible(!getCameraBean(deviceId).isCameraOpenFlag());
    }

    /** The cell's close button was tapped: the sharer's notice, or the bar that switches the camera. */
    public void onCloseDeviceClick(int index) {
    }

    /** The cell's device reported a new status (DeviceStatusEnum's value). */
    public void onStatusChanged(int status) {
    }

    /** A device shared with the user, which the user can't switch off. */
    public boolean isShareDevice(String deviceId) {
        return isConnected(deviceId);
    }
}
