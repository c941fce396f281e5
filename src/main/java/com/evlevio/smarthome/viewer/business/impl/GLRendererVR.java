/*
 * Pulls decoded planar YUV frames from the SDK stream on the GL thread and passes them, with
 * lens-circle and distortion parameters, to a ZJVRLibrary instance that projects and draws them.
 * setMediaDescribe sizes the Y, U and V arrays from the stream description. Each onDrawFrame then
 * fills those arrays, wraps them as ByteBuffers, and calls updateTexture, update and display. When
 * the decoder reports a different frame size, onDrawFrame resizes the arrays and skips that draw.
 * Nothing is drawn until setMediaDescribe and setLiveStreamId have both run, and first-frame and
 * timestamp callbacks are posted to the main thread.
 */
package com.evlevio.smarthome.viewer.business.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.evlevio.smarthome.viewer.api.IZJViewerStream;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.bean.config.LensBean;
import com.evlevio.smarthome.viewer.bean.config.StreamDescBean;
import com.evlevio.smarthome.viewer.bean.config.VideoCircleBean;
import com.evlevio.smarthome.viewer.bean.config.VideoDistortionBean;
import com.evlevio.smarthome.viewer.constant.CamLensTypeEnum;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.constant.VRMode;
import com.evlevio.smarthome.viewer.constant.VRVirtualJoysticDirection;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

final class GLRendererVR implements GLSurfaceView.Renderer {

    private final String TAG = GLRendererVR.class.getSimpleName();
    private final GLSurfaceView glSurfaceView;

    private ZJVRLibrary hmvrLibrary;

    private int liveStreamId;

    private QueueHandler queueHandler;
    private IZJViewerStream streamInstance;

    private boolean changeQuality;

    private String deviceId;
    private float fishEyeAngle;

    private VideoDistortionBean videoDistortion;
    private boolean isCrop;
    private int orginX;
    private int orginY;
    private int orginRadius;
    private int yuv_w;
    private int yuv_h;

    private VRMode vrMode;

    private int centerX;
    private int centerY;
    private int radius;

    private int gl_w;
    private int gl_h;

    private int yLen;
    private int uLen;
    private int yuvLen;

    /**
     * Y, U and V are passed to updateTexture as three separate planes.
     */
    private int PLANES = 3;
    /**
     * Filled by getVideoDecodedFrame with the decoded width at index 0 and height at index 1; a
     * value of 0 or less counts as no size reported and never triggers a resize.
     */
    private int getWH[] = new int[2];
    /**
     * Index 0 holds the frame timestamp and index 1 the video rate; no other slot is read here.
     */
    int[] frameInfo = new int[5];

    private byte[] bytes_y;
    private byte[] bytes_u;
    private byte[] bytes_v;

    private ByteBuffer yBuffer;
    private ByteBuffer uBuffer;
    private ByteBuffer vBuffer;

    /**
     * Posts callbacks to the main looper so listeners never run on the GL thread; handleMessage
     * adds nothing to the base Handler.
     */
    private Handler handler = new MyHandler(Looper.getMainLooper());

    private ZJMediaRenderView.FirstVideoFrameShowCallback firstVideoFrameShowCallback;

    private boolean hasCallLinkSuccess;

    private boolean readFirstFrame;

    private Thread renderThread;

    private boolean isAllZero;

    private ZJMediaRenderView.TimeStampChangedCallback timeStampChangedCallback;

    GLRendererVR(Context context, GLSurfaceView view, String deviceId, VRMode vrMode) {
        this.deviceId = deviceId;
        this.vrMode = vrMode;
        glSurfaceView = view;
        // init
        hmvrLibrary = new ZJVRLibrary(context);
    }

    private static class MyHandler extends Handler {

        public MyHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    /**
     * Builds an NV21 image by copying the Y plane and then interleaving V and U byte pairs. For a
     * 4x2 frame that is 8 Y bytes plus 2 VU pairs, 12 bytes in total; it returns null before
     * setMediaDescribe has set a size.
     */
    private YuvImage createYuvImage() {
        if (bytes_y == null || bytes_u == null || bytes_v == null || yuv_w == 0 || yuv_h == 0)
            return null;

        byte[] dstBuf = new byte[yuv_w * yuv_h * 3 / 2];
        int uvLen = yuv_w * yuv_h;
        System.arraycopy(bytes_y, 0, dstBuf, 0, uvLen);

        int j = 0;
        for (int i = 0; i < yuv_h / 2; i++) {
            for (int k = 0; k < yuv_w / 2; k++) {
                dstBuf[uvLen++] = bytes_v[j];
                dstBuf[uvLen++] = bytes_u[j];
                j++;
            }
        }

        return new YuvImage(dstBuf, ImageFormat.NV21, yuv_w, yuv_h, null);
    }

