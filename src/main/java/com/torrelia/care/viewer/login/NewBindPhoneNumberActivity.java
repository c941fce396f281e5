/*
 * Lets a signed-in user bind a phone number to the account, or an email address when the incoming
 * account type is 1, in two steps: request a verification code, then submit it. Code requests go
 * through the viewer SDK first and fall back to SMSSDK on one server error. Both paths report
 * success to the main-thread handler, which starts a resend countdown. Binding may first ask the
 * user to confirm an account merge. On success the activity either returns a result to its caller
 * or, when isNeedBack is false, logs out, clears local data and restarts at the login screen.
 */
package com.torrelia.care.viewer.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.evlevio.smarthome.viewer.api.IZJViewerUser;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.UserVCardBean;
import com.evlevio.smarthome.viewer.callback.IBindAccountCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AccountTypeEnum;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.constant.VerifyCodePlatEnum;
import com.evlevio.smarthome.viewer.constant.VerifyCodeTypeEnum;
import com.hm.base.BaseApplication;
import com.torrelia.care.modelBean.SmsErrorBean;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.care.viewer.main.model.MainViewModel;
import com.torrelia.care.viewer.prologin.MainLoginActivity;
import com.torrelia.care.viewer.push.mediapush.PushHandler;
import com.torrelia.care.viewer.utils.CountryCodeUtils;
import com.torrelia.care.login.LoginSessionManager;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.manager.PageTracker;
import com.evlevio.smarthome.viewer.util.JsonSerializer;
import com.torrelia.framwork.network.model.Imglist;
import com.torrelia.framwork.network.model.ListBean;
import com.torrelia.framwork.utiles.KdToast;
import com.torrelia.framwork.utiles.DialogHelper;
import com.torrelia.framwork.utiles.EasySpHelper;
import com.torrelia.framwork.utiles.StringUtils;

import devicecache.DeviceConfigCache;

import userconfig.UserConfigManager;

import util.holder.EventMessage;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

import ui.listener.DialogActionListener;

/**
 * Registers itself as the click listener for the send and confirm buttons, so BaseActivity must
 * implement View.OnClickListener; both flows start in onClick.
 */
public class NewBindPhoneNumberActivity extends BaseActivity {
    private final String B_TAG = "BindPhoneNumberActivity";
    private String mBindLevel;
    private EditText phone_number_edit;
    private EditText verify_code_edit;
    private Button confirm_btn;
    private String mPhoneNumber;
    private String mVerifyCode;
    private TextView send_verify_code;
    private InputMethodManager inputMethodManager;
    /**
     * Seconds left in the resend countdown run by runnable. It is reset to 59 on each successful
     * send, and when it reaches 1 the send button becomes clickable again.
     */
    private int _splashTime = 59;
    private String mAreaCode;
    /**
     * Records which service issued the current code and is passed to bindAccountEx with it. It
     * starts as MOBSDK, sendCodeByTencent sets it to ZJSDK, and sendCodeByMob sets it back to
     * MOBSDK.
     */
    private VerifyCodePlatEnum verifyCodePlatform = VerifyCodePlatEnum.MOBSDK;
    private RelativeLayout select_phone_area;
    private TextView area_cede_name;
    private String countryName;
    private String countryCode;
    /**
     * Replaced in initView by the map from CountryCodeUtils; it is only used to look up the
     * display name for the default code.
     */
    private HashMap<String, String> countryMap = new HashMap<String, String>();
    private TextView area_cede_tv;
    /**
     * Never changes from 0 in this class; it is only passed through to bindAccountEx.
     */
    private int mIsFirstLogin = 0;
    /**
     * Throughout this class, 1 selects the email flow and any other value selects the phone flow.
     * The initializer is overwritten in onCreate, which defaults to -1 when the extra is absent.
     */
    private int mAccountType = AccountTypeEnum.UNKNOWN.intValue();
    /**
     * Converted with AccountTypeEnum.valueOfInt and used only in the phone bindAccountEx call, not
     * in the email path.
     */
    private int mLoginAccountType = AccountTypeEnum.UNKNOWN.intValue();
    private boolean isNeedBack = true;
    private String mNickName = "";
    private String mPhotoUrl="";
    private String mThirdUid="";
    private DialogHelper loadingDialog;
    /**
     * Gates new code requests. It is false from a successful send until the countdown ends, so
     * clicks on send during that time do nothing.
     */
    private boolean isSendVerifyCod = true;
    private int countDown = 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(false, R.layout.bind_phone_layout);
        setTitleContent(R.string.bind_mobile_title);

