/*
 * Holds the views of the activity_broadcast_task_layout layout: a SwipeRecyclerView list and a tip
 * text view under a ConstraintLayout root. The inflate methods inflate the layout and hand its
 * root to bind. bind looks up each child by id and either builds the binding or throws naming the
 * first id it could not find.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class BroadcastTaskLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRecyclerView broadcastTaskList;

  @NonNull
  public final AppCompatTextView maximumFiveBroadcastTasksTipTv;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private BroadcastTaskLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRecyclerView broadcastTaskList,
      @NonNull AppCompatTextView maximumFiveBroadcastTasksTipTv) {
    this.rootView = rootView;
    this.broadcastTaskList = broadcastTaskList;
    this.maximumFiveBroadcastTasksTipTv = maximumFiveBroadcastTasksTipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BroadcastTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadcastTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and added by hand afterwards. This
    // way inflate returns the layout's own root, which bind needs, rather than the parent. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_broadcast_task_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BroadcastTaskLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so the error message names the view that is missing.
    int id;
    // A break out of this labeled block skips the return and goes straight to the exception.
    missingId: {
      id = R.id.broadcast_task_list;
      SwipeRecyclerView broadcastTaskList = ViewBindings.findChildViewById(rootView, id);
      if (broadcastTaskList == null) {
        break missingId;
      }

      id = R.id.maximum_five_broadcast_tasks_tip_tv;
      AppCompatTextView maximumFiveBroadcastTasksTipTv = ViewBindings.findChildViewById(rootView, id);
      if (maximumFiveBroadcastTasksTipTv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new BroadcastTaskLayoutBinding((ConstraintLayout) rootView, broadcastTaskList,
          maximumFiveBroadcastTasksTipTv);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
