/*
 * Moves the phone onto a device's Wi-Fi hotspot and, once it has joined, hands setup over to the
 * next page. On creation it scans for the named hotspot through the shared ConnectWifiManager. A
 * hit starts a connect attempt; a miss shows a bottom dialog offering a device reset or joining by
 * hand. A 90-second progress animation runs meanwhile, and if it ends uncancelled a failure dialog
 * appears. onStart, onResume, the Wi-Fi settings result and Wi-Fi state broadcasts all re-check
 * the current network, and gotoConfigNetWorkPage, guarded by isStartMedioPage, opens the next page
 * at most once and finishes this one.
 */
package com.torrelia.care.viewer.add.ap.direct;

import android.Manifest;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.addDevice.wifi.ConnectWifiManager;
import com.evlevio.smarthome.viewer.api.addDevice.wifi.WifiUtils;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.callback.WifiConnectCallback;
import com.hm.base.BaseApplication;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.add.qrcode.QRAddMainActivity;
import com.torrelia.care.viewer.addDevice.activity.ConnectionDeviceStatusActivity;
import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.care.viewer.main.CareMainActivity;
import com.evlevio.smarthome.viewer.api.addDevice.wifi.CurrentWifiInfo;
import com.torrelia.framwork.utiles.DialogHelper;
import com.torrelia.framwork.utiles.NetworkUtil;
import com.torrelia.framwork.utiles.SpannableTextUtil;
import com.torrelia.framwork.view.BottomDialogView;
import com.torrelia.framwork.view.CountDownView;

import ui.listener.DialogActionListener;
import location.LocationPermissionHelper;

public class ActivityApDirectConnect extends BaseActivity {
    /**
     * Set true when startWifiSettings runs with location permission granted; after that
     * isLinkWifiUIRefresh neither tries the hand-off itself nor shows its wrong-hotspot dialog.
     */
    private boolean isStartWifiStting = false;
    private TextView ap_ssid_tv;
    private AppCompatTextView current_link_apssid_tv;
    private TextView in_connection;
    private Button system_wifi_btn;
    /**
     * The 90-second countdown. It is created lazily by updateCountdownProgress and set back to
     * null by stopCountdownAnimation and onDestroy, so null means no countdown exists.
     */
    private ValueAnimator valueAnimator;
    private CountDownView progress_bar;
    /**
     * The single bottom dialog built by ShowExceptionDialog; a new one is built only when none is
     * showing.
     */
    private BottomDialogView itemDialog;
    /**
     * Result of the last scan, true if the hotspot was found; linkAPFailed uses it to choose
     * between the join-failed and not-found messages.
     */
    private boolean isScanAp = false;
    /**
     * Time in milliseconds of the last ShowExceptionDialog call that got past its 500 ms debounce.
     */
    private long startShowDialogTime = 0;
    /**
     * Hotspot name from the "intent_apssid" extra. Callers that name no hotspot leave it empty,
     * and linkApPromptText turns null into "".
     */
    private String apssid;
    /** With if_switch_devices (a camera page's Switch camera): the hotspot of that camera, which this page doesn't take. */
    private String leftApSsid = "";
    /**
     * True until gotoConfigNetWorkPage starts the next page, so that several checks arriving
     * together hand off only once.
     */
    private boolean isStartMedioPage = true;
    private boolean isConnectWifi = false;
    /**
     * Holds the result of gotoConfigNetWorkPage as called from checkingCurrentWifi.
     */
    private boolean connected = false;
    /**
     * While true, WifiStateReceiver ignores CONNECTING events; onStop sets it back to false.
     */
    private boolean isShowNotification;
    /**
     * 位置
     */
    private static final int PERMISSIONS_REQUEST_CODE_ACCESS_COARSE_LOCATION = 10000;
    private WifiUtils wifiUtil;

