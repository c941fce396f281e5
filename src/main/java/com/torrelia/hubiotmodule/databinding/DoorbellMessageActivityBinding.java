/*
 * Resolves a larger layout into fourteen typed fields and wraps three included sub-layouts in
 * their own binding classes. inflate builds the tree and calls bind. bind walks the ids in a fixed
 * order. For each include it finds the included root by id, then hands that root to the nested
 * binding's bind, so the field holds that binding rather than a raw view. The first absent id ends
 * the walk and is reported by resource name, so a returned instance has no null field.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.databinding.MessageListContantLayoutBinding;
import com.torrelia.framwork.databinding.NoneMessageListViewBinding;
import com.torrelia.framwork.view.BatteryView;
import com.torrelia.hubiotmodule.R;

public final class DoorbellMessageActivityBinding implements ViewBinding {
  /**
   * Private root of the whole tree, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BatteryView batteryView;

  /**
   * Typed only as View, so anything beyond the View API needs a cast by the caller;
   * electricityBtn, line1 and topLayout are declared the same way.
   */
  @NonNull
  public final View dateCenterLayout;

  @NonNull
  public final RecyclerView dateListRv;

  /**
   * Holds the binding built from the view found under doorbell_title_layout, not that view itself;
   * the included layout's children are reached through this object.
   */
  @NonNull
  public final DoorbellTitleBinding doorbellTitleLayout;

  @NonNull
  public final View electricityBtn;

  @NonNull
  public final ImageView electricityIconIv;

  @NonNull
  public final TextView electricityPercentage;

  @NonNull
  public final View line1;

  /**
   * A binding class from the framework module package, built here from the view found under
   * message_content_view.
   */
  @NonNull
  public final MessageListContantLayoutBinding messageContentView;

  @NonNull
  public final TextView monthInTv;

  /**
   * Also a nested binding from the framework module package, built from the view under
   * not_device_message_layout.
   */
  @NonNull
  public final NoneMessageListViewBinding notDeviceMessageLayout;

  @NonNull
  public final View topLayout;

  @NonNull
  public final ImageView videoBtn;

  @NonNull
  public final LinearLayout videoBtnLayout;

  private DoorbellMessageActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BatteryView batteryView, @NonNull View dateCenterLayout,
      @NonNull RecyclerView dateListRv, @NonNull DoorbellTitleBinding doorbellTitleLayout,
      @NonNull View electricityBtn, @NonNull ImageView electricityIconIv,
      @NonNull TextView electricityPercentage, @NonNull View line1,
      @NonNull MessageListContantLayoutBinding messageContentView, @NonNull TextView monthInTv,
      @NonNull NoneMessageListViewBinding notDeviceMessageLayout, @NonNull View topLayout,
      @NonNull ImageView videoBtn, @NonNull LinearLayout videoBtnLayout) {
    this.rootView = rootView;
    this.batteryView = batteryView;
    this.dateCenterLayout = dateCenterLayout;
    this.dateListRv = dateListRv;
    this.doorbellTitleLayout = doorbellTitleLayout;
    this.electricityBtn = electricityBtn;
    this.electricityIconIv = electricityIconIv;
    this.electricityPercentage = electricityPercentage;
    this.line1 = line1;
    this.messageContentView = messageContentView;
    this.monthInTv = monthInTv;
    this.notDeviceMessageLayout = notDeviceMessageLayout;
    this.topLayout = topLayout;
    this.videoBtn = videoBtn;
    this.videoBtnLayout = videoBtnLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoorbellMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoorbellMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so it returns this layout's root rather than
    // parent. bind needs exactly that root, and parent is used only for layout params unless
    // attachToParent asks for addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.doorbell_message_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoorbellMessageActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.batteryView;
      BatteryView batteryView = ViewBindings.findChildViewById(rootView, id);
      if (batteryView == null) {
        break missingId;
      }

      id = R.id.date_center_layout;
      View dateCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateCenterLayout == null) {
        break missingId;
      }

      id = R.id.date_list_rv;
      RecyclerView dateListRv = ViewBindings.findChildViewById(rootView, id);
      if (dateListRv == null) {
        break missingId;
      }

      id = R.id.doorbell_title_layout;
      // Fetched as a plain View because this step only checks that the included root exists; the
      // typed wrapping happens right after.
      View doorbellTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (doorbellTitleLayout == null) {
        break missingId;
      }
      // Created before the remaining ids are checked, so if a later view is absent this nested
      // binding is simply dropped. Lookups inside the included layout are done by
      // DoorbellTitleBinding.bind, not by this block's missingId label.
      DoorbellTitleBinding binding_doorbellTitleLayout = DoorbellTitleBinding.bind(doorbellTitleLayout);

      id = R.id.electricity_btn;
      View electricityBtn = ViewBindings.findChildViewById(rootView, id);
      if (electricityBtn == null) {
        break missingId;
      }

      id = R.id.electricity_icon_iv;
      ImageView electricityIconIv = ViewBindings.findChildViewById(rootView, id);
      if (electricityIconIv == null) {
        break missingId;
      }

      id = R.id.electricity_percentage;
      TextView electricityPercentage = ViewBindings.findChildViewById(rootView, id);
      if (electricityPercentage == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.message_content_view;
      View messageContentView = ViewBindings.findChildViewById(rootView, id);
      if (messageContentView == null) {
        break missingId;
      }
      // The same two-step pattern, find the include root and then bind it, applied to the message
      // content include.
      MessageListContantLayoutBinding binding_messageContentView = MessageListContantLayoutBinding.bind(messageContentView);

      id = R.id.month_in_tv;
      TextView monthInTv = ViewBindings.findChildViewById(rootView, id);
      if (monthInTv == null) {
        break missingId;
      }

      id = R.id.not_device_message_layout;
      View notDeviceMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (notDeviceMessageLayout == null) {
        break missingId;
      }
      // The third include follows the same pattern; its binding is passed to the constructor in
      // place of the raw view.
      NoneMessageListViewBinding binding_notDeviceMessageLayout = NoneMessageListViewBinding.bind(notDeviceMessageLayout);

      id = R.id.top_layout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.video_btn;
      ImageView videoBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoBtn == null) {
        break missingId;
      }

      id = R.id.video_btn_layout;
      LinearLayout videoBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoBtnLayout == null) {
        break missingId;
      }

      // Every lookup succeeded here. Argument order must match the constructor's parameter order,
      // and the cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DoorbellMessageActivityBinding((ConstraintLayout) rootView, batteryView,
          dateCenterLayout, dateListRv, binding_doorbellTitleLayout, electricityBtn,
          electricityIconIv, electricityPercentage, line1, binding_messageContentView, monthInTv,
          binding_notDeviceMessageLayout, topLayout, videoBtn, videoBtnLayout);
    }
    // Only reached by a break, so id is the first absent id in lookup order. For example, if
    // everything up to electricity_btn is found but electricity_icon_iv is not, id is
    // R.id.electricity_icon_iv, the later ids are never searched, and only that one name appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
