/*
 * A FrameLayout around a single TextureView that shows an android.hardware.Camera preview. Callers
 * set the camera with initData and then call startPreView. Nothing opens until the camera id is 0
 * or more. previewWanted remembers the last start or stop request, so onSurfaceTextureAvailable
 * can attach the surface to an open camera or retry a start. stopPreView, onDestroy and surface
 * destruction all go through releaseCamera, which clears previewing so that a later start reopens
 * the camera.
 */
package com.evlevio.smarthome.viewer.ui.cameraview.record;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.constant.VideoEncTypeEnum;

/**
 * Stand-in: the phone's camera during a video call with a device. It previews the chosen camera at the size
 * the device asks for and tells the SDK's push stream how the picture is encoded. Encoding the
 * frames belongs to the SDK's native core; here the preview runs and no frame is encoded.
 */
public class CameraView extends FrameLayout implements TextureView.SurfaceTextureListener {
    private static final String TAG = "CameraView";

    /**
     * Created in the constructor as the only child, with this view as its surface listener.
     */
    private final TextureView textureView;
    private String deviceId;
    /**
     * -1 means no camera is chosen; startPreView returns early until initData sets an id of 0 or
     * more.
     */
    private int cameraId = -1;
    private boolean mirror;
    private int previewHeight;
    private int previewWidth;
    private VideoEncTypeEnum encType = VideoEncTypeEnum.H264;
    /**
     * Kept so that a camera opened later gets the last orientation: landscape maps to display
     * rotation 0, anything else to 90.
     */
    private int orientationStatus = Configuration.ORIENTATION_PORTRAIT;
    private Camera camera;
    private boolean previewing;
    /**
     * previewing is true only between a successful startPreview and the next release;
     * previewWanted holds the caller's last start or stop request.
     */
    private boolean previewWanted;

    public CameraView(@NonNull Context context) {
        this(context, null);
    }

    public CameraView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The device and camera to use and the picture size (height, width) and encoding the device
     * takes. mirror shows the preview flipped left to right.
     */
    public void initData(String deviceId, int cameraId, boolean mirror, int height, int width, VideoEncTypeEnum encType) {
        this.deviceId = deviceId;
        this.cameraId = cameraId;
        this.mirror = mirror;
        this.previewHeight = height;
        this.previewWidth = width;
        // A null encType keeps the previous value, which is H264 at first.
        if (encType != null) {
            this.encType = encType;
        }
        // A negative X scale flips the texture view about its vertical centre, which mirrors the
        // picture; the camera output itself is not changed.
        textureView.setScaleX(mirror ? -1f : 1f);
    }

    public boolean isPreViewing() {
        return previewing;
    }

    /** Opens the camera and shows its picture; the push stream is told the encoding. */
    public void startPreView() {
        previewWanted = true;
        // previewWanted is set before this check, so a start that returns here is retried when the
        // surface later becomes available.
        if (previewing || cameraId < 0) {
            return;
        }
        // Sent before the camera opens, so the push stream gets the encoding even if opening the
        // camera fails.
        ZJViewerSdk.getInstance().getStreamInstance().setPushVideoParam(0, 0, encType);
        try {
            camera = Camera.open(cameraId);
            Camera.Parameters parameters = camera.getParameters();
            // If either size is 0 or less, the camera keeps its default preview size. For example,
            // initData with height 480 and width 640 asks for a preview 640 wide and 480 high.
            if (previewWidth > 0 && previewHeight > 0) {
                parameters.setPreviewSize(previewWidth, previewHeight);
            }
            camera.setParameters(parameters);
            camera.setDisplayOrientation(orientationStatus == Configuration.ORIENTATION_LANDSCAPE ? 0 : 90);
            SurfaceTexture texture = textureView.getSurfaceTexture();
            // If the surface is not ready yet, the preview starts without a target, and
            // onSurfaceTextureAvailable attaches the surface later.
            if (texture != null) {
                camera.setPreviewTexture(texture);
            }
            camera.startPreview();
            previewing = true;
        } catch (Exception e) {
            ZJLog.e(TAG, "startPreView failed: " + e);
            // Any failure, such as a camera already in use, closes what was opened and leaves
            // previewing false. previewWanted stays true, so the next surface callback retries.
            releaseCamera();
        }
    }

    public void stopPreView() {
        previewWanted = false;
        releaseCamera();
    }

    public void setOrientationStatus(int orientationStatus) {
        this.orientationStatus = orientationStatus;
        // Takes effect at once only while a camera is open; otherwise the next startPreView uses
        // the stored value.
        if (camera != null) {
            camera.setDisplayOrientation(orientationStatus == Configuration.ORIENTATION_LANDSCAPE ? 0 : 90);
        }
    }

    public void onDestroy() {
        stopPreView();
    }

    private void releaseCamera() {
        if (camera != null) {
            try {
                // A failing stopPreview is ignored, so release and the reset below still run.
                camera.stopPreview();
            } catch (Exception ignored) {
            }
            camera.release();
            camera = null;
        }
        // Cleared even when no camera was open, so a failed start also ends with previewing false.
        previewing = false;
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        // An open camera that started without a texture gets this surface; with no camera, a start
        // requested earlier is retried.
        if (camera != null) {
            try {
                camera.setPreviewTexture(surface);
            } catch (Exception e) {
                ZJLog.e(TAG, "setPreviewTexture failed: " + e);
            }
        } else if (previewWanted) {
            startPreView();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        releaseCamera();
        // Returning true lets the TextureView release the SurfaceTexture itself. previewWanted is
        // left unchanged, so a new surface restarts the preview.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
    }
}
