/*
 * Holds typed references to the views of the activity_ai_album_layout screen and offers static
 * factories that either inflate that layout or bind to a view tree already inflated from it. Every
 * factory ends in a ViewDataBinding call whose result is cast to this abstract type. The
 * constructor lets the superclass record the binding component, root and local field count, then
 * stores the view references it is handed. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to their deprecated Object-typed counterparts.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrelia.care.viewer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract, so callers get instances only through the static inflate and bind methods; each public
 * field is final and set once in the constructor, so the references stay fixed for the binding's
 * lifetime.
 */
public abstract class AiAlbumLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final RecyclerView albumList;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ConstraintLayout controlLayout;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final ConstraintLayout pageLayout;

  @NonNull
  public final AppCompatTextView deleteText;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final AppCompatImageView moreImage;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final TextView selectAllText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final AppCompatImageView menuImage;

  @NonNull
  public final RecyclerView thumbnailList;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatImageView playImage;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatImageView refreshIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters arrive in the same order as the fields and are stored unchanged; many share a type
   * (seven ConstraintLayouts, six AppCompatImageViews), so swapping two arguments of the same type
   * would still compile but wire the wrong views.
   */
  protected AiAlbumLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView addImage, TextView countText, ConstraintLayout bottomLayout,
      TextView cancelText, AppCompatImageView closeImage, RecyclerView albumList,
      ConstraintLayout contentLayout, ConstraintLayout emptyLayout, ConstraintLayout controlLayout,
      AppCompatImageView backImage, ConstraintLayout listLayout, AppCompatTextView dateText,
      ConstraintLayout pageLayout, AppCompatTextView deleteText, AppCompatTextView confirmText,
      AppCompatImageView moreImage, AppCompatTextView nameText, TextView selectAllText,
      TextView statusText, AppCompatImageView menuImage, RecyclerView thumbnailList,
      TextView timeText, ConstraintLayout headerLayout, AppCompatImageView playImage,
      ConstraintLayout toolbarLayout, SmartRefreshLayout refreshLayout,
      AppCompatImageView refreshIcon, TextView titleText) {
    // The superclass is initialised first with the component, the root view and the count of local
    // observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
    this.countText = countText;
    this.bottomLayout = bottomLayout;
    this.cancelText = cancelText;
    this.closeImage = closeImage;
    this.albumList = albumList;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.controlLayout = controlLayout;
    this.backImage = backImage;
    this.listLayout = listLayout;
    this.dateText = dateText;
    this.pageLayout = pageLayout;
    this.deleteText = deleteText;
    this.confirmText = confirmText;
    this.moreImage = moreImage;
    this.nameText = nameText;
    this.selectAllText = selectAllText;
    this.statusText = statusText;
    this.menuImage = menuImage;
    this.thumbnailList = thumbnailList;
    this.timeText = timeText;
    this.headerLayout = headerLayout;
    this.playImage = playImage;
    this.toolbarLayout = toolbarLayout;
    this.refreshLayout = refreshLayout;
    this.refreshIcon = refreshIcon;
    this.titleText = titleText;
  }

  @NonNull
  public static AiAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null if none was ever set. Passing it through sends the call to
    // the deprecated overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AiAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // inflateInternal returns a ViewDataBinding, and the cast relies on the binding for this
    // layout being of this type.
    return (AiAlbumLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_album_layout, null, false, bindingComponent);
  }

  @NonNull
  public static AiAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding classes in this package, which always inflate detached and call
    // addView themselves, this passes root and attachToRoot straight on to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AiAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (AiAlbumLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_album_layout, root, attachToRoot, bindingComponent);
  }

  public static AiAlbumLayoutBinding bind(@NonNull View view) {
    // Binds instead of inflating, so the view must come from activity_ai_album_layout for the cast
    // in the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AiAlbumLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Calls the inherited static ViewDataBinding.bind, passing the component first, then the view
    // and this layout's id.
    return (AiAlbumLayoutBinding)bind(bindingComponent, view, R.layout.activity_ai_album_layout);
  }
}
