/*
 * Wraps the daily album screen layout so callers get typed, non-null references to its refresh
 * container, album list and the delete, download, share and edit controls. inflate builds the view
 * tree and hands its root to bind. bind looks up every required child by id and either constructs
 * the binding or throws an exception naming the first id it could not find. The fields are fixed
 * at construction, so a binding reflects exactly one inflated tree; inflate again to get a fresh
 * one.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds final references only; nothing is looked up again after bind, so views added or replaced
 * later are not reflected here.
 */
public final class ActivityDailyAlbumLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its concrete ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout dailyAlbumSmartRefreshLayout;

  @NonNull
  public final ConstraintLayout dayAlbumDeleteCl;

  @NonNull
  public final AppCompatImageView dayAlbumDeleteIv;

  @NonNull
  public final TextView dayAlbumDeleteTv;

  @NonNull
  public final ConstraintLayout dayAlbumDownloadCl;

  @NonNull
  public final AppCompatImageView dayAlbumDownloadIv;

  @NonNull
  public final TextView dayAlbumDownloadTv;

  @NonNull
  public final ConstraintLayout dayAlbumEditCl;

  @NonNull
  public final RecyclerView dayAlbumListRv;

  @NonNull
  public final ConstraintLayout dayAlbumShareCl;

  @NonNull
  public final AppCompatImageView dayAlbumShareIv;

  @NonNull
  public final TextView dayAlbumShareTv;

  /**
   * Private, so the only way to build an instance is bind, which has already checked that each
   * argument is non-null.
   */
  private ActivityDailyAlbumLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout dailyAlbumSmartRefreshLayout,
      @NonNull ConstraintLayout dayAlbumDeleteCl, @NonNull AppCompatImageView dayAlbumDeleteIv,
      @NonNull TextView dayAlbumDeleteTv, @NonNull ConstraintLayout dayAlbumDownloadCl,
      @NonNull AppCompatImageView dayAlbumDownloadIv, @NonNull TextView dayAlbumDownloadTv,
      @NonNull ConstraintLayout dayAlbumEditCl, @NonNull RecyclerView dayAlbumListRv,
      @NonNull ConstraintLayout dayAlbumShareCl, @NonNull AppCompatImageView dayAlbumShareIv,
      @NonNull TextView dayAlbumShareTv) {
    this.rootView = rootView;
    this.dailyAlbumSmartRefreshLayout = dailyAlbumSmartRefreshLayout;
    this.dayAlbumDeleteCl = dayAlbumDeleteCl;
    this.dayAlbumDeleteIv = dayAlbumDeleteIv;
    this.dayAlbumDeleteTv = dayAlbumDeleteTv;
    this.dayAlbumDownloadCl = dayAlbumDownloadCl;
    this.dayAlbumDownloadIv = dayAlbumDownloadIv;
    this.dayAlbumDownloadTv = dayAlbumDownloadTv;
    this.dayAlbumEditCl = dayAlbumEditCl;
    this.dayAlbumListRv = dayAlbumListRv;
    this.dayAlbumShareCl = dayAlbumShareCl;
    this.dayAlbumShareIv = dayAlbumShareIv;
    this.dayAlbumShareTv = dayAlbumShareTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: the tree is created detached, and
    // the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root rather than the parent, which is what bind needs. When attachToParent is true the
    // parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_daily_album_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyAlbumLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each step assigns id before searching, so breaking out leaves the failing id for the error
    // message. Lookups run top to bottom, and only the first missing view is reported.
    missingId: {
      id = R.id.daily_album_smart_refresh_layout;
      // findChildViewById searches rootView's descendants and returns null, rather than throwing,
      // when nothing has that id.
      SmartRefreshLayout dailyAlbumSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyAlbumSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.day_album_delete_cl;
      ConstraintLayout dayAlbumDeleteCl = ViewBindings.findChildViewById(rootView, id);
      if (dayAlbumDeleteCl == null) {
        break missingId;
      }

      id = R.id.day_album_delete_iv;
      AppCompatImageView dayAlbumDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (dayAlbumDeleteIv == null) {
        break missingId;
      }

      id = R.id.day_album_delete_tv;
      TextView dayAlbumDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (dayAlbumDeleteTv == null) {
        break missingId;
      }

      id = R.id.day_album_download_cl;
      ConstraintLayout dayAlbumDownloadCl = ViewBindings.findChildViewById(rootView, id);
      if (dayAlbumDownloadCl == null) {
        break missingId;
      }

      id = R.id.day_album_download_iv;
      AppCompatImageView dayAlbumDownloadIv = ViewBindings.findChildViewById(rootView, id);
      if (dayAlbumDownloadIv == null) {
        break missingId;
      }

      id = R.id.day_album_download_tv;
      TextView dayAlbumDownloadTv = ViewBindings.findChildViewById(rootView, id);
      if (dayAlbumDownloadTv == null) {
        break missingId;
      }

      id = R.id.day_album_edit_cl;
      ConstraintLayout dayAlbumEditCl = ViewBindings.findChildViewById(rootView, id);
      if (dayAlbumEditCl == null) {
        break missingId;
      }

      id = R.id.day_album_list_rv;
      RecyclerView dayAlbumListRv = ViewBindings.findChildViewById(rootView, id);
      if (dayAlbumListRv == null) {
        break missingId;
      }

      id = R.id.day_album_share_cl;
      ConstraintLayout dayAlbumShareCl = ViewBindings.findChildViewById(rootView, id);
      if (dayAlbumShareCl == null) {
        break missingId;
      }

      id = R.id.day_album_share_iv;
      AppCompatImageView dayAlbumShareIv = ViewBindings.findChildViewById(rootView, id);
      if (dayAlbumShareIv == null) {
        break missingId;
      }

      id = R.id.day_album_share_tv;
      TextView dayAlbumShareTv = ViewBindings.findChildViewById(rootView, id);
      if (dayAlbumShareTv == null) {
        break missingId;
      }

      // The cast assumes the inflated layout's root is a ConstraintLayout; binding any other kind
      // of root view throws ClassCastException here.
      return new ActivityDailyAlbumLayoutBinding((ConstraintLayout) rootView,
          dailyAlbumSmartRefreshLayout, dayAlbumDeleteCl, dayAlbumDeleteIv, dayAlbumDeleteTv,
          dayAlbumDownloadCl, dayAlbumDownloadIv, dayAlbumDownloadTv, dayAlbumEditCl, dayAlbumListRv,
          dayAlbumShareCl, dayAlbumShareIv, dayAlbumShareTv);
    }
    // getResourceName turns the numeric id into its readable resource name so the exception says
    // which view is absent. It throws Resources.NotFoundException if those resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
