/*
 * Declares the binding type for the care_viewerpro_link_amazon layout. It holds six public view
 * references, set once in the constructor, and one bindable activity variable, read through
 * getActivity and written through the abstract setActivity. Every static inflate and bind factory
 * passes that single layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. Each
 * uses DataBindingUtil's default component unless a component is passed in. Each returns the
 * binding the data binding library resolves for the layout, cast to this type.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelia.framwork.R;
import com.torrelia.framwork.activity.alexa.AlexaGemagtigActivity;

public abstract class CareViewerproLinkAmazonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView accountBindPrompt;

  @NonNull
  public final AppCompatImageView careLogo;

  @NonNull
  public final AppCompatButton confirmAuthorization;

  @NonNull
  public final AppCompatTextView obtainSkillsAfter;

  @NonNull
  public final AppCompatTextView obtainSkillsAfterPermission;

  @NonNull
  public final AppCompatTextView refusalOfAuthorization;

  /**
   * Null until setActivity stores a value; getActivity only returns this field and does no lookup
   * of its own.
   */
  @Bindable
  protected AlexaGemagtigActivity mActivity;

  /**
   * Only a subclass calls this, passing the views it pulled from the mapped layout. The references
   * are final, so they cannot be swapped after construction.
   */
  protected CareViewerproLinkAmazonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView accountBindPrompt, AppCompatImageView careLogo,
      AppCompatButton confirmAuthorization, AppCompatTextView obtainSkillsAfter,
      AppCompatTextView obtainSkillsAfterPermission, AppCompatTextView refusalOfAuthorization) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountBindPrompt = accountBindPrompt;
    this.careLogo = careLogo;
    this.confirmAuthorization = confirmAuthorization;
    this.obtainSkillsAfter = obtainSkillsAfter;
    this.obtainSkillsAfterPermission = obtainSkillsAfterPermission;
    this.refusalOfAuthorization = refusalOfAuthorization;
  }

  /**
   * Concrete classes decide how the variable is kept; the implementation in this package only
   * assigns mActivity.
   */
  public abstract void setActivity(@Nullable AlexaGemagtigActivity activity);

  @Nullable
  public AlexaGemagtigActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static CareViewerproLinkAmazonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, so callers
    // need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CareViewerproLinkAmazonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated layout and, when attachToRoot is true,
    // becomes its parent.
    return ViewDataBinding.<CareViewerproLinkAmazonBinding>inflateInternal(inflater, R.layout.care_viewerpro_link_amazon, root, attachToRoot, component);
  }

  @NonNull
  public static CareViewerproLinkAmazonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CareViewerproLinkAmazonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the layout root gets no layout params from a
    // parent.
    return ViewDataBinding.<CareViewerproLinkAmazonBinding>inflateInternal(inflater, R.layout.care_viewerpro_link_amazon, null, false, component);
  }

  public static CareViewerproLinkAmazonBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CareViewerproLinkAmazonBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id from the given view and casts it to this type.
    return (CareViewerproLinkAmazonBinding)bind(component, view, R.layout.care_viewerpro_link_amazon);
  }
}
