/*
 * Lets the user share a group with another account, found by email or by mobile number, in two
 * steps. On every edit, the entered text decides whether the lookup goes by email or by area code
 * plus number. The area code starts as the phone's country code and can be replaced by the result
 * of the country picker. The lookup button turns the account into a user ID through the viewer SDK
 * and, on success, shows a confirmation panel with the account and nickname. The share button then
 * invites the stored user ID into the group from the launching intent, posts an event and finishes
 * with RESULT_OK.
 */
package com.torrelia.care.viewer.share;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.callback.IGetUserIdCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.hm.base.BaseApplication;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.care.viewer.utils.CountryCodeUtils;
import com.torrelia.custommodule.model.PageFunctionModel;
import com.torrelia.framwork.manager.PageTracker;
import com.torrelia.framwork.utiles.StringUtils;
import com.torrelia.login.tools.CareCountryPickerActivity;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import util.holder.EventMessage;
import pagefunction.PageFunctionHelper;
import userconfig.UserConfigManager;

/**
 * 通过Account 分享设备
 */
public class ShareByAccountActivity extends BaseActivity {
    private LinearLayout area_cede_layout;
    private TextView area_cede_tv, mobile_tv, nickname_tv, share_tips_tv;

    private EditText account_et;
    private Button get_accountInfo_btn, share_btn;
    private ConstraintLayout share_confirm_layout;
    private RelativeLayout share_confirm_bg, share_close_rl;

    /**
     * Replaced in initView by the map from CountryCodeUtils. Used only there, to look up
     * countryName for the current country code; a null or empty map leaves countryName null.
     */
    private HashMap<String, String> countryMap = new HashMap<>(0);

    //分享的设备ID和所在HomeID
    private String groupId, deviceId, countryCode, countryName, account, mShareUserId;
    /**
     * Starts as false, so before any edit a lookup would go by mobile. The text watcher sets it
     * true for empty or non-numeric input. It sets it false only for numeric input when phone
     * sign-up is enabled; otherwise it keeps its previous value.
     */
    private boolean isEmailAccount;//是否是邮箱

    private InputMethodManager inputMethodManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(false, R.layout.share_account_layout);
        setTitleContent(R.string.share_by_account_tips);

        inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        // groupId is the group that inviteUserByUserId invites into, so the caller must put it in
        // the intent.
        groupId = getIntent().getStringExtra("groupId");
        deviceId = getIntent().getStringExtra("deviceId");
        initView();

    }

    @Override
    protected void onPause() {
        super.onPause();
        PageTracker.onPageEnd("通过二维码邀请");
        PageTracker.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageTracker.onPageStart("通过二维码邀请");
        PageTracker.onResume(this);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // The first area code is the device's country code. It is shown with a leading '+', which
        // the lookup strips again before sending.
        countryCode = StringUtils.getCountryCode(this);
        Log.e(TAG, "countryCode:" + countryCode);
        countryMap = CountryCodeUtils.getCountryMap();
        if (countryMap != null && countryMap.size() > 0
                && countryMap.containsKey(countryCode)) {
            countryName = countryMap.get(countryCode);
        }
        area_cede_layout = (LinearLayout) findViewById(R.id.area_cede_layout);
        area_cede_tv = (TextView) findViewById(R.id.area_cede_tv);
        area_cede_tv.setText("+" + countryCode);

        mobile_tv = (TextView) findViewById(R.id.mobile_tv);
        nickname_tv = (TextView) findViewById(R.id.nickname_tv);
        account_et = (EditText) findViewById(R.id.account_et);
        share_tips_tv = (TextView) findViewById(R.id.share_tips_tv);
        PageFunctionModel pageFunctionModel = PageFunctionHelper.getPageFunctionModel(this);
        // The store variant chooses between the foreign and domestic sign-up settings. Email-only
        // sign-up hides the tip, and any phone sign-up shows the description tip. If neither flag
        // is set, the layout's default hint and tip stay.
        if (BaseApplication.isGooglePlayVersion()) {
            if (pageFunctionModel.getLogin().getForeign().isEmailSignUp() && !pageFunctionModel.getLogin().getForeign().isPhoneSignUp()) {
                account_et.setHint(R.string.share_by_account_enter_email_account_label);
                share_tips_tv.setVisibility(View.GONE);
            } else if (pageFunctionModel.getLogin().getForeign().isPhoneSignUp()) {
                account_et.setHint(R.string.share_by_account_enter_email_account_label);
                share_tips_tv.setText(R.string.share_by_account_desc_tips);
            }
        } else {
            if (pageFunctionModel.getLogin().getDomestic().isEmailSignUp() && !pageFunctionModel.getLogin().getDomestic().isPhoneSignUp()) {
                account_et.setHint(R.string.share_by_account_enter_email_account_label);
                share_tips_tv.setVisibility(View.GONE);
            } else if (pageFunctionModel.getLogin().getDomestic().isPhoneSignUp()) {
                account_et.setHint(R.string.share_by_account_enter_email_account_label);
                share_tips_tv.setText(R.string.share_by_account_desc_tips);
            }
        }
        get_accountInfo_btn = (Button) findViewById(R.id.get_accountInfo_btn);
        share_btn = (Button) findViewById(R.id.share_btn);
        share_confirm_layout = (ConstraintLayout) findViewById(R.id.share_confirm_layout);
        share_confirm_bg = (RelativeLayout) findViewById(R.id.share_confirm_bg);
        share_close_rl = (RelativeLayout) findViewById(R.id.share_close_rl);
        // Every clickable view routes to this activity's onClick, which dispatches on the view ID.
        area_cede_layout.setOnClickListener(this);
        get_accountInfo_btn.setOnClickListener(this);
        share_btn.setOnClickListener(this);
        share_close_rl.setOnClickListener(this);
        account_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String nameStr = s.toString().trim();
                if (!TextUtils.isEmpty(nameStr)) {
                    if (StringUtils.isNumber(nameStr) && !nameStr.contains("@")) {
                        PageFunctionModel pageFunctionModel = PageFunctionHelper.getPageFunctionModel(ShareByAccountActivity.this);
                        if ((BaseApplication.isGooglePlayVersion() && pageFunctionModel.getLogin().getForeign().isPhoneSignUp())
                                || (!BaseApplication.isGooglePlayVersion() && pageFunctionModel.getLogin().getDomestic().isPhoneSignUp())) {
                            isEmailAccount = false;
                            area_cede_layout.setVisibility(View.VISIBLE);
                        }

                    } else {
                        isEmailAccount = true;
                        area_cede_layout.setVisibility(View.GONE);
                    }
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1000 matches the request code used when opening CareCountryPickerActivity. The result
        // code is not checked; a picker left by back returns no Intent and changes nothing.
        if (requestCode == 1000 && data != null) {
            String source_array = data.getStringExtra("zone_code");
            if (!TextUtils.isEmpty(source_array)) {
                area_cede_tv.setText("+" + source_array.trim());
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.area_cede_layout:
                startActivityForResult(new Intent(this, CareCountryPickerActivity.class), 1000);
                break;
            case R.id.get_accountInfo_btn:
                // The trimmed account is kept in a field so that getUserIdSuccess can show it in
                // the confirmation panel.
                account = account_et.getText().toString().trim();
                // Empty input sends no request; focus and the soft keyboard go to the field
                // instead.
                if (TextUtils.isEmpty(account)) {
                    account_et.setFocusableInTouchMode(true);
                    account_et.requestFocus();
                    inputMethodManager.showSoftInput(account_et, 0);
                    return;
                }
                // The area code is read from the label, which the picker may have changed, so
                // "+44" is sent as "44".
                String areaCode = area_cede_tv.getText().toString().trim();
                if (areaCode.contains("+")) {
                    areaCode = areaCode.replace("+", "");
                }
                // The progress dialog opened here is closed either by getUserIdSuccess or by the
                // error callbacks below.
                progressDialogs();
                if (isEmailAccount) {//邮箱
                    ZJViewerSdk.getInstance().getUserInstance().getUserIdByEmail(account, new IGetUserIdCallback() {
                        @Override
                        public void onSuccess(String data) {
                            PageTracker.onShareEvent(ShareByAccountActivity.this, "成功", "", "邮箱");
                            getUserIdSuccess(data);

                        }

                        @Override
                        public void onError(int errorCode) {
                            PageTracker.onShareEvent(ShareByAccountActivity.this, "失败", "" + errorCode, "邮箱");
                            dismissDialog();
                            // Any error code from the lookup gives the same "user not found"
                            // toast; the code itself goes only to tracking.
                            showToast(getString(R.string.share_cant_find_userinfo_tips));
                        }
                    });
                } else {//手机号
                    ZJViewerSdk.getInstance().getUserInstance().getUserIdByMobile(areaCode, account, new IGetUserIdCallback() {
                        @Override
                        public void onSuccess(String data) {
                            PageTracker.onShareEvent(ShareByAccountActivity.this, "成功", "", "手机号");
                            getUserIdSuccess(data);
                        }

                        @Override
                        public void onError(int errorCode) {
                            PageTracker.onShareEvent(ShareByAccountActivity.this, "失败", "" + errorCode, "手机号");
                            dismissDialog();
                            showToast(getString(R.string.share_cant_find_userinfo_tips));
                        }
                    });
                }
                break;
            case R.id.share_btn:
                // Sharing needs a user ID stored by an earlier successful lookup. The self-check
                // is repeated here because getUserIdSuccess stores the ID before it rejects the
                // user's own ID.
                if (TextUtils.isEmpty(mShareUserId))
                    return;

                if (mShareUserId.equals(ZJViewerSdk.getInstance().getUserInstance().getUserId())) {
                    showToast(getString(R.string.share_cant_share_self_tips));
                    return;
                }
                progressDialogs();
                String userRight = "3";
                // The invitation goes to the group from the intent with the fixed right value. On
                // success the panel is hidden, event 1019 goes to EventBus subscribers, and
                // RESULT_OK goes back to the caller before finishing. On failure the panel stays
                // open, so the user can retry.
                ZJViewerSdk.getInstance().newGroupInstance(groupId).inviteUserByUserId(mShareUserId, userRight, new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        dismissDialog();
                        share_confirm_bg.setVisibility(View.GONE);
                        share_confirm_layout.setVisibility(View.GONE);
                        showToast(getString(R.string.share_device_success_tips));
                        EventBus.getDefault().post(new EventMessage<String>(1019));
                        setResult(RESULT_OK);
                        finish();

                    }

                    @Override
                    public void onError(int errorCode) {
                        dismissDialog();
                        showToast(R.string.warnning_request_failed);
                    }

                });

                break;
            // Closing only hides the panel. mShareUserId stays until the next successful lookup
            // replaces it.
            case R.id.share_close_rl:
                share_confirm_bg.setVisibility(View.GONE);
                share_confirm_layout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 获取到了UserId
     *
     * @param shareUserId
     */
    private void getUserIdSuccess(String shareUserId) {
        // Both lookup success callbacks run this, and it closes the dialog first in every case. An
        // empty ID shows nothing and leaves the panel hidden. If the ID is the current user's own,
        // it is still stored, but the panel stays hidden and a toast explains why.
        dismissDialog();
        if (!TextUtils.isEmpty(shareUserId)) {
            mShareUserId = shareUserId;
            if (mShareUserId.equals(ZJViewerSdk.getInstance().getUserInstance().getUserId())) {
                showToast(getString(R.string.share_cant_share_self_tips));
                return;
            }
            share_confirm_bg.setVisibility(View.VISIBLE);
            share_confirm_layout.setVisibility(View.VISIBLE);
            mobile_tv.setText(account);
            // The nickname comes from the local user config, keyed by the found ID, not from the
            // lookup response.
            nickname_tv.setText(UserConfigManager.getInstance(this).getNickname(shareUserId));
        }
    }

    @Override
    public void appBackgroudFinish() {
        // Closes the screen when the base class reports that the app went to the background.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
