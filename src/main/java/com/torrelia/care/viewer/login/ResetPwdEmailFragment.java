/*
 * Second step of an email password reset. The address is handed in through setEmail, the user asks
 * for a code to that address, then submits a new password together with the code. Both requests go
 * through ZJViewerSdk and report errors as toasts keyed on ErrorEnum values. A successful send
 * starts countdownTask on messageHandler, which keeps the send button disabled. A successful reset
 * opens LoginMainActivity and finishes the host activity.
 */
package com.torrelia.care.viewer.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.constant.VerifyCodeTypeEnum;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.BaseFragment;
import com.torrelia.framwork.utiles.StringUtils;

public class ResetPwdEmailFragment extends BaseFragment {

    private Context attachedContext;

    private EditText verifyCodeEdit;

    private EditText passwordEdit;

    private TextView sendVerifyCodeView;

    private TextView emailTextView;

    private Button resetPwdBtn;

    /**
     * Reset to 59 on each successful send, then decremented once per second by countdownTask.
     */
    private int countdownSeconds = 59;

    private String password;

    /**
     * Set only through setEmail. Both the code request and the reset use this value; the screen
     * has no email input of its own.
     */
    private String email;

    private String verifyCode;

    private InputMethodManager inputMethodManager;

    /**
     * Handles no messages of its own and serves only as the main-thread queue for countdownTask.
     */
    Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    };

    /**
     * Shows countdownSeconds from 59 down to 2, one value per second. The run that finds 1
     * restores the resend label, makes the button clickable and stops re-posting.
     */
    Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            if (countdownSeconds <= 1) {
                sendVerifyCodeView.setText(R.string.send_verify_code_resend);
                sendVerifyCodeView.setClickable(true);
                messageHandler.removeCallbacks(this);
            } else {
                sendVerifyCodeView.setClickable(false);
                sendVerifyCodeView.setText(String.format(getString(R.string.send_verify_code_countdown), countdownSeconds));
                countdownSeconds--;
                messageHandler.postDelayed(this, 1000);
            }
        }
    };

    private void initView(View view) {
        verifyCodeEdit = (EditText) view.findViewById(R.id.verify_code_edit);
        passwordEdit = (EditText) view.findViewById(R.id.password_edit);
        sendVerifyCodeView = (TextView) view.findViewById(R.id.send_verify_code);

        emailTextView = (TextView) view.findViewById(R.id.email_tv);

        resetPwdBtn = (Button) view.findViewById(R.id.resetpwd_btn);

        // email is still null here if setEmail has not been called yet; setEmail fills the label
        // later.
        emailTextView.setText(email);

        sendVerifyCodeView.setOnClickListener(this);
        resetPwdBtn.setOnClickListener(this);
    }

    /**
     * Can be called before or after the view exists. The value is always stored, and the label is
     * updated only once initView has run.
     */
    public void setEmail(String email) {
        this.email = email;
        if (emailTextView != null) {
            emailTextView.setText(email);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.attachedContext = context;
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        switch (id) {
            case R.id.resetpwd_btn:
                // Password is checked for emptiness before the code; the first empty field gets
                // focus and the keyboard, and the click ends there.
                verifyCode = verifyCodeEdit.getText().toString().trim();
                password = passwordEdit.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    passwordEdit.setFocusableInTouchMode(true);
                    passwordEdit.requestFocus();
                    inputMethodManager.showSoftInput(passwordEdit, 0);
                    return;
                }
                if (TextUtils.isEmpty(verifyCode)) {
                    verifyCodeEdit.setFocusableInTouchMode(true);
                    verifyCodeEdit.requestFocus();
                    inputMethodManager.showSoftInput(verifyCodeEdit, 0);
                    return;
                }
                // password is non-empty at this point, so it is rejected when it has fewer than 6
                // characters or when StringUtils.isValidPassword fails.
                if (!TextUtils.isEmpty(password) && password.length() < 6 || !StringUtils.isValidPassword(password)) {
                    showShortToast(R.string.register_password_invalid_tips);
                    return;
                }
                showLoadingDialog();
                // The reset is sent for the address given to setEmail, together with the new
                // password and the code.
                ZJViewerSdk.getInstance().getUserInstance().resetPasswordByEmail(email, password, verifyCode, new IResultCallback() {
                    @Override
                    public void onError(int errorCode) {
                        if (!isAdded()) return;
                        dismissProgressDialog();
                        if (errorCode == ErrorEnum.ACCOUNT_NOT_EXIST.intValue()) {
                            showShortToast(R.string.login_failed_invalid_account);
                        } else if (errorCode == ErrorEnum.VERIFICATION_CODE_NOT_EXIST.intValue()) {
                            showShortToast(R.string.send_verify_code_failed_invaild);
                        } else {
                            showShortToast(getString(R.string.warnning_request_failed) + " ErrCode:" + errorCode);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        // Like the other callbacks this does nothing once the fragment is detached.
                        if (!isAdded()) return;
                        dismissProgressDialog();
                        showShortToast(R.string.reset_pwd_success);
                        // Starting the login screen and then finishing the host activity keeps
                        // Back from returning to the reset flow.
                        startActivity(new Intent(attachedContext, LoginMainActivity.class));
                        ((Activity) attachedContext).finish();
                    }
                });
                break;
            case R.id.send_verify_code:
                // With no email set, the click does nothing and no request is made.
                if (!TextUtils.isEmpty(email)) {
                    showLoadingDialog();
                    ZJViewerSdk.getInstance().getUserInstance().getVerifyCodeByEmail(email, VerifyCodeTypeEnum.RESETPSWD, new IResultCallback() {
                        @Override
                        public void onError(int errorCode) {
                            if (!isAdded()) return;
                            dismissProgressDialog();
                            if (errorCode == ErrorEnum.SMS_CODE_FREQUENT.intValue()) {
                                showShortToast(R.string.client_operation_is_too_frequent_tips);
                            } else if (errorCode == ErrorEnum.ACCOUNT_NOT_EXIST.intValue()) {
                                showShortToast(R.string.login_failed_invalid_account);
                            } else {
                                showShortToast(getString(R.string.send_email_verify_code_failed_tips) + "ErrCode:" + errorCode);
                            }
                        }

                        @Override
                        public void onSuccess() {
                            if (!isAdded()) return;
                            dismissProgressDialog();
                            countdownSeconds = 59;
                            // Clearing pending posts first keeps a single countdown chain when a
                            // code is re-sent before the previous countdown ends.
                            messageHandler.removeCallbacks(countdownTask);
                            messageHandler.postDelayed(countdownTask, 0);
                            showShortToast(String.format(getString(R.string.send_email_verify_code_success), email));
                        }
                    });
                }

                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.reset_pwd_email_layout, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        // Removing the countdown before destruction stops it from updating a button that no longer
        // belongs to a live fragment.
        messageHandler.removeCallbacks(countdownTask);
        super.onDestroy();
    }


}