    /**
     * Converts the NV21 image to a Bitmap by a JPEG round trip at quality 100, and returns null
     * when no frame size or buffers exist yet.
     */
    public Bitmap captureVideoImage() {
        YuvImage yuvImage = createYuvImage();

        if (yuvImage == null)
            return null;

        int quality = 100;

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        yuvImage.compressToJpeg(new Rect(0, 0, yuv_w, yuv_h), quality, stream);

        byte[] bytes = stream.toByteArray();
        stream.reset();

        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Waits for the thread that last ran onDrawFrame to finish before releasing the library; if
     * join throws, the exception is printed and destory is not reached.
     */
    public void destroy() {
        try {
            if (renderThread != null) {
                renderThread.interrupt();
                renderThread.join();
                renderThread = null;
            }
            hmvrLibrary.destory();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Render the current frame
     * Draw the current frame onto the surface
     */
    @Override
    public void onDrawFrame(GL10 gl) {
        // dealing message
        if (queueHandler != null)
            queueHandler.dealMessage();

        // No stream id is set yet, or it is 0 or below, so there is nothing to read.
        if (liveStreamId <= 0 || hmvrLibrary == null) {
            return;
        }

        // The arrays only exist after setMediaDescribe has run.
        if (bytes_y == null || bytes_u == null || bytes_v == null) {
            return;
        }

        // Recorded so that destroy can interrupt and join this thread.
        renderThread = Thread.currentThread();

        if (streamInstance == null) {
            streamInstance = ZJViewerSdk.getInstance().getStreamInstance();
        }
        // Stays 0 when no new frame was read, which suppresses the timestamp callback for this
        // draw.
        int pts = 0;

        // try to read first video frame
        if (streamInstance.getVideoDecodedFrame(liveStreamId, bytes_y, bytes_u, bytes_v, getWH, frameInfo) == ErrorEnum.SUCCESS.intValue()) {
            // Stays true until a size mismatch is found or stop resets it.
            readFirstFrame = true;
            pts = frameInfo[0];
            ZJMediaRenderView.setVideoRate(frameInfo[1]);
        }

        // load first frame and initialize value
        if (readFirstFrame && (getWH[0] <= 0 || getWH[0] == yuv_w) && (getWH[1] <= 0 || getWH[1] == yuv_h) && yLen == (yuv_w * yuv_h)) {
            // set first frame
            yBuffer = ByteBuffer.wrap(bytes_y);
            uBuffer = ByteBuffer.wrap(bytes_u);
            vBuffer = ByteBuffer.wrap(bytes_v);

            // Fires once per stream session, because hasCallLinkSuccess is only cleared in stop.
            if (firstVideoFrameShowCallback != null && !hasCallLinkSuccess) {
                hasCallLinkSuccess = true;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        firstVideoFrameShowCallback.onFirstVideoFrameShow();
                    }
                });
            }

            // Sent only when a frame with a positive timestamp was read during this call.
            if (pts > 0 && timeStampChangedCallback != null) {
                final int finalPts = pts;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        timeStampChangedCallback.onTimeStampChanged(finalPts);
                    }
                });
            }

        } else if (readFirstFrame &&
                ((getWH[0] > 0 && getWH[0] != yuv_w) || (getWH[1] > 0 && getWH[1] != yuv_h) || yLen != (yuv_w * yuv_h))) {
            // 如果取到第一帧, 但是当前宽高与设备返回的宽高不一致, 使用取到的帧数据进行缓存, 并重置宽高以及大小, 填充空数据
            Log.e(TAG, "onDrawFrame: getWidth:" + getWH[0] + ",getHeight:" + getWH[1] + ",yuv_w:" + yuv_w + ",yuv_h:" + yuv_h);

            // Adopts the size the decoder reported. For example, arrays sized for 1920x1080 and a
            // reported 1280x720 give yLen 921600, uLen 230400 and yuvLen 1382400.
            yuv_w = getWH[0];
            yuv_h = getWH[1];
            yLen = yuv_w * yuv_h;
            uLen = yuv_w * yuv_h / 4;
            yuvLen = yuv_w * yuv_h * 3 / 2;

            // Snapshots the leading bytes of the current arrays at the new sizes when they are
            // large enough. Otherwise the old buffers remain, and the capacity check below skips
            // drawing until a frame of the new size arrives.
            if (bytes_y.length >= yLen && bytes_u.length >= uLen) {

                byte[] tmpY = new byte[yLen];
                byte[] tmpU = new byte[uLen];
                byte[] tmpV = new byte[uLen];

                System.arraycopy(bytes_y, 0, tmpY, 0, yLen);
                System.arraycopy(bytes_u, 0, tmpU, 0, uLen);
                System.arraycopy(bytes_v, 0, tmpV, 0, uLen);

                yBuffer = ByteBuffer.wrap(tmpY);
                uBuffer = ByteBuffer.wrap(tmpU);
                vBuffer = ByteBuffer.wrap(tmpV);
            }

            // 按新的大小重建缓冲区, 填充空数据
            bytes_y = new byte[yLen];
            bytes_u = new byte[uLen];
            bytes_v = new byte[uLen];

            // A luma of 0 with chroma at the midpoint 0x80 gives a black, colourless filler frame.
            Arrays.fill(bytes_y, (byte) 0);
            Arrays.fill(bytes_u, (byte) 0x80);
            Arrays.fill(bytes_v, (byte) 0x80);

            // Returns without drawing, so the next call reads a fresh frame into the resized
            // arrays.
            readFirstFrame = false;
            return;
        } else if (!readFirstFrame && (yBuffer == null || uBuffer == null || vBuffer == null)) {
            return;
        }

        // Skips any draw where the wrapped buffers do not match the current plane sizes, for
        // example after a resize whose snapshot was skipped.
        if (yBuffer.capacity() != yLen || uBuffer.capacity() != uLen || vBuffer.capacity() != uLen) {
            return;
        }

        // For 360 lenses the circle is zeroed, so no lens centre or radius reaches the library.
        if (isCrop) {
            radius = centerX = centerY = 0;
        } else {
            // Clamps the radius to the horizontal distance from the centre to either edge. With
            // radius 600, x 500 and width 1280: min(600, 500) = 500, then min(500, 780) = 500. The
            // centre must also lie strictly inside the frame, or all three values become 0.
            radius = Math.min(Math.min(orginRadius, orginX), yuv_w - orginX);
            if (radius > 0 && orginX > 0 && orginX < yuv_w && orginY > 0 && orginY < yuv_h) {
                centerX = orginX;
                centerY = orginY;
            } else {
                radius = centerX = centerY = 0;
            }
        }

        // videoDistortion is assigned in setMediaDescribe together with the arrays, so by this
        // point it holds the stream's value.
        hmvrLibrary.updateTexture(
                yuv_w, yuv_h, PLANES, fishEyeAngle,
                yBuffer.array(), uBuffer.array(), vBuffer.array(),
                (float) videoDistortion.getFx(), (float) videoDistortion.getFy(),
                (float) videoDistortion.getFa(), (float) videoDistortion.getFb(),
                (float) videoDistortion.getScale(),
                centerX, centerY, radius);

        // update runs before display, so the frame drawn uses the texture uploaded just above.
        hmvrLibrary.update();

        hmvrLibrary.display();
    }

    /**
     * Called when the surface is created or recreated.
     * On create GLSurfaceView(调用一次)
     */
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Uses the mode given to the constructor, so a recreated surface returns to that mode even
        // after setProjectionMode was called.
        hmvrLibrary.VRRenderManager(vrMode.intValue());
        hmvrLibrary.setProjectionMode(vrMode.intValue());
    }

    /**
     * On Change size时候调用
     * Called when the surface changed size.
     * Called after the surface is created and whenever the GLSurfaceView size changes
     */
    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // Guards the resize call for when the library object is absent.
        if (hmvrLibrary == null)
            return;

        // 此时需要重置view的尺寸
        hmvrLibrary.setSize(width, height);
    }

    /**
     * Describing the streaming media
     *
     * @param width            视频宽度
     * @param height           视频高度
     * @param fishEyeAngle     可视角度
     * @param streamDescBean   stream description
     */
    public void setMediaDescribe(int width, int height, float fishEyeAngle, StreamDescBean streamDescBean) {

        // Takes the lens type from the first lens in the device's camera info and falls back to
        // NORMAL when the list is null or empty.
        VideoCircleBean videoCircleBean = streamDescBean.getVideoCircle();
        List<LensBean> mlLensList = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getCamInfo().getLensList();
        CamLensTypeEnum camLensType = CamLensTypeEnum.NORMAL;
        if(mlLensList != null && mlLensList.size()>0){
            camLensType = CamLensTypeEnum.valueOfInt(mlLensList.get(0).getLensType().intValue());
        }

        // 判断当前视频数据是否发生变化
        if (yuv_w == width &&
                yuv_h == height &&
                this.fishEyeAngle == fishEyeAngle &&
                videoDistortion != null &&
                videoDistortion.equals(streamDescBean.getVideoDistortion()) &&
                isCrop == (camLensType == CamLensTypeEnum.LENS_360) &&
                orginX == videoCircleBean.getC1X() &&
                orginY == videoCircleBean.getC1y() &&
                orginRadius == videoCircleBean.getRadius())
            return;

        // Reached only when at least one parameter changed. Reallocating the arrays discards any
        // frame already held, and the next frame is read at the new size.
        yuv_w = width;
        yuv_h = height;
        this.fishEyeAngle = fishEyeAngle;
        videoDistortion = streamDescBean.getVideoDistortion();
        isCrop = camLensType == CamLensTypeEnum.LENS_360;
        orginX = videoCircleBean.getC1X();
        orginY = videoCircleBean.getC1y();
        orginRadius = videoCircleBean.getRadius();

        yLen = yuv_w * yuv_h;
        uLen = yuv_w * yuv_h / 4;
        yuvLen = yuv_w * yuv_h * 3 / 2;

        bytes_y = new byte[yLen];
        bytes_u = new byte[uLen];
        bytes_v = new byte[uLen];

        Arrays.fill(bytes_y, (byte) 0);
        Arrays.fill(bytes_u, (byte) 0x80);
        Arrays.fill(bytes_v, (byte) 0x80);

        // After a quality change, the expected size is preset into getWH. A size left in it from
        // the previous stream then cannot send the next draw into the resize branch.
        if (changeQuality) {
            changeQuality = false;

            getWH[0] = yuv_w;
            getWH[1] = yuv_h;
        }

        ZJLog.i(TAG, "setVideoParamInfo width:" + width + ",height:" + height
                + ",videoCircleInfo:" + videoCircleBean.toString() + ",videoDistortion:" + videoDistortion.toString());
    }

    /**
     * The flag is consumed by the next setMediaDescribe call that actually changes the parameters.
     */
    public void changeQuality() {
        changeQuality = true;
    }

    public void enableAutoCruise(boolean enable) {
        hmvrLibrary.enableAutoCruise(enable);
    }
    public ZJVRLibrary getHMVRLibrary() {
        return hmvrLibrary;
    }

    public void setFirstVideoFrameShowCallback(ZJMediaRenderView.FirstVideoFrameShowCallback firstVideoFrameShowCallback) {
        this.firstVideoFrameShowCallback = firstVideoFrameShowCallback;
    }

    /**
     * onDrawFrame draws nothing until this id is positive.
     */
    public void setLiveStreamId(int liveStreamId) {
        this.liveStreamId = liveStreamId;
    }

    /**
     * Changes only the library's projection and leaves the vrMode field untouched.
     */
    public void setProjectionMode(VRMode vrMode) {
        hmvrLibrary.setProjectionMode(vrMode.intValue());
    }

    public void setQueueHandler(QueueHandler queueHandler) {
        this.queueHandler = queueHandler;
    }

    public void setTimeStampChangedCallback(ZJMediaRenderView.TimeStampChangedCallback timeStampChangedCallback) {
        this.timeStampChangedCallback = timeStampChangedCallback;
    }

    /**
     * Passes the joystick direction straight to the library.
     */
    public void simulatorVirtualJoysticControl(VRVirtualJoysticDirection direction) {
        // 模拟虚拟摇杆控制
        hmvrLibrary.handleSimulatorVirtualJoysticControl(direction);
    }

    /**
     * The reset is queued on the GL thread so it runs in order with onDrawFrame. The next
     * successful frame then fires the first-frame callback again.
     */
    public void stop() {

        glSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                hasCallLinkSuccess = false;
                readFirstFrame = false;
            }
        });
    }
}
