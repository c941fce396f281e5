/*
 * Lets the user pick a white-light or night-vision behaviour for the device named by the
 * "deviceId" extra, and returns the choice as an int code under "light_interval" with result code
 * 1001. onCreate asks the SDK whether the device is old, loads the current code and creates the
 * matching timer manager before calling initView, which reads all of these, so that order must
 * stay. Old devices get a fixed list of rows; others get a MultiLightTimeView plus a custom period
 * dialog. Each row sends a request through InnerLampTimerManager or LedTimerManager, and only a
 * successful callback stores the code and finishes.
 */
package com.torrelia.care.viewer.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.CameraBean;
import com.evlevio.smarthome.viewer.bean.config.EnergyInfoBean;
import com.evlevio.smarthome.viewer.constant.EnergyModeEnum;
import com.evlevio.smarthome.viewer.constant.IRModeEnum;
import com.hm.base.BaseApplication;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.alibc.LedTimerManager;
import com.torrelia.care.viewer.alibc.InnerLampTimerManager;
import com.torrelia.care.viewer.alibc.MultiLightTimer;
import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.framwork.dataBase.MultilightTimeDataBase;
import com.torrelia.framwork.dialog.MultiLightTimeSelectDialog;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.manager.AppConfig;
import com.torrelia.framwork.utiles.DialogHelper;
import com.torrelia.framwork.utiles.ClickThrottle;
import com.torrelia.framwork.utiles.NetworkUtil;
import com.torrelia.framwork.view.MultiLightTimeView;
import com.torrelia.framwork.viewModle.MultiLightTimeViewModel;

import java.util.ArrayList;

import util.holder.PageTrack;
import ui.listener.MultiLightTimeSettingCallback;
import ui.listener.LedTimerCallback;

@PageTrack
public class MultiLightSettingActivityEx extends BaseActivity {
    private String mDeviceId;
    private ImageView light_open_1_iv, light_open_3_iv, light_open_6_iv, light_open_10_iv, light_auto_iv, light_ir_iv;
    /**
     * SDK handle that initView uses to read the camera info and the company id.
     */
    private IZJViewerDevice viewerDevice;
    private MultiLightTimeSelectDialog multiLightTimeSelectDialog;
    /**
     * Code of the current choice. showLightSetting maps 100, 101, 102 and 103 to the timed rows
     * for arguments 1, 3, 6 and 10, 104 to auto, 105 to infra-red and 108 to the custom period;
     * any other value ticks nothing.
     */
    private int lightInterval;

    private MultiLightTimeView new_multi_light_setting;
    private ImageView new_light_auto_iv, new_light_ir_iv, custom_time_period_iv;
    private TextView custom_time_period_content;
    private int isRequestNum = 0;
    private MultiLightTimer mWhiteLightTimePeriodMannage;
    private AppConfig mPropertiesManager;
    private DialogHelper mLoadingDialog;
    private MultiLightTimeViewModel mMultiLightViewModle;
    private ArrayList<MultilightTimeDataBase> mCurrentMultiLightTime;
    /**
     * Set once in onCreate from the SDK. It picks the panel shown, the image views bound in
     * initView and the timer manager every request goes through.
     */
    private boolean isOldDevice;
    /**
     * onCreate creates exactly one of these two managers, matching isOldDevice, so the other stays
     * null.
     */
    private LedTimerManager ledTimerManager;
    private InnerLampTimerManager oldLedTimerManager;

