/*
 * Screen that binds a phone number to the signed-in account, or an email address when the
 * account_type extra is 1. "Send code" asks the viewer SDK for a verification code. If the server
 * cannot send the SMS, it falls back to SMSSDK, whose event handler posts messages 1025 or 1026 to
 * a main-looper handler. Message 1025 starts a once-a-second countdown that keeps further sends
 * blocked. "Confirm" calls bindEmail or bindMobile with the code and the platform that sent it. On
 * success the screen returns result 8012 with the bound account and finishes. The SMSSDK handler
 * is registered in onCreate and removed in onDestroy.
 */
package com.torrelia.care.viewer.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.evlevio.smarthome.viewer.api.IZJViewerUser;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.UserVCardBean;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AccountTypeEnum;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.constant.VerifyCodePlatEnum;
import com.evlevio.smarthome.viewer.constant.VerifyCodeTypeEnum;
import com.torrelia.care.modelBean.SmsErrorBean;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.care.viewer.utils.CountryCodeUtils;
import com.torrelia.framwork.manager.PageTracker;
import com.evlevio.smarthome.viewer.util.JsonSerializer;
import com.torrelia.framwork.utiles.DialogHelper;
import com.torrelia.framwork.utiles.EasySpHelper;
import com.torrelia.framwork.utiles.KdToast;
import com.torrelia.framwork.utiles.StringUtils;
import com.torrelia.login.tools.CareCountryPickerActivity;

import userconfig.UserConfigManager;

import java.util.HashMap;
import java.util.Map;

import ui.listener.DialogActionListener;

/**
 * 绑定手机号码，邮箱
 */

