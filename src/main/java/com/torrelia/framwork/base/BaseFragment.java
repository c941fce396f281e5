/*
 * Base fragment that stacks a data-bound title bar above the content view a subclass builds. It
 * also offers a reusable loading dialog, a runtime permission request with a go-to-settings
 * prompt, two dialog builders, status bar colouring and back-stack navigation. onActivityCreated
 * stores the fragment manager and the screen size, so onBack, replaceFragment and showAlertDialog
 * depend on it having run. onResume and onPause keep the resumed flag, which gates the delayed
 * permission prompt, and report page entry and exit to ActivityTracker. The permission callback is
 * kept in a field until the system result arrives in onRequestPermissionsResult.
 */
package com.torrelia.framwork.base;

import tracker.ActivityTracker;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torrelia.framwork.MenuItem;
import com.torrelia.framwork.R;
import com.torrelia.framwork.bean.TitleStatus;
import com.torrelia.framwork.databinding.RootDialogBinding;
import com.torrelia.framwork.databinding.TitleLayoutBinding;
import com.torrelia.framwork.tools.DensityUtils;
import com.torrelia.framwork.utiles.KdToast;
import com.torrelia.framwork.utiles.SpannableTextUtil;

import callback.FragmentCallback;
import com.torrelia.framwork.utiles.permission.PermissionCallback;

public abstract class BaseFragment extends Fragment implements FragmentCallback {

    protected TextView titleView;
    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;
    /**
     * Filled from display metrics in onActivityCreated and zero before that; showAlertDialog sizes
     * its window from screenWidth.
     */
    public int screenWidth;
    public int screenHeight;
    private ProgressDialog loadingDialog;
    /**
     * Each requestPermission call overwrites this and pendingPermission, so only the latest
     * request's callback can fire.
     */
    private PermissionCallback permissionCallback;
    private String pendingPermission;
    /**
     * True between onResume and onPause.
     */
    private boolean resumed;
    protected abstract View createContentView(ViewGroup container);
    private FragmentActivity hostActivity;
    /**
     * Holds whichever dialog showCustomDialog or showAlertDialog built last; dismissDialog and the
     * permission dialog's buttons close this one.
     */
    public Dialog dialog;
    private TitleLayoutBinding titleBinding;
    /**
     * Bound to the title layout through setViewModel(this); it is set only when getTitleStatus
     * returns non-null.
     */
    public ObservableField<TitleStatus> titleStatus = new ObservableField<>();

    /**
     * Inflated with attachToRoot false, so onCreateView adds it itself; initTitle receives the
     * right-hand text view before its text is auto-sized.
     */
    private View createTitleView(LayoutInflater inflater, ViewGroup container) {
        titleBinding = DataBindingUtil.inflate(inflater, R.layout.title_layout, container, false);
        initTitle(titleBinding.rightTextView);
        TitleStatus status = getTitleStatus();
        SpannableTextUtil.setAutoSizeText(titleBinding.rightTextView, titleBinding.rightTextView.getTextSize());
        // A null status hides the bar, but the view is still added to the layout.
        if (status == null) {
            titleBinding.getRoot().setVisibility(View.GONE);
        }else {
            titleStatus.set(status);
        }
        titleBinding.setViewModel(this);
        return titleBinding.getRoot();
    }

    public abstract TitleStatus getTitleStatus();

    public void initTitle(TextView textView) {
    }

    /**
     * Finishes the activity when the back stack has nothing to pop, that is when this is the last
     * fragment; otherwise the pop returns to the previous fragment.
     */
    public void popFragment() {
        getParentFragmentManager().popBackStack();
        if (getParentFragmentManager().getBackStackEntryCount() < 1) {
            getActivity().finish();
        }
    }

