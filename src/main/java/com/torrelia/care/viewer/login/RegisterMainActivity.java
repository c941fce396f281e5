/*
 * Shows registration as a two-page ViewPager with two tab labels and a sliding indicator under
 * them. Page 0 holds the email fragment and page 1 the phone fragment. initView sizes the
 * indicator to half the screen width and builds the pager. Tapping a label or swiping changes the
 * page; onPageScrolled then moves the indicator and onPageSelected recolors the labels.
 * registerAndLoginSuccess opens CareMainActivity and finishes this screen.
 */
package com.torrelia.care.viewer.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.CareMainActivity;
import com.torrelia.framwork.manager.PageTracker;
import com.hm.base.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 注册页面
 */
public class RegisterMainActivity extends FragmentActivity
    implements View.OnClickListener, ViewPager.OnPageChangeListener {
  private final String TAG = RegisterMainActivity.class.getSimpleName();
  private ViewPager viewPager;

  private TextView phone_register_tv;
  private TextView email_register_tv;
  private View tab_indicator;
  //屏幕宽度
  private int screenWidth;

  private void initView() {
    findViewById(R.id.back_layout).setOnClickListener(this);
    findViewById(R.id.option_layout).setVisibility(View.INVISIBLE);
    TextView title_tv = findViewById(R.id.title);
    title_tv.setText(R.string.login_register_btn);

    phone_register_tv = findViewById(R.id.phone_register_tv);
    email_register_tv = findViewById(R.id.email_register_tv);
    phone_register_tv.setOnClickListener(this);
    email_register_tv.setOnClickListener(this);

    //计算切换项宽度
    screenWidth = AppUtils.getScreenWidth(this);
    tab_indicator = findViewById(R.id.tab_indicator);
    ViewGroup.LayoutParams layoutParam = tab_indicator.getLayoutParams();
    // One slot per page. For example, a 1080-pixel screen gives a 540-pixel indicator.
    layoutParam.width = screenWidth / 2;
    tab_indicator.setLayoutParams(layoutParam);
    initViewPager();
  }

  private void initViewPager() {
    viewPager = findViewById(R.id.viewPager);
    List<Fragment> fragments = new ArrayList<>();
    RegisterPhoneFragment phoneFragment = new RegisterPhoneFragment();
    RegisterEmailFragment emailFragment = new RegisterEmailFragment();

    // phone_register_tv gets the label for page 0 and email_register_tv the label for page 1,
    // matching the order in which the fragments are added below.
    phone_register_tv.setText(R.string.register_by_phone_email_label);
    email_register_tv.setText(R.string.personal_user_info_mobile_label);

    // The list order fixes the page positions: 0 is email and 1 is phone. onClick, onPageSelected
    // and the account check below all depend on this order.
    fragments.add(emailFragment);
    fragments.add(phoneFragment);
    FragmentListPagerAdapter adapter =
        new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
    viewPager.setAdapter(adapter);
    viewPager.setOnPageChangeListener(this);
    viewPager.setCurrentItem(0);
    // A phone number typed on the login screen's first step registers on the phone page
    String account = getIntent().getStringExtra("account");
    // Any non-empty account without an @ switches to page 1. An email address, or no account
    // extra, leaves the pager on page 0.
    if (!TextUtils.isEmpty(account) && !account.contains("@")) {
      viewPager.setCurrentItem(1);
    }
  }

  /**
   * 注册并登录成功
   */
  public void registerAndLoginSuccess() {
    Intent intent = new Intent(this, CareMainActivity.class);
    startActivity(intent);
    finish();
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.back_layout) {
      finish();
    } else if (id == R.id.phone_register_tv) {
      // Page 0 holds the email fragment, so this label opens email registration, as the log line
      // says.
      viewPager.setCurrentItem(0);
      ZJLog.i(TAG, "show EmailRegisterFragment");
    } else if (id == R.id.email_register_tv) {
      viewPager.setCurrentItem(1);
      ZJLog.i(TAG, "show PhoneRegisterFragment");
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.register_main_layout);
    initView();
    ZJLog.i(TAG, "onCreate");
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    ZJLog.i(TAG, "onDestroy");
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    // The cast assumes the indicator's parent is a RelativeLayout. The params are changed in place
    // and then reapplied.
    RelativeLayout.LayoutParams para = (RelativeLayout.LayoutParams) tab_indicator.getLayoutParams();
    if (position == 0) {
      // While swiping from page 0 toward page 1, the margin follows the offset. For example, with
      // a 1080-pixel screen and offset 0.5, the margin is 0.5 × 540 = 270.
      para.leftMargin = (int) (positionOffset * ((double) screenWidth * 1.0 / 2));
    } else if (position == 1) {
      // On page 1 the indicator sits in the right half, at screenWidth / 2.
      para.leftMargin = screenWidth / 2;
    }
    tab_indicator.setLayoutParams(para);
  }

  // 当一个新的页面被选中时调用
  @Override
  public void onPageSelected(int position) {
    // Page 0 highlights phone_register_tv, which is that page's label. Any other position
    // highlights email_register_tv.
    if (position == 0) {
      phone_register_tv.setTextColor(this.getResources().getColor(R.color.theme_color));
      email_register_tv.setTextColor(this.getResources().getColor(R.color.cell_main_title_color));
      ZJLog.i(TAG, "page select EmailRegisterFragment");
    } else {
      phone_register_tv.setTextColor(this.getResources().getColor(R.color.cell_main_title_color));
      email_register_tv.setTextColor(this.getResources().getColor(R.color.theme_color));
      ZJLog.i(TAG, "page select PhoneRegisterFragment");
    }
  }

  // 当滑动状态改变时调用
  @Override
  public void onPageScrollStateChanged(int state) {

  }

  @Override
  public void onPause() {
    super.onPause();
    // The same page name is passed to onPageStart in onResume, so each start and end report the
    // same page.
    PageTracker.onPageEnd("注册");
    PageTracker.onPause(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    PageTracker.onPageStart("注册");
    PageTracker.onResume(this);
  }

  /**
   * Serves the fixed fragment list in order. getItem returns the already-built instance rather
   * than creating a new one.
   */
  class FragmentListPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments = null;

    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
      super(fm);
      this.fragments = fragments;
    }

    @Override
    public int getCount() {
      return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
      return fragments.get(position);
    }
  }
}
