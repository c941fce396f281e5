/*
 * Signs a user in with an email or a mobile number plus a password, picking the mode from what is
 * typed in the account field. onAttach settles the country code from the host activity's
 * "zone_code" extra, or from StringUtils.getCountryCode, before onCreateView builds the views and
 * shows it; the country picker can later replace it through onActivityResult. The login button
 * validates the fields and calls loginByEmail or loginByMobile on the SDK user instance.
 * loginCallback then shows an error toast, or on success saves the account in EasySpHelper and
 * calls loginSuccess on the hosting LoginMainActivity. The account field's text watcher sets
 * useEmailLogin, which both the click handler and the callback read.
 */
package com.torrelia.care.viewer.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.BaseFragment;
import com.torrelia.framwork.manager.PageTracker;
import com.torrelia.framwork.utiles.EasySpHelper;
import com.hm.base.utils.AppUtils;
import com.torrelia.framwork.utiles.StringUtils;
import com.torrelia.framwork.view.SimpleTextWatcher;
import com.torrelia.login.tools.CareCountryPickerActivity;
import app.constants2.IntentKeys;

public class LoginAccountFragment extends BaseFragment {
    private final String TAG = LoginAccountFragment.class.getSimpleName();
    private EditText accountEdit, passwordEdit;
    private TextView areaCodeView;
    private String areaCode;
    private boolean useEmailLogin;
    private InputMethodManager inputMethodManager;
    private String account, password, countryCode;
    private LinearLayout areaCodeLayout;
    private Context attachedContext;

    /**
     * Shared by both login calls in onClick. Each handler returns early once the fragment is no
     * longer added, so getString and the dialog are not touched after detaching.
     */
    IResultCallback loginCallback = new IResultCallback() {
        @Override
        public void onError(int errorCode) {
            if (!isAdded()) {
                return;
            }
            dismissProgressDialog();
            // Two SDK error codes get dedicated messages. Any other code is shown with its number
            // appended, e.g. code 5 reads as the request-failed text followed by " ErrCode:5".
            if (errorCode == ErrorEnum.USER_ACCOUNT_PWD_ERR.intValue()) {
                showCenteredToast(R.string.warnning_wrong_password_tips);
            } else if (errorCode == ErrorEnum.ACCOUNT_NOT_EXIST.intValue()) {
                showCenteredToast(R.string.login_failed_invalid_account);
            } else {
                showShortToast(getString(R.string.warnning_request_failed) + " ErrCode:" + errorCode);
            }
        }

        @Override
        public void onSuccess() {
            // The analytics label follows useEmailLogin as last set by the text watcher. Tracking
            // and saving the account run before the isAdded check, so they happen even after the
            // fragment is detached.
            if (useEmailLogin) {

                PageTracker.trackAccountLogin(context, "邮箱", true);
            } else {

                PageTracker.trackAccountLogin(context, "手机号", true);
            }
            if (!TextUtils.isEmpty(account)) {
                // The account is stored under "useraccount" as the string AppUtils.encryptToBase64
                // returns, not as typed.
                EasySpHelper.getInstance(context).putString("useraccount", AppUtils.encryptToBase64(account));
            }
            if (!isAdded()) {
                return;
            }
            dismissProgressDialog();
            showShortToast(R.string.login_success_tips);
            // Uses attachedContext, captured in onAttach, and casts it to LoginMainActivity, so this
            // fragment must be hosted by that activity.
            EasySpHelper.getInstance(attachedContext).putString(IntentKeys.umengAliasName, account);
            ((LoginMainActivity) attachedContext).loginSuccess();
        }
    };

