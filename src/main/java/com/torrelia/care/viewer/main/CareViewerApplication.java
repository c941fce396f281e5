/*
 * Application class that starts the app's services in an order gated by process and privacy
 * consent. attachBaseContext runs AppInitializer only in the main process, the one named after the
 * package. onCreate sets shared flags on BaseApplication and starts crash reporting only with
 * privacy consent. The viewer SDK helper and the ad SDK need both consent and the main process.
 * Push, activity tracking, the LitePal database, notification channels and logging are set up on
 * every run, and exit releases the SDK helper before the base class exits.
 */
package com.torrelia.care.viewer.main;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.impl.ApplicationProxy;
import com.hm.base.AppLogger;
import com.hm.base.BaseApplication;
import com.hm.base.utils.AdBuyChecker;
import com.hm.base.utils.AndroidIdProvider;
import com.hm.base.utils.AppContextManager;
import com.hm.hrouter.launcher.ARouter;
import com.torrelia.care.push.PushManager;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.ad.HmAdManager;
import com.torrelia.care.viewer.utils.AppInitializer;
import com.torrelia.framwork.base.AppLicationLifeCycle;
import com.torrelia.carepro.resourcesmodule.ScreenUtils;
import com.torrelia.carepro.resourcesmodule.ThreadPoolManager;
import com.hm.base.utils.AppUtils;
import com.torrelia.framwork.utiles.EasySpHelper;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

import crash.CrashReporter;
import tracking.ActivityTracker;
import logging.LogInitializer;

