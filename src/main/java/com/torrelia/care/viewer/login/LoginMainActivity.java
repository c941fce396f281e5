/*
 * Shows the account and password login screen. onCreate sets up a title bar whose back area closes
 * the screen, looks up the login fragment in main_layout, and calls setTabSelection(0) to show it,
 * creating it if the lookup found nothing. loginSuccess opens CareMainActivity and finishes this
 * activity.
 */
package com.torrelia.care.viewer.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.CareMainActivity;
import com.torrelia.framwork.manager.PageTracker;

/**
 * 账号、密码登录
 */
public class LoginMainActivity extends FragmentActivity
    implements View.OnClickListener {
  private final String TAG = LoginMainActivity.class.getSimpleName();
  private FragmentManager fragmentManager;
  private LoginAccountFragment accountLoginFragment;

  /**
   * 将所有的Fragment都置为隐藏状态。
   *
   * @param transaction 用于对Fragment执行操作的事务
   */
  private void hideFragments(FragmentTransaction transaction) {
    // Before the first selection the fragment may not exist yet, so hiding it is skipped.
    if (accountLoginFragment != null) {
      transaction.hide(accountLoginFragment);
    }
  }

  private void initView() {
    findViewById(R.id.back_layout).setOnClickListener(this);
    // INVISIBLE rather than GONE keeps the option area's space in the title layout.
    findViewById(R.id.option_layout).setVisibility(View.INVISIBLE);
    TextView title_tv = findViewById(R.id.title);
    title_tv.setText(R.string.login_signin_btn);
  }

  /**
   * 登录成功
   */
  public void loginSuccess() {
    ZJLog.i(TAG, "loginSuccess");
    Intent intent = new Intent();
    intent.setClass(this, CareMainActivity.class);
    startActivity(intent);
    // Finishing here removes the login screen from the back stack, so Back from the main screen
    // does not return to it.
    finish();
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.back_layout) {
      finish();
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // This must run before super.onCreate and setContentView, because requesting a window feature
    // after the content is set throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.login_main_layout);
    initView();
    fragmentManager = getSupportFragmentManager();
    // This returns the fragment already attached to main_layout, either from the layout or from
    // restored state. It returns null otherwise, and setTabSelection then creates one.
    accountLoginFragment = (LoginAccountFragment) fragmentManager.findFragmentById(R.id.main_layout);
    setTabSelection(0);
    ZJLog.i(TAG, "onCreate");
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    ZJLog.i(TAG, "onDestroy");
  }

  @Override
  protected void onPause() {
    super.onPause();
    PageTracker.onPause(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    PageTracker.onResume(this);
  }

  /**
   * 根据传入的index参数来设置选中的tab页。
   *
   * @param index 每个tab页对应的下标。0表示账号、密码登录。
   */
  public void setTabSelection(int index) {
    // 开启一个Fragment事务
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    // 先隐藏掉所有的Fragment，以防止有多个Fragment显示在界面上的情况
    hideFragments(transaction);
    // Only index 0 is handled. Any other index leaves every fragment hidden and still commits.
    switch (index) {
      //账号、密码登录
      case 0:
        if (accountLoginFragment == null) {
          // 如果LoginAccountFragment为空，则创建一个并添加到界面上
          accountLoginFragment = new LoginAccountFragment();
          transaction.add(R.id.main_layout, accountLoginFragment);
        } else {
          // 如果LoginAccountFragment不为空，则直接将它显示出来
          transaction.show(accountLoginFragment);
        }
        break;
      default:
        break;
    }
    // The commit is allowed even after state has been saved, but then this change may be lost if
    // the activity is restored.
    transaction.commitAllowingStateLoss();
  }
}
