/*
 * Older network info screen that shows either wired or Wi-Fi details, without a cellular case and
 * without the wake step NetWorkInfoActivity uses. onCreate sets the old layout, binds views in
 * initView and then calls getNetWorkInfo. That method shows a progress dialog, reads the device id
 * and queries the SDK with an anonymous callback. The callback closes the dialog and toggles the
 * wired or Wi-Fi rows together with their divider lines. The view fields are also bound by
 * NetWorkInfoOldActivity_.onViewChanged.
 */
package com.torrelia.care.viewer.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.NetworkBean;
import com.evlevio.smarthome.viewer.callback.ICurNetWorkCallback;
import com.evlevio.smarthome.viewer.constant.NetWorkTypeEnum;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.BaseActivity;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import util.holder.PageTrack;

/**
 * @类  描  述： 网络信息 旧版本的代码
 */
@PageTrack
@EActivity
public class NetWorkInfoOldActivity extends BaseActivity {
    /**
     * Assigned inside getNetWorkInfo rather than directly in onCreate.
     */
    private String mDeviceId;

    /**
     * These fields are filled both by NetWorkInfoOldActivity_.onViewChanged and by initView, using
     * the same ids.
     */
    @ViewById
    TextView wifi_ssid_tv;
    @ViewById
    RelativeLayout wifi_signal_rl;
    @ViewById
    TextView wifi_signal_tv;
    @ViewById
    TextView ip_address_tv; //设备IP
    @ViewById
    TextView mac_address_tv;//mac地址
    @ViewById
    RelativeLayout wired_rl;
    @ViewById
    RelativeLayout wifi_ssid_rl;
    @ViewById
    TextView network_type_tv;
    @ViewById
    ImageView wired_line;
    @ViewById
    ImageView wifi_ssid_line;
    @ViewById
    ImageView wifi_signal_line;


    /**
     * Must run after the views are bound, because the callback writes straight to the fields.
     */
    private void getNetWorkInfo() {
        progressDialogs();
        mDeviceId = getIntent().getStringExtra("deviceId");
        ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getCurNetworkInfo(new ICurNetWorkCallback() {
            @Override
            public void onError(int errorCode) {
                // The error gets logged, the progress dialog is closed and the user is told.
                ZJLog.i(TAG, "onGetNetworkInfo Error ErrorCode = " + errorCode);
                dismissDialog();
                showToast(R.string.warnning_request_failed);
            }

            @Override
            public void onSuccess(NetworkBean bean) {
                // Calls intValue on the net type, so a bean with no type would fail here before
                // the dialog is dismissed.
                ZJLog.i(TAG, "onGetNetworkInfo connType:" + bean.getNetType().intValue() + ",ssid:" + bean.getWifiSSID() + ",signalIntensity:" + bean.getSignalStrength() + ",deviceIp:" + bean.getIpAddress() + ",deviceMacAddr:" + bean.getMacAddress());
                dismissDialog();
                // Each row is toggled together with its divider line; a type other than WIRED or
                // WIFI only dismisses the dialog and leaves the layout unchanged.
                if (bean.getNetType() == NetWorkTypeEnum.WIRED) {
                    wired_rl.setVisibility(View.VISIBLE);
                    wifi_ssid_rl.setVisibility(View.GONE);
                    wifi_signal_rl.setVisibility(View.GONE);
                    wired_line.setVisibility(View.VISIBLE);
                    wifi_ssid_line.setVisibility(View.GONE);
                    wifi_signal_line.setVisibility(View.GONE);
                    network_type_tv.setText(R.string.network_wired_label);
                    // Address and MAC are set as given, with no empty or unknown handling.
                    ip_address_tv.setText(bean.getIpAddress());
                    mac_address_tv.setText(bean.getMacAddress());
                } else if (bean.getNetType() == NetWorkTypeEnum.WIFI) {

                    wired_rl.setVisibility(View.GONE);
                    wifi_ssid_rl.setVisibility(View.VISIBLE);
                    wifi_signal_rl.setVisibility(View.VISIBLE);
                    wired_line.setVisibility(View.GONE);
                    wifi_ssid_line.setVisibility(View.VISIBLE);
                    wifi_signal_line.setVisibility(View.VISIBLE);

                    wifi_ssid_tv.setText(bean.getWifiSSID());
                    // Shown raw with a percent sign, so a 0 strength appears as "0%".
                    wifi_signal_tv.setText(bean.getSignalStrength() + "%");
                    ip_address_tv.setText(bean.getIpAddress());
                    mac_address_tv.setText(bean.getMacAddress());
                }
            }
        });
    }

    private void initView() {
        wired_rl = findViewById(R.id.wired_rl);
        wifi_ssid_rl = findViewById(R.id.wifi_ssid_rl);
        network_type_tv = findViewById(R.id.network_type_tv);
        wifi_ssid_tv = findViewById(R.id.wifi_ssid_tv);
        wifi_signal_tv = findViewById(R.id.wifi_signal_tv);
        ip_address_tv = findViewById(R.id.ip_address_tv);
        mac_address_tv = findViewById(R.id.mac_address_tv);
        wifi_signal_rl = findViewById(R.id.wifi_signal_rl);
        wired_line = findViewById(R.id.wired_line);
        wifi_ssid_line = findViewById(R.id.wifi_ssid_line);
        wifi_signal_line = findViewById(R.id.wifi_signal_line);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(false, R.layout.network_info_main_old);
        setTitleContent(R.string.network_setting_label);
        // initView runs before getNetWorkInfo so that the fields exist when the callback arrives.
        initView();
        getNetWorkInfo();

    }

    @Override
    public void appBackgroudFinish() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Only delegates; there is no request to cancel.
        super.onDestroy();
    }
}
