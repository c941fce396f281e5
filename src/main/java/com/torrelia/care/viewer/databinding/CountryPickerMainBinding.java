/*
 * Binds country_picker_main: a back row with its icon, a title TextView and a CountryListView from
 * the cn.smssdk.gui library. inflate creates the tree and delegates to bind. bind finds the four
 * children by ID and stops at the first one that is absent. Otherwise it wraps them with the
 * LinearLayout root that getRoot returns.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.smssdk.gui.CountryListView;

import com.torrelia.care.viewer.R;

public final class CountryPickerMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout backLayout;

  /**
   * The lookup is generic, so if the view under country_listview is not a CountryListView, the
   * assignment in bind throws ClassCastException instead of reporting a missing ID.
   */
  @NonNull
  public final CountryListView countryListview;

  @NonNull
  public final TextView title;

  private CountryPickerMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull LinearLayout backLayout, @NonNull CountryListView countryListview,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.backLayout = backLayout;
    this.countryListview = countryListview;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryPickerMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryPickerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that fit that
    // parent. addView then attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.country_picker_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryPickerMainBinding bind(@NonNull View rootView) {
    // Each missing child breaks out so its resource name can be reported.
    int id;
    // Lookup order is back_iv, back_layout, country_listview, title. If both back_layout and title
    // are absent, only back_layout is named, because the search stops at the first gap.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.back_layout;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.country_listview;
      CountryListView countryListview = ViewBindings.findChildViewById(rootView, id);
      if (countryListview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, even after every
      // child was found.
      return new CountryPickerMainBinding((LinearLayout) rootView, backIv, backLayout,
          countryListview, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