public class CareViewerApplication extends BaseApplication {
    /**
     * Set in onCreate, so getInstance returns null before then.
     */
    private static CareViewerApplication sInstanceApp;
    public static boolean hasInitSDK = false;
    private Context mContext;
    private String TAG = "CareViewerApplication";
    /**
     * Each process creates its own Application instance, so this list holds the pid of the process
     * that ran onCreate.
     */
    private List<Integer> pidList = new ArrayList<>();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // attachBaseContext runs before onCreate, so AppInitializer work comes before everything
        // there; other processes skip it.
        if(isMainAppRun()){
            AppInitializer.init();
        }
    }

    @Override
    public void exit(boolean istohome) {
        // The SDK helper is released before super.exit runs.
        ViewerSdkHelper.getInstance(this).release();
        super.exit(istohome);
    }

    /**
     * Matches running processes against this process's pid; returns null for a null context or
     * when no entry matches.
     */
    public String getProcessName(Context context) {
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = manager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : runningApps) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    /**
     * The main process is the entry whose pid is ours and whose name equals the package name. A
     * missing ActivityManager or process list counts as not main.
     */
    public boolean isMainAppRun() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }

        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        String mainProcessName = this.getPackageName();
        int myPid = Process.myPid();

        if (runningProcesses == null) {
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo info : runningProcesses) {
            if (info.pid == myPid && TextUtils.equals(mainProcessName, info.processName)) {
                return true;
            }
        }

        return false;
    }

    public boolean isTestAccount() {
        // The stored account is Base64-decoded through AppUtils and compared with one fixed
        // account string.
        String userName = AppUtils.decryptBase64(EasySpHelper.getInstance(this).getStringOrDefault("useraccount", ""));
        if ("13000000000".equals(userName)) {
            return true;
        }
        return false;
    }


    @Override
    public void onCreate() {
        // Registered before super.onCreate, so the observer is in place ahead of any work the base
        // class does.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLicationLifeCycle());
        super.onCreate();

        ApplicationProxy.Companion.setApplication(this);

        sInstanceApp = this;
        mContext = this;
        // These fields are declared on BaseApplication and read elsewhere; they are set here
        // before any consent-gated work.
        GooglePlayVersion = true;
        versionName = "2.0.0";
        // Consent is read from the "file_common" preferences and defaults to false, so until the
        // user agrees none of the services in the block below start.
        boolean isPrivacyAgree = com.torrelia.framwork.utiles.EasySpHelper.getInstance(this, "file_common").getBoolean("agree_privacy", false);
        isAdBuyNoShow = AdBuyChecker.INSTANCE.checkAdBuy(this);

        // Debug mode is switched on before the router is initialised.
        ARouter.openDebug();
        ARouter.init(this);
        if (isPrivacyAgree) {
            CrashReporter.INSTANCE.init(this);

            String uuid = CrashReporter.INSTANCE.getUid();
            ZJLog.i(TAG, "bugly uid = " + uuid);

            // Even with consent, the SDK helper and ad init run only in the main process. The ad
            // SDK starts on the shared thread pool, off the main thread during startup.
            if (isMainAppRun()) {
                ZJLog.i(TAG, "isMainAppRun " + isMainAppRun() +"//isAdBuyNoShow:" +isAdBuyNoShow);
                ViewerSdkHelper.getInstance(BaseApplication.getInstance());
                ThreadPoolManager.Companion.getInstance().getExecutor().execute(() -> {
                    HmAdManager.INSTANCE.initAdSdk("all",null);
                });
            }

            String androidId = AndroidIdProvider.INSTANCE.getAndroidId(this);
            AppLogger.INSTANCE.log(TAG, "androidId:" + androidId);
        }

        // Push is always initialised but receives the consent flag, leaving consent handling to
        // PushManager.
        PushManager.getInstance().init(this, isPrivacyAgree);


        ActivityTracker.startTracking(this);

        LitePal.initialize(this);

        AppContextManager.getInstance().init(getApplicationContext());

        createNotificationChannel();
        pidList.add(Process.myPid());

        String model = Build.MODEL;
        // For these model codes, a verifier hook is installed on the application.
        if (model.contains("AL00") || model.contains("CL00") || model.contains("AL30")) {
            com.llew.huawei.verifier.LoadedApkHuaWei.hookHuaWeiVerifier(this);
        }

        // ZJLog::i is passed as the sink, so output from LogInitializer goes through ZJLog at info
        // level.
        LogInitializer.init(this, ZJLog::i);
    }

    public static CareViewerApplication getInstance() {
        return sInstanceApp;
    }

    @Override
    public Context getContext() {
        return this.mContext;
    }

    public List<Integer> getPidList() {
        return pidList;
    }

    public boolean isDomestic(){
        // True only for that one package name; a null context gives false.
        return mContext != null &&  mContext.getPackageName().equals("com.torrelia.care.viewerpro");
    }

    /*
     * 创建Notification Channel，Channel创建后无法修改，根据需要修改channel的id
     * IMPORTANCE_NONE不显示
     * IMPORTANCE_MIN通知栏消息标题较小，没有提示音
     * IMPORTANCE_LOW通知栏消息标准，且没有提示音
     * IMPORTANCE_DEFAULT通知栏消息标准，有提示音
     * IMPORTANCE_HIGH通知栏消息高亮，且有提示音，默认有浮动通知
     */
    private void createNotificationChannel() {
        // Channels exist only from API 26; earlier versions return without creating anything.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
            if (notificationManagerCompat == null) {
                return;
            }

            // push
            NotificationChannel channelDefault = new NotificationChannel("push", BaseApplication.getInstance().getString(R.string.default_channel_name), NotificationManager.IMPORTANCE_HIGH);
            // The "push" channel has high importance and vibration and is created on every device
            // from API 26 on.
            channelDefault.enableVibration(true);
            channelDefault.setLockscreenVisibility(1);
            notificationManagerCompat.createNotificationChannel(channelDefault);

            // high_custom_1
            if (!ScreenUtils.getInstance().isXiaomi()) {
                // The two custom channels are skipped when the ScreenUtils vendor check returns
                // true; they differ only in id, name and sound.
                NotificationChannel channel = new NotificationChannel("high_custom_1", BaseApplication.getInstance().getString(R.string.high_custom_1_channel_name), NotificationManager.IMPORTANCE_HIGH);
                channel.setShowBadge(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Bubbles need API 29, so that call has its own guard.
                    channel.setAllowBubbles(true);
                }
                // 配置通知Channel
                channel.enableLights(true);
                channel.enableVibration(true);
                channel.setShowBadge(true);
                channel.canShowBadge();
                channel.setLightColor(Color.RED);
                // Alternating millisecond durations starting with a wait: pause 100, vibrate 200,
                // pause 300, vibrate 400, and so on.
                channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                // The sound is addressed by package name and raw resource id, and uses the
                // attributes below to play as a notification.
                channel.setSound(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.notification_default),
                        getAudioAttributes());
                channel.setImportance(NotificationManager.IMPORTANCE_HIGH);
                channel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
                notificationManagerCompat.createNotificationChannel(channel);

                // high_custom_2
                NotificationChannel channel2 = new NotificationChannel("high_custom_2", BaseApplication.getInstance().getString(R.string.high_custom_2_channel_name), NotificationManager.IMPORTANCE_HIGH);
                channel2.setShowBadge(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    channel2.setAllowBubbles(true);
                }
                // 配置通知Channel
                channel2.enableLights(true);
                channel2.enableVibration(true);
                channel2.setShowBadge(true);
                channel2.canShowBadge();
                channel2.setLightColor(Color.RED);
                channel2.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                channel2.setSound(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.notification_default2),
                        getAudioAttributes());
                channel2.setImportance(NotificationManager.IMPORTANCE_HIGH);
                channel2.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
                notificationManagerCompat.createNotificationChannel(channel2);
            }
        }
    }

    /**
     * create AudioAttributes
     */
    private AudioAttributes getAudioAttributes() {
        // Marks the sound as notification sonification, which decides the volume stream it plays
        // on.
        return new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

    }

    @Override
    public void onTerminate() {
        super.onTerminate();

    }
}
