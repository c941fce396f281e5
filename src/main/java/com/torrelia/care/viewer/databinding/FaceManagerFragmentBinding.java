/*
 * Binds the views of face_manager_fragment_layout to typed, final fields so callers reach them
 * without repeated lookups. inflate builds the view tree and hands it to bind. bind finds each
 * required child by id in a fixed order and throws, naming the resource, at the first one that is
 * absent; otherwise it builds the binding. A caller gets an instance only through inflate or bind,
 * then reads the public fields and getRoot, and none of them change afterwards.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.torrelia.framwork.databinding.BaseTitleLayoutBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FaceManagerFragmentBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout there, so a root of any other type fails with
   * ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout autoInputRl;

  @NonNull
  public final SwitchCompat autoInputSwitch;

  @NonNull
  public final NestedScrollView faceListLayout;

  @NonNull
  public final TextView faceListTv;

  @NonNull
  public final RecyclerView faceListView;

  @NonNull
  public final TextView faceManageInstructions;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView manualInputTv;

  @NonNull
  public final LinearLayout notFaceParompt;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Holds a nested binding built by BaseTitleLayoutBinding.bind over the view found under
   * R.id.title_layout, not that view itself, so its children are reached through this object.
   */
  @NonNull
  public final BaseTitleLayoutBinding titleLayout;

  /**
   * Private: only bind calls it, after every argument has been checked for null, so each field
   * holds the non-null value its annotation promises.
   */
  private FaceManagerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout autoInputRl, @NonNull SwitchCompat autoInputSwitch,
      @NonNull NestedScrollView faceListLayout, @NonNull TextView faceListTv,
      @NonNull RecyclerView faceListView, @NonNull TextView faceManageInstructions,
      @NonNull View line1, @NonNull View line2, @NonNull TextView manualInputTv,
      @NonNull LinearLayout notFaceParompt, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull BaseTitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.autoInputRl = autoInputRl;
    this.autoInputSwitch = autoInputSwitch;
    this.faceListLayout = faceListLayout;
    this.faceListTv = faceListTv;
    this.faceListView = faceListView;
    this.faceManageInstructions = faceManageInstructions;
    this.line1 = line1;
    this.line2 = line2;
    this.manualInputTv = manualInputTv;
    this.notFaceParompt = notFaceParompt;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root element are not turned into layout
   * params; the caller adds the root to a container itself.
   */
  @NonNull
  public static FaceManagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceManagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only lets the inflater build layout params for the
    // root, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.face_manager_fragment_layout, parent, false);
    // With attachToParent true, parent must be non-null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceManagerFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Each failed check breaks out with id still set to the view being sought, and later views are
    // never searched. For example, if auto_input_rl and auto_input_switch exist but
    // face_list_layout does not, id holds R.id.face_list_layout and the remaining nine lookups are
    // skipped.
    missingId: {
      id = R.id.auto_input_rl;
      RelativeLayout autoInputRl = ViewBindings.findChildViewById(rootView, id);
      if (autoInputRl == null) {
        break missingId;
      }

      id = R.id.auto_input_switch;
      SwitchCompat autoInputSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoInputSwitch == null) {
        break missingId;
      }

      id = R.id.face_list_layout;
      NestedScrollView faceListLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceListLayout == null) {
        break missingId;
      }

      id = R.id.face_list_tv;
      TextView faceListTv = ViewBindings.findChildViewById(rootView, id);
      if (faceListTv == null) {
        break missingId;
      }

      id = R.id.face_list_view;
      RecyclerView faceListView = ViewBindings.findChildViewById(rootView, id);
      if (faceListView == null) {
        break missingId;
      }

      id = R.id.face_manage_instructions;
      TextView faceManageInstructions = ViewBindings.findChildViewById(rootView, id);
      if (faceManageInstructions == null) {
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

      id = R.id.manual_input_tv;
      TextView manualInputTv = ViewBindings.findChildViewById(rootView, id);
      if (manualInputTv == null) {
        break missingId;
      }

      id = R.id.not_face_parompt;
      LinearLayout notFaceParompt = ViewBindings.findChildViewById(rootView, id);
      if (notFaceParompt == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      BaseTitleLayoutBinding binding_titleLayout = BaseTitleLayoutBinding.bind(titleLayout);

      return new FaceManagerFragmentBinding((LinearLayout) rootView, autoInputRl, autoInputSwitch,
          faceListLayout, faceListTv, faceListView, faceManageInstructions, line1, line2,
          manualInputTv, notFaceParompt, smartRefreshLayout, binding_titleLayout);
    }
    // getResourceName yields the package:type/entry form, so the example above produces a message
    // ending in ":id/face_list_layout" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
