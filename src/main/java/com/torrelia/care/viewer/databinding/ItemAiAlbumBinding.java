/*
 * Binds item_ai_album_layout, exposing sixteen views of its LinearLayout root. These are the root
 * itself as aiAlbumMain plus fifteen children found by ID, among them text views, three
 * RoundImageViews, two plain Views and several layouts. inflate creates the tree and calls bind.
 * bind casts the root, resolves the fifteen IDs in a fixed order and builds the binding only when
 * all are present; the first missing one is named in a NullPointerException.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.torrelia.framwork.view.RoundImageView;

/**
 * All fields are final and assigned once by the private constructor, which only bind calls.
 */
public final class ItemAiAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot, not to a separate child, so changes made
   * through one are visible through the other.
   */
  @NonNull
  public final LinearLayout aiAlbumMain;

  @NonNull
  public final AppCompatImageView aiAlbumVideoImg;

  @NonNull
  public final AppCompatImageView aiAlbumVideoStopImg;

  @NonNull
  public final TextView aiAlbumVideoTimeTxt;

  @NonNull
  public final TextView iaDayTv;

  @NonNull
  public final ConstraintLayout iaHSplitCl;

  @NonNull
  public final ConstraintLayout iaLeftCl;

  @NonNull
  public final TextView iaMonthTv;

  @NonNull
  public final LinearLayout iaPicCl;

  @NonNull
  public final RoundImageView iaPicMoreIv;

  @NonNull
  public final AppCompatImageView iaPicMoreNextIv;

  @NonNull
  public final RoundImageView iaPicOneIv;

  @NonNull
  public final RoundImageView iaPicTwoIv;

  /**
   * iaSplitLineV and iaSplitTagV are plain Views, so their lookups accept any view class and never
   * fail on type.
   */
  @NonNull
  public final View iaSplitLineV;

  @NonNull
  public final View iaSplitTagV;

  @NonNull
  public final RelativeLayout iaVideoCl;

  /**
   * Arguments are positional, and several neighbours share a type, such as the three
   * RoundImageViews and the two Views. A swapped argument therefore still compiles and silently
   * binds the wrong view.
   */
  private ItemAiAlbumBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aiAlbumMain,
      @NonNull AppCompatImageView aiAlbumVideoImg,
      @NonNull AppCompatImageView aiAlbumVideoStopImg, @NonNull TextView aiAlbumVideoTimeTxt,
      @NonNull TextView iaDayTv, @NonNull ConstraintLayout iaHSplitCl,
      @NonNull ConstraintLayout iaLeftCl, @NonNull TextView iaMonthTv, @NonNull LinearLayout iaPicCl,
      @NonNull RoundImageView iaPicMoreIv, @NonNull AppCompatImageView iaPicMoreNextIv,
      @NonNull RoundImageView iaPicOneIv, @NonNull RoundImageView iaPicTwoIv,
      @NonNull View iaSplitLineV, @NonNull View iaSplitTagV, @NonNull RelativeLayout iaVideoCl) {
    this.rootView = rootView;
    this.aiAlbumMain = aiAlbumMain;
    this.aiAlbumVideoImg = aiAlbumVideoImg;
    this.aiAlbumVideoStopImg = aiAlbumVideoStopImg;
    this.aiAlbumVideoTimeTxt = aiAlbumVideoTimeTxt;
    this.iaDayTv = iaDayTv;
    this.iaHSplitCl = iaHSplitCl;
    this.iaLeftCl = iaLeftCl;
    this.iaMonthTv = iaMonthTv;
    this.iaPicCl = iaPicCl;
    this.iaPicMoreIv = iaPicMoreIv;
    this.iaPicMoreNextIv = iaPicMoreNextIv;
    this.iaPicOneIv = iaPicOneIv;
    this.iaPicTwoIv = iaPicTwoIv;
    this.iaSplitLineV = iaSplitLineV;
    this.iaSplitTagV = iaSplitTagV;
    this.iaVideoCl = iaVideoCl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attachToParent true calls addView on
    // it, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_ai_album_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiAlbumBinding bind(@NonNull View rootView) {
    // The root itself is also exposed as aiAlbumMain.
    LinearLayout aiAlbumMain = (LinearLayout) rootView;

    // Each missing child breaks out so its resource name can be reported.
    int id;
    // The root cast above runs before this block, so a root that is not a LinearLayout throws
    // ClassCastException before any ID is checked. Example: if ia_pic_cl is missing, the first
    // seven lookups succeed and id is R.id.ia_pic_cl at the break. The remaining seven lookups are
    // never tried.
    missingId: {
      id = R.id.ai_album_video_img;
      AppCompatImageView aiAlbumVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (aiAlbumVideoImg == null) {
        break missingId;
      }

      id = R.id.ai_album_video_stop_img;
      AppCompatImageView aiAlbumVideoStopImg = ViewBindings.findChildViewById(rootView, id);
      if (aiAlbumVideoStopImg == null) {
        break missingId;
      }

      id = R.id.ai_album_video_time_txt;
      TextView aiAlbumVideoTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (aiAlbumVideoTimeTxt == null) {
        break missingId;
      }

      id = R.id.ia_day_tv;
      TextView iaDayTv = ViewBindings.findChildViewById(rootView, id);
      if (iaDayTv == null) {
        break missingId;
      }

      id = R.id.ia_h_split_cl;
      ConstraintLayout iaHSplitCl = ViewBindings.findChildViewById(rootView, id);
      if (iaHSplitCl == null) {
        break missingId;
      }

      id = R.id.ia_left_cl;
      ConstraintLayout iaLeftCl = ViewBindings.findChildViewById(rootView, id);
      if (iaLeftCl == null) {
        break missingId;
      }

      id = R.id.ia_month_tv;
      TextView iaMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (iaMonthTv == null) {
        break missingId;
      }

      id = R.id.ia_pic_cl;
      LinearLayout iaPicCl = ViewBindings.findChildViewById(rootView, id);
      if (iaPicCl == null) {
        break missingId;
      }

      id = R.id.ia_pic_more_iv;
      RoundImageView iaPicMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (iaPicMoreIv == null) {
        break missingId;
      }

      id = R.id.ia_pic_more_next_iv;
      AppCompatImageView iaPicMoreNextIv = ViewBindings.findChildViewById(rootView, id);
      if (iaPicMoreNextIv == null) {
        break missingId;
      }

      id = R.id.ia_pic_one_iv;
      RoundImageView iaPicOneIv = ViewBindings.findChildViewById(rootView, id);
      if (iaPicOneIv == null) {
        break missingId;
      }

      id = R.id.ia_pic_two_iv;
      RoundImageView iaPicTwoIv = ViewBindings.findChildViewById(rootView, id);
      if (iaPicTwoIv == null) {
        break missingId;
      }

      id = R.id.ia_split_line_v;
      View iaSplitLineV = ViewBindings.findChildViewById(rootView, id);
      if (iaSplitLineV == null) {
        break missingId;
      }

      id = R.id.ia_split_tag_v;
      View iaSplitTagV = ViewBindings.findChildViewById(rootView, id);
      if (iaSplitTagV == null) {
        break missingId;
      }

      id = R.id.ia_video_cl;
      RelativeLayout iaVideoCl = ViewBindings.findChildViewById(rootView, id);
      if (iaVideoCl == null) {
        break missingId;
      }

      // The same LinearLayout is passed twice, as rootView and as aiAlbumMain. The order of
      // arguments must follow the constructor's parameters exactly.
      return new ItemAiAlbumBinding((LinearLayout) rootView, aiAlbumMain, aiAlbumVideoImg,
          aiAlbumVideoStopImg, aiAlbumVideoTimeTxt, iaDayTv, iaHSplitCl, iaLeftCl, iaMonthTv,
          iaPicCl, iaPicMoreIv, iaPicMoreNextIv, iaPicOneIv, iaPicTwoIv, iaSplitLineV, iaSplitTagV,
          iaVideoCl);
    }
    // Reached only by a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
