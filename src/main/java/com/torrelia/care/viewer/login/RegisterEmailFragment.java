/*
 * Registers a new account by email and password, then signs in with the same credentials. The
 * register button's handler validates the fields, calls registerByEmail, and on success hands off
 * to loginAfterRegister. That method calls loginByEmail with the email and password captured at
 * click time. A successful login stores the email in EasySpHelper and calls
 * registerAndLoginSuccess on the hosting RegisterMainActivity, while a failure at either step
 * shows a toast and is reported to PageTracker. The loading dialog opened before registering stays
 * up across both calls until the login callback or a registration error dismisses it.
 */
package com.torrelia.care.viewer.login;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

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
import app.constants2.IntentKeys;

public class RegisterEmailFragment extends BaseFragment {
    private final String TAG = RegisterPhoneFragment.class.getSimpleName();
    private EditText emailEdit, passwordEdit;
    private InputMethodManager inputMethodManager;
    private String email, password;
    private Context attachedContext;

    /**
     * Called only from the registration success callback. It relies on email and password still
     * holding the values onClick validated.
     */
    private void loginAfterRegister() {
        ZJLog.e(TAG, "registerSuccessToLogin");
        ZJViewerSdk.getInstance().getUserInstance().loginByEmail(email, password, new IResultCallback() {
            @Override
            public void onSuccess() {
                // Returns before any work if the fragment is detached, so nothing is saved,
                // tracked or forwarded to the activity in that case.
                if (!isAdded()) {
                    return;
                }
                dismissProgressDialog();
                showShortToast(R.string.login_success_tips);
                if (!TextUtils.isEmpty(email)) {
                    // Stored under "useraccount" as the string AppUtils.encryptToBase64 returns.
                    EasySpHelper.getInstance(context).putString("useraccount", AppUtils.encryptToBase64(email));
                }
                PageTracker.trackAccountLogin(context, "邮箱", true);
                // attachedContext is cast to RegisterMainActivity, so this fragment must be hosted by
                // that activity.
                EasySpHelper.getInstance(attachedContext).putString(IntentKeys.umengAliasName, email);
                ((RegisterMainActivity) attachedContext).registerAndLoginSuccess();
            }

            @Override
            public void onError(int errorCode) {
                if (!isAdded()) {
                    return;
                }
                dismissProgressDialog();
                // Error codes map to toasts as on the account login screen. A failed email login
                // is then tracked after the toast.
                if (errorCode == ErrorEnum.USER_ACCOUNT_PWD_ERR.intValue()) {
                    showCenteredToast(R.string.warnning_wrong_password_tips);
                } else if (errorCode == ErrorEnum.ACCOUNT_NOT_EXIST.intValue()) {
                    showCenteredToast(R.string.login_failed_invalid_account);
                } else {
                    showShortToast(getString(R.string.warnning_request_failed) + " ErrCode:" + errorCode);
                }
                PageTracker.trackAccountLogin(context, "邮箱", false);
            }
        });
    }

    private void initView(View rootView) {
        emailEdit = rootView.findViewById(R.id.email_edit);
        passwordEdit = rootView.findViewById(R.id.password_edit);
        rootView.findViewById(R.id.register_btn).setOnClickListener(this);
        // The e-mail typed on the login screen's first step, which opened this screen
        String account = requireActivity().getIntent().getStringExtra("account");
        // Only an account containing "@" counts as an email and is prefilled; a phone number from
        // the first step leaves the field empty.
        if (account != null && account.contains("@")) {
            emailEdit.setText(account);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachedContext = context;
        inputMethodManager = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
        ZJLog.i(TAG, "onAttach");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register_btn:
                email = emailEdit.getText().toString().trim();
                // The password is trimmed here, so surrounding spaces are neither checked nor
                // registered.
                password = passwordEdit.getText().toString().trim();
                if (TextUtils.isEmpty(email)) {
                    emailEdit.setFocusableInTouchMode(true);
                    emailEdit.requestFocus();
                    inputMethodManager.showSoftInput(emailEdit, 0);
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    passwordEdit.setFocusableInTouchMode(true);
                    passwordEdit.requestFocus();
                    inputMethodManager.showSoftInput(passwordEdit, 0);
                    return;
                }
                if (!StringUtils.isEmail(email)) {
                    showCenteredToast(R.string.warnning_email_address_validation);
                    return;
                }
                if (!TextUtils.isEmpty(password)) {
                    // Passwords shorter than 6 characters, e.g. "abc12", fail on length alone.
                    // Longer ones must also pass StringUtils.isPasswordValid.
                    if ((password.length() < 6) || !StringUtils.isPasswordValid(password)) {
                        showShortToast(R.string.register_password_invalid_tips);
                        return;
                    }
                }
                // Registration success does not dismiss this dialog; it stays up through
                // loginAfterRegister, whose callback closes it.
                showLoadingDialog();
                ZJViewerSdk.getInstance().getUserInstance().registerByEmail(email, password, new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        if (!isAdded()) {
                            return;
                        }
                        // Success is tracked before the follow-up login, so a later login failure
                        // still counts as a successful registration.
                        PageTracker.trackRegister(getContext(), "成功", "邮箱");
                        loginAfterRegister();
                    }

                    @Override
                    public void onError(int errorCode) {
                        if (!isAdded()) {
                            return;
                        }
                        PageTracker.trackRegister(getContext(), "失败", "邮箱");
                        dismissProgressDialog();
                        // A missing-verification-code error and an already-registered email get
                        // their own messages; any other code is shown with its number.
                        if (errorCode == ErrorEnum.VERIFICATION_CODE_NOT_EXIST.intValue()) {
                            showShortToast(R.string.send_verify_code_failed_invaild);
                        } else if (errorCode == ErrorEnum.ACCOUNT_IS_EXIST.intValue()) {
                            showShortToast(R.string.register_email_has_registed);
                        } else {
                            showShortToast(getString(R.string.warnning_request_failed) + " ErrCode:" + errorCode);
                        }
                    }
                });
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.register_email_layout, container, false);
        initView(inflate);
        return inflate;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        ZJLog.i(TAG, "onDestroy");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page timing here is reported through the host context rather than under a page name.
        PageTracker.onPause(attachedContext);
    }

    @Override
    public void onResume() {
        super.onResume();
        PageTracker.onResume(attachedContext);

    }


}
