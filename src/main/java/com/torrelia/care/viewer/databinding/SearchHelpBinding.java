/*
 * Holds the eleven AppCompatTextViews of activity_search_help_layout under a ConstraintLayout
 * root. inflate inflates that layout and passes the root to bind. bind resolves each TextView by
 * id in a fixed order and builds the holder only once all eleven are found; otherwise it throws
 * with the resource name of the first one missing. Every field is final and non-null in any
 * constructed instance.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class SearchHelpBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ConstraintLayout only after every lookup
   * succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of six numbered tip views; the number in each field name matches its id, so
   * noSearchTips3 comes from no_search_tips3.
   */
  @NonNull
  public final AppCompatTextView noSearchTips1;

  @NonNull
  public final AppCompatTextView noSearchTips2;

  @NonNull
  public final AppCompatTextView noSearchTips3;

  @NonNull
  public final AppCompatTextView noSearchTips4;

  @NonNull
  public final AppCompatTextView noSearchTips5;

  @NonNull
  public final AppCompatTextView noSearchTips6;

  /**
   * Its id is text_4g_tip_tv; the field name drops the underscores, so search for the id form when
   * looking in the layout.
   */
  @NonNull
  public final AppCompatTextView text4gTipTv;

  @NonNull
  public final AppCompatTextView textDoorbellTipTv;

  @NonNull
  public final AppCompatTextView textGatewaysTipTv;

  @NonNull
  public final AppCompatTextView textLowPowerTipTv;

  @NonNull
  public final AppCompatTextView titleTv;

  private SearchHelpBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView noSearchTips1,
      @NonNull AppCompatTextView noSearchTips2, @NonNull AppCompatTextView noSearchTips3,
      @NonNull AppCompatTextView noSearchTips4, @NonNull AppCompatTextView noSearchTips5,
      @NonNull AppCompatTextView noSearchTips6, @NonNull AppCompatTextView text4gTipTv,
      @NonNull AppCompatTextView textDoorbellTipTv, @NonNull AppCompatTextView textGatewaysTipTv,
      @NonNull AppCompatTextView textLowPowerTipTv, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.noSearchTips1 = noSearchTips1;
    this.noSearchTips2 = noSearchTips2;
    this.noSearchTips3 = noSearchTips3;
    this.noSearchTips4 = noSearchTips4;
    this.noSearchTips5 = noSearchTips5;
    this.noSearchTips6 = noSearchTips6;
    this.text4gTipTv = text4gTipTv;
    this.textDoorbellTipTv = textDoorbellTipTv;
    this.textGatewaysTipTv = textGatewaysTipTv;
    this.textLowPowerTipTv = textLowPowerTipTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without attaching;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_search_help_layout, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHelpBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // id is reassigned before every lookup and break leaves at the first null, so the error path
    // reports the first missing view in the order no_search_tips1 to title_tv.
    missingId: {
      id = R.id.no_search_tips1;
      AppCompatTextView noSearchTips1 = ViewBindings.findChildViewById(rootView, id);
      if (noSearchTips1 == null) {
        break missingId;
      }

      id = R.id.no_search_tips2;
      AppCompatTextView noSearchTips2 = ViewBindings.findChildViewById(rootView, id);
      if (noSearchTips2 == null) {
        break missingId;
      }

      id = R.id.no_search_tips3;
      AppCompatTextView noSearchTips3 = ViewBindings.findChildViewById(rootView, id);
      if (noSearchTips3 == null) {
        break missingId;
      }

      id = R.id.no_search_tips4;
      AppCompatTextView noSearchTips4 = ViewBindings.findChildViewById(rootView, id);
      if (noSearchTips4 == null) {
        break missingId;
      }

      id = R.id.no_search_tips5;
      AppCompatTextView noSearchTips5 = ViewBindings.findChildViewById(rootView, id);
      if (noSearchTips5 == null) {
        break missingId;
      }

      id = R.id.no_search_tips6;
      AppCompatTextView noSearchTips6 = ViewBindings.findChildViewById(rootView, id);
      if (noSearchTips6 == null) {
        break missingId;
      }

      id = R.id.text_4g_tip_tv;
      AppCompatTextView text4gTipTv = ViewBindings.findChildViewById(rootView, id);
      if (text4gTipTv == null) {
        break missingId;
      }

      id = R.id.text_doorbell_tip_tv;
      AppCompatTextView textDoorbellTipTv = ViewBindings.findChildViewById(rootView, id);
      if (textDoorbellTipTv == null) {
        break missingId;
      }

      id = R.id.text_gateways_tip_tv;
      AppCompatTextView textGatewaysTipTv = ViewBindings.findChildViewById(rootView, id);
      if (textGatewaysTipTv == null) {
        break missingId;
      }

      id = R.id.text_low_power_tip_tv;
      AppCompatTextView textLowPowerTipTv = ViewBindings.findChildViewById(rootView, id);
      if (textLowPowerTipTv == null) {
        break missingId;
      }

      // Last lookup: a layout lacking title_tv fails here, even though all ten earlier TextViews
      // were found.
      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // All eleven views were found; the root must still be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new SearchHelpBinding((ConstraintLayout) rootView, noSearchTips1, noSearchTips2,
          noSearchTips3, noSearchTips4, noSearchTips5, noSearchTips6, text4gTipTv,
          textDoorbellTipTv, textGatewaysTipTv, textLowPowerTipTv, titleTv);
    }
    // Turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever gets a holder with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
