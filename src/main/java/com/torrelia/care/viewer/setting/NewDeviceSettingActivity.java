/*
 * Shows the settings page for one camera or doorbell, named by the deviceId extra, and sends each
 * tapped row to the screen that edits that setting. onCreate creates the device handle and reads
 * cached device and energy data, then initView picks one of three layouts: offline owner (network
 * re-setup and delete), shared device (leave share), or online owner (full settings). Later
 * refreshes come from onStart and onResume, EventBus messages, activity results and an SDK charge
 * listener, and they redraw only the rows that apply. Deleting a device or leaving a share first
 * goes through an auto-renewal check and then a confirm dialog, and on success returns to the main
 * screen.
 */
package com.torrelia.care.viewer.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.ChargePackageBean;
import com.evlevio.smarthome.viewer.bean.config.DeviceBean;
import com.evlevio.smarthome.viewer.bean.config.EnergyInfoBean;
import com.evlevio.smarthome.viewer.bean.config.I4GChargePackageBean;
import com.evlevio.smarthome.viewer.callback.I4GChargePackageCallback;
import com.evlevio.smarthome.viewer.callback.IDeviceChargeChangedListener;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.evlevio.smarthome.viewer.constant.EnergyModeEnum;
import com.evlevio.smarthome.viewer.constant.UpdateModeEnum;
import com.evlevio.smarthome.viewer.detect.DeviceDetectEntity;
import com.evlevio.smarthome.viewer.function.queryCloudPackage.CloudChargePackageManager;
import com.evlevio.smarthome.viewer.tools.DeviceAbilityTools;
import com.hm.HmSdk;
import com.hm.base.BaseApplication;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.add.qrcode.QRAddMainActivity;
import com.torrelia.care.viewer.cloud.OtherWebPageActivity;
import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.care.viewer.setting.callaccount.CallAccountChooseBtnActivity;
import com.torrelia.care.viewer.share.ShareDeviceMainActivity;
import com.torrelia.care.viewer.upgrade.CheckVersionActivity;
import com.torrelia.care.viewer.user.AIAlbumActivity;
import com.torrelia.care.viewer.webview.GPRSWebViewActivity;
import com.torrelia.carepro.resourcesmodule.ThreadPoolManager;
import com.torrelia.custommodule.model.PageFunctionModel;
import com.torrelia.face_manage.FaceManagerActivity;
import com.torrelia.framwork.dialog.AutoRenewalDialog;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.manager.PageTracker;
import com.torrelia.framwork.utiles.DateUtil2;
import com.torrelia.framwork.utiles.DialogHelper;
import com.torrelia.framwork.utiles.EasySpHelper;
import com.torrelia.framwork.utiles.FileSizeFormatter;
import com.torrelia.framwork.utiles.StringUtils;
import com.torrelia.framwork.utiles.ToastUtils;
import com.torrelia.hubiotmodule.camera_device.help.NoticeHelp;
import com.torrelia.hubiotmodule.camera_device.model.LocalDataGroupBean;
import com.torrelia.hubiotmodule.camera_device.setting.alertSetting.AlertSettingActivity;
import com.torrelia.hubiotmodule.camera_device.setting.alertSetting.CameraAlertSettingActivity;
import com.torrelia.hubiotmodule.camera_device.setting.doorbellSetting.DoorbellSettingActivity;
import com.torrelia.hubiotmodule.camera_device.setting.eventAlert.EventTypeSettingActivity;
import com.torrelia.hubiotmodule.camera_device.setting.lowBattery.BatteryManagerSettingActivity;
import com.torrelia.hubiotmodule.camera_device.setting.lowBattery.LowBatterySettingActivity;
import com.torrelia.hubiotmodule.camera_device.setting.messageRemind.MessageRemindActivity;
import com.torrelia.hubiotmodule.camera_device.setting.name.DeviceNamingActivity;
import com.torrelia.hubiotmodule.camera_device.setting.other_setting.OtherSettingActivity;
import com.torrelia.hubiotmodule.component.settingCloud.DeviceSettingCloudCardView;
import com.torrelia.hubiotmodule.pictureDoorbell.ActivityCheckFirmwareUpdata;
import com.torrelia.hubiotmodule.view.IntelligentServiceView;
import com.torrelia.scene_mode.AKeyProtectionActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import pagefunction.PageFunctionHelper;
import app.analytics.FirebaseEventTracker;
import devicecache.DeviceConfigCache;
import ui.listener.DeviceReadyCallback;
import ui.listener.DialogActionListener;
import ui.listener.UpdateCheckListener;
import app.constants2.IntentKeys;
import app.constants2.WebUrls;
import util.holder.EventMessage;
import util.holder.PageTrack;

/**
 * Page for one device's settings. It keeps the device id, group id and several flags for the life
 * of the page; the flags decide whether a background or foreground event should close it.
 */
@PageTrack
public class NewDeviceSettingActivity extends BaseActivity {
    /**
     * Display name shown in the header. Set from device info in initView, then replaced by rename
     * results and by event 1020; it is also sent to the 4G top-up URL and to the naming screen.
     */
    private String deviceName;
    private Button update_btn;
    private AppCompatImageView setting_alarm_setting_iv;
    private AppCompatImageView setting_alarm_setting_arrow;
    private AppCompatTextView setting_alarm_setting_tv;
    private AppCompatImageView setting_alarm_notice_iv;
    private AppCompatImageView setting_alarm_notice_arrow;
    private AppCompatTextView setting_alarm_notice_tv;
    /**
     * Device snapshot read once in initView. Type, 4G support, versions and power level all come
     * from it, and it stays null until initView runs.
     */
    private DeviceBean mDeviceInfo;
    private View update_device_view;
    private View arrow;

