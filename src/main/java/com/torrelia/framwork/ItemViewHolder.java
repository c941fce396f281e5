package com.torrelia.framwork;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import annotation.Nullable2;

/**
 * Holds references to the views of one list row; every field may be null when the row's layout
 * lacks that view, so callers check before use.
 */
public final class ItemViewHolder {

  @Nullable2
   private TextView titleView;
  @Nullable2
   private TextView valueView;
  @Nullable2
   private ImageView leftIcon;
  @Nullable2
   private ImageView rightIcon;

  @Nullable2
   private ImageView avatarView;
  @Nullable2
   private View dividerView;
  @Nullable2
   private View overlayView;
  @Nullable2
   private View hintView;
  @Nullable2
   private ConstraintLayout rootLayout;
  @Nullable2
   private ImageButton backButton;

  @Nullable2
  private TextView descriptionView;

  @Nullable2
  private TextView footerView;

  @Nullable2
  private LinearLayout container;
  @Nullable2
  private ImageView moreIcon;
  @Nullable2
  private View headerView;
  @Nullable2
  private ImageView arrowView;
  @Nullable2
  private ImageView closeIcon;
  @Nullable2
  private ImageView checkView;
  @Nullable2
  private View emptyView;
  @Nullable2
  private View bottomBar;
  @Nullable2
  private TextView actionView;
  @Nullable2
  private TextView countView;
  @Nullable2
  private ImageView thumbnailView;
  @Nullable2
  private View separatorView;
  @Nullable2
  private TextView statusView;
  @Nullable2
  private TextView nameView;

  @Nullable2
  private TextView subtitleView;

  @Nullable2
   private View progressView;
  /**
   * Returns null until setHeaderView is called or when the layout has no header.
   */
  @Nullable2
  public final View getHeaderView() {
      return headerView;
  }

  /**
   * Returns null until setFooterView is called.
   */
  @Nullable2
  public final TextView getFooterView() {
    return footerView;
  }

  @Nullable2
  public final ImageView getCloseIcon() {
      return closeIcon;
  }

  /**
   * Setters only store the reference; they do not add, remove or change the view.
   */
  public final void setCloseIcon(@Nullable2 ImageView closeIcon) {
      this.closeIcon = closeIcon;
  }

  @Nullable2
  public final TextView getActionView() {
      return actionView;
  }

  public final void setActionView(@Nullable2 TextView actionView) {
      this.actionView = actionView;
  }

  @Nullable2
  public final ConstraintLayout getRootLayout() {
      return rootLayout;
  }

  public final void setRootLayout(@Nullable2 ConstraintLayout rootLayout) {
      this.rootLayout = rootLayout;
  }

  @Nullable2
  public final ImageView getThumbnailView() {
      return thumbnailView;
  }

  public final void setThumbnailView(@Nullable2 ImageView thumbnailView) {
      this.thumbnailView = thumbnailView;
  }

  @Nullable2
  public final View getDividerView() {
      return dividerView;
  }

  public final void setDividerView(@Nullable2 View dividerView) {
      this.dividerView = dividerView;
  }

  @Nullable2
  public final TextView getTitleView() {
      return titleView;
  }

  public final void setTitleView(@Nullable2 TextView titleView) {
      this.titleView = titleView;
  }

  @Nullable2
  public final ImageView getLeftIcon() {
      return leftIcon;
  }

  public final void setLeftIcon(@Nullable2 ImageView leftIcon) {
      this.leftIcon = leftIcon;
  }

  @Nullable2
  public final LinearLayout getContainer() {
      return container;
  }

  public final void setContainer(@Nullable2 LinearLayout container) {
      this.container = container;
  }

  @Nullable2
  public final TextView getStatusView() {
      return statusView;
  }

  public final void setStatusView(@Nullable2 TextView statusView) {
      this.statusView = statusView;
  }

  @Nullable2
  public final View getOverlayView() {
      return overlayView;
  }

  public final void setOverlayView(@Nullable2 View overlayView) {
      this.overlayView = overlayView;
  }

  @Nullable2
  public final ImageView getRightIcon() {
      return rightIcon;
  }

  public final void setRightIcon(@Nullable2 ImageView rightIcon) {
      this.rightIcon = rightIcon;
  }

  @Nullable2
  public final TextView getNameView() {
      return nameView;
  }

  public final void setNameView(@Nullable2 TextView nameView) {
      this.nameView = nameView;
  }

  @Nullable2
  public final View getSeparatorView() {
      return separatorView;
  }

  public final void setSeparatorView(@Nullable2 View separatorView) {
      this.separatorView = separatorView;
  }

  @Nullable2
  public final View getHintView() {
      return hintView;
  }

  public final void setHintView(@Nullable2 View hintView) {
      this.hintView = hintView;
  }

  @Nullable2
  public final View getBottomBar() {
      return bottomBar;
  }

  public final void setBottomBar(@Nullable2 View bottomBar) {
      this.bottomBar = bottomBar;
  }

  @Nullable2
  public final ImageView getAvatarView() {
      return avatarView;
  }

  public final void setAvatarView(@Nullable2 ImageView avatarView) {
      this.avatarView = avatarView;
  }

  @Nullable2
  public final TextView getValueView() {
      return valueView;
  }

  public final void setValueView(@Nullable2 TextView valueView) {
      this.valueView = valueView;
  }

  @Nullable2
  public final View getEmptyView() {
      return emptyView;
  }

  public final void setEmptyView(@Nullable2 View emptyView) {
      this.emptyView = emptyView;
  }

  @Nullable2
  public final ImageView getCheckView() {
      return checkView;
  }

  public final void setCheckView(@Nullable2 ImageView checkView) {
      this.checkView = checkView;
  }

  @Nullable2
  public final TextView getCountView() {
      return countView;
  }

  public final void setCountView(@Nullable2 TextView countView) {
      this.countView = countView;
  }

  @Nullable2
  public final TextView getSubtitleView() {
      return subtitleView;
  }

  public final void setSubtitleView(@Nullable2 TextView subtitleView) {
      this.subtitleView = subtitleView;
  }

  @Nullable2
  public final ImageButton getBackButton() {
      return backButton;
  }

  public final void setBackButton(@Nullable2 ImageButton backButton) {
      this.backButton = backButton;
  }

  @Nullable2
  public final ImageView getArrowView() {
      return arrowView;
  }

  public final void setArrowView(@Nullable2 ImageView arrowView) {
      this.arrowView = arrowView;
  }

  @Nullable2
  public final ImageView getMoreIcon() {
      return moreIcon;
  }

  public final void setMoreIcon(@Nullable2 ImageView moreIcon) {
      this.moreIcon = moreIcon;
  }

  @Nullable2
  public final View getProgressView() {
      return progressView;
  }

  public final void setProgressView(@Nullable2 View progressView) {
      this.progressView = progressView;
  }

  @Nullable2
  public final TextView getDescriptionView() {
      return descriptionView;
  }

  /**
   * Stores the description TextView; passing null clears it.
   */
  public final void setDescriptionView(@Nullable2 TextView tv) {
      this.descriptionView = tv;
  }

  public final void setHeaderView(@Nullable2 View headerView) {
      this.headerView = headerView;
  }

  public final void setFooterView(@Nullable2 TextView footerView) {
      this.footerView = footerView;
  }

 }
