/*
 * Binds the views of the new_give_camera_name layout: a ScrollView root holding a name input, hint
 * texts, a next button, a RecyclerView, a time-zone group with its texts and a shared title bar.
 * Both inflate overloads end in bind, which resolves the twelve children in a fixed order and
 * builds the binding only when every one is present. The title bar is located as a plain View and
 * wrapped with BasicTitleLayoutBinding.bind from com.torrelia.framwork.databinding, so titleLayout
 * holds that binding rather than the view. Any absent id ends in a NullPointerException that names
 * it.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.databinding.BasicTitleLayoutBinding;
import com.torrelia.hubiotmodule.R;

public final class NewGiveCameraNameBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns the scroll container and bind casts rootView to it.
   */
  @NonNull
  private final ScrollView rootLayout;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final LinearLayout inputNameLayout;

  @NonNull
  public final View lineTop;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView namesCannotContainSpecialTv;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final TextView pleaseNameDeviceTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView timeZoneTv;

  /**
   * A ConstraintLayout Group, so changing its visibility shows or hides the views it references
   * together. It is looked up like any other child.
   */
  @NonNull
  public final Group timeZoneGroup;

  @NonNull
  public final TextView timeZoneTitleTv;

  @NonNull
  public final BasicTitleLayoutBinding titleLayout;

  private NewGiveCameraNameBinding(@NonNull ScrollView rootLayout,
      @NonNull AppCompatEditText nameInput, @NonNull LinearLayout inputNameLayout,
      @NonNull View lineTop, @NonNull View lineBottom,
      @NonNull TextView namesCannotContainSpecialTv, @NonNull Button nextBtn,
      @NonNull TextView pleaseNameDeviceTv, @NonNull RecyclerView recyclerView,
      @NonNull TextView timeZoneTv, @NonNull Group timeZoneGroup, @NonNull TextView timeZoneTitleTv,
      @NonNull BasicTitleLayoutBinding titleLayout) {
    this.rootLayout = rootLayout;
    this.nameInput = nameInput;
    this.inputNameLayout = inputNameLayout;
    this.lineTop = lineTop;
    this.lineBottom = lineBottom;
    this.namesCannotContainSpecialTv = namesCannotContainSpecialTv;
    this.nextBtn = nextBtn;
    this.pleaseNameDeviceTv = pleaseNameDeviceTv;
    this.recyclerView = recyclerView;
    this.timeZoneTv = timeZoneTv;
    this.timeZoneGroup = timeZoneGroup;
    this.timeZoneTitleTv = timeZoneTitleTv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NewGiveCameraNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewGiveCameraNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, then added by hand below. With attachToParent
    // true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.new_give_camera_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewGiveCameraNameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the first one not found.
    int id;
    missingId: {
      // nameInput is the view with id camera_input.
      id = R.id.camera_input;
      AppCompatEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.input_name_layout;
      LinearLayout inputNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputNameLayout == null) {
        break missingId;
      }

      // lineTop reads id line and lineBottom reads id line1. Both are plain Views, so any view
      // type at these ids satisfies the lookup.
      id = R.id.line;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.line1;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.names_cannot_contain_special;
      TextView namesCannotContainSpecialTv = ViewBindings.findChildViewById(rootView, id);
      if (namesCannotContainSpecialTv == null) {
        break missingId;
      }

      id = R.id.next_btn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.please_name_your_device;
      TextView pleaseNameDeviceTv = ViewBindings.findChildViewById(rootView, id);
      if (pleaseNameDeviceTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.time_zone;
      TextView timeZoneTv = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneTv == null) {
        break missingId;
      }

      id = R.id.time_zone_group;
      Group timeZoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneGroup == null) {
        break missingId;
      }

      id = R.id.time_zone_title;
      TextView timeZoneTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneTitleTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Found as a plain View and then wrapped. The wrap runs last, after every other child has
      // been found.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      BasicTitleLayoutBinding binding_titleLayout = BasicTitleLayoutBinding.bind(titleLayout);

      // Arguments follow constructor order. The ScrollView cast throws ClassCastException if the
      // inflated root is of another type.
      return new NewGiveCameraNameBinding((ScrollView) rootView, nameInput, inputNameLayout,
          lineTop, lineBottom, namesCannotContainSpecialTv, nextBtn, pleaseNameDeviceTv,
          recyclerView, timeZoneTv, timeZoneGroup, timeZoneTitleTv, binding_titleLayout);
    }
    // For example, if time_zone_group is absent, the first nine lookups pass, id is left at
    // R.id.time_zone_group and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
