/*
 * Slows or speeds ViewPager2 page changes to the banner's configured scroll time. applyScrollSpeed
 * takes the RecyclerView inside the ViewPager2, turns off its overscroll glow and installs a
 * ScrollSpeedManger in place of its LinearLayoutManager. It then uses reflection to write the same
 * instance into the mLayoutManager fields of ViewPager2 and of its page-transformer and
 * scroll-event helpers, so all of them measure the same manager. smoothScrollToPosition then uses
 * a scroller whose final deceleration lasts exactly getScrollTime() milliseconds.
 */
package com.torrelia.hubiotmodule.view.newBanner.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.torrelia.hubiotmodule.view.newBanner.Banner;

import java.lang.reflect.Field;

/**
 * ViewPager2 轮播图滚动速度控制
 */
public class ScrollSpeedManger extends LinearLayoutManager {
  /**
   * Read on every smooth scroll, so a later change to the banner's scroll time takes effect
   * without reinstalling the manager.
   */
  private Banner banner;

  public ScrollSpeedManger(Banner banner, LinearLayoutManager layoutManager) {
    // Keeps only the old manager's orientation and forces reverseLayout to false.
    super(banner.getContext(), layoutManager.getOrientation(), false);
    this.banner = banner;
  }

  /**
   * 给ViewPager2内部的RecyclerView设置LayoutManager
   */
  public static void applyScrollSpeed(Banner banner) {
    // Scroll times below 100 ms leave the stock layout manager in place, for example 80 returns
    // here and 600 continues.
    if (banner.getScrollTime() < 100) {
      return;
    }
    try {
      ViewGroup viewPager2 = banner.getViewPager2();
      // Assumes the first child of ViewPager2 is its RecyclerView; any other type throws
      // ClassCastException, which the catch below absorbs.
      RecyclerView recyclerView = (RecyclerView) viewPager2.getChildAt(0);
      recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
      LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

      ScrollSpeedManger manger = new ScrollSpeedManger(banner, layoutManager);
      // The RecyclerView switches first; if a later reflective step throws, this manager stays
      // installed and the remaining fields keep the old one.
      recyclerView.setLayoutManager(manger);

      {
        //依次设置 ViewPager2 内部所有嵌套的 LayoutManager
        Field field = ViewPager2.class.getDeclaredField("mLayoutManager");
        field.setAccessible(true);
        field.set(viewPager2, manger);
      }
      {
        Field field = ViewPager2.class.getDeclaredField("mPageTransformerAdapter");
        field.setAccessible(true);
        Object object = field.get(viewPager2);
        // A null helper is skipped rather than failing the whole setup.
        if (object != null) {
          Field f = object.getClass().getDeclaredField("mLayoutManager");
          f.setAccessible(true);
          f.set(object, manger);
        }
      }
      {
        Field field = ViewPager2.class.getDeclaredField("mScrollEventAdapter");
        field.setAccessible(true);
        Object object = field.get(viewPager2);
        if (object != null) {
          Field f = object.getClass().getDeclaredField("mLayoutManager");
          f.setAccessible(true);
          f.set(object, manger);
        }
      }
    } catch (Exception e) {
      // Failures are only printed; the banner keeps working with whatever managers are installed
      // at that point.
      e.printStackTrace();
    }
  }

  /**
   * 控制滑动速度
   */
  @Override
  public void smoothScrollToPosition(RecyclerView rv, RecyclerView.State st, int pos) {
    LinearSmoothScroller scroller = new LinearSmoothScroller(rv.getContext()) {
      @Override
      protected int calculateTimeForDeceleration(int dx) {
        // LinearSmoothScroller uses this when the target comes into view, so that last stretch
        // takes this fixed time whatever the distance, e.g. 600 ms for one page or three.
        return banner.getScrollTime();
      }
    };
    scroller.setTargetPosition(pos);
    startSmoothScroll(scroller);
  }
}
