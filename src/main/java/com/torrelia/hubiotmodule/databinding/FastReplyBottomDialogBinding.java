/*
 * Binds fast_reply_bottom_dialog, a LinearLayout root holding a title, three item TextViews and a
 * cancel TextView, so that they are exposed as public final fields. The inflate overloads build
 * the layout and hand its root to bind. bind looks up the five children in a fixed order and
 * constructs the instance only when all of them are present. Otherwise it throws
 * NullPointerException naming the first id it could not find.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class FastReplyBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView item1Tv;

  @NonNull
  public final TextView item2Tv;

  @NonNull
  public final TextView item3Tv;

  @NonNull
  public final TextView titleTv;

  private FastReplyBottomDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView item1Tv, @NonNull TextView item2Tv, @NonNull TextView item3Tv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.item1Tv = item1Tv;
    this.item2Tv = item2Tv;
    this.item3Tv = item3Tv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastReplyBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastReplyBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens afterwards through addView,
    // so bind sees the inflated root itself.
    View root = inflater.inflate(R.layout.fast_reply_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastReplyBottomDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup so that after a break it holds the first child not
    // found. For example, if cancel_tv and item1_tv exist but item2_tv does not, the loop breaks
    // at item2_tv, the message names item2_tv, and item3_tv and title_tv are never checked.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.item1_tv;
      TextView item1Tv = ViewBindings.findChildViewById(rootView, id);
      if (item1Tv == null) {
        break missingId;
      }

      id = R.id.item2_tv;
      TextView item2Tv = ViewBindings.findChildViewById(rootView, id);
      if (item2Tv == null) {
        break missingId;
      }

      id = R.id.item3_tv;
      TextView item3Tv = ViewBindings.findChildViewById(rootView, id);
      if (item3Tv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The lookup order, cancel first and title last, only decides which id is reported when
      // several are missing. The root cast requires a LinearLayout.
      return new FastReplyBottomDialogBinding((LinearLayout) rootView, cancelTv, item1Tv, item2Tv,
          item3Tv, titleTv);
    }
    // getResourceName can itself throw if id is not a valid resource. Here id always comes from
    // the R.id constants above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
