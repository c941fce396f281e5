/*
 * Shows a stream as a sequence of still images in a pinch-zoomable image view. Each call to
 * requestRender posts a message to a main-looper handler, and that handler pulls one encoded frame
 * from the SDK into a reused byte buffer sized by setMediaDescribe. The frame is decoded, and when
 * the camera reports no built-in OSD a white time stamp is drawn onto it before it is shown. The
 * start methods choose between live and recorded OSD text, reset the first-frame flag and record
 * the device's OSD support. stop drops queued frame requests, and destroy also stops all further
 * frame handling.
 */
package com.evlevio.smarthome.viewer.business.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevio.smarthome.viewer.R;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.bean.config.StreamDescBean;
import com.evlevio.smarthome.viewer.callback.IGetTimeZoneCallback;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.evlevio.smarthome.viewer.internal.view.PinchImageView;
import com.evlevio.smarthome.viewer.util.ZJUtil;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class ImagePlayView extends FrameLayout {
    private final String TAG = "ImagePlayView";

    private ConstraintLayout mConstraintLayout;

    private PinchImageView pinchImageView;

    private Bitmap bitmap;
    private byte[] frameData;
    /**
     * Filled by the SDK per frame; index 0 holds the time stamp and index 1 the value passed to
     * setVideoRate, which must be positive for the frame to be used.
     */
    private int[] frameInfo = new int[4];

    private Context mContext;

    /**
     * Makes the first-frame callback fire once per start; cleared again by both start methods and
     * by stop.
     */
    private boolean hasCallFirstFrame = false;

    private ZJMediaRenderView.FirstVideoFrameShowCallback firstVideoFrameShowCallback;

    private ZJMediaRenderView.TimeStampChangedCallback timeStampChangedCallback;

    private int mStreamId;

    private boolean isRealTimeStream;
    // 相机是否支持打时间戳
    private boolean supportOSD = true;
    private String deviceId;
    private String playDay;
    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat simpleDateFormat;

    private float mScreenWidth, mScreenHeight;

    private int orientation = Configuration.ORIENTATION_PORTRAIT;

    private DeviceTypeEnum mDeviceType;

    private MyHandler myHandler;


    private final float defaultImageFrameWidth = 640;
    /**
     * Text size as a fraction of frame width; 0.0375 × 640 gives 24 px, matching what
     * changeTimeOSDSize(24) would set.
     */
    private float timeWaterScale = 0.03750f;
    private final float timeWaterXScale = 0.03750f;
    private final float timeWaterYScale = 0.028125f;

    /**
     * Set false only by destroy, and no method sets it back, so a destroyed view ignores every
     * later frame request.
     */
    private boolean isPlay = true;
    /**
     * True while the pinch view holds its portrait reset; getVideoFrame flips it so a reset
     * happens once per orientation switch rather than on every frame.
     */
    private boolean isDefaultScale = true;
    private boolean isScale = true;
    private String dstZone = "GMT+08";
    private String dstArea = "Asia/Shanghai";

    public ImagePlayView(Context context) {
        super(context);
        init(context);
    }

    public ImagePlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ImagePlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs frame fetches on the main looper: message 1000 triggers getVideoFrame, and any
     * exception is logged so one bad frame does not end the loop.
     */
    private static class MyHandler extends Handler {
        private ImagePlayView imagePlayView;

        public MyHandler(Looper looper, ImagePlayView imagePlayView) {
            super(looper);
            this.imagePlayView = new WeakReference<>(imagePlayView).get();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000: {
                    try {
                        imagePlayView.getVideoFrame();
                    } catch (Exception e) {
                        e.printStackTrace();
                        ZJLog.e("ImagePlayView", "getVideoFrame exception: " + e.toString());
                    }
                }
                break;
                default:
                    break;
            }
        }
    }

    /**
     * Screen size is read before inflation, and the handler must exist before requestRender is
     * called.
     */
    private void init(Context context) {
        mContext = context;
        if (mContext != null) {
            DisplayMetrics dm = this.getResources().getDisplayMetrics();
            mScreenWidth = dm.widthPixels;
            mScreenHeight = dm.heightPixels;
        }
        myHandler = new MyHandler(Looper.getMainLooper(), this);
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.hm_image_play_main, this);
        initView(mView);
    }

    private void initView(View mView) {
        mConstraintLayout = mView.findViewById(R.id.container);
        pinchImageView = mView.findViewById(R.id.play_iv);
        // FIT_XY stretches each frame to the view; startRealTimeStream switches picture doorbells
        // to CENTER.
        pinchImageView.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    public void changeTimeOSDSize(float value) {
        // Converts a text size in pixels for a 640-wide frame into the width fraction used by
        // getTimeWaterBitmap; for example, 30 gives 0.046875.
        timeWaterScale = value / defaultImageFrameWidth;
    }

    /**
     * Reads the signed int as unsigned 32 bits, so -1 becomes 4294967295 and the time stamp never
     * goes negative.
     */
    public long getUnsignedInt(int intvalue) {
        long value = 0;
        value = intvalue & 0xFFFFFFFFL; // 强制转换值，高32位清0
        return value;
    }

    private void getVideoFrame() {
        if (!isPlay) {
            return;
        }
        // ret non-zero or a non-positive frameInfo[1] means no usable frame, and the method
        // returns without touching the view.
        int ret = ZJViewerSdk.getInstance().getStreamInstance().getVideoFrame(mStreamId, frameData, frameInfo);
        if (frameInfo[1] <= 0 || ret != 0) {
            return;
        }
        if (!hasCallFirstFrame && null != firstVideoFrameShowCallback) {
            hasCallFirstFrame = true;
            firstVideoFrameShowCallback.onFirstVideoFrameShow();
            ZJLog.e(TAG, "onFirstVideoFrameShow");
        }
        long timeStamp = getUnsignedInt(frameInfo[0]);
        String timeString = "";
        // A zero stamp skips both the callback and the OSD text, so the frame is shown without an
        // overlay.
        if (timeStamp > 0) {
            if (timeStampChangedCallback != null) {
                timeStampChangedCallback.onTimeStampChanged(timeStamp);
            }
            if (!supportOSD) {
                timeString = isRealTimeStream ? showRealTimeOSD() : showRecordOSD(timeStamp);
            }
        }
        //把frameData解码成bitmap
        Bitmap imageBitmap = BitmapFactory.decodeByteArray(frameData, 0, frameData.length);
        bitmap = getTimeWaterBitmap(imageBitmap, timeString);
        // The pinch zoom is reset on each switch to landscape or back to portrait, and this runs
        // even when the decode fails.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE && isDefaultScale) {
            pinchImageView.reset();
            isDefaultScale = false;
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT && !isDefaultScale) {
            pinchImageView.reset();
            isDefaultScale = true;
        }
        // A failed decode leaves the previous image on screen and does not update the rate.
        if (bitmap == null) {
            return;
        }
        ZJMediaRenderView.setVideoRate(frameInfo[1]);
        pinchImageView.setImageBitmap(bitmap);
    }

    /**
     * Draws on a mutable copy and recycles the source. With a 1280-wide frame and the default
     * scale, the text is 48 px, starting 48 px from the left, with its baseline at the text height
     * plus 48 px from the top. With empty text, the input is returned unchanged.
     */
    private Bitmap getTimeWaterBitmap(Bitmap tempBitmap, String timeString) {
        if (tempBitmap != null && !TextUtils.isEmpty(timeString)) {
            Bitmap tempBmap = tempBitmap.copy(tempBitmap.getConfig(), true);
            Canvas canvas = new Canvas(tempBmap);
            int width = tempBitmap.getWidth();
            String text = timeString;
            Paint tPaint = new Paint();
            tPaint.setColor(Color.WHITE);
            tPaint.setTextSize(width * timeWaterScale);
            Rect bounds = new Rect();
            tPaint.getTextBounds(text, 0, text.length(), bounds);
            canvas.drawText(text, width * timeWaterXScale, bounds.height() + width * timeWaterYScale, tPaint);
            tempBitmap.recycle();
            tempBitmap = tempBmap;
        }
        return tempBitmap;
    }

    /**
     * Uses the phone's current clock in dstArea, not the frame's own stamp. timeMode 0 gives a
     * 24-hour pattern, other modes use a 12-hour pattern, and the AM or PM suffix is added only
     * for timeMode 1.
     */
    private String showRealTimeOSD() {
        String timeString = "";
        if (!isRealTimeStream) {
            return timeString;
        }
        int timeMode = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo().getTimeMode();
        if (!TextUtils.isEmpty(deviceId) && timeMode == 0) {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        } else {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.getDefault());
        }
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(dstArea));
        Date date = new Date();
        timeString = simpleDateFormat.format(date);
        // AM/PM is read in dstArea, the same zone as the formatted hour.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone(dstArea), Locale.getDefault());
        if (timeMode == 1) {
            if (cal.get(Calendar.AM_PM) == 0) {
                timeString = timeString + " " + "AM";
            } else {
                timeString = timeString + " " + "PM";
            }
        }
        return timeString;
    }

    /**
     * Joins the day taken from the start time with the frame stamp formatted by
     * ZJUtil.generateTime.
     */
    private String showRecordOSD(long timeStamp) {
        if (isRealTimeStream) {
            return "";
        }
        return playDay + " " + ZJUtil.generateTime(timeStamp);
    }

    public Bitmap captureVideoImage() {
        ZJLog.i(TAG, "captureVideoImage");
        if (frameData == null || frameData.length == 0) {
            ZJLog.i(TAG, "captureVideoImage return null");
            return null;
        }
        // A camera with its own OSD already has the stamp in the encoded frame, so the raw frame
        // is decoded directly.
        if(supportOSD){
            return BitmapFactory.decodeByteArray(frameData, 0, frameData.length);
        } else {
            if (mDeviceType == DeviceTypeEnum.PICTURE_DOORBELL) {
                return bitmap;
            }
            // The drawing cache captures the view as displayed, and it is copied with createBitmap
            // before the cache is destroyed. When no cache is produced, the raw frame is decoded
            // instead, and if that also fails the last shown bitmap is returned.
            mConstraintLayout.setDrawingCacheEnabled(true);
            Bitmap tempBitmap = mConstraintLayout.getDrawingCache();
            if (tempBitmap == null) {
                tempBitmap = BitmapFactory.decodeByteArray(frameData, 0, frameData.length);
                mConstraintLayout.setDrawingCacheEnabled(false);
                mConstraintLayout.destroyDrawingCache();
                ZJLog.e(TAG, "getDrawingCache null");
                return tempBitmap == null ? bitmap : tempBitmap;
            }
            Bitmap bitmap = Bitmap.createBitmap(tempBitmap);
            mConstraintLayout.setDrawingCacheEnabled(false);
            mConstraintLayout.destroyDrawingCache();
            return bitmap;
        }
    }

    public void requestRender() {
        // Queues one fetch; callers must call this per frame, because getVideoFrame does not
        // reschedule itself.
        myHandler.sendEmptyMessage(1000);
    }

    public void startRealTimeStream(String deviceId) {
        this.isRealTimeStream = true;
        this.deviceId = deviceId;
        // The device's OSD support decides whether getVideoFrame draws a stamp itself.
        supportOSD = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getCamInfo().isSupportOSD();
        hasCallFirstFrame = false;
        mDeviceType = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo().getDeviceType();
        ZJLog.i(TAG, "startRealTimeStream deviceId: " + deviceId + "  supportOSD: " + supportOSD + "  mDeviceType = " + mDeviceType );
        if (mDeviceType == DeviceTypeEnum.PICTURE_DOORBELL) {

            pinchImageView.setScaleType(ImageView.ScaleType.CENTER);
        }
    }

    /**
     * An empty dstArea falls back to the phone's default zone ID and leaves dstZone unchanged. On
     * each focus gain, the zone is re-fetched from the device and fed back here, which replaces
     * the listener, and fetch errors are ignored.
     */
    public void setTimeZone(String dstArea, String dstZone) {
        if(!TextUtils.isEmpty(dstArea)){
            this.dstZone = dstZone;
            this.dstArea = dstArea;
        } else {
            this.dstArea = TimeZone.getDefault().getID();
        }
        this.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getZoneAndTime(new IGetTimeZoneCallback() {
                        @Override
                        public void onError(int errorcode) {

                        }

                        @Override
                        public void onSuccess(boolean isDst, String zoneName, int uDstZone, String dstArea, String dstZone) {
                            setTimeZone(dstArea, dstZone);
                        }
                    });
                }
            }
        });
    }

    public void startRecordStream(String deviceId, String time) {
        this.isRealTimeStream = false;
        this.deviceId = deviceId;
        supportOSD = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getCamInfo().isSupportOSD();
        try {
            // Keeps the text before the first space as the day. If time is null the exception is
            // caught and the previous playDay remains.
            this.playDay = time.split(" ")[0];
        } catch (Exception e) {
            e.printStackTrace();
        }
        ZJLog.i(TAG, "playDay: " + playDay);
        hasCallFirstFrame = false;
    }

    /**
     * Scales uniformly to the target width; for example, a 1280-wide image with width 640 gives a
     * scale of 0.5 on both axes. The same matrix is also applied to the pinch view's outer matrix,
     * except for picture doorbells.
     */
    public Bitmap setImgSize(Bitmap bitmap, float width) {
        if (bitmap == null) {
            return null;
        }
        float originWidth = bitmap.getWidth();
        float originHeight = bitmap.getHeight();
//计算比例,注意这里都要取float值，否则除出来都是0.
        float scale = width / originWidth;
//创建matrix，通过postScale设置比例值。
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        if(mDeviceType != DeviceTypeEnum.PICTURE_DOORBELL){
            pinchImageView.mOuterMatrix.set(matrix);
        }

//基于原图生成缩放后的图。
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public void orientationChanged(int orientation) {
        // The stored orientation is what getVideoFrame compares against to decide on a zoom reset.
        this.orientation = orientation;
        pinchImageView.orientationChanged(orientation);
    }

    public void stop() {
        ZJLog.i(TAG, "stop");
        hasCallFirstFrame = false;
        ZJMediaRenderView.setVideoRate(0);
        // Removes every pending message, so fetches already requested by requestRender never run.
        myHandler.removeCallbacksAndMessages(null);
    }

    public void destroy() {
        ZJLog.i(TAG, "destroy");
        isPlay = false;
        stop();
    }

    public void setFirstVideoFrameShowCallback(ZJMediaRenderView.FirstVideoFrameShowCallback firstVideoFrameShowCallback) {
        this.firstVideoFrameShowCallback = firstVideoFrameShowCallback;
    }

    public void setTimeStampChangedCallback(ZJMediaRenderView.TimeStampChangedCallback timeStampChangedCallback) {
        this.timeStampChangedCallback = timeStampChangedCallback;
    }

    public void setMediaDescribe(int streamId, StreamDescBean bean) {
        mStreamId = streamId;
        // With no stream description, the buffer is sized for 1920x1080.
        int width = 1920;
        int height = 1080;
        if (null != bean) {
            width = bean.getVideoParam().getVideoWidth();
            height = bean.getVideoParam().getVideoHeight();
        }
        // Buffer holds width*height*3/2 bytes, 3110400 for 1920x1080, and grows when a later
        // stream needs more.
        if (frameData == null || frameData.length < width * height * 3 / 2) {
            frameData = new byte[width * height * 3 / 2];
        }
    }

    public void setRenderType(ZJMediaRenderView.VideoRenderType type){
         // Only logs the type; this view keeps a single image rendering path.
         ZJLog.i(TAG,"setRenderType: " + type);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Clicks are forwarded to the image view because it covers this layout and would otherwise
        // receive the touches.
        if(pinchImageView != null) {
            pinchImageView.setOnClickListener(l);
        }
    }
}