    private View owner_device_layout;
    private View share_device_layout;
    private AppCompatImageView device_edit_info;
    private AppCompatTextView device_name_tv;
    private DeviceSettingCloudCardView cloud_view;
    /**
     * Feature switches for this app build; they decide whether cloud storage and intelligent
     * service rows can appear.
     */
    private PageFunctionModel pageFunctionModel;
    private boolean isSupportCloudStorage;
    /**
     * True when the page was opened from live video. Only then can event 1053 send the user back
     * to the main screen.
     */
    private boolean fromLive;
    /**
     * Set true in onResume and false when the firmware update row is tapped, so opening the
     * upgrade flow keeps event 1053 from closing this page.
     */
    private boolean backToFinish;
    /**
     * Set when "other settings" is opened and cleared in onResume; it keeps event 1053 from
     * closing the page while that screen is in front.
     */
    private boolean isSendLog;
    /**
     * Built fresh on every click with groupId and deviceId. Only some onClick branches use it;
     * others declare a local Intent with the same name, which hides this field inside that branch.
     */
    private Intent intent;
    private String groupId;
    private AppCompatTextView mRemaining_flow_tv;
    private DialogHelper mDialogInstances;
    /**
     * Set when event 1053 closes the page; onStart then finishes the activity if it starts again.
     */
    private boolean isAppBackground;
    private String mDeviceId;
    private IZJViewerDevice viewerDevice;
    private String addDeviceType;
    /**
     * AP (direct-connection) mode from the launch extras. It hides the cloud card, the intelligent
     * service view, delete and share rows, and notice settings.
     */
    private boolean apMode;
    /**
     * Registered in onCreate before initView and removed in onDestroy. It reacts only to charge
     * changes for this page's device and ignores all other ids.
     */
    private final IDeviceChargeChangedListener deviceChargeChangedListener = changedDeviceId -> {
        if (TextUtils.equals(mDeviceId, changedDeviceId)) {
            refreshCurrCloudCardView();
        }
    };
    private RelativeLayout call_account_layout;
    private View setting_notice_setting_layout;
    private View setting_alarm_setting_layout;
    private View setting_timing_recording_layout;
    private AppCompatTextView mAlarm_setting_status;
    private TextView notice_setting_status;
    private CheckBox setting_timing_recording_iv;
    private AppCompatTextView menu_scheduled_recording_tv;
    private AppCompatImageView scheduled_recording_arrow;
    private AppCompatTextView mScheduled_recording_status;
    private View setting_battery_manage_layout;
    private AppCompatTextView setting_battery_mode_tv;
    /**
     * Human and motion detection state, fetched only on the online-owner path. Other code
     * null-checks it before reading the alarm status from it.
     */
    private DeviceDetectEntity deviceDetectEntity;
    private View ic_copy_icon;
    private boolean onStop;
    /**
     * Set when face management opens and cleared in every onStart, so event 1053 does not close
     * the page while that screen is in front.
     */
    private boolean isGotoFaceManager = false;
    /**
     * Energy-mode data read once in onCreate. setPowerConfig reads a fresh copy instead of this
     * one.
     */
    private EnergyInfoBean energyInfo;
    /**
     * Found only on the online-owner path, so every use null-checks it.
     */
    private IntelligentServiceView intelligent_service_view;
    /**
     * Launcher for screens whose results update this page: camera alarm settings, timing
     * recording, rename, and intelligent service items. It is null until initActivityResult runs
     * at the end of onCreate, so no click may launch through it before that.
     */
    private ActivityResultLauncher<Intent> startActivity = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The steps below run in order on purpose. viewerDevice, pageFunctionModel and energyInfo
        // must exist before initView, because initView and the methods it calls read all three.
        super.onCreate(savedInstanceState);
        setContentView(false, R.layout.device_setting_layout_activity);
        setTitleContent(R.string.notification_setting_title);
        groupId = getIntent().getStringExtra("groupId");
        addDeviceType = getIntent().getStringExtra("add_device_type");
        mDeviceId = getIntent().getStringExtra("deviceId");
        apMode = getIntent().getBooleanExtra("ap_mode", false);
        fromLive = getIntent().getBooleanExtra("from_live_video", false);
        // A missing deviceId extra gives a null mDeviceId here, and every later lookup uses that
        // same value.
        viewerDevice = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId);
        pageFunctionModel = PageFunctionHelper.getPageFunctionModel(this);
        isSupportCloudStorage = pageFunctionModel.getMe().isCloudStorage();
        energyInfo = viewerDevice.getEnergyInfo();
        // The listener is live before initView assigns mDeviceInfo and cloud_view.
        // refreshCurrCloudCardView therefore null-checks both.
        ZJViewerSdk.getInstance().registerDeviceChargeChangedListener(deviceChargeChangedListener);
        initView();
        // Registration happens in onCreate, because the Activity Result API must register its
        // launcher before the activity reaches the started state.
        initActivityResult();
    }

    /**
     * Chooses among three layouts. Offline or SIM-limited owned devices get the offline panel;
     * shared devices get the share panel whatever their status; online owned devices get the full
     * settings list. Only the last path assigns most of the row fields, and later methods test
     * visibility or null before touching them.
     */
    private void initView() {
        int deviceStatus = DeviceManager.getInstance().getDeviceStatus(mDeviceId);
        owner_device_layout = findViewById(R.id.owner_device_layout);
        share_device_layout = findViewById(R.id.share_device_layout);
        AppCompatImageView setting_camera_type_iv = findViewById(R.id.setting_camera_type_iv);
        mDeviceInfo = viewerDevice.getDeviceInfo();
        device_edit_info = findViewById(R.id.device_edit_info);
        device_edit_info.setOnClickListener(this);
        cloud_view = findViewById(R.id.cloud_view);
        // The cloud card shows only for non-4G devices, in builds with cloud storage, and outside
        // AP mode. refreshCurrCloudCardView repeats this exact test.
        if (!mDeviceInfo.isSupport4G() && isSupportCloudStorage && !apMode) {
            cloud_view.setVisibility(View.VISIBLE);
            cloud_view.initViewData(mDeviceId);
            // Tapping the card opens the given URL as a cloud purchase page for this device.
            cloud_view.setCardViewClickListener(url -> {
                Intent intent = new Intent(this, OtherWebPageActivity.class);
                intent.putExtra("deviceId", mDeviceId);
                intent.putExtra("web_url", url);
                intent.putExtra("purchase_page_type", "purchase_page_type_cloud");
                startActivity(intent);
            });
        } else {
            cloud_view.setVisibility(View.GONE);
        }
        ic_copy_icon = findViewById(R.id.ic_copy_icon);
        ic_copy_icon.setOnClickListener(this);
        update_btn = findViewById(R.id.update_btn);
        update_device_view = findViewById(R.id.update_device_view);
        arrow = findViewById(R.id.checked_update_arrow);
        update_btn.setOnClickListener(this);
        // The three branches set the type icon; any other device type keeps the icon the layout
        // provides.
        if (mDeviceInfo.getDeviceType() == DeviceTypeEnum.PICTURE_DOORBELL) {
            setting_camera_type_iv.setImageResource(R.mipmap.picture_doorbell_type);
        } else if (mDeviceInfo.getDeviceType() == DeviceTypeEnum.DOORBELL_SINGLE || mDeviceInfo.getDeviceType()
                == DeviceTypeEnum.DOORBELL_SPLIT) {
            setting_camera_type_iv.setImageResource(R.mipmap.setting_doorbell_device_type);
        } else if (mDeviceInfo.getDeviceType() == DeviceTypeEnum.CAMERA) {
            setting_camera_type_iv.setImageResource(R.mipmap.setting_camera_type_icon);
        }
        AppCompatTextView device_id_tv = findViewById(R.id.device_id_tv);
        device_id_tv.setText(String.format(getString(R.string.setting_device_id_label), mDeviceId));
        AppCompatTextView firmware_version_tv = findViewById(R.id.firmware_version_tv);
        String deviceVersion = mDeviceInfo.getDeviceVersion();
        firmware_version_tv.setText(String.format(getString(R.string.setting_device_version_label),
                TextUtils.isEmpty(deviceVersion) ? "" : deviceVersion));
        AppCompatTextView sdk_version_tv = findViewById(R.id.sdk_version_tv);
        // The SDK version is shown in hexadecimal, for example 131333 becomes "20105". A device
        // that reports none (0) shows no line.
        String sdkVersionTxt = mDeviceInfo.getSdkVersion() == 0 ? "" : Integer.toHexString(mDeviceInfo.getSdkVersion());
        sdk_version_tv.setText(String.format(getString(R.string.setting_device_sdk_version), sdkVersionTxt));
        sdk_version_tv.setVisibility(mDeviceInfo.getSdkVersion() == 0 ? View.GONE : View.VISIBLE);
        device_name_tv = findViewById(R.id.setting_device_name);
        deviceName = viewerDevice.getDeviceInfo().getDeviceName();
        device_name_tv.setText(TextUtils.isEmpty(deviceName) ? getString(R.string.default_new_device_name) : deviceName);
        // Copies the same three lines the header shows (ID, firmware version, SDK version) into
        // the clipboard. Returning false reports the long press as not consumed.
        update_device_view.setOnLongClickListener(v -> {
            String sb = String.format(getString(R.string.setting_device_id_label), mDeviceId) +
                    "\n" +
                    String.format(getString(R.string.setting_device_version_label),
                            TextUtils.isEmpty(deviceVersion) ? "" : deviceVersion) +
                    "\n" +
                    String.format(getString(R.string.setting_device_sdk_version), sdkVersionTxt);
            StringUtils.copyToClipboard(sb);
            ToastUtils.showShortBottom("已复制到剪贴板");
            return false;
        });
        boolean isShareLayout = DeviceManager.getInstance().isDeviceShared(mDeviceId);
        // Both analytics events pass yes or no strings. The online flag reports "no" only for
        // OFFLINE, so a SIM-limited device counts as online here even though it gets the offline
        // layout.
        FirebaseEventTracker.obtain(this).trackEventWithParam(this, "csp_entry_path", "csp_enter_share",
                isShareLayout ? "是" : "否");
        FirebaseEventTracker.obtain(this).trackEventWithParam(this, "csp_entry_path", "csp_enter_device_online",
                (deviceStatus == DeviceStatusEnum.OFFLINE.intValue()) ? "否" : "是");
        // SIM_LIMIT is treated like OFFLINE for layout purposes: an owner sees only the offline
        // panel.
        if (deviceStatus == DeviceStatusEnum.OFFLINE.intValue() || deviceStatus == DeviceStatusEnum.SIM_LIMIT.intValue()) {
            if (!isShareLayout) {
                View device_offline_layout = findViewById(R.id.device_offline_layout);
                View setting_network_layout = device_offline_layout.findViewById(R.id.setting_network_layout);
                setting_network_layout.setOnClickListener(this);
                View offline_delete_device_btn = device_offline_layout.findViewById(R.id.offline_delete_device_btn);
                offline_delete_device_btn.setOnClickListener(this);
                device_offline_layout.setVisibility(View.VISIBLE);
                owner_device_layout.setVisibility(View.GONE);
                device_edit_info.setVisibility(View.GONE);
                // On 4G devices the offline panel swaps the Wi-Fi network row for the data top-up
                // row. mRemaining_flow_tv must point at this panel's text view before
                // get4GDevicePackageInfo runs, because its callback writes there.
                if (mDeviceInfo.isSupport4G()) {
                    setting_network_layout.setVisibility(View.GONE);
                    View setting_4g_layout = device_offline_layout.findViewById(R.id.setting_4g_layout);
                    setting_4g_layout.setVisibility(View.VISIBLE);
                    mRemaining_flow_tv = device_offline_layout.findViewById(R.id.remaining_flow_tv);
                    if (deviceStatus == DeviceStatusEnum.SIM_LIMIT.intValue()) {
                        mRemaining_flow_tv.setText(getString(R.string.non_authorized_sim));
                    } else {
                        // Replaces the ":%s" placeholder, colon included, with "0" as a first
                        // value until the package query answers.
                        mRemaining_flow_tv.setText(getResources().getString(R.string.remaining_flow).replace(":%s", "0"));
                    }
                    get4GDevicePackageInfo();
                    // Visibility is set a second time here; the click listener added next opens
                    // the top-up page.
                    setting_4g_layout.setVisibility(View.VISIBLE);
                    setting_4g_layout.setOnClickListener(this);
                }
            } else {
                sharedDeviceRefrenshUI(owner_device_layout, share_device_layout, mDeviceInfo);
            }
        } else {
            if (isShareLayout) {
                sharedDeviceRefrenshUI(owner_device_layout, share_device_layout, mDeviceInfo);
            } else {
                owner_device_layout.setVisibility(View.VISIBLE);
                share_device_layout.setVisibility(View.GONE);
                deviceDetectEntity = DeviceDetectEntity.getInstance(mDeviceId);
                mAlarm_setting_status = findViewById(R.id.alarm_setting_status);
                // Status shows off only when both human and motion detection are off; either one
                // on shows on.
                mAlarm_setting_status.setText((!deviceDetectEntity.isHumanOpen() && !deviceDetectEntity.isMotionOpen()) ?
                        R.string.setting_switch_status_off : R.string.setting_switch_status_on);
                call_account_layout = findViewById(R.id.call_account_layout);
                // The call account row is always hidden here, but it keeps a click listener.
                call_account_layout.setVisibility(View.GONE);
                call_account_layout.setOnClickListener(this);
                aiServiceUIChange();
                View voice_assistant_layout = findViewById(R.id.voice_assistant_layout);
                // The voice assistant row needs both a Google Play build and WebRTC support on the
                // device.
                if (BaseApplication.isGooglePlayVersion() && DeviceAbilityTools.INSTANCE.isSupportWebrtc(mDeviceId)) {
                    voice_assistant_layout.setVisibility(View.VISIBLE);
                    voice_assistant_layout.setOnClickListener(this);
                } else {
                    voice_assistant_layout.setVisibility(View.GONE);
                }

                View setting_4g_layout = findViewById(R.id.setting_4g_layout);
                if (mDeviceInfo.isSupport4G()) {
                    // This lookup searches the whole activity rather than one panel, so it finds
                    // the first view with this id in the hierarchy.
                    mRemaining_flow_tv = findViewById(R.id.remaining_flow_tv);
                    mRemaining_flow_tv.setText(getResources().getString(R.string.remaining_flow).replace(":%s", "0"));
                    get4GDevicePackageInfo();
                    setting_4g_layout.setVisibility(View.VISIBLE);
                    setting_4g_layout.setOnClickListener(this);
                } else {
                    setting_4g_layout.setVisibility(View.GONE);
                }
                View setting_device_share_layout = findViewById(R.id.setting_device_share_layout);
                setting_device_share_layout.setOnClickListener(this);
                setting_battery_manage_layout = findViewById(R.id.setting_battery_manage_layout);
                setting_battery_manage_layout.setOnClickListener(this);
                setting_battery_mode_tv = findViewById(R.id.setting_battery_mode_tv);
                // Battery mode management appears only when the device reports energy-mode
                // support.
                if (energyInfo != null && energyInfo.isSupportModeAbility()) {
                    setting_battery_manage_layout.setVisibility(View.VISIBLE);
                } else {
                    setting_battery_manage_layout.setVisibility(View.GONE);
                }

                View setting_device_setting = findViewById(R.id.setting_device_setting);
                AppCompatTextView device_setting_content = findViewById(R.id.device_setting_content);
                setting_device_setting.setOnClickListener(this);
                //门铃 专门定制
                if (mDeviceInfo.getDeviceType() == DeviceTypeEnum.PICTURE_DOORBELL) {
                    device_setting_content.setVisibility(View.GONE);
                }
                // Both doorbell variants show the battery row with the power level as a
                // percentage, for example 80 becomes "80%", and relabel the device settings row.
                if (mDeviceInfo.getDeviceType() == DeviceTypeEnum.DOORBELL_SINGLE || mDeviceInfo.getDeviceType()
                        == DeviceTypeEnum.DOORBELL_SPLIT) {
                    View battery_management_layout = findViewById(R.id.battery_management_layout);
                    battery_management_layout.setVisibility(View.VISIBLE);
                    AppCompatTextView remaining_electricity_tv = findViewById(R.id.remaining_electricity_tv);
                    remaining_electricity_tv.setText(String.format(getString(R.string.remaining_electricity),
                            mDeviceInfo.getPowerLevel() + "%"));
                    battery_management_layout.setOnClickListener(this);
                    device_setting_content.setText(R.string.device_settings_video);
                }
                setting_alarm_setting_layout = findViewById(R.id.setting_alarm_setting_layout);
                setting_alarm_setting_layout.setOnClickListener(this);
                setting_alarm_setting_tv = findViewById(R.id.setting_alarm_setting_tv);
                setting_alarm_setting_iv = findViewById(R.id.setting_alarm_setting_iv);
                setting_alarm_setting_arrow = findViewById(R.id.setting_alarm_setting_arrow);
                // setting_alarm_setting_layout must be found before this call, because
                // notShareCloudStorageUI sets its visibility.
                notShareCloudStorageUI();
                View add_hubiot_device_layout = findViewById(R.id.add_hubiot_device_layout);
                add_hubiot_device_layout.setOnClickListener(this);
                if (DeviceAbilityTools.INSTANCE.isSupportHubIot(mDeviceId)) {
                    add_hubiot_device_layout.setVisibility(View.VISIBLE);
                } else {
                    add_hubiot_device_layout.setVisibility(View.GONE);
                }
                View setting_other_layout = findViewById(R.id.setting_other_layout);
                setting_other_layout.setOnClickListener(this);
                findViewById(R.id.face_manage_layout).setOnClickListener(this);
                View delete_device_btn = findViewById(R.id.delete_device_btn);
                delete_device_btn.setOnClickListener(this);
                // AP mode hides delete, share and notice rows after notShareCloudStorageUI has
                // made the notice row visible.
                if (apMode) {
                    delete_device_btn.setVisibility(View.GONE);
                    setting_device_share_layout.setVisibility(View.GONE);
                    setting_notice_setting_layout.setVisibility(View.GONE);
                }
                // Applies the energy mode last, since it overrides the enabled state, colours and
                // status text set just above.
                setPowerConfig();
            }
        }
    }

    /**
     * Shows the share panel in place of the owner panel and hides the edit icon. For 4G devices it
     * also shows the data row and starts a package query. refreshChargeView calls it again, and
     * each call re-queries the package.
     */
    private void sharedDeviceRefrenshUI(View parentBatteryLayout, View share_device_layout, DeviceBean cameraInfo) {
        device_edit_info.setVisibility(View.GONE);
        parentBatteryLayout.setVisibility(View.GONE);
        share_device_layout.setVisibility(View.VISIBLE);
        View delete_share_device_btn = findViewById(R.id.delete_share_device_btn);
        delete_share_device_btn.setOnClickListener(this);
        if (cameraInfo.isSupport4G()) {
            View setting_4g_layout = share_device_layout.findViewById(R.id.setting_4g_layout);
            mRemaining_flow_tv = share_device_layout.findViewById(R.id.remaining_flow_tv);
            setting_4g_layout.setVisibility(View.VISIBLE);
            // Fills the placeholder with an empty string, so the label shows no amount until the
            // query callback writes one.
            mRemaining_flow_tv.setText(String.format(getResources().getString(R.string.remaining_flow), ""));
            get4GDevicePackageInfo();
            setting_4g_layout.setOnClickListener(this);
        }
    }

    /**
     * Refreshes the notice, alarm, TF card and timing recording rows of the owner layout. It runs
     * from initView and again from refreshChargeView, and needs setting_alarm_setting_layout
     * already assigned.
     */
    private void notShareCloudStorageUI() {
        setting_notice_setting_layout = findViewById(R.id.setting_notice_setting_layout);
        notice_setting_status = findViewById(R.id.notice_setting_status);
        NoticeHelp noticeHelp = NoticeHelp.INSTANCE.refreshNoticeSettings(mDeviceId);
        notice_setting_status.setText(noticeHelp.getNoticeEnabled() ? getString(R.string.setting_switch_status_on) :
                getString(R.string.setting_switch_status_off));
        setting_notice_setting_layout.setOnClickListener(this);
        setting_alarm_notice_iv = findViewById(R.id.setting_notice_setting_iv);
        setting_alarm_notice_tv = findViewById(R.id.setting_notice_setting_tv);
        setting_alarm_notice_arrow = findViewById(R.id.setting_notice_setting_arrow);

        boolean showMessageNoticeLayout = DeviceManager.getInstance().isSupportMessageNotice(mDeviceId);
        boolean showEventNoticeLayout = DeviceManager.getInstance().isSupportEventNotice(mDeviceId);
        // The alarm row follows event-notice support and the notice row follows message-notice
        // support; each is shown or hidden on its own.
        setting_alarm_setting_layout.setVisibility(showEventNoticeLayout ? View.VISIBLE : View.GONE);
        setting_notice_setting_layout.setVisibility(showMessageNoticeLayout ? View.VISIBLE : View.GONE);
        View setting_card_video = findViewById(R.id.setting_card_video);
        setting_card_video.setOnClickListener(this);
        if (!DeviceAbilityTools.INSTANCE.isSupportTFCard(mDeviceId)) {
            setting_card_video.setVisibility(View.GONE);
        }

        setting_timing_recording_layout = findViewById(R.id.setting_timing_recording_layout);
        setting_timing_recording_iv = findViewById(R.id.setting_timing_recording_iv);
        menu_scheduled_recording_tv = findViewById(R.id.menu_scheduled_recording_tv);
        scheduled_recording_arrow = findViewById(R.id.scheduled_recording_arrow);
        mScheduled_recording_status = findViewById(R.id.scheduled_recording_status);
        // The first value comes from whether a record policy exists. The energy-mode branch below
        // may overwrite it with off.
        if (DeviceManager.getInstance().hasRecordPolicy(mDeviceId)) {
            mScheduled_recording_status.setText(R.string.setting_switch_status_on);
        } else {
            mScheduled_recording_status.setText(R.string.setting_switch_status_off);
        }
        setting_timing_recording_layout.setOnClickListener(this);
        // Picture doorbells never show timing recording. Other devices in an energy mode other
        // than LONG_TELEGRAM_MODE show it unchecked and off; without energy modes, DeviceManager
        // can hide it.
        if (mDeviceInfo.getDeviceType() == DeviceTypeEnum.PICTURE_DOORBELL) {
            setting_timing_recording_layout.setVisibility(View.GONE);
        } else {
            if (energyInfo != null && energyInfo.isSupportModeAbility()
                    && energyInfo.getCurModelId() != EnergyModeEnum.LONG_TELEGRAM_MODE.intValue()) {
                setting_timing_recording_iv.setChecked(false);
                menu_scheduled_recording_tv.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                mScheduled_recording_status.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                mScheduled_recording_status.setText(R.string.setting_switch_status_off);
            } else if (DeviceManager.getInstance().shouldHideTimingRecording(mDeviceId)) {
                setting_timing_recording_layout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs on a pool thread from onStart, so the reset of the update controls goes through
     * runOnUiThread. The button stays hidden until DeviceVersionCheckCallback reports that an
     * update is needed, and then it restores the click listener.
     */
    private void checkDeviceFirmware() {
        runOnUiThread(() -> {
            update_btn.setVisibility(View.GONE);
            arrow.setVisibility(View.GONE);
            update_device_view.setOnClickListener(null);
        });
        DeviceManager.getInstance().checkDeviceVersion(mDeviceId,
                new DeviceVersionCheckCallback(this, mDeviceId));
    }

    /**
     * Removes the device from its group behind a progress dialog. Either outcome dismisses the
     * dialog; only success leaves for the main screen and finishes.
     */
    private void removeDevice() {
        progressDialogs();
        DeviceManager.getInstance().removeDeviceFromGroup(groupId, mDeviceId, new IResultCallback() {
            @Override
            public void onError(int errorCode) {
                dismissDialog();
                showToast(R.string.warnning_request_failed);
            }

            @Override
            public void onSuccess() {
                dismissDialog();
                showToast(R.string.warnning_delete_success);
                backToMainActivity();
                finish();
            }
        });
    }

    private void openDeleteDialog(int title, String content, int rightButton) {
        // Kept in a field so the listener below can dismiss the same dialog instance.
        mDialogInstances = DialogHelper.getInstance();
        mDialogInstances.showDefaultLayout(this, new DialogActionListener() {
            @Override
            public void onConfirm() {
                mDialogInstances.dismiss();
                removeDevice();
            }

            @Override
            public void onCancel() {
                mDialogInstances.dismiss();
            }
        });
        mDialogInstances.setTitleTextRes(title);
        mDialogInstances.setContentText(content);
        mDialogInstances.setRightButtonTextRes(rightButton);
        mDialogInstances.showHiddenDialogs();
    }

    /**
     * Same dialog shape as openDeleteDialog, but confirming makes the current user leave the group
     * that shares the device.
     */
    private void openExitShareDialog(int title, String content, int rightButton) {
        mDialogInstances = DialogHelper.getInstance();
        mDialogInstances.showDefaultLayout(this, new DialogActionListener() {
            @Override
            public void onConfirm() {
                progressDialogs();
                ZJViewerSdk.getInstance().newGroupInstance(groupId).userExitGroup(new IResultCallback() {
                    @Override
                    public void onError(int errorCode) {
                        dismissDialog();
                        showToast(R.string.warnning_request_failed);
                    }

                    @Override
                    public void onSuccess() {
                        // On success the device's local trace is cleared: stored group rows, the
                        // DeviceManager entry and the config cache, with events 1022 and 1040 (the
                        // second carrying the device id) posted between them.
                        LitePal.deleteAll(LocalDataGroupBean.class, "deviceid = ?", mDeviceId);
                        dismissDialog();
                        DeviceManager.getInstance().removeCameraDevice(mDeviceId);
                        EventBus.getDefault().post(new EventMessage<>(1022));
                        EventBus.getDefault().post(new EventMessage<>(1040, mDeviceId));
                        DeviceConfigCache.getInstance().removeDevice(mDeviceId);
                        showToast(getString(R.string.warnning_delete_success));
                        backToMainActivity();
                        finish();
                    }
                });
            }

            @Override
            public void onCancel() {
                mDialogInstances.dismiss();
            }
        });
        mDialogInstances.setTitleTextRes(title);
        mDialogInstances.setContentText(content);
        mDialogInstances.setRightButtonTextRes(rightButton);
        mDialogInstances.showHiddenDialogs();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        intent = new Intent();
        intent.putExtra("groupId", groupId);
        intent.putExtra("deviceId", mDeviceId);
        // Setting the flag before leaving stops event 1053 from closing this page while face
        // management is shown; onStart clears it.
        if (id == R.id.face_manage_layout) {
            isGotoFaceManager = true;
            Intent intent = new Intent(this, FaceManagerActivity.class);
            intent.putExtra("deviceId", mDeviceId);
            startActivity(intent);
        } else if (id == R.id.setting_4g_layout) {
            PageTracker.onEvent(this, "4G充值页面");
            String mobile4G = DeviceManager.getInstance().getSimCardNumber(mDeviceId);
            Intent intent = new Intent(this, GPRSWebViewActivity.class);
            intent.putExtra("title", getResources().getString(R.string.camera_data_recharge));
            intent.putExtra("phone_number", mobile4G);
            // The top-up page URL is built from the current display name and the SIM number
            // DeviceManager keeps for this device.
            String web_url = WebUrls.get4GPackage(deviceName, mobile4G);
            intent.putExtra("deviceId", mDeviceId);
            intent.putExtra("web_url", web_url);
            startActivity(intent);
        } else if (id == R.id.setting_device_share_layout) {
            Intent shareIntent = new Intent(this, ShareDeviceMainActivity.class);
            shareIntent.putExtra("groupId", groupId);
            shareIntent.putExtra("deviceId", mDeviceId);
            startActivity(shareIntent);
        } else if (id == R.id.setting_battery_manage_layout) {
            Intent batteryManagerIntent = new Intent(this, BatteryManagerSettingActivity.class);
            batteryManagerIntent.putExtra("groupId", groupId);
            batteryManagerIntent.putExtra("deviceId", mDeviceId);
            startActivity(batteryManagerIntent);
        } else if (id == R.id.setting_device_setting) {
            PageTracker.onEvent(this, "声音及图像");
            DeviceBean deviceBean = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getDeviceInfo();
            // Both doorbell variants get their own settings screen; every other type opens the
            // generic config screen with camera index 0.
            if (deviceBean.getDeviceType() == DeviceTypeEnum.DOORBELL_SINGLE || deviceBean.getDeviceType() == DeviceTypeEnum.DOORBELL_SPLIT) {
                Intent doorbellSetting = new Intent(this, DoorbellSettingActivity.class);
                doorbellSetting.putExtra("deviceId", mDeviceId);
                startActivity(doorbellSetting);
            } else {
                intent.putExtra("cameraId", 0);
                intent.putExtra("ap_mode", apMode);
                intent.setClass(this, DeviceConfigSettingActivity.class);
                startActivity(intent);
            }
        } else if (id == R.id.setting_alarm_setting_layout) {
            DeviceBean deviceBean = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getDeviceInfo();
            // Doorbells open alert settings with a plain start, so no result returns. Cameras go
            // through the launcher, and result code 1030 updates the alarm status text.
            if (deviceBean.getDeviceType() == DeviceTypeEnum.DOORBELL_SINGLE || deviceBean.getDeviceType() == DeviceTypeEnum.DOORBELL_SPLIT) {
                Intent intent = new Intent(this, AlertSettingActivity.class);
                intent.putExtra("deviceId", mDeviceId);
                startActivity(intent);
            } else {
                PageTracker.onEvent(this, "报警设置");
                intent.putExtra("iCam", 0);
                intent.putExtra("apMode", apMode);
                intent.setClass(this, CameraAlertSettingActivity.class);
                startActivity.launch(intent);
            }
        } else if (id == R.id.setting_card_video) {
            Intent sdCardSetting = new Intent();
            sdCardSetting.setClass(NewDeviceSettingActivity.this, DeviceSDSettingActivity.class);
            sdCardSetting.putExtra("groupId", DeviceManager.getInstance().getDeviceGroupId(mDeviceId));
            sdCardSetting.putExtra("deviceId", mDeviceId);
            startActivity(sdCardSetting);
        } else if (id == R.id.setting_timing_recording_layout) {
            PageTracker.onEvent(this, "定时录制");
            intent.setClass(this, TimeRecordSettingActivity.class);
            intent.putExtra("cameraId", 0);
            startActivity.launch(intent);
        } else if (id == R.id.setting_notice_setting_layout) {
            Intent messageSetting = new Intent(this, MessageRemindActivity.class);
            messageSetting.putExtra("groupId", groupId);
            messageSetting.putExtra("deviceId", mDeviceId);
            startActivityForResult(messageSetting, 8034);
        } else if (id == R.id.add_hubiot_device_layout) {
            Intent intent = new Intent(this, AKeyProtectionActivity.class);
            intent.putExtra("deviceId", mDeviceId);
            intent.putExtra("groupId", groupId);
            startActivity(intent);
        } else if (id == R.id.setting_other_layout) {
            // Setting isSendLog keeps event 1053 from closing this page while other settings is
            // open; onResume clears it.
            isSendLog = true;
            Intent otherSettingIntent = new Intent(this, OtherSettingActivity.class);
            otherSettingIntent.putExtra("deviceId", mDeviceId);
            otherSettingIntent.putExtra("add_device_type", addDeviceType);
            otherSettingIntent.putExtra("groupId", groupId);
            otherSettingIntent.putExtra("ap_mode", apMode);
            startActivity(otherSettingIntent);
        } else if (id == R.id.delete_device_btn || id == R.id.offline_delete_device_btn) {
            // Deleting always passes the auto-renewal check first; type 1 means device deletion.
            checkAutomaticRenewalDialog(1, () -> deleteDevice());
        } else if (id == R.id.update_btn || id == R.id.update_device_view) {
            // Clearing backToFinish keeps event 1053 from closing this page during the upgrade
            // flow; onResume sets it again.
            backToFinish = false;
            if (mDeviceInfo.getDeviceType() == DeviceTypeEnum.PICTURE_DOORBELL) {
                Intent checkIntent = new Intent();
                checkIntent.setClass(this, ActivityCheckFirmwareUpdata.class);
                checkIntent.putExtra("deviceId", mDeviceId);
                startActivity(checkIntent);
            } else {
                // Devices the old-device registry does not list are passed to the version screen
                // as new devices.
                startCheckVersionActivity(
                        !ZJViewerSdk.getInstance().getOldInstance().isOldDevice(mDeviceId),
                        false);
            }
        } else if (id == R.id.delete_share_device_btn) {
            // Type 2 means leaving a share; the exit dialog appears only after the renewal check
            // lets it through.
            checkAutomaticRenewalDialog(2, () -> {
                openExitShareDialog(R.string.share_cancel_authorize_title,
                        getString(R.string.share_cancel_authorize_tips),
                        R.string.share_exit_authorize_btn);
            });
        } else if (id == R.id.setting_network_layout) {
            DeviceBean cameraInfo = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getDeviceInfo();
            PageTracker.onEvent(this, "网络设置");
            // Network setup restarts the QR add flow with an empty device id; only the device type
            // extra tells picture doorbells from Wi-Fi devices.
            Intent intent = new Intent(this, QRAddMainActivity.class);
            intent.putExtra("deviceId", "");
            if (DeviceTypeEnum.PICTURE_DOORBELL == cameraInfo.getDeviceType()) {
                intent.putExtra("device_type", "picture_doorbell");
            } else {
                intent.putExtra("device_type", "wifi_device");
            }
            intent.putExtra("add_device_type", "qr_add_device_type");
            startActivity(intent);
        } else if (id == R.id.device_edit_info) {
            PageTracker.onEvent(this, "编辑");
            intent.setClass(this, DeviceNamingActivity.class);
            intent.putExtra("device_name", deviceName);
            intent.putExtra("intent_is_add_device", false);
            startActivity.launch(intent);
        } else if (id == R.id.battery_management_layout) {
            Intent settingBatteryIntent = new Intent(this, LowBatterySettingActivity.class);
            settingBatteryIntent.putExtra("deviceId", mDeviceId);
            startActivity(settingBatteryIntent);
        } else if (id == R.id.ic_copy_icon) {
            StringUtils.copyToClipboard(mDeviceId);
            ToastUtils.showShortBottom(getString(R.string.settings_gateway_copied_successfully));
        } else if (id == R.id.call_account_layout) {
            Intent intent = new Intent(this, CallAccountChooseBtnActivity.class);
            intent.putExtra("groupId", groupId);
            intent.putExtra("deviceId", mDeviceId);
            startActivity(intent);
        } else if (id == R.id.voice_assistant_layout) {
            Intent intent = new Intent(this, OtherWebPageActivity.class);
            intent.putExtra("web_url", WebUrls.getVoiceAssistantService(mDeviceId));
            startActivity(intent);
        }
    }

    /**
     * Picks the warning text for the delete dialog. The paid cloud test comes first, so a device
     * with both paid cloud and a face charge gets the cloud warning.
     */
    private void deleteDevice() {
        PageTracker.onEvent(this, "删除摄像机");
        if (CloudChargePackageManager.getInstance().isPaidCloudService(mDeviceId)) {
            openDeleteDialog(R.string.warnning_be_sure_to_del_device,
                    getString(R.string.not_del_camera_when_purchase_cloud_tips),
                    R.string.remove_btn);
        } else if (CloudChargePackageManager.getInstance().isFaceCharge(mDeviceId)) {
            openDeleteDialog(R.string.warnning_be_sure_to_del_device,
                    getString(R.string.not_del_camera_when_purchase_ai_tips),
                    R.string.remove_btn);
        } else {
            openDeleteDialog(R.string.warnning_be_sure_to_del_device,
                    getString(R.string.warnning_prompt_delete_server),
                    R.string.remove_btn);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventOnMainThread(EventMessage msg) {
        switch (msg.getCode()) {
            case 2077:
                deviceDetectEntity = DeviceDetectEntity.getInstance(mDeviceId);
                // The alarm status view exists only on the online-owner path, so the refresh is
                // skipped elsewhere.
                if (mAlarm_setting_status != null) {
                    mAlarm_setting_status.setText((!deviceDetectEntity.isHumanOpen() && !deviceDetectEntity.isMotionOpen()) ?
                            R.string.setting_switch_status_off : R.string.setting_switch_status_on);
                }
                break;
            case 1053:
                // Closes the page only if it came from live video and no flow started here
                // (upgrade, other settings, face management) is in front. isAppBackground makes
                // onStart finish a page that returns.
                if (backToFinish && fromLive && !isSendLog && !isGotoFaceManager) {
                    isAppBackground = true;
                    backToMainActivity();
                    finish();
                }
                break;
            case 1020:
                // The stored name keeps its spaces; only the displayed text is trimmed.
                deviceName = msg.getValue().toString();
                device_name_tv.setText(deviceName.trim());
                break;
            case 1069:
                refreshChargeView();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result refreshes the view. Request 8034 comes from the notice settings row.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 8010:
                case 8034:
                    refreshChargeView();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Cleared on every start, so the face-manager guard lasts only while that screen covers
        // this one.
        isGotoFaceManager = false;
        // finish() only schedules closing, so the steps below still run this time.
        if (isAppBackground) {
            finish();
        }
        if (onStop) {
            onStop = false;
        }
        // The version check runs off the main thread, since the wake-up step may block;
        // checkDeviceFirmware posts its view changes back.
        ThreadPoolManager.Companion.getInstance().getExecutor().execute(() -> {
            checkDeviceVersion();
        });
        // The notice view exists only when notShareCloudStorageUI has run, so re-reading notice
        // settings on return is skipped otherwise.
        if (notice_setting_status != null) {
            NoticeHelp noticeHelp = NoticeHelp.INSTANCE.refreshNoticeSettings(mDeviceId);
            notice_setting_status.setText(getString(noticeHelp.getNoticeEnabled() ? R.string.setting_switch_status_on :
                    R.string.setting_switch_status_off));
        }
        // The owner layout is visible only on the online-owner path, where setPowerConfig's views
        // have all been found.
        if (owner_device_layout.getVisibility() == View.VISIBLE) {
            setPowerConfig();
        }
    }

    /**
     * Picture doorbells are checked directly. Other devices are woken first, and the firmware
     * check runs only once onReady fires.
     */
    private void checkDeviceVersion() {
        if (DeviceTypeEnum.PICTURE_DOORBELL == mDeviceInfo.getDeviceType()) {
            checkDeviceFirmware();
        } else {
            DeviceManager.getInstance().awakeDeviceIfNeeded(mDeviceId, new DeviceReadyCallback() {
                @Override
                public void onReady() {
                    checkDeviceFirmware();
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageTracker.onPageStart("设置");
        PageTracker.onResume(this);
        refreshCurrCloudCardView();
        // Ready state for the next time in front: the background close can apply again and the
        // other-settings guard is lifted.
        backToFinish = true;
        isSendLog = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        PageTracker.onPageEnd("设置");
        PageTracker.onPause(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // The back key finishes the page and is still passed on to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Re-reads sharing and online state and redraws to match. A shared device gets the share panel
     * again, an online owner gets its rows refreshed, and an offline owner has the owner layout
     * hidden.
     */
    private void refreshChargeView() {
        if (owner_device_layout != null && share_device_layout != null) {
            int deviceStatus = DeviceManager.getInstance().getDeviceStatus(mDeviceId);
            if (DeviceManager.getInstance().isDeviceShared(mDeviceId)) {
                sharedDeviceRefrenshUI(owner_device_layout, share_device_layout, mDeviceInfo);
            } else if (deviceStatus != DeviceStatusEnum.OFFLINE.intValue() && deviceStatus != DeviceStatusEnum.SIM_LIMIT.intValue()) {
                // notShareCloudStorageUI needs this field assigned before it runs.
                setting_alarm_setting_layout = findViewById(R.id.setting_alarm_setting_layout);
                notShareCloudStorageUI();
            } else {
                owner_device_layout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reloads the intelligent service and cloud card data after charge changes and on every
     * resume. The cloud condition matches the one in initView, with null checks for calls made
     * before initView.
     */
    private void refreshCurrCloudCardView() {
        if (intelligent_service_view != null) {
            intelligent_service_view.initData(mDeviceId, getSupportFragmentManager(), getLifecycle());
        }
        if (mDeviceInfo != null && !mDeviceInfo.isSupport4G() && isSupportCloudStorage && !apMode && cloud_view != null) {
            cloud_view.initViewData(mDeviceId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration in onCreate, so the SDK no longer calls into this page.
        ZJViewerSdk.getInstance().unregisterDeviceChargeChangedListener(deviceChargeChangedListener);
        dismissDialog();
        // Releases the per-device state DeviceManager holds for this id.
        DeviceManager.getInstance().releaseInstance(mDeviceId);
    }

    @Override
    protected void onStop() {
        onStop = true;
        super.onStop();
    }

    /**
     * Asks the SDK for the 4G package and writes the answer into mRemaining_flow_tv, which must
     * already point at the visible panel's text view. A negative total reads as unlimited; a
     * platform card shows the remaining amount; other cards show the SIM-limit notice or a grey
     * unknown label.
     */
    private void get4GDevicePackageInfo() {
        ZJViewerSdk.getInstance().getChargeInstance().get4GPackage(mDeviceId, new I4GChargePackageCallback() {
            @Override
            public void onGet4GChargePackage(I4GChargePackageBean bean) {
                String total = getResources().getString(R.string.remaining_flow);
                if (bean.getTotal() < 0) {
                    Spanned result = Html.fromHtml("<font color='#9e9e9e'>" + getString(R.string.unimited_label) + "</font>");
                    mRemaining_flow_tv.setText(result);
                } else if (bean.isPlatCard()) {
                    // The remaining amount goes through the size formatter, except 0, which shows
                    // as "0KB". The chained replace removes every colon in the label.
                    String size = FileSizeFormatter.Companion.getInstanceLazy().formatFileSize((float) bean.getRemain());
                    total = total.replace("%s", bean.getRemain() == 0 ? "0KB" : size).replace(":", "");
                    mRemaining_flow_tv.setText(total);
                } else {
                    int deviceStatus = DeviceManager.getInstance().getDeviceStatus(mDeviceId);
                    if (deviceStatus == DeviceStatusEnum.SIM_LIMIT.intValue()) {
                        mRemaining_flow_tv.setText(getString(R.string.non_authorized_sim));
                    } else {
                        String unknown_label = "<font color='#9e9e9e'>" + getString(R.string.unknown_label) + "</font>";
                        // The grey unknown label fills the placeholder after a space; onError
                        // below does the same after a tab.
                        Spanned result = Html.fromHtml(String.format(total, " " + unknown_label));
                        mRemaining_flow_tv.setText(result);
                    }
                }
            }

            @Override
            public void onError(int errorCode) {
                String total = getResources().getString(R.string.remaining_flow);
                String unknown_label = "<font color='#9e9e9e'>" + getString(R.string.unknown_label) + "</font>";
                Spanned result = Html.fromHtml(String.format(total, "\t" + unknown_label));
                mRemaining_flow_tv.setText(result);
            }
        });
    }

    /**
     * Opens the version screen for this device with both flags passed as extras.
     */
    private void startCheckVersionActivity(boolean isNewDevice, boolean isUpdateDevice) {
        Intent intent = new Intent();
        intent.setClass(this, CheckVersionActivity.class);
        intent.putExtra(IntentKeys.intentIsNewDevice, isNewDevice);
        intent.putExtra(IntentKeys.intentIsUpdateDevice, isUpdateDevice);
        intent.putExtra("deviceId", mDeviceId);
        startActivity(intent);
    }

    @Override
    public void appBackgroudFinish() {
        finish();
    }


    /**
     * Receives the firmware check result. A weak reference lets the page be collected while a
     * check is still pending, and the result is dropped if the page is gone or closing.
     */
    private static class DeviceVersionCheckCallback extends UpdateCheckListener {

        private final WeakReference<NewDeviceSettingActivity> activityRef;
        private String deviceId;

        public DeviceVersionCheckCallback(NewDeviceSettingActivity activity, String deviceId) {
            // The field holds a weak reference, so the callback reaches the activity's views only
            // while the page is still alive.
            this.activityRef = new WeakReference<>(activity);
            this.deviceId = deviceId;
        }

        @Override
        public void onCheckResult(boolean serverLastVersion, int isChargeForUpdate, boolean needUpdate) {
            NewDeviceSettingActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            // Stores today's date under a key made of a fixed prefix plus the device id, one entry
            // for each device.
            EasySpHelper.getInstance(activity).putString("check_device_version" + deviceId,
                    DateUtil2.getCurrentDate());
            // The update button and arrow return, with the row's click listener, only when the
            // mode is NEED_UPDATE and the check says an update exists; otherwise they stay hidden
            // from checkDeviceFirmware.
            if (isChargeForUpdate == UpdateModeEnum.NEED_UPDATE.intValue() && needUpdate) {
                activity.update_device_view.setOnClickListener(activity);
                activity.update_btn.setVisibility(View.VISIBLE);
                activity.arrow.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Registers the launcher and sends each result by its result code. Results without data are
     * ignored. The 1030 check stands alone; the remaining codes form one else-if chain.
     */
    public void initActivityResult() {
        startActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        Intent data = result.getData();
                        if (data != null) {
                            if (result.getResultCode() == 1030) {
                                boolean isOpenAlarm = data.getBooleanExtra("intent_alarm_statu", false);
                                mAlarm_setting_status.setText(isOpenAlarm ?
                                        R.string.setting_switch_status_on : R.string.setting_switch_status_off);
                            }
                            if (result.getResultCode() == 10103) {
                                if (intelligent_service_view != null) {
                                    // Updates one intelligent service item by event id; a missing
                                    // id reads as -1.
                                    int eventID = data.getIntExtra("eventID", -1);
                                    boolean iot_open_flag = data.getBooleanExtra("iot_open_flag", false);
                                    intelligent_service_view.updateItemStatus(eventID, iot_open_flag);
                                }
                            } else if (result.getResultCode() == TimeRecordSettingActivity.TIMING_RECORDING) {
                                boolean intent_timing_recording = data.getBooleanExtra("intent_timing_recording", false);
                                if (intent_timing_recording) {
                                    mScheduled_recording_status.setText(R.string.setting_switch_status_on);
                                } else {
                                    mScheduled_recording_status.setText(R.string.setting_switch_status_off);
                                }
                            } else if (result.getResultCode() == DeviceNamingActivity.Companion.getRenameResultCode()) {
                                // A rename result replaces both the stored and the shown name.
                                deviceName = data.getStringExtra("device_name");
                                device_name_tv.setText(deviceName);
                            }
                        }
                    }
                });
    }

    /**
     * Applies the device's current energy mode to the owner rows. It reads a fresh EnergyInfoBean
     * each time and does nothing if there is none or the device has no mode ability.
     */
    private void setPowerConfig() {
        EnergyInfoBean energyInfoBean = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getEnergyInfo();
        if (energyInfoBean == null) {
            return;
        }
        int curModeId = energyInfoBean.getCurModelId();
        if (energyInfoBean.isSupportModeAbility()) {
            // LONG_TELEGRAM_MODE enables timing recording and alarm rows and restores their
            // statuses from the record policy and detection state.
            if (curModeId == EnergyModeEnum.LONG_TELEGRAM_MODE.intValue()) {
                setting_alarm_setting_layout.setEnabled(true);
                setting_battery_mode_tv.setText(R.string.battery_mode_surveillance_title);
                setting_timing_recording_iv.setChecked(true);
                setting_timing_recording_layout.setEnabled(true);
                menu_scheduled_recording_tv.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                scheduled_recording_arrow.setVisibility(View.VISIBLE);
                if (deviceDetectEntity != null) {
                    mAlarm_setting_status.setText((!deviceDetectEntity.isHumanOpen() && !deviceDetectEntity.isMotionOpen()) ?
                            R.string.setting_switch_status_off : R.string.setting_switch_status_on);
                }
                menu_scheduled_recording_tv.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                if (DeviceManager.getInstance().hasRecordPolicy(mDeviceId)) {
                    mScheduled_recording_status.setText(R.string.setting_switch_status_on);
                } else {
                    mScheduled_recording_status.setText(R.string.setting_switch_status_off);
                }
                notSuperLowEnergyMode();
            } else {
                // Every other mode disables and unchecks timing recording and shows it off. Only
                // SUPER_LOW_ENERGY_MODE also greys and disables the alarm and notice rows; the
                // other modes re-enable them.
                setting_timing_recording_iv.setChecked(false);
                setting_timing_recording_layout.setEnabled(false);
                setting_battery_mode_tv.setText(R.string.battery_mode_optimal_title);
                menu_scheduled_recording_tv.setTextColor(ContextCompat.getColor(this, R.color.color_54333333));
                mScheduled_recording_status.setText(R.string.setting_switch_status_off);
                if (curModeId == EnergyModeEnum.SUPER_LOW_ENERGY_MODE.intValue()) {
                    setting_battery_mode_tv.setText(R.string.battery_mode_ultra_title);
                    setting_alarm_setting_iv.setImageResource(R.mipmap.setting_alarm_settign_icon_nomal);
                    setting_alarm_setting_tv.setTextColor(ContextCompat.getColor(this, R.color.color_54333333));
                    setting_alarm_setting_layout.setEnabled(false);
                    setting_alarm_notice_iv.setImageResource(R.mipmap.setting_notice_nomal);
                    setting_alarm_notice_tv.setTextColor(ContextCompat.getColor(this, R.color.color_54333333));
                    setting_notice_setting_layout.setEnabled(false);
                    mAlarm_setting_status.setText(R.string.setting_switch_status_off);
                    notice_setting_status.setText(R.string.setting_switch_status_off);
                } else {
                    if (deviceDetectEntity != null) {
                        mAlarm_setting_status.setText((!deviceDetectEntity.isHumanOpen() && !deviceDetectEntity.isMotionOpen()) ?
                                R.string.setting_switch_status_off : R.string.setting_switch_status_on);
                    }
                    notSuperLowEnergyMode();
                }
            }
        }
    }

    /**
     * Turns the alarm and notice rows back to their active look and enabled state, undoing the
     * greyed look set for the super-low mode.
     */
    private void notSuperLowEnergyMode() {
        setting_alarm_setting_layout.setEnabled(true);
        setting_alarm_setting_iv.setImageResource(R.mipmap.setting_alarm_settign_icon);
        setting_alarm_setting_tv.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        setting_alarm_setting_arrow.setVisibility(View.VISIBLE);
        setting_alarm_notice_iv.setImageResource(R.mipmap.setting_notice_select);
        setting_alarm_notice_tv.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        setting_alarm_notice_arrow.setVisibility(View.VISIBLE);
        setting_notice_setting_layout.setEnabled(true);
    }


    /**
     * Sets up the intelligent service view on the online-owner path. Hiding it does not skip the
     * data load or the click handler below.
     */
    private void aiServiceUIChange() {
        intelligent_service_view = findViewById(R.id.intelligent_service_view);
        boolean isOldDevice = ZJViewerSdk.getInstance().getOldInstance().isOldDevice(mDeviceId);
        if (apMode || isOldDevice || !pageFunctionModel.getMe().isIntelligentService()) {
            intelligent_service_view.setVisibility(View.GONE);
        }
        intelligent_service_view.initData(mDeviceId, getSupportFragmentManager(), getLifecycle());
        intelligent_service_view.setClickItemListener(serviceType -> {
            Intent intent = new Intent();
            intent.putExtra("deviceId", mDeviceId);
            // 300007: AI album service item
            if (serviceType.getEventId() == 300007) {
                if (serviceType.isOpen()) {
                    intent.setClass(this, AIAlbumActivity.class);
                } else {
                    intent.setClass(this, OtherWebPageActivity.class);
                    intent.putExtra("title",
                            BaseApplication.getInstance().getString(R.string.ai_album));
                    intent.putExtra("web_url",
                            WebUrls.getDevAlbumPackageBuy(mDeviceId, HmSdk.Companion.getInstance().newDeviceInstance(mDeviceId).getDeviceInfo().getSdkVersion()));
                }
            } else {
                intent.putExtra("eventID", serviceType.getEventId());
                intent.setClass(this, EventTypeSettingActivity.class);
            }
            // Both item kinds start through the launcher; result code 10103 then updates the
            // tapped item's status.
            startActivity.launch(intent);
        });
    }

    /**
     * Shows the auto-renewal dialog before a delete (type 1) or a share exit (type 2) when
     * renewals exist; otherwise it runs the runnable straight away. A null runnable just skips
     * that step.
     */
    private void checkAutomaticRenewalDialog(int type, Runnable runnable) {
        ArrayList<ChargePackageBean> list = CloudChargePackageManager.getInstance().getAutomaticRenewalPackages(mDeviceId);
        // For a share exit, only packages bought by the current user count. If none match, the
        // exit dialog opens directly, even when other users' renewals exist.
        if (type == 2) {
            boolean show = false;
            for (ChargePackageBean bean : list) {
                if (TextUtils.equals(bean.getPackageBuyUID(),
                        ZJViewerSdk.getInstance().getUserInstance().getUserId())) {
                    show = true;
                }
            }
            if (!show && runnable != null) {
                runnable.run();
                return;
            }
        }
        // Any auto-renewing package on the device shows the renewal dialog. Confirming it calls
        // removeDevice directly for type 1, so the delete dialog is never shown; for type 2 it
        // runs the runnable, which shows the exit dialog.
        if (list.size() > 0) {
            new AutoRenewalDialog(this, mDeviceId, type, list, new DialogActionListener() {
                @Override
                public void onConfirm() {
                    if (type == 2) {
                        if (runnable != null) {
                            runnable.run();
                        }
                    } else {
                        removeDevice();
                    }
                }

                @Override
                public void onCancel() {

                }
            }).show();
        } else {
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