    private void initView() {
        View view = findViewById(R.id.old_multi_light_setting);
        new_multi_light_setting = findViewById(R.id.new_multi_light_setting);
        view.findViewById(R.id.view4).setOnClickListener(this);
        view.findViewById(R.id.view3).setOnClickListener(this);
        view.findViewById(R.id.view2).setOnClickListener(this);
        view.findViewById(R.id.view1).setOnClickListener(this);
        // Both panels sit in one layout and only one is shown. On new devices the view is also
        // bound to the device, and its saved result is routed to handleLightIntervalResult.
        if (isOldDevice) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
            new_multi_light_setting.bindDevice(this, mDeviceId);
            new_multi_light_setting.setVisibility(View.VISIBLE);
            new_multi_light_setting.setOnResultCallback(this::handleLightIntervalResult);
        }
        if (isOldDevice) {
            light_open_1_iv = findViewById(R.id.light_open_1_iv);
            light_open_3_iv = findViewById(R.id.light_open_3_iv);
            light_open_6_iv = findViewById(R.id.light_open_6_iv);
            light_open_10_iv = findViewById(R.id.light_open_10_iv);
            light_auto_iv = findViewById(R.id.light_auto_iv);
            light_ir_iv = findViewById(R.id.light_ir_iv);
        } else {
            // The dialog is built at most once, and only for new devices. showLightSetting treats
            // a non-null dialog with an open time as the custom period choice, which overrides
            // lightInterval.
            if (multiLightTimeSelectDialog == null) {
                multiLightTimeSelectDialog = new MultiLightTimeSelectDialog(this, mDeviceId);
                multiLightTimeSelectDialog.setMultiLightTimeSettingCallback(new MultiLightTimeSettingCallback() {
                    @Override
                    public void onTimeSelected(@NonNull String timeText) {
                        // Picking a custom period stores code 108, shows the chosen text and
                        // redraws the ticks. It then returns the result at once; no device request
                        // is sent from here.
                        lightInterval = 108;
                        custom_time_period_content.setText(timeText);
                        showLightSetting();
                        setSuccess();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

            String currentMultiLightTime = multiLightTimeSelectDialog.getCurrentString();
            custom_time_period_content = findViewById(R.id.custom_time_period_content);
            CameraBean cameraBean = viewerDevice.getCamInfo();
            String companyId = viewerDevice.getDeviceInfo().getCompanyId();
            // The custom period text is shown only when the camera's full-color mode is not 1 and
            // the company id equals this constant. Otherwise a fixed tips string takes its place.
            // An empty dialog string leaves the layout's own text unchanged.
            boolean isSetPeirodTime = cameraBean.getFullColorMode() != 1
                    && "0000213ed0cdb8bc".equals(companyId);
            if (isSetPeirodTime) {
                if (!TextUtils.isEmpty(currentMultiLightTime)) {
                    custom_time_period_content.setText(currentMultiLightTime);
                }
            } else {
                custom_time_period_content.setText(getString(R.string.full_color_night_tips));
            }
            View whiteLightTime = findViewById(R.id.white_light_on_time_group);
            if (!isSetPeirodTime) {
                // When no period can be set, the white-light on-time group is hidden. It stays
                // visible if the energy info is null or its current model is LONG_TELEGRAM_MODE.
                EnergyInfoBean energyInfoBean =
                        ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getEnergyInfo();
                if (energyInfoBean != null
                        && energyInfoBean.getCurModelId() != EnergyModeEnum.LONG_TELEGRAM_MODE.intValue()) {
                    whiteLightTime.setVisibility(View.GONE);
                }
            }
            mMultiLightViewModle = new MultiLightTimeViewModel(mDeviceId);
            // Policy list read by updateMultiLight. It stays null on old devices.
            mCurrentMultiLightTime = mMultiLightViewModle.buildTimePolicyList();
        }

        new_light_auto_iv = findViewById(R.id.new_light_auto_iv);
        custom_time_period_iv = findViewById(R.id.custom_time_period_iv);
        new_light_ir_iv = findViewById(R.id.new_light_ir_iv);
        // Must run after every image view has been looked up, because it sets images on them
        // directly.
        showLightSetting();
    }

    /**
     * Disables the title bar's right button and greys its text.
     */
    private void isMultiLightUpdate() {
        setRightBtnEnable(false);
        setRightTextColor(R.color.navigation_uncheck_color);
    }

    /**
     * Gate in front of each row action. It returns false with a toast when the network is not
     * connected or Wi-Fi is not active. It returns false silently when ClickThrottle counts the
     * click as too fast.
     */
    private boolean isNetWorkAndDoubleClick() {
        if (!NetworkUtil.isConnected() || !NetworkUtil.isWifiActive()) {
            Toast.makeText(getApplicationContext(),
                    getResources().getString(R.string.root_controller_network_error_label), Toast.LENGTH_SHORT).show();
            return false;
        } else if (ClickThrottle.isFastClick()) {
            return false;
        }
        return true;
    }

    private void handleLightIntervalResult(int lightInterval) {
        // Unlike setSuccess, this path does not dismiss the loading dialog. It stores the view's
        // code, sets the result and finishes.
        MultiLightSettingActivityEx.this.lightInterval = lightInterval;
        setResult();
        MultiLightSettingActivityEx.this.finish();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // option_layout is matched first and does nothing here, so it never reaches the row
        // handlers. The base class has already received the click.
        if (view.getId() == R.id.option_layout) {
        } else if (view.getId() == R.id.view1) {
            openLight1(view);
        } else if (view.getId() == R.id.view2) {
            openLight3(view);
        } else if (view.getId() == R.id.view3) {
            openLight6(view);
        } else if (view.getId() == R.id.view4) {
            openLight10(view);
        } else if (view.getId() == R.id.view5) {
            setLightAuto(view);
        } else if (view.getId() == R.id.view6) {
            setLightIR(view);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPropertiesManager = AppConfig.Companion.getInstance(this);
        if (mPropertiesManager.isNewMultiLightEnabled()) {
            mLoadingDialog = DialogHelper.getInstance();
        }
        mDeviceId = getIntent().getStringExtra("deviceId");
        viewerDevice = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId);
        isOldDevice = ZJViewerSdk.getInstance().getOldInstance().isOldDevice(mDeviceId);

        setContentView(false, R.layout.multi_light_setting_layout);
        setTitleContent(R.string.double_light_mode);

        mWhiteLightTimePeriodMannage = MultiLightTimer.create(BaseApplication.getInstance(), mDeviceId);
        // The current code comes from DeviceManager for old devices and from the per-device
        // MultiLightTimer otherwise.
        if (isOldDevice) {
            lightInterval = DeviceManager.getInstance().getWhiteLampMode(mDeviceId);
        } else {
            lightInterval = mWhiteLightTimePeriodMannage.getLightInterval(mDeviceId);
        }

        if (isOldDevice) {
            oldLedTimerManager = new InnerLampTimerManager(mDeviceId);
        } else {
            ledTimerManager = new LedTimerManager(mDeviceId);
        }

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets the result again from lightInterval and dismisses any loading dialog, then cancels
        // the tasks held by the MultiLightTimer.
        setSuccess();
        mWhiteLightTimePeriodMannage.cancelAllTasks();
    }

    public void openLight1(View view) {
        if (!isNetWorkAndDoubleClick()) {
            return;
        }
        // The progress dialog stays up until a callback arrives. Failure dismisses it and shows a
        // toast but keeps the page open. Success goes through setSuccess, which dismisses it,
        // returns code 100 and finishes.
        progressDialogs();
        LedTimerCallback callback = new LedTimerCallback() {
            @Override
            public void onFail() {
                dismissDialog();
                showToast(R.string.warnning_request_failed);
            }

            @Override
            public void onSuccess() {
                lightInterval = 100;
                setSuccess();
            }
        };
        // Old devices use the inner-lamp timer and others the white-lamp timer; both get the same
        // argument.
        if (isOldDevice) {
            oldLedTimerManager.startInnerLampTimer(1, callback);
        } else {
            ledTimerManager.startWhiteLampTimer(1, callback);
        }
    }

    /**
     * Same flow as openLight1, with argument 10 and code 103.
     */
    public void openLight10(View view) {
        if (!isNetWorkAndDoubleClick()) {
            return;
        }
        progressDialogs();
        LedTimerCallback callback = new LedTimerCallback() {
            @Override
            public void onFail() {
                dismissDialog();
                showToast(R.string.warnning_request_failed);
            }

            @Override
            public void onSuccess() {
                lightInterval = 103;
                setSuccess();
            }

        };
        if (isOldDevice) {
            oldLedTimerManager.startInnerLampTimer(10, callback);
        } else {
            ledTimerManager.startWhiteLampTimer(10, callback);
        }
    }

    /**
     * Same flow as openLight1, with argument 3 and code 101.
     */
    public void openLight3(View view) {
        if (!isNetWorkAndDoubleClick()) {
            return;
        }
        progressDialogs();
        LedTimerCallback callback = new LedTimerCallback() {
            @Override
            public void onFail() {
                dismissDialog();
                showToast(R.string.warnning_request_failed);
            }

            @Override
            public void onSuccess() {
                lightInterval = 101;
                setSuccess();
            }
        };
        if (isOldDevice) {
            oldLedTimerManager.startInnerLampTimer(3, callback);
        } else {
            ledTimerManager.startWhiteLampTimer(3, callback);
        }
    }

    /**
     * Same flow as openLight1, with argument 6 and code 102.
     */
    public void openLight6(View view) {
        if (!isNetWorkAndDoubleClick()) {
            return;
        }
        progressDialogs();
        LedTimerCallback callback = new LedTimerCallback() {
            @Override
            public void onFail() {
                dismissDialog();
                showToast(R.string.warnning_request_failed);
            }

            @Override
            public void onSuccess() {
                lightInterval = 102;
                setSuccess();
            }
        };
        if (isOldDevice) {
            oldLedTimerManager.startInnerLampTimer(6, callback);
        } else {
            ledTimerManager.startWhiteLampTimer(6, callback);
        }
    }

    @Override
    public void rightClick(@NonNull View view) {
        super.rightClick(view);
        // Saves the MultiLightTimeView. On new devices its result callback, set in initView, then
        // returns the code and finishes.
        if (new_multi_light_setting != null) {
            new_multi_light_setting.save();
        }
    }

    public void setLightAuto(View view) {
        if (!isNetWorkAndDoubleClick()) {
            return;
        }
        progressDialogs();
        setLightAuto();
    }

    /**
     * Switches the IR mode to AUTO instead of starting a timer. On success it stores code 104 and
     * returns it through setSuccess.
     */
    private void setLightAuto() {
        LedTimerCallback callback = new LedTimerCallback() {
            @Override
            public void onFail() {
                dismissDialog();
                showToast(R.string.warnning_request_failed);
            }

            @Override
            public void onSuccess() {
                lightInterval = 104;
                dismissDialog();
                setSuccess();
            }
        };
        if (isOldDevice) {
            oldLedTimerManager.switchIrMode(IRModeEnum.AUTO, callback);
        } else {
            ledTimerManager.switchIrMode(IRModeEnum.AUTO, callback);
        }
    }

    public void setLightIR(View view) {
        if (!isNetWorkAndDoubleClick()) {
            return;
        }
        progressDialogs();
        setLightIR();

    }

    /**
     * Same as setLightAuto, but requests AUTO_NOLAMP and stores code 105.
     */
    private void setLightIR() {
        LedTimerCallback callback = new LedTimerCallback() {
            @Override
            public void onFail() {
                dismissDialog();
                showToast(R.string.warnning_request_failed);
            }

            @Override
            public void onSuccess() {
                lightInterval = 105;
                dismissDialog();
                setSuccess();
            }
        };
        if (isOldDevice) {
            oldLedTimerManager.switchIrMode(IRModeEnum.AUTO_NOLAMP, callback);
        } else {
            ledTimerManager.switchIrMode(IRModeEnum.AUTO_NOLAMP, callback);
        }

    }

    /**
     * Only publishes lightInterval as the result; each caller decides whether to finish.
     */
    private void setResult() {
        Intent intent = new Intent();
        intent.putExtra("light_interval", lightInterval);
        setResult(1001, intent);
    }

    /**
     * Shared end of every successful request: hide the progress dialog, publish lightInterval and
     * close the page.
     */
    private void setSuccess() {
        dismissDialog();
        setResult();
        finish();
    }

    /**
     * Clears every tick in the active view set, then ticks at most one row. The custom period row
     * wins if the dialog reports an open time; otherwise the row for lightInterval is ticked.
     * Example: an old device with code 102 ends with only light_open_6_iv selected.
     */
    private void showLightSetting() {
        if (isOldDevice) {
            light_open_1_iv.setImageResource(R.drawable.unselect);
            light_open_3_iv.setImageResource(R.drawable.unselect);
            light_open_6_iv.setImageResource(R.drawable.unselect);
            light_open_10_iv.setImageResource(R.drawable.unselect);
            light_auto_iv.setImageResource(R.drawable.unselect);
            light_ir_iv.setImageResource(R.drawable.unselect);
        } else {
            new_light_auto_iv.setImageResource(R.drawable.unselect);
            new_light_ir_iv.setImageResource(R.drawable.unselect);
            custom_time_period_iv.setImageResource(R.drawable.unselect);
        }

        if (multiLightTimeSelectDialog != null && multiLightTimeSelectDialog.isOpenTime()) {
            custom_time_period_iv.setImageResource(R.mipmap.select);
        } else {
            switch (lightInterval) {
                case 100:
                    light_open_1_iv.setImageResource(R.mipmap.select);
                    break;
                case 101:
                    light_open_3_iv.setImageResource(R.mipmap.select);
                    break;
                case 102:
                    light_open_6_iv.setImageResource(R.mipmap.select);
                    break;
                case 103:
                    light_open_10_iv.setImageResource(R.mipmap.select);
                    break;
                case 104:
                    if (isOldDevice) {
                        light_auto_iv.setImageResource(R.mipmap.select);
                    } else {
                        new_light_auto_iv.setImageResource(R.mipmap.select);
                    }
                    break;
                case 105:
                    if (isOldDevice) {
                        light_ir_iv.setImageResource(R.mipmap.select);
                    } else {
                        new_light_ir_iv.setImageResource(R.mipmap.select);
                    }
                    break;
                case 108:
                    custom_time_period_iv.setImageResource(R.mipmap.select);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Opens TimeSlotSettingActivity with request code 2020. The policy is parceled under
     * "MultiLight" inside a "bundle" extra, and the edit flag goes under "timerEdit".
     */
    private void startTimeSlotActivity(MultilightTimeDataBase multilightTimeDataBase, boolean timerEdit) {
        Intent intent = new Intent(MultiLightSettingActivityEx.this, TimeSlotSettingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("MultiLight", multilightTimeDataBase);
        intent.putExtra("bundle", bundle);
        intent.putExtra("timerEdit", timerEdit);
        startActivityForResult(intent, 2020);
    }

    /**
     * Returns true when any policy in mCurrentMultiLightTime is open and, per the view model,
     * active now. A null or empty list gives false. The loop does not stop at the first match, but
     * the result is the same either way.
     */
    private boolean updateMultiLight() {
        if (mCurrentMultiLightTime == null) {
            return false;
        }
        boolean isContainCurrentTime = false;
        for (MultilightTimeDataBase value : mCurrentMultiLightTime) {
           if (value.isOpenFlag() && mMultiLightViewModle.isActiveNow(value)) {
                isContainCurrentTime = true;
            }
        }
        return isContainCurrentTime;
    }

    @Override
    public void appBackgroudFinish() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
