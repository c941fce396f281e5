/*
 * Turns incoming media push messages into system notifications, and into a screen to open when a
 * push is tapped: a live-video screen, a GIF viewer or the launch screen. handlePushMessage copies
 * fields from either the legacy or the new payload into shared instance fields on the main-thread
 * handler. sendNotification, getGifImageUrl, getGifImageStream and the two notification builders
 * then read those fields, so each new push overwrites the state left by the previous one. GIF
 * pushes first request a location through Retrofit, then download the raw bytes, keep them in gifs
 * for GIFShowActivity, and cut a preview frame out of a length-prefixed container. The same
 * singleton also registers the push token with the viewer SDK, retrying while the server is not
 * connected, and reads per-device preferences for the full-screen alert switch and paired device
 * IDs.
 */
package com.torrelia.care.viewer.push.mediapush;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import org.jetbrains.annotations.NotNull;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.PushInfoBean;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.PushPlatformEnum;
import com.evlevio.smarthome.viewer.constant.PushTypeEnum;
import com.evlevio.smarthome.viewer.constant.ServerStatusEnum;
import com.hm.base.BaseApplication;
import com.torrelia.framwork.utiles.FileUtils;
import com.hm.base.utils.StorageHelper;
import com.torrelia.care.network.manager.RetrofitManager2;
import com.torrelia.care.push.PushInitCallback;
import com.torrelia.care.push.PushManager;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.ad.AdvertisingActivity;
import com.torrelia.care.viewer.main.CareMainActivity;
import com.torrelia.care.viewer.main.CareViewerApplication;
import com.torrelia.care.viewer.main.ViewerSdkHelper;
import com.torrelia.care.viewer.push.mediapush.old.OldMediaGIFBean;
import com.torrelia.care.viewer.push.mediapush.old.OldMediaPushBean;
import com.torrelia.framwork.bean.PairInfo;
import com.torrelia.framwork.tools.PathUtils;
import com.hm.base.utils.AppUtils;
import com.torrelia.framwork.utiles.EasySpHelper;
import com.torrelia.framwork.utiles.StringUtils;

import devicecache.DeviceConfigCache;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import okhttp3.ResponseBody;

import org.androidannotations.annotations.EBean;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.androidannotations.annotations.Background;

/**
 * @ClassName : PushHandler.java
 * @Description : 推送处理
 */
@EBean
public class PushHandler {
    private final String TAG = PushHandler.class.getSimpleName();
    /**
     * Used both as the notification ID and as the PendingIntent request code. It is restored from
     * the "file_common" preferences in the constructor and written back after each notify, so the
     * counter survives restarts. It cycles through 0..50.
     */
    private int NOTIFICATION_ID;
    /**
     * Single shared instance, created lazily by getInstance.
     */
    private static PushHandler instance;
    private Context mContext;
    private Handler handler;
    /**
     * Bytes of the most recently downloaded GIF; each new GIF download replaces them.
     */
    private byte[] gifs;
    /**
     * Payload of the current push. handlePushMessage assigns both fields on every push, and only
     * the one matching isOldPush is guaranteed non-null.
     */
    private MediaPushBean.MediaInfoBean mediaInfoBean;
    private OldMediaPushBean.MediaInfoBean oldMediaInfoBean;
    /**
     * Legacy pushes get the fixed value "1"; new pushes take the payload's URL mode.
     */
    private String urlMode;
    /** GIF location retries left for the current push (code 2028). */
    private final int[] count = {5};
    /**
     * Shared retry counter for setPushToken while the server is not ready. It is reset to 0 on
     * success or once the retries run out.
     */
    private int setPushTokenCount = 0;
    /**
     * Screen registered through setCurrentActivity. It is finished after the next screen is
     * launched by startSplashActivity, showGIF or the retry-exhausted fallback.
     */
    private Activity activity;
    /**
     * This field and the five below form the normalized copy of the current push, filled by
     * handlePushMessage from whichever payload format applies.
     */
    private int mPushFlag;
    private boolean isOldPush;
    private String mTitle;
    private String mBody;
    private int mIoTType;
    private long mIoTId;
    private String mDeviceId;