        // Missing int extras give -1, missing strings give null, and isNeedBack defaults to true.
        // A bind level of "1" makes goBack log the user out.
        mBindLevel = getIntent().getStringExtra("bind_account_level");
        mAccountType = getIntent().getIntExtra("account_type", -1);
        mLoginAccountType=  getIntent().getIntExtra("login_account_type", -1);
        isNeedBack = getIntent().getBooleanExtra("bind_account_need_back", true);
        mNickName = getIntent().getStringExtra("nick_name");
        mThirdUid= getIntent().getStringExtra("login_uid");
        mPhotoUrl= getIntent().getStringExtra("photo_url");


        ZJLog.d(B_TAG, "mBindLevel:" + mBindLevel +"//mAccountType:"+mAccountType);

        initView();
        // Needed so that results of the SMSSDK fallback in sendCodeByMob reach the handler;
        // onDestroy unregisters it.
        SMSSDK.registerEventHandler(eventHandler);

        loadingDialog = DialogHelper.getInstance();
    }

    private void initView() {

        // The area always starts as 86. Its name is shown only if the country map has that key;
        // otherwise countryName stays null.
        countryCode = "86";
        Log.e(B_TAG,"countryCode:"+countryCode);
        countryMap = CountryCodeUtils.getCountryMap();
        if (countryMap != null && countryMap.size() > 0 && countryMap.containsKey(countryCode)) {
            countryName = countryMap.get(countryCode);
        }
        //获取软键盘
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        phone_number_edit = (EditText) findViewById(R.id.phone_number_edit);
        verify_code_edit = (EditText) findViewById(R.id.verify_code_edit);
        send_verify_code = (TextView) findViewById(R.id.send_verify_code);
        area_cede_name = (TextView)findViewById(R.id.area_cede_name);
        area_cede_tv = (TextView)findViewById(R.id.area_cede_tv);
        area_cede_tv.setText("+"+countryCode);
        area_cede_name.setText(countryName);
        select_phone_area = (RelativeLayout)findViewById(R.id.select_phone_area);
        confirm_btn = (Button) findViewById(R.id.confirm_btn);
        send_verify_code.setOnClickListener(this);
        confirm_btn.setOnClickListener(this);
        // Account type 1 turns the form into an email form. It changes the hint, hides the area
        // selector and switches the input type; the hidden area label is still read in onClick but
        // is not used for email.
        if (mAccountType == 1) {
            phone_number_edit.setHint(R.string.please_input_email);
            select_phone_area.setVisibility(View.GONE);
            phone_number_edit.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();


        // The area is read back from the label on every click, so a zone picked in
        // onActivityResult takes effect. For example, "+86" becomes "86".
        mAreaCode = area_cede_tv.getText().toString().trim();
        if(StringUtils.isNotEmpty(mAreaCode) && mAreaCode.contains("+")){
            mAreaCode = mAreaCode.replace("+","");
        }

        if (id == R.id.send_verify_code) {// 获取验证码
            mPhoneNumber = phone_number_edit.getText().toString().trim();
            // 非法手机号
            if (TextUtils.isEmpty(mPhoneNumber)) {
                phone_number_edit.setFocusableInTouchMode(true);
                phone_number_edit.requestFocus();
                inputMethodManager.showSoftInput(phone_number_edit, 0);
                KdToast.showToast(R.string.send_verify_code_incorrect_phonenumber, R.mipmap.worry);
                return;
            }
            // Length is checked only for account type 2 with area 86. For example, a 10-digit
            // number is rejected there, while other areas accept any length.
            if (mAccountType == 2 && mAreaCode.equals("86") && !TextUtils.isEmpty(mPhoneNumber) && mPhoneNumber.length() != 11) {
                KdToast.showToast(R.string.send_verify_code_incorrect_phonenumber, R.mipmap.worry);
                return;
            }

            // The per-class counter in UserConfigManager's map is read before the request is sent
            // and incremented right after, whatever the outcome.
            if (isSendVerifyCod) {
                loadingDialog.showLoading(this);
                Map<String, Integer> mCount = UserConfigManager.getInstance(this).getVerifyCodeCountMap();
                int count = mCount.get(NewBindPhoneNumberActivity.class.getSimpleName()).intValue();
                sendCodeByTencent();
                mCount.put(NewBindPhoneNumberActivity.class.getSimpleName(), ++count);

            }
        } else if (id == R.id.confirm_btn) {// 绑定
            // Unlike the send path, an empty field here only focuses that field and opens the
            // keyboard, with no toast.
            mPhoneNumber = phone_number_edit.getText().toString().trim();
            mVerifyCode = verify_code_edit.getText().toString().trim();
            // 非法手机号
            if (TextUtils.isEmpty(mPhoneNumber)) {
                phone_number_edit.setFocusableInTouchMode(true);
                phone_number_edit.requestFocus();
                inputMethodManager.showSoftInput(phone_number_edit, 0);
                return;
            }
            // 验证码为空
            if (TextUtils.isEmpty(mVerifyCode)) {
                verify_code_edit.setFocusableInTouchMode(true);
                verify_code_edit.requestFocus();
                inputMethodManager.showSoftInput(verify_code_edit, 0);
                return;
            }

            loadingDialog.showLoading(this);

            IZJViewerUser zjViewerUser = ZJViewerSdk.getInstance().getUserInstance();
            // Email accounts bind through bindEmail. Phone accounts go through bindAccountEx,
            // whose success callback also reports a merge flag.
            if (mAccountType == 1) {
                zjViewerUser.bindEmail(mPhoneNumber, mVerifyCode, new IResultCallback() {
                    @Override
                    public void onError(int errorCode) {
                        loadingDialog.dismissDialog();
                        bindAccountError(errorCode);
                    }

                    @Override
                    public void onSuccess() {
                        loadingDialog.dismissDialog();
                        bindAccountSuccess();
                    }
                });
            } else {
                // Builds the account as area, dash, number, for example "86-" followed by the
                // digits. bindAccountSuccess returns the same form as phone_number.
                String account = mAreaCode + "-" + mPhoneNumber;
                ZJLog.d(B_TAG,"mAccountType:"+mAccountType+"account:"+account+"//mLoginAccountType:"+mLoginAccountType);
                zjViewerUser.bindAccountEx(AccountTypeEnum.valueOfInt(mLoginAccountType), account, mVerifyCode, verifyCodePlatform, mIsFirstLogin,new IBindAccountCallback() {
                    @Override
                    public void onError(int errorCode) {
                        loadingDialog.dismissDialog();
                        bindAccountError(errorCode);
                    }

                    @Override
                    public void onSuccess(int mergeFlag,@NonNull String mergeToken) {
                        ZJLog.d(B_TAG,"mergeFlag:"+mergeFlag);
                       // mergeFlag 1 means the account can be merged and needs the user to
                       // confirm; 2 is shown as the account already existing; any other value
                       // counts as bound. The loading dialog is dismissed on that last path too
                       // before bindAccountSuccess finishes the activity.
                       if(mergeFlag==1){
                           loadingDialog.dismissDialog();
                           showMergeAccountDialog(mergeToken);
                       }else if(mergeFlag==2){
                           loadingDialog.dismissDialog();
                           bindAccountError(ErrorEnum.ACCOUNT_IS_EXIST.intValue());
                       }else{
                           loadingDialog.dismissDialog();
                           bindAccountSuccess();
                       }
                    }
                });
            }
        }
    }

    /**
     * Cancel only closes the dialog and leaves the account unbound on this screen. Continue calls
     * mergeAccount with the token that bindAccountEx returned.
     */
    private void showMergeAccountDialog(final String mergeToken) {
        final DialogHelper dialog = DialogHelper.getInstance();
        dialog.showDefaultLayout(this, new DialogActionListener() {
            @Override
            public void onCancel() {
                dialog.dismissDialog();
            }

            @Override
            public void onConfirm() {
                mergeAccount(mergeToken);
            }
        });
        dialog.setTitleText(getString(R.string.prompt));
        dialog.setContentText(getString(R.string.merge_account_tips));
        dialog.setLeftButtonText(getString(R.string.cancel_btn));
        dialog.setRightButtonText(getString(R.string.continue_bind));
        dialog.setLeftButtonColor(R.color.theme_color);
        dialog.setRightButtonColor(R.color.theme_color);
    }

    /**
     * Requests a bind-account code by email, or by mobile with the AUTO platform. On success it
     * records the send, marks the platform as ZJSDK and posts SENGDVERIFYSUCCESS so the handler
     * dismisses the loading dialog and starts the countdown. On error it dismisses the loading
     * dialog and hands the code to sendVerifyCodeError.
     */
    private void sendCodeByTencent() {
        IZJViewerUser zjViewerUser = ZJViewerSdk.getInstance().getUserInstance();
        if (mAccountType == 1) {
            zjViewerUser.getVerifyCodeByEmail(mPhoneNumber, VerifyCodeTypeEnum.BIND_ACCOUNT, new IResultCallback() {
                @Override
                public void onError(int errorCode) {
                    loadingDialog.dismissDialog();
                    sendVerifyCodeError(errorCode);
                }

                @Override
                public void onSuccess() {
                    UserConfigManager.getInstance(NewBindPhoneNumberActivity.this).onVerifyCodeSent();
                    verifyCodePlatform = VerifyCodePlatEnum.ZJSDK;
                    handler.sendEmptyMessage(SENGDVERIFYSUCCESS);
                }
            });
        } else {
            zjViewerUser.getVerifyCodeByMobile(mAreaCode, mPhoneNumber, VerifyCodeTypeEnum.BIND_ACCOUNT, VerifyCodePlatEnum.AUTO, new IResultCallback() {
                @Override
                public void onError(int errorCode) {
                    loadingDialog.dismissDialog();
                    sendVerifyCodeError(errorCode);
                }

                @Override
                public void onSuccess() {
                    UserConfigManager.getInstance(NewBindPhoneNumberActivity.this).onVerifyCodeSent();
                    verifyCodePlatform = VerifyCodePlatEnum.ZJSDK;
                    handler.sendEmptyMessage(SENGDVERIFYSUCCESS);
                }
            });
        }
        // Runs as soon as the request is issued, before either callback fires. If the fallback
        // runs later, sendCodeByMob sets the platform back to MOBSDK.
        verifyCodePlatform = VerifyCodePlatEnum.ZJSDK;
    }

    /**
     * The result does not come back from this call; it arrives in eventHandler.afterEvent and then
     * goes to the handler like an SDK send.
     */
    private void sendCodeByMob() {
        SMSSDK.getVerificationCode(mAreaCode, mPhoneNumber);
        verifyCodePlatform = VerifyCodePlatEnum.MOBSDK;
    }

    /**
     * Only SVR_CANNOT_SEND_SMS_ERR retries through SMSSDK; every other code ends in a toast. The
     * fallback does not show the loading dialog again.
     */
    private void sendVerifyCodeError(int errorCode) {
        if (errorCode == ErrorEnum.SVR_CANNOT_SEND_SMS_ERR.intValue()) {
            sendCodeByMob();
        } else if (errorCode == ErrorEnum.SMS_CODE_FREQUENT.intValue()) {
            KdToast.showToast(R.string.client_operation_is_too_frequent_tips, R.mipmap.worry);
        } else if (errorCode == ErrorEnum.ACCOUNT_NOT_EXIST.intValue()) {
            KdToast.showToast(R.string.login_failed_invalid_account, R.mipmap.worry);
        } else if (errorCode == ErrorEnum.ACCOUNT_IS_EXIST.intValue()) {
            // The "already registered" message depends on whether the form is in email or phone
            // mode.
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
     * 绑定账号报错
     *
     * @param errorCode
     */
    private void bindAccountError(int errorCode) {
        // ACCOUNT_IS_EXIST and ACCOUNT_ALREADY_BIND show the same message. The ACCOUNT_IS_EXIST
        // case is also reached when bindAccountEx reports merge flag 2. Any other code shows the
        // generic failure text with " ErrCode:" and the number appended.
        if (errorCode == ErrorEnum.ACCOUNT_IS_EXIST.intValue()) {
            KdToast.showToast(R.string.bind_mobile_bind_by_others, R.mipmap.worry);
        } else if (errorCode == ErrorEnum.VERIFICATION_CODE_NOT_EXIST.intValue()) {
            KdToast.showToast(R.string.send_verify_code_failed_invaild, R.mipmap.worry);
        } else if (errorCode == ErrorEnum.ACCOUNT_ALREADY_BIND.intValue()) {
            KdToast.showToast(R.string.bind_mobile_bind_by_others, R.mipmap.worry);
        } else {
            KdToast.showToast(getString(R.string.warnning_request_failed) + " ErrCode:" + errorCode, R.mipmap.worry);
        }
    }

    /**
     * Shared by three paths: email bind success, a phone bind with a non-merge flag, and
     * mergeAccount success. Both branches end in finish.
     */
    private void bindAccountSuccess() {
        if (isNeedBack) {
            KdToast.showToast(R.string.setting_hud_bind_success, R.mipmap.success_icon);
        } else {
            KdToast.showToast(R.string.bind_success_login, R.mipmap.success_icon);
        }
        Intent intent = new Intent();
        ZJLog.d(B_TAG, "mBindLevel:" + mBindLevel);
        if (isNeedBack) {
            // After a third-party login, it copies the stored icon (falling back to the photo URL
            // from the intent) and the intent's nickname into the owner vCard. This happens only
            // if a vCard is returned.
            if (EasySpHelper.getInstance(this).getBoolean("isLoginByThird", false)) {
                String photeProfile = EasySpHelper.getInstance(this).getStringOrDefault("userIcon", mPhotoUrl);
                UserVCardBean vCardBean = ZJViewerSdk.getInstance().getUserInstance().getOwnerVCardInfo();
                if (vCardBean != null ){
                    vCardBean.setPhotoProfile(photeProfile);
                    vCardBean.setNickName(mNickName);
                    ZJViewerSdk.getInstance().getUserInstance().setOwnerVCardInfo(vCardBean);
                }
            }
            if (mAccountType == 1) {
                intent.putExtra("phone_number", mPhoneNumber);
            } else {
                intent.putExtra("phone_number", mAreaCode + "-" + mPhoneNumber);
            }
            // account_type is always 0 here. Result code 8012 is the same one goBack uses, and
            // there phone_number is empty.
            intent.putExtra("account_type", 0);
            setResult(8012, intent);
        } else {
            // Logs out and clears the SDK session, LitePal tables, device caches, login session,
            // user config, push registration and in-memory device list. It then opens
            // MainLoginActivity, removes all other activities, clears the stored icon and posts
            // event 1005.
            ZJViewerSdk.getInstance().getUserInstance().logout();
            LitePal.deleteAll(ListBean.class);
            LitePal.deleteAll(Imglist.class);
            DeviceManager.getInstance().clearPendingIds();
            DeviceConfigCache.getInstance().clearDeviceConfigs();
            DeviceConfigCache.getInstance().clearCounts();
            LoginSessionManager.getInstance().clearSession();
            UserConfigManager.getInstance(this).clear();
            PushHandler.getInstance().unregisterPush(this);
            MainViewModel.Companion.getDevices().clear();
            intent.setClass(this, MainLoginActivity.class);
            ZJLog.d("Login", "logoutSuccess");
            startActivity(intent);
            BaseApplication.getInstance().removeAllActivity();
            EasySpHelper.getInstance(this).putString("userIcon", "");
            EventBus.getDefault().post(new EventMessage<>(1005));
        }
        finish();
    }

    @Override
    public void goBack() {
        // Backing out at bind level "1" runs the same logout cleanup as bindAccountSuccess but
        // does not start the login screen. Other levels only return an empty phone_number.
        if ("1".equals(mBindLevel)) {
            ZJViewerSdk.getInstance().getUserInstance().logout();
            LitePal.deleteAll(ListBean.class);
            LitePal.deleteAll(Imglist.class);
            DeviceManager.getInstance().clearPendingIds();
            DeviceConfigCache.getInstance().clearDeviceConfigs();
            DeviceConfigCache.getInstance().clearCounts();
            LoginSessionManager.getInstance().clearSession();
            UserConfigManager.getInstance(this).clear();
            PushHandler.getInstance().unregisterPush(this);
            MainViewModel.Companion.getDevices().clear();
        }
        Intent intent = new Intent();
        intent.putExtra("phone_number", "");
        intent.putExtra("account_type", 0);
        setResult(8012, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 8018 carries zone_name and zone_code. The code is stored with a "+" prefix, which
        // onClick strips again.
        if (resultCode == 8018) {
            area_cede_name.setText(data.getStringExtra("zone_name").trim());
            area_cede_tv.setText("+" + data.getStringExtra("zone_code").trim());
        }
    }

    /**
     * Message codes sent to handler: success comes from either send path, failure only from
     * eventHandler.
     */
    static final int SENGDVERIFYSUCCESS = 1025;
    static final int SENGDVERIFYFAILED = 1026;
    /**
     * Bound to the main looper so the UI updates run on the main thread whichever thread posts.
     * Every message dismisses the loading dialog first.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            loadingDialog.dismissDialog();
            int what = msg.what;
            if (what == SENGDVERIFYSUCCESS) {
                // removeCallbacks before posting keeps a second success from running two
                // countdowns at once. The zero delay shows 59 at once.
                _splashTime = 59;
                isSendVerifyCod = false;
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 0);
                KdToast.showToast(R.string.send_verify_code_success, R.mipmap.success_icon);
            } else if (what == SENGDVERIFYFAILED) {
                // obj is the Throwable message from SMSSDK, parsed as JSON into SmsErrorBean.
                // Status "477" maps to the upper-limit text, "457" and "603" to the bad-number
                // text, and anything else to the generic text. A parse exception also gives the
                // generic text, but a null bean shows no toast.
                try {
                    String status = (String) msg.obj;
                    ZJLog.i(B_TAG, "send_verify_code error:" + status);
                    SmsErrorBean mSmsErrorBean = JsonSerializer.fromJson(status, SmsErrorBean.class);
                    if (mSmsErrorBean != null) {
                        String frequentErrorCode = mSmsErrorBean.getStatus();
                        switch (frequentErrorCode) {
                            case "457":
                                KdToast.showToast(R.string.send_verify_code_incorrect_phonenumber, R.mipmap.worry);
                                break;
                            case "603":
                                KdToast.showToast(R.string.send_verify_code_incorrect_phonenumber, R.mipmap.worry);

                                break;
                            case "477":
                                KdToast.showToast(R.string.send_verify_code_failed_upper_limit, R.mipmap.worry);
                                break;
                            case "462":
                                KdToast.showToast( R.string.send_verify_code_failed_common,R.mipmap.worry);
                                break;
                            default:
                                KdToast.showToast(R.string.send_verify_code_failed_common, R.mipmap.worry);
                                break;
                        }
                    }
                } catch (Exception e) {
                    KdToast.showToast(R.string.send_verify_code_failed_common, R.mipmap.worry);
                }
            }
        }
    };

    /**
     * Only event 2 is handled. On any result other than -1, data is cast to Throwable and its
     * message is forwarded as SENGDVERIFYFAILED.
     */
    EventHandler eventHandler = new EventHandler() {
        @Override
        public void onRegister() {
            super.onRegister();
        }

        @Override
        public void afterEvent(int event, int result, Object data) {
            // 2: verification code requested; -1: completed
            if (event == 2) {
                if (result == -1) {
                    handler.sendEmptyMessage(SENGDVERIFYSUCCESS);
                } else {
                    Throwable throwable = (Throwable) data;
                    String message = throwable.getMessage();
                    Message msg = Message.obtain();
                    msg.what = SENGDVERIFYFAILED;
                    msg.obj = message;
                    handler.sendMessage(msg);
                }
            }
        }

    };

    /**
     * Each tick shows _splashTime, decrements it and reposts after one second. Trace: 59 is shown
     * right away and 2 at about 57 s; at 58 s the value is 1, so the button reads resend, becomes
     * clickable and isSendVerifyCod turns true.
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
        // Stops a pending countdown tick and undoes the SMSSDK registration from onCreate, so
        // neither callback reaches this activity after it is destroyed.
        super.onDestroy();
        handler.removeCallbacks(runnable);
        SMSSDK.unregisterEventHandler(eventHandler);
    }

    /**
     * Agrees to the merge with the token from bindAccountEx. Success finishes through
     * bindAccountSuccess and errors show through bindAccountError, each after dismissing the
     * loading dialog.
     */
    private void mergeAccount(String mergeToken) {
        loadingDialog.showLoading(this);
        IZJViewerUser zjViewerUser = ZJViewerSdk.getInstance().getUserInstance();
        zjViewerUser.userAgreeMergeAccout(mergeToken, new IResultCallback() {
            @Override
            public void onError(int errorCode) {
                ZJLog.d(B_TAG,"onError==errorCode:"+errorCode);
                loadingDialog.dismissDialog();
                bindAccountError(errorCode);
            }

            @Override
            public void onSuccess() {
                ZJLog.d(B_TAG,"onSuccess");
                loadingDialog.dismissDialog();
                bindAccountSuccess();
            }
        });
    }

    @Override
    protected void onPause() {
        // onPause and onResume use the same page label, so each start has a matching end.
        super.onPause();
        PageTracker.onPageEnd("绑定手机号码");
        PageTracker.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageTracker.onPageStart("绑定手机号码");
        PageTracker.onResume(this);
    }

    private void sendSMSCountDownLatch(){
        isSendVerifyCod = false;
        String strCountDowm =  getString(R.string.quick_reply_send) + "(" + countDown + "s)";
        send_verify_code.setText(strCountDowm);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                countDown--;
                if (countDown > 0) {
                    String strCountDowms = getString(R.string.quick_reply_send) + "(" + countDown + "s)";
                    send_verify_code.setText(strCountDowms);
                    handler.postDelayed(this, 1000);
                } else {
                    String strCountDowm = getString(R.string.send_verify_code_resend);
                    send_verify_code.setText(strCountDowm);
                    isSendVerifyCod = true;
                    countDown = 60;
                }
            }
        }, 1000);
    }

}
