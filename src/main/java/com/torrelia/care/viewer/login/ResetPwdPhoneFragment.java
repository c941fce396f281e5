/*
 * Lets a user reset an account password using a phone number handed in by the host screen, a
 * verification code sent by SMS and a new password. Tapping send first asks the viewer SDK for a
 * reset code. If its server reports it cannot send SMS, the request falls back to SMSSDK, whose
 * event handler reports back through a main-looper Handler. Success on either path posts the same
 * message, which starts a one-second countdown that disables the send link. verifyCodePlatform
 * records which sender ran last and is passed to the reset call.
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

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.constant.VerifyCodePlatEnum;
import com.evlevio.smarthome.viewer.constant.VerifyCodeTypeEnum;
import com.torrelia.care.modelBean.SmsErrorBean;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.BaseFragment;
import com.evlevio.smarthome.viewer.util.JsonSerializer;
import com.torrelia.framwork.utiles.StringUtils;
import userconfig.UserConfigManager;

import java.util.Map;

public class ResetPwdPhoneFragment extends BaseFragment {

    /**
     * Message ids on handler that tell a successful code send apart from an SMSSDK send failure.
     */
    private static final int MSG_SEND_VERIFY_CODE_SUCCESS = 1025;
    private static final int MSG_SEND_VERIFY_CODE_ERROR = 1026;

    private final String TAG = ResetPwdPhoneFragment.class.getSimpleName();
    private EditText verifyCodeEdit;
    private EditText passwordEdit;
    private TextView sendCodeTv;
    private TextView phoneNumberTv;
    private Button resetButton;
    private String verifyCode;
    private String password;
    private String areaCode;
    private String phoneNumber;
    private Context hostContext;
    private InputMethodManager inputMethodManager;
    /**
     * Value shown on the first countdown tick; it is reset to 59 after each successful send.
     */
    private int countdownSeconds = 59;
    /**
     * Platform passed to resetPasswordByMobile. It defaults to MOBSDK and is overwritten by
     * whichever send method ran last.
     */
    private VerifyCodePlatEnum verifyCodePlatform = VerifyCodePlatEnum.MOBSDK;


    /**
     * Handles only get-code events and hands results to handler so the UI work runs on the main
     * looper. Other SMSSDK events are ignored.
     */
    EventHandler smsEventHandler = new EventHandler() {

        @Override
        public void afterEvent(int event, int result, Object data) {
            if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                if (result == SMSSDK.RESULT_COMPLETE) {
                    handler.sendEmptyMessage(MSG_SEND_VERIFY_CODE_SUCCESS);
                } else {
                    String throwable = ((Throwable) data).getMessage();
                    Message msg = Message.obtain();
                    msg.what = MSG_SEND_VERIFY_CODE_ERROR;
                    msg.obj = throwable;
                    handler.sendMessage(msg);
                }
            }
        }


        @Override
        public void onRegister() {
            super.onRegister();
        }

    };
    /**
     * Bound to the main looper, so toasts and text updates run on the UI thread whatever thread
     * sent the message; countdownRunnable is also posted here.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            // Every message dismisses the loading dialog shown when send was tapped, whether the
            // send succeeded or failed.
            dismissProgressDialog();
            switch (msg.what) {
                case MSG_SEND_VERIFY_CODE_SUCCESS:
                    countdownSeconds = 59;
                    // Pending ticks are removed before reposting; otherwise a second success would
                    // run two countdowns and the number would drop twice per second.
                    handler.removeCallbacks(countdownRunnable);
                    handler.postDelayed(countdownRunnable, 0);
                    showShortToast(R.string.send_verify_code_success);
                    break;
                case MSG_SEND_VERIFY_CODE_ERROR:
                    try {
                        final String errString = (String) msg.obj;
                        ZJLog.i(TAG, "send_verify_code error:" + errString);
                        // The failure message is parsed as JSON. A null result returns with no
                        // toast, and text that fails to parse lands in the catch below with the
                        // generic toast.
                        SmsErrorBean smsErr = JsonSerializer.fromJson(errString, SmsErrorBean.class);
                        if (smsErr == null) {
                            return;
                        }
                        String errorCode = smsErr.getStatus();
                        if (errorCode.equals("457") || errorCode.equals("603")) {//手机号码不正确
                            showShortToast(R.string.send_verify_code_incorrect_phonenumber);
                        } else if (errorCode.equals("477")) {//手机验证次数达到上限
                            showShortToast(R.string.send_verify_code_failed_upper_limit);
                        } else if (errorCode.equals("462")) {//验证失败 无法发送验证
                            showShortToast(R.string.send_verify_code_failed_common);
                        } else {
                            // Unrecognised statuses show the generic text followed by the whole
                            // raw error string.
                            showShortToast(getString(R.string.send_verify_code_failed_common) + "ErrCode:" + errString);
                        }
                    } catch (Exception e) {
                        showShortToast(R.string.send_verify_code_failed_common);
                    }
                    break;
                default:
                    break;
            }

        }
    };
    /**
     * Each tick shows the seconds left, decrements and reposts itself after 1000 ms. From 59 it
     * shows 59 down to 2; about 58 seconds after the send the value is 1, so the resend text
     * returns and clicks are re-enabled.
     */
    Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            if (countdownSeconds <= 1) {
                sendCodeTv.setText(R.string.send_verify_code_resend);
                sendCodeTv.setClickable(true);
                handler.removeCallbacks(this);
            } else {
                sendCodeTv.setClickable(false);
                sendCodeTv.setText(String.format(getString(R.string.send_verify_code_countdown), countdownSeconds));
                countdownSeconds--;
                handler.postDelayed(this, 1000);
            }

        }
    };

    /**
     * Fallback sender, called from the viewer SDK's onError; its outcome arrives through
     * smsEventHandler. Setting MOBSDK makes the later reset check the code from this sender.
     */
    private void sendVerifyCodeBySms() {
        SMSSDK.getVerificationCode(areaCode, phoneNumber);
        verifyCodePlatform = VerifyCodePlatEnum.MOBSDK;
    }


    /**
     * Asks for a RESETPSWD code with the AUTO platform, and onSuccess posts the same success
     * message as the SMS path.
     */
    private void sendVerifyCodeByZj() {
        ZJViewerSdk.getInstance().getUserInstance().getVerifyCodeByMobile(areaCode,
                phoneNumber, VerifyCodeTypeEnum.RESETPSWD, VerifyCodePlatEnum.AUTO, new IResultCallback() {
                    @Override
                    public void onError(int errorCode) {
                        // Skips all UI work if the fragment was detached before the callback
                        // arrived.
                        if (!isAdded()) return;
                        dismissProgressDialog();
                        if (errorCode == (ErrorEnum.SVR_CANNOT_SEND_SMS_ERR.intValue())) {//如果发送验证码失败，则使用Mob接口发送验证码
                            sendVerifyCodeBySms();
                        } else if (errorCode == (ErrorEnum.SMS_CODE_FREQUENT.intValue())) {//频繁调用接口
                            showShortToast(R.string.client_operation_is_too_frequent_tips);
                        } else if (errorCode == (ErrorEnum.ACCOUNT_NOT_EXIST.intValue())) {//账号不存在
                            showShortToast(R.string.login_failed_invalid_account);
                        } else {
                            showShortToast(getString(R.string.send_verify_code_failed_common) + "ErrCode:" + errorCode);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        if (!isAdded()) return;
                        handler.sendEmptyMessage(MSG_SEND_VERIFY_CODE_SUCCESS);
                    }
                });
        // Set as soon as the request is issued, before any callback. A later fallback then
        // overwrites it with MOBSDK.
        verifyCodePlatform = VerifyCodePlatEnum.ZJSDK;
    }

    /**
     * Binds the views and shows a phone number that was set before the view existed.
     */
    private void initView(View view) {
        verifyCodeEdit = view.findViewById(R.id.verify_code_edit);
        passwordEdit = view.findViewById(R.id.password_edit);
        sendCodeTv = view.findViewById(R.id.send_verify_code);
        phoneNumberTv = view.findViewById(R.id.phone_number_tv);
        resetButton = view.findViewById(R.id.resetpwd_btn);
        if (StringUtils.isNotEmpty(areaCode) && StringUtils.isNotEmpty(phoneNumber)) {
            phoneNumberTv.setText(areaCode + " " + phoneNumber);
            if (areaCode.contains("+")) {
                areaCode = areaCode.replace("+", "");
            }
        }

        // The fragment is the click listener for both views, and onClick dispatches on the view
        // id.
        sendCodeTv.setOnClickListener(this);
        resetButton.setOnClickListener(this);
    }

    /**
     * Can run before or after onCreateView. Before, phoneNumberTv is null and the code is stripped
     * here, so initView later shows it without '+'. After, the label keeps the '+' form and only
     * the stored value loses it.
     */
    public void setPhoneAndAreaCode(final String pPhone, final String pAreaCode) {
        phoneNumber = pPhone;
        areaCode = pAreaCode;
        if (StringUtils.isNotEmpty(areaCode) && StringUtils.isNotEmpty(phoneNumber)) {
            if (phoneNumberTv != null) {
                phoneNumberTv.setText(areaCode + " " + phoneNumber);
            }

            if (areaCode.contains("+")) {
                areaCode = areaCode.replace("+", "");
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostContext = context;
        // The keyboard manager is used to pop up the keyboard on an empty field. The SMS handler
        // registered here is unregistered in onDestroy.
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        SMSSDK.registerEventHandler(smsEventHandler);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.resetpwd_btn:
                // Both inputs are trimmed. The password is checked before the code, so focus and
                // the keyboard go to the first empty field in that order.
                verifyCode = verifyCodeEdit.getText().toString().trim();
                password = passwordEdit.getText().toString().trim();
                if (StringUtils.isEmpty(password)) {
                    passwordEdit.setFocusableInTouchMode(true);
                    passwordEdit.requestFocus();
                    inputMethodManager.showSoftInput(passwordEdit, 0);
                    return;
                }
                if (StringUtils.isEmpty(verifyCode)) {
                    verifyCodeEdit.setFocusableInTouchMode(true);
                    verifyCodeEdit.requestFocus();
                    inputMethodManager.showSoftInput(verifyCodeEdit, 0);
                    return;
                }
                // Rejects passwords shorter than 6 characters or failing
                // StringUtils.isValidPassword, after both fields are known to be non-empty.
                if ((!TextUtils.isEmpty(password) && password.length() < 6) || !StringUtils.isValidPassword(password)) {
                    showShortToast(R.string.register_password_invalid_tips);
                    return;
                }
                showLoadingDialog();
                // Sends verifyCodePlatform from the latest send so the server checks the code
                // against that sender. If no send happened in this fragment, the default MOBSDK is
                // used.
                ZJViewerSdk.getInstance().getUserInstance().resetPasswordByMobile(areaCode, phoneNumber, password, verifyCode, verifyCodePlatform, new IResultCallback() {
                    @Override
                    public void onError(int errorCode) {
                        if (!isAdded()) return;
                        dismissProgressDialog();
                        if (errorCode == ErrorEnum.ACCOUNT_NOT_EXIST.intValue()) {
                            showShortToast(R.string.login_failed_invalid_account);
                        } else if (errorCode == ErrorEnum.VERIFICATION_CODE_NOT_EXIST.intValue()) {
                            showShortToast(R.string.send_verify_code_failed_invaild);
                        } else
                            showShortToast(getString(R.string.warnning_request_failed) + " ErrCode:" + errorCode);
                    }

                    @Override
                    public void onSuccess() {
                        if (!isAdded()) return;
                        dismissProgressDialog();
                        showShortToast(R.string.reset_pwd_success);
                        // On success the login screen is opened and the host is finished;
                        // hostContext is cast to Activity, so the fragment must be attached to
                        // one.
                        startActivity(new Intent(hostContext, LoginMainActivity.class));
                        ((Activity) hostContext).finish();
                    }
                });
                break;
            case R.id.send_verify_code:
                if (TextUtils.isEmpty(phoneNumber)) {
                    showShortToast(R.string.send_verify_code_incorrect_phonenumber);
                    return;
                }
                // Only area code 86 requires exactly 11 digits. Any other area code just needs a
                // non-empty number.
                if (areaCode.equals("86") && !TextUtils.isEmpty(phoneNumber) && phoneNumber.length() != 11) {
                    showShortToast(R.string.send_verify_code_incorrect_phonenumber);
                    return;
                }
                showLoadingDialog();
                // A per-screen request counter stored in UserConfigManager, keyed by this class's
                // simple name and incremented after each send attempt. The get assumes an entry
                // already exists for that key.
                Map<String, Integer> requestCounts = UserConfigManager.getInstance(hostContext).getRequestCountMap();
                int count = requestCounts.get(ResetPwdPhoneFragment.class.getSimpleName()).intValue();
                sendVerifyCodeByZj();
                requestCounts.put(ResetPwdPhoneFragment.class.getSimpleName(), count + 1);
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.reset_pwd_phone_layout, container,false);
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so the countdown no longer touches sendCodeTv after destruction. The
        // unregister pairs with the registration in onAttach.
        handler.removeCallbacks(countdownRunnable);
        SMSSDK.unregisterEventHandler(smsEventHandler);
    }
}
