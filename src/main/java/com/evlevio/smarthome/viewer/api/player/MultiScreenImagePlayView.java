/*
 * Shows a device stream as a sequence of decoded still images in a pinch-zoomable image view.
 * setMediaDescribe stores the stream id and allocates frameData, and startRealTimeStream or
 * startRecordStream choose real-time or playback mode and read whether the device draws its own
 * time OSD. Each requestRender posts a message to a main-looper handler, which calls getVideoFrame
 * to pull one frame from the SDK, fire the first-frame and timestamp callbacks, optionally stamp a
 * time text onto the bitmap, and display it. setMediaDescribe needs to run before the first
 * requestRender, because getVideoFrame reads into and decodes frameData.
 */
package com.evlevio.smarthome.viewer.api.player;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevio.smarthome.viewer.R;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.StreamDescBean;
import com.evlevio.smarthome.viewer.callback.IGetTimeZoneCallback;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.evlevio.smarthome.viewer.internal.view.PinchImageView;
import com.evlevio.smarthome.viewer.util.ZJUtil;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class MultiScreenImagePlayView extends FrameLayout {
    private final String TAG = "ImagePlayView";
    private ConstraintLayout mConstraintLayout;
    private PinchImageView pinchImageView;
    /**
     * Receives each frame from the SDK stream; sized by setMediaDescribe to width*height*3/2
     * bytes.
     */
    private byte[] frameData;
    /**
     * Filled by the SDK per pull: index 0 is read as an unsigned timestamp, and a positive index 1
     * together with a zero return marks a usable frame and is passed to setVideoRate.
     */
    private int[] frameInfo = new int[4];

    /**
     * Date text taken from the seekTo argument of startRecordStream and used as the prefix of the
     * playback OSD.
     */
    private String playDay;
    private SimpleDateFormat simpleDateFormat;
    private float mScreenWidth, mScreenHeight;

    private boolean isRealTimeStream;

    private int mStreamId;

    private Context mContext;
    private MyHandler myHandler;
    private ZJPlayerView.TimeStampChangedCallback timeStampChangedCallback;
    private ZJPlayerView.FirstVideoFrameShowCallback firstVideoFrameShowCallback;

    private boolean hasCallFirstFrame = false;
    /**
     * True when the device draws its own time, so no overlay is painted and captures decode the
     * raw frame.
     */
    private boolean supportOSD = true;

    private DeviceTypeEnum mDeviceType;
    /**
     * Last displayed bitmap, reused by captureVideoImage as a fallback.
     */
    private Bitmap bitmap;
    private int orientation = Configuration.ORIENTATION_PORTRAIT;
    /**
     * The OSD metrics are relative to a 640-px-wide frame: on a 1280-px frame the text size is
     * 24/640*1280 = 48 px, the x margin 48 px and the top margin 36 px.
     */
    private final float defaultImageFrameWidth = 640.0f;
    private float timeWaterScale = 24 / defaultImageFrameWidth;
    private final float timeWaterXScale = 24 / defaultImageFrameWidth;
    private final float timeWaterYScale = 18 / defaultImageFrameWidth;
    private boolean isPlay = true;
    /**
     * Tracks whether the pinch view is at its portrait default, so it is reset only once per
     * orientation switch instead of on every frame.
     */
    private boolean isDefaultScale = true;
    private boolean isScale = true;
    /**
     * Only dstArea is read by the shown code, as the time zone of the real-time OSD.
     */
    private String dstZone = "GMT+08";
    private String dstArea = "Asia/Shanghai";
    private String deviceId;

    public MultiScreenImagePlayView(Context context) {
        super(context);
        init(context);
    }

    public MultiScreenImagePlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MultiScreenImagePlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        if (null != context) {
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            mScreenWidth = displayMetrics.widthPixels;
            mScreenHeight = displayMetrics.heightPixels;
        }
        // Bound to the main looper, so getVideoFrame and the view updates run on the UI thread
        // whichever thread calls requestRender.
        myHandler = new MyHandler(Looper.getMainLooper(), this);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.hm_image_play_main, this);
        initView(view);
    }


    /**
     * @param bitmap  生成的背景图片
     * @param logText 需要写入的文字
     * @return 传入的图片+文字
     */
    private Bitmap getTimeWaterBitmap(Bitmap bitmap, String logText) {
        if (bitmap == null) {
            return bitmap;
        }
        if (TextUtils.isEmpty(logText)) {
            return bitmap;
        }
        // Draws on a mutable copy because a Canvas needs a mutable bitmap; the input is then
        // recycled, so callers must use only the returned bitmap. Null input or empty text returns
        // the input untouched and unrecycled.
        Bitmap.Config bitmapConfig = bitmap.getConfig();
        Bitmap waterBitmap = bitmap.copy(bitmapConfig, true);
        Canvas canvas = new Canvas(waterBitmap);
        int bwidth = bitmap.getWidth();
        Paint timePaint = new Paint();
        timePaint.setColor(Color.WHITE);
        timePaint.setTextSize(timeWaterScale * bwidth);
        Rect timeBounds = new Rect();
        timePaint.getTextBounds(logText, 0, logText.length(), timeBounds);
        // The baseline is placed at the top margin plus the text height, so the top of the text
        // sits near the margin rather than above it.
        canvas.drawText(logText, bwidth * timeWaterXScale, timeWaterYScale * bwidth + timeBounds.height(), timePaint);
        bitmap.recycle();
        return waterBitmap;
    }

    /**
     * 获取视频帧
     */
    private void getVideoFrame() {
        // After destroy, isPlay is never set back to true in this class, so no further frames are
        // pulled.
        if (!isPlay) {
            return;
        }
        int ret = ZJViewerSdk.getInstance().getStreamInstance().
                getVideoFrame(mStreamId, frameData, frameInfo);
        if (frameInfo[1] > 0 && ret == 0) {
            // Fires once per start, because startRealTimeStream, startRecordStream and stop clear
            // hasCallFirstFrame.
            if (!hasCallFirstFrame && firstVideoFrameShowCallback != null) {
                hasCallFirstFrame = true;
                firstVideoFrameShowCallback.onFirstVideoFrameShow();
                ZJLog.e(TAG, "onFirstVideoFrameShow");
            }
            String currentTimeStamp = "";
            long timeStamp = getUnsignedInt(frameInfo[0]);
            if (timeStamp > 0) {//通知用户时间戳变化
                if (timeStampChangedCallback != null) {
                    timeStampChangedCallback.onTimeStampChanged(timeStamp);
                }
                // The overlay text is built only when the device lacks its own OSD; otherwise
                // currentTimeStamp stays empty and the decoded bitmap is shown unchanged.
                if (!supportOSD) {
                    if (isRealTimeStream) {
                        currentTimeStamp = showRealTimeOSD();
                    } else {
                        currentTimeStamp = showRecordOSD(timeStamp);
                    }
                }
            }
            // BitmapFactory expects an encoded image such as JPEG in the buffer; the whole buffer
            // length is passed and the decoder stops at the image's end.
            bitmap = BitmapFactory.decodeByteArray(frameData, 0, frameData.length);
            bitmap = getTimeWaterBitmap(bitmap, currentTimeStamp);
            // The pinch view is reset only on a portrait/landscape transition, noticed on the
            // first frame after orientationChanged.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE && isDefaultScale) {
                pinchImageView.reset();
                isDefaultScale = false;
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT && !isDefaultScale) {
                pinchImageView.reset();
                isDefaultScale = true;
            }

            // A frame that fails to decode is skipped without updating the video rate or the view.
            if (null == bitmap) {
                return;
            }
            ZJPlayerView.setVideoRate(frameInfo[1]);
            pinchImageView.setImageBitmap(bitmap);
        }
    }

    /**
     * 初始化view
     */
    private void initView(View view) {
        mConstraintLayout = view.findViewById(R.id.container);
        pinchImageView = view.findViewById(R.id.play_iv);
        pinchImageView.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    /**
     * @return 返回界面上显示的时间戳, 实时流
     */
    private String showRealTimeOSD() {
        if (!isRealTimeStream) {
            return "";
        }
        String time;
        // timeMode 0 with a device id gives the 24-hour pattern, any other case the 12-hour one; "
        // AM" or " PM" is appended only when timeMode is 1, so for 15:04:05 in dstArea it shows
        // the 12-hour time 03:04:05 followed by PM.
        int timeMode = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo().getTimeMode();
        if (!TextUtils.isEmpty(deviceId) && timeMode == 0) {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        } else {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.getDefault());
        }
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(dstArea));
        time = simpleDateFormat.format(new Date());
        // AM/PM must follow the same time zone as the formatted time
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(dstArea), Locale.getDefault());
        if(timeMode == 1){
            if (calendar.get(Calendar.AM_PM) == 0) {
                time = time.concat(" AM");
            } else {
                time = time.concat(" PM");
            }
        }
        return time;
    }

    /**
     * @param timeStamp 时间戳
     * @return 返回界面上显示的时间戳, 录播流
     */
    private String showRecordOSD(long timeStamp) {
        if (isRealTimeStream) {
            return "";
        }
        return playDay + " " + ZJUtil.generateTime(timeStamp);
    }

    /**
     * 将int按无符号数转换为long
     */
    public long getUnsignedInt(int intValue) {
        // The mask keeps the low 32 bits, so -1 becomes 4294967295 and Integer.MIN_VALUE becomes
        // 2147483648.
        return intValue & 0x00000000FFFFFFFFL;
    }

    /**
     * 请求画面
     */
    public void requestRender() {
        // Each call queues one message and each queued message pulls one frame; stop drops any
        // still pending.
        myHandler.sendEmptyMessage(1000);
    }


    public void setFirstVideoFrameShowCallback(ZJPlayerView.FirstVideoFrameShowCallback firstVideoFrameShowCallback) {
        this.firstVideoFrameShowCallback = firstVideoFrameShowCallback;
    }

    public void setTimeStampChangedCallback(ZJPlayerView.TimeStampChangedCallback timeStampChangedCallback) {
        this.timeStampChangedCallback = timeStampChangedCallback;
    }

    public void setRenderType(ZJPlayerView.VideoRenderType videoRenderType) {
        ZJLog.i(TAG, "setRenderType: " + videoRenderType);
    }

    /**
     * @return 返回当前画面的截图
     */
    public Bitmap captureVideoImage() {
        ZJLog.i(TAG, "captureVideoImage");
        if (frameData == null || frameData.length == 0) {
            ZJLog.i(TAG, "captureVideoImage return null");
            return null;
        }
        // With device OSD the raw frame already carries the time, so it is decoded directly.
        if (supportOSD) {
            return BitmapFactory.decodeByteArray(frameData, 0, frameData.length);
        } else {
            // For picture doorbells the last displayed bitmap, including any overlay, is returned.
            if (mDeviceType == DeviceTypeEnum.PICTURE_DOORBELL) {
                return bitmap;
            }
            // The drawing cache captures the layout as rendered, including the overlay and current
            // zoom; when it is unavailable the raw frame, then the last bitmap, is used instead.
            mConstraintLayout.setDrawingCacheEnabled(true);
            Bitmap bitmap = mConstraintLayout.getDrawingCache();
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeByteArray(frameData, 0, frameData.length);
                mConstraintLayout.setDrawingCacheEnabled(false);
                mConstraintLayout.destroyDrawingCache();

                ZJLog.e(TAG, "getDrawingCache null");
                if (bitmap == null) {
                    bitmap = this.bitmap;
                }
                return bitmap;
            }
            // bmRet is created from the cache before destroyDrawingCache releases it.
            Bitmap bmRet = Bitmap.createBitmap(bitmap);
            mConstraintLayout.setDrawingCacheEnabled(false);
            mConstraintLayout.destroyDrawingCache();
            return bmRet;
        }
    }

    public void destroy() {
        ZJLog.i(TAG, "destroy");
        isPlay = false;
        stop();
    }

    /**
     * 设置流id可根据设备类型设置对应的参数
     */
    public void setMediaDescribe(int streamId, StreamDescBean streamDescBean) {
        mStreamId = streamId;
        // Without a description the 1920x1080 default needs 3110400 bytes; a later 1280x720 stream
        // needs 1382400, so the larger buffer is kept.
        int width = 1920;
        int height = 1080;
        if (streamDescBean != null) {
            width = streamDescBean.getVideoParam().getVideoWidth();
            height = streamDescBean.getVideoParam().getVideoHeight();
        }
        // The buffer is reallocated only when a call needs more room than the current size.
        if (frameData == null || frameData.length < (width * height) * 3 / 2) {
            frameData = new byte[(width * height) * 3 / 2];
        }
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Clicks go to the image view because it covers the frame; the null check covers calls
        // before inflation.
        if (pinchImageView != null) {
            pinchImageView.setOnClickListener(l);
        }
    }

    private static class MyHandler extends Handler {
        private MultiScreenImagePlayView imagePlayView;

        public MyHandler(@NonNull Looper looper, MultiScreenImagePlayView view) {
            super(looper);
            imagePlayView = new WeakReference<>(view).get();
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1000: {
                    try {
                        // Exceptions from the SDK or decoding are logged here so a bad frame does
                        // not escape to the main looper; other message codes are ignored.
                        imagePlayView.getVideoFrame();
                    } catch (Exception e) {
                        e.printStackTrace();
                        ZJLog.e(imagePlayView.TAG, "getVideoFrame exception: " + e.toString());
                    }
                    break;
                }
            }
        }
    }

    /**
     * 设置时区
     *
     * @param dstArea 时区地区
     * @param dstZone 时区
     */
    public void setTimeZone(String dstArea, String dstZone) {
        // An empty dstArea falls back to the device's default zone and leaves dstZone unchanged.
        if (!TextUtils.isEmpty(dstArea)) {
            this.dstZone = dstZone;
            this.dstArea = dstArea;
        } else {
            this.dstArea = TimeZone.getDefault().getID();
        }
        // Each call replaces the focus listener; on gaining focus it asks the device for its zone
        // and calls setTimeZone again, which installs a fresh listener. onError keeps the current
        // zone.
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getZoneAndTime(new IGetTimeZoneCallback() {
                        @Override
                        public void onSuccess(boolean enableDst, String name, int offset, String dstArea, String dstZone) {
                            setTimeZone(dstArea,dstZone);
                        }

                        @Override
                        public void onError(int i) {

                        }
                    });
                }
            }
        });
    }

    /**
     * 开始播放实时流
     *
     * @param deviceId 需要播放的deviceId
     */
    public void startRealTimeStream(String deviceId) {
        isRealTimeStream = true;
        this.deviceId = deviceId;
        // Decides whether getVideoFrame paints the time overlay itself.
        supportOSD = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getCamInfo().isSupportOSD();
        hasCallFirstFrame = false;
        mDeviceType = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo().getDeviceType();

        ZJLog.i(TAG, "startRealTimeStream deviceId: " + deviceId + "  supportOSD: " + supportOSD + "  mDeviceType = " + mDeviceType);
        // Only picture doorbells switch to CENTER; other device types keep the scale type set
        // earlier.
        if (mDeviceType == DeviceTypeEnum.PICTURE_DOORBELL) {
            pinchImageView.setScaleType(ImageView.ScaleType.CENTER);
        }
    }

    /**
     * @param deviceId 需要播放的deviceId
     * @param seekTo   播放时间，其日期部分用于显示
     */
    public void startRecordStream(String deviceId, String seekTo) {
        isRealTimeStream = false;
        this.deviceId = deviceId;
        supportOSD = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getCamInfo().isSupportOSD();
        try {
            // Text before the first space becomes playDay, and a string without a space is used
            // whole; a null seekTo throws, is caught, and the previous playDay stays. mDeviceType
            // is not refreshed here.
            this.playDay = seekTo.split(" ")[0];
        } catch (Exception e) {
            e.printStackTrace();
        }
        ZJLog.i(TAG, "playDay: " + playDay);
        hasCallFirstFrame = false;
    }

    public void stop() {
        ZJLog.i(TAG, "stop");
        hasCallFirstFrame = false;
        // Resets the shared video rate and drops queued render messages; isPlay is untouched, so
        // later requestRender calls resume pulling.
        ZJPlayerView.setVideoRate(0L);
        myHandler.removeCallbacksAndMessages(null);
    }

    public void orientationChanged(int screenOrientation) {
        // Stored for getVideoFrame, which resets the pinch view on the next frame.
        orientation = screenOrientation;
        pinchImageView.orientationChanged(screenOrientation);
    }


    public Bitmap setImgSize(Bitmap bitmap, float width) {
        if (bitmap == null) {
            return null;
        }
        float bWidth = bitmap.getWidth();
        float bHeight = bitmap.getHeight();
        // Scales both axes by the width ratio: a 640x480 bitmap with width 1280 gets ratio 2.0 and
        // becomes 1280x960.
        float wRatio = width / bWidth;

        Matrix matrix = new Matrix();
        matrix.postScale(wRatio, wRatio);

        // For devices other than picture doorbells the same matrix is written into the pinch
        // view's outer matrix so its zoom state matches.
        if (mDeviceType != DeviceTypeEnum.PICTURE_DOORBELL) {
            pinchImageView.mOuterMatrix.set(matrix);
        }

        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return bitmap;
    }

    public void changeTimeOSDSize(float osdSize) {
        // osdSize is the text size for a 640-px-wide frame: 32 gives 0.05, i.e. 96 px on a 1920-px
        // frame; the margins keep their fixed ratios.
        timeWaterScale = osdSize / defaultImageFrameWidth;
    }
}
