/*
 * Holds typed references to every view of the AP setting waiting screen: the progress bar and
 * percentage labels, the failure texts and icons, the retry and select-other controls, a
 * guideline, a group and a relative layout. inflate creates the tree from the layout resource and
 * passes it to bind. bind looks up the sixteen children in a fixed order and only then constructs
 * the binding; the root is kept separately for getRoot. A single missing child aborts binding with
 * an exception that names it.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.view.HorizontalProgressBar;
import com.torrelia.care.viewer.R;

public final class ApSettingWaitingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so setting its visibility changes every view it references at once;
   * which views those are is set in the layout.
   */
  @NonNull
  public final Group connectFailedGroup;

  @NonNull
  public final ImageView connectingWarnIcon;

  @NonNull
  public final ImageView failedIv;

  @NonNull
  public final TextView failedTips1Tv;

  @NonNull
  public final TextView failedTips2Tv;

  @NonNull
  public final TextView failedTips3Tv;

  @NonNull
  public final TextView failedTitleTv;

  /**
   * Bound from id guideline5; a Guideline only positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Typed as RelativeLayout because that is the view type under this id in this layout.
   * CheckVersionDialogBinding casts the same id name to LinearLayout, which works because each
   * bind searches only its own root.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final TextView percentageTextTv;

  /**
   * Custom progress bar type from the view package; the lookup casts to it, so the layout must
   * declare this class or a subclass.
   */
  @NonNull
  public final HorizontalProgressBar progressBar;

  @NonNull
  public final TextView progressPercentageTv;

  @NonNull
  public final Button retryBtn;

  @NonNull
  public final ImageView searchWifiIv;

  @NonNull
  public final TextView selectOtherTv;

  @NonNull
  public final TextView waitDescTv;

  /**
   * Private, so the only way to get an instance is bind, which ensures all sixteen references are
   * non-null before this runs.
   */
  private ApSettingWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group connectFailedGroup, @NonNull ImageView connectingWarnIcon,
      @NonNull ImageView failedIv, @NonNull TextView failedTips1Tv, @NonNull TextView failedTips2Tv,
      @NonNull TextView failedTips3Tv, @NonNull TextView failedTitleTv,
      @NonNull Guideline guideline, @NonNull RelativeLayout linearLayout,
      @NonNull TextView percentageTextTv, @NonNull HorizontalProgressBar progressBar,
      @NonNull TextView progressPercentageTv, @NonNull Button retryBtn,
      @NonNull ImageView searchWifiIv, @NonNull TextView selectOtherTv,
      @NonNull TextView waitDescTv) {
    this.rootView = rootView;
    this.connectFailedGroup = connectFailedGroup;
    this.connectingWarnIcon = connectingWarnIcon;
    this.failedIv = failedIv;
    this.failedTips1Tv = failedTips1Tv;
    this.failedTips2Tv = failedTips2Tv;
    this.failedTips3Tv = failedTips3Tv;
    this.failedTitleTv = failedTitleTv;
    this.guideline = guideline;
    this.linearLayout = linearLayout;
    this.percentageTextTv = percentageTextTv;
    this.progressBar = progressBar;
    this.progressPercentageTv = progressPercentageTv;
    this.retryBtn = retryBtn;
    this.searchWifiIv = searchWifiIv;
    this.selectOtherTv = selectOtherTv;
    this.waitDescTv = waitDescTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApSettingWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApSettingWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params still apply; the next step attaches
    // only when asked.
    View root = inflater.inflate(R.layout.ap_setting_watting, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApSettingWaitingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.connect_failed_group;
      // Lookups run in a fixed order and the first null stops the search. For example, if both
      // retry_btn and wait_desc_tv are missing, the error reports retry_btn because it is checked
      // first.
      Group connectFailedGroup = ViewBindings.findChildViewById(rootView, R.id.connect_failed_group);
      if (connectFailedGroup == null) {
        break missingId;
      }

      id = R.id.connecting_warn_icon;
      ImageView connectingWarnIcon = ViewBindings.findChildViewById(rootView, R.id.connecting_warn_icon);
      if (connectingWarnIcon == null) {
        break missingId;
      }

      id = R.id.failed_iv;
      ImageView failedIv = ViewBindings.findChildViewById(rootView, R.id.failed_iv);
      if (failedIv == null) {
        break missingId;
      }

      id = R.id.failed_tips1_tv;
      TextView failedTips1Tv = ViewBindings.findChildViewById(rootView, R.id.failed_tips1_tv);
      if (failedTips1Tv == null) {
        break missingId;
      }

      id = R.id.failed_tips2_tv;
      TextView failedTips2Tv = ViewBindings.findChildViewById(rootView, R.id.failed_tips2_tv);
      if (failedTips2Tv == null) {
        break missingId;
      }

      id = R.id.failed_tips3_tv;
      TextView failedTips3Tv = ViewBindings.findChildViewById(rootView, R.id.failed_tips3_tv);
      if (failedTips3Tv == null) {
        break missingId;
      }

      id = R.id.failed_title_tv;
      TextView failedTitleTv = ViewBindings.findChildViewById(rootView, R.id.failed_title_tv);
      if (failedTitleTv == null) {
        break missingId;
      }

      id = R.id.guideline5;
      // The field name drops the numeric suffix of its id, so search for guideline5 when looking
      // for this view in the layout.
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline5);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.linear;
      RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linear);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.percentage_text_tv;
      TextView percentageTextTv = ViewBindings.findChildViewById(rootView, R.id.percentage_text_tv);
      if (percentageTextTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // If the layout declares a plain ProgressBar under this id instead of HorizontalProgressBar,
      // binding fails with a ClassCastException rather than the missing-view error.
      HorizontalProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_percentage;
      TextView progressPercentageTv = ViewBindings.findChildViewById(rootView, R.id.progress_percentage);
      if (progressPercentageTv == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      Button retryBtn = ViewBindings.findChildViewById(rootView, R.id.retry_btn);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.search_wifi_iv;
      ImageView searchWifiIv = ViewBindings.findChildViewById(rootView, R.id.search_wifi_iv);
      if (searchWifiIv == null) {
        break missingId;
      }

      id = R.id.select_other_tv;
      TextView selectOtherTv = ViewBindings.findChildViewById(rootView, R.id.select_other_tv);
      if (selectOtherTv == null) {
        break missingId;
      }

      id = R.id.wait_desc_tv;
      TextView waitDescTv = ViewBindings.findChildViewById(rootView, R.id.wait_desc_tv);
      if (waitDescTv == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, matching the type getRoot
      // returns.
      return new ApSettingWaitingBinding((ConstraintLayout) rootView, connectFailedGroup,
          connectingWarnIcon, failedIv, failedTips1Tv, failedTips2Tv, failedTips3Tv, failedTitleTv,
          guideline, linearLayout, percentageTextTv, progressBar, progressPercentageTv, retryBtn,
          searchWifiIv, selectOtherTv, waitDescTv);
    }
    // The message carries the resource name rather than the numeric id, so the missing view can be
    // found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
