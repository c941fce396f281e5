/*
 * Gathers string and int constants in one interface: mostly lowercase underscore keys and mode
 * values, two integer request codes, and a few entries whose text is camelCase or starts with a
 * capital letter. Matching is by exact text, so the code that stores a value and the code that
 * reads it should both reference the same constant rather than repeating the literal.
 */
package app.constants2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Interface fields are implicitly public, static and final, so every entry here is a compile-time
 * constant copied into the classes that use it. After a value changes, those classes must be
 * recompiled to see the new value.
 */
public interface AppKeys {
    /**
     * wifi配置频率 5G 2.4G
     */
    String dualFrequencyWifiDevice = "dual_frequency_wifi_device";
    /**
     * 编辑
     */
    @NonNull
    String editMode = "edit";
    /**
     * 添加
     */
    String addMode = "add";
    /**
     * nvr设备
     */
    @NonNull
    String nvrDevice = "nvr_device";

    /**
     * 蓝牙设备
     */
    @NonNull
    String bluetoothDevice = "bluetooth_device";

    /**
     * 蓝牙自动添加设备
     */
    @NonNull
    String bluetoothAutoAddMode = "bluetooth_auto_add_mode";
    /**
     * 手动添加
     */
    String bluetoothHandAddMode = "bluetooth_hand_add_mode";
    /**
     * 绑定邮箱类型
     */
    String bindEmailAccount = "bind_email_account";
    /**
     * 有线添加命令
     */
    @NonNull
    String networkCableAddition = "network_cable_caddition";
    /**
     * 相册数据需要更新
     */
    @NonNull
    String albumUpdate = "album_update";
    /**
     * 账号
     */
    String accountKey = "account";
    /**
     * 绑定请求码
     */
    int bindRequestCode = 4001;
    String selectCycleKey = "selectCycle";
    /**
     * Holds 1001, the same number as ResultCodes.code1001, while bindRequestCode holds 4001. An
     * int comparison cannot tell which class a matching value came from.
     */
    int selectRequestCode = 1001;
    String device4g = "4g_device";
    String wifiDevice = "wifi_device";
    String pictureDoorbell = "picture_doorbell";//图片式
    String smartDoorbell = "smart_doorbell";
    /**
     * The value starts with a capital V, so a lookup using "visual_doorbell_device" would not
     * match it.
     */
    String visualDoorbellDevice = "Visual_doorbell_device";
    /**
     * 机身
     */
    String cameraDevice = "camera_device";
    /**
     * 人脸是否修改
     */
    @NonNull
    String faceRefreshFlag = "FaceRefrenshFlag";
    /**
     * 推送时间
     */
    @NonNull
    String devicePushTime = "device_push_time";
    String throughoutDay = "throughout_day";
    String customMode = "custom";
    String doorbellEvent = "doorbell_event";
    String systemNoticeDeduction = "systemNoticeDeduction";
    /**
     * 门铃提示关闭
     */
    String doorbellPromptClose = "doorbell_prompt_close";
    /**
     * Its text "ap_direct_connection_mode" differs from IntentKeys.apDirectConnection, which is
     * "ap_direct_connection", so the two are separate keys and cannot stand in for each other.
     */
    String apDirectConnectionMode = "ap_direct_connection_mode";
    /**
     * Ap直连时获取wifi列表方式
     */
    String apDirectGetWifiMode = "ap_direct_get_wifi_mode";
    /**
     * Ap 货协议配网模式
     */
    String apNetConfigMode = "ap_net_config_mode";
    /**
     * 扫码配网时选择配网模式
     */
    String qrAddDeviceType = "qr_add_device_type";
    /**
     * 网关设备
     */
    String multifunctionalGateway = "Multifunctionnal_Gateway";
    /**
     * 扫描二维码添加设备
     */
    @Nullable
    String scanQrCodeAddDevice = "scan_qr_code_add_device";

    /**
     * ebike 警报
     */
    @Nullable
    String ebikeAlarm = "ebike_alarm";
    /**
     * 网关
     */
    @Nullable
    String gatewayDevice = "gateway_device";
    /**
     * 网关 iot
     */
    String gatewayIotKey = "gateway_iot";

    /**
     * 跳转时间轴
     */
    @Nullable
    String gotoTimerlineKey = "goto_timerline";
    @NonNull
    String answerDoorbellEventKey = "answerDoorbellEvent";
    /**
     * 没有分组保存分组id
     */
    @NonNull
    String cacheEmptyGroupIdKey = "cache_empty_group_id";
    String intentDacStatusUpdate = "intent_dac_status_update";
}
