/*
 * Binds the views of cloud_video_fragment to final fields: three included layouts, each wrapped in
 * its own binding class, three Groups, a RelativeLayout and a plain video view. bind finds each id
 * in order below the root. For an included layout it first checks that the container view exists,
 * then hands it to that layout's own bind, which checks the nested ids and throws for them itself.
 * The inflate overloads inflate the layout and end in bind, and the root must be a
 * ConstraintLayout.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.R;

public final class CloudVideoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included layout found under not_cloud_layout, not the view itself.
   * Its root and children are reached through that binding.
   */
  @NonNull
  public final CloudServiceTimeLineBinding notCloudLayout;

  /**
   * A ConstraintLayout Group, so visibility set on it applies to every view it references in the
   * layout XML.
   */
  @NonNull
  public final Group notCloudLayoutGroup;

  @NonNull
  public final NotTfcardBinding notTfcardLayout;

  @NonNull
  public final Group notTfcardLayoutGroup;

  @NonNull
  public final RelativeLayout timeLineContant;

  @NonNull
  public final OfflineDeviceTimeLineBinding timeLineOfflineDeviceLayout;

  @NonNull
  public final Group timeLineOfflineDeviceLayoutGroup;

  @NonNull
  public final View videoView;

  private CloudVideoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CloudServiceTimeLineBinding notCloudLayout, @NonNull Group notCloudLayoutGroup,
      @NonNull NotTfcardBinding notTfcardLayout, @NonNull Group notTfcardLayoutGroup,
      @NonNull RelativeLayout timeLineContant,
      @NonNull OfflineDeviceTimeLineBinding timeLineOfflineDeviceLayout,
      @NonNull Group timeLineOfflineDeviceLayoutGroup, @NonNull View videoView) {
    this.rootView = rootView;
    this.notCloudLayout = notCloudLayout;
    this.notCloudLayoutGroup = notCloudLayoutGroup;
    this.notTfcardLayout = notTfcardLayout;
    this.notTfcardLayoutGroup = notTfcardLayoutGroup;
    this.timeLineContant = timeLineContant;
    this.timeLineOfflineDeviceLayout = timeLineOfflineDeviceLayout;
    this.timeLineOfflineDeviceLayoutGroup = timeLineOfflineDeviceLayoutGroup;
    this.videoView = videoView;
  }

  @NonNull
  public static CloudVideoFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.not_cloud_layout;
      View notCloudLayout = ViewBindings.findChildViewById(rootView, id);
      if (notCloudLayout == null) {
        break missingId;
      }
      // The nested bind runs at once, so a nested layout missing one of its own ids throws from
      // there, naming that nested id, before any later lookup here runs.
      CloudServiceTimeLineBinding binding_notCloudLayout = CloudServiceTimeLineBinding.bind(notCloudLayout);

      id = R.id.not_cloud_layout_group;
      Group notCloudLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (notCloudLayoutGroup == null) {
        break missingId;
      }

      id = R.id.not_tfcard_layout;
      View notTfcardLayout = ViewBindings.findChildViewById(rootView, id);
      if (notTfcardLayout == null) {
        break missingId;
      }
      NotTfcardBinding binding_notTfcardLayout = NotTfcardBinding.bind(notTfcardLayout);

      id = R.id.not_tfcard_layout_group;
      Group notTfcardLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (notTfcardLayoutGroup == null) {
        break missingId;
      }

      id = R.id.time_line_contant;
      RelativeLayout timeLineContant = ViewBindings.findChildViewById(rootView, id);
      if (timeLineContant == null) {
        break missingId;
      }

      id = R.id.time_line_offline_device_layout;
      View timeLineOfflineDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLineOfflineDeviceLayout == null) {
        break missingId;
      }
      OfflineDeviceTimeLineBinding binding_timeLineOfflineDeviceLayout = OfflineDeviceTimeLineBinding.bind(timeLineOfflineDeviceLayout);

      id = R.id.time_line_offline_device_layout_group;
      Group timeLineOfflineDeviceLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeLineOfflineDeviceLayoutGroup == null) {
        break missingId;
      }

      id = R.id.video_view;
      View videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type.
      return new CloudVideoFragmentBinding((ConstraintLayout) rootView, binding_notCloudLayout,
          notCloudLayoutGroup, binding_notTfcardLayout, notTfcardLayoutGroup, timeLineContant,
          binding_timeLineOfflineDeviceLayout, timeLineOfflineDeviceLayoutGroup, videoView);
    }
    // id holds the first absent id in lookup order. If not_tfcard_layout is missing, the exception
    // names it and the five lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CloudVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater here. The root is added below when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cloud_video_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from its layout_ attributes until
    // a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
