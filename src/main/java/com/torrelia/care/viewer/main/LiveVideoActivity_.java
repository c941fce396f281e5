/*
 * Extends LiveVideoActivity with view binding, animation loading, a per-class bean store,
 * background execution of captureImage and release, and a builder for launch intents. During
 * onCreate it installs its own OnViewChangedNotifier, registers itself on it, and loads the
 * animations before the parent's onCreate runs, then restores whatever notifier was current
 * before. From then on each setContentView call makes the notifier call onViewChanged, which looks
 * up every view field by id. The animation fields are therefore set before the parent's onCreate
 * body runs, while the view fields stay null until a content view is set.
 */
package com.torrelia.care.viewer.main;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.torrelia.care.viewer.R;
import com.torrelia.hubiotmodule.view.RockerView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import util.holder.PageTrack;

@PageTrack
public final class LiveVideoActivity_ extends LiveVideoActivity
    implements BeanHolder,
        HasViews,
        OnViewChangedListener {
  /**
   * Holds the listener that receives the view lookup callback; it is the current notifier only
   * while onCreate runs.
   */
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  /**
   * One bean per class key; putBean with an existing key replaces the earlier bean.
   */
  private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

  public static IntentBuilder intent(Context context) {
    return new IntentBuilder(context);
  }

  /**
   * The three overloads differ only in the source they start from, which decides where
   * startForResult delivers its result.
   */
  public static IntentBuilder intent(Fragment fragment) {
    return new IntentBuilder(fragment);
  }

  public static IntentBuilder intent(androidx.fragment.app.Fragment fragment) {
    return new IntentBuilder(fragment);
  }

  /**
   * registerOnViewChangedListener adds this activity to whichever notifier is current, and
   * onCreate has just made onViewChangedNotifier_ current, so the registration lands on this
   * activity's own notifier.
   */
  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    alpha_in = AnimationUtils.loadAnimation(this, R.anim.alpha_in);
    alpha_out = AnimationUtils.loadAnimation(this, R.anim.alpha_out);
    slide_up_in = AnimationUtils.loadAnimation(this, R.anim.slide_up_in);
    slide_up_out = AnimationUtils.loadAnimation(this, R.anim.slide_up_out);
    slide_left_in = AnimationUtils.loadAnimation(this, R.anim.slide_left_in);
    slide_left_out = AnimationUtils.loadAnimation(this, R.anim.slide_left_out);
    slide_right_in = AnimationUtils.loadAnimation(this, R.anim.slide_right_in);
    slide_right_out = AnimationUtils.loadAnimation(this, R.anim.slide_right_out);
    slide_up_alpha_in = AnimationUtils.loadAnimation(this, R.anim.slide_up_alpha_in);
    slide_up_alpha_out = AnimationUtils.loadAnimation(this, R.anim.slide_up_alpha_out);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // replaceNotifier returns the notifier that was current so it can be put back once this
    // activity has registered.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    // Runs before super.onCreate, so the listener is registered and the animations exist when the
    // parent's onCreate sets the layout or uses them.
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    // Restoring the previous notifier keeps objects that register later from attaching to this
    // activity's notifier.
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Once the layout is in place, the notifier calls onViewChanged and the view fields are read
    // again; each setContentView overload does the same.
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public <T> T getBean(Class<T> beanClass) {
    // Unchecked cast; returns null when nothing was stored for that class.
    return (T) beans_.get(beanClass);
  }

  @Override
  public <T> void putBean(Class<T> beanClass, T bean) {
    beans_.put(beanClass, bean);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // Every lookup goes through internalFindViewById, which is findViewById on this activity, so
    // an id absent from the current layout leaves its field null, and a view of another type
    // throws ClassCastException at the cast.
    back_ll = (LinearLayout) hasViews.internalFindViewById(R.id.back_ll);
    double_screen_back_ll = (LinearLayout) hasViews.internalFindViewById(R.id.double_screen_back_ll);
    quality_btn_ll = (LinearLayout) hasViews.internalFindViewById(R.id.quality_btn_ll);
    land_quality_btn_ll = (LinearLayout) hasViews.internalFindViewById(R.id.land_quality_btn_ll);
    record_capture_prompt_layout = (LinearLayout) hasViews.internalFindViewById(R.id.record_capture_prompt_layout);
    record_capture_prompt_look = (LinearLayout) hasViews.internalFindViewById(R.id.record_capture_prompt_look);
    record_capture_prompt_share = (LinearLayout) hasViews.internalFindViewById(R.id.record_capture_prompt_share);
    record_capture_prompt_close = (LinearLayout) hasViews.internalFindViewById(R.id.record_capture_prompt_close);
    device_close_rl = (LinearLayout) hasViews.internalFindViewById(R.id.device_close_rl);
    mic_layout = (LinearLayout) hasViews.internalFindViewById(R.id.mic_layout);
    connect_fail_view = (LinearLayout) hasViews.internalFindViewById(R.id.connect_fail_view);
    video_bg_rl = (RelativeLayout) hasViews.internalFindViewById(R.id.video_bg_rl);
    relative_up = (RelativeLayout) hasViews.internalFindViewById(R.id.relative_up);
    title_rl = (RelativeLayout) hasViews.internalFindViewById(R.id.title_rl);
    double_screen_title_rl = (RelativeLayout) hasViews.internalFindViewById(R.id.double_screen_title_rl);
    land_screen_rl = (RelativeLayout) hasViews.internalFindViewById(R.id.land_screen_rl);
    dac_layout = (RelativeLayout) hasViews.internalFindViewById(R.id.dac_layout);
    land_left_rocker_rl = (RelativeLayout) hasViews.internalFindViewById(R.id.land_left_rocker_rl);
    recording_rl = (RelativeLayout) hasViews.internalFindViewById(R.id.recording_rl);
    no_dac_view = (RelativeLayout) hasViews.internalFindViewById(R.id.no_dac_view);
    mic_image = (ImageView) hasViews.internalFindViewById(R.id.mic_image);
    control_up_pressed_iv = (ImageView) hasViews.internalFindViewById(R.id.control_up_pressed_iv);
    control_left_pressed_iv = (ImageView) hasViews.internalFindViewById(R.id.control_left_pressed_iv);
    control_down_pressed_iv = (ImageView) hasViews.internalFindViewById(R.id.control_down_pressed_iv);
    control_right_pressed_iv = (ImageView) hasViews.internalFindViewById(R.id.control_right_pressed_iv);
    land_left_control_up_pressed_iv = (ImageView) hasViews.internalFindViewById(R.id.land_left_control_up_pressed_iv);
    land_left_control_left_pressed_iv = (ImageView) hasViews.internalFindViewById(R.id.land_left_control_left_pressed_iv);
    land_left_control_down_pressed_iv = (ImageView) hasViews.internalFindViewById(R.id.land_left_control_down_pressed_iv);
    land_left_control_right_pressed_iv = (ImageView) hasViews.internalFindViewById(R.id.land_left_control_right_pressed_iv);
    last_image_iv = (ImageView) hasViews.internalFindViewById(R.id.last_image_iv);
    ir_close_10_iv = (ImageView) hasViews.internalFindViewById(R.id.ir_close_10_iv);
    ir_auto_iv = (ImageView) hasViews.internalFindViewById(R.id.ir_auto_iv);
    light_open_1_iv = (ImageView) hasViews.internalFindViewById(R.id.light_open_1_iv);
    light_open_3_iv = (ImageView) hasViews.internalFindViewById(R.id.light_open_3_iv);
    light_open_6_iv = (ImageView) hasViews.internalFindViewById(R.id.light_open_6_iv);
    light_open_10_iv = (ImageView) hasViews.internalFindViewById(R.id.light_open_10_iv);
    light_auto_iv = (ImageView) hasViews.internalFindViewById(R.id.light_auto_iv);
    light_ir_iv = (ImageView) hasViews.internalFindViewById(R.id.light_ir_iv);
    message_type_iv = (ImageView) hasViews.internalFindViewById(R.id.message_type_iv);
    landscape_mic_image = (ImageView) hasViews.internalFindViewById(R.id.landscape_mic_image);
    landscape_record_video = (ImageView) hasViews.internalFindViewById(R.id.landscape_record_video);
    land_record_capture_prompt_close = (ImageView) hasViews.internalFindViewById(R.id.land_record_capture_prompt_close);
    sound_imgBtn = (ImageButton) hasViews.internalFindViewById(R.id.sound_imgBtn);
    fullScreen_imgBtn = (ImageButton) hasViews.internalFindViewById(R.id.fullScreen_imgBtn);
    record_imgBtn = (ImageButton) hasViews.internalFindViewById(R.id.record_imgBtn);
    capture_imgBtn = (ImageButton) hasViews.internalFindViewById(R.id.capture_imgBtn);
    direction_up_imgBtn = (ImageButton) hasViews.internalFindViewById(R.id.direction_up_imgBtn);
    direction_down_imgBtn = (ImageButton) hasViews.internalFindViewById(R.id.direction_down_imgBtn);
    infrared_imgBtn = (ImageButton) hasViews.internalFindViewById(R.id.infrared_imgBtn);
    light_imgBtn = (ImageButton) hasViews.internalFindViewById(R.id.light_imgBtn);
    weak_close_btn = (ImageButton) hasViews.internalFindViewById(R.id.weak_close_btn);
    // With no explicit cast, the generic type is taken from the field being assigned, so a type
    // mismatch still fails at this assignment.
    bottom_view = hasViews.internalFindViewById(R.id.bottom_view);
    loading_video_layout = hasViews.internalFindViewById(R.id.loading_video_layout);
    disable_view = hasViews.internalFindViewById(R.id.disable_view);
    ir_close_10 = hasViews.internalFindViewById(R.id.ir_close_10);
    control_content_layout = hasViews.internalFindViewById(R.id.control_content_layout);
    ir_auto = hasViews.internalFindViewById(R.id.ir_auto);
    light_open_1 = hasViews.internalFindViewById(R.id.light_open_1);
    light_open_3 = hasViews.internalFindViewById(R.id.light_open_3);
    light_open_6 = hasViews.internalFindViewById(R.id.light_open_6);
    light_open_10 = hasViews.internalFindViewById(R.id.light_open_10);
    light_auto = hasViews.internalFindViewById(R.id.light_auto);
    light_ir = hasViews.internalFindViewById(R.id.light_ir);
    loading_progressbar = (ProgressBar) hasViews.internalFindViewById(R.id.loading_progressbar);
    rocker_view = (RockerView) hasViews.internalFindViewById(R.id.rocker_view);
    land_left_rocker = (RockerView) hasViews.internalFindViewById(R.id.land_left_rocker);
    camera_name = (TextView) hasViews.internalFindViewById(R.id.camera_name);
    double_screen_camera_name = (TextView) hasViews.internalFindViewById(R.id.double_screen_camera_name);
    land_camera_name = (TextView) hasViews.internalFindViewById(R.id.land_camera_name);
    current_quality_tv = (TextView) hasViews.internalFindViewById(R.id.current_quality_tv);
    land_current_quality_tv = (TextView) hasViews.internalFindViewById(R.id.land_current_quality_tv);
    recording_time_tv = (TextView) hasViews.internalFindViewById(R.id.recording_time_tv);
    record_capture_prompt_label = (TextView) hasViews.internalFindViewById(R.id.record_capture_prompt_label);
    land_record_capture_prompt_label = (TextView) hasViews.internalFindViewById(R.id.land_record_capture_prompt_label);
    open_device_tv = (TextView) hasViews.internalFindViewById(R.id.open_device_tv);
    decoder_tv = (TextView) hasViews.internalFindViewById(R.id.decoder_tv);
    awaken_device_tv = (TextView) hasViews.internalFindViewById(R.id.awaken_device_tv);
    message_type_tv = (TextView) hasViews.internalFindViewById(R.id.message_type_tv);
    message_info_tv = (TextView) hasViews.internalFindViewById(R.id.message_info_tv);
    device_switch = (SwitchCompat) hasViews.internalFindViewById(R.id.device_switch);
    hmMediaRenderView = (ZJMediaRenderView) hasViews.internalFindViewById(R.id.hmMediaRenderView);
    recycler_view = (RecyclerView) hasViews.internalFindViewById(R.id.recycler_view);
    ptz_layout = (ConstraintLayout) hasViews.internalFindViewById(R.id.ptz_layout);
    weak_alarm_view = (ConstraintLayout) hasViews.internalFindViewById(R.id.weak_alarm_view);
    infrared_setting = (LinearLayout) hasViews.internalFindViewById(R.id.infrared_setting);
    light_setting = hasViews.internalFindViewById(R.id.light_setting);
    fish_zoom_layout = (Group) hasViews.internalFindViewById(R.id.fish_zoom_layout);
    ir_cancel_btn = (Button) hasViews.internalFindViewById(R.id.ir_cancel_btn);
  }

  @Override
  public void captureImage() {
    // The parent's captureImage runs on the BackgroundExecutor, so this call returns at once and
    // the capture finishes later on a worker thread.
    org.androidannotations.api.BackgroundExecutor.execute(new org.androidannotations.api.BackgroundExecutor.Task("", 0, "") {
      @Override
      public void execute() {
        try {
          // LiveVideoActivity_.super calls the parent's implementation directly; calling
          // captureImage here would post the task again.
          LiveVideoActivity_.super.captureImage();
        } catch (Throwable e) {
          // A failure on the worker thread is passed to the process-wide default handler, so it is
          // reported and not silently dropped by the executor.
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    }
    );
  }

  @Override
  void release() {
    // Like captureImage, release is asynchronous: when this method returns, the parent's release
    // may not have run yet.
    org.androidannotations.api.BackgroundExecutor.execute(new org.androidannotations.api.BackgroundExecutor.Task("", 0, "") {
      @Override
      public void execute() {
        try {
          LiveVideoActivity_.super.release();
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    }
    );
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Unchecked cast; the caller's target type decides T.
    return (T) findViewById(id);
  }

  /**
   * Each builder keeps at most one fragment source, set by the constructor that was used; the
   * context always comes from the constructor.
   */
  public static class IntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<IntentBuilder> {
    private Fragment fragment;

    private androidx.fragment.app.Fragment supportFragment;

    public IntentBuilder(Context context) {
      super(context, LiveVideoActivity_.class);
    }

    public IntentBuilder(Fragment fragment) {
      // getActivity returns null for a fragment that is not attached, so the builder should be
      // made from an attached fragment.
      super(fragment.getActivity(), LiveVideoActivity_.class);
      this.fragment = fragment;
    }

    public IntentBuilder(androidx.fragment.app.Fragment fragment) {
      super(fragment.getActivity(), LiveVideoActivity_.class);
      supportFragment = fragment;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      // The launch source is chosen in order: support fragment, then platform fragment, then the
      // context. A fragment source sends the result to that fragment's onActivityResult.
      if (supportFragment != null) {
        supportFragment.startActivityForResult(intent, requestCode);
      } else {
        if (fragment != null) {
          fragment.startActivityForResult(intent, requestCode, lastOptions);
        } else {
          if (context instanceof Activity) {
            ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
          } else {
            // A context that is not an Activity cannot receive a result, so it starts the activity
            // plainly and requestCode has no effect.
            context.startActivity(intent, lastOptions);
          }
        }
      }
      // Returned so the caller can chain follow-up calls after the start.
      return new PostActivityStarter(context);
    }
  }
}
