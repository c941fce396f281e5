package com.torrelia.carepro.resourcesmodule;

// Resource ids, grouped by resource type.
public final class R {
    private R() {
    }

    public static final class anim {
        public static final int alpha_in = 0x7f01000e;
        public static final int alpha_out = 0x7f01000f;
        public static final int in_like_drop_down = 0x7f010029;
        public static final int menu_in = 0x7f010039;
        public static final int menu_out = 0x7f01003a;
        public static final int out_like_shrink_on = 0x7f01003e;
        public static final int slide_bottom_in = 0x7f010047;
        public static final int slide_bottom_out = 0x7f010048;
        public static final int slide_up_alpha_in = 0x7f01004d;
        public static final int slide_up_alpha_out = 0x7f01004e;
        public static final int slide_up_in = 0x7f01004f;
        public static final int slide_up_out = 0x7f010050;

        private anim() {
        }
    }

    public static final class array {
        public static final int alarm_interval = 0x7f030003;
        public static final int alarm_video_duration = 0x7f030004;
        public static final int auto_screen_time = 0x7f030005;
        public static final int detect_trigger_duration_layout = 0x7f030009;
        public static final int doorbellName = 0x7f03000a;
        public static final int fast_reply = 0x7f03000b;
        public static final int gasName = 0x7f03000c;
        public static final int infraredName = 0x7f03000d;
        public static final int magnetismName = 0x7f030010;
        public static final int month_array = 0x7f030011;
        public static final int push_time_internal = 0x7f030013;
        public static final int resetSceneName = 0x7f030014;
        public static final int sceneName = 0x7f030015;
        public static final int smokeName = 0x7f030016;
        public static final int socketName = 0x7f030032;
        public static final int umengName = 0x7f030039;

        private array() {
        }
    }

    public static final class attr {
        public static final int calendar_content_view_id = 0x7f040108;
        public static final int calendar_height = 0x7f040109;
        public static final int calendar_match_parent = 0x7f04010a;
        public static final int calendar_padding = 0x7f04010b;
        public static final int calendar_padding_left = 0x7f04010c;
        public static final int calendar_padding_right = 0x7f04010d;
        public static final int calendar_show_mode = 0x7f04010e;
        public static final int current_day_lunar_text_color = 0x7f0401e6;
        public static final int current_day_text_color = 0x7f0401e7;
        public static final int current_month_lunar_text_color = 0x7f0401e8;
        public static final int current_month_text_color = 0x7f0401e9;
        public static final int day_text_size = 0x7f0401f9;
        public static final int deafult_color = 0x7f040204;
        public static final int default_status = 0x7f04020b;
        public static final int gesture_mode = 0x7f0402bb;
        public static final int lunar_text_size = 0x7f040395;
        public static final int max_multi_select_size = 0x7f0403d1;
        public static final int max_select_range = 0x7f0403d2;
        public static final int max_year = 0x7f0403d3;
        public static final int max_year_day = 0x7f0403d4;
        public static final int max_year_month = 0x7f0403d5;
        public static final int min_select_range = 0x7f0403ec;
        public static final int min_year = 0x7f0403ed;
        public static final int min_year_day = 0x7f0403ee;
        public static final int min_year_month = 0x7f0403ef;
        public static final int month_view = 0x7f0403f6;
        public static final int month_view_auto_select_day = 0x7f0403f7;
        public static final int month_view_scrollable = 0x7f0403f8;
        public static final int month_view_show_mode = 0x7f0403f9;
        public static final int other_month_lunar_text_color = 0x7f040441;
        public static final int other_month_text_color = 0x7f040442;
        public static final int scheme_lunar_text_color = 0x7f0404c9;
        public static final int scheme_month_text_color = 0x7f0404ca;
        public static final int scheme_text = 0x7f0404cb;
        public static final int scheme_text_color = 0x7f0404cc;
        public static final int scheme_theme_color = 0x7f0404cd;
        public static final int select_mode = 0x7f0404dc;
        public static final int selected_lunar_text_color = 0x7f0404e0;
        public static final int selected_text_color = 0x7f0404e1;
        public static final int selected_theme_color = 0x7f0404e2;
        public static final int week_background = 0x7f040672;
        public static final int week_bar_height = 0x7f040673;
        public static final int week_bar_view = 0x7f040674;
        public static final int week_line_background = 0x7f040675;
        public static final int week_line_margin = 0x7f040676;
        public static final int week_start_with = 0x7f040677;
        public static final int week_text_color = 0x7f040678;
        public static final int week_text_size = 0x7f040679;
        public static final int week_view = 0x7f04067a;
        public static final int week_view_scrollable = 0x7f04067b;
        public static final int year_view = 0x7f0406be;
        public static final int year_view_background = 0x7f0406bf;
        public static final int year_view_current_day_text_color = 0x7f0406c0;
        public static final int year_view_day_text_color = 0x7f0406c1;
        public static final int year_view_day_text_size = 0x7f0406c2;
        public static final int year_view_month_height = 0x7f0406c3;
        public static final int year_view_month_padding_bottom = 0x7f0406c6;
        public static final int year_view_month_padding_left = 0x7f0406c7;
        public static final int year_view_month_padding_right = 0x7f0406c8;
        public static final int year_view_month_padding_top = 0x7f0406c9;
        public static final int year_view_month_text_color = 0x7f0406ca;
        public static final int year_view_month_text_size = 0x7f0406cb;
        public static final int year_view_padding = 0x7f0406cc;
        public static final int year_view_padding_left = 0x7f0406cd;
        public static final int year_view_padding_right = 0x7f0406ce;
        public static final int year_view_scheme_color = 0x7f0406cf;
        public static final int year_view_scrollable = 0x7f0406d0;
        public static final int year_view_select_text_color = 0x7f0406d1;
        public static final int year_view_week_height = 0x7f0406d2;
        public static final int year_view_week_text_color = 0x7f0406d3;
        public static final int year_view_week_text_size = 0x7f0406d4;

