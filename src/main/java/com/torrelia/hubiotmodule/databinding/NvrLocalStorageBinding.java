/*
 * Declares the views of the NVR local storage screen (three image-and-text rows, their three row
 * layouts and a recycler list) plus the NVRLocalStorageActivity variable exposed to the layout.
 * The constructor receives each view from a subclass and keeps it in a final field, so the set of
 * views stays fixed for the binding's life. The static inflate and bind overloads all reach the
 * library with the activity_nvr_local_storage layout id. They substitute the default binding
 * component where none is passed.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.nvrDevice.storage.NVRLocalStorageActivity;

public abstract class NvrLocalStorageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView firstImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView secondImage;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView thirdImage;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView firstText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerList;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView secondText;

  @NonNull
  public final RelativeLayout thirdLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView thirdText;

  /**
   * A bindable field read by getActivity; setting it is left to the abstract setActivity in
   * subclasses.
   */
  @Bindable
  protected NVRLocalStorageActivity mActivity;

  protected NvrLocalStorageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView firstImage,
      androidx.appcompat.widget.AppCompatImageView secondImage, RelativeLayout firstLayout,
      androidx.appcompat.widget.AppCompatImageView thirdImage, RelativeLayout secondLayout,
      androidx.appcompat.widget.AppCompatTextView firstText,
      androidx.recyclerview.widget.RecyclerView recyclerList,
      androidx.appcompat.widget.AppCompatTextView secondText, RelativeLayout thirdLayout,
      androidx.appcompat.widget.AppCompatTextView thirdText) {
    // The base class receives the local field count, the number of observed fields the subclass
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstLayout = firstLayout;
    this.thirdImage = thirdImage;
    this.secondLayout = secondLayout;
    this.firstText = firstText;
    this.recyclerList = recyclerList;
    this.secondText = secondText;
    this.thirdLayout = thirdLayout;
    this.thirdText = thirdText;
  }

  public abstract void setActivity( @Nullable NVRLocalStorageActivity Activity);

  @Nullable
  public NVRLocalStorageActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static NvrLocalStorageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NvrLocalStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NvrLocalStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false inflates the layout unattached.
    return ViewDataBinding.<NvrLocalStorageBinding>inflateInternal(inflater, R.layout.activity_nvr_local_storage, null, false, component);
  }

  @Deprecated
  @NonNull
  public static NvrLocalStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_nvr_local_storage into root and returns its binding, typed
    // to this class.
    return ViewDataBinding.<NvrLocalStorageBinding>inflateInternal(inflater, R.layout.activity_nvr_local_storage, root, attachToRoot, component);
  }

  public static NvrLocalStorageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NvrLocalStorageBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id, then casts the result to this type.
    return (NvrLocalStorageBinding)bind(component, view, R.layout.activity_nvr_local_storage);
  }
}
