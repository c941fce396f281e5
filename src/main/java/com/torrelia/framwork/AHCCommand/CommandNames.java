/*
 * Shared string constants for the command layer. CMD_ values name the commands a subclass returns
 * from getCommandName for sendCommand, and KEY_ values name entries in parameter and reply maps.
 * Of these, the shown code reads only KEY_ERR_CODE, which BaseCommand uses to pull the ErrorEnum
 * out of a reply.
 */
package com.torrelia.framwork.AHCCommand;

/**
 * Fields of an interface are implicitly public, static and final, so each constant is a
 * compile-time string that any class can reference as CommandNames.X.
 */
public interface CommandNames {
    String CMD_REGISTER_BY_PHONE = "register_by_phone";
    String CMD_REGISTER_BY_EMAIL = "register_by_email";
    String CMD_LOGIN_BY_PHONE = "login_by_phone";
    String CMD_LOGIN_BY_EMAIL = "login_by_email";
    String CMD_LOGIN_BY_THIRD = "login_by_third";
    String CMD_LOGIN_BY_VERIFYCODE = "login_by_verifycode";
    String CMD_GET_VERIFYCODE_BY_PHONE = "get_verifycode_by_phone";
    String CMD_GET_VERIFYCODE_BY_EMAIL = "get_verifycode_by_email";
    String CMD_BIND_PHONE = "bind_phone";
    String CMD_RESET_PWD_BY_PHONE = "reset_pwd_by_phone";
    String CMD_RESET_PWD_BY_EMAIL = "reset_pwd_by_email";
    String CMD_LOGOUT = "logout";
    String CMD_CREATE_GROUP = "create_group";
    /**
     * Unlike its neighbours, this value is camelCase; command names are passed as exact strings,
     * so the spelling is significant.
     */
    String CMD_CANCEL_ACCOUNT = "cancelAccount";
    String CMD_GET_ACCOUNT_INFO_BY_PHONE = "get_account_info_by_phone";
    String CMD_GET_ACCOUNT_INFO_BY_EMAIL = "get_account_info_by_email";
    String CMD_ADD_DEVICE_BY_DID = "add_device_by_did";
    String CMD_GET_WIFI_LIST = "get_wifi_list";
    String CMD_REMOVE_DEVICE = "remove_device";
    String CMD_ADD_DEVICE_BY_AP = "add_device_by_ap";
    String CMD_SET_WAIT_SLEEP_TIME = "set_wait_sleep_time";
    String CMD_REBOOT_DEVICE = "reboot_device";
    String CMD_ADD_DEVICE_BY_LANSEARCH = "add_device_by_lansearch";
    String CMD_GET_LED_STATUS = "get_led_status";
    String CMD_SWITCH_SCENE = "switch_scene";
    String CMD_COLLECT_LOG_FILE = "collect_log_file";
    String CMD_SWITCH_CAMERA = "switch_camera";
    String CMD_OPERATE_DAC = "operate_dac";
    String CMD_SWITCH_TORCH = "switch_torch";
    String CMD_GET_TIMEZONE = "get_timezone";
    String CMD_SET_TIME_ZONE = "set_time_zone";
    String CMD_AUTHORIZE_USER_ACCESS = "authorize_user_access";
    String CMD_SET_LED_TIMER = "set_led_timer";
    /**
     * A map key, not a command name, though it sits among the CMD_ constants.
     */
    String KEY_GROUP_ID = "groupId";
    String CMD_SET_GROUP_INFO = "set_group_info";
    String CMD_DELETE_ROLE = "delete_role";
    String CMD_MODIFY_ROLE = "modify_role";
    String CMD_CREATE_ROLE = "create_role";
    String CMD_UPLOAD_FILE_TO_CLOUD = "upload_file_to_cloud";
    String CMD_SET_WIFI = "set_wifi";
    String CMD_FORMAT_SDCARD = "format_sdcard";
    String CMD_GET_SDCARD_INFO = "get_sdcard_info";
    String CMD_GET_RECORD_TIMELINE_ICON = "get_record_timeline_icon";
    String CMD_ADD_DAC = "add_dac";
    String CMD_AWAKEN_DEVICE = "awaken_device";
    String CMD_REMOVE_DAC = "remove_dac";
    String CMD_EXIT_USER_ACCESS = "exit_user_access";
    String CMD_CANCEL_USER_ACCESS = "cancel_user_access";

    /**
     * Map keys start here; each value is the exact entry key, so changing a value changes what is
     * sent or looked up.
     */
    String KEY_REQUEST_ID = "requestId";
    /**
     * BaseCommand casts the reply's entry under this key to ErrorEnum and compares it with SUCCESS
     * to decide success.
     */
    String KEY_ERR_CODE = "errCode";
    String KEY_PHONE = "phone";
    String KEY_EMAIL = "email";
    String KEY_AREA_CODE = "areaCode";
    String KEY_PASSWORD = "password";
    String KEY_VERIFY_CODE = "verifyCode";
    String KEY_VERIFY_CODE_PLATFORM = "verifyCodePlatform";
    String KEY_ACCOUNT_TYPE = "accountType";
    String KEY_THIRD_PLATFORM_UID = "thirdPlatformUid";
    String KEY_THIRD_PLATFORM_TOKEN = "thirdPlatformToken";
    String KEY_BUSS_TYPE = "bussType";

    String KEY_GROUP_NAME = "groupName";
    String KEY_GROUP_DESC = "groupDesc";
    String KEY_GROUP_TOKEN = "groupToken";

    String KEY_DEVICE_ID = "deviceId";
    String KEY_USER_ID = "userId";
    String KEY_ROLE_ID = "roleId";
    String KEY_ROLE_RIGHTS = "roleRights";
    String KEY_CAMERA_ID = "cameraId";
    String KEY_SCENE_ID = "sceneId";
    String KEY_OPEN_FLAG = "openFlag";
    String KEY_FILE_PATH = "filePath";
    String KEY_DAC_TYPE = "dacType";
    String KEY_SOUND_NAME = "soundName";
    String KEY_SYNC_FLAG = "syncFlag";
    String KEY_DAC_ID = "dacId";
    String KEY_PATH_ARRAY = "pathArray";
    String KEY_FREE_SIZE = "freeSize";
    String KEY_TOTAL_SIZE = "totalSize";
    String KEY_REMAIN_SIZE = "remainSize";
    String KEY_TIME_ZONE = "timeZone";
    String KEY_CURRENT_DAY = "currentDay";
    /**
     * These two keys use snake_case while the surrounding keys use camelCase; lookups match the
     * strings exactly.
     */
    String KEY_ICON_PATH_ARRAY = "icon_path_array";
    String KEY_FILE_DESC = "file_desc";
    String KEY_SSID = "ssid";
    String KEY_SLEEP_TIME = "sleepTime";
    String KEY_TIME = "time";
    String KEY_WIFI_LIST = "wifiList";
    String KEY_DAC_STATUS_LIST = "dacStatusList";
    String KEY_DAC_COUNT = "dacCount";
    String KEY_DAC_SETTING = "dacSetting";
    String KEY_SET_DAC_SOUND = "setDACSound";
    String KEY_GET_SOUND_LIST = "getSoundList";
    String KEY_SOUND_LIST = "soundList";
    String KEY_PLAY_SOUND = "playSound";
    String KEY_DELETE_SOUND = "deleteSound";
    String KEY_SET_DAC_SOUND_LOOP = "setDACSoundLoop";
    String KEY_PUSH_SOUND_FILE = "pushSoundFile";
}
