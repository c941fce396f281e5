/*
 * Gives typed access to the single RecyclerView in activity_broadcast_content_setting_layout, plus
 * its ConstraintLayout root through getRoot. Both inflate overloads end in bind, which resolves
 * the list by id and either builds the instance or throws a NullPointerException that names the
 * missing id.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class BroadcastContentSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView customRecordingList;

  private BroadcastContentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView customRecordingList) {
    this.rootView = rootView;
    this.customRecordingList = customRecordingList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BroadcastContentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadcastContentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so bind always receives the layout
    // root rather than the parent that inflating with attach true would return; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_broadcast_content_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BroadcastContentSettingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Leaving the labeled block with break skips the return and lands on the error path while id
    // still holds the id that failed.
    missingId: {
      id = R.id.custom_recording_list;
      RecyclerView customRecordingList = ViewBindings.findChildViewById(rootView, id);
      if (customRecordingList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and otherwise throws
      // ClassCastException.
      return new BroadcastContentSettingBinding((ConstraintLayout) rootView, customRecordingList);
    }
    // getResourceName gives the full package:type/entry name, which makes the message point at the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
