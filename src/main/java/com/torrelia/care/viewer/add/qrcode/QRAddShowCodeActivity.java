/*
 * Asks the add-device service for a QR code carrying the Wi-Fi name and password, shows it on
 * screen, and reacts to how the device activation ends. onCreate reads the device type, builds the
 * layout and calls initView, which reads the intent extras and calls generateQRCode.
 * generateQRCode checks the network on a pool thread, creates the activator through requestQrCode
 * and schedules one delayed retry. Activator callbacks move their UI work onto the main thread to
 * draw the code, start configuration, open the naming screen or show the failure panel.
 * mIzjqrActivator and isRequestQrCodeStatus are shared between the worker thread, the delayed
 * handler task and those callbacks.
 */
package com.torrelia.care.viewer.add.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.jetbrains.annotations.NotNull;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.activator.IZJQRActivator;
import com.evlevio.smarthome.viewer.bean.config.UserVCardBean;
import com.evlevio.smarthome.viewer.callback.IRefreshVcardCallback;
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.add.AddDeviceLearnMoreActivity;
import com.torrelia.care.viewer.addDevice.activity.ConnectionDeviceStatusActivity;
import com.torrelia.care.viewer.addDevice.dialog.DeviceDialogHelper;
import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.carepro.resourcesmodule.ThreadPoolManager;
import com.torrelia.framwork.addDevice.AddDeviceManager;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.utiles.DialogHelper;
import com.torrelia.framwork.utiles.EasySpHelper;
import com.torrelia.framwork.utiles.SpannableTextUtil;
import com.torrelia.framwork.utiles.ToastUtils;
import com.hm.base.utils.AppUtils;
import com.torrelia.framwork.utiles.StringUtils;
import com.torrelia.framwork.utiles.NetworkUtil;
import com.torrelia.hubiotmodule.camera_device.setting.name.DeviceAdditionNamingActivity;

import devicecache.DeviceConfigCache;

import ui.listener.DialogActionListener;
import ui.listener.DialogCallback;
import ui.listener.QRCodeCallback;

public class QRAddShowCodeActivity extends BaseActivity {
    private String deviceId;
    private ImageView qr_artboard_iv;
    private ImageView qrcode_iv;
    private TextView qrcode_prompt;
    private IZJQRActivator mIzjqrActivator;
    private Button next_btn;
    private String mSsid = "";
    private String mPwd = "";
    private String mDeviceType;
    private TextView prompt_tone_tv;
    private View qr_code_failed_layout;
    private ConstraintLayout.LayoutParams layoutParams;
    /**
     * QRSetWifi is passed to the activator and decides where the next button goes: when true it
     * checks the status of the deviceId extra, otherwise it opens the connection-status screen.
     * isScanSupport4G is only forwarded to the activator.
     */
    private boolean QRSetWifi, isScanSupport4G = false;
    private TextView qr_code_failed_tv;
    private View qrcode_bg;
    /**
     * True while the QR image is enlarged; each tap on qrcode_iv flips it and swaps the layout
     * between the two states.
     */
    private boolean magnified;
    /**
     * Set to true only in onQRCodeSuccess and never reset in this class, so once a code has
     * arrived, a later regenerate does not get the delayed retry request.
     */
    private boolean isRequestQrCodeStatus = false;

    /**
     * Shows the progress dialog first so the user sees activity while the request runs off the UI
     * thread. Comparing from the literal side means a null device type simply gives false, meaning
     * not 4G.
     */
    private void generateQRCode() {
        progressDialogs();
        startQrAddDevice("4g_device".equals(mDeviceType));
    }

    /**
     * Builds the "added by another account" prompt with the mobile number first, then the email,
     * then the nickname. The raw, unformatted value is what goes to AddDeviceLearnMoreActivity.
     */
    private void getOtherAccount(UserVCardBean userVCardBean) {
        ZJLog.i("getOtherAccount", "userVCardBean = "+userVCardBean.toString());
        String account = "";
        String mobile = userVCardBean.getMobile();
        if (!TextUtils.isEmpty(mobile)) {
            // Masks the middle four digits, so 13812345678 becomes 138****5678. A number that does
            // not contain eleven consecutive digits is left unchanged.
            account = mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        } else {
            account = userVCardBean.getEmail();
        }
        if (!TextUtils.isEmpty(account)) {
            AddDeviceLearnMoreActivity.setOtherAccount(account);
            account = String.format(getString(R.string.account_prompt_num), account);
        }
        // Reached only when both mobile and email gave an empty value, so the nickname is the last
        // fallback.
        if (TextUtils.isEmpty(account) && !TextUtils.isEmpty(userVCardBean.getNickName())) {
            AddDeviceLearnMoreActivity.setOtherAccount(userVCardBean.getNickName());
            account = String.format(getString(R.string.account_prompt_third_party), userVCardBean.getNickName());
        }

        // Confirm opens the learn-more screen without closing this one, and cancel returns to the
        // main activity.
        DeviceDialogHelper.getInstance().showAddedByOtherDialog(this, account, new DialogCallback() {
            @Override
            public void onConfirm(String text) {
                Intent intent = new Intent(QRAddShowCodeActivity.this, AddDeviceLearnMoreActivity.class);
                startActivity(intent);
            }

            @Override
            public void onCancel() {
                backToMainActivity();
            }
        });

    }