    /**
     * Binds the views, reads the extras and starts the scan whose callbacks drive the rest of the
     * flow.
     */
    private void initView() {
        ap_ssid_tv = findViewById(R.id.ap_ssid_tv);
        current_link_apssid_tv = findViewById(R.id.current_link_apssid_tv);
        progress_bar = findViewById(R.id.progress_bar);
        system_wifi_btn = findViewById(R.id.system_wifi_btn);
        in_connection = findViewById(R.id.in_connection);
        apssid = getIntent().getStringExtra("intent_apssid");
        // The current SSID is read before this page joins anything, so it is still the hotspot of
        // the camera being switched away from, and isCameraHotspot can then skip it.
        if (getIntent().getBooleanExtra("if_switch_devices", false)) {
            leftApSsid = new CurrentWifiInfo().invoke(this).getSsid();
        }
        ap_ssid_tv.setText(apssid);
        system_wifi_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startWifiSettings();
            }
        });
        scanWifiList();
    }

    /**
     * Called from onStart, from onResume and half a second after the Wi-Fi settings screen
     * returns.
     */
    private boolean checkingCurrentWifi() {
        CurrentWifiInfo currentWifiInfo = new CurrentWifiInfo().invoke(this);
        ZJLog.i(TAG, "onActivityResult currentWifiInfo:" + currentWifiInfo.toString());
        // Any network whose SSID contains "-AP" counts as a device hotspot, but for the hotspot of
        // the camera that Switch camera came from. The connected flag is set only when
        // gotoConfigNetWorkPage navigates; after that, later calls return false.
        if (currentWifiInfo.isConnected() && isCameraHotspot(currentWifiInfo)) {
            if (connected) {
                return false;
            }
            connected = gotoConfigNetWorkPage(currentWifiInfo);
            return connected;
        }
        return false;
    }

    /** A camera's hotspot ("-AP"), other than the one of the camera the user switched from. */
    private boolean isCameraHotspot(CurrentWifiInfo currentWifiInfo) {
        return currentWifiInfo.getSsid().contains("-AP") && !currentWifiInfo.getSsid().equals(leftApSsid);
    }

    /**
     * Returns true only when it has started another page and finished this one.
     */
    private boolean gotoConfigNetWorkPage(CurrentWifiInfo currentWifiInfo) {
        ZJLog.d("gotoConfigNetWorkPage", "lljlkjklsdjf");
        // No hotspot named (the no-cloud callers: the AP-direct reset page, a camera page's switch):
        // the camera whose hotspot the phone joined is used there, on its page, as
        // ApDirectPasswordActivity.gotoMedioPage opens it.
        if (isStartMedioPage && TextUtils.isEmpty(apssid) && isCameraHotspot(currentWifiInfo)) {
            isStartMedioPage = false;
            // The countdown is stopped first so that its end listener cannot raise linkAPFailed
            // over the page being opened.
            stopCountdownAnimation();
            startActivity(new Intent(this, ApDirectDeviceActivityEx.class).putExtras(getIntent())
                    .putExtra("ssid", currentWifiInfo.getSsid()).putExtra("gateip", currentWifiInfo.getGateIp()));
            finish();
            return true;
        }
        // When a hotspot is named, only an exact SSID match hands off: with apssid "X-AP", a phone
        // on "Y-AP" stays on this page.
        if (isStartMedioPage && apssid.equals(currentWifiInfo.getSsid())) {
            isStartMedioPage = false;
            stopCountdownAnimation();
            // The intent is this activity's own, re-pointed at ConnectionDeviceStatusActivity, so
            // every extra it arrived with, groupId included, goes along with gateip.
            Intent intent = this.getIntent();
            intent.setClass(this, ConnectionDeviceStatusActivity.class);
            intent.putExtra("gateip", currentWifiInfo.getGateIp());
            intent.putExtra("intent_apssid", apssid);
            intent.putExtra("groupId", intent.getStringExtra("groupId"));
            intent.putExtras(getIntent());
            this.startActivity(intent);
            this.finish();
            return true;
        }
        return false;
    }

    /**
     * Refreshes the prompt. With Wi-Fi off it offers the settings screen or a return to the QR add
     * page. Otherwise it shows the progress views and tries the hand-off, unless settings were
     * already opened. If that hand-off fails, it restarts the countdown when the phone is on
     * apssid, and otherwise shows a dialog offering a reset or joining by hand.
     */
    private void isLinkWifiUIRefresh() {
        linkApPromptText();
        if (!NetworkUtil.isWifiEnabled(this)) {
            ShowExceptionDialog("", getString(R.string.connection_hotspot_detected), getString(R.string.cancel_btn),
                    getString(R.string.notification_setting_button), new DialogActionListener() {
                        @Override
                        public void onCancel() {
                            Intent intent = getIntent();
                            intent.setClass(ActivityApDirectConnect.this, QRAddMainActivity.class);
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void onConfirm() {
                            startWifiSettings();
                        }
                    });
        } else {
            system_wifi_btn.setVisibility(View.GONE);
            progress_bar.setVisibility(View.VISIBLE);
            in_connection.setVisibility(View.VISIBLE);

            // Reads the Wi-Fi state through the application context rather than the activity.
            CurrentWifiInfo currentWifiInfo = new CurrentWifiInfo().invoke(BaseApplication.getInstance());
            if (!isStartWifiStting && !gotoConfigNetWorkPage(currentWifiInfo)) {
                if (currentWifiInfo.isCurrentWifi(this, apssid)) {
                    updateCountdownProgress();
                } else {
                    ShowExceptionDialog("", getString(R.string.connection_detected_hotspot_hint),
                            getString(R.string.reset_device), getString(R.string.connection_manual), new DialogActionListener() {
                                @Override
                                public void onCancel() {
                                    Intent intent = getIntent();
                                    intent.setClass(ActivityApDirectConnect.this, QRAddMainActivity.class);
                                    startActivity(intent);
                                    finish();
                                }

                                @Override
                                public void onConfirm() {
                                    linkFailedUIRefresh();
                                }
                            });
                }

            }
        }


    }

    /**
     * Waits 5 seconds after a CONNECTING event before reading the network. On an exact match with
     * apssid it hands off; otherwise it starts a countdown only when none exists, so a running
     * countdown is not restarted.
     */
    private void checkNetworkInfo() {
        getHandler().postDelayed(() -> {
            CurrentWifiInfo currentWifiInfo = new CurrentWifiInfo().invoke(this);
            ZJLog.i(TAG, "checkNetworkInfo currentWifiInfo:" + currentWifiInfo.toString());
            if (isStartMedioPage && apssid.equals(currentWifiInfo.getSsid())) {
                gotoConfigNetWorkPage(currentWifiInfo);
            } else if (valueAnimator == null) {
                updateCountdownProgress();
            }
        }, 5 * 1000);
    }

    /**
     * Reached when the countdown ends or a connect attempt fails. Cancel reopens the QR add page
     * with this activity's intent; confirm switches the page to its manual-join layout.
     */
    private void linkAPFailed() {
        ZJLog.d("ActivityApDirectConnect", "linkAPFailed");
        ShowExceptionDialog("", isScanAp ? getString(R.string.connection_fail_hint) : getString(R.string.text_hotspot_cannot), getString(R.string.reset_device), getString(R.string.connection_manual), new DialogActionListener() {
            @Override
            public void onCancel() {
                Intent intent = getIntent();
                intent.setClass(ActivityApDirectConnect.this, QRAddMainActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onConfirm() {
                linkFailedUIRefresh();
            }
        });
    }

    private void linkApPromptText() {
        if (apssid == null) {
            apssid = "";
        }

        // Colours the last apssid.length() characters, so the name must end the formatted text: if
        // the text were "Connect to X-AP" (15 characters) with apssid "X-AP", characters 11 to 15
        // would be coloured.
        String prompt = String.format(getString(R.string.connection_hotspot), apssid);
        Spannable highlightedPrompt = SpannableTextUtil.buildPartSpannable(prompt, prompt.length() - apssid.length(), prompt.length(), ContextCompat.getColor(this, R.color.color_30A4FF), 0, false);
        current_link_apssid_tv.setText(highlightedPrompt);

    }

    /**
     * Colours the first place apssid appears in the text, wherever that is, then swaps the
     * progress views for the system Wi-Fi button.
     */
    private void linkFailedUIRefresh() {
        String failPromptText = String.format(getString(R.string.connection_phone_back_super_tips), apssid);

        int index = failPromptText.indexOf(apssid);
        Spannable highlightedPrompt = SpannableTextUtil.buildPartSpannable(failPromptText, index, index + apssid.length(), ContextCompat.getColor(this, R.color.color_30A4FF), 0, false);
        current_link_apssid_tv.setText(highlightedPrompt);

        system_wifi_btn.setVisibility(View.VISIBLE);
        progress_bar.setVisibility(View.GONE);
        in_connection.setVisibility(View.GONE);
    }

    /**
     * Asks ConnectWifiManager to join apssid. The password argument depends on the hotspot name;
     * any other name gets an empty one.
     */
    private void startWifiLink() {
        ConnectWifiManager.Companion.getInstances().connectWifi(apssid, apssid.contains("Hisee") ? "12345678" : "", new WifiConnectCallback() {
            @Override
            public void onSuccess() {
                ZJLog.d("startWifiLink", "onSuccess");
                CurrentWifiInfo currentWifiInfo = new CurrentWifiInfo().invoke(BaseApplication.getInstance());
                // On success the hand-off is tried straight from the callback, with the Wi-Fi
                // state read through the application context.
                gotoConfigNetWorkPage(currentWifiInfo);
            }

            @Override
            public void onFail() {
                ZJLog.d("startWifiLink", "onFail");
                // Failure is posted to the activity's handler so the dialog is built there,
                // whatever thread the callback arrives on.
                getHandler().post(() -> {
                    linkAPFailed();
                });
            }
        });
    }

    /**
     * Without location permission a dialog asks for it, and cancel opens CareMainActivity instead.
     * With permission granted it opens the system Wi-Fi settings through launcher, so that their
     * result triggers a re-check.
     */
    private void startWifiSettings() {
        if (!LocationPermissionHelper.INSTANCE.isPermissionGranted(this)) {
            DialogHelper helper = DialogHelper.getInstance();
            helper.showDefaultLayout(this, new DialogActionListener() {
                @Override
                public void onCancel() {

                    startActivity(new Intent(ActivityApDirectConnect.this, CareMainActivity.class));
                    helper.dismiss();
                }

                @Override
                public void onConfirm() {
                    LocationPermissionHelper.INSTANCE.requestPermission(ActivityApDirectConnect.this);
                    helper.dismiss();
                }
            });
            helper.setLeftButtonText(getString(R.string.cancel_btn));
            helper.setLeftButtonColor(R.color.black);
            helper.setRightButtonText(getString(R.string.ok_btn));
            helper.setRightButtonColor(R.color.black);
            helper.setTitleText(getString(R.string.alert_title));
            helper.setContentText(getString(R.string.open_positioning_propmt));
        } else {
            isStartWifiStting = true;
            CurrentWifiInfo currentWifiInfo = new CurrentWifiInfo().invoke(this);
            // If the phone is already on the expected device hotspot, settings are skipped and the
            // hand-off is tried straight away.
            if (!isCameraHotspot(currentWifiInfo) || !(TextUtils.isEmpty(apssid) || apssid.equals(currentWifiInfo.getSsid()))) {
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                launcher.launch(intent);
            } else {
                gotoConfigNetWorkPage(currentWifiInfo);
            }
        }
    }

    /**
     * Listeners are removed before cancel because cancelling a ValueAnimator also fires
     * onAnimationEnd, which here would raise linkAPFailed.
     */
    private void stopCountdownAnimation() {
        if (valueAnimator != null) {
            valueAnimator.removeAllListeners();
            valueAnimator.cancel();
            valueAnimator = null;
        }
    }

    /**
     * Builds the animator only once; calling start on an existing one restarts it from 0. With the
     * default interpolator, halfway through, at 45 seconds, the bar reads 50.
     */
    private void updateCountdownProgress() {
        if (valueAnimator == null) {
            valueAnimator = ValueAnimator.ofFloat(0f, 100f);
            valueAnimator.setDuration(90000);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    float animatedValue = (float) animator.getAnimatedValue();
                    progress_bar.setProgress(animatedValue);
                }
            });
            valueAnimator.addListener(new ValueAnimator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Reached only when the full 90 seconds pass without a cancel, since every
                    // cancel in this class first removes the listeners.
                    linkAPFailed();

                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });

        }
        valueAnimator.start();
    }

    /**
     * Shows one bottom dialog with title, content and two buttons; an empty title or content hides
     * that view.
     */
    public void ShowExceptionDialog(String title,
                                    String content,
                                    String cancelButtonString,
                                    String okButtonString,
                                    DialogActionListener listener) {
        long currentTimeMillis = System.currentTimeMillis();
        long diffTime = currentTimeMillis - startShowDialogTime;
        // Calls within 500 ms of the last accepted one are dropped: after one accepted at 1000 ms,
        // a call at 1300 ms returns at once, while one at 1600 ms passes.
        if (diffTime > 500) {
            startShowDialogTime = currentTimeMillis;
        } else {
            return;
        }
        // The timestamp is updated even when a dialog is already showing, and the new request is
        // then ignored.
        if (itemDialog == null ||
                (itemDialog != null && !itemDialog.isShowing())) {
            View dialogView = LayoutInflater.from(this).
                    inflate(R.layout.capture_bootom_dialog_layout, null, false);
            if (itemDialog != null && itemDialog.isShowing()) {
                itemDialog.dismiss();
            }
            itemDialog = new BottomDialogView(this, dialogView);
            // Tapping outside does nothing, so the user must pick one of the two buttons.
            itemDialog.setCanceledOnTouchOutside(false);

            TextView titleTV = dialogView.findViewById(R.id.dialog_title_tv);
            if (TextUtils.isEmpty(title)) {
                titleTV.setVisibility(View.GONE);
            } else {
                titleTV.setText(title);
            }
            TextView contentTV = dialogView.findViewById(R.id.dialog_content_tv);
            if (TextUtils.isEmpty(content)) {
                contentTV.setVisibility(View.GONE);
            } else {
                contentTV.setText(content);
            }
            Button positiveButton = dialogView.findViewById(R.id.manually_add);
            positiveButton.setText(okButtonString);
            Button negativeButton = dialogView.findViewById(R.id.cancel_btn);
            negativeButton.setText(cancelButtonString);
            // Each button dismisses the dialog before calling the listener, so a listener that
            // shows another dialog is not blocked by this one.
            positiveButton.setOnClickListener(v -> {
                itemDialog.dismiss();
                listener.onConfirm();
            });
            negativeButton.setOnClickListener(v -> {
                itemDialog.dismiss();
                listener.onCancel();
            });
            // Showing a dialog on a finishing or destroyed activity would throw, so it is only
            // built then.
            if (!isFinishing() && !isDestroyed()) {
                itemDialog.show();
            }
        }
    }

    /**
     * Registered as a field so that registration happens before the activity starts, as the
     * Activity Result API requires.
     */
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // The result itself is ignored; half a second after returning, the current network
                // is checked again.
                getHandler().postDelayed(() -> checkingCurrentWifi(), 500);
            });

    /**
     * Leaving by the page's back action first drops any connection ConnectWifiManager made to the
     * hotspot.
     */
    @Override
    public void goBack() {
        ConnectWifiManager.Companion.getInstances().disconnect();
        super.goBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(false, R.layout.ap_setting_three);
        setTitleContent(R.string.select_network_wireless_label);
        initView();
        registerNetworkReceiver();
        wifiUtil = new WifiUtils();
        updateCountdownProgress();
        linkApPromptText();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The same steps as stopCountdownAnimation: listeners go first so the cancel cannot raise
        // a dialog on a destroyed activity.
        if (valueAnimator != null) {
            valueAnimator.removeAllListeners();
            valueAnimator.cancel();
            valueAnimator = null;
        }
        // Releases the shared ConnectWifiManager's receiver, the WifiUtils instance and the
        // network receiver registered in onCreate.
        ConnectWifiManager.Companion.getInstances().unregisterWifiReceiver(this);
        wifiUtil.close();
        unRegisterNetworkReceiver();
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // The hardware back key drops the hotspot connection as goBack does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ConnectWifiManager.Companion.getInstances().disconnect();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing freezes the countdown while the page is hidden, so time spent in Wi-Fi settings
        // does not use up the 90 seconds.
        if (valueAnimator != null) {
            valueAnimator.pause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        int locationCoarsePermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        int locationFinePermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (valueAnimator != null) {
            valueAnimator.resume();
        }
        // Checked on every resume so that a hotspot joined elsewhere is picked up when the user
        // comes back.
        checkingCurrentWifi();

    }

    @Override
    protected void onStart() {
        super.onStart();
        checkingCurrentWifi();
    }

    @Override
    protected void onStop() {
        super.onStop();
        isShowNotification = false;
    }

    /**
     * Reacts to Wi-Fi network state changes: CONNECTING schedules checkNetworkInfo, and
     * DISCONNECTED with Wi-Fi turned off asks the user to turn it back on.
     */
    class WifiStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (info.getState().equals(NetworkInfo.State.CONNECTING) && !isShowNotification) {
                    checkNetworkInfo();
                } else if (info.getState().equals(NetworkInfo.State.DISCONNECTED)) {
                    if (!NetworkUtil.isWifiEnabled(ActivityApDirectConnect.this)) {
                        // Any open dialog is closed first, because ShowExceptionDialog does
                        // nothing while one is showing.
                        if (itemDialog != null && itemDialog.isShowing()) {
                            itemDialog.dismiss();
                        }
                        ShowExceptionDialog("", getString(R.string.connection_hotspot_detected), getString(R.string.cancel_btn),
                                getString(R.string.notification_setting_button), new DialogActionListener() {
                                    private void openWifiSettings() {
                                        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                                        launcher.launch(intent);
                                    }

                                    @Override
                                    public void onCancel() {
                                        Intent intent = getIntent();
                                        intent.setClass(ActivityApDirectConnect.this, QRAddMainActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }

                                    @Override
                                    public void onConfirm() {
                                        // Turns Wi-Fi back on, then opens the settings screen
                                        // through launcher from the callback, so its result leads
                                        // to a re-check.
                                        WifiUtils.setWifiEnabled(ActivityApDirectConnect.this, true, this::openWifiSettings);
                                    }
                                });
                    }
                }
            }
        }
    }

    /**
     * Looks for apssid among nearby networks. A hit records isScanAp, calls dismissDialog and
     * starts the connect attempt; a miss clears isScanAp and shows the not-found dialog offering a
     * reset or joining by hand.
     */
    private void scanWifiList() {
        ConnectWifiManager.Companion.getInstances().scanWifiList(apssid, new IResultCallback() {
            @Override
            public void onSuccess() {
                ZJLog.d("scanWifiList", "mApssid = " + apssid);
                isScanAp = true;
                dismissDialog();
                startWifiLink();
            }

            @Override
            public void onError(int errCode) {
                ZJLog.d("scanWifiList", "onerror mApssid = " + apssid);
                isScanAp = false;
                ShowExceptionDialog("", getString(R.string.text_hotspot_cannot), getString(R.string.reset_device), getString(R.string.connection_manual), new DialogActionListener() {
                    @Override
                    public void onCancel() {
                        Intent intent = getIntent();
                        intent.setClass(ActivityApDirectConnect.this, QRAddMainActivity.class);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onConfirm() {
                        linkFailedUIRefresh();
                    }
                });
                dismissDialog();
            }
        });
    }
}
