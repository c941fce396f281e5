/*
 * Base activity for the app's screens, adding shared dialogs, permission handling and lifecycle
 * logging on top of BasicActivity. The permission request methods store the callback and message
 * in fields. onRequestPermissionsResult and startPermissionDialog read those fields later, so a
 * request must be made before its result arrives. onCreate registers subclasses annotated with
 * PageTrack on EventBus and onDestroy unregisters them, and onCreate applies an orientation
 * workaround before super.onCreate. The mIsShowAd flag set by setShowAd stays set until the next
 * onResume clears it.
 */
package com.torrelia.care.viewer.main;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.hm.base.BaseApplication;
import com.hm.base.utils.PermissionUtils;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.ad.HmAdManager;
import com.torrelia.care.viewer.prologin.MainLoginActivity;
import com.torrelia.framwork.MenuItem;
import com.torrelia.framwork.base.BasicActivity;
import com.torrelia.framwork.databinding.RootDialogBinding;
import com.torrelia.framwork.tools.LocationChecker;
import com.torrelia.framwork.utiles.DialogHelper;

import com.torrelia.framwork.utiles.permission.PermissionCallback;
import callback.PermissionResultListener;
import ui.listener.DialogActionListener;
import util.holder.PageTrack;
import notice.NewEventMessage;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * acticity 基类 定义通用属性
 *
 */
public class BaseActivity extends BasicActivity {
    /**
     * Holds the last dialog built by showPromtDialog; the same object is returned again when the
     * activity is finishing.
     */
    protected AlertDialog mBuilder;
    /**
     * Display flags with distinct bit values 0, 1, 2 and 4; none of them is read in this class.
     */
    public static final int HIDDEN_NONE           = 0;
    /**
     * 返回
     */
    public static final int HIDDEN_BACK           = 1;
    /**
     * 隐藏操作按钮
     */
    public static final int HIDDEN_OPT            = 2;
    /**
     * 显示操作按钮
     */
    public static final int SHOW_OPT              = 4;
    /**
     * Progress dialog for subclasses to fill; onDestroy dismisses and clears it so it is not left
     * showing after the activity is gone.
     */
    protected ProgressDialog dialog;
    /**
     * True between onResume and the next onPause or onRestart.
     */
    private boolean isFoucse;
    private boolean mIsShowAd = false;
    /**
     * Both requestPermission overloads set this and onRequestPermissionsResult reads it, so a
     * newer request replaces the callback of an earlier one.
     */
    private PermissionCallback callback;
    /**
     * Only the single-permission overload sets this; the cancel action of startPermissionDialog
     * compares it with WRITE_EXTERNAL_STORAGE.
     */
    private String permission;
    /**
     * Static, so the rationale text is shared by every activity instance and holds whichever
     * message was set last.
     */
    public static String content;
    private DialogHelper mDialogUtil;
    /**
     * Static and overwritten in every onCreate with the simple class name, so it names the most
     * recently created activity.
     */
    public static String TAG = "";


