/*
 * Concrete data binding for the landscape live control layout, extending
 * LandscapeLiveControlBinding. The public constructor has mapBindings fill a 46-slot array with
 * the views found under root, and viewIdMap places each id-bearing view at a fixed slot. The
 * private constructor then casts those slots to their view types, hands them to the superclass,
 * and wraps slots 2 and 3 in bindings for their included layouts. The four variables are stored by
 * plain setters or through setVariable. A long of dirty flags, guarded by this object's monitor,
 * records whether a rebind is pending until executeBindings clears it.
 */
package com.torrelia.care.viewer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.GroupLiveVideoActivity1;
import com.torrelia.grouping.ui.GroupingViewModel;
import com.torrelia.hubiotmodule.databinding.LiveVideoDeviceStatusBinding;
import com.torrelia.hubiotmodule.view.RockerView;
import viewmodels.DeviceItem;

public class LandscapeVideoBinding2 extends LandscapeLiveControlBinding {
  /**
   * Null, so mapBindings is given no include table here; slots 2 and 3 are wrapped separately in
   * the constructor.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  /**
   * Maps each view id to its index in the array built by mapBindings. Slots 0, 1 and 3 have no
   * entry here.
   */
  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    // The view at slot 2 is not passed on as a plain view; the constructor wraps it with
    // LiveVideoDeviceStatusBinding.bind.
    viewIdMap.put(R.id.land_visual_doorbell_status, 2);
    viewIdMap.put(R.id.land_left_rocker_rl, 4);
    viewIdMap.put(R.id.land_left_rocker, 5);
    viewIdMap.put(R.id.land_left_control_up_pressed_iv, 6);
    viewIdMap.put(R.id.land_left_control_left_pressed_iv, 7);
    viewIdMap.put(R.id.land_left_control_down_pressed_iv, 8);
    viewIdMap.put(R.id.land_left_control_right_pressed_iv, 9);
    viewIdMap.put(R.id.land_right_rocker_rl, 10);
    viewIdMap.put(R.id.land_right_rocker, 11);
    viewIdMap.put(R.id.land_right_control_up_pressed_iv, 12);
    viewIdMap.put(R.id.land_right_control_left_pressed_iv, 13);
    viewIdMap.put(R.id.land_right_control_down_pressed_iv, 14);
    viewIdMap.put(R.id.land_right_control_right_pressed_iv, 15);
    viewIdMap.put(R.id.land_zoom_layout, 16);
    viewIdMap.put(R.id.land_small_zoom, 17);
    viewIdMap.put(R.id.land_big_zoom, 18);
    viewIdMap.put(R.id.relative_up, 19);
    viewIdMap.put(R.id.land_back_ll, 20);
    viewIdMap.put(R.id.land_camera_name, 21);
    viewIdMap.put(R.id.land_network_speed, 22);
    viewIdMap.put(R.id.screen_all_ll, 23);
    viewIdMap.put(R.id.screen_iv, 24);
    viewIdMap.put(R.id.change_inner_video_mode, 25);
    viewIdMap.put(R.id.move_position_3D, 26);
    viewIdMap.put(R.id.navigation_3d, 27);
    viewIdMap.put(R.id.navigation_3d_view, 28);
    viewIdMap.put(R.id.land_control_img_rl, 29);
    viewIdMap.put(R.id.land_control_img, 30);
    viewIdMap.put(R.id.view, 31);
    viewIdMap.put(R.id.land_quality_btn_ll, 32);
    viewIdMap.put(R.id.land_current_quality_tv, 33);
    viewIdMap.put(R.id.landCallTimerTv, 34);
    viewIdMap.put(R.id.relative_down, 35);
    viewIdMap.put(R.id.land_video_ic_buzzer_layout, 36);
    viewIdMap.put(R.id.land_video_ic_buzzer_countdown, 37);
    viewIdMap.put(R.id.landscape_cap_img, 38);
    viewIdMap.put(R.id.landscape_record_video, 39);
    viewIdMap.put(R.id.landscape_sound_image, 40);
    viewIdMap.put(R.id.landscape_mic_image, 41);
    viewIdMap.put(R.id.landMicSwitch, 42);
    viewIdMap.put(R.id.landCameraSwitch, 43);
    viewIdMap.put(R.id.position_3d_prompt_black_layout, 44);
    viewIdMap.put(R.id.position_3d_prompt_layout, 45);
  }

  @NonNull
  private final LinearLayoutCompat rootLayout;

  @Nullable
  private final LandRecordOrCapturePromptBinding includeBinding;

  /**
   * Starts at -1, with every bit set; the constructor's call to invalidateAll replaces it with
   * 0x10 straight away.
   */
  private long dirtyFlags = -1;

  public LandscapeVideoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 46 is the slot count and must exceed every index used; the highest is 45, for
    // position_3d_prompt_layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, includedLayouts, viewIdMap));
  }

  private LandscapeVideoBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each argument is one slot cast to the type the superclass constructor expects. A null slot
    // passes through the casts as null. If slot 2 is null, a null status binding is passed instead
    // of failing.
    super(bindingComponent, root, 0, (CheckBox) bindings[25], (LinearLayout) bindings[20], (AppCompatImageView) bindings[18], (TextView) bindings[34], (TextView) bindings[21], (ImageView) bindings[43], (ImageView) bindings[30], (RelativeLayout) bindings[29], (TextView) bindings[33], (ImageView) bindings[8], (ImageView) bindings[7], (ImageView) bindings[9], (ImageView) bindings[6], (RockerView) bindings[5], (RelativeLayout) bindings[4], (ImageView) bindings[42], (TextView) bindings[22], (LinearLayout) bindings[32], (ImageView) bindings[14], (ImageView) bindings[13], (ImageView) bindings[15], (ImageView) bindings[12], (RockerView) bindings[11], (RelativeLayout) bindings[10], (RelativeLayout) bindings[0], (AppCompatImageView) bindings[17], (AppCompatTextView) bindings[37], (AppCompatImageView) bindings[36], (bindings[2] != null) ? LiveVideoDeviceStatusBinding.bind((View) bindings[2]) : null, (LinearLayout) bindings[16], (ImageView) bindings[38], (ImageView) bindings[41], (ImageView) bindings[39], (ImageView) bindings[40], (CheckBox) bindings[26], (CheckBox) bindings[27], (View) bindings[28], (View) bindings[44], (LinearLayoutCompat) bindings[45], (ConstraintLayout) bindings[35], (RelativeLayout) bindings[19], (LinearLayout) bindings[23], (ImageView) bindings[24], (View) bindings[31]);
    // mapBindings finds bound views by their tags, so each tag is cleared once the view is held by
    // a field.
    listenLayout.setTag(null);
    // The included prompt layout at slot 3 is bound only when mapBindings found it; otherwise
    // includeBinding stays null.
    this.includeBinding = (bindings[3] != null) ? LandRecordOrCapturePromptBinding.bind((View) bindings[3]) : null;
    this.rootLayout = (LinearLayoutCompat) bindings[1];
    this.rootLayout.setTag(null);
    // setRootTag stores this binding on root, so DataBindingUtil.getBinding(root) can return it
    // later.
    setRootTag(root);
    // Runs last, after every field is set, to mark the binding dirty and schedule the first
    // rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps writes to dirtyFlags from different threads from interleaving with the reads
    // in hasPendingBindings and executeBindings.
    synchronized(this) {
      // Overwrites rather than ORs any earlier bits; hasPendingBindings then reports true until
      // executeBindings runs.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // For example, right after construction dirtyFlags is 0x10, so this returns true. Once
      // executeBindings has set it to 0, it returns false.
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 50, 18, 52 and 59 go to their setters. Any other id returns false, so the caller knows
    // this binding has no such variable. A value of the wrong type fails with ClassCastException.
    if (50 == variableId) {
      setDeviceItem((DeviceItem) variable);
    } else if (18 == variableId) {
      setDeviceId((String) variable);
    } else if (52 == variableId) {
      setLiveActivity((com.torrelia.care.viewer.main.GroupLiveVideoActivity1) variable);
    } else if (59 == variableId) {
      setGroupItem((com.torrelia.grouping.ui.GroupingViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDeviceItem(@Nullable DeviceItem DeviceItem) {
    // Stores the value in the inherited field, where it stays for later reads.
    this.deviceItem = DeviceItem;
  }

  @Override
  public void setLiveActivity(@Nullable GroupLiveVideoActivity1 LiveActivity) {
    this.liveActivity = LiveActivity;
  }

  @Override
  public void setGroupItem(@Nullable GroupingViewModel GroupItem) {
    this.groupItem = GroupItem;
  }

  @Override
  public void setDeviceId(@Nullable String deviceId) {
    this.deviceId = deviceId;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears every dirty bit under the lock; no view is updated from the variables here.
      dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass was built with a local field count of 0, so no observable fields are
    // registered. A change reported here never marks this binding dirty.
    return false;
  }
}
