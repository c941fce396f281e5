/*
 * Binds view_class_header into a container supplied by the caller. inflateInto adds the layout's
 * content straight into that parent and then binds the parent itself, so the binding's root is the
 * caller's ViewGroup rather than a view created by inflation. bind looks up six children,
 * including a NumberProgressBar. It does not cast the root, so it accepts any View that contains
 * those children.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.torrelia.framwork.R;

public final class ViewClassHeaderBinding implements ViewBinding {
  /**
   * A plain View, not a layout class. It is whatever was passed to bind, which for inflateInto is
   * the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView gifRefreshIv;

  /**
   * Resolved from R.id.progress, not from an id that matches the field name.
   */
  @NonNull
  public final NumberProgressBar numberProgressBar;

  @NonNull
  public final ImageView srlClassicsArrow;

  @NonNull
  public final LinearLayout srlClassicsCenter;

  @NonNull
  public final ImageView srlClassicsProgress;

  @NonNull
  public final TextView srlClassicsTitle;

  private ViewClassHeaderBinding(@NonNull View rootView, @NonNull ImageView gifRefreshIv,
      @NonNull NumberProgressBar numberProgressBar, @NonNull ImageView srlClassicsArrow,
      @NonNull LinearLayout srlClassicsCenter, @NonNull ImageView srlClassicsProgress,
      @NonNull TextView srlClassicsTitle) {
    this.rootView = rootView;
    this.gifRefreshIv = gifRefreshIv;
    this.numberProgressBar = numberProgressBar;
    this.srlClassicsArrow = srlClassicsArrow;
    this.srlClassicsCenter = srlClassicsCenter;
    this.srlClassicsProgress = srlClassicsProgress;
    this.srlClassicsTitle = srlClassicsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClassHeaderBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly despite @NonNull, so a null parent fails with the message "parent" before
    // the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so there is no attach
    // choice here.
    inflater.inflate(R.layout.view_class_header, parent);
    // Binding the parent, not the inflated view, makes the inserted children findable, and the
    // parent becomes getRoot.
    return bind(parent);
  }

  @NonNull
  public static ViewClassHeaderBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gifRefreshIv;
      ImageView gifRefreshIv = ViewBindings.findChildViewById(rootView, id);
      if (gifRefreshIv == null) {
        break missingId;
      }

      // A view of another class under this id throws ClassCastException on assignment rather than
      // reaching the missing-id path.
      id = R.id.progress;
      NumberProgressBar numberProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (numberProgressBar == null) {
        break missingId;
      }

      id = R.id.srl_classics_arrow;
      ImageView srlClassicsArrow = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsArrow == null) {
        break missingId;
      }

      id = R.id.srl_classics_center;
      LinearLayout srlClassicsCenter = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsCenter == null) {
        break missingId;
      }

      id = R.id.srl_classics_progress;
      ImageView srlClassicsProgress = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsProgress == null) {
        break missingId;
      }

      id = R.id.srl_classics_title;
      TextView srlClassicsTitle = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsTitle == null) {
        break missingId;
      }

      // rootView is passed through uncast, so a binding over any View containing the six children
      // succeeds.
      return new ViewClassHeaderBinding(rootView, gifRefreshIv, numberProgressBar, srlClassicsArrow,
          srlClassicsCenter, srlClassicsProgress, srlClassicsTitle);
    }
    // If srl_classics_center is the first absent view, the message ends with
    // id/srl_classics_center, and the progress and title views after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