    /**
     * Builds the singleton. The handler is bound to the main looper, so work posted through it
     * runs on the main thread even when getInstance is first called from a background thread.
     */
    PushHandler() {
        handler = new Handler(Looper.getMainLooper());
        mContext = CareViewerApplication.getInstance().getContext();
        // SDK helper initialisation is posted rather than called directly so that it happens on
        // the main thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                ViewerSdkHelper.getInstance(CareViewerApplication.getInstance());
            }
        });
        // Restores the notification counter persisted by the notification builders, so IDs
        // continue from where the last process stopped.
        NOTIFICATION_ID = EasySpHelper.getInstance(mContext, "file_common").getInt("notification_id");
    }

    /**
     * Lazily creates the singleton. The second null check inside the lock stops two threads that
     * both saw null from each creating an instance.
     */
    public static PushHandler getInstance() {
        if (instance == null) {
            synchronized (PushHandler.class) {
                if (instance == null) {
                    instance = new PushHandler();
                }
            }
        }
        return instance;
    }

    /**
     * Entry point for a received or tapped push. It returns when the payload matching isOldPush is
     * null. On a tap it routes as follows: an unknown IoT type opens the launch screen; the GIF
     * and OPEN flags fetch the GIF for the viewer; anything else opens live video or the launch
     * screen, depending on the type. When the push merely arrives, it hands off to
     * sendNotification.
     */
    public void handlePushMessage(boolean isOldPush, OldMediaPushBean.MediaInfoBean oldMediaInfoBean, MediaPushBean.MediaInfoBean mediaInfoBean, boolean clickPush) {
        // && binds tighter than ||, so this reads as (legacy and legacy payload null) or (new and
        // new payload null).
        if ((isOldPush && oldMediaInfoBean == null) || !isOldPush && mediaInfoBean == null) {
            return;
        }
        try {
            // Everything runs inside the posted runnable, so the surrounding try only covers the
            // post itself; exceptions thrown inside the runnable are not caught here.
            handler.post(() -> {
                this.isOldPush = isOldPush;
                // Each new push starts with a fresh budget of location retries.
                count[0] = 5;
                this.oldMediaInfoBean = oldMediaInfoBean;
                this.mediaInfoBean = mediaInfoBean;
                mIoTType = isOldPush ? oldMediaInfoBean.getType() : mediaInfoBean.getAIIoTType();
                mIoTId = isOldPush ? oldMediaInfoBean.getId() : mediaInfoBean.getAIIoTID();
                mPushFlag = isOldPush ? oldMediaInfoBean.getPushmode() : mediaInfoBean.getPushFlag();
                mDeviceId = isOldPush ? oldMediaInfoBean.getDid() : mediaInfoBean.getDID();
                mTitle = isOldPush ? oldMediaInfoBean.getTitle() : mediaInfoBean.getTitle();
                mBody = isOldPush ? oldMediaInfoBean.getBody() : mediaInfoBean.getBody();
                urlMode = isOldPush ? "1" : mediaInfoBean.getURLMode();
                if (clickPush) {
                    if (mIoTType == AIIoTTypeEnum.UNKNOWN.intValue()) {
                        startSplashActivity();
                    } else {
                        if (mPushFlag == PushTypeEnum.PUSH_GIF.intValue() || mPushFlag == PushTypeEnum.PUSH_OPEN.intValue()) {
                            getGifImageUrl(true);
                            return;
                        }
                        // Real-time means the type is below MOTION or is exactly INNER_DOORBELL.
                        // With legacy codes, 34 gives true because it is below 100, 101 gives
                        // false and goes to the launch screen, and 102 gives true. UNKNOWN was
                        // already handled above.
                        boolean isRealTime = !(isOldPush ? (mIoTType >= OldIoTTypeEnum.MOTION.intValue() && mIoTType != OldIoTTypeEnum.INNER_DOORBELL.intValue()):
                                mIoTType >= AIIoTTypeEnum.MOTION.intValue() && mIoTType != AIIoTTypeEnum.INNER_DOORBELL.intValue());
                        if (isRealTime) {
                            String deviceId = mDeviceId;
                            // Swaps in the paired device ID stored for this device and IoT ID, so
                            // live video opens on the paired device when one is recorded.
                            String pairDeviceId = getInstance().getPairDeviceId(mDeviceId, mIoTId);
                            if (!TextUtils.isEmpty(pairDeviceId)) {
                                deviceId = pairDeviceId;
                            }
                            Intent intent = new Intent(mContext, PushRealTimeVideoActivity.class);
                            intent.putExtra("state", 0);
                            intent.putExtra("deviceId", deviceId);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(intent);
                        } else {
                            startSplashActivity();
                        }
                    }
                } else {
                    sendNotification();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Treats the message as legacy when media_info has no "Version" key, or when that value is
     * "1". Any parse failure, such as invalid JSON or a missing media_info object, returns false,
     * so the message is handled as the new format. For example, media_info with Version "2" gives
     * false.
     */
    public boolean isOldPush(String pushMsg) {
        ZJLog.i("isOldPush", "message = " + pushMsg);
        try {
            JSONObject jsonObjectMediaInfo = new JSONObject(pushMsg).getJSONObject("media_info");
            boolean has = jsonObjectMediaInfo.has("Version");
            if (!has) {
                return true;
            }
            String version = jsonObjectMediaInfo.getString("Version");
            if ("1".equals(version)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Arrival path: an unknown type or any flag other than GIF gets a plain notification, and only
     * the GIF flag goes on to fetch the image. Unlike the tap path, the OPEN flag is not treated
     * specially here.
     */
    @Background
    void sendNotification() {
        if (mIoTType == AIIoTTypeEnum.UNKNOWN.intValue()) {
            sendCommonNotification();
            return;
        }
        if (mPushFlag == PushTypeEnum.PUSH_GIF.intValue()) {
            getGifImageUrl(false);
        } else {
            sendCommonNotification();
        }
    }

    /**
     * First of two requests. It fetches a JSON location (host and path) for the GIF, and
     * getGifImageStream then downloads the bytes. Legacy payloads use their URL and need code
     * 1000; new payloads need code "0". On failure an arriving push falls back to a plain
     * notification and a tapped push to the launch screen.
     */
    @Background
    void getGifImageUrl(final boolean clickPush) {
        if (isOldPush) {
            Call<OldMediaGIFBean> call = RetrofitManager2.getInstance().getApiService().getOldMediaGif(oldMediaInfoBean.getUrl());
            call.enqueue(new Callback<OldMediaGIFBean>() {
                @Override
                public void onFailure(Call<OldMediaGIFBean> call, Throwable t) {
                    Log.e(TAG, "getGifImageUrl onFailure:" + t.toString());
                    if (!clickPush) {
                        sendCommonNotification();
                    } else {
                        startSplashActivity();
                    }
                }

                @Override
                public void onResponse(Call<OldMediaGIFBean> call, Response<OldMediaGIFBean> response) {
                    OldMediaGIFBean mediaGIFBean = response.body();
                    if (mediaGIFBean != null && mediaGIFBean.getCode() == 1000) {
                        getGifImageStream(null, mediaGIFBean, clickPush);
                    } else {
                        if (!clickPush) {
                            sendCommonNotification();
                        } else {
                            startSplashActivity();
                        }
                    }
                }
            });
        } else {
            String picUrl = isOldPush ? oldMediaInfoBean.getUrl() : mediaInfoBean.getPictureURL();
            Call<MediaGIFBean> call = RetrofitManager2.getInstance().getApiService().getMediaGif(picUrl);
            call.enqueue(new Callback<MediaGIFBean>() {
                @Override
                public void onFailure(Call<MediaGIFBean> call, Throwable t) {
                    Log.e(TAG, "getGifImageUrl onFailure:" + t.toString());
                    if (!clickPush) {
                        sendCommonNotification();
                    } else {
                        startSplashActivity();
                    }
                }

                @Override
                public void onResponse(Call<MediaGIFBean> call, Response<MediaGIFBean> response) {
                    final MediaGIFBean mediaGIFBean = response.body();
                    // For an arriving new-format push the response is not inspected, and a plain
                    // notification is posted. Only the legacy branch continues to a media
                    // notification on arrival.
                    if (!clickPush) {
                        sendCommonNotification();
                    } else {
                        if (mediaGIFBean != null && "0".equals(mediaGIFBean.getCODE())) {
                            getGifImageStream(mediaGIFBean, null, clickPush);
                        } else {
                            // Code 2028 is retried every 2 seconds, at most 5 times per push (the
                            // counter is reset when a push arrives).
                            if (mediaGIFBean != null && "2028".equals(mediaGIFBean.getCODE())) {
                                // With the counter starting at 5, there can be up to 5 retries
                                // after the first request, each 2 seconds apart, which is 6
                                // requests in about 10 seconds. After that the fallback below
                                // runs.
                                if (count[0] > 0) {
                                    count[0]--;
                                    // Retrofit delivers callbacks on the main thread on Android,
                                    // so the no-argument Handler binds to the main looper here.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            getGifImageUrl(clickPush);
                                        }
                                    }, 2000);
                                } else {
                                    // Fallback after the retries run out. It rebuilds the push as
                                    // a LocalPushBean and lets the app's NotificationManager
                                    // choose the screen for its type, then finishes the registered
                                    // push activity.
                                    new Handler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            ZJLog.d("PushHandler", "start splash activity ");
                                            // Maps new-format names onto legacy-style fields:
                                            // EventID becomes id, PushFlag becomes pushmode and
                                            // PictureURL becomes url.
                                            LocalPushBean localPushBean = new LocalPushBean();
                                            localPushBean.setBody(mediaInfoBean.getBody());
                                            localPushBean.setDid(mediaInfoBean.getDID());
                                            localPushBean.setId(mediaInfoBean.getEventID());
                                            localPushBean.setPushmode(mediaInfoBean.getPushFlag());
                                            localPushBean.setTime(mediaInfoBean.getTime());
                                            localPushBean.setTitle(mediaInfoBean.getTitle());
                                            localPushBean.setType(mediaInfoBean.getAIIoTType());
                                            localPushBean.setUrl(mediaInfoBean.getPictureURL());
                                            Intent intent = NotificationManager.getInstance().
                                                    getIntent(mContext, mediaInfoBean.getAIIoTType(), localPushBean);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            mContext.startActivity(intent);
                                            finishHwPushActivity();
                                        }
                                    });
                                }
                            } else {
                                startSplashActivity();
                            }
                        }
                    }
                }
            });
        }
    }


    /**
     * Builds the image URL from whichever location bean was passed, joining the https scheme, host
     * and path with slashes, and downloads the raw body. A tapped push opens the GIF viewer; an
     * arriving push gets a media notification that uses the first embedded frame as its preview.
     */
    private void getGifImageStream(MediaGIFBean mediaGIFBean, OldMediaGIFBean oldMediaGIFBean, final boolean clickPush) {
        String host = "";
        String path = "";
        if (isOldPush && oldMediaGIFBean != null) {
            host = oldMediaGIFBean.getData().getHost();
            path = oldMediaGIFBean.getData().getPath();
        } else if (mediaGIFBean != null) {
            host = mediaGIFBean.getBODY().getData().getHost();
            path = mediaGIFBean.getBODY().getData().getPath();
        }
        String imageUrl = "https://" + host + "/" + path;
        if (TextUtils.isEmpty(imageUrl)) {
            startSplashActivity();
            return;
        }
        Call<ResponseBody> call = RetrofitManager2.getInstance().getApiService().fetchRaw(imageUrl);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network failure: an arriving push falls back to a plain notification.
                Log.e(TAG, "getGifStream onFailure:" + t.toString());
                if (!clickPush) {
                    sendCommonNotification();
                }
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful() || clickPush) {
                        ResponseBody body = response.body();
                        if (body != null || clickPush) {
                            // The bytes are kept on the singleton so GIFShowActivity can fetch
                            // them through getGifs(); the Intent does not carry them.
                            gifs = body.bytes();
                            if (clickPush) {
                                // A tapped push goes to the viewer, while an arriving push gets a
                                // preview decoded from the container by getFirstImage.
                                showGIF(gifs);
                            } else {
                                sendMediaNotification(gifs, getFirstImage(gifs));
                            }
                        } else {
                            sendCommonNotification();
                        }
                    } else {
                        if (!clickPush) {
                            sendCommonNotification();
                        }
                    }
                } catch (Exception e) {
                    // Any exception while reading the body or building the notification ends at
                    // the launch screen, for arriving pushes too.
                    ZJLog.i(TAG, "NotifacationClick15    e):" + e.getMessage());
                    startSplashActivity();
                }
            }
        });
    }

    /**
     * Clears the reference after finishing, so the same activity is not finished twice through
     * this path.
     */
    private void finishHwPushActivity() {
        if (activity != null) {
            activity.finish();
            activity = null;
        }
    }

    /**
     * 显示GIF图,根据gif的byte[]进行显示
     *
     * @param gifs
     */
    private void showGIF(final byte[] gifs) {
        // Launches the viewer with no image extras; the viewer reads the bytes through getGifs.
        // The launch is posted on the handler of the current thread.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    Intent intent = new Intent(CareViewerApplication.getInstance(), GIFShowActivity.class);
                    intent.putExtra("active_launch", false);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    CareViewerApplication.getInstance().startActivity(intent);
                   // Finishes the registered push activity only after the viewer has been started.
                   finishHwPushActivity();
                } catch (Exception e) {
                    // ignored
                }

            }
        });

    }

    /**
     * 发送普通通知栏
     */
    private void sendCommonNotification() {
        // Posts a plain text notification. Doorbell types use the "high_custom_1" channel with the
        // bundled ring sound; everything else uses "push". On Android 8.0 and later the channel's
        // settings decide the sound, so setSound only has an effect on older versions.
        android.app.NotificationManager myNM = (android.app.NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (myNM == null)
            return;

        // Shared wrap rule: 50 becomes 51, which resets to 0. At most 51 IDs exist, and a new
        // notification reusing an ID replaces the older one still shown.
        NOTIFICATION_ID = NOTIFICATION_ID + 1;
        if (NOTIFICATION_ID > 50) {
            NOTIFICATION_ID = 0;
        }

        NotificationCompat.Builder myNBuilder;
        myNBuilder = new NotificationCompat.Builder(mContext, "push");


        myNBuilder.setContentTitle(mTitle)
                .setContentText(mBody)
                .setTicker(mBody);

            myNBuilder.setSmallIcon(R.drawable.push_small);
            myNBuilder.setColor(BaseApplication.getInstance().getResources().getColor(R.color.push_small_bg_color));

        Intent intentNoti = new Intent();
        boolean doorBellType = isOldPush ? (mIoTType == OldIoTTypeEnum.DOORBELL.intValue() || mIoTType == OldIoTTypeEnum.INNER_DOORBELL.intValue()) :
                (mIoTType == AIIoTTypeEnum.DOORBELL.intValue() || mIoTType == AIIoTTypeEnum.INNER_DOORBELL.intValue());
        if (doorBellType) {
            myNBuilder.setChannelId("high_custom_1");
            Uri ringUri = Uri.parse("android.resource://" + mContext.getPackageName() + "/" + R.raw.doorbell_ring_playback);
            myNBuilder.setSound(ringUri);
        } else {
            myNBuilder.setChannelId("push");
        }

        // Tap target: a URL push opens the main screen with the payload. If the device's
        // full-screen alert switch is off, device types go to live video and other types go to the
        // advertising screen. If the switch is on, which is the default, the advertising screen
        // receives the push details.
        if (mPushFlag == PushTypeEnum.PUSH_URL.intValue()) {
            intentNoti.setClass(mContext, CareMainActivity.class);
            intentNoti.putExtra("intent_launch_content", mediaInfoBean);
        } else if (!getInstance().getMotionSwitch(mDeviceId)) {
            // Device types are codes from 0 up to, but not including, MOTION, plus INNER_DOORBELL.
            // With legacy codes, 7 opens live video, while 100 and -1 open the advertising screen.
            if ((isOldPush ? (mIoTType < OldIoTTypeEnum.MOTION.intValue() && mIoTType >= 0) || mIoTType == OldIoTTypeEnum.INNER_DOORBELL.intValue() :
                    (mIoTType < AIIoTTypeEnum.MOTION.intValue() && mIoTType >= 0) || mIoTType == AIIoTTypeEnum.INNER_DOORBELL.intValue())) {
                // Falls back to the pushing device's own ID when no paired device is stored.
                String deviceId = getInstance().getPairDeviceId(mDeviceId, mIoTId);
                if (TextUtils.isEmpty(deviceId)) {
                    deviceId = mDeviceId;
                }
                intentNoti.setClass(mContext, PushRealTimeVideoActivity.class);
                intentNoti.putExtra("deviceId", deviceId);
            } else {
                intentNoti.putExtra("active_launch", false);
                intentNoti.setClass(mContext, AdvertisingActivity.class);
            }
        } else {
            intentNoti.setClass(mContext, AdvertisingActivity.class);
            intentNoti.putExtra("deviceId", mDeviceId);
            intentNoti.putExtra("is_old_push", isOldPush);
            intentNoti.putExtra("eventType", mIoTType);
            intentNoti.putExtra("from_push", true);
            intentNoti.putExtra("intent_launch_content", mediaInfoBean);
        }
        intentNoti.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent;
        // From Android 12 a PendingIntent must declare its mutability. FLAG_UPDATE_CURRENT makes a
        // reused request code carry the new extras instead of the old ones.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(mContext, NOTIFICATION_ID, intentNoti,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(mContext, NOTIFICATION_ID, intentNoti,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        myNBuilder.setContentIntent(pendingIntent);
        // Plain notifications disappear when tapped; media notifications set false, so they stay
        // after a tap.
        myNBuilder.setAutoCancel(true);
        myNM.notify(NOTIFICATION_ID, myNBuilder.build());

        //通知栏通知id计数，加1存储,循环覆盖
        EasySpHelper.getInstance(mContext, "file_common").putInt("notification_id", NOTIFICATION_ID);
    }

    /**
     * 发送通知栏多媒体发送
     *
     * @param gif   GIF
     * @param image 图片，即GIF的第一帧
     */
    private void sendMediaNotification(byte[] gif, Bitmap image) {
        // Posts a notification that uses the preview bitmap both as the large icon and as the
        // expanded big picture. It shares the ID counter, wrap rule and persistence with
        // sendCommonNotification. Push details come from whichever payload format is current.
        android.app.NotificationManager myNM = (android.app.NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (myNM == null)
            return;

        NOTIFICATION_ID = NOTIFICATION_ID + 1;
        if (NOTIFICATION_ID > 50) {
            NOTIFICATION_ID = 0;
        }
        NotificationCompat.Builder myNBuilder = new NotificationCompat.Builder(mContext, "push");
        myNBuilder.setContentTitle(mTitle)
                .setContentText(mBody)
                .setSmallIcon(R.mipmap.care_logo).setTicker(mBody).setLargeIcon(image);
        NotificationCompat.BigPictureStyle style = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            style = new NotificationCompat.BigPictureStyle();

            style.setBigContentTitle(mTitle).bigPicture(image);
            myNBuilder.setStyle(style);
        }


        // The GIF bytes are not put in the intent; only the device ID, title, body and time travel
        // as extras.
        Intent intentNoti = new Intent(mContext, GIFShowActivity.class);
        intentNoti.putExtra("active_launch", false);
        intentNoti.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intentNoti.putExtra("push_did", !isOldPush ? mediaInfoBean.getDID() : oldMediaInfoBean.getDid());
        intentNoti.putExtra("push_title", !isOldPush ? mediaInfoBean.getTitle() : oldMediaInfoBean.getTitle());
        intentNoti.putExtra("push_body", !isOldPush ? mediaInfoBean.getBody() : oldMediaInfoBean.getBody());
        intentNoti.putExtra("push_time", !isOldPush ? mediaInfoBean.getTime() : oldMediaInfoBean.getTime());

        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On Android 12 and later the intent is immutable; the update flag replaces the extras
            // when a request code is reused.
            pendingIntent = PendingIntent.getActivity(mContext, NOTIFICATION_ID, intentNoti,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(mContext, NOTIFICATION_ID, intentNoti,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        myNBuilder.setContentIntent(pendingIntent);
        myNBuilder.setAutoCancel(false);
        myNM.notify(NOTIFICATION_ID, myNBuilder.build());

        //通知栏通知id计数，加1存储,循环覆盖
        EasySpHelper.getInstance(mContext, "file_common").putInt("notification_id", NOTIFICATION_ID);
    }

    /**
     * Cuts the first embedded image out of a container. Byte 0 must be zero, byte 1 is read as
     * version, and bytes 4 to 7 give the image length through StringUtils.bytesToInt. The image
     * starts at offset 8, or later when version is above 1. Bytes 2 and 3 are not read. Short or
     * inconsistent data returns null.
     */
    private Bitmap getFirstImage(byte[] data) {
        byte[] lengthBytes = new byte[4];
        byte[] extraHeader = null;

        int headerLength = data.length;
        // Anything shorter than the fixed 8-byte header is rejected.
        if (headerLength < 8) {
            return null;
        }

        int frameCount = data[0];
        int version = data[1];
        if (frameCount != 0) {
            return null;
        }

        int offset = 8;
        System.arraycopy(data, 4, lengthBytes, 0, 4);
        int imageLength = StringUtils.bytesToInt(lengthBytes);
        if (imageLength <= 0) {
            return null;
        }
        // Each version step above 1 adds 4 header bytes. For version 3, the 8 extra bytes move the
        // image start to offset 16, and data must then hold at least 16 + imageLength bytes.
        // Version 1 or lower, including negative bytes, skips this.
        if (version > 1) {
            int extraLength = (version - 1) * 4;
            if (extraLength > data.length - offset) {
                return null;
            }
            extraHeader = new byte[extraLength];
            System.arraycopy(data, offset, extraHeader, 0, extraHeader.length);
            offset = offset + extraHeader.length;
        }
        // Bounds check before copying, so a length larger than the remaining data returns null
        // instead of throwing from arraycopy.
        if (imageLength > data.length - offset) {
            return null;
        }
        byte[] imageBytes = new byte[imageLength];
        System.arraycopy(data, offset, imageBytes, 0, imageBytes.length);
        // BitmapFactory returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
    }

    //获取个推account
    private String getGeTuiAccount(Context context) {
        // Account name passed to the push SDK. Third-party logins use the stored nickname; other
        // logins use the stored account passed through AppUtils.decryptBase64. Missing values
        // default to an empty string.
        String account = "";
        if (EasySpHelper.getInstance(context).getBoolean("isLoginByThird")) {
            account = EasySpHelper.getInstance(context).getStringOrDefault("nickname", "");
        } else {
            account = AppUtils.decryptBase64(EasySpHelper.getInstance(context).getStringOrDefault("useraccount", ""));
        }
        return account;
    }

    public void selectPushPlatform(Context context) {
        // Starts the push SDK. Only a success with a non-empty push ID goes on to register the
        // token with the server; failures are ignored.
        PushManager.getInstance().initPush(context, getGeTuiAccount(context), new PushInitCallback() {
            @Override
            public void onInitPushSuccess(@NonNull PushManager.PushPlatformEnum platformEnum, @NonNull String pushId, @NonNull String token, @NonNull String appId) {
                if (!TextUtils.isEmpty(pushId)) {
                    ZJLog.d("onInitPushSuccess", "regid = " + pushId);
                    setPushToken(platformEnum, pushId, token, appId);
                }
            }

            @Override
            public void onInitPushFailed(int error) {

            }
        });
    }

    public void setPushToken(PushManager.PushPlatformEnum platformEnum, String pushId, String token, String appId) {
        // Converts the platform values into a PushInfoBean, then goes through the retrying
        // registration below.
        setPushToken(getPushInfoBean(platformEnum, pushId, token, appId));
    }

    /**
     * Maps each PushManager platform constant onto the SDK constant of the same name. Any unmapped
     * platform yields a null bean. On devices below API 23 the reported OS version is set to "23".
     */
    private PushInfoBean getPushInfoBean(@NotNull PushManager.PushPlatformEnum platformEnum, @NotNull String pushId, @NonNull String token, @NonNull String appId) {
        PushInfoBean pushInfoBean = null;
        PushPlatformEnum pushPlatformEnum = null;
        if (platformEnum == PushManager.PushPlatformEnum.FCM) {
            pushPlatformEnum = PushPlatformEnum.FCM;
        } else if (platformEnum == PushManager.PushPlatformEnum.GETUI) {
            pushPlatformEnum = PushPlatformEnum.GETUI;
        } else if (platformEnum == PushManager.PushPlatformEnum.HUAWEI) {
            pushPlatformEnum = PushPlatformEnum.HUAWEI;
        } else if (platformEnum == PushManager.PushPlatformEnum.OPPO) {
            pushPlatformEnum = PushPlatformEnum.OPPO;
        } else if (platformEnum == PushManager.PushPlatformEnum.VIVO) {
            pushPlatformEnum = PushPlatformEnum.VIVO;
        } else if (platformEnum == PushManager.PushPlatformEnum.XIAOMI) {
            pushPlatformEnum = PushPlatformEnum.XIAOMI;
        }
        if (pushPlatformEnum != null) {
            pushInfoBean = new PushInfoBean(pushPlatformEnum, pushId, token, appId, String.valueOf(2000000));
            if (Build.VERSION.SDK_INT < 23) {
                pushInfoBean.setOsVersion("23");
            }
        }
        return pushInfoBean;
    }

    /**
     * Registers the token only when the server status is CONNECT or SUCCESS; otherwise it re-posts
     * itself every 2 seconds. The check happens before the increment, so counts 0 to 5 each allow
     * a retry: 6 retries, about 12 seconds. At count 6 the counter resets and retrying stops. A
     * null bean throws at the log line, and the catch only logs it.
     */
    public void setPushToken(PushInfoBean pushInfoBean) {
        try {
            ServerStatusEnum mServerStatus = DeviceConfigCache.getInstance().getServerStatus();
            ZJLog.i(TAG, "setPushToken  pushInfoBean:" + pushInfoBean.toString() + ",serverStatus:" + mServerStatus);
            if (mServerStatus == ServerStatusEnum.CONNECT || mServerStatus == ServerStatusEnum.SUCCESS) {
                ZJViewerSdk.getInstance().getUserInstance().setPushToken(pushInfoBean, new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        // Resetting on success gives later registrations the full retry budget
                        // again.
                        setPushTokenCount = 0;
                        ZJLog.i(TAG, "setPushToken onSuccess");
                    }

                    @Override
                    public void onError(int errorCode) {
                        ZJLog.i(TAG, "setPushToken  onError = " + errorCode);
                    }
                });
            } else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (setPushTokenCount <= 5) {
                            setPushTokenCount++;
                            setPushToken(pushInfoBean);
                        } else {
                            setPushTokenCount = 0;
                        }
                    }
                }, 2 * 1000);
            }
        } catch (Exception e) {
            ZJLog.d("PushHandler", "error = " + e.getMessage());
        }
    }

    /**
     * Calls registerPush with the stored account when PushManager reports this activity as not
     * registered, and does nothing otherwise. Exceptions are printed.
     */
    public void unregisterPush(Activity activity) {
        try {
            if (!PushManager.getInstance().isRegistered(activity)) {
                PushManager.getInstance().registerPush(activity, getGeTuiAccount(activity));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the screen that the navigation methods finish after launching their target.
     */
    public void setCurrentActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Launches AdvertisingActivity in a new task unless PathUtils.getLaunchType returns 2; a value
     * of 0, 1 or any other value launches it. The registered activity is finished in every case,
     * but the field is not cleared.
     */
    public void startSplashActivity() {
        if (PathUtils.getLaunchType(mContext) != 0) {
            if (PathUtils.getLaunchType(mContext) != 2) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setClass(CareViewerApplication.getInstance(), AdvertisingActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                CareViewerApplication.getInstance().getApplicationContext().startActivity(intent);
            }
        } else {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setClass(CareViewerApplication.getInstance(), AdvertisingActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            CareViewerApplication.getInstance().getApplicationContext().startActivity(intent);
        }

        if (activity != null) {
            activity.finish();
        }
    }

    public byte[] getGifs() {
        return gifs;
    }

    /**
     * For a legacy push this returns whatever handlePushMessage received as the new-format
     * argument, which may be null.
     */
    public MediaPushBean.MediaInfoBean getMediaInfoBean() {
        return mediaInfoBean;
    }

    public OldMediaPushBean.MediaInfoBean getOldMediaInfoBean() {
        return oldMediaInfoBean;
    }

    /**
     * Legacy IoT type codes. The comparisons in this class depend on their order: codes below
     * MOTION (100) count as device types, and INNER_DOORBELL (102) is handled separately wherever
     * MOTION is used as a threshold.
     */
    public enum OldIoTTypeEnum {
        UNKNOWN(-1),
        REMOTE_CTRLER(0), DOOR_SWITCH(1), SMOKE_TRANSDUCER(2), GAS_SENSOR(3), LIGHT_SWITCH(4), CURTAIN(5), JACK(6), PIR(7),
        WAT(8), ERG(9), ALARM_BEER(10), JCAK_HVAC(11), MULTI_SWITCH(12), SHUTTER_MOTOR(13),
        GLASSBROKEN_SENSOR(20), INFRARED_SENSOR(23), BATTERY_VALVE(24), AIRFLOW_SENSOR(25),
        MULTICTR(32), INTEL_LOCK(33), DOORBELL(34),
        CO_SENSOR(40),
        MOTION(100), HUMAN_DETECT(101), INNER_DOORBELL(102), INNER_IRLED(103), INNER_LIGHT(104), MANUAL_SNAP(105),
        LOW_POWER_ALARM(10000), LOW_POWER_SHUTDOWN(10001),
        ;

        private int value;

        private OldIoTTypeEnum(int value) {
            this.value = value;
        }

        public int intValue() {
            return value;
        }

    }

    /**
     * Returns true when the new-format type falls in REMOTE_CTRLER..SHUTTER_MOTOR,
     * INFRARED_SENSOR..AIRFLOW_SENSOR, MULTI_CTR..DOORBELL or MOTION..INNER_LAMP (all inclusive),
     * or equals GLASS_BROKEN_SENSOR or CO_SENSOR.
     */
    private boolean isDacType(int type) {
        if ((type >= AIIoTTypeEnum.REMOTE_CTRLER.intValue() && type <= AIIoTTypeEnum.SHUTTER_MOTOR.intValue())
                || (type == AIIoTTypeEnum.GLASS_BROKEN_SENSOR.intValue())) {
            return true;
        } else if ((type >= AIIoTTypeEnum.INFRARED_SENSOR.intValue() && type <= AIIoTTypeEnum.AIRFLOW_SENSOR.intValue())
                || (type >= AIIoTTypeEnum.MULTI_CTR.intValue() && type <= AIIoTTypeEnum.DOORBELL.intValue())
                || (type == AIIoTTypeEnum.CO_SENSOR.intValue())) {
            return true;
        } else if (type >= AIIoTTypeEnum.MOTION.intValue() && type <= AIIoTTypeEnum.INNER_LAMP.intValue()) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Per-device switch stored in the "full_screen_alert" preferences, keyed by device ID. It
     * reads true when nothing has been stored for that device.
     */
    public boolean getMotionSwitch(String did) {
        return EasySpHelper.getInstance(mContext, "full_screen_alert").getBoolean(did, true);
    }

    /**
     * Reads the PairInfo list stored under the device ID in "sp_pair_info" and returns the device
     * ID of the first entry whose ring ID matches. If no entry matches or the list is empty, it
     * returns an empty string, so callers fall back to the original ID.
     */
    public String getPairDeviceId(String deviceId, long ringId) {
        List<PairInfo> pairInfoList = EasySpHelper.getInstance(mContext, "sp_pair_info").getList(deviceId, PairInfo.class);
        if (pairInfoList.size() == 0) {
            return "";
        }
        for (PairInfo pairInfo : pairInfoList) {
            if (pairInfo.getRingId() == ringId) {
                return pairInfo.getDeviceId();
            }
        }
        return "";
    }

    /**
     * 保存gif图片到云存储目录
     */

    private void saveGifToFile(byte[] data, String did, String fileName) {
        // Writes the bytes to Care/cloud/<did>/cloudfile/<fileName>.data, and only when storage is
        // accessible. createNewFile does not create parent folders, so a missing directory throws;
        // the catch prints the error. The stream is flushed and closed in finally, and errors are
        // never rethrown.
        if (StorageHelper.getInstance().isStorageAccessible()) {
            FileOutputStream fileOutputStream = null;
            File cloudPath = FileUtils.Companion.getDirectory("Care/cloud");
            String fileDir = cloudPath.getAbsolutePath() + "/" + did + "/cloudfile/" + fileName + ".data";
            try {
                File eventFile = new File(fileDir);
                if (!eventFile.exists()) {
                    eventFile.createNewFile();
                }
                fileOutputStream = new FileOutputStream(eventFile);
                fileOutputStream.write(data);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.flush();
                        fileOutputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

}
