/*
 * Binds the country picker main layout, whose LinearLayout root must contain a CountryListView
 * with id country_listview. inflate builds the view tree and hands it to bind, which returns the
 * binding or throws.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.smssdk.gui.CountryListView;

import com.torrelia.login.R;

public final class CountryPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountryListView countryListView;

  private CountryPickerBinding(@NonNull LinearLayout rootView,
      @NonNull CountryListView countryListView) {
    this.rootView = rootView;
    this.countryListView = countryListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by hand below, so a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.country_picker_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryPickerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.country_listview;
      CountryListView countryListView = ViewBindings.findChildViewById(rootView, id);
      if (countryListView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind gets a view that is not a
      // LinearLayout.
      return new CountryPickerBinding((LinearLayout) rootView, countryListView);
    }
    // There is only one lookup, so any failure here reports country_listview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
