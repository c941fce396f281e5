/*
 * Shows a QR code that lets another user take ownership of one device, and leaves the screen once
 * that device disappears from the user's camera list. On create it reads groupId and deviceId from
 * the intent, registers a group-status listener and requests the code. The server reply supplies a
 * URL that is turned into a bitmap, displayed and saved as cover.png. Sharing reuses that saved
 * file, and regenerates it first when the last save did not succeed. When a group-status change
 * shows the device is no longer listed, changeSuccess removes it from the shared device list,
 * posts event 1040 and returns to the main screen.
 */
package com.torrelia.care.viewer.setting;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.Device;
import com.evlevio.smarthome.viewer.callback.IGroupStatusListener;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.torrelia.care.network.manager.RetrofitManager2;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.care.viewer.main.model.MainViewModel;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.manager.PageTracker;
import com.torrelia.framwork.network.bean.HumanOwnerReq;
import com.torrelia.framwork.network.bean.HumanOwnerResp;
import com.hm.base.utils.AppUtils;
import com.torrelia.framwork.utiles.StringUtils;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.constants2.WebUrls;
import util.holder.EventMessage;
import util.holder.PageTrack;

@PageTrack
public class DeviceOwnerActivity extends BaseActivity {
    private ImageView qrcode_iv;
    private TextView owner_change_tips;
    private Button refresh_qrcode_btn;
    /**
     * Both ids come from intent extras; deviceId must be non-null because the listener calls
     * equals on it.
     */
    private String groupId;
    private String deviceId;
    private RetrofitManager2 retrofitManager;
    private DeviceManager deviceManager;
    private String shareUrl;
    /**
     * True only after the last rendered code was saved as cover.png; showShare reads it to decide
     * whether to regenerate before sharing.
     */
    private boolean mIsSaveImageSuccess;
    /**
     * Called by the SDK on group changes; it scans the camera list for deviceId and treats a
     * missing device or an empty list as ownership having moved.
     */
    private IGroupStatusListener listner = new IGroupStatusListener() {
        @Override
        public void onGroupStatusChange() {
            PageTracker.showTip(DeviceOwnerActivity.this, "二维码展示");
            Object[] cameraDeviceListObj = ZJViewerSdk.getInstance().getGroupManagerInstance()
                    .getDeviceListEntity()
                    .getCameraDeviceList(DeviceOwnerActivity.this).toArray();
            boolean isContained = false;
            // Example: with cameras A and B and deviceId B, the loop stops at B and nothing
            // happens; with only A listed, changeSuccess runs.
            if (cameraDeviceListObj != null && cameraDeviceListObj.length != 0) {
                Object[] devices = cameraDeviceListObj;
                int count = cameraDeviceListObj.length;

                for (int index = 0; index < count; ++index) {
                    Device camera = (Device) devices[index];
                    if (deviceId.equals(camera.getDeviceId())) {
                        isContained = true;
                        break;
                    }
                }
                if (!isContained) {
                    DeviceOwnerActivity.this.changeSuccess();
                }
            } else {
                // An empty camera list also counts as the device being gone.
                changeSuccess();
            }
        }
    };

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.refresh_qrcode_btn) {
            // A null listener refreshes silently: no toast and no share follow the save.
            refreshQRCode(null);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(false,R.layout.activity_device_owner);
        setTitleContent(R.string.device_owner_qrcode_tips);
        groupId = this.getIntent().getStringExtra("groupId");
        deviceId = this.getIntent().getStringExtra("deviceId");
        retrofitManager = RetrofitManager2.getInstance();
        deviceManager = DeviceManager.getInstance();
        // Registered before the first request so a change during loading is still seen; onDestroy
        // unregisters this same instance.
        ZJViewerSdk.getInstance().registerGroupStatusListener(this.listner);
        initView();
        refreshQRCode(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZJViewerSdk.getInstance().unregisterGroupStatusListener(listner);
    }

    @Override
    public void appBackgroudFinish() {
        finish();
    }

    private void changeSuccess() {

        // The device is dropped from the shared camera store before the event is posted, so
        // listeners on event 1040 already see the list without it.
        // The list's lock is held as it is walked: a refresh refills it on another thread.
        synchronized (MainViewModel.Companion.getDevices()) {
            for (Device camera : MainViewModel.Companion.getDevices()
            ) {
                if (camera.getDeviceId().equals(deviceId)) {
                    MainViewModel.Companion.getDevices().remove(camera);
                    break;
                }
            }
        }
        EventMessage<String> eventMessage = new EventMessage<String>(1040, deviceId);
        EventBus.getDefault().post(eventMessage);
        // Returns to the main screen, then closes this one.
        backToMainActivity();
        finish();
    }

    private void initView() {
        qrcode_iv = (ImageView) findViewById(R.id.qrcode_iv);
        refresh_qrcode_btn = (Button) findViewById(R.id.refresh_qrcode_btn);
        refresh_qrcode_btn.setOnClickListener(this);
        owner_change_tips = (TextView) findViewById(R.id.owner_change_tips);
        owner_change_tips.setText(String.format(getString(R.string.device_owner_qrcode_desc_tips), getString(R.string.app_name_pro)));
    }

    /**
     * @param listener 保存成功之后的回调函数
     */
    private void refreshQRCode(final View.OnClickListener listener) {
        // The progress dialog is dismissed in both onResponse and onFailure.
        progressDialogs();
        HumanOwnerReq humanOwnerReq = new HumanOwnerReq();
        humanOwnerReq.setGid(groupId);
        humanOwnerReq.setDid(deviceId);
        humanOwnerReq.setUtoken(deviceManager.getUserToken());
        retrofitManager.getApiService().getHumanOwner(WebUrls.getTempGroupUrl(), humanOwnerReq).enqueue(new Callback<HumanOwnerResp>() {
            @Override
            public void onResponse(Call<HumanOwnerResp> call, Response<HumanOwnerResp> response) {
                dismissDialog();
                if (response.isSuccessful()) {
                    HumanOwnerResp resp = response.body();
                    // Only code "1000" counts as success; other codes show the server's
                    // description plus the code, while a missing body or an HTTP error shows a
                    // generic failure toast.
                    if (resp != null && resp.getCode().equals("1000")) {
                        List<HumanOwnerResp.DataBean> dataBeans = resp.getData();
                        for (HumanOwnerResp.DataBean dataBean : dataBeans) {
                            // Only entries with rel "self" are used; if several match, each is
                            // drawn and saved in turn and the last one stays.
                            if (dataBean.getRel().equals("self")) {
                                shareUrl = dataBean.getHttps();
                                // A URL with no query gets "?flag=30" appended; one that already
                                // has a query such as "a=1" gets "&flag=30", giving "a=1&flag=30".
                                if(shareUrl.contains("?"))
                                {
                                    shareUrl=shareUrl+"&flag=30";
                                }else
                                {
                                    shareUrl=shareUrl+"?flag=30";
                                }
                                // Error correction level H keeps the code scannable when part of
                                // it is covered; a null bitmap leaves the old image and the save
                                // flag untouched.
                                Bitmap bitmap = StringUtils.createQrBitmap(shareUrl, ErrorCorrectionLevel.H);
                                if (bitmap != null) {
                                    qrcode_iv.setImageBitmap(bitmap);
                                    // The flag is rewritten on every successful render, so a
                                    // failed save makes the next share regenerate the code.
                                    mIsSaveImageSuccess = StringUtils.saveBitmap(DeviceOwnerActivity.this, "cover.png", bitmap);
                                    // Toasts appear only in the share flow, where the listener is
                                    // non-null; the listener runs before the success toast is
                                    // shown.
                                    if (mIsSaveImageSuccess && listener != null) {
                                        listener.onClick(null);
                                        Toast.makeText(DeviceOwnerActivity.this, getString(R.string.warnning_save_successfully),
                                                Toast.LENGTH_SHORT).show();
                                    } else if (listener != null) {
                                        Toast.makeText(DeviceOwnerActivity.this, getString(R.string.save_faild),
                                                Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }

                        }

                    } else if (resp != null) {
                        showToast(resp.getDesc() + "ErrCode:" + resp.getCode());
                    } else {
                        showToast(R.string.qrcode_failure);
                    }
                } else {
                    showToast(R.string.qrcode_failure);
                }
            }

            @Override
            public void onFailure(Call<HumanOwnerResp> call, Throwable t) {
                showToast(R.string.qrcode_failure);
                dismissDialog();
            }
        });

    }

    /**
     * The title bar's right action starts sharing.
     */
    @Override
    public void rightClick(@NotNull View view) {
        showShare();

    }

    private void showShare() {
        // Without a saved image, sharing waits for a fresh request and starts from the save
        // callback.
        if (!mIsSaveImageSuccess) {
            refreshQRCode(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startShare();
                }
            });
        } else {
            startShare();
        }
    }

    private void startShare() {
        String filePath = StringUtils.getExternalFilePath("cover.png");
        File file = new File(filePath);
        // Sharing is skipped without a message when the file is missing or empty.
        if (file.exists() && file.length() > 0) {
            AppUtils.shareFile(this, filePath);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page timing pairs with onResume under the same page name.
        PageTracker.trackPageEnd("通过二维码邀请");
        PageTracker.recordPageEnd(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageTracker.trackPageBegin("通过二维码邀请");
        PageTracker.recordPageBegin(this);
    }
}
