package com.hm.xpopup;

public final class R {
  private R() {}

  public static final class attr {
    public static final int wheelview_bgRadius = 2130970271;
    public static final int wheelview_dividerColor = 2130970272;
    public static final int wheelview_dividerWidth = 2130970273;
    public static final int wheelview_gravity = 2130970274;
    public static final int wheelview_lineSpacingMultiplier = 2130970275;
    public static final int wheelview_selectItemColor = 2130970276;
    public static final int wheelview_textColorCenter = 2130970277;
    public static final int wheelview_textColorOut = 2130970278;
    public static final int wheelview_textSize = 2130970279;

    private attr() {}
  }

  public static final class color {
    public static final int _xpopup_cancle_color = 2131099649;

    public static final int _xpopup_color_primary = 2131099650;

    public static final int _xpopup_content_color = 2131099651;

    public static final int _xpopup_dark_color = 2131099652;

    public static final int _xpopup_light_color = 2131099653;

    public static final int _xpopup_list_dark_divider = 2131099654;

    public static final int _xpopup_list_divider = 2131099655;

    public static final int _xpopup_title_color = 2131099656;

    public static final int _xpopup_white_color = 2131099657;

    public static final int pickerview_bgColor_default = 2131100868;

    public static final int pickerview_bgColor_overlay = 2131100869;

    public static final int pickerview_bg_topbar = 2131100870;

    public static final int pickerview_timebtn_nor = 2131100871;

    public static final int pickerview_timebtn_pre = 2131100872;

    public static final int pickerview_topbar_title = 2131100873;

    public static final int pickerview_wheelview_textcolor_center = 2131100874;

    public static final int pickerview_wheelview_textcolor_divider = 2131100875;

    public static final int pickerview_wheelview_textcolor_out = 2131100876;

    private color() {}
  }

  public static final class dimen {
    public static final int pickerview_textsize = 2131166364;

    public static final int pickerview_topbar_btn_textsize = 2131166365;

    public static final int pickerview_topbar_height = 2131166366;

    public static final int pickerview_topbar_padding = 2131166367;

    public static final int pickerview_topbar_title_textsize = 2131166368;

    private dimen() {}
  }

  public static final class id {
    public static final int _ll_temp = 2131361819;

    public static final int attachPopupContainer = 2131362200;

    public static final int bottomPopupContainer = 2131362342;

    public static final int btnCancel = 2131362380;

    public static final int btnConfirm = 2131362381;

    public static final int bubbleContainer = 2131362393;

    public static final int center = 2131362491;

    public static final int centerPopupContainer = 2131362494;

    public static final int check_view = 2131362526;

    public static final int citypicker = 2131362545;

    public static final int commonWheel = 2131362638;

    public static final int container = 2131362674;

    public static final int day = 2131362786;

    public static final int drawerContentContainer = 2131363066;

    public static final int drawerLayout = 2131363067;

    public static final int et_input = 2131363167;

    public static final int fullPopupContainer = 2131363338;

    public static final int hour = 2131363454;

    public static final int iv_image = 2131363721;

    public static final int left = 2131363802;

    public static final int loadProgress = 2131363911;

    public static final int loadview = 2131363929;

    public static final int min = 2131364211;

    public static final int month = 2131364239;

    public static final int options1 = 2131364602;

    public static final int options2 = 2131364603;

    public static final int options3 = 2131364604;

    public static final int pager = 2131364633;

    public static final int photoViewContainer = 2131364682;

    public static final int placeholderView = 2131364698;

    public static final int positionPopupContainer = 2131364729;

    public static final int recyclerView = 2131364864;

    public static final int right = 2131364957;

    public static final int second = 2131365076;

    public static final int timepicker = 2131365612;

    public static final int tv_cancel = 2131365718;

    public static final int tv_confirm = 2131365719;

    public static final int tv_content = 2131365723;

    public static final int tv_pager_indicator = 2131365739;

    public static final int tv_save = 2131365750;

    public static final int tv_text = 2131365758;

    public static final int tv_title = 2131365762;

    public static final int vv_divider = 2131365961;

    public static final int xpopup_divider = 2131366089;

    public static final int xpopup_divider1 = 2131366090;

    public static final int xpopup_divider2 = 2131366091;

    public static final int year = 2131366096;

    private id() {}
  }

  public static final class layout {
    public static final int _xpopup_adapter_text = 2131558400;

    public static final int _xpopup_adapter_text_match = 2131558401;

    public static final int _xpopup_attach_impl_list = 2131558402;

    public static final int _xpopup_attach_popup_view = 2131558403;

    public static final int _xpopup_bottom_impl_list = 2131558404;

    public static final int _xpopup_bottom_popup_view = 2131558405;

    public static final int _xpopup_bubble_attach_popup_view = 2131558406;

    public static final int _xpopup_center_impl_confirm = 2131558407;

    public static final int _xpopup_center_impl_list = 2131558408;

    public static final int _xpopup_center_impl_loading = 2131558409;

    public static final int _xpopup_center_popup_view = 2131558410;

    public static final int _xpopup_divider = 2131558411;

    public static final int _xpopup_drawer_popup_view = 2131558412;

    public static final int _xpopup_ext_city_picker = 2131558413;

    public static final int _xpopup_ext_common_picker = 2131558414;

    public static final int _xpopup_ext_time_picker = 2131558415;

    public static final int _xpopup_fullscreen_popup_view = 2131558416;

    public static final int _xpopup_image_viewer_popup_view = 2131558417;

    public static final int _xpopup_partshadow_popup_view = 2131558418;

    public static final int _xpopup_position_popup_view = 2131558419;

    private layout() {}
  }

  public static final class string {
    public static final int _xpopup_ext_day = 2131951616;

    public static final int _xpopup_ext_hours = 2131951617;

    public static final int _xpopup_ext_minutes = 2131951618;

    public static final int _xpopup_ext_month = 2131951619;

    public static final int _xpopup_ext_seconds = 2131951620;

    public static final int _xpopup_ext_year = 2131951621;

    public static final int xpopup_cancel = 2131954781;

    public static final int xpopup_image_not_exist = 2131954782;

    public static final int xpopup_ok = 2131954783;

    public static final int xpopup_save = 2131954784;

    public static final int xpopup_saved_fail = 2131954785;

    public static final int xpopup_saved_to_gallery = 2131954786;

    private string() {}
  }

  public static final class style {
    public static final int _XPopup_TransparentDialog = 2132018333;

    private style() {}
  }

  public static final class styleable {
    public static final int[] pickerview = {
      2130970271, 2130970272, 2130970273, 2130970274, 2130970275, 2130970276, 2130970277,
      2130970278, 2130970279
    };

    public static final int pickerview_wheelview_bgRadius = 0;

    public static final int pickerview_wheelview_dividerColor = 1;

    public static final int pickerview_wheelview_dividerWidth = 2;

    public static final int pickerview_wheelview_gravity = 3;

    public static final int pickerview_wheelview_lineSpacingMultiplier = 4;

    public static final int pickerview_wheelview_selectItemColor = 5;

    public static final int pickerview_wheelview_textColorCenter = 6;

    public static final int pickerview_wheelview_textColorOut = 7;

    public static final int pickerview_wheelview_textSize = 8;

    private styleable() {}
  }
}
