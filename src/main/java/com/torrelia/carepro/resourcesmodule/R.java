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
}
