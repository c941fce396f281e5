/*
 * Exposes the views of the edit_face_manager_layout layout as typed fields, then calls the private
 * constructor once every required child is found. inflate builds the tree and passes its root to
 * bind, which checks eight children by id in a fixed order. The child under title_layout is not
 * stored as a view: it is wrapped in a nested BaseTitleLayoutBinding, so callers reach its
 * contents through that binding. A missing child at this level stops the lookups and throws an
 * exception naming its resource id.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.torrelia.framwork.databinding.BaseTitleLayoutBinding;

public final class EditFaceManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomOptions;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView faceList;

  @NonNull
  public final TextView merge;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectNum;

  /**
   * This field holds a binding object, not a view; that binding is built from the view found under
   * title_layout.
   */
  @NonNull
  public final BaseTitleLayoutBinding titleLayout;

  @NonNull
  public final View view1;

  private EditFaceManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomOptions, @NonNull TextView delete, @NonNull TextView faceList,
      @NonNull TextView merge, @NonNull RecyclerView recyclerView, @NonNull TextView selectNum,
      @NonNull BaseTitleLayoutBinding titleLayout, @NonNull View view1) {
    this.rootView = rootView;
    this.bottomOptions = bottomOptions;
    this.delete = delete;
    this.faceList = faceList;
    this.merge = merge;
    this.recyclerView = recyclerView;
    this.selectNum = selectNum;
    this.titleLayout = titleLayout;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * If, for example, recycler_view is missing, id is R.id.recycler_view at the break. select_num,
   * title_layout and view1 are then never looked up, and the message ends with
   * package:id/recycler_view.
   */
  @NonNull
  public static EditFaceManagerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottom_options;
      RelativeLayout bottomOptions = ViewBindings.findChildViewById(rootView, id);
      if (bottomOptions == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.face_list;
      TextView faceList = ViewBindings.findChildViewById(rootView, id);
      if (faceList == null) {
        break missingId;
      }

      id = R.id.merge;
      TextView merge = ViewBindings.findChildViewById(rootView, id);
      if (merge == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_num;
      TextView selectNum = ViewBindings.findChildViewById(rootView, id);
      if (selectNum == null) {
        break missingId;
      }

      // A missing title_layout is reported through the label below, just like the plain views.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as its root is found. Anything it throws leaves this method
      // straight away, before view1 is checked, and bypasses the missing-view message.
      BaseTitleLayoutBinding binding_titleLayout = BaseTitleLayoutBinding.bind(titleLayout);

      // view1 is checked only after the nested title binding has been built, so a failure in that
      // nested bind surfaces ahead of a missing view1.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout throws ClassCastException
      // only after every child has been found.
      return new EditFaceManagerBinding((ConstraintLayout) rootView, bottomOptions, delete,
          faceList, merge, recyclerView, selectNum, binding_titleLayout, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EditFaceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFaceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource is edit_face_manager_layout. If attachToParent is true, parent must be
    // non-null, since the root is added to it by hand.
    View root = inflater.inflate(R.layout.edit_face_manager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