        private attr() {
        }
    }


    public static final class string {
        public static final int text_continue_charge = 2131954341;
        public static final int text_current_account = 2131954342;
        public static final int text_detecte = 2131954343;
        public static final int text_device_found = 2131954344;
        public static final int text_device_offline_operation_failed = 2131954345;
        public static final int text_devices = 2131954346;
        public static final int text_doorbell_tip = 2131954347;
        public static final int text_duration = 2131954348;
        public static final int text_effective_all_areas = 2131954349;
        public static final int text_enable = 2131954350;
        public static final int text_enable_bluetooth = 2131954351;
        public static final int text_enable_follow = 2131954352;
        public static final int text_enable_wifi = 2131954353;
        public static final int text_fluctuations_provide = 2131954354;
        public static final int text_following_permissions = 2131954355;
        public static final int text_frequent_view = 2131954356;
        public static final int text_gateways_tip = 2131954357;
        public static final int text_hang_up = 2131954358;
        public static final int text_has_account1 = 2131954359;
        public static final int text_has_account2 = 2131954360;
        public static final int text_help_tip1 = 2131954361;
        public static final int text_help_tip2 = 2131954362;
        public static final int text_help_tip3 = 2131954363;
        public static final int text_help_tips4 = 2131954364;
        public static final int text_help_tips5 = 2131954365;
        public static final int text_help_tips6 = 2131954366;
        public static final int text_hotspot_cannot = 2131954367;
        public static final int text_indicator_light = 2131954368;
        public static final int text_install_qq = 2131954369;
        public static final int text_install_wechat = 2131954370;
        public static final int text_install_weibo = 2131954371;
        public static final int text_lan_added = 2131954372;
        public static final int text_light_off = 2131954373;
        public static final int text_light_on = 2131954374;
        public static final int text_link_account = 2131954375;
        public static final int text_low_power_tip = 2131954376;
        public static final int text_microphone_off = 2131954377;
        public static final int text_microphone_on = 2131954378;
        public static final int text_never = 2131954379;
        public static final int text_no_again = 2131954380;
        public static final int text_no_favorites = 2131954381;
        public static final int text_no_space = 2131954382;
        public static final int text_no_ubdevice = 2131954383;
        public static final int text_note = 2131954384;
        public static final int text_payment_failed = 2131954385;
        public static final int text_place_camera = 2131954386;
        public static final int text_purpose_default = 2131954387;
        public static final int text_read_installed_applications = 2131954388;
        public static final int text_refunded = 2131954389;
        public static final int text_rejected = 2131954390;
        public static final int text_request_talk = 2131954391;
        public static final int text_res_no_subdevice = 2131954392;
        public static final int text_rest_time = 2131954393;
        public static final int text_screen_horizontal = 2131954394;
        public static final int text_search_again = 2131954395;
        public static final int text_search_devices = 2131954396;
        public static final int text_search_return = 2131954397;
        public static final int text_select_type = 2131954398;
        public static final int text_services_agreement = 2131954399;
        public static final int text_status_no_video = 2131954400;
        public static final int text_stop_search = 2131954401;
        public static final int text_sure_delete = 2131954402;
        public static final int text_to_add_devices = 2131954403;
        public static final int text_to_find_devices = 2131954404;
        public static final int text_trial_renew = 2131954405;
        public static final int text_turn_on_bluetooth = 2131954406;
        public static final int text_turn_on_wifi = 2131954407;
        public static final int text_username_pwd_req = 2131954408;
        public static final int text_video_call = 2131954409;
        public static final int text_voice_call = 2131954410;
        public static final int text_wake_device = 2131954411;
        public static final int text_wired_device = 2131954412;
        public static final int text_wlan_switch = 2131954413;
        public static final int text_wrap_add_failed_again = 2131954414;
        public static final int tfcard_formating_tips = 2131954415;
        public static final int tfcard_identification_not_supported_tips = 2131954416;
        public static final int tfcard_unavailable_tips = 2131954417;
        public static final int threed_not_supported_zoom = 2131954418;
        public static final int threed_position_desc = 2131954419;
        public static final int threed_position_title = 2131954420;
        public static final int threed_positioning_tips = 2131954421;
        public static final int threed_positioning_title = 2131954422;
        public static final int time_conflict_reset_toast = 2131954424;
        public static final int time_exceeded_decribe = 2131954425;
        public static final int time_hours = 2131954426;
        public static final int time_picker_controller_start_time_label = 2131954427;
        public static final int time_picker_controller_stop_time_label = 2131954428;
        public static final int time_zone_automatically_sync_time_cell = 2131954429;
        public static final int time_zone_date_label = 2131954430;
        public static final int time_zone_label = 2131954431;
        public static final int time_zone_select_label = 2131954432;
        public static final int time_zone_time_label = 2131954433;
        public static final int timing_capture_settings = 2131954435;
        public static final int title_activate_cloud = 2131954436;
        public static final int title_alarm = 2131954437;
        public static final int title_alarm_period = 2131954438;
        public static final int title_benefits = 2131954439;
        public static final int title_btn_text_multiple_playback = 2131954440;
        public static final int title_btn_text_multiple_preview = 2131954441;
        public static final int title_cell_channel_configuration = 2131954442;
        public static final int title_cell_local_storage = 2131954443;
        public static final int title_cloud_what = 2131954444;
        public static final int title_confirm_order = 2131954445;
        public static final int title_confirm_payment = 2131954446;
        public static final int title_device_configuration = 2131954447;
        public static final int title_device_name_smart = 2131954448;
        public static final int title_device_settings = 2131954449;
        public static final int title_device_used = 2131954450;
        public static final int title_encrypt = 2131954451;
        public static final int title_favorites = 2131954452;
        public static final int title_night_hours = 2131954453;
        public static final int title_replays = 2131954454;
        public static final int title_save_settings = 2131954455;
        public static final int title_select_use = 2131954456;
        public static final int title_storage_method = 2131954457;
        public static final int title_store_information = 2131954458;
        public static final int title_text_call_account = 2131954459;
        public static final int title_text_pause_screen = 2131954460;
        public static final int title_unlimited_storage = 2131954461;
        public static final int to_be_added = 2131954462;
        public static final int to_bind = 2131954463;
        public static final int to_renewal_package = 2131954464;
        public static final int toast_Unable_switch_channels_allocated = 2131954465;
        public static final int toast_camera_off_2 = 2131954466;
        public static final int toast_camera_on_2 = 2131954467;
        public static final int toast_copy = 2131954468;
        public static final int toast_light_off = 2131954469;
        public static final int toast_light_on = 2131954470;
        public static final int toast_microphone_off_2 = 2131954471;
        public static final int toast_microphone_on_2 = 2131954472;
        public static final int toast_no_device = 2131954473;
        public static final int toast_no_ft = 2131954474;
        public static final int toast_space_not_enough = 2131954475;
        public static final int toast_switch_channel = 2131954476;
        public static final int transfer_device = 2131954477;
        public static final int transfer_device_tip = 2131954478;
        public static final int transfer_device_tips = 2131954479;
        public static final int turn_off_stauts = 2131954632;
        public static final int ultra_save_energy_label = 2131954641;
        public static final int unable_search = 2131954642;
        public static final int unable_to_intercom = 2131954643;
        public static final int uncle_sound = 2131954644;
        public static final int under_loading = 2131954645;
        public static final int unimited_label = 2131954648;
        public static final int unit_day = 2131954649;
        public static final int unit_month = 2131954650;
        public static final int unknown_label = 2131954651;
        public static final int unlimited_storage_space = 2131954652;
        public static final int update_log = 2131954653;
        public static final int update_now = 2131954654;
        public static final int upgrade_body = 2131954655;
        public static final int upgrade_firmware = 2131954656;
        public static final int upgrade_firmware_btn = 2131954657;
        public static final int upgrade_firmware_cant_exit_tips = 2131954658;
        public static final int upgrade_firmware_failed_tips = 2131954659;
        public static final int upgrade_firmware_success_btn = 2131954660;
        public static final int upgrade_firmware_success_tips = 2131954661;
        public static final int upgrade_firmware_tips1 = 2131954662;
        public static final int upgrade_firmware_tips2 = 2131954663;
        public static final int upgrade_firmware_title = 2131954664;
        public static final int upgrade_label = 2131954665;
        public static final int upgrade_need_sd_when_not_same_lan_label = 2131954666;
        public static final int upgrade_no_new_firmware_tips = 2131954667;
        public static final int upgrade_no_sd_label = 2131954668;
        public static final int upgrade_old_device_title = 2131954669;
        public static final int upgrade_recheck_sd_btn = 2131954670;
        public static final int upgrade_recover_device_tips = 2131954671;
        public static final int upgrade_send_firmware_tips = 2131954672;
        public static final int upgrade_send_firmware_warnning_tips = 2131954673;
        public static final int upgrade_title = 2131954674;
        public static final int upload_failed_alert = 2131954675;
        public static final int upload_files_tittle = 2131954676;
        public static final int useimg_package = 2131954677;
        public static final int user_photo = 2131954679;
        public static final int userinfo__bind_phone_button_ok = 2131954680;
        public static final int vehicle_detection = 2131954681;
        public static final int video_cagetory_alarm_recordings = 2131954683;
        public static final int video_cagetory_detail_info = 2131954684;
        public static final int video_cagetory_local_recordings = 2131954685;
        public static final int video_cagetory_timed_recordings = 2131954686;
        public static final int video_call_intercom = 2131954687;
        public static final int video_call_pop_title = 2131954688;
        public static final int video_double_mode = 2131954689;
        public static final int video_immersion_mode = 2131954690;
        public static final int video_list_controller_delete_all_btn = 2131954691;
        public static final int video_list_video_time_duration_label = 2131954692;
        public static final int video_list_video_time_duration_label_sec = 2131954693;
        public static final int video_single_mode = 2131954694;
        public static final int view_at_any_time = 2131954695;
        public static final int view_video = 2131954696;
        public static final int voice_assistant = 2131954697;
        public static final int voice_calls = 2131954698;
        public static final int voice_stop = 2131954699;
        public static final int wait_effect = 2131954700;
        public static final int waking_up_the_device = 2131954701;
        public static final int waking_up_the_device_fail = 2131954702;
        public static final int warm = 2131954703;
        public static final int warning = 2131954704;
        public static final int warning_hold_to_talk_period_too_short = 2131954705;
        public static final int warnning_ap_device_cant_operation = 2131954707;
        public static final int warnning_be_sure_to_del_device = 2131954708;
        public static final int warnning_camera_init_fail = 2131954709;
        public static final int warnning_delete_all_pic_file = 2131954710;
        public static final int warnning_delete_all_video_file = 2131954711;
        public static final int warnning_delete_fail = 2131954712;
        public static final int warnning_delete_pic_file = 2131954713;
        public static final int warnning_delete_success = 2131954714;
        public static final int warnning_delete_video_file = 2131954715;
        public static final int warnning_email_address_validation = 2131954716;
        public static final int warnning_login_failed_msg = 2131954717;
        public static final int warnning_member_sessionid_invalid_pro = 2131954718;
        public static final int warnning_no_internet_connection = 2131954719;
        public static final int warnning_no_picture_clips = 2131954720;
        public static final int warnning_no_video_clips = 2131954721;
        public static final int warnning_prompt_delete_server = 2131954722;
        public static final int warnning_register_failed_msg = 2131954723;
        public static final int warnning_request_failed = 2131954724;
        public static final int warnning_request_time_out = 2131954725;
        public static final int warnning_save_movie_failed = 2131954726;
        public static final int warnning_save_photo_failed = 2131954727;
        public static final int warnning_save_successfully = 2131954728;
        public static final int warnning_scan_common_camera_not_open_alert = 2131954729;
        public static final int warnning_scan_privacy_camera_not_open_alert = 2131954730;
        public static final int warnning_sd_card_format_failed = 2131954731;
        public static final int warnning_sd_card_not_found = 2131954732;
        public static final int warnning_select_time_zone_alert = 2131954733;
        public static final int warnning_shared_device_cant_operation = 2131954734;
        public static final int warnning_stop_recording_before_change_quality = 2131954735;
        public static final int warnning_streamer_offline = 2131954736;
        public static final int warnning_wrong_password_tips = 2131954737;
        public static final int water = 2131954738;
        public static final int water_alarm = 2131954739;
        public static final int weak_notice_watch_video_tips = 2131954741;
        public static final int wechat = 2131954743;
        public static final int wechat_notice = 2131954744;
        public static final int wechat_notice_tips = 2131954745;
        public static final int weixin_payment = 2131954747;
        public static final int welcome = 2131954748;
        public static final int welcome_tips = 2131954749;
        public static final int welcome_title = 2131954750;
        public static final int white_light_setting_title = 2131954752;
        public static final int wide_dynamic_range = 2131954753;
        public static final int wide_dynamic_range_tips = 2131954754;
        public static final int wifi_connected_field_name = 2131954755;
        public static final int wifi_set_controller_pswd_placeholer = 2131954756;
        public static final int windows_confrim_login_tips = 2131954757;
        public static final int women_sound = 2131954758;
        public static final int wrap_text_no_storage_playback = 2131954759;
        public static final int wrap_text_storage_removed_no_playback = 2131954760;
        public static final int wrap_title_ai_box = 2131954761;
        public static final int wrap_title_allow_alarm = 2131954762;
        public static final int wrap_title_allow_camera = 2131954763;
        public static final int wrap_title_allow_mic = 2131954764;
        public static final int wrap_title_allow_notifications = 2131954765;
        public static final int wrap_title_assign_channel = 2131954766;
        public static final int wrap_title_delete_device = 2131954767;
        public static final int wrap_title_how_delete = 2131954768;
        public static final int wrap_title_nvr = 2131954769;
        public static final int wrap_title_nvr_offline = 2131954770;
        public static final int wrap_title_select_playback = 2131954771;
        public static final int wrap_title_username_pwd_enter = 2131954772;
        public static final int write_permissions_text = 2131954773;
        public static final int wxclient_is_not_installed_tips = 2131954774;
        public static final int x86_not_support = 2131954775;
        public static final int yes = 2131954789;
        public static final int yes_label = 2131954790;
        public static final int your_device_request_speak = 2131954791;
        public static final int zone_exit_prompt = 2131954792;
        public static final int zoom_label = 2131954793;

