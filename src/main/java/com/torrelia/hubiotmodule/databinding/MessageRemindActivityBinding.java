/*
 * Holds the views of the message_remind_activity layout under a ScrollView root. Each required
 * child is kept in a public final field. One of them, sms_notification_layout, is wrapped in its
 * own SmsNoticeLayoutBinding instead of being stored as a view. Both inflate overloads and direct
 * callers go through bind, which checks twenty-seven children in a fixed order and builds the
 * object only after every check passes. Any absent view stops bind with an exception naming that
 * id. Nested-binding setup happens partway through, before the WeChat-related lookups.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class MessageRemindActivityBinding implements ViewBinding {
  /**
   * The root is a ScrollView, not a ConstraintLayout, so getRoot() and the cast in bind use that
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView allowEnhancedAlertArrow;

  @NonNull
  public final RelativeLayout allowEnhancedAlertLayout;

  @NonNull
  public final AppCompatTextView allowEnhancedAlertStatus;

  @NonNull
  public final AppCompatTextView allowEnhancedAlertTipsTv;

  @NonNull
  public final AppCompatTextView allowEnhancedAlertTv;

  /**
   * A ConstraintLayout Group is a helper whose visibility is applied to the views it references,
   * so toggling this field shows or hides several views at once, not a single widget.
   */
  @NonNull
  public final Group coloseSystemNotice;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View pushRemind;

  @NonNull
  public final SwitchCompat pushRemindButton;

  @NonNull
  public final AppCompatTextView pushTime;

  @NonNull
  public final AppCompatImageView pushTimeArrow;

  @NonNull
  public final RelativeLayout pushTimeIntervalLayout;

  @NonNull
  public final AppCompatTextView pushTimeIntervalResult;

  @NonNull
  public final RelativeLayout pushTimeLayout;

  @NonNull
  public final AppCompatTextView pushTimeResult;

  @NonNull
  public final AppCompatImageView remindIntervalArrow;

  @NonNull
  public final AppCompatTextView remindIntervalTv;

  /**
   * Unlike the other fields this is a binding object, not a view; the included layout's children
   * are reached through its own fields.
   */
  @NonNull
  public final SmsNoticeLayoutBinding smsNotificationLayout;

  @NonNull
  public final TextView wechatInfoContentTv;

  @NonNull
  public final ImageView wechatInfoImg;

  /**
   * Bound from the id wechat_info_laout, not wechat_info_layout, so errors for this child name
   * wechat_info_laout.
   */
  @NonNull
  public final RelativeLayout wechatInfoLayout;

  @NonNull
  public final TextView wechatInfoTitleTv;

  @NonNull
  public final RelativeLayout wechatNoticeLayout;

  @NonNull
  public final SwitchCompat wechatNoticeSwitch;

  @NonNull
  public final AppCompatTextView wechatNoticeTv;

  /**
   * Private; instances exist only after bind has found every child and bound the nested SMS
   * layout, so no field is ever null.
   */
  private MessageRemindActivityBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView allowEnhancedAlertArrow,
      @NonNull RelativeLayout allowEnhancedAlertLayout,
      @NonNull AppCompatTextView allowEnhancedAlertStatus,
      @NonNull AppCompatTextView allowEnhancedAlertTipsTv,
      @NonNull AppCompatTextView allowEnhancedAlertTv, @NonNull Group coloseSystemNotice,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View pushRemind,
      @NonNull SwitchCompat pushRemindButton, @NonNull AppCompatTextView pushTime,
      @NonNull AppCompatImageView pushTimeArrow,
      @NonNull RelativeLayout pushTimeIntervalLayout,
      @NonNull AppCompatTextView pushTimeIntervalResult,
      @NonNull RelativeLayout pushTimeLayout, @NonNull AppCompatTextView pushTimeResult,
      @NonNull AppCompatImageView remindIntervalArrow,
      @NonNull AppCompatTextView remindIntervalTv,
      @NonNull SmsNoticeLayoutBinding smsNotificationLayout,
      @NonNull TextView wechatInfoContentTv, @NonNull ImageView wechatInfoImg,
      @NonNull RelativeLayout wechatInfoLayout, @NonNull TextView wechatInfoTitleTv,
      @NonNull RelativeLayout wechatNoticeLayout, @NonNull SwitchCompat wechatNoticeSwitch,
      @NonNull AppCompatTextView wechatNoticeTv) {
    this.rootView = rootView;
    this.allowEnhancedAlertArrow = allowEnhancedAlertArrow;
    this.allowEnhancedAlertLayout = allowEnhancedAlertLayout;
    this.allowEnhancedAlertStatus = allowEnhancedAlertStatus;
    this.allowEnhancedAlertTipsTv = allowEnhancedAlertTipsTv;
    this.allowEnhancedAlertTv = allowEnhancedAlertTv;
    this.coloseSystemNotice = coloseSystemNotice;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.pushRemind = pushRemind;
    this.pushRemindButton = pushRemindButton;
    this.pushTime = pushTime;
    this.pushTimeArrow = pushTimeArrow;
    this.pushTimeIntervalLayout = pushTimeIntervalLayout;
    this.pushTimeIntervalResult = pushTimeIntervalResult;
    this.pushTimeLayout = pushTimeLayout;
    this.pushTimeResult = pushTimeResult;
    this.remindIntervalArrow = remindIntervalArrow;
    this.remindIntervalTv = remindIntervalTv;
    this.smsNotificationLayout = smsNotificationLayout;
    this.wechatInfoContentTv = wechatInfoContentTv;
    this.wechatInfoImg = wechatInfoImg;
    this.wechatInfoLayout = wechatInfoLayout;
    this.wechatInfoTitleTv = wechatInfoTitleTv;
    this.wechatNoticeLayout = wechatNoticeLayout;
    this.wechatNoticeSwitch = wechatNoticeSwitch;
    this.wechatNoticeTv = wechatNoticeTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the view bind received, typed as ScrollView; every field refers to a view inside it.
    return rootView;
  }

  @NonNull
  public static MessageRemindActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container LayoutParams and no attaching; the caller adds getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageRemindActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the ScrollView root itself; passing true would
    // return parent instead and break the cast in bind.
    View root = inflater.inflate(R.layout.message_remind_activity, parent, false);
    // parent is used unchecked here, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageRemindActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the error below.
    int id;
    // Each break leaves this block with id set to the lookup that just failed; completing the
    // block means all twenty-seven views were found and the nested binding was created.
    missingId: {
      id = R.id.allow_enhanced_alert_arrow;
      // findChildViewById looks among rootView's descendants and returns null when no view carries
      // the id.
      AppCompatImageView allowEnhancedAlertArrow = ViewBindings.findChildViewById(rootView, id);
      if (allowEnhancedAlertArrow == null) {
        break missingId;
      }

      id = R.id.allow_enhanced_alert_layout;
      RelativeLayout allowEnhancedAlertLayout = ViewBindings.findChildViewById(rootView, id);
      if (allowEnhancedAlertLayout == null) {
        break missingId;
      }

      id = R.id.allow_enhanced_alert_status;
      AppCompatTextView allowEnhancedAlertStatus = ViewBindings.findChildViewById(rootView, id);
      if (allowEnhancedAlertStatus == null) {
        break missingId;
      }

      id = R.id.allow_enhanced_alert_tips_tv;
      AppCompatTextView allowEnhancedAlertTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (allowEnhancedAlertTipsTv == null) {
        break missingId;
      }

      id = R.id.allow_enhanced_alert_tv;
      AppCompatTextView allowEnhancedAlertTv = ViewBindings.findChildViewById(rootView, id);
      if (allowEnhancedAlertTv == null) {
        break missingId;
      }

      id = R.id.colose_system_notice;
      // The Group is looked up like any other view, so it must carry this id in the layout even
      // though it draws nothing.
      Group coloseSystemNotice = ViewBindings.findChildViewById(rootView, id);
      if (coloseSystemNotice == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.push_remind;
      View pushRemind = ViewBindings.findChildViewById(rootView, id);
      if (pushRemind == null) {
        break missingId;
      }

      id = R.id.push_remind_button;
      SwitchCompat pushRemindButton = ViewBindings.findChildViewById(rootView, id);
      if (pushRemindButton == null) {
        break missingId;
      }

      id = R.id.push_time;
      AppCompatTextView pushTime = ViewBindings.findChildViewById(rootView, id);
      if (pushTime == null) {
        break missingId;
      }

      id = R.id.push_time_arrow;
      AppCompatImageView pushTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (pushTimeArrow == null) {
        break missingId;
      }

      id = R.id.push_time_interval_layout;
      RelativeLayout pushTimeIntervalLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushTimeIntervalLayout == null) {
        break missingId;
      }

      id = R.id.push_time_interval_result;
      AppCompatTextView pushTimeIntervalResult = ViewBindings.findChildViewById(rootView, id);
      if (pushTimeIntervalResult == null) {
        break missingId;
      }

      id = R.id.push_time_layout;
      RelativeLayout pushTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushTimeLayout == null) {
        break missingId;
      }

      id = R.id.push_time_result;
      AppCompatTextView pushTimeResult = ViewBindings.findChildViewById(rootView, id);
      if (pushTimeResult == null) {
        break missingId;
      }

      id = R.id.remind_interval_arrow;
      AppCompatImageView remindIntervalArrow = ViewBindings.findChildViewById(rootView, id);
      if (remindIntervalArrow == null) {
        break missingId;
      }

      id = R.id.remind_interval_tv;
      AppCompatTextView remindIntervalTv = ViewBindings.findChildViewById(rootView, id);
      if (remindIntervalTv == null) {
        break missingId;
      }

      id = R.id.sms_notification_layout;
      // Fetched as a plain View because the included layout's own binding class takes it over on
      // the next line.
      View smsNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsNotificationLayout == null) {
        break missingId;
      }
      // SmsNoticeLayoutBinding.bind runs before the remaining lookups. Anything it throws leaves
      // this method directly instead of through the missing-id throw below. The constructor stores
      // its result, not the view.
      SmsNoticeLayoutBinding binding_smsNotificationLayout = SmsNoticeLayoutBinding.bind(smsNotificationLayout);

      id = R.id.wechat_info_content_tv;
      TextView wechatInfoContentTv = ViewBindings.findChildViewById(rootView, id);
      if (wechatInfoContentTv == null) {
        break missingId;
      }

      id = R.id.wechat_info_img;
      ImageView wechatInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (wechatInfoImg == null) {
        break missingId;
      }

      // The id name is spelled laout; a layout that declares wechat_info_layout instead would fail
      // here, and the error would name wechat_info_laout.
      id = R.id.wechat_info_laout;
      RelativeLayout wechatInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatInfoLayout == null) {
        break missingId;
      }

      id = R.id.wechat_info_title_tv;
      TextView wechatInfoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (wechatInfoTitleTv == null) {
        break missingId;
      }

      id = R.id.wechat_notice_layout;
      RelativeLayout wechatNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatNoticeLayout == null) {
        break missingId;
      }

      id = R.id.wechat_notice_switch;
      SwitchCompat wechatNoticeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wechatNoticeSwitch == null) {
        break missingId;
      }

      id = R.id.wechat_notice_tv;
      AppCompatTextView wechatNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (wechatNoticeTv == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ScrollView; any other root type
      // raises ClassCastException here.
      return new MessageRemindActivityBinding((ScrollView) rootView, allowEnhancedAlertArrow,
          allowEnhancedAlertLayout, allowEnhancedAlertStatus, allowEnhancedAlertTipsTv,
          allowEnhancedAlertTv, coloseSystemNotice, line1, line2, line3, pushRemind,
          pushRemindButton, pushTime, pushTimeArrow, pushTimeIntervalLayout,
          pushTimeIntervalResult, pushTimeLayout, pushTimeResult, remindIntervalArrow,
          remindIntervalTv, binding_smsNotificationLayout, wechatInfoContentTv, wechatInfoImg,
          wechatInfoLayout, wechatInfoTitleTv, wechatNoticeLayout, wechatNoticeSwitch,
          wechatNoticeTv);
    }
    // Reached only through a break. For example, if every view up to push_time exists but
    // push_time_arrow does not, the message ends in id/push_time_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
