/*
 * Wraps the cloud-service info layout: a LinearLayout root holding two TextViews, one for a
 * package name and one for a package date. inflate builds the view and passes it to bind, which
 * finds both children by id and keeps the references for callers to fill. If either child is
 * absent, bind throws a NullPointerException naming that id.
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

public final class CloudServiceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cloudPackageDate;

  @NonNull
  public final TextView cloudPackageName;

  private CloudServiceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cloudPackageDate, @NonNull TextView cloudPackageName) {
    this.rootView = rootView;
    this.cloudPackageDate = cloudPackageDate;
    this.cloudPackageName = cloudPackageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. A true attachToParent needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.cloud_service_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudServiceInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so breaking out leaves it on the missing view's id. If
    // cloud_package_date is absent, the message names it and cloud_package_name is never searched.
    missingId: {
      id = R.id.cloud_package_date;
      TextView cloudPackageDate = ViewBindings.findChildViewById(rootView, id);
      if (cloudPackageDate == null) {
        break missingId;
      }

      id = R.id.cloud_package_name;
      TextView cloudPackageName = ViewBindings.findChildViewById(rootView, id);
      if (cloudPackageName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CloudServiceInfoBinding((LinearLayout) rootView, cloudPackageDate,
          cloudPackageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