        private string() {}
    }

    public static final class style {
        public static final int PopupWindowAnimStyle = 2132017541;

        private style() {}
    }

    public static final class styleable {
    private styleable() {}
    public static final int[] CalendarLayout = {
      2130968840, 2130968846, 2130969099, 2130969275
    };
    public static final int CalendarLayout_calendar_content_view_id = 0;
    public static final int CalendarLayout_calendar_show_mode = 1;
    public static final int CalendarLayout_default_status = 2;
    public static final int CalendarLayout_gesture_mode = 3;
    public static final int[] CalendarView = {
      2130968841, 2130968842, 2130968843, 2130968844,
      2130968845, 2130969062, 2130969063, 2130969064,
      2130969065, 2130969081, 2130969092, 2130969493,
      2130969553, 2130969554, 2130969555, 2130969556,
      2130969557, 2130969580, 2130969581, 2130969582,
      2130969583, 2130969590, 2130969591, 2130969592,
      2130969593, 2130969665, 2130969666, 2130969801,
      2130969802, 2130969803, 2130969804, 2130969805,
      2130969820, 2130969824, 2130969825, 2130969826,
      2130970226, 2130970227, 2130970228, 2130970229,
      2130970230, 2130970231, 2130970232, 2130970233,
      2130970234, 2130970235, 2130970302, 2130970303,
      2130970304, 2130970305, 2130970306, 2130970307,
      2130970308, 2130970309, 2130970310, 2130970311,
      2130970312, 2130970313, 2130970314, 2130970315,
      2130970316, 2130970317, 2130970318, 2130970319,
      2130970320, 2130970321, 2130970322, 2130970323,
      2130970324
    };
    public static final int CalendarView_calendar_height = 0;
    public static final int CalendarView_calendar_match_parent = 1;
    public static final int CalendarView_calendar_padding = 2;
    public static final int CalendarView_calendar_padding_left = 3;
    public static final int CalendarView_calendar_padding_right = 4;
    public static final int CalendarView_current_day_lunar_text_color = 5;
    public static final int CalendarView_current_day_text_color = 6;
    public static final int CalendarView_current_month_lunar_text_color = 7;
    public static final int CalendarView_current_month_text_color = 8;
    public static final int CalendarView_day_text_size = 9;
    public static final int CalendarView_deafult_color = 10;
    public static final int CalendarView_lunar_text_size = 11;
    public static final int CalendarView_max_multi_select_size = 12;
    public static final int CalendarView_max_select_range = 13;
    public static final int CalendarView_max_year = 14;
    public static final int CalendarView_max_year_day = 15;
    public static final int CalendarView_max_year_month = 16;
    public static final int CalendarView_min_select_range = 17;
    public static final int CalendarView_min_year = 18;
    public static final int CalendarView_min_year_day = 19;
    public static final int CalendarView_min_year_month = 20;
    public static final int CalendarView_month_view = 21;
    public static final int CalendarView_month_view_auto_select_day = 22;
    public static final int CalendarView_month_view_scrollable = 23;
    public static final int CalendarView_month_view_show_mode = 24;
    public static final int CalendarView_other_month_lunar_text_color = 25;
    public static final int CalendarView_other_month_text_color = 26;
    public static final int CalendarView_scheme_lunar_text_color = 27;
    public static final int CalendarView_scheme_month_text_color = 28;
    public static final int CalendarView_scheme_text = 29;
    public static final int CalendarView_scheme_text_color = 30;
    public static final int CalendarView_scheme_theme_color = 31;
    public static final int CalendarView_select_mode = 32;
    public static final int CalendarView_selected_lunar_text_color = 33;
    public static final int CalendarView_selected_text_color = 34;
    public static final int CalendarView_selected_theme_color = 35;
    public static final int CalendarView_week_background = 36;
    public static final int CalendarView_week_bar_height = 37;
    public static final int CalendarView_week_bar_view = 38;
    public static final int CalendarView_week_line_background = 39;
    public static final int CalendarView_week_line_margin = 40;
    public static final int CalendarView_week_start_with = 41;
    public static final int CalendarView_week_text_color = 42;
    public static final int CalendarView_week_text_size = 43;
    public static final int CalendarView_week_view = 44;
    public static final int CalendarView_week_view_scrollable = 45;
    public static final int CalendarView_year_view = 46;
    public static final int CalendarView_year_view_background = 47;
    public static final int CalendarView_year_view_current_day_text_color = 48;
    public static final int CalendarView_year_view_day_text_color = 49;
    public static final int CalendarView_year_view_day_text_size = 50;
    public static final int CalendarView_year_view_month_height = 51;
    public static final int CalendarView_year_view_month_margin_bottom = 52;
    public static final int CalendarView_year_view_month_margin_top = 53;
    public static final int CalendarView_year_view_month_padding_bottom = 54;
    public static final int CalendarView_year_view_month_padding_left = 55;
    public static final int CalendarView_year_view_month_padding_right = 56;
    public static final int CalendarView_year_view_month_padding_top = 57;
    public static final int CalendarView_year_view_month_text_color = 58;
    public static final int CalendarView_year_view_month_text_size = 59;
    public static final int CalendarView_year_view_padding = 60;
    public static final int CalendarView_year_view_padding_left = 61;
    public static final int CalendarView_year_view_padding_right = 62;
    public static final int CalendarView_year_view_scheme_color = 63;
    public static final int CalendarView_year_view_scrollable = 64;
    public static final int CalendarView_year_view_select_text_color = 65;
    public static final int CalendarView_year_view_week_height = 66;
    public static final int CalendarView_year_view_week_text_color = 67;
    public static final int CalendarView_year_view_week_text_size = 68;
  }
}