    /**
     * Must run after setContentView, because it looks up views, and before any QR request, because
     * it fills mSsid and mPwd. Null extras become empty strings, so the activator never receives
     * null credentials.
     */
    private void initView() {
        String ssid = getIntent().getStringExtra("ssid");
        mSsid = ssid == null ? "" : ssid;
        String wifiPwd = getIntent().getStringExtra("wifi_pwd");
        mPwd = wifiPwd == null ? "" : wifiPwd;
        QRSetWifi = getIntent().getBooleanExtra("qr_setwifi", false);
        isScanSupport4G = getIntent().getBooleanExtra("scan_support_4G", false);
        deviceId = getIntent().getStringExtra("deviceId");
        qr_artboard_iv = findViewById(R.id.qr_artboard_iv);
        qrcode_prompt = findViewById(R.id.qrcode_prompt);
        qr_code_failed_layout = findViewById(R.id.qr_code_failed_layout);
        qr_code_failed_layout.setOnClickListener(this);
        qr_code_failed_tv = findViewById(R.id.qr_code_failed_tv);
        SpannableTextUtil.setAutoSizeText(qr_code_failed_tv, qr_code_failed_tv.getTextSize());
        qrcode_bg = findViewById(R.id.qrcode_bg);
        // Cached once and then changed in onClick to switch the QR background between full width
        // and 55dp side margins.
        layoutParams = (ConstraintLayout.LayoutParams) qrcode_bg.getLayoutParams();
        qrcode_iv = findViewById(R.id.qrcode_iv);
        next_btn = findViewById(R.id.next_btn);
        prompt_tone_tv = findViewById(R.id.prompt_tone_tv);
        next_btn.setOnClickListener(this);
        prompt_tone_tv.setOnClickListener(this);
        generateQRCode();
    }

