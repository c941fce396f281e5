/*
 * Binds one item row layout with a RelativeLayout root and three TextViews for data, sort key and
 * zone text. Callers either inflate a row, optionally attaching it to a parent, or bind an
 * existing row view. bind checks the three ids in order and stops at the first one missing.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.login.R;

public final class ItemDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dataText;

  @NonNull
  public final TextView sortKeyText;

  @NonNull
  public final TextView zoneText;

  private ItemDataBinding(@NonNull RelativeLayout rootView, @NonNull TextView dataText,
      @NonNull TextView sortKeyText, @NonNull TextView zoneText) {
    this.rootView = rootView;
    this.dataText = dataText;
    this.sortKeyText = sortKeyText;
    this.zoneText = zoneText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false, inflate returns the row itself rather than the parent, and bind
    // needs the row as its root.
    View root = inflater.inflate(R.layout.item_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    // Lookups run in the order data, sortKey, zone. If data and zone are present but sortKey is
    // missing, the break leaves id as R.id.sortKey and zone is never searched.
    missingId: {
      id = R.id.data;
      TextView dataText = ViewBindings.findChildViewById(rootView, id);
      if (dataText == null) {
        break missingId;
      }

      id = R.id.sortKey;
      TextView sortKeyText = ViewBindings.findChildViewById(rootView, id);
      if (sortKeyText == null) {
        break missingId;
      }

      id = R.id.zone;
      TextView zoneText = ViewBindings.findChildViewById(rootView, id);
      if (zoneText == null) {
        break missingId;
      }

      // All three views are non-null here, matching the NonNull fields.
      return new ItemDataBinding((RelativeLayout) rootView, dataText, sortKeyText, zoneText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
