/*
 * Holds references to the views of one item so a caller can look them up once and reuse them. The
 * class has no behaviour of its own. Every field starts null and changes only through its setter,
 * and each getter returns the field as it stands. Callers fill in whichever views their layout has
 * and must expect null for any view they did not set.
 */
package com.torrelia.framwork;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.jetbrains.annotations.Nullable;

/**
 * Final, and every accessor is final too, so none of this can be changed by subclassing.
 */
public final class ItemViewHolder {

  @Nullable
   private TextView titleView;
  @Nullable
   private TextView valueView;
  @Nullable
   private ImageView leftIcon;
  @Nullable
   private ImageView rightIcon;

  @Nullable
   private ImageView avatarView;
  @Nullable
   private View dividerView;
  @Nullable
   private View overlayView;
  @Nullable
   private View hintView;
  /**
   * Typed as ConstraintLayout, so only a view of that class or a subclass can be stored as the
   * root.
   */
  @Nullable
   private ConstraintLayout rootLayout;
  /**
   * The only slot typed as ImageButton; the other image slots take any ImageView.
   */
  @Nullable
   private ImageButton backButton;

  @Nullable
  private TextView descriptionView;

  /**
   * A TextView slot, whereas headerView accepts any View.
   */
  @Nullable
  private TextView footerView;

  /**
   * Apart from rootLayout, the only slot typed as a ViewGroup.
   */
  @Nullable
  private LinearLayout container;
  @Nullable
  private ImageView moreIcon;
  @Nullable
  private View headerView;
  @Nullable
  private ImageView arrowView;
  @Nullable
  private ImageView closeIcon;
  @Nullable
  private ImageView checkView;
  @Nullable
  private View emptyView;
  @Nullable
  private View bottomBar;
  @Nullable
  private TextView actionView;
  @Nullable
  private TextView countView;
  @Nullable
  private ImageView thumbnailView;
  @Nullable
  private View separatorView;
  @Nullable
  private TextView statusView;
  @Nullable
  private TextView nameView;

  @Nullable
  private TextView subtitleView;

  /**
   * Typed only as View, so any widget may be stored here.
   */
  @Nullable
   private View progressView;
  /**
   * Getters and setters are not paired in order; setHeaderView and setFooterView come at the end
   * of the class.
   */
  @Nullable
  public final View getHeaderView() {
      return headerView;
  }

  @Nullable
  public final TextView getFooterView() {
    return footerView;
  }

  @Nullable
  public final ImageView getCloseIcon() {
      return closeIcon;
  }

  public final void setCloseIcon(@Nullable ImageView closeIcon) {
      this.closeIcon = closeIcon;
  }

  @Nullable
  public final TextView getActionView() {
      return actionView;
  }

  public final void setActionView(@Nullable TextView actionView) {
      this.actionView = actionView;
  }

  @Nullable
  public final ConstraintLayout getRootLayout() {
      return rootLayout;
  }

  public final void setRootLayout(@Nullable ConstraintLayout rootLayout) {
      this.rootLayout = rootLayout;
  }

  @Nullable
  public final ImageView getThumbnailView() {
      return thumbnailView;
  }

  public final void setThumbnailView(@Nullable ImageView thumbnailView) {
      this.thumbnailView = thumbnailView;
  }

  @Nullable
  public final View getDividerView() {
      return dividerView;
  }

  public final void setDividerView(@Nullable View dividerView) {
      this.dividerView = dividerView;
  }

  @Nullable
  public final TextView getTitleView() {
      return titleView;
  }

  public final void setTitleView(@Nullable TextView titleView) {
      this.titleView = titleView;
  }

  @Nullable
  public final ImageView getLeftIcon() {
      return leftIcon;
  }

  public final void setLeftIcon(@Nullable ImageView leftIcon) {
      this.leftIcon = leftIcon;
  }

  @Nullable
  public final LinearLayout getContainer() {
      return container;
  }

  public final void setContainer(@Nullable LinearLayout container) {
      this.container = container;
  }

  @Nullable
  public final TextView getStatusView() {
      return statusView;
  }

  public final void setStatusView(@Nullable TextView statusView) {
      this.statusView = statusView;
  }

  @Nullable
  public final View getOverlayView() {
      return overlayView;
  }

  public final void setOverlayView(@Nullable View overlayView) {
      this.overlayView = overlayView;
  }

  @Nullable
  public final ImageView getRightIcon() {
      return rightIcon;
  }

  public final void setRightIcon(@Nullable ImageView rightIcon) {
      this.rightIcon = rightIcon;
  }

  @Nullable
  public final TextView getNameView() {
      return nameView;
  }

  public final void setNameView(@Nullable TextView nameView) {
      this.nameView = nameView;
  }

  @Nullable
  public final View getSeparatorView() {
      return separatorView;
  }

  public final void setSeparatorView(@Nullable View separatorView) {
      this.separatorView = separatorView;
  }

  @Nullable
  public final View getHintView() {
      return hintView;
  }

  public final void setHintView(@Nullable View hintView) {
      this.hintView = hintView;
  }

  @Nullable
  public final View getBottomBar() {
      return bottomBar;
  }

  public final void setBottomBar(@Nullable View bottomBar) {
      this.bottomBar = bottomBar;
  }

  @Nullable
  public final ImageView getAvatarView() {
      return avatarView;
  }

  public final void setAvatarView(@Nullable ImageView avatarView) {
      this.avatarView = avatarView;
  }

  @Nullable
  public final TextView getValueView() {
      return valueView;
  }

  public final void setValueView(@Nullable TextView valueView) {
      this.valueView = valueView;
  }

  @Nullable
  public final View getEmptyView() {
      return emptyView;
  }

  public final void setEmptyView(@Nullable View emptyView) {
      this.emptyView = emptyView;
  }

  @Nullable
  public final ImageView getCheckView() {
      return checkView;
  }

  public final void setCheckView(@Nullable ImageView checkView) {
      this.checkView = checkView;
  }

  @Nullable
  public final TextView getCountView() {
      return countView;
  }

  public final void setCountView(@Nullable TextView countView) {
      this.countView = countView;
  }

  @Nullable
  public final TextView getSubtitleView() {
      return subtitleView;
  }

  public final void setSubtitleView(@Nullable TextView subtitleView) {
      this.subtitleView = subtitleView;
  }

  @Nullable
  public final ImageButton getBackButton() {
      return backButton;
  }

  public final void setBackButton(@Nullable ImageButton backButton) {
      this.backButton = backButton;
  }

  @Nullable
  public final ImageView getArrowView() {
      return arrowView;
  }

  public final void setArrowView(@Nullable ImageView arrowView) {
      this.arrowView = arrowView;
  }

  @Nullable
  public final ImageView getMoreIcon() {
      return moreIcon;
  }

  public final void setMoreIcon(@Nullable ImageView moreIcon) {
      this.moreIcon = moreIcon;
  }

  @Nullable
  public final View getProgressView() {
      return progressView;
  }

  public final void setProgressView(@Nullable View progressView) {
      this.progressView = progressView;
  }

  @Nullable
  public final TextView getDescriptionView() {
      return descriptionView;
  }

  /**
   * The parameter is named tv, but it is stored like every other setter's argument.
   */
  public final void setDescriptionView(@Nullable TextView tv) {
      this.descriptionView = tv;
  }

  public final void setHeaderView(@Nullable View headerView) {
      this.headerView = headerView;
  }

  public final void setFooterView(@Nullable TextView footerView) {
      this.footerView = footerView;
  }

 }
