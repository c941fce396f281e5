/*
 * Runs the first step of password recovery. The user enters a phone number or an email, and the
 * SDK checks that the account exists. On success, the account form is hidden and the phone or
 * email fragment carries on the reset. A text watcher keeps isEmailAccount and the area-code row
 * in step with what is typed, and the country picker returns a zone code that is shown in
 * area_cede_tv. One ProgressDialog is shown before each lookup and dismissed in both of its
 * callbacks.
 */
package com.torrelia.care.viewer.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.callback.IGetUserIdCallback;
import com.torrelia.care.viewer.R;
import com.torrelia.framwork.manager.PageTracker;
import com.torrelia.framwork.utiles.StringUtils;
import com.torrelia.login.tools.CareCountryPickerActivity;

/**
 * 找回密码页面
 */
public class ResetPwdMainActivity extends FragmentActivity
    implements View.OnClickListener {
  private final String TAG = ResetPwdMainActivity.class.getSimpleName();
  private FragmentManager fragmentManager;
  private EditText phone_number_edit;
  private Button reset_next_btn;
  private InputMethodManager inputMethodManager;
  private ProgressDialog dialog;
  private LinearLayout area_cede_layout;
  private TextView area_cede_tv;
  private ResetPwdPhoneFragment resetPwdByPhoneFragment;  //通过手机找回密码
  private ResetPwdEmailFragment resetPwdByEmailFragment;  //通过邮箱找回密码
  /**
   * false selects the phone lookup and true the email lookup. It is recomputed on every edit and
   * at start-up when an account is passed in.
   */
  private boolean isEmailAccount = false;
  /**
   * This starts as the region code from StringUtils and is shown as "+code" until the picker
   * returns another.
   */
  private String countryCode;

  private void dismissDialog() {
    // The dialog is dismissed and cleared only when it is showing and the activity is not
    // finishing. Otherwise the old instance is kept for progressDialogs to reuse.
    if (dialog != null && dialog.isShowing() && !isFinishing()) {
      dialog.dismiss();
      dialog = null;
    }
  }

  /**
   * 将所有的Fragment都置为隐藏状态。
   *
   * @param transaction 用于对Fragment执行操作的事务
   */
  private void hideFragments(FragmentTransaction transaction) {
    if (resetPwdByPhoneFragment != null) {
      transaction.hide(resetPwdByPhoneFragment);
    }
    if (resetPwdByEmailFragment != null) {
      transaction.hide(resetPwdByEmailFragment);
    }
  }

  private void initView() {
    countryCode = StringUtils.getCountryCode(this);
    Log.e(TAG, "countryCode:" + countryCode);
    inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    findViewById(R.id.back_layout).setOnClickListener(this);
    findViewById(R.id.option_layout).setVisibility(View.INVISIBLE);
    TextView title_tv = findViewById(R.id.title);
    title_tv.setText(R.string.member_forget_password_controller_title);
    phone_number_edit = findViewById(R.id.phone_number_edit);
    reset_next_btn = findViewById(R.id.reset_next_btn);
    area_cede_layout = findViewById(R.id.area_cede_layout);
    area_cede_tv = findViewById(R.id.area_cede_tv);
    area_cede_tv.setText("+" + countryCode);
    reset_next_btn.setOnClickListener(this);
    area_cede_layout.setOnClickListener(this);
    String account = getIntent().getStringExtra("account");

    // The text is set before the watcher is attached below, so the watcher never sees this initial
    // value. The following block therefore makes the same phone-or-email decision itself.
    phone_number_edit.setText(getIntent().getStringExtra("account"));
    // With no account passed in, isEmailAccount stays false and the area-code row keeps the
    // visibility set by the layout.
    if (!TextUtils.isEmpty(account)) {
      if (StringUtils.isPhoneNumber(account) && !account.contains("@")) {
        isEmailAccount = false;
        area_cede_layout.setVisibility(View.VISIBLE);
      } else {
        isEmailAccount = true;
        area_cede_layout.setVisibility(View.GONE);
      }
    }

    phone_number_edit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        String userName = s.toString().trim();
        // Empty text, text that StringUtils does not treat as a phone number, or text containing @
        // all count as email and hide the area code.
        if (!TextUtils.isEmpty(userName) && StringUtils.isPhoneNumber(userName) && !userName.contains("@")) {
          isEmailAccount = false;
          area_cede_layout.setVisibility(View.VISIBLE);
        } else {
          isEmailAccount = true;
          area_cede_layout.setVisibility(View.GONE);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

  }

  private void progressDialogs() {
    // An existing dialog is reused, and a new one is built only when there is none. Touching
    // outside the dialog does not cancel it.
    if (dialog == null) {
      dialog = new ProgressDialog(this);
      dialog.setCanceledOnTouchOutside(false);
    }
    // Showing a dialog on a finishing activity can throw a window error, so the show is skipped in
    // that case.
    if (!isFinishing()) {
      dialog.show();
    }
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.back_layout) {
      finish();
    } else if (id == R.id.reset_next_btn) {
      //获取账号、区号
      final String account = phone_number_edit.getText().toString().trim();
      // Empty input starts no lookup. Instead, focus moves to the field and the soft keyboard
      // opens.
      if (TextUtils.isEmpty(account)) {
        phone_number_edit.setFocusableInTouchMode(true);
        phone_number_edit.requestFocus();
        inputMethodManager.showSoftInput(phone_number_edit, 0);
      } else {
        String areaCode = area_cede_tv.getText().toString().trim();
        // The label holds text such as "+86", set in initView or onActivityResult. The plus is
        // removed so the lookup receives "86".
        if (areaCode.contains("+")) {
          areaCode = areaCode.replace("+", "");
        }
        //开启加载框
        progressDialogs();
        if (isEmailAccount) {//邮箱
          ZJViewerSdk.getInstance().getUserInstance().getUserIdByEmail(account, new IGetUserIdCallback() {
            @Override
            public void onError(int errorCode) {
              dismissDialog();
              Toast.makeText(ResetPwdMainActivity.this, R.string.login_failed_invalid_account,
                  Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String userId) {
              dismissDialog();
              // Index 1 opens the email fragment. No area code is needed, so an empty one is
              // passed.
              setTabSelection(1, account, "");
            }
          });
        } else {//手机号码
          // The anonymous callback needs an effectively final copy because areaCode is reassigned
          // above.
          final String finalAreaCode = areaCode;
          // Both lookups only confirm that the account exists; the returned userId is not used.
          // Any error code shows the same invalid-account toast.
          ZJViewerSdk.getInstance().getUserInstance().getUserIdByMobile(areaCode, account, new IGetUserIdCallback() {
            @Override
            public void onError(int errorCode) {
              dismissDialog();
              Toast.makeText(ResetPwdMainActivity.this, R.string.login_failed_invalid_account,
                  Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String userId) {
              dismissDialog();
              setTabSelection(0, account, finalAreaCode);
            }
          });
        }
      }
    } else if (id == R.id.area_cede_layout) {
      // The request code 1000 is matched in onActivityResult to pick up the chosen zone code.
      startActivityForResult(new Intent(this, CareCountryPickerActivity.class), (1000));

    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.reset_pwd_main_layout);
    initView();
    fragmentManager = getSupportFragmentManager();
  }

  @Override
  protected void onPause() {
    super.onPause();
    PageTracker.onPageEnd("找回密码");
    PageTracker.onPause(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    PageTracker.onPageStart("找回密码");
    PageTracker.onResume(this);
  }

  /**
   * 根据传入的index参数来设置找回密码方式。
   *
   * @param index 每个tab页对应的下标。0表示手机找回密码，1表示邮箱找回密码。
   */
  public void setTabSelection(int index, String account, String areaCode) {
    // 开启一个Fragment事务
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    // 先隐藏掉所有的Fragment，以防止有多个Fragment显示在界面上的情况
    hideFragments(transaction);
    // the account step gives way to the code and password step
    findViewById(R.id.reset_account_layout).setVisibility(View.GONE);
    switch (index) {
      // 手机找回密码
      case 0:
        if (resetPwdByPhoneFragment == null) {
          // 如果ResetPwdPhoneFragment为空，则创建一个并添加到界面上
          resetPwdByPhoneFragment = new ResetPwdPhoneFragment();
          transaction.add(R.id.main_layout, resetPwdByPhoneFragment);
        } else {
          // 如果ResetPwdPhoneFragment不为空，则直接将它显示出来
          transaction.show(resetPwdByPhoneFragment);
        }
        // This runs before commitAllowingStateLoss below. On the first pass, the fragment
        // therefore receives the account and area code before its add is committed.
        resetPwdByPhoneFragment.setPhoneAndAreaCode(account, areaCode);
        break;
      // 邮箱找回密码
      case 1:
        if (resetPwdByEmailFragment == null) {
          // 如果ResetPwdEmailFragment为空，则创建一个并添加到界面上
          resetPwdByEmailFragment = new ResetPwdEmailFragment();
          transaction.add(R.id.main_layout, resetPwdByEmailFragment);
        } else {
          // 如果ResetPwdEmailFragment不为空，则直接将它显示出来
          transaction.show(resetPwdByEmailFragment);
        }
        resetPwdByEmailFragment.setEmail(account);
        break;
      default:
        break;
    }
    // The commit is allowed after state has been saved, but the switch may then be lost on
    // restore.
    transaction.commitAllowingStateLoss();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only result code 8018 from request 1000 is handled. Any other result leaves the area code
    // unchanged.
    if (requestCode == 1000 && resultCode == 8018) {
      // The zone code is shown with a leading plus, which onClick strips off again before the
      // mobile lookup.
      final String cede = data.getStringExtra("zone_code").trim();
      area_cede_tv.setText("+" + cede);
    }
  }

}