    /**
     * Uses reflection to reach the framework's private mActivityInfo field and set its orientation
     * to unspecified, then turns access back off. If the field is missing or cannot be accessed,
     * it prints the trace and returns false.
     */
    private boolean fixOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Reads the internal Window styleable array and resolves it against the current theme. It then
     * invokes the hidden static ActivityInfo.isTranslucentOrFloating on the result. Any reflection
     * failure is logged and gives false, which skips the orientation workaround.
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            ZJLog.d("BaseActivity", "e : " + e.getMessage());
        }
        return isTranslucentOrFloating;
    }

    /**
     * 检查定位服务是否开启，未开启时提示跳转设置
     *
     * @return 定位是否开启
     */
    protected boolean checkGPSContacts() {
        // Returns the current state at once, because the dialog below does not block. A caller
        // that gets false should wait for the settings result, request code 8028, before checking
        // again.
        boolean check = LocationChecker.isGpsEnabled(this);
        if (!check) {
            if (!this.isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.alert_title);
                builder.setMessage(R.string.enable_location_access_tips);
                // The dialog cannot be dismissed any other way, so the user must pick a button:
                // cancel finishes the activity, and the other button opens location settings.
                builder.setCancelable(false);
                builder.setNeutralButton(R.string.cancel_btn, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        builder.create().dismiss();
                        BaseActivity.this.finish();
                    }
                });
                builder.setPositiveButton(R.string.notification_setting_title, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        builder.create().dismiss();
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        BaseActivity.this.startActivityForResult(intent, 8028);
                    }
                });
                // Checked again because an activity can be destroyed without finishing, and
                // showing a dialog on a destroyed activity's window throws.
                if (!isFinishing() && !isDestroyed()) {
                    builder.show();
                }
            }
        }
        return check;
    }


    /**
     * 通用的点击事件相应处理方法，如有其他处理可以在全局控境中重写次方法
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        // Both back views share the default action of finishing; subclasses that handle other ids
        // should call super to keep this behaviour.
        switch (id) {
            case R.id.back_btn:
            case R.id.back_layout:
                // 默认按钮回退
                ZJLog.d("BaseActivity", "back_btn==mIsShowAd:" + mIsShowAd + "//activity is " + this.getClass().getSimpleName());
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isFoucse = false;
        ZJLog.d("BaseActivity", "onPause==mIsShowAd:" + mIsShowAd + "//activity is " + this.getClass().getSimpleName());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        isFoucse = false;
        ZJLog.d("BaseActivity", "onRestart==mIsShowAd:" + mIsShowAd + "//activity is " + this.getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        ZJLog.d("BaseActivity", "onResume=///=mIsShowAd:" + mIsShowAd + "//activity is " + this.getClass().getSimpleName());
        super.onResume();
        isFoucse = true;
        ZJLog.d("BaseActivity", "onResume==mIsShowAd:" + mIsShowAd + "//activity is " + this.getClass().getSimpleName());
        // The ad flag is one-shot: whatever setShowAd stored is cleared on the first resume after
        // it.
        if (mIsShowAd) {
            mIsShowAd = false;
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        ZJLog.d("BaseActivity", "onStop==mIsShowAd:" + mIsShowAd + "//activity is " + this.getClass().getSimpleName());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        ZJLog.d("BaseActivity", "onSaveInstanceState==mIsShowAd:" + mIsShowAd + "//activity is " + this.getClass().getSimpleName());
    }


    @Override
    public void reLoginToActivity() {
        ZJLog.d("Login", "reLoginToActivity");
        // Clearing the task and starting a new one removes every activity in the current task, so
        // the login screen becomes the only one and back cannot return to an earlier page.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setClass(this, MainLoginActivity.class);
        this.startActivity(intent);
    }

    /**
     * 请求权限
     */
    @Override
    public void requestPermission(final String permission, String msg, final PermissionCallback callback) {
        // The fields are saved for the cancel action and the result handler. The listener sends a
        // grant to the callback, while a denial opens the settings dialog with msg and is never
        // reported to the callback.
        this.permission = permission;
        this.callback = callback;
        this.content = msg;
        PermissionUtils.INSTANCE.requestPermission(this, permission, new PermissionResultListener() {
            @Override
            public void onGranted() {
                callback.onGranted();
            }

            @Override
            public void onDenied() {
                startPermissionDialog(msg);
            }
        });
    }

    //重写多权限处理逻辑
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Makes sure onGranted fires at most once per result, even when several permissions are
        // granted.
        boolean notified = false;
        // Code 1 is the request code used by the array overload of requestPermission.
        if (requestCode == 1) {
            int length = permissions.length;
            // Example: CAMERA granted and RECORD_AUDIO denied with no rationale gives one
            // onGranted call and then the settings dialog, so the callback hears of a grant even
            // though not every permission was given.
            for (int i = 0; i < length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    if (callback != null && !notified) {
                        notified = true;
                        callback.onGranted();
                    }
                } else {
                    // When the system offers no rationale after a denial, the user is sent to the
                    // settings dialog, which shows the shared static message.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        startPermissionDialog(content);
                    }
                }
            }
        }

        // A second path that reports a grant of the first entry when the loop did not; it still
        // needs a non-null callback.
        if (requestCode == 1 && !notified && permissions != null
                && permissions.length > 0 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (callback != null) {
                callback.onGranted();
            }
        }
    }


    /**
     * 手机中设置直接跳转到本软件的按钮 API9以上的系统有效
     */
    protected void startPermissionDialog(String content) {
        // Skipped when the activity is finishing, or while a dialog from an earlier call is still
        // showing, so repeated denials do not stack dialogs.
        if (!isFinishing()) {
            if (mDialogUtil == null || !mDialogUtil.isDialogShowing()) {
                // Both button handlers clear this field, so the next call builds a fresh dialog
                // from getInstance.
                mDialogUtil = DialogHelper.getInstance();

                mDialogUtil.showDefaultLayout(this, new DialogActionListener() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package URI opens this app's own details page in system settings;
                        // the result comes back with request code 10.
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        BaseActivity.this.startActivityForResult(intent, 10);
                        mDialogUtil.dismissDialog();
                        mDialogUtil = null;
                    }

                    @Override
                    public void onCancel() {
                        mDialogUtil.dismissDialog();
                        mDialogUtil = null;
                        // Cancelling closes the activity only after a storage request made through
                        // the single-permission overload.
                        if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(BaseActivity.this.permission)) {
                            finish();
                        }
                    }
                });

                // Colors and texts are set on the helper after the layout call; both buttons use
                // the theme colour.
                mDialogUtil.setRightButtonColor(R.color.theme_color);
                mDialogUtil.setLeftButtonColor(R.color.theme_color);

                mDialogUtil.setLeftButtonText(getString(R.string.cancel_btn));
                mDialogUtil.setRightButtonText(getString(R.string.goto_setting));
                mDialogUtil.setTitleText(getString(R.string.alert_title));
                mDialogUtil.setContentText(content);

            }

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(NewEventMessage messageEvent) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // On API 26 the platform refuses a fixed orientation for translucent or floating
        // activities, and super.onCreate is where that check runs, so the orientation is cleared
        // first.
        if (Build.VERSION.SDK_INT == 26 && isTranslucentOrFloating()) {
            fixOrientation();
        }
        super.onCreate(savedInstanceState);

        TAG = this.getClass().getSimpleName();

        // onDestroy checks the same annotation, keeping register and unregister paired.
        if (this.getClass().isAnnotationPresent(PageTrack.class)) {
            EventBus.getDefault().register(this);
        }
        ZJLog.d("BaseActivity", "onCreate==mIsShowAd:" + mIsShowAd + "//activity is " + this.getClass().getSimpleName());
    }

    @Override
    public boolean moveTaskToBack(boolean nonRoot) {
        // The argument is ignored and true is always passed, so the task moves back even when this
        // activity is not its root.
        return super.moveTaskToBack(true);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZJLog.d("BaseActivity", "onDestroy==mIsShowAd:" + mIsShowAd + "//activity is " + this.getClass().getSimpleName());

        // Removes this activity from the application's activity list before dismissing its dialog
        // and unregistering.
        BaseApplication.getInstance().removeActivity(this);
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (this.getClass().isAnnotationPresent(PageTrack.class)) {
            EventBus.getDefault().unregister(this);
        }
    }


    protected void setListViewHeightBasedOnChildren(ListView listView) {
        try {

            Adapter listAdapter = listView.getAdapter();
            if (listAdapter == null) {
                // pre-condition
                return;
            }

            int totalHeight = 0;
            // Each row is built from the adapter and measured with an unspecified spec (0, 0), so
            // it reports its natural height.
            for (int i = 0; i < listAdapter.getCount(); i++) {
                View listItem = listAdapter.getView(i, null, listView);
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
            }

            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // Example: three rows of 100 px, a 2 px divider and 8 px top and bottom padding give
            // 300 + 2 × 2 + 16 = 320 px. With no rows, the result is the padding minus one divider
            // height.
            params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1)) + listView.getPaddingTop() + listView.getPaddingBottom();
            listView.setLayoutParams(params);
        } catch (Exception e) {
            // Any failure, such as a row view that cannot be measured, is printed and logged and
            // never rethrown.
            e.printStackTrace();
            ZJLog.e(TAG, "setListViewHeightBasedOnChildren: e:" + e.toString());
        }
    }

    protected void startLauncher() {
        try {
            String model = Build.MODEL;
            // For the listed device models, an explicit vendor power-save launcher component is
            // started; every other model gets the standard home intent.
            if (model.contains("华为 WAS") || model.contains("SM N9500")) {
                Intent intent = new Intent("com.huawei.android.launcher");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ComponentName componentName = new ComponentName("com.huawei.android.launcher",
                        "com.huawei.android.launcher.powersavemode.PowerSaveModeLauncher");
                intent.setComponent(componentName);
                startActivity(intent);
            } else {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
            }
        } catch (Exception e) {
            // A failure to start either launcher, for example when the component is absent, is
            // only logged.
            ZJLog.d("BaseActivity", "startLauncher failed = " + e.getMessage());
        }
    }

    public void setShowAd(boolean showAd) {
        // The flag lasts until the next onResume; the interstitial for the exit placement is
        // requested at the same time.
        mIsShowAd = showAd;
        ZJLog.d("BaseActivity", "setShowAd==mIsShowAd:" + mIsShowAd + "//activity is " + this.getClass().getSimpleName());

        HmAdManager.INSTANCE.loadInterstitialAd(BaseActivity.this,"exit_live_interstitial");

    }

    @Override
    protected AlertDialog showPromtDialog(Context context, MenuItem menuItem) {
        // When the activity is finishing, nothing is built and the previous mBuilder, possibly
        // null, is returned.
        if (!isFinishing()) {

            // Inflated without a parent because the view becomes the dialog window's content
            // rather than part of a layout.
            View root = LayoutInflater.from(context).inflate(R.layout.root_dialog_layout, null);
            mBuilder = new AlertDialog.Builder(BaseActivity.this, R.style.dialogNoBg).create();

            RootDialogBinding rootDialogBinding = DataBindingUtil.bind(root);
            // The MenuItem is handed to the binding as the variable that styles the dialog.
            rootDialogBinding.setDialogStyle(menuItem);
            mBuilder.setCancelable(false);
            // show() runs before setContentView, so the dialog's window is set up first and its
            // content is then replaced by the custom layout.
            mBuilder.show();
            mBuilder.getWindow().setContentView(root);
        }
        return mBuilder;
    }

    public void showToast(final String text) {
        // Posted to the UI thread, so this can be called from worker threads.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseActivity.this, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void showToast(final int resId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Same as the String overload but takes a string resource id.
                Toast.makeText(BaseActivity.this, resId, Toast.LENGTH_SHORT).show();
            }
        });
    }
     /**
     * 请求权限
     */
    @Override
    public void requestPermission(String[] permissions, String msg, final PermissionCallback callback) {
        this.callback = callback;
        this.content = msg;
        // An empty array skips the system prompt and reports a grant at once. Otherwise results
        // arrive in onRequestPermissionsResult under request code 1. This overload leaves the
        // permission field as set by any earlier single request.
        if (permissions.length > 0) {
            ActivityCompat.requestPermissions(this, permissions, 1);
        } else if (callback != null) {
           callback.onGranted();
        }

    }
}
