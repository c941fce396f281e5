/*
 * Runs a phone-number sign-up screen: the user picks a dialing code, asks for a verification code,
 * enters a password and the code, registers, and is then logged in automatically. A code is first
 * requested through ZJViewerSdk. When the server reports it cannot send the SMS, the request falls
 * back to SMSSDK, whose result comes back through smsEventHandler and is passed to messageHandler
 * as a message. verifyCodePlat records which channel sent the last code, so registerByMobile can
 * be told where to check it. A successful send on either path starts countdownTask, which re-posts
 * itself each second to keep the send button disabled. Login success casts the attached context to
 * RegisterMainActivity.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.torrelia.care.viewer.utils.CountryCodeUtils;
import com.torrelia.framwork.manager.PageTracker;
import com.evlevio.smarthome.viewer.util.JsonSerializer;
import com.hm.base.utils.AppUtils;
import com.torrelia.framwork.utiles.EasySpHelper;
import com.torrelia.framwork.utiles.StringUtils;
import com.torrelia.login.tools.CareCountryPickerActivity;
import userconfig.UserConfigManager;
import app.constants2.IntentKeys;

import java.util.HashMap;
import java.util.Map;

public class RegisterPhoneFragment extends BaseFragment {
    private final String TAG = RegisterPhoneFragment.class.getSimpleName();

    private Context attachedContext;

    private RelativeLayout selectPhoneAreaLayout;

    private EditText phoneNumberEdit;
    private EditText verifyCodeEdit;

    private EditText passwordEdit;

    private TextView sendVerifyCodeView;

    private TextView areaCodeNameView;

    private TextView areaCodeTextView;

    private Button registerBtn;

    /**
     * Seconds left shown on the send button. It is reset to 59 on each successful send and counted
     * down by countdownTask until it reaches 1.
     */
    private int countdownSeconds = 59;

    private InputMethodManager inputMethodManager;

    private String phoneNumber;

    private String password;

    private String verifyCode;

    private String areaCode;
    /**
     * Dialing code without "+". It comes from StringUtils.getCountryCode, or from the launching
     * intent's "zone_code" when that is present. It only seeds the area-code label; requests read
     * areaCode back from the label text.
     */
    private String countryCode;

    /**
     * Dialing code to country name. onAttach replaces it with
     * CountryCodeUtils.getCountryCodeMap(), which may be null or empty, and then countryName stays
     * unset.
     */
    private HashMap<String, String> countryCodeMap = new HashMap<>();

    private String countryName;

    /**
     * Platform that issued the last code, passed to registerByMobile. It starts as MOBSDK, becomes
     * ZJSDK after a successful ZJViewerSdk send, and goes back to MOBSDK when the send falls back
     * to SMSSDK.
     */
    private VerifyCodePlatEnum verifyCodePlat = VerifyCodePlatEnum.MOBSDK;

    /**
     * Bound to the main looper, so both send paths update the UI on the main thread whichever
     * thread posts the message. It is also the queue that runs countdownTask.
     */
    Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each message closes the loading dialog that onClick opened before the send.
            dismissProgressDialog();
            // 1025: code sent, 1026: sending failed
            if (msg.what == 1025) {
                countdownSeconds = 59;
                // Removing pending posts before restarting means a repeated success never leaves
                // two chains decrementing countdownSeconds at once.
                messageHandler.removeCallbacks(countdownTask);
                messageHandler.postDelayed(countdownTask, 0);
                showShortToast(R.string.send_verify_code_success);
            } else if (msg.what == 1026) {
                try {
                    String errorMsg = (String) msg.obj;
                    ZJLog.i(TAG, "send_verify_code error:" + errorMsg);
                    // msg.obj carries the Throwable message from SMSSDK, parsed here as JSON into
                    // SmsErrorBean. Text that fails to parse lands in the catch and shows the
                    // generic failure toast.
                    SmsErrorBean bean = JsonSerializer.fromJson(errorMsg, SmsErrorBean.class);
                    if (bean != null) {
                        String errorId = bean.getStatus();
                        // Statuses 457 and 603 show the incorrect-number toast, 477 the
                        // upper-limit toast and 462 the generic failure. Any other status shows
                        // the generic text followed by the raw error string.
                        if (errorId.equals("457") || errorId.equals("603")) {
                            showShortToast(R.string.send_verify_code_incorrect_phonenumber);
                        } else if (errorId.equals("477")){
                            showShortToast(R.string.send_verify_code_failed_upper_limit);
                        } else if (errorId.equals("462")) {
                            showShortToast(R.string.send_verify_code_failed_common);
                        } else {
                            showShortToast(getString(R.string.send_verify_code_failed_common) + "ErrCode:" + errorMsg);
                        }
                    }
                } catch (Exception ignored) {
                    showShortToast(R.string.send_verify_code_failed_common);
                }
            }
        }
    };

    EventHandler smsEventHandler = new EventHandler() {
        @Override
        public void afterEvent(int event, int result, Object data) {
            ZJLog.e(TAG, "afterEvent: event:" + event + ",result:" + result + ",data:" + data.toString());
            // event 2: verification code request; result -1: completed
            if (event == 2) {
                if (result == -1) {
                    messageHandler.sendEmptyMessage(1025);
                } else {
                    // On any result other than completed, data is treated as a Throwable and only
                    // its message is forwarded for handleMessage to parse.
                    String errorMsg = ((Throwable) data).getMessage();
                    Message msg = Message.obtain();
                    msg.what = 1026;
                    msg.obj = errorMsg;
                    messageHandler.sendMessage(msg);
                }
            }
        }

        @Override
        public void onRegister() {
            super.onRegister();
        }
    };

    /**
     * Each run shows countdownSeconds on the button and re-posts itself one second later. Starting
     * from 59, the button shows 59 down to 2 over 58 runs; the run that finds 1 restores the
     * resend label and makes the button clickable again.
     */
    Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            if (countdownSeconds <= 1) {
                sendVerifyCodeView.setText(R.string.send_verify_code_resend);
                sendVerifyCodeView.setClickable(true);
                // The task is not re-posted in this branch, so removing any pending copy ends the
                // chain.
                messageHandler.removeCallbacks(this);
            } else {
                sendVerifyCodeView.setClickable(false);
                sendVerifyCodeView.setText(String.format(getResources().getString(R.string.send_verify_code_countdown), countdownSeconds));
                countdownSeconds--;
                messageHandler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Called only from the register success callback. It logs in with the areaCode, phoneNumber
     * and password that onClick stored, then hands control to the host activity's
     * registerAndLoginSuccess.
     */
    private void loginAfterRegister() {
        ZJLog.e(TAG, "registerSuccessToLogin");
        ZJViewerSdk.getInstance().getUserInstance().loginByMobile(areaCode, phoneNumber, password, new IResultCallback() {
            @Override
            public void onError(int errorCode) {
                // Skips all UI work when the result arrives after the fragment has left its
                // activity.
                if (!isAdded()) return;
                dismissProgressDialog();
                if (errorCode == ErrorEnum.USER_ACCOUNT_PWD_ERR.intValue()) {
                    showCenteredToast(R.string.warnning_wrong_password_tips);
                } else if (errorCode == ErrorEnum.ACCOUNT_NOT_EXIST.intValue()) {
                    showCenteredToast(R.string.login_failed_invalid_account);
                } else {
                    showShortToast(getString(R.string.warnning_request_failed) + " ErrCode:" + errorCode);
                }
                PageTracker.trackAccountLogin(context, "手机号", false);
            }

            @Override
            public void onSuccess() {
                if (!isAdded()) return;
                dismissProgressDialog();
                showShortToast(R.string.login_success_tips);
                if (!TextUtils.isEmpty(phoneNumber)) {
                    // The number is passed through AppUtils.encryptToBase64 before being stored
                    // under "useraccount", and only when it is non-empty.
                    EasySpHelper.getInstance(context).putString("useraccount", AppUtils.encryptToBase64(phoneNumber));
                }
                PageTracker.trackAccountLogin(context, "手机号", true);
                // The plain phone number is also stored under the IntentKeys.umengAliasName key,
                // this time through attachedContext.
                EasySpHelper.getInstance(attachedContext).putString(IntentKeys.umengAliasName, phoneNumber);
                ((RegisterMainActivity)attachedContext).registerAndLoginSuccess();
            }
        });
    }

    /**
     * Fallback send path. The outcome arrives later in smsEventHandler and is not returned here.
     * verifyCodePlat switches to MOBSDK at once, before the send is known to succeed.
     */
    private void sendCodeBySmsSdk() {
        ZJLog.e(TAG, "sendCodeByMob");
        SMSSDK.getVerificationCode(areaCode, phoneNumber);
        verifyCodePlat = VerifyCodePlatEnum.MOBSDK;
    }

    /**
     * Main send path: asks ZJViewerSdk for a registration code and lets it choose the platform. On
     * success it reuses message 1025, so both paths share the same countdown and toast.
     */
    private void sendCodeByZjSdk() {
        ZJLog.e(TAG, "sendCodeByTencent");
        ZJViewerSdk.getInstance().getUserInstance().getVerifyCodeByMobile(areaCode, phoneNumber, VerifyCodeTypeEnum.REGIST, VerifyCodePlatEnum.AUTO, new IResultCallback() {
            @Override
            public void onError(int errorCode) {
                if (!isAdded()) return;
                // The dialog is closed before a possible fallback, so the SMSSDK request then runs
                // with no loading dialog on screen.
                dismissProgressDialog();
                if (errorCode == ErrorEnum.SVR_CANNOT_SEND_SMS_ERR.intValue()) {
                    // server cannot send the SMS, fall back to the SMS SDK
                    sendCodeBySmsSdk();
                } else if (errorCode == ErrorEnum.SMS_CODE_FREQUENT.intValue()) {
                    showShortToast(R.string.client_operation_is_too_frequent_tips);
                } else if (errorCode == ErrorEnum.ACCOUNT_NOT_EXIST.intValue()) {
                    showShortToast(R.string.login_failed_invalid_account);
                } else if (errorCode == ErrorEnum.ACCOUNT_IS_EXIST.intValue()){
                    showShortToast(R.string.register_mobile_has_registed);
                } else {
                    showShortToast(getString(R.string.send_verify_code_failed_common) + "ErrCode:" + errorCode);
                }
            }

            @Override
            public void onSuccess() {
                if (!isAdded()) return;
                messageHandler.sendEmptyMessage(1025);
                // From here on, registration checks the code against ZJSDK.
                verifyCodePlat = VerifyCodePlatEnum.ZJSDK;
            }
        });
    }

    private void initView(View view) {
        selectPhoneAreaLayout = view.findViewById(R.id.select_phone_area);

        phoneNumberEdit = view.findViewById(R.id.phone_number_edit);
        verifyCodeEdit = view.findViewById(R.id.verify_code_edit);

        passwordEdit = view.findViewById(R.id.password_edit);

        sendVerifyCodeView = view.findViewById(R.id.send_verify_code);

        areaCodeNameView = view.findViewById(R.id.area_cede_name);
        areaCodeTextView = view.findViewById(R.id.area_cede_tv);
        // onAttach runs before onCreateView calls initView, so countryCode is already set here.
        // countryName may be null when the code was not found in the map.
        areaCodeTextView.setText("+" + countryCode);

        areaCodeNameView.setText(countryName);

        registerBtn = view.findViewById(R.id.register_btn);
        // The number typed on the login screen's first step, which opened this screen
        String account = requireActivity().getIntent().getStringExtra("account");
        // Only a value without "@" is prefilled, so an email address typed earlier stays out of
        // the phone field.
        if (account != null && !account.contains("@")) {
            phoneNumberEdit.setText(account);
        }

        selectPhoneAreaLayout.setOnClickListener(this);
        sendVerifyCodeView.setOnClickListener(this);

        registerBtn.setOnClickListener(this);

        phoneNumberEdit.setFocusableInTouchMode(true);
        phoneNumberEdit.requestFocus();
        // The keyboard opens 500 ms after focus is requested. inputMethodManager was set in
        // onAttach.
        phoneNumberEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                inputMethodManager.showSoftInput(phoneNumberEdit, 0);
            }
        }, 500);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result for request 1000, which the area-code click starts, with result code 8018
        // updates both labels. The code is shown with a leading "+" that onClick strips again.
        if (requestCode == 1000 && resultCode == 8018) {
            areaCodeNameView.setText(data.getStringExtra("zone_name").trim());
            areaCodeTextView.setText("+" + data.getStringExtra("zone_code").trim());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.attachedContext = context;
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Paired with unregisterEventHandler in onDestroy.
        SMSSDK.registerEventHandler(smsEventHandler);

        countryCode = StringUtils.getCountryCode(context);
        // or the one the login screen's first step looked the number up with
        String zoneCode = ((Activity) context).getIntent().getStringExtra("zone_code");
        if (!TextUtils.isEmpty(zoneCode)) {
            countryCode = zoneCode;
        }
        ZJLog.i(TAG, "onAttach countryCode:" + countryCode);
        countryCodeMap = CountryCodeUtils.getCountryCodeMap();
        // The country name is looked up only when the map is non-empty and holds the code.
        if (countryCodeMap != null && countryCodeMap.size() > 0) {
            if (countryCodeMap.containsKey(countryCode)) {
                countryName = countryCodeMap.get(countryCode);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // areaCode is re-read from the label on every click, so a picker result applies to the
        // next request. For example, "+86" becomes "86".
        areaCode = areaCodeTextView.getText().toString().trim();
        if (StringUtils.isNotEmpty(areaCode) && areaCode.contains("+")) {
            areaCode = areaCode.replace("+","");
        }
        switch (id) {
            case R.id.send_verify_code:
                phoneNumber =  phoneNumberEdit.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNumber)) {
                    phoneNumberEdit.setFocusableInTouchMode(true);
                    phoneNumberEdit.requestFocus();
                    inputMethodManager.showSoftInput(phoneNumberEdit, 0);
                    return;
                }
                // Only for area code 86 must the number be exactly 11 characters; other codes get
                // no length check here.
                if ("86".equals(areaCode) && !TextUtils.isEmpty(phoneNumber) && phoneNumber.length() != 11) {
                    showShortToast(R.string.send_verify_code_incorrect_phonenumber);
                    return;
                }

                showLoadingDialog();
                // Per-screen count of code requests, keyed by this class's simple name. It goes up
                // once sendCodeByZjSdk has started, whether or not the send later succeeds.
                Map<String, Integer> verifyCodeCountMap = UserConfigManager.getInstance(attachedContext).getVerifyCodeCountMap();
                int verifyCodeCount = verifyCodeCountMap.get(RegisterPhoneFragment.class.getSimpleName());
                ZJLog.e(TAG, "get verify code count:" + verifyCodeCount);

                sendCodeByZjSdk();
                verifyCodeCountMap.put(RegisterPhoneFragment.class.getSimpleName(), verifyCodeCount + 1);
                break;
            case R.id.register_btn:
                phoneNumber = phoneNumberEdit.getText().toString().trim();
                password = passwordEdit.getText().toString().trim();

                verifyCode = verifyCodeEdit.getText().toString().trim();

                // Fields are checked in the order phone, password, code. The first empty one gets
                // focus and the keyboard, and the click ends there.
                if (TextUtils.isEmpty(phoneNumber)) {
                    phoneNumberEdit.setFocusableInTouchMode(true);
                    phoneNumberEdit.requestFocus();
                    inputMethodManager.showSoftInput(phoneNumberEdit, 0);
                    return;
                }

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
                // By this point password is non-empty, so it is rejected when it has fewer than 6
                // characters or when StringUtils.isValidPassword fails.
                if (!TextUtils.isEmpty(password) && password.length() < 6 || !StringUtils.isValidPassword(password)) {
                    showShortToast(R.string.register_password_invalid_tips);
                    return;
                }
                showLoadingDialog();
                // If no code was sent in this session, verifyCodePlat is still the default MOBSDK.
                ZJViewerSdk.getInstance().getUserInstance().registerByMobile(areaCode, phoneNumber, password, verifyCode, verifyCodePlat, new IResultCallback() {
                    @Override
                    public void onError(int errorCode) {
                        if (!isAdded()) return;
                        PageTracker.trackRegister(getContext(), "失败", "手机号");
                        dismissProgressDialog();
                        if (errorCode == ErrorEnum.VERIFICATION_CODE_NOT_EXIST.intValue()) {
                            showShortToast(R.string.send_verify_code_failed_invaild);
                        } else if (errorCode == ErrorEnum.ACCOUNT_IS_EXIST.intValue()){
                            showShortToast(R.string.register_mobile_has_registed);
                        } else {
                            showShortToast(getString(R.string.warnning_request_failed) + " ErrCode:" + errorCode);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        if (!isAdded()) return;
                        PageTracker.trackRegister(getContext(), "成功", "手机号");
                        // The loading dialog stays up through the login, and loginAfterRegister's
                        // callbacks close it.
                        loginAfterRegister();

                    }
                });
                break;
            case R.id.select_phone_area:
                // onActivityResult matches this request code, 1000.
                startActivityForResult(new Intent(context, CareCountryPickerActivity.class), 1000);
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.register_phone_layout, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ZJLog.e(TAG, "onDestroy");
        // Unregistering the SMSSDK handler and clearing every message and posted runnable stops
        // the countdown and late SMS results from touching a destroyed view.
        SMSSDK.unregisterEventHandler(smsEventHandler);
        messageHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with PageTracker.onResume below, both using the attached context.
        PageTracker.onPause(attachedContext);
    }

    @Override
    public void onResume() {
        super.onResume();
        PageTracker.onResume(attachedContext);
    }
}
