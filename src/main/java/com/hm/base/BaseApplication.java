/*
 * Base Application that keeps a static handle to itself, a list of activities, and static app-wide
 * flags. onCreate gives each non-main process its own WebView data directory, resets the resource
 * configuration to defaults, stores the instance and registers the shared lifecycle callbacks.
 * getResources then holds the font scale at 1 on every call. initSDK reads the app info model,
 * picks the foreign or domestic app id, and starts the viewer SDK with it. getInstance and
 * getContext return null until onCreate has run.
 */
package com.hm.base;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.webkit.WebView;

import androidx.multidex.MultiDexApplication;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.constant.ServerEnvEnum;
import com.evlevio.smarthome.viewer.util.ZJUtil;
import com.hm.base.utils.CompatUtils;
import com.hm.base.utils.EnvUtils;
import com.hm.base.utils.ViewerConfigUtils;
import com.torrelia.custommodule.model.Android;
import com.torrelia.custommodule.model.AppInfoModel1;

import java.util.LinkedList;
import java.util.List;

import pagefunction.PageFunctionHelper;

/**
 * ClassName : BaseApplication.java
 * Description : 基类Application
 */
public class BaseApplication extends MultiDexApplication {
    /**
     * Changed only by addActivity and removeActivity; the callbacks registered in onCreate report
     * to AppManager, not to this list. The last element is taken as the top activity.
     */
    public List<Activity> activityList = new LinkedList<>();
    public static boolean isForeground = true;
    // 应用程序版本号
    protected static String versionName = "";
    /**
     * Assigned in onCreate and read by getInstance and getContext.
     */
    private static BaseApplication sInstanceApp;
    protected static boolean GooglePlayVersion = false;
    public static int payResultCode = -10000;
    public static boolean isShowNotice = true;
    public static boolean isAdBuyNoShow = false;
    // 是否是波斯语
    public boolean isPersiaDate() {
        // True only when the current language code equals 15; any exception from the lookup leaves
        // it false.
        boolean result = false;
        try {
            int language = ZJUtil.getCurLanguage();
            if (language == 15) {
                result = true;
            }
        } catch (Exception e) {
        }
        return result;
    }

    private void setWebViewDataDirectory() {
        try {
            // WebView.setDataDirectorySuffix exists only from Android P. The main process keeps
            // the default directory, and any other process gets "<processName>.webview", for
            // example "pkg:remote.webview".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String processName = Application.getProcessName();
                String packageName = getPackageName();
                if (!packageName.equals(processName)) {
                    String suffix = processName + ".webview";
                    WebView.setDataDirectorySuffix(suffix);
                }
            }
        } catch (Exception e) {
            // A failure here is logged and startup continues.
            ZJLog.d("setDataDirectorySuffix", e.toString());
        }
    }

    /**
     * 动画被禁用时（或低于Android O时）应用兼容处理
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        try {
            // ValueAnimator.areAnimatorsEnabled exists only from Android O, so below O the compat
            // step runs without the check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (!ValueAnimator.areAnimatorsEnabled()) {
                    CompatUtils.apply();
                }
            } else {
                CompatUtils.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 固定字体缩放为1.0f，不受系统字体大小设置影响
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            // Every call checks the scale, but updateConfiguration runs only when it differs. For
            // example, a system scale of 1.3 is set back to 1 and pushed into the resources.
            if (configuration != null && configuration.fontScale != 1.0f) {
                configuration.fontScale = 1;
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
        }
        return resources;
    }

    /**
     * 获取顶层Activity
     */
    public Activity getTopActivity() {
        // Returns null for an empty list; otherwise it returns the most recently added activity.
        if (activityList != null && activityList.size() > 0) {
            return activityList.get(activityList.size() - 1);
        }
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setWebViewDataDirectory();
        // super.getResources() skips the font-scale override. setToDefaults fills a fresh
        // Configuration with default values, which then replaces the resources' current
        // configuration.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        // Stored after the WebView and resource setup, so code that runs in those steps still sees
        // a null instance.
        sInstanceApp = this;
        // The singleton callback feeds AppManager and counts started activities for isAtFrontDesk.
        this.registerActivityLifecycleCallbacks(CustomLifecycleCallbacks.getInstance());
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public void removeActivity(Activity activity) {
        try {
            activityList.remove(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeAllActivity() {
        // Only finishes each activity; the entries stay in activityList until removeActivity is
        // called for each.
        for (Activity activity : activityList) {
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * 退出客户端
     */
    public void exit(boolean isNotify) {
        // Ends the whole process with status 0.
        System.exit(0);
    }

    /**
     * ZJViewerSDK初始化
     */
    public void initSDK() {
        // Nothing happens when the app info model or its Android section is null.
        AppInfoModel1 mAppInfoModel = PageFunctionHelper.getAppInfoModel(this);
        if (mAppInfoModel != null) {
            boolean isDevModel = EnvUtils.INSTANCE.isDevConfigEnabled();
            String alProductKey = ViewerConfigUtils.getProductKey(BaseApplication.this, "Care");
            Android android = mAppInfoModel.getAndroid();
            if (android != null) {
                String appId = "";
                // GooglePlayVersion starts false and is protected, so a subclass decides whether
                // the foreign or the domestic app id is used.
                if (BaseApplication.isGooglePlayVersion()) {
                    appId = android.getForeign().getTORRELIA_APPID();
                } else {
                    appId = android.getDomestic().getTORRELIA_APPID();
                }
                if (isDevModel) {
                    // In dev mode the SDK is pinned to the TEST server, while the other branch
                    // uses the init overload that takes no environment.
                    ZJViewerSdk.getInstance().init(this, ViewerConfigUtils.getAppKey(this), alProductKey, mAppInfoModel.getTORRELIA_COMPANYID(), appId, ServerEnvEnum.TEST); // 写死为测试服
                } else {
                    ZJViewerSdk.getInstance().init(getInstance(), ViewerConfigUtils.getAppKey(this), ViewerConfigUtils.getProductKey(this, "Care"), mAppInfoModel.getTORRELIA_COMPANYID(), appId);
                }

                // Fetches the camera device list only after init, using this application as the
                // context.
                ZJViewerSdk.getInstance().getGroupManagerInstance().getDeviceListEntity().getCameraDeviceList(this);
            }
        }
    }

    public static BaseApplication getInstance() {
        return sInstanceApp;
    }

    public Context getContext() {
        return sInstanceApp;
    }

    public static String appVersionName() {
        return versionName;
    }

    public static boolean isGooglePlayVersion() {
        return GooglePlayVersion;
    }

    /**
     * Compares the given name to this package name; it does not look up the current process.
     */
    public boolean isMainProcess(String mainProcessName) {
        String packageName = getApplicationContext().getPackageName();
        return packageName.equals(mainProcessName);
    }
}
