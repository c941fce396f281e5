/*
 * Binds the country picker activity layout: it inflates the layout, finds its list view and sort
 * list view under a ConstraintLayout root, and holds them as final fields. Both inflate overloads
 * end in bind, which is the single place that looks views up and fails at once when one is
 * missing.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.login.R;
import com.torrelia.login.countryView.SortListView;

public final class CareCountryPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SortListView sortListView;

  private CareCountryPickerBinding(@NonNull ConstraintLayout rootView, @NonNull ListView listView,
      @NonNull SortListView sortListView) {
    this.rootView = rootView;
    this.listView = listView;
    this.sortListView = sortListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CareCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CareCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root afterwards still gives the root the
    // parent's layout params, and bind receives the inflated root itself. The parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.care_country_picker_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CareCountryPickerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.sortList;
      SortListView sortListView = ViewBindings.findChildViewById(rootView, id);
      if (sortListView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new CareCountryPickerBinding((ConstraintLayout) rootView, listView, sortListView);
    }
    // id holds the last lookup tried. If list_view is found but sortList is not, the message names
    // sortList's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