public class BindPhoneNumberActivity extends BaseActivity {
    /**
     * Seconds shown by the countdown runnable. It is reset to 59 each time a code send succeeds
     * (message 1025).
     */
    private int _splashTime = 59;
    private String mVerifyCode;
    private EditText phone_number_edit;
    private EditText verify_code_edit;
    private TextView send_verify_code;
    private TextView area_cede_name;
    private TextView area_cede_tv;
    private RelativeLayout select_phone_area;
    private Button confirm_btn;
    private String mPhoneNumber;
    private String countryCode;
    private String mAreaCode;
    private HashMap<String, String> countryMap = new HashMap<>();
    private String countryName;
    /**
     * Passed to bindMobile. sendCodeByTencent sets it to ZJSDK as soon as it issues a request, and
     * only the Mob fallback in sendCodeByMob switches it back to MOBSDK.
     */
    private VerifyCodePlatEnum verifyCodePlatform = VerifyCodePlatEnum.MOBSDK;
    private String mBindLevel = "";
    // 是否第一次登录
    private int mIsFirstLogin = 0;
    private InputMethodManager inputMethodManager;
    private DialogHelper loadingDialog;
    // 1.邮箱账号 2.手机账号
    private int mAccountType = AccountTypeEnum.UNKNOWN.intValue();
    /**
     * Gates sending a code. It becomes false when message 1025 arrives and true again when the
     * countdown reaches its end.
     */
    private boolean isSendVerifyCod = true;
    /**
     * Counter used only by sendSMSCountDownLatch, which resets it to 60 when its countdown ends.
     */
    private int countDown = 60;
    /**
     * Runs on the main looper, so callbacks from the SDKs can change views through it. Every
     * message first dismisses the loading dialog, which therefore must already exist. The handler
     * also schedules the countdown runnable.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            loadingDialog.dismiss();
            switch (msg.what) {
                case 1025:// 验证码发送成功
                    // The runnable is removed before it is reposted. Without that, a second
                    // success would start a second chain, and each chain would decrement
                    // _splashTime every second.
                    _splashTime = 59;
                    isSendVerifyCod = false;
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, 0);
                    KdToast.showToast(R.string.send_verify_code_success, R.mipmap.success_icon);
                    break;
                case 1026:// 验证码发送错误
                    try {
                        String eroData = (String) msg.obj;
                        ZJLog.i(BaseActivity.TAG, "send_verify_code error:" + eroData);
                        // The error text from SMSSDK is parsed as JSON. A parse failure, or a null
                        // status hitting equals, lands in the catch and shows the common failure
                        // message.
                        SmsErrorBean errorBean = JsonSerializer.fromJson(eroData, SmsErrorBean.class);
                        if (errorBean != null) {
                            String status = errorBean.getStatus();
                            // Status 457 or 603 shows the wrong-number text and 477 shows the
                            // send-limit text. Every other status, 462 included, shows the common
                            // failure text.
                            if (status.equals("457") || status.equals("603")) {
                                KdToast.showToast(R.string.send_verify_code_incorrect_phonenumber, R.mipmap.worry);
                            }
                            else if (status.equals("477")) {
                                KdToast.showToast(R.string.send_verify_code_failed_upper_limit, R.mipmap.worry);
                            }
                            else if (status.equals("462")) {
                                KdToast.showToast(R.string.send_verify_code_failed_common, R.mipmap.worry);
                            }
                            else {
                                KdToast.showToast(R.string.send_verify_code_failed_common, R.mipmap.worry);
                            }
                        }
                    } catch (Exception e) {
                        KdToast.showToast(R.string.send_verify_code_failed_common, R.mipmap.worry);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 手机发送验证码回调
     */
    EventHandler eventHandler = new EventHandler() {
        // Does no UI work itself and only forwards the outcome to the main-looper handler as
        // message 1025 or 1026.
        public void afterEvent(int event, int result, Object data) {
            // 2：获取验证码事件
            if (event == 2) {
                // -1：完成
                if (result == -1) {
                    // 处理验证码发送成功信息
                    handler.sendEmptyMessage(1025);
                } else {
                    // 处理验证码发送错误信息
                    Throwable throwable = (Throwable) data;
                    // The throwable's message carries the error text that message 1026 parses as
                    // JSON.
                    String eroData = throwable.getMessage();
                    Message msg = Message.obtain();
                    msg.what = 1026;
                    msg.obj = eroData;
                    handler.sendMessage(msg);
                }
            }
        }

        public void onRegister() {
            super.onRegister();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(false, R.layout.bind_phone_layout);
        setTitleContent(R.string.bind_mobile_title);
        // bind_account_level is only logged here. account_type chooses between the email and
        // mobile modes.
        mBindLevel = getIntent().getStringExtra("bind_account_level");
        mAccountType = getIntent().getIntExtra("account_type", -1);
        ZJLog.d(TAG, "mBindLevel:" + mBindLevel + "//mAccountType:" + mAccountType);

        initView();
        // 注册回调
        SMSSDK.registerEventHandler(eventHandler);
        loadingDialog = DialogHelper.getInstance();
    }

    private void initView() {
        // Default dialling code for the device. If the country map has no entry for it,
        // countryName stays null.
        countryCode = StringUtils.getCountryCode(this);
        Log.e(TAG, "countryCode:" + countryCode);
        countryMap = CountryCodeUtils.getCountryMap();
        if (countryMap != null && countryMap.size() > 0 && countryMap.containsKey(countryCode)) {
            countryName = countryMap.get(countryCode);
        }
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        phone_number_edit = findViewById(R.id.phone_number_edit);
        verify_code_edit = findViewById(R.id.verify_code_edit);
        send_verify_code = findViewById(R.id.send_verify_code);
        area_cede_name = findViewById(R.id.area_cede_name);
        area_cede_tv = findViewById(R.id.area_cede_tv);
        // Shown with a "+" prefix, which onClick strips again; for example "+86" becomes "86".
        area_cede_tv.setText("+" + countryCode);
        area_cede_name.setText(countryName);
        select_phone_area = findViewById(R.id.select_phone_area);
        confirm_btn = findViewById(R.id.confirm_btn);

        select_phone_area.setOnClickListener(this);
        send_verify_code.setOnClickListener(this);
        confirm_btn.setOnClickListener(this);
        // Email mode hides the area selector and switches to an email keyboard. The area code is
        // still read in onClick but is not passed to bindEmail.
        if (mAccountType == 1) {
            phone_number_edit.setHint(R.string.please_input_email);
            select_phone_area.setVisibility(View.GONE);
            phone_number_edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }
    }

    private void showMergeAccountDialog() {
        final DialogHelper dialogHelper = DialogHelper.getInstance();
        dialogHelper.showDefaultLayout(this,new DialogActionListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {
                dialogHelper.dismiss();
            }
        });
        dialogHelper.setTitleText(getString(R.string.prompt));
        dialogHelper.setContentText(getString(R.string.merge_account_tips));
        dialogHelper.setLeftButtonText(getString(R.string.cancel_btn));
        dialogHelper.setRightButtonText(getString(R.string.ok_btn));
        dialogHelper.setLeftButtonColor(R.color.theme_color);
        dialogHelper.setRightButtonColor(R.color.theme_color);
    }


