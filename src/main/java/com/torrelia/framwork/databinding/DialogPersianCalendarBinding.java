/*
 * Wraps one inflated calendar dialog layout. inflate builds the view tree from
 * R.layout.dialog_persian_calendar and hands the root to bind; bind can also be used alone on a
 * tree inflated elsewhere. bind looks up five child views by id and stores them, with the root, in
 * final fields. A missing child makes bind throw rather than return a partial binding, so every
 * public field is non-null once construction succeeds. The root must be a ScrollView, and it is
 * exposed twice, through getRoot and scrollView.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.torrelia.framwork.R;

public final class DialogPersianCalendarBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ViewPager calendarPager;

  @NonNull
  public final AppCompatImageView nextButton;

  @NonNull
  public final AppCompatTextView monthYearTextView;

  /**
   * Same object as the private root, cast once in bind; there is no separate scroll view child.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final AppCompatImageView prevButton;

  private DialogPersianCalendarBinding(@NonNull ScrollView rootView,
      @NonNull ViewPager calendarPager, @NonNull AppCompatImageView nextButton,
      @NonNull AppCompatTextView monthYearTextView, @NonNull ScrollView scrollView,
      @NonNull RelativeLayout titleLayout, @NonNull AppCompatImageView prevButton) {
    this.rootView = rootView;
    this.calendarPager = calendarPager;
    this.nextButton = nextButton;
    this.monthYearTextView = monthYearTextView;
    this.scrollView = scrollView;
    this.titleLayout = titleLayout;
    this.prevButton = prevButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersianCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersianCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the addView below is the only attach step;
    // when attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.dialog_persian_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersianCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view that
    // was not found.
    missingId: {
      id = R.id.calendar_pager;
      ViewPager calendarPager = ViewBindings.findChildViewById(rootView, id);
      if (calendarPager == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pc_month_year_textview;
      AppCompatTextView monthYearTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthYearTextView == null) {
        break missingId;
      }

      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.pc_title_view;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.prev;
      AppCompatImageView prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      return new DialogPersianCalendarBinding((ScrollView) rootView, calendarPager, nextButton,
          monthYearTextView, scrollView, titleLayout, prevButton);
    }
    // Turns the numeric id into its resource name for the error text; views are checked in order,
    // so only the first missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
