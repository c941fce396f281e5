/*
 * Finds an indicator view, a text view and a ViewPager2 in layout more_service_view_layout and
 * holds them together with the ConstraintLayout root. inflate builds the layout and hands its root
 * to bind. bind either returns a binding holding all three views or throws a NullPointerException
 * naming the first one missing.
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
import androidx.viewpager2.widget.ViewPager2;

import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.view.banner.indicator.Vp2IndicatorView;

public final class MoreServiceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Vp2IndicatorView indicator;

  @NonNull
  public final AppCompatTextView moreService;

  @NonNull
  public final ViewPager2 viewPager;

  private MoreServiceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Vp2IndicatorView indicator, @NonNull AppCompatTextView moreService,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.moreService = moreService;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreServiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreServiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout's own root; parent, when given, only
    // supplies layout parameters until the explicit addView below, which requires it to be
    // non-null.
    View root = inflater.inflate(R.layout.more_service_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreServiceViewBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps past the constructor call with id still set to the view not
    // found. For example, a layout without view_pager2 passes the first two lookups and ends with
    // id equal to R.id.view_pager2.
    missingId: {
      id = R.id.indicator;
      Vp2IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.more_service;
      AppCompatTextView moreService = ViewBindings.findChildViewById(rootView, id);
      if (moreService == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new MoreServiceViewBinding((ConstraintLayout) rootView, indicator, moreService,
          viewPager);
    }
    // Reached only through a break, so id is always that of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
