/*
 * Runs a camera QR scanner screen whose decoded text drives device setup: adding cameras and other
 * devices to the user's default group, adding sensors (DAC) to a hub, joining a shared device, QR
 * login, owner transfer and Wi-Fi setup flows. Codes come from one of two sources, and both end in
 * codeStr. The first is the continuous camera scanner set up in onStart, which pauses itself on
 * each hit. The second is an album image picked through a launcher registered in onCreate and
 * handed on after a short delay. codeStr parses the text into one of several branches, each of
 * which starts another screen, calls the viewer SDK or a Retrofit endpoint, or shows an error or
 * invalid-code dialog whose buttons resume scanning. The qrcode_type intent extra decides which
 * branches are allowed and whether the album button shows.
 */
package com.torrelia.care.viewer.main;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatDelegate;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.addDevice.wifi.ConnectWifiManager;
import com.evlevio.smarthome.viewer.bean.Device;
import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.HubIoTBean;
import com.evlevio.smarthome.viewer.bean.config.IoTHubInfo;
import com.evlevio.smarthome.viewer.callback.ICreateGroupCallback;
import com.evlevio.smarthome.viewer.callback.IGetDidByLicenseCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.hm.base.BaseApplication;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.ShareToGroupReq;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.ShareToGroupResp;
import com.torrelia.care.network.manager.RetrofitManager2;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.add.AddDeviceLearnMoreActivity;
import com.torrelia.care.viewer.add.ap.direct.ApDirectResetActivity;
import com.torrelia.care.viewer.add.qrcode.QRAddMainActivity;
import com.torrelia.care.viewer.addDevice.AddSelectDeviceTypeActivity1;
import com.torrelia.care.viewer.alibc.AlarmPolicyBuilder;
import com.torrelia.care.viewer.login.QRLoginActivity;
import com.torrelia.care.viewer.setting.AddDACActivity;
import com.torrelia.care.zxing.android.BeepManager;
import com.torrelia.care.zxing.android.InactivityTimer;
import com.torrelia.care.zxing.bean.ZxingConfig;
import com.torrelia.care.zxing.decode.DecodeCallback;
import com.torrelia.care.zxing.decode.ImageDecodeTask;
import com.torrelia.care.zxing.scanView.DecoratedBarcodeView;
import com.torrelia.care.zxing.view.ViewfinderView;
import com.torrelia.framwork.dialog.ConfirmDialogHelper;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.utiles.DialogHelper;
import com.torrelia.framwork.utiles.EasySpHelper;
import com.torrelia.framwork.utiles.NetworkUtil;
import com.torrelia.framwork.utiles.StatusBarUtil;
import com.torrelia.framwork.utiles.permission.PermissionCallback;
import com.torrelia.framwork.utiles.permission.PermissionHelper;
import com.torrelia.framwork.view.BottomDialogView;
import com.torrelia.hubiotmodule.camera_device.setting.name.DeviceAdditionNamingActivity;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import app.constants2.WebUrls;
import appconfig.SpConstants;
import callbacks.ConfirmCallback;
import ui.listener.DialogActionListener;
import app.constants2.IntentKeys;
import util.holder.EventMessage;
import util.holder.PageTrack;
import devicecache.DeviceConfigCache;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@PageTrack
public class CaptureOneActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "CaptureOneActivity";
    /**
     * Values of the qrcode_type extra. Type 1 (add device) and type 3 (share device) show the
     * album button and allow the flag 1, 2 and 30 branches of codeStr. Type 2 (add DAC) is the
     * only one that allows sensor codes.
     */
    public static final int QRCODE_TYPE_ADD_DEVICE = 1;
    public static final int QRCODE_TYPE_ADD_DAC = 2;
    public static final int QRCODE_TYPE_SHARE_DEVICE = 3;
    private ViewfinderView viewfinderView;
    private boolean hasSurface = true;
    private InactivityTimer inactivityTimer;
    private BeepManager beepManager;
    /**
     * Scanner options read from the zxingConfig extra, or defaults when it is absent; in this
     * class only its beep and vibrate flags are read, in onCreate.
     */
    public ZxingConfig config;
    private ImageView image_qrcode_tv, image_flashlight_tv;
    private DecoratedBarcodeView barcodeView;
    /**
     * Main-thread handler used to delay handling of an album-decoded code; onPause clears all its
     * pending callbacks, so a pick whose delay has not yet run when the screen pauses is dropped.
     */
    private Handler postHandler;
    /**
     * Local record of the torch state, flipped on each flashlight tap; it starts false, so the
     * first tap turns the torch on.
     */
    private boolean isOpenTorchMode;
    /**
     * Hub device id from the deviceId extra; in this class it is used only as the target of
     * addDAC.
     */
    private String deviceId;
    private int mQrCodeType;
    /**
     * Values of the d= (platform) field in f=40/41 codes, compared in codeStr to pick the
     * device_type extra or to reject the code; AIBOX is compared there as well.
     */
    private final int GENERAL_EQUIPMENT = 1; // 通用
    private final int DOORBELL_SPLIT = 2; // 分体门铃
    private final int DOORBELL_SINGLE = 3; // 一体门铃
    private final int NVR = 4;
    private final int NAS = 5;
    private final int LOW_POWER_DEVICE = 6;
    private final int IOT_GATEWAY = 7;
    private final int BLUETOOTH_DEVICE = 8; // 蓝牙
    private final int AIBOX = 3103;

    /**
     * When the b= field of an f=40/41 code equals this, QR-mode setup is told the device supports
     * 4G through the scan_support_4G extra.
     */
    public static final int DEVICE_4G = 1;

    /**
     * Album picker launcher; it is registered in onCreate through onSelectImageActivity and
     * launched from the album button once read permission is granted.
     */
    private ActivityResultLauncher<Intent> captureOneActivity;


    static {
        // Runs once when the class loads and sets a process-wide AppCompat switch that lets vector
        // drawables be used from resources such as selectors on older platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void appBackgroudFinish() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        postHandler = new Handler();
        // ZXing config
        if (getIntent() != null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // ZxingConfig
                config = (ZxingConfig) extras.get("zxingConfig");
            }
        }
        // An absent extras bundle or zxingConfig extra falls back to default options, so config is
        // non-null for the rest of onCreate.
        if (config == null) {
            config = new ZxingConfig();
        }
        setContentView(true, R.layout.activity_capture_one);
        setAlarmMarginTop(true);
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
        image_qrcode_tv = (ImageView) findViewById(R.id.image_qrcode_tv);
        image_flashlight_tv = (ImageView) findViewById(R.id.image_flashlight_tv);
        barcodeView = (DecoratedBarcodeView) findViewById(R.id.barcodeView);
        // Close finishes the screen; the no-QR-code button opens manual device type selection and
        // finishes this screen as well.
        findViewById(R.id.close_page).setOnClickListener(view -> finish());
        findViewById(R.id.no_qrcode_btn).setOnClickListener(view ->
                {
                    startActivity(new Intent(this, AddSelectDeviceTypeActivity1.class));
                    finish();
                }
        );
        deviceId = getIntent().getStringExtra("deviceId");
        // Defaults to 0 when absent. The value 0 matches none of the QRCODE_TYPE constants, which
        // hides the album button and makes codeStr reject the flag 1, 2, 10 and 30 codes.
        mQrCodeType = getIntent().getIntExtra("qrcode_type", 0);
        initView();
        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);
        beepManager.setPlayBeep(config.isPlayBeep());
        beepManager.setVibrate(config.isShake());
        // Registration has to stay in onCreate, because AndroidX allows registerForActivityResult
        // only before the activity is STARTED, and the album button depends on this launcher.
        onSelectImageActivity();
    }


    private void initView() {
        // The album button is shown and wired only for the add-device and share-device types; the
        // flashlight button is wired for every type.
        if (mQrCodeType == QRCODE_TYPE_ADD_DEVICE
                || mQrCodeType == QRCODE_TYPE_SHARE_DEVICE) {
            image_qrcode_tv.setVisibility(View.VISIBLE);
            image_qrcode_tv.setOnClickListener(this);
        }
        image_flashlight_tv.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.option_layout:
                finish();
                break;
            case R.id.image_flashlight_tv:
                if (!isOpenTorchMode) {
                    barcodeView.setTorchOn();
                } else {
                    barcodeView.setTorchOff();
                }
                isOpenTorchMode = !isOpenTorchMode;
                break;
            case R.id.image_qrcode_tv:
                // The album picker needs image read permission, and getReadPermissions picks which
                // permission by platform version. The picker opens only from onGranted, and its
                // result arrives in the launcher callback set up by onSelectImageActivity.
                String[] mPermissions = getReadPermissions();
                PermissionHelper.Companion.requestPermissions(this, String.format(getString(R.string.wrap_title_allow_alarm), getString(R.string.app_name_pro)),
                        getString(R.string.text_album_permissions),
                        mPermissions,
                        new PermissionCallback() {
                            @Override
                            public void onGranted() {
                                Intent innerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                captureOneActivity.launch(innerIntent);
                            }
                        });
                break;
            default:
                break;
        }
    }


    /**
     * Decodes a bitmap synchronously with ZXing. It copies every ARGB pixel into an int array of
     * width × height entries (a 1000×1000 image gives one million), wraps that in a luminance
     * source and hybrid binarizer, and lets MultiFormatReader try its formats. Any exception,
     * including no code found, is printed, and the fixed text 'Failed to decode QR code' is
     * returned in place of a result.
     */
    private String decodeQRCode(Bitmap bitmap) {
        Reader reader = new MultiFormatReader();
        Result result;
        try {
            int[] intArray = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(intArray, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(),
                    bitmap.getHeight());
            RGBLuminanceSource androidLuminanceSource = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), intArray);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new com.google.zxing.common.HybridBinarizer(androidLuminanceSource));
            result = reader.decode(binaryBitmap);
            return result.getText();
        } catch (Exception e) {
            // 处理错误，例如，捕获异常并打印错误消息
            e.printStackTrace();
        }
        return "Failed to decode QR code";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes camera decoding each time the screen comes to the front; onPause pauses it
        // again.
        barcodeView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the inactivity timer, closes the inherited dialog if one exists and pauses the
        // camera view.
        inactivityTimer.shutdown();
        if (dialog != null) {
            dialog.dismiss();
        }
        barcodeView.pause();
    }

    /**
     * Looks up a content URI's file path from the media store DATA column of the first row. When
     * the query returns no cursor, the URI's own path is returned, and the cursor is closed in
     * finally even if the column lookup throws.
     */
    private String getRealPathFromUri(Uri contentUri) {
        String[] projection = { MediaStore.Images.Media.DATA };
        Cursor cursor = getContentResolver().query(contentUri, projection, null, null, null);
        if (cursor != null) {
            try {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                return cursor.getString(column_index);
            } finally {
                cursor.close();
            }
        }
        return contentUri.getPath();
    }

    /**
     * Generic error dialog used when the share request fails; its OK button closes the dialog and
     * resumes the scanner, which was paused when the code was read.
     */
    private void showErrorDialog() {
        AlertDialog errorDialog = new AlertDialog.Builder(this).create();
        View dialogLayout = getLayoutInflater().inflate(R.layout.error_dialog_layout, null);
        dialogLayout.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (errorDialog != null) {
                    errorDialog.dismiss();
                }
                if (barcodeView != null) {
                    barcodeView.resume();
                }
            }
        });
        errorDialog.setView(dialogLayout);
        errorDialog.show();
    }

    /**
     * Single-bit values of the u= (add type) field: 1 AP, 2 sound waves, 4 smart link, 8 QR, 16
     * area network, 32 license, 64 bluetooth. codeStr compares u= by equality, not as a mask, and
     * acts only on 1, 8, 16 and 32; any other u= value shows the invalid-code view.
     */
    private final int QRCODE_ADD_TYPE = 0x0001 << 3;
    private final int LISENCE_ADD_TYPE = 0x0001 << 5;
    private int apNetworkAddDevice = 0x0001 << 0;
    private int qrCodeAddDevice = 0x0001 << 3;
    private int areaNetworkAddDevice = 0x0001 << 4;
    private int licenseAddDevice = 0x0001 << 5;
    private int smartLinkAddDevice = 0x0001 << 2;
    private int soundWavesAddDevice = 0x0001 << 1;

    private final int SOUND_WAVES_ADDTYPE = 0x0001 << 1;
    private final int SMARTLINK_ADD_TYPE = 0x0001 << 2;
    private final int AP_ADD_TYPE = 0x0001;
    private final int BLUETOOTH_ADD_TYPE = 0x0001 << 6;

    /**
     * Holds the dialog from addedAnotherAccount so that its negative action can dismiss it.
     */
    private DialogHelper mDialog;

    /**
     * 添加dac
     */
    public void addDAC(String devceId, int IoTType, long iotId) {
        // A sensor already on the hub (same id and type) is rejected before any SDK call.
        List<HubIoTBean> hubIoTBeanList = DeviceConfigCache.getInstance().getDeviceConfig(devceId).getHubIoTList();
        if (hubIoTBeanList != null && hubIoTBeanList.size() > 0) {
            for (HubIoTBean hubIoTBean : hubIoTBeanList) {
                if (hubIoTBean.getIoTId() == iotId && hubIoTBean.getIoTType().intValue() == IoTType) {
                    dismissDialog();
                    openAddDACFailDialog(R.string.add_sensor_already_exist_error);
                    return;
                }
            }
        }
        // The progress dialog stays up until the SDK answers, and both callbacks below dismiss it.
        progressDialogs();


        // Registers the sensor on the hub with its type int mapped to the SDK enum. ERR_EXIST
        // gives the already-exists message; any other error code gives the generic failure
        // message.
        ZJViewerSdk.getInstance().newIoTInstance(devceId).addAIIoTToHub(AIIoTTypeEnum.valueOfInt(IoTType), iotId, new IResultCallback() {
            @Override
            public void onError(int errorCode) {
                dismissDialog();
                if (errorCode == ErrorEnum.ERR_EXIST.intValue()) {
                    openAddDACFailDialog(R.string.add_sensor_already_exist_error);
                } else {
                    openAddDACFailDialog(R.string.add_failed_tips);
                }
            }

            @Override
            public void onSuccess() {
                // Every sensor type except JACK gets a default alarm policy built by
                // AlarmPolicyBuilder. The policy call's result is ignored, and the rest of this
                // callback does not wait for it.
                if (IoTType != AIIoTTypeEnum.JACK.intValue()) {
                    AlarmPolicyBuilder builder = new AlarmPolicyBuilder(devceId);
                    AlarmPolicyBean alarmPolicyBean = builder.buildPolicy(IoTType, iotId);
                    ZJViewerSdk.getInstance().newPolicyInstance(devceId).setAlarmPolicy(alarmPolicyBean, new IResultCallback() {

                        public void onError(int errorCode) {

                        }


                        public void onSuccess() {

                        }
                    });
                }
                dismissDialog();
                // Updates the local hub cache so the new sensor is visible without a refetch. The
                // SDK's current hub info gets a new entry (open, enabled, power level 100, empty
                // prop) and is stored back in DeviceConfigCache. A null list is replaced by an
                // empty one first.
                IoTHubInfo ioTHubInfo = ZJViewerSdk.getInstance().newIoTInstance(devceId).getIoTHubInfo();
                List<HubIoTBean> hubIoTBeans = ioTHubInfo.getIoTList();
                if (hubIoTBeans == null) {
                    hubIoTBeans = new ArrayList<>();
                }
                HubIoTBean newHubIoTBean = new HubIoTBean();
                newHubIoTBean.setOpenFlag(true);
                newHubIoTBean.setEnableFlag(true);
                newHubIoTBean.setIoTId(iotId);
                newHubIoTBean.setIoTType(IoTType);
                newHubIoTBean.setProp("");
                newHubIoTBean.setPowerLevel(100);
                hubIoTBeans.add(newHubIoTBean);
                ioTHubInfo.setIoTList(hubIoTBeans);
                DeviceConfigCache.getInstance().getDeviceConfig(devceId).setIoTHubInfo(ioTHubInfo);
                // Opens the sensor setup screen with the hub id, sensor id and type. This screen
                // stays open and closes later on the 1008 event handled by onsetDACEvent.
                Intent intent = new Intent(CaptureOneActivity.this, AddDACActivity.class);
                intent.putExtra("deviceId", devceId);
                intent.putExtra("iot_id", iotId);
                intent.putExtra("iot_type", IoTType);
                startActivity(intent);
            }
        });
    }

    public static final int DUAL_FREQUENCY = 2; // 双频

    /**
     * Entry point for codes decoded from an album image, called after the delay set in
     * onSelectImageActivity. It logs the text, marks activity, beeps, then hands the text to
     * codeStr.
     */
    public void handleDecode(Result rawResult) {
        ZJLog.i("Code_rawResult", "rawResult = " + rawResult.getText());
        inactivityTimer.onActivity();
        beepManager.playBeepSoundAndVibrate();
        codeStr(rawResult.getText());
    }

    /**
     * Routes one scanned text. A progress dialog is shown first and is closed by dismissDialog
     * calls in the branches below or in the helpers they call. Texts containing flag= go through
     * the flag table; other texts are device codes marked f=40, f=41 or f=42, or raw sensor codes.
     * A parse error anywhere, such as a bad number or a missing key, is caught at the end and
     * shown as an invalid code.
     */
    private void codeStr(String rawResult) {
        String qr = rawResult;
        progressDialogs();
        inactivityTimer.onActivity();
        beepManager.playBeepSoundAndVibrate();
        ZJLog.i(TAG, "QR code = " + rawResult);
        try {
            if (rawResult.contains("flag=")) {
                // Everything after the first flag= is taken as the flag, so the flag must be the
                // last parameter. '...?auth=k1&flag=50' gives '50', but '...?flag=50&x=1' gives
                // '50&x=1', which matches nothing and shows the invalid-code view.
                String[] s = rawResult.split("flag=");
                StringBuilder flagLog = new StringBuilder();
                String typeFlag = flagLog.append("handleDecode: flag:").append(s[1]).toString();
                String flag = s[1];
                //    50 登录
                //    10 添加DAC
                //    20 添加分享设备
                int i;
                // Maps the flag string to a branch index by String.hashCode, then confirms with
                // equals: '1' (hash 49) gives 3, '2' (50) gives 4, '10' (1567) gives 5, '20'
                // (1598) gives 1, '30' (1629) gives 2, '50' (1691) gives 0. A hash hit whose text
                // differs, and any unknown hash, gives -1. Case 49 falls through into default when
                // the text is not '1'; where default sits does not change matching.
                switch (flag.hashCode()) {
                    case 49:
                        if (flag.equals("1")) {
                            i = 3;
                            break;
                        }

                    default:
                        i = -1;
                        break;
                    case 50:
                        if (flag.equals("2")) {
                            i = 4;
                            break;
                        }

                        i = -1;
                        break;
                    case 1567:
                        if (flag.equals("10")) {
                            i = 5;
                            break;
                        }

                        i = -1;
                        break;
                    case 1598:
                        if (flag.equals("20")) {
                            i = 1;
                            break;
                        }

                        i = -1;
                        break;
                    case 1629:
                        if (flag.equals("30")) {
                            i = 2;
                            break;
                        }

                        i = -1;
                        break;
                    case 1691:
                        if (flag.equals("50")) {
                            i = 0;
                            break;
                        }

                        i = -1;
                }

                switch (i) {
                    case 0:
                        dismissDialog();
                        // Flag 50: the login key is the text between auth= and the next &, so
                        // '...?auth=k1&flag=50' gives 'k1'. It is passed to QRLoginActivity and
                        // this screen finishes.
                        String loginkey = rawResult.substring(rawResult.indexOf("auth=") + 5).split("&")[0];
                        Intent intent = new Intent(CaptureOneActivity.this, QRLoginActivity.class);
                        intent.putExtra("qr_login_url", loginkey);
                        startActivity(intent);
                        finish();
                        break;
                    case 1:
                        if (rawResult.contains("?flag=20")) {
                            qr = rawResult.replace("?flag=20", "");
                        } else if (rawResult.contains("&flag=20")) {
                            qr = rawResult.replace("&flag=20", "");
                        }

                        // A getNetworkType result of -1 is treated as offline; a toast shows and
                        // the progress dialog is closed.
                        if (NetworkUtil.getNetworkType(this) == -1) {
                            showToast(getString(R.string.warnning_request_failed));
                            dismissDialog();
                            break;
                        } else {
                            Uri originalUri = Uri.parse(qr);
                            Uri uri = originalUri;
                            if (originalUri != null) {
                                // Only http and https links are rewritten. They go to the app's
                                // web service (WebUrls, chosen by build flavour from the app's
                                // settings), and the original path is kept. Any other scheme is
                                // sent unchanged.
                                if (TextUtils.equals(originalUri.getScheme(), "http")
                                        || TextUtils.equals(originalUri.getScheme(), "https")) {
                                    Uri.Builder httpsBuilder = originalUri.buildUpon();
                                    Uri service = Uri.parse(WebUrls.getHttpsUrl());
                                    httpsBuilder.scheme(service.getScheme());
                                    httpsBuilder.encodedAuthority(service.getEncodedAuthority());

                                    httpsBuilder.path(originalUri.getPath());
                                    uri = httpsBuilder.build();
                                }
                            }

                            if (uri == null) {
                                this.showToast(this.getString(R.string.warnning_request_failed));
                                this.dismissDialog();
                            } else {
                                // Sends the link to shareToGroup asynchronously, with the current
                                // user's id in the request body.
                                RetrofitManager2.getInstance().getApiService().shareToGroup(uri.toString(), new ShareToGroupReq(ZJViewerSdk.getInstance().getUserInstance().getUserId())).enqueue(new Callback<ShareToGroupResp>() {
                                    @Override
                                    public void onFailure(Call<ShareToGroupResp> call, Throwable t) {
                                        // A transport failure only logs and closes the progress
                                        // dialog; no message is shown.
                                        ZJLog.d("shareToGroup", "t = " + t.getMessage());
                                        CaptureOneActivity.this.dismissDialog();
                                    }

                                    @Override
                                    public void onResponse(Call<ShareToGroupResp> call, Response<ShareToGroupResp> response) {
                                        StringBuilder logBuilder = new StringBuilder();
                                        logBuilder.append("isSuccessful = ");
                                        logBuilder.append(response.isSuccessful());
                                        logBuilder.append("   code = ");
                                        ShareToGroupResp body = response.body();
                                        String success = logBuilder.append(body != null ? body.getCode() : "body null").toString();
                                        ZJLog.d("shareToGroup", success);
                                        // When the HTTP call is not successful, the progress
                                        // dialog is dismissed and the error dialog is shown.
                                        if (response.isSuccessful()) {
                                            ShareToGroupResp resp = response.body();
                                            // A successful response with no body closes the screen
                                            // without a message. A body code of 1000 is the only
                                            // accepted result; any other code shows the error
                                            // dialog.
                                            if (resp == null) {
                                                CaptureOneActivity.this.dismissDialog();
                                                CaptureOneActivity.this.finish();
                                            } else if (resp.getCode() == 1000) {
                                                (new Handler()).postDelayed(new Runnable() {
                                                    public void run() {

                                                        // Runs 3000 ms after the response: the success toast
                                                        // shows, result 9000 is set, the screen finishes and
                                                        // event 1066 is posted. The delay uses a new Handler
                                                        // rather than postHandler, so onPause does not
                                                        // remove it.
                                                        CaptureOneActivity.this.showToast(R.string.share_device_success_tips);
                                                        CaptureOneActivity.this.setResult(9000);
                                                        CaptureOneActivity.this.finish();
                                                        EventBus.getDefault().post(new EventMessage<>(1066));
                                                    }
                                                }, 3000L);
                                            } else {
                                                CaptureOneActivity.this.dismissDialog();
                                                CaptureOneActivity.this.showErrorDialog();
                                            }
                                        } else {
                                            CaptureOneActivity.this.dismissDialog();
                                            CaptureOneActivity.this.showErrorDialog();
                                        }

                                    }
                                });
                            }
                        }
                        break;
                    case 2:
                        // Flag 30 is handled only for the add-device and share-device types. With
                        // a network, the whole scanned text, flag included, goes to
                        // HumanOwnerChangeActivity and this screen stays open.
                        if (this.mQrCodeType == QRCODE_TYPE_ADD_DEVICE || this.mQrCodeType == QRCODE_TYPE_SHARE_DEVICE) {
                            this.dismissDialog();
                            if (NetworkUtil.getNetworkType(this) == -1) {
                                this.showToast(this.getString(R.string.warnning_request_failed));
                            } else {
                                Intent intent_hoc = new Intent(CaptureOneActivity.this, HumanOwnerChangeActivity.class);
                                intent_hoc.putExtra("qr_human_owner_change_url", rawResult);
                                startActivity(intent_hoc);
                            }
                        } else {
                            this.showInvalidCodeView();
                        }
                        break;
                    case 3:
                        // Flag 1 opens the AP direct reset screen for the add-device and
                        // share-device types; for any other type the code is invalid.
                        if (this.mQrCodeType == QRCODE_TYPE_ADD_DEVICE || this.mQrCodeType == QRCODE_TYPE_SHARE_DEVICE) {
                            this.dismissDialog();
                            startActivity(new Intent(CaptureOneActivity.this, ApDirectResetActivity.class));
                        } else {
                            this.showInvalidCodeView();
                        }
                        break;
                    case 4:
                        // Flag 2 starts Wi-Fi QR setup as wifi_device in qr_add_device_type mode
                        // with qr_setwifi false, under the same type rule as flags 1 and 30.
                        if (this.mQrCodeType == QRCODE_TYPE_ADD_DEVICE || this.mQrCodeType == QRCODE_TYPE_SHARE_DEVICE) {
                            Intent intent_zhineng = new Intent(CaptureOneActivity.this, QRAddMainActivity.class);
                            intent_zhineng.putExtra("qr_setwifi", false);
                            intent_zhineng.putExtra("device_type", "wifi_device");
                            intent_zhineng.putExtra("add_device_type", "qr_add_device_type");
                            intent_zhineng.putExtra("scan_frequency", true);
                            this.dismissDialog();
                            startActivity(intent_zhineng);
                        } else {
                            this.showInvalidCodeView();
                        }
                        break;
                    case 5:
                        // Flag 10 is a sensor code, valid only when this screen was opened to add
                        // a DAC. dacid and dactype are hex up to the next &, so
                        // '...dacid=1A&dactype=3&flag=10' gives id 26 and type 3. Both go to
                        // addDAC together with the hub id from the intent.
                        if (this.mQrCodeType == QRCODE_TYPE_ADD_DAC) {
                            int iotTypeIndex = rawResult.indexOf("dacid=");
                            long iotIdval = Long.parseLong(rawResult.substring(iotTypeIndex + 6).split("&")[0], 16);
                            int IotType_index = rawResult.indexOf("dactype=");
                            int IotType = Integer.parseInt(rawResult.substring(IotType_index + 8)
                                    .split("&")[0], 16);
                            StringBuilder dacLog = new StringBuilder();
                            dacLog.append("handleDecode IoTId:").append(iotIdval).append(",").append("IoTType:").append(IotType);
                            dacLog.toString();
                            this.addDAC(this.deviceId, IotType, iotIdval);
                        } else {
                            this.showInvalidCodeView();
                        }
                        break;
                    // Index -1, from an unknown or unmatched flag, shows the invalid-code view.
                    default:
                        this.showInvalidCodeView();
                }
            } else {
                // Codes without flag= fall into three groups. f=40 and f=41 carry full setup data
                // and are handled in the final else. f=42 carries a device id and platform. A bare
                // sensor code is accepted only when adding a DAC.
                if (!rawResult.contains("f=40") && !rawResult.contains("f=41")) {
                    if (rawResult.contains("f=42")) {
                        // f=42: each &-separated item gives the text after its first =; d= sets
                        // the platform and s= the device id. Both must be present, and the id goes
                        // straight to the group add without a license lookup, so 'f=42&d=1&s=X9'
                        // adds device X9 with platform 1.
                        String[] arry = rawResult.split("&");
                        String deviceSn = "";
                        int devicePlatform = -1;
                        int length = arry.length;

                        for (int index = 0; index < length; ++index) {
                            String item = arry[index];
                            String substring1 = item.substring(item.indexOf("=") + 1);
                            if (item.contains("d=")) {
                                devicePlatform = Integer.parseInt(substring1);
                            }

                            if (item.contains("s=")) {
                                deviceSn = substring1;
                            }
                        }

                        if (!TextUtils.isEmpty(deviceSn) && devicePlatform != -1) {
                            this.addDeviceByDeviceId(deviceSn, devicePlatform);
                        } else {
                            this.showInvalidCodeView();
                        }
                    } else if (this.mQrCodeType == QRCODE_TYPE_ADD_DAC && rawResult.contains("type=") && rawResult.contains("id=")) {
                        int typeIndex = rawResult.indexOf("type=");
                        int IoTType = Integer.parseInt(rawResult.substring(typeIndex + 5).split(";")[0], 16);
                        int IoTId_index = rawResult.indexOf("id=");
                        long IoTId = Long.parseLong(rawResult.substring(IoTId_index + 4).split("\"")[0], 16);
                        StringBuilder dacLog = new StringBuilder();
                        dacLog.append("handleDecode IoTType:").append(IoTType).append(",").append("IoTId:").append(IoTId);
                        dacLog.toString();
                        this.addDAC(this.deviceId, IoTType, IoTId);
                    } else {
                        this.showInvalidCodeView();
                    }
                } else {
                    // f=40/41: items are split on & and each value is the text after its first =.
                    // The keys are d platform, u add type, w wifi ability bits, s serial or
                    // license, p AP SSID prefix and b network mode; missing numeric keys stay -1,
                    // except b, which stays 0. For example 'f=40&d=3&u=8&s=AB12&b=1' gives
                    // platform 3, add type 8, serial AB12 and network mode 1.
                    String[] arry = rawResult.split("&");
                    int devicePlatform = -1;
                    int addType = -1;
                    String apSsidPrefix = "";
                    int netMode = 0;
                    String deviceSn = "";
                    int wifiAbilitys = -1;
                    int length = arry.length;

                    for (int index = 0; index < length; ++index) {
                        String arr = arry[index];
                        String substring = arr.substring(arr.indexOf("=") + 1);
                        if (arr.contains("d=")) {
                            devicePlatform = Integer.parseInt(substring);
                        }

                        if (arr.contains("u=")) {
                            addType = Integer.parseInt(substring);
                        }

                        if (arr.contains("w=")) {
                            wifiAbilitys = Integer.parseInt(substring);
                        }

                        if (arr.contains("s=")) {
                            deviceSn = substring;
                        }

                        if (arr.contains("p=")) {
                            apSsidPrefix = substring;
                        }

                        if (arr.contains("b=")) {
                            netMode = Integer.parseInt(substring);
                        }
                    }

                    // Each QRAddMainActivity start in this part uses this intent, carrying the
                    // network mode and scan_frequency; the bluetooth branch builds its own intent
                    // without them.
                    Intent intent_zhineng = new Intent(CaptureOneActivity.this, QRAddMainActivity.class);
                    intent_zhineng.putExtra(IntentKeys.intentConfigNetworkType, netMode);
                    intent_zhineng.putExtra("scan_frequency", true);

                    // An explicit add type takes priority, except on the gateway platform, which
                    // skips to the wifi-ability checks. After the add-type branches, dismissDialog
                    // runs unless a branch returned early.
                    if (addType != -1 && devicePlatform != IOT_GATEWAY) {
                        // AP setup: platforms 1 and 6 are set up as camera_device, and platforms 2
                        // and 3 as smart_doorbell in AP direct mode. Any other platform not
                        // rejected below starts setup with no device_type extra.
                        if (addType == this.AP_ADD_TYPE) {
                            intent_zhineng.putExtra("add_device_type", "ap_net_config_mode");
                            if (devicePlatform != LOW_POWER_DEVICE && devicePlatform != GENERAL_EQUIPMENT) {
                                if (devicePlatform != DOORBELL_SPLIT && devicePlatform != DOORBELL_SINGLE) {
                                    // For NVR, AIBOX, NAS or gateway platforms the invalid-code
                                    // view is shown and QRAddMainActivity is not started.
                                    if (devicePlatform == NVR || devicePlatform == this.AIBOX || devicePlatform == this.NAS || devicePlatform == IOT_GATEWAY) {
                                        this.showInvalidCodeView();
                                        return;
                                    }
                                } else {
                                    intent_zhineng.putExtra("device_type", "smart_doorbell");
                                    intent_zhineng.putExtra("add_device_type", "ap_direct_connection_mode");
                                    intent_zhineng.putExtra("device_type", "smart_doorbell");
                                    intent_zhineng.putExtra("ap_connect_mode", true);
                                }
                            } else {
                                intent_zhineng.putExtra("device_type", "camera_device");
                            }

                            // The AP name is the prefix plus '-AP' plus the serial, or 'Care-AP'
                            // plus the serial when p= is empty: p=Cam with s=X1 gives Cam-APX1,
                            // and no p gives Care-APX1.
                            String apSsid = TextUtils.isEmpty(apSsidPrefix) ? "Care-AP" + deviceSn : apSsidPrefix + "-AP" + deviceSn;
                            intent_zhineng.putExtra("intent_apssid", apSsid);
                            startActivity(intent_zhineng);
                        } else if (addType == this.qrCodeAddDevice) {
                            intent_zhineng.putExtra("add_device_type", "qr_add_device_type");
                            intent_zhineng.putExtra("deviceId", "");
                            intent_zhineng.putExtra("scan_support_4G", netMode == DEVICE_4G);
                            if (devicePlatform != LOW_POWER_DEVICE && devicePlatform != GENERAL_EQUIPMENT) {
                                if (devicePlatform != DOORBELL_SPLIT && devicePlatform != DOORBELL_SINGLE) {
                                    // Same platform rejection as in the AP branch.
                                    if (devicePlatform == NVR || devicePlatform == this.AIBOX || devicePlatform == this.NAS || devicePlatform == IOT_GATEWAY) {
                                        this.showInvalidCodeView();
                                        return;
                                    }
                                } else {
                                    intent_zhineng.putExtra("device_type", "picture_doorbell");
                                }

                            } else {
                                intent_zhineng.putExtra("device_type", "camera_device");
                            }

                            startActivity(intent_zhineng);

                        } else if (addType == this.areaNetworkAddDevice) {
                            this.addDevice(deviceSn, devicePlatform);
                        } else if (addType == this.licenseAddDevice) {
                            this.addDevice(deviceSn, devicePlatform);
                        } else {
                            this.showInvalidCodeView();
                        }

                        this.dismissDialog();
                    } else if (wifiAbilitys != -1 && (wifiAbilitys & 1) == 1) {
                        intent_zhineng.putExtra("add_device_type", "ap_net_config_mode");
                        if (1 == devicePlatform) {
                            intent_zhineng.putExtra("device_type", "camera_device");
                        } else if (3 == devicePlatform) {
                            intent_zhineng.putExtra("device_type", "picture_doorbell");
                        }

                        String apSsid = TextUtils.isEmpty(apSsidPrefix) ? "Care-AP" + deviceSn : apSsidPrefix + "-AP" + deviceSn;
                        intent_zhineng.putExtra("intent_apssid", apSsid);
                        startActivity(intent_zhineng);
                        this.dismissDialog();
                    } else if (wifiAbilitys != -1 && (wifiAbilitys & 64) == 64) {
                        Intent bondCameraIntent = new Intent(CaptureOneActivity.this, QRAddMainActivity.class);
                        bondCameraIntent.putExtra("add_device_type", "bluetooth_hand_add_mode");
                        bondCameraIntent.putExtra("device_type", "bluetooth_device");
                        startActivity(bondCameraIntent);
                        this.dismissDialog();
                    } else if (wifiAbilitys != -1 && (wifiAbilitys & 32) == 32) {
                        this.addDevice(deviceSn, devicePlatform);
                    } else {
                        this.addDevice(deviceSn, devicePlatform);
                    }
                }
            }
        } catch (Exception e) {
            // Parse errors such as NumberFormatException or an index out of range land here. The
            // exception text is logged and the invalid-code view is shown, which also closes the
            // progress dialog.
            StringBuilder errorText = new StringBuilder();
            ZJLog.i(TAG, "scan QR code exceotion: " + errorText.append(e).toString());
            this.showInvalidCodeView();
        }


    }

    /**
     * Resolves a license (the s= value, trimmed) to a device id through the SDK, then hands off to
     * the group add. A device already bound to this account, one bound to another account, or an
     * error each ends in a dialog instead. When offline, it returns after checkNetConnected has
     * shown its alert.
     */
    private void addDevice(String deviceId, int deviceType) {
        if (!checkNetConnected()) {
            return;
        }
        String licenseId = deviceId.trim();
        ZJViewerSdk.getInstance().getUserInstance().getDeviceIdByLicense(licenseId, new IGetDidByLicenseCallback() {
            public void onSuccess(String deviceId) {

                CaptureOneActivity.this._obtainGroupIdToAddDevice(deviceId, deviceType);

            }

            public void isBinding() {
                CaptureOneActivity.this.addFail(CaptureOneActivity.this.getString(R.string.add_already_listed));
            }

            // The owning account's name is shown, with a way to read more details.
            public void isBindOtherOwner(final String ownerAccount) {
                CaptureOneActivity.this.addedAnotherAccount(ownerAccount);
            }

            public void onError(int errorCode) {
                ZJLog.d("captureAddDevice3", "errorCode = " + errorCode);
                CaptureOneActivity.this.addFail(CaptureOneActivity.this.getString(R.string.capture_invalid_code_message));
            }
        });
    }

    /**
     * Same as addDevice, but for codes that already carry the device id, so no license lookup is
     * made.
     */
    private void addDeviceByDeviceId(String deviceId, int deviceType) {
        if (!checkNetConnected()) {
            return;
        }
        _obtainGroupIdToAddDevice(deviceId, deviceType);
    }

    /**
     * Adds to the default group from DeviceConfigCache. When there is none, a group with an empty
     * name is created first and the add continues in its success callback. An empty device id
     * fails at once with the invalid-code message.
     */
    private void _obtainGroupIdToAddDevice(String deviceId, int deviceType) {
        if (TextUtils.isEmpty(deviceId)) {
            ZJLog.d("captureAddDevice2", "deviceId = " + deviceId);
            addFail(getString(R.string.capture_invalid_code_message));
        } else {
            String defaultGroupId = DeviceConfigCache.getInstance().findDefaultGroupId();
            if (TextUtils.isEmpty(defaultGroupId)) {
                ZJViewerSdk.getInstance().getGroupManagerInstance().createGroup("", null, new ICreateGroupCallback() {
                    public void onError(int errorCode) {
                        ZJLog.d("captureAddDevice1", "errorCode = " + errorCode);
                        CaptureOneActivity.this.addFail(CaptureOneActivity.this.getString(R.string.add_failed_tips));
                    }

                    public void onSuccess(String groupId, String groupName) {
                        CaptureOneActivity.this._addDevice(deviceId, groupId, deviceType);
                    }
                });
            } else {
                this._addDevice(deviceId, defaultGroupId, deviceType);
            }

        }
    }

    private void _addDevice(String deviceId, String groupId, final int deviceType) {
        // Adds the device to the given group. On success, unless the screen is already finishing,
        // the cached entry for this id is dropped, event 1022 is posted and the naming screen
        // opens. Gateway types are also recorded in shared preferences under device_type_ plus the
        // id and flagged as gateway_device for naming. Result 9000 is set and this screen
        // finishes.
        ZJViewerSdk.getInstance().newGroupInstance(groupId).addDevice(deviceId, new IResultCallback() {
            public void onSuccess() {
                if (!CaptureOneActivity.this.isFinishing()) {
                    DeviceManager.getInstance().removeDeviceCache(deviceId);
                    CaptureOneActivity.this.dismissDialog();
                    ZJLog.i(TAG, "add device success");
                    EventBus.getDefault().post(new EventMessage<>(1022));
                    if (DeviceTypeEnum.GATEWAY.intValue() == deviceType) {
                        EasySpHelper.getInstance(CaptureOneActivity.this).putString("device_type_" + deviceId, SpConstants.GATEWAY_TYPE);
                        Intent intent_nvr = new Intent(CaptureOneActivity.this, DeviceAdditionNamingActivity.class);
                        intent_nvr.putExtra("deviceId", deviceId);
                        intent_nvr.putExtra("intent_is_add_device", true);
                        intent_nvr.putExtra("device_type", "gateway_device");
                        startActivity(intent_nvr);
                    } else {
                        Intent intent_nvr = new Intent(CaptureOneActivity.this, DeviceAdditionNamingActivity.class);
                        intent_nvr.putExtra("deviceId", deviceId);
                        intent_nvr.putExtra("intent_is_add_device", true);
                        startActivity(intent_nvr);
                    }
                    CaptureOneActivity.this.showToast(R.string.add_success_tips);
                    CaptureOneActivity.this.setResult(9000);
                    CaptureOneActivity.this.finish();
                }
            }

            public void onError(int errorCode) {
                ZJLog.d("captureAddDevice", "errorCode = " + errorCode);
                // DEVICE_IS_IN_GROUP: the local camera list is searched for a device with this id
                // that the user owns, to tell a device already on this account from one owned
                // elsewhere. The four messages come from owned-or-not crossed with gateway-or-not;
                // other errors get the generic failure message.
                if (errorCode == ErrorEnum.DEVICE_IS_IN_GROUP.intValue()) {
                    List<Device> nvrDevices = ZJViewerSdk.getInstance().getGroupManagerInstance().getDeviceListEntity().getCameraDeviceList(CaptureOneActivity.this);
                    boolean flag = false;

                    Device device;
                    if (nvrDevices != null && nvrDevices.size() > 0) {
                        Iterator<Device> iterator = nvrDevices.iterator();

                        while (iterator.hasNext()) {
                            device = iterator.next();
                            if (device.isOwner() && device.getDeviceId().equals(deviceId)) {
                                flag = true;
                                break;
                            }
                        }
                    }

                    if (!flag) {
                        if (deviceType == DeviceTypeEnum.GATEWAY.intValue()) {
                            CaptureOneActivity.this.addFail(CaptureOneActivity.this.getString(R.string.add_remove_original_proceed));
                        } else {
                            CaptureOneActivity.this.addFail(String.format(CaptureOneActivity.this.getString(R.string.account_prompt_tips_pro), CaptureOneActivity.this.getString(R.string.app_name_pro)));
                        }
                    } else if (deviceType == DeviceTypeEnum.GATEWAY.intValue()) {
                        CaptureOneActivity.this.addFail(CaptureOneActivity.this.getString(R.string.add_already_listed));
                    } else {
                        CaptureOneActivity.this.addFail(CaptureOneActivity.this.getString(R.string.add_device_failed_already_added_tips));
                    }

                } else {
                    CaptureOneActivity.this.addFail(CaptureOneActivity.this.getString(R.string.add_failed_tips));
                }
            }
        });
    }

    /**
     * Returns whether a network is active. When none is, it also shows an alert with a single
     * button that opens Wi-Fi settings and finishes this screen; callers return on false.
     */
    private boolean checkNetConnected() {
        boolean isNetworkActive = NetworkUtil.isNetworkActive(this);
        if (!isNetworkActive) {
            DialogHelper dialogHelper = DialogHelper.getInstance();
            dialogHelper.showDefaultLayout(this, new DialogActionListener() {
                @Override
                public void onPositive() {
                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onNegative() {

                }
            });
            dialogHelper.setTitleText(getString(R.string.alert_title));
            dialogHelper.setContentText(getString(R.string.root_controller_network_error_label));
            dialogHelper.setLeftButtonVisible(false);
            dialogHelper.setRightButtonText(getString(R.string.ok_btn));
            dialogHelper.setRightButtonColor(R.color.theme_color);
        }
        return isNetworkActive;
    }

    /**
     * Shown when the license is bound to another owner; the text combines the owner prompt with
     * the account name. The positive action opens the learn-more screen with the account, passed
     * both to a static setter and as an extra. The negative action resumes scanning and closes the
     * dialog.
     */
    private void addedAnotherAccount(final String accountName) {
        dismissDialog();
        mDialog = DialogHelper.getInstance();
        mDialog.showDefaultLayout(this, new DialogActionListener() {
            @Override
            public void onPositive() {
                AddDeviceLearnMoreActivity.setOtherAccount(accountName);
                Intent intent = new Intent(CaptureOneActivity.this, AddDeviceLearnMoreActivity.class);
                intent.putExtra("intent_user_account", accountName);
                intent.putExtra("device_type", "gateway_device");
                startActivity(intent);
            }

            @Override
            public void onNegative() {
                if (barcodeView != null) {
                    barcodeView.resume();
                }
                mDialog.dismiss();
            }
        });

        String promptText = String.format(getString(R.string.account_prompt_tips_pro), getString(R.string.app_name_pro));
        String accountText = String.format(getString(R.string.account_prompt_num), accountName);
        mDialog.setContentText(promptText + "\n" + accountText);
        mDialog.setLeftButtonText(getString(R.string.ok_btn));
        mDialog.setRightButtonText(getString(R.string.understanding_details));
        mDialog.setRightButtonColor(R.color.theme_color);
        mDialog.setLeftButtonColor(R.color.theme_color);
        mDialog.setTitleText(getString(R.string.alert_title));
    }

    /**
     * Common failure exit: it closes the progress dialog and skips the alert if the screen is
     * finishing. Otherwise it shows a confirm dialog whose confirm button resumes the scanner.
     */
    private void addFail(String errStr) {
        dismissDialog();
        if (isFinishing()) {
            return;
        }
        ConfirmDialogHelper.getInstance().showConfirmDialogOnUiThread(this, R.string.alert_title, errStr, () -> {
            if (barcodeView != null) {
                barcodeView.resume();
            }
        });

    }

    /**
     * Sensor-add failure alert; unlike addFail it neither dismisses the progress dialog nor checks
     * isFinishing, and its callers in addDAC dismiss first.
     */
    private void openAddDACFailDialog(int resId) {
        ConfirmDialogHelper.getInstance().showConfirmDialogOnUiThread(this, R.string.alert_title, getString(resId), new ConfirmCallback() {
            @Override
            public void onConfirm() {
                if (barcodeView != null) {
                    barcodeView.resume();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        if (message.getCode() == 1063) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onsetDACEvent(EventMessage msg) {
        if (msg.getCode() == 1008) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        if (null != postHandler) {
            // Clears pending album-decode callbacks, then stops the inactivity timer, releases the
            // beep manager and pauses the camera before the superclass call.
            postHandler.removeCallbacksAndMessages(null);
        }
        inactivityTimer.cancel();
        beepManager.close();
        barcodeView.pause();
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each time the screen becomes visible, any connection held by ConnectWifiManager is
        // dropped and the scanner callback is set again before onResume.
        StatusBarUtil.with(this).apply();
        ConnectWifiManager.Companion.getInstances().disconnect();
        initBarcodeScanner();
    }

    private void initBarcodeScanner() {
        BarcodeCallback callback = new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult result) {
                // Pausing first stops further decode callbacks while codeStr and its dialogs
                // handle this code; the dialog buttons call resume to scan again.
                barcodeView.pause();
                String scannedCode = result.getText();

                codeStr(scannedCode);
            }
        };

        barcodeView.decodeContinuous(callback);
        barcodeView.resume();
    }


    public void drawViewfinder() {
        // Clears any result bitmap drawn on the viewfinder.
        viewfinderView.clearResultBitmap();
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    private void onSelectImageActivity() {
        // Registers the album picker result handler. A picked image's URI goes to ImageDecodeTask,
        // whose run() is called directly here. A decoded result reaches handleDecode 1000 ms later
        // through postHandler, and a failure shows the invalid-code view. Cancelled picks and
        // results without a URI do nothing.
        captureOneActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            if (data != null) {
                                Uri uri = data.getData();
                                if (uri != null) {
                                    ImageDecodeTask imageDecodeTask = new ImageDecodeTask(uri, new DecodeCallback() {
                                        private void handleResult(Result result) {
                                            handleDecode(result);
                                        }

                                        @Override
                                        public void onDecodeSuccess(Result result) {
                                            postHandler.postDelayed(() -> handleResult(result), 1000);
                                        }

                                        @Override
                                        public void onDecodeFailed() {
                                            showInvalidCodeView();
                                        }
                                    });
                                    imageDecodeTask.run();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * READ_MEDIA_IMAGES is requested on Android 13 and later, READ_EXTERNAL_STORAGE before that.
     */
    private String[] getReadPermissions() {
        List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        return permissions.toArray(new String[0]);
    }

    /**
     * Invalid-code exit: it closes the progress dialog and, unless the screen is finishing, shows
     * a bottom sheet. Manual add resumes the scanner, opens device-type selection and finishes
     * this screen; cancel only resumes scanning.
     */
    private void showInvalidCodeView() {
        dismissDialog();
        if (isFinishing()) {
            return;
        }
        View _view = LayoutInflater.from(this).inflate(R.layout.capture_bootom_dialog_layout, null, false);

        BottomDialogView dialog = new BottomDialogView(this, _view);
        Button manuallyAdd = (Button) _view.findViewById(R.id.manually_add);
        Button cancel_btn = (Button) _view.findViewById(R.id.cancel_btn);
        manuallyAdd.setOnClickListener(v -> {
            if (barcodeView != null) {
                barcodeView.resume();
            }
            dialog.dismiss();
            startActivity(new Intent(this, AddSelectDeviceTypeActivity1.class));
            finish();
        });
        cancel_btn.setOnClickListener(v -> {
            if (barcodeView != null) {
                barcodeView.resume();
            }
            dialog.dismiss();
        });
        dialog.show();
    }
}