    /**
     * Raises only this window's brightness to full (1.0). It is called after each successful
     * bitmap.
     */
    private void setLight() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.screenBrightness = 1.0f;
        getWindow().setAttributes(lp);
    }

    /**
     * If createQRCodeBitmap returns null, the image view keeps its old content and gets no click
     * listener, so magnifying stays off.
     */
    private void setQrCodeBitmap(String qrContent) {
        ZJLog.i(TAG, "qrContent: " + qrContent);
        qr_code_failed_layout.setVisibility(View.GONE);
        Bitmap qrCodeBitmap = StringUtils.createQRCodeBitmap(qrContent);
        if (qrCodeBitmap != null) {
            qrcode_iv.setImageBitmap(qrCodeBitmap);
            qrcode_iv.setOnClickListener(this);
            setLight();
        }
    }

    @Override
    public void appBackgroudFinish() {
        finish();
    }

    /**
     * super.onBackPressed finishes the activity first. The null check covers a back press before
     * requestQrCode has created an activator.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (mIzjqrActivator != null) {
            mIzjqrActivator.stopConfig();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Read on every click, but it is used only when forwarding to
        // ConnectionDeviceStatusActivity.
        String addDeviceType = getIntent().getStringExtra("add_device_type");
        switch (v.getId()) {
            case R.id.back_btn:
                mIzjqrActivator.stopConfig();
                break;
            case R.id.qrcode_iv:
                // In the enlarged state the artboard, the tone prompt and the next button are
                // hidden and the margins go to 0. Tapping again restores all three and the 55dp
                // margins.
                if (magnified) {
                    qr_artboard_iv.setVisibility(View.VISIBLE);
                    prompt_tone_tv.setVisibility(View.VISIBLE);
                    next_btn.setVisibility(View.VISIBLE);
                    layoutParams.leftMargin = AppUtils.dpToPx(this, 55f);
                    layoutParams.rightMargin = AppUtils.dpToPx(this, 55f);
                    qrcode_bg.setLayoutParams(layoutParams);
                } else {
                    qr_artboard_iv.setVisibility(View.GONE);
                    prompt_tone_tv.setVisibility(View.GONE);
                    layoutParams.leftMargin = AppUtils.dpToPx(this, 0f);
                    layoutParams.rightMargin = AppUtils.dpToPx(this, 0f);
                    qrcode_bg.setLayoutParams(layoutParams);
                    next_btn.setVisibility(View.GONE);
                }
                magnified = !magnified;
                break;
            case R.id.next_btn:
                // When resetting Wi-Fi on a known device, a device that already reports CANUSE or
                // ONLINE skips waiting and goes straight back to main. Any other status opens
                // QRConfigWaitingActivity.
                if (QRSetWifi) {
                    int deviceStatus = DeviceManager.getInstance().getDeviceStatus(deviceId);
                    if (deviceStatus == DeviceStatusEnum.CANUSE.intValue() || deviceStatus == DeviceStatusEnum.ONLINE.intValue()) {
                        backToMainActivity();
                        finish();
                    } else {
                        Intent intent = new Intent(this, QRConfigWaitingActivity.class);
                        intent.putExtra("deviceId", deviceId);
                        startActivity(intent);
                    }

                } else {
                    // Reuses this activity's own intent, so every incoming extra (ssid, wifi_pwd
                    // and the others) is forwarded along with the device type.
                    Intent intent = getIntent();
                    intent.setClass(this, ConnectionDeviceStatusActivity.class);
                    intent.putExtra("device_type", mDeviceType);
                    intent.putExtra("add_device_type", addDeviceType);
                    startActivity(intent);
                }
                break;
            case R.id.prompt_tone_tv:
                Intent intent = new Intent(this, CantListenToneActivity.class);
                intent.putExtra("device_type", mDeviceType);
                startActivity(intent);
                break;
            // The toast only warns when offline; the retry still runs, and startQrAddDevice then
            // shows the network dialog if the connection is still down.
            case R.id.qr_code_failed_layout:
                if (!NetworkUtil.isConnected2()) {
                    ToastUtils.showShortBottom(getResources().getString(R.string.warnning_request_failed));
                }
                qr_code_failed_layout.setVisibility(View.GONE);
                generateQRCode();
                break;
            default:
                break;
        }
    }

    /**
     * requestWindowFeature has to run before the content view is set, which is why the type is
     * read and the doorbell title is removed ahead of super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        mDeviceType = getIntent().getStringExtra("device_type");
        boolean isDoorbell = !TextUtils.isEmpty(mDeviceType) && mDeviceType.equals("smart_doorbell");
        if (isDoorbell) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        super.onCreate(savedInstanceState);
        // Keeps the screen on while the code is displayed.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(true, R.layout.new_qr_add_show_code);
        TextView title = findViewById(R.id.title_content);
        findViewById(R.id.back_btn).setOnClickListener(v-> finish());
        title.setText(R.string.device_add_by_qrcode_tips);
        initView();
        // Every type except the visual doorbell gets the care-equipment artboard and the camera
        // prompt text. The doorbell keeps the prompt text from the layout.
        if (!"Visual_doorbell_device".equals(mDeviceType)) {
            qr_artboard_iv.setImageResource(R.mipmap.qr_code_care_equipment);
            qrcode_prompt.setText(R.string.network_connection_camera_tips);
        } else {
            qr_artboard_iv.setImageResource(R.mipmap.qr_code_doorbell_equipment);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared AddDeviceManager when this screen goes away, which ends activator
        // work started here.
        AddDeviceManager.getInstance().release();
    }

    /**
     * Called from the pool thread or from the delayed handler task, so it moves to the UI thread
     * before it dismisses the progress dialog and shows the alert.
     */
    private void checkNetworkPrompt() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                DialogHelper dialog = DialogHelper.getInstance();
                dialog.showDialog(QRAddShowCodeActivity.this, new DialogActionListener() {
                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                dialog.setTitle(getString(R.string.alert_title));
                dialog.setContent(getString(R.string.root_controller_network_error_label));
                // Only the confirm button is shown, and confirming closes this screen.
                dialog.setCancelVisible(false);
                dialog.setConfirmText(getString(R.string.ok_btn));
                dialog.setConfirmTextColor(R.color.theme_color);
            }
        });
    }

    /**
     * Each call creates a new activator and overwrites mIzjqrActivator, so after a retry only the
     * newest instance is started or stopped. All results arrive through the callback object below.
     */
    private void requestQrCode(boolean is4G) {
        mIzjqrActivator = AddDeviceManager.Companion.getInstance().createQRActivator(QRSetWifi, is4G,
                isScanSupport4G, "", "", mSsid, mPwd, new QRCodeCallback() {
                    @Override
                    public void onQRCodeSuccess(@NotNull String qrContent) {
                        // Clears every pending handler task, including the 5-second retry from
                        // startQrAddDevice, so once a code arrives the retry cannot create a
                        // second activator or show the network alert.
                        getHandler().removeCallbacksAndMessages(null);
                        isRequestQrCodeStatus = true;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissDialog();
                                qrcode_iv.setVisibility(View.VISIBLE);
                                qr_code_failed_layout.setVisibility(View.GONE);
                                prompt_tone_tv.setVisibility(View.VISIBLE);
                                next_btn.setEnabled(true);
                                next_btn.setBackgroundResource(R.drawable.care_btn_selector);
                                setQrCodeBitmap(qrContent);
                                // Configuration starts only after the code is on screen, so the
                                // device can read it.
                                mIzjqrActivator.startConfig();
                            }
                        });
                    }

                    @Override
                    public void addDeviceSuccess(@NotNull String deviceId) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The effective condition is isFinishing(); it stops the flow from
                                // saving or navigating once the screen is closing.
                                if (null == QRAddShowCodeActivity.this || (null != QRAddShowCodeActivity.this && QRAddShowCodeActivity.this.isFinishing())) {
                                    return;
                                }
                                //记录本地存储中
                                EasySpHelper.getInstance(QRAddShowCodeActivity.this, "file_common")
                                        .putString(mSsid, mPwd);
                                //第三方保存的wifi账号密码
                                String wifiJson = getIntent().getStringExtra("save_wifi_config");
                                if (!TextUtils.isEmpty(wifiJson)) {
                                    EasySpHelper.getInstance(QRAddShowCodeActivity.this, "file_common")
                                            .putString("save_wifi_config", wifiJson);
                                }

                                showToast(R.string.add_success_tips);
                                // Creates a local config for the new device, then opens the naming
                                // screen flagged as a fresh addition and closes this one.
                                DeviceConfigCache.getInstance().createDeviceConfig(deviceId);
                                Intent intent = new Intent(QRAddShowCodeActivity.this, DeviceAdditionNamingActivity.class).putExtra("deviceId", deviceId);
                                intent.putExtra("intent_is_add_device", true);
                                startActivity(intent);
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onAddedByOther(@NotNull String deviceId, @NotNull String extra) {

                        // Fetches the other owner's card. On error it falls back to the locally
                        // held share info for the same extra, so both paths end in the same
                        // dialog.
                        ZJViewerSdk.getInstance().getUserInstance().refreshUserVCardInfo(extra, new IRefreshVcardCallback() {
                            @Override
                            public void onError(int errorCode) {
                                UserVCardBean userVCardBean = ZJViewerSdk.getInstance().getUserInstance().getShareUserVCardInfo(extra);
                                getOtherAccount(userVCardBean);
                            }

                            @Override
                            public void onGetUserVcardInfo(UserVCardBean userVCardBean) {
                                getOtherAccount(userVCardBean);
                            }
                        });
                    }

                    @Override
                    public void onAddedBySelf(@NotNull String deviceId, @NotNull String extra) {
                        // The device is already bound to this account. Confirm returns to main,
                        // and cancel does nothing.
                        DeviceDialogHelper.getInstance().showMessageDialog(QRAddShowCodeActivity.this, R.string.add_device_failed_already_added_tips, new DialogActionListener() {
                            @Override
                            public void onConfirm() {
                                backToMainActivity();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }

                    // Switches to the failure state: the code and tone prompt are hidden and next
                    // is disabled with the grey style. Tapping the failure panel regenerates.
                    @Override
                    public void onError(int code) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissDialog();
                                qr_code_failed_layout.setVisibility(View.VISIBLE);
                                qrcode_iv.setVisibility(View.GONE);
                                prompt_tone_tv.setVisibility(View.GONE);
                                next_btn.setEnabled(false);
                                next_btn.setBackgroundResource(R.drawable.care_btn_gray_selector);
                            }
                        });

                    }
                });
    }

    /**
     * Runs on a pool thread because the network check and ping are blocking calls that must stay
     * off the UI thread.
     */
    private void startQrAddDevice(boolean is4gDevice) {
        ThreadPoolManager.Companion.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                boolean networkConnected = NetworkUtil.isNetworkActive(QRAddShowCodeActivity.this);
                ZJLog.d("startQrAddDevice222", "isNetwork = isNetwork networkConnected = " + networkConnected);
                if (networkConnected) {
                    requestQrCode(is4gDevice);
                    // Retry once if no QR code arrived yet and the link address answers a ping
                    getHandler().postDelayed(()->{
                        // Runs 5000 ms after the first request. If a code arrived before then,
                        // onQRCodeSuccess has already removed this task.
                        boolean success = NetworkUtil.ping(ZJViewerSdk.getInstance().getLinkIpAddr(), 2, 2);
                        // Three outcomes: no code yet and the ping succeeded sends one more
                        // request; a failed ping shows the network alert; a code already received
                        // with a successful ping does nothing.
                        if (!isRequestQrCodeStatus && success) {
                            requestQrCode(is4gDevice);
                        } else if (!success) {
                            checkNetworkPrompt();
                        }
                    },5* 1000);
                } else {
                    // With no active network, no activator is created at all, and the alert's
                    // confirm closes the screen.
                    checkNetworkPrompt();
                }
            }
        });

    }
}