    @Override
    public void goBack() {
        // Uses the same result code 8012 as a successful bind, so a caller tells the two apart by
        // the empty phone_number.
        Intent intent = new Intent();
        intent.putExtra("phone_number", "");
        intent.putExtra("account_type", 0);
        setResult(8012, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 国家代码
        if (resultCode == 8018) {// 结果码的值
            String zoneName = data.getStringExtra("zone_name").trim();
            String zoneCode = data.getStringExtra("zone_code").trim();
            area_cede_name.setText(zoneName);
            area_cede_tv.setText("+" + zoneCode);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        // Read again on every click, so the value from the most recent picker result is the one
        // used.
        mAreaCode = area_cede_tv.getText().toString().trim();
        if (StringUtils.isNotEmpty(mAreaCode)) {
            if (mAreaCode.contains("+"))
                mAreaCode = mAreaCode.replace("+", "");
        }

        if (viewId == R.id.confirm_btn) {
            mPhoneNumber = phone_number_edit.getText().toString().trim();
            mVerifyCode = verify_code_edit.getText().toString().trim();
            // An empty field gets focus and the soft keyboard instead of a request.
            if (TextUtils.isEmpty(mPhoneNumber)) {
                phone_number_edit.setFocusableInTouchMode(true);
                phone_number_edit.requestFocus();
                inputMethodManager.showSoftInput(phone_number_edit, 0);
                return;
            }
            if (TextUtils.isEmpty(mVerifyCode)) {
                verify_code_edit.setFocusableInTouchMode(true);
                verify_code_edit.requestFocus();
                inputMethodManager.showSoftInput(verify_code_edit, 0);
                return;
            }
            // 弹出的进度条
            loadingDialog.showLoading(BindPhoneNumberActivity.this);

            // Each callback dismisses the loading dialog before handling the outcome.
            IZJViewerUser ZJViewerUser = ZJViewerSdk.getInstance().getUserInstance();
            //  绑定邮箱
            if (mAccountType == 1) {
                ZJViewerUser.bindEmail(mPhoneNumber, mVerifyCode, new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        loadingDialog.dismiss();
                        bindAccountSuccess();
                    }

                    @Override
                    public void onError(int error) {
                        loadingDialog.dismiss();
                        bindAccountError(error);
                    }
                });
            }
            // 绑定手机
            else {
                // Sends the platform recorded by the most recent code request, either the viewer
                // SDK or the Mob fallback.
                ZJViewerUser.bindMobile(mAreaCode, mPhoneNumber, mVerifyCode, verifyCodePlatform, new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        loadingDialog.dismiss();
                        bindAccountSuccess();
                    }

                    @Override
                    public void onError(int error) {
                        loadingDialog.dismiss();
                        bindAccountError(error);
                    }
                });
            }
        } else if (viewId == R.id.select_phone_area) {
            // The choice comes back through onActivityResult with result code 8018.
            startActivityForResult(new Intent(this, CareCountryPickerActivity.class), 1000);
        } else if (viewId == R.id.send_verify_code) {
            mPhoneNumber = phone_number_edit.getText().toString().trim();
            if (TextUtils.isEmpty(mPhoneNumber)) {
                phone_number_edit.setFocusableInTouchMode(true);
                phone_number_edit.requestFocus();
                inputMethodManager.showSoftInput(phone_number_edit, 0);
                KdToast.showToast(R.string.send_verify_code_incorrect_phonenumber, R.mipmap.worry);
                return;
            }
            // 手机账号且区号为86时，手机号码须为11位
            if (mAccountType == 2 && mAreaCode.equals("86")
                    && !TextUtils.isEmpty(mPhoneNumber) && mPhoneNumber.length() != 11) {
                KdToast.showToast(R.string.send_verify_code_incorrect_phonenumber, R.mipmap.worry);
                return;
            }
            // While the countdown runs this flag is false, so taps on "send code" do nothing.
            if (isSendVerifyCod) {
                // 弹出的进度条
                loadingDialog.showLoading(BindPhoneNumberActivity.this);
                // Send counter keyed by this class's simple name. The get result is unboxed to
                // int, so the map must already hold that key. The counter goes up by one here (for
                // example 2 becomes 3), and commit() runs in the success callbacks of
                // sendCodeByTencent.
                Map<String, Integer> serverCountMap = UserConfigManager.getInstance(BindPhoneNumberActivity.this).getSendCountMap();
                int serverCount = serverCountMap.get(BindPhoneNumberActivity.class.getSimpleName());
                // Sends through the viewer SDK. The Mob SDK is used only when sendVerifyCodeError
                // falls back to it.
                sendCodeByTencent();
                serverCountMap.put(BindPhoneNumberActivity.class.getSimpleName(), serverCount + 1);
            }
        }
    }

    private void sendCodeByMob() {
        // The result comes back through eventHandler and then the handler, not through a callback
        // here.
        SMSSDK.getVerificationCode(mAreaCode, mPhoneNumber);
        verifyCodePlatform = VerifyCodePlatEnum.MOBSDK;
    }

    private void sendCodeByTencent() {
        IZJViewerUser ZJViewerUser = ZJViewerSdk.getInstance().getUserInstance();
        if (mAccountType == 1) {
            // On success the user config is committed and message 1025 starts the countdown. On
            // error the dialog is dismissed and the code is mapped to a message.
            ZJViewerUser.getVerifyCodeByEmail(mPhoneNumber, VerifyCodeTypeEnum.BIND, new IResultCallback() {
                public void onSuccess() {
                    UserConfigManager.getInstance(BindPhoneNumberActivity.this).commit();
                    verifyCodePlatform = VerifyCodePlatEnum.ZJSDK;
                    handler.sendEmptyMessage(1025);
                }

                public void onError(int error) {
                    loadingDialog.dismiss();
                    sendVerifyCodeError(error);
                }
            });
        } else {
            ZJViewerUser.getVerifyCodeByMobile(mAreaCode, mPhoneNumber, VerifyCodeTypeEnum.BIND, VerifyCodePlatEnum.AUTO, new IResultCallback() {
                public void onSuccess() {
                    UserConfigManager.getInstance(BindPhoneNumberActivity.this).commit();
                    verifyCodePlatform = VerifyCodePlatEnum.ZJSDK;
                    handler.sendEmptyMessage(1025);
                }

                public void onError(int error) {
                    loadingDialog.dismiss();
                    sendVerifyCodeError(error);
                }
            });
        }
        // Set right after the request is issued, before any callback runs. Only a later Mob
        // fallback changes it again.
        verifyCodePlatform = VerifyCodePlatEnum.ZJSDK;
    }

    /**
     * A separate 60-second countdown on the "send" label. It shows 60, then after each second
     * decrements and shows 59 down to 1. When the count reaches 0 it shows the resend text, sets
     * the flag back to true and resets the count to 60.
     */
    private void sendSMSCountDownLatch() {
        isSendVerifyCod = false;
        String strCountDown = getString(R.string.quick_reply_send) + "(" + countDown + "s)";
        send_verify_code.setText(strCountDown);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                countDown--;
                if (countDown > 0) {
                    String strCountDown = getString(R.string.quick_reply_send) + "(" + countDown + "s)";
                    send_verify_code.setText(strCountDown);
                    handler.postDelayed(this, 1000);
                } else {
                    String strResend = getString(R.string.send_verify_code_resend);
                    send_verify_code.setText(strResend);
                    isSendVerifyCod = true;
                    countDown = 60;
                }
            }
        }, 1000);
    }

    private void bindAccountSuccess() {
        KdToast.showToast(R.string.setting_hud_bind_success, R.mipmap.success_icon);
        // 第三方登录时，绑定成功后用本地保存的头像更新用户名片
        boolean isLoginByThird = EasySpHelper.getInstance(BindPhoneNumberActivity.this).getBoolean("isLoginByThird", false);
        if (isLoginByThird) {
            // Falls back to "" when no icon is saved. The card is updated only when the SDK
            // returns one.
            String photoUrl = EasySpHelper.getInstance(BindPhoneNumberActivity.this).getStringOrDefault("userIcon", "");
            UserVCardBean userVCardBean = ZJViewerSdk.getInstance().getUserInstance().getOwnerVCardInfo();
            if (userVCardBean != null) {
                userVCardBean.setPhotoProfile(photoUrl);
                ZJViewerSdk.getInstance().getUserInstance().setOwnerVCardInfo(userVCardBean);
            }
        }

        Intent intent = new Intent();
        // The returned account is the email as entered, or the area code and number joined by "-"
        // (for example "86-12345"). account_type is 0 in both cases.
        if (mAccountType == 1) {
            intent.putExtra("phone_number", mPhoneNumber);
        } else {
            intent.putExtra("phone_number", mAreaCode + "-" + mPhoneNumber);
        }
        intent.putExtra("account_type", 0);
        setResult(8012, intent);
        finish();
    }

    private void bindAccountError(int error) {
        // ACCOUNT_IS_EXIST and ACCOUNT_ALREADY_BIND show the same text. Any unmapped error shows
        // the generic failure text with the numeric code appended.
        if (error == ErrorEnum.ACCOUNT_IS_EXIST.intValue()) {
            KdToast.showToast(R.string.bind_mobile_bind_by_others, R.mipmap.worry);
        } else if (error == ErrorEnum.VERIFICATION_CODE_NOT_EXIST.intValue()) {
            KdToast.showToast(R.string.send_verify_code_failed_invaild, R.mipmap.worry);
        } else if (error == ErrorEnum.ACCOUNT_ALREADY_BIND.intValue()) {
            KdToast.showToast(R.string.bind_mobile_bind_by_others, R.mipmap.worry);
        }else {
            KdToast.showToast(getString(R.string.warnning_request_failed) + " ErrCode:" + error, R.mipmap.worry);
        }
    }

   private void sendVerifyCodeError(int error) {
        // When the server cannot send the SMS, this falls back to SMSSDK. The caller has already
        // dismissed the loading dialog, so the fallback runs without one, and its outcome arrives
        // as message 1025 or 1026.
        if (error == ErrorEnum.SVR_CANNOT_SEND_SMS_ERR.intValue()) {
            sendCodeByMob();
        } else if (error == ErrorEnum.SMS_CODE_FREQUENT.intValue()) {
            KdToast.showToast(R.string.client_operation_is_too_frequent_tips, R.mipmap.worry);
        } else if (error == ErrorEnum.ACCOUNT_NOT_EXIST.intValue()) {//该账号未注册，请先注册
            KdToast.showToast(R.string.login_failed_invalid_account, R.mipmap.worry);
        } else if (error == ErrorEnum.ACCOUNT_IS_EXIST.intValue()) {
            if (mAccountType == 1) {
                KdToast.showToast(R.string.register_email_bind_has_registed, R.mipmap.worry);
            } else {
                KdToast.showToast(R.string.register_mobile_has_registed, R.mipmap.worry);
            }
        } else {
            KdToast.showToast(R.string.send_verify_code_failed_common, R.mipmap.worry);
        }
    }

    /**
     * 验证码CountDownTimer
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (_splashTime <= 1) {
                isSendVerifyCod = true;
                send_verify_code.setText(R.string.send_verify_code_resend);
                send_verify_code.setClickable(true);
                handler.removeCallbacks(this);
            } else {
                send_verify_code.setClickable(false);
                send_verify_code.setText(String.format(getString(R.string.send_verify_code_countdown), _splashTime));
                _splashTime--;
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a pending tick so the countdown stops touching this activity's views after it is
        // destroyed.
        handler.removeCallbacks(runnable);
        // 销毁回调监听接口
        SMSSDK.unregisterEventHandler(eventHandler);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page name matches the one passed to onPageStart in onResume.
        PageTracker.onPageEnd("绑定手机号码");
        PageTracker.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageTracker.onPageStart("绑定手机号码");
        PageTracker.onResume(this);
    }
}