    /**
     * If cancel is true, the dialog cannot be dismissed by the user, and Back goes to
     * onBackKeyPressed instead. The dialog is created once and reused until dismissLoading clears
     * it, and the key listener is set again on each call with the current cancel value.
     */
    public void showLoading(final boolean cancel) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(getContext());
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.setOnKeyListener((dialog1, keyCode, event) -> onLoadingKey(cancel, dialog1, keyCode, event));
        loadingDialog.setCancelable(!cancel);
        loadingDialog.setMessage(getString(R.string.loading_label));
        // Skips showing the dialog over an activity that is already finishing.
        if (!getActivity().isFinishing()) {
            loadingDialog.show();
        }
    }

    private boolean onLoadingKey(boolean cancel, DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && cancel) {
            onBackKeyPressed();
        }
        // Returning false leaves the key to the dialog's normal handling.
        return false;
    }

    public void onBackKeyPressed() {
    }

    /**
     * Below Android M, or when the permission is already granted, onGranted runs at once.
     * Otherwise the system request goes out with request code 1, and 200 ms later the
     * go-to-settings dialog appears if the fragment is still resumed. A later grant arrives
     * through onRequestPermissionsResult.
     */
    protected void requestPermission(String permission, String hints, PermissionCallback permissionCallback) {
        pendingPermission = permission;
        this.permissionCallback = permissionCallback;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this.getContext().getApplicationContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this.getActivity(), new String[]{permission}, 1);
                new Handler().postDelayed(() -> showPermissionDialogIfVisible(hints), 200);
                return;
            }
            permissionCallback.onGranted();
        } else {
            permissionCallback.onGranted();
        }
    }

    private void showPermissionDialogIfVisible(String hints) {
        if (resumed) {
            showPermissionDialog(hints);
        }
    }

    protected void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    protected void setStatusBarColor2(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = this.getActivity().getWindow();
            window.setStatusBarColor(ContextCompat.getColor(getContext(), color));
            // On M and above, the light status bar flag gives dark status bar icons, and layout
            // fullscreen lets content extend under the bar.
            this.getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            Window window = this.getActivity().getWindow();
            // DRAWS_SYSTEM_BAR_BACKGROUNDS, with TRANSLUCENT_STATUS cleared, is what lets
            // setStatusBarColor take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(getContext(), color));
        }
    }

    /**
     * Cancelable dialog whose width is the screen width, read at call time, minus 50 dp.
     */
    protected void showCustomDialog(Context context, MenuItem menuItem) {
        View view = LayoutInflater.from(context).inflate(R.layout.root_dialog_layout, null);
        dialog = new Dialog(context, R.style.dialogNoBg);
        RootDialogBinding rootDialogBinding = DataBindingUtil.bind(view);
        rootDialogBinding.setDialogStyle(menuItem);
        dialog.setCancelable(true);
        dialog.show();
        WindowManager windowManager = getActivity().getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setContentView(rootDialogBinding.getRoot());
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = width - DensityUtils.dipToPx(getContext(), 50);
        dialogWindow.setAttributes(lp);
    }

    protected void showAlertDialog(Context context, MenuItem menuItem) {
        View view = LayoutInflater.from(context).inflate(R.layout.root_dialog_layout, null);
        dialog = new AlertDialog.Builder(getContext(), R.style.dialogNoBg).create();
        RootDialogBinding rootDialogBinding = DataBindingUtil.bind(view);
        rootDialogBinding.setDialogStyle(menuItem);
        // Not cancelable, so only its own buttons close it.
        dialog.setCancelable(false);
        dialog.show();
        // The content and width are set after show(), since an AlertDialog installs its own
        // content when it is first shown and this call replaces it.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setContentView(view);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Integer math: a screen 1080 px wide gives 1080 * 3 / 4 = 810 px.
        lp.width = screenWidth * 3 / 4;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onBack() {
        // Guards calls made after the fragment is detached, when getActivity would return null.
        if (!isAdded()) return;
        if (fragmentManager.getBackStackEntryCount() == 0) {
            getActivity().finish();
        } else {
            popFragment();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Matches the request code used in requestPermissions and looks only at the first result;
        // a denial invokes nothing.
        if (requestCode == 1 && permissions != null && permissions.length > 0 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (permissionCallback != null) {
                permissionCallback.onGranted();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        ActivityTracker.pageExit(this.getClass().getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        ActivityTracker.pageEnter(this.getClass().getName());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The same manager that replaceFragment and onBack use.
        fragmentManager = getFragmentManager();
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // The subclass gets the root as its container, but its content is added after the title,
        // so the title sits on top.
        View contentView = createContentView(root);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(createTitleView(inflater, container));
        root.addView(contentView);
        return root;
    }

    public void dismissLoading() {
        // Only a showing dialog is dismissed and released; the next showLoading then builds a
        // fresh one.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public void replaceFragment(int containerViewId, Fragment fragment) {
        transaction = fragmentManager.beginTransaction();
        transaction.replace(containerViewId, fragment);
        // Added to the back stack so that onBack and popFragment can return to the replaced
        // fragment.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Both buttons dismiss the dialog; ok first opens this app's system settings page with request
     * code 10.
     */
    private void handleDialogClick(View v) {
        if (v.getId() == R.id.cancel_btn) {
            dialog.dismiss();
            if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(pendingPermission)) {
            }
        } else if (v.getId() == R.id.ok_btn) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
            startActivityForResult(intent, 10);
            dialog.dismiss();
        }
    }

    /**
     * Builds the permission dialog's content: the hints as subtitle, a cancel label, a
     * go-to-settings button, and clicks routed to handleDialogClick.
     */
    private void showPermissionDialog(String hints) {
        MenuItem menuItem = new MenuItem();
        menuItem.setChecked(true);
        menuItem.setEnabled(true);
        menuItem.setVisible(true);
        menuItem.setContent(getString(R.string.cancel_btn));
        menuItem.setButtonText(getString(R.string.goto_setting));
        menuItem.setBackgroundColor(getResources().getColor(R.color.color_007aff));
        menuItem.setIconResId(getResources().getColor(R.color.color_007aff));
        menuItem.setTitle(getString(R.string.alert_title));
        menuItem.setClickListener(this::handleDialogClick);
        menuItem.setSubtitle(hints);
        showAlertDialog(getContext(), menuItem);
    }

    public void showSuccessToast(int res) {
        KdToast.showSuccessToast(res);
    }

    public void showFailToast(int res) {
        KdToast.showFaildToast(res);
    }

    @Override
    public void onRefresh() {
    }

    /**
     * Set from outside; nothing in this class assigns it from the fragment's own attachment.
     */
    public void setHostActivity(FragmentActivity activity) {
        this.hostActivity = activity;
    }

    public FragmentActivity getHostActivity() {
        return hostActivity != null ? hostActivity : null;
    }

}