    private void initView(View rootView) {
        accountEdit = rootView.findViewById(R.id.acconut_edit);
        passwordEdit = rootView.findViewById(R.id.password_edit);
        areaCodeView = rootView.findViewById(R.id.area_cede_tv);
        areaCodeView.setText("+" + countryCode);
        areaCodeLayout = rootView.findViewById(R.id.area_cede_layout);
        areaCodeLayout.setOnClickListener(this);
        rootView.findViewById(R.id.forget_password_tv).setOnClickListener(this);
        rootView.findViewById(R.id.login_btn).setOnClickListener(this);
        rootView.findViewById(R.id.login_by_verifycode_tv).setOnClickListener(this);
        // Numeric input without '@' means phone login; anything else means email login
        accountEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String accountStr = s.toString().trim();
                if (!TextUtils.isEmpty(accountStr) && StringUtils.isNumeric(accountStr) && !accountStr.contains("@")) {
                    useEmailLogin = false;
                    areaCodeLayout.setVisibility(View.VISIBLE);
                } else {
                    useEmailLogin = true;
                    areaCodeLayout.setVisibility(View.GONE);
                }
            }
        });
        // The account typed on the login screen's first step, which opened this one
        accountEdit.setText(((Activity) attachedContext).getIntent().getStringExtra("account"));
    }

    /**
     * Request code for the country picker launched from onClick; onActivityResult ignores results
     * carrying any other code.
     */
    private final static int REQUEST_CODE_LOCATION = 1000;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 8018 for that request is accepted. The picker's "zone_code" extra is
        // trimmed and shown with a leading "+", which onClick strips again before calling
        // loginByMobile.
        if (requestCode == REQUEST_CODE_LOCATION && resultCode == 8018) {
            ZJLog.i(TAG, "loginSuccess");
            areaCodeView.setText("+" + data.getStringExtra("zone_code").trim());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachedContext = context;
        inputMethodManager = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
        // The default country code must be set here, because onCreateView runs after onAttach and
        // displays it.
        countryCode = StringUtils.getCountryCode(context);
        // or the one the login screen's first step looked the account up with
        String zoneCode = ((Activity) context).getIntent().getStringExtra("zone_code");
        if (!TextUtils.isEmpty(zoneCode)) {
            countryCode = zoneCode;
        }
        ZJLog.e(TAG, "onAttach countryCode:" + countryCode);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.area_cede_layout:
                // The picked code comes back through onActivityResult under REQUEST_CODE_LOCATION.
                startActivityForResult(new Intent(context, CareCountryPickerActivity.class), REQUEST_CODE_LOCATION);
                break;
            case R.id.forget_password_tv:
                // The trimmed account is passed on so the reset screen can prefill it. It also
                // overwrites the account field that loginCallback reads.
                account = accountEdit.getText().toString().trim();
                Intent intent = new Intent(attachedContext, ResetPwdMainActivity.class);
                intent.putExtra("account", account);
                startActivity(intent);
                break;
            case R.id.login_btn:
                account = accountEdit.getText().toString().trim();
                areaCode = areaCodeView.getText().toString().trim();
                // The password is not trimmed, so leading or trailing spaces are sent as typed.
                password = passwordEdit.getText().toString();
                // Fields are checked in the order account, then password. The first empty one gets
                // focus and the soft keyboard, and no request is sent.
                if (TextUtils.isEmpty(account)) {
                    accountEdit.setFocusableInTouchMode(true);
                    accountEdit.requestFocus();
                    inputMethodManager.showSoftInput(accountEdit, 0);
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    passwordEdit.setFocusableInTouchMode(true);
                    passwordEdit.requestFocus();
                    inputMethodManager.showSoftInput(passwordEdit, 0);
                    return;
                }
                // The email format is checked only in email mode; a numeric account skips this
                // check.
                if (useEmailLogin && !StringUtils.isEmail(account)) {
                    showCenteredToast(R.string.warnning_email_address_validation);
                    return;
                }
                if (areaCode.contains("+")) {
                    areaCode = areaCode.replace("+", "");
                }
                // With area code 86 ("+86" after stripping), a phone-style account must be exactly
                // 11 characters. "13800138000" passes, while the 10-character "1380013800" shows
                // the incorrect-number toast.
                if (!TextUtils.isEmpty(account) && !account.contains("@") && "86".equals(areaCode)) {
                    if (account.length() != 11) {
                        showShortToast(R.string.send_verify_code_incorrect_phonenumber);
                        return;
                    }
                }
                // loginCallback dismisses this loading dialog on both success and error, provided
                // the fragment is still added.
                showLoadingDialog();
                if (useEmailLogin) {
                    ZJViewerSdk.getInstance().getUserInstance().loginByEmail(account, password, loginCallback);
                } else {
                    ZJViewerSdk.getInstance().getUserInstance().loginByMobile(areaCode, account, password, loginCallback);
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.login_account_layout, container, false);
        initView(inflate);
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ZJLog.e(TAG, "onDestroy");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Start and end are reported under the same page name, so onResume and onPause pair up.
        PageTracker.onPageEnd("账号登录");
    }

    @Override
    public void onResume() {
        super.onResume();
        PageTracker.onPageStart("账号登录");
    }
}
