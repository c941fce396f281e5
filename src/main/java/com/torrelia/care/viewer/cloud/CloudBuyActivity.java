/*
 * Shows a web purchase page for a device's cloud or AI service and turns signals from that page
 * into screen state, results and device settings. onCreate reads the intent extras, then loadUrl
 * picks the start URL and hands the WebView, a MessageHandler and a progress-dialog callback to a
 * fresh CloudBase. CloudBase reports back through numeric messages in handleMsg, which set the
 * flags buySucess, loadFail and finsh_flag. Those flags then decide whether back navigation steps
 * through web history or closes the screen. After a purchase, setPushGif rewrites the device's
 * motion alarm policy. PushSettings.fullScreenAlert is switched off from onCreate until onDestroy.
 */
package com.torrelia.care.viewer.cloud;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.PolicyEventBean;
import com.evlevio.smarthome.viewer.bean.output.OutputBean;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.DefaultPolicyIDEnum;
import com.evlevio.smarthome.viewer.constant.PushTypeEnum;
import com.evlevio.smarthome.viewer.util.ZJUtil;
import com.hm.base.BaseApplication;
import com.hm.base.LogUtil;
import com.torrelia.care.viewer.JsBridge.JsBridgeResponder;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.ad.HmAdManager;
import com.torrelia.care.viewer.addDevice.activity.BluetoothAddListActivity;
import com.torrelia.care.viewer.alibc.StorageDirectory;
import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.care.viewer.prologin.bean.ThirdLoginResult;
import com.torrelia.care.viewer.setting.AlarmSettingActivity;
import com.torrelia.carepro.model.ImageTitleBean;
import com.torrelia.framwork.base.BaseWebChromeClient;
import com.torrelia.framwork.base.MessageHandler;
import com.evlevio.smarthome.viewer.bean.output.EventOutputParam;
import com.evlevio.smarthome.viewer.bean.prop.MotionProp;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.manager.AdvertisingManager;
import com.torrelia.framwork.manager.PageTracker;
import com.torrelia.framwork.push.PushSettings;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import ui.listener.WebViewListener;

import app.constants2.WebUrls;

import util.holder.EventMessage;
import util.holder.PageTrack;

import json.GsonUtils;

import adlistener.AdCallback;

@EActivity
@PageTrack
public class CloudBuyActivity extends BaseActivity implements MessageHandler.MessageHandlerCallback,
        WebViewListener {

    private static final String Tag = CloudBuyActivity.class.getSimpleName();
    /**
     * Bound in initViews and looked up again in loadUrl. Both lookups return the same view from
     * the layout set in onCreate.
     */
    WebView cloud_buy_webview;
    ProgressBar webview_pb;
    LinearLayout load_fail_layout;
    ImageView title_line;
    @Bean
    CloudBase cloudBase;
    /**
     * Created in loadUrl with this activity as listener. CloudBase posts to it, and every message
     * ends up in handleMsg.
     */
    private MessageHandler currencyHandler;
    private Group right_btn_group;
    private String cloudUrl;
    /**
     * True when the adType extra contains "launch_screen". Leaving the screen then also returns to
     * the main activity.
     */
    private boolean isBanner = false;
    /**
     * Set by messages 2 and -1 and cleared by a retry in loadFailLayout. While true, clickBack
     * closes the screen instead of walking web history.
     */
    private boolean loadFail = false;
    /**
     * Stays true until message -1 reports a failed load. While false, progress reaching 100 and
     * message 10 leave the failure layout visible, and clickBack closes instead of calling
     * setPayFlag.
     */
    private boolean finsh_flag = true;
    /**
     * Set only by message 1. clickBack then returns RESULT_OK and closes regardless of web
     * history.
     */
    private boolean buySucess = false;
    private TextView right_text;
    private View right_btn;
    /**
     * Wall-clock start in milliseconds, recorded in onCreate and used by clickBack to report
     * seconds spent on the page.
     */
    private long stayStart;
    private String deviceId;
    /**
     * Defaults to 1000 when the buy_type extra is absent. It is passed unchanged to
     * CloudBase.setCloudBase.
     */
    private int mBuyType = 1000;
    private String sourcePage;
    private boolean isGotoMain;
    /**
     * Non-cancelable dialog, shown and hidden only through the CloudBase progress callback, and
     * dismissed in onStop if still showing.
     */
    private ProgressDialog loadingDialog;
    private String pageType;
    private boolean isFormBTAdd;
    private BaseWebChromeClient mChromeClient;
    private String mIsFirst;

    /**
     * Back-button path when neither the Bluetooth-list nor the go-to-main case applies. It always
     * returns true.
     */
    private boolean clickBack() {
        // Stay time is reported only when CloudBase says no purchase is in progress and a deviceId
        // exists.
        if (!cloudBase.getPurchasing()) {
            // Integer division truncates to whole seconds. For example, 95,400 ms after stayStart
            // this gives "95".
            long time = (System.currentTimeMillis() - stayStart) / 1000;
            String ts = String.valueOf(time);
            if (!TextUtils.isEmpty(deviceId)) {
                PageTracker.reportStay(CloudBuyActivity.this, sourcePage, DeviceManager.getInstance().getDeviceName2(deviceId), ts);
            }
        }
        // A finished purchase or a failed load closes the screen directly. Success also sets
        // RESULT_OK for the caller.
        if (buySucess || loadFail) {
            if (buySucess) {
                CloudBuyActivity.this.setResult(RESULT_OK);
            }
            if (isBanner) {
                backToMainActivity();
            }
            finish();
        } else {
            // webGoback runs first because of &&. The WebView may therefore already have stepped
            // back when finsh_flag is false, and the screen then finishes anyway.
            if (webGoback() && finsh_flag) {
                if (cloudBase != null) {
                    cloudBase.setPayFlag();
                }
            } else {
                if (isBanner) {
                    backToMainActivity();
                }
                finish();
            }
        }
        return true;
    }

    /**
     * Copies six fields of the login result into extras. handleMsg returns them with result code
     * 9100, and the result object must be non-null.
     */
    private static Intent getThirdLoginIntent(ThirdLoginResult thirdLoginResult) {
        Intent intent = new Intent();
        intent.putExtra("account_type", thirdLoginResult.getType());
        intent.putExtra("login_status", thirdLoginResult.getStatus());
        intent.putExtra("login_uid", thirdLoginResult.getThirdUid());
        intent.putExtra("login_token", thirdLoginResult.getThirdToken());
        intent.putExtra("nick_name", thirdLoginResult.getDisplayName());
        intent.putExtra("photo_url", thirdLoginResult.getPhotoURL());
        return intent;
    }

    /**
     * Must run before loadUrl, which relies on right_btn_group being bound. Clearing cache,
     * history and form data makes each visit start without earlier web state.
     */
    private void initViews() {
        cloud_buy_webview = findViewById(R.id.cloud_buy_webview);
        cloud_buy_webview.clearCache(true);
        cloud_buy_webview.clearHistory();
        cloud_buy_webview.clearFormData();
        webview_pb = findViewById(R.id.webview_pb);
        load_fail_layout = findViewById(R.id.load_fail_layout);
        title_line = findViewById(R.id.title_line);
        right_text = findViewById(R.id.right_text);
        right_btn_group = findViewById(R.id.right_btn_group);
        // Kept invisible from the start. The code here only hides this group and never shows it.
        right_btn_group.setVisibility(View.INVISIBLE);
        right_btn = findViewById(R.id.right_btn);
        // Both buttons are routed to onClick, which tells them apart by view id.
        findViewById(R.id.back_btn).setOnClickListener(this);
        right_btn.setOnClickListener(this);
        right_text.setText(R.string.cloud_service_list);
    }

    /**
     * True only when the launching URL points at the sandbox payment host and the page's original
     * URL is the paid-order page. Back navigation then goes to the main activity.
     */
    private boolean isPaypalSucessGotoMain() {
        String intentWebUrl = getIntent().getStringExtra("web_url");
        if (!TextUtils.isEmpty(intentWebUrl)) {
            if (intentWebUrl.contains("https://www.sandbox.paypal.com") && cloud_buy_webview.getOriginalUrl().contains("https://extestweb.example/carewebin/order/paidorder")) {
                return true;
            }
        }
        return false;
    }

    /**
     * NEW_TASK plus CLEAR_TOP brings an existing list screen forward and clears what sits above
     * it. Any failure to start it is only printed.
     */
    private void jumpToBtAddList() {
        try {
            Intent intent = new Intent(CloudBuyActivity.this, BluetoothAddListActivity.class);
            intent.putExtra("device_name", getIntent().getStringExtra("device_name"));
            intent.putExtra("deviceId", deviceId);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            CloudBuyActivity.this.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the start URL and wires CloudBase. onCreate must already have read deviceId, pageType
     * and mBuyType and created loadingDialog, since the callbacks below use it.
     */
    private void loadUrl() {
        cloud_buy_webview = findViewById(R.id.cloud_buy_webview);
        webview_pb = findViewById(R.id.webview_pb);
        load_fail_layout = findViewById(R.id.load_fail_layout);
        title_line = findViewById(R.id.title_line);
        findViewById(R.id.reset_loading).setOnClickListener(this);
        String iUrl = getIntent().getStringExtra("web_url");
        // The web_url extra wins. Without it, cloudUrl is empty until the device branch below
        // fills it.
        cloudUrl = TextUtils.isEmpty(iUrl) ? "" : iUrl;
        if (!TextUtils.isEmpty(deviceId) && TextUtils.isEmpty(cloudUrl)) {
            // The SDK version becomes hex text for the URL, with 0 giving an empty string. For
            // example, 66051 becomes "10203".
            int version = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo().getSdkVersion();
            String finalVersion = version == 0 ? "" : Integer.toHexString(version);
            // Inside this branch iUrl is always empty, so the ternary always builds the purchase
            // URL from the user id, the fixed "2.0.0", the deviceId and the hex version.
            cloudUrl = TextUtils.isEmpty(iUrl) ? WebUrls.getCloudServicePurchaseUrl(ZJViewerSdk.getInstance().getUserInstance().getUserId(), "2.0.0", deviceId, finalVersion) : iUrl;
        }
        TextView title = getTitleContentView();
        // The cloud page type blanks the title. The AI type also blanks it, colours it black and
        // hides title_iv. Any other type re-hides the right button group.
        if ("purchase_page_type_cloud".equals(pageType) && title != null) {
            title.setText("");
        } else if ("purchase_page_type_ai".equals(pageType)) {
            if (title != null) {
                title.setText("");
                title.setTextColor(getResources().getColor(com.torrelia.care.viewer.R.color.black));
            }
            findViewById(R.id.title_iv).setVisibility(View.GONE);
        } else {
            right_btn_group.setVisibility(View.INVISIBLE);
        }
        // Removes the WebView's on-disk databases by name before the new CloudBase loads anything.
        deleteDatabase("webview.db");
        deleteDatabase("webviewCache.db");
        cloudBase = new CloudBase();
        currencyHandler = new MessageHandler();
        currencyHandler.setListener(this);
        // The show callback is posted to the UI thread, while dismiss runs on whatever thread
        // CloudBase calls from. Both are skipped once the activity is finishing.
        cloudBase.setCloudBase(this, deviceId, currencyHandler, cloudUrl, mBuyType, cloud_buy_webview, new CloudBase.ProgressDialogCallback() {
            @Override
            public void onShowProgressDialog() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing())
                            loadingDialog.show();
                    }
                });
            }

            @Override
            public void onDismissProgressDialog() {
                if (!isFinishing())
                    loadingDialog.dismiss();
            }
        });
        TextView titleContentView = (TextView) findViewById(R.id.title_content);
        // Hands over the title view as well, letting CloudBase set the page title itself.
        cloudBase.initWebView(titleContentView);
    }

    /**
     * Asks the user to turn on motion alarms. OK opens AlarmSettingActivity for this deviceId, and
     * cancel just closes the dialog.
     */
    private void openMotionDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(CloudBuyActivity.this);
        builder.setTitle(com.torrelia.care.viewer.R.string.cloud_need_to_open_motion_title);
        builder.setMessage(com.torrelia.care.viewer.R.string.cloud_need_to_open_motion_tips);
        builder.setNeutralButton(com.torrelia.care.viewer.R.string.cancel_btn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                builder.create().dismiss();
            }
        });
        builder.setPositiveButton(com.torrelia.care.viewer.R.string.ok_btn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                builder.create().dismiss();
                Intent intent = new Intent(CloudBuyActivity.this, AlarmSettingActivity.class);
                intent.putExtra("deviceId", deviceId);
                CloudBuyActivity.this.startActivity(intent);
            }
        });
        builder.show();
    }

    /**
     * Plays a cached rewarded ad for a page request. Success is reported back to the page with the
     * same functionId.
     */
    private void playRewardedAd(String functionId) {

        List<ImageTitleBean> rewardImageList;

        AdvertisingManager advertisingManager = AdvertisingManager.Companion.getInstance();
        // Store builds and other builds read ad lists cached under different keys.
        if (BaseApplication.isGooglePlayVersion()) {
            rewardImageList = advertisingManager.loadAdsFromCache("pro_Android_en_jili");
        } else {
            rewardImageList = advertisingManager.loadAdsFromCache("pro_Android_cn_jili");
        }
        // With nothing cached, only the "ads loading" toast is shown and the page gets no reply.
        if (!rewardImageList.isEmpty()) {
            progressDialogs();
            HmAdManager.INSTANCE.loadRewardedAd(CloudBuyActivity.this, new ArrayList<>(rewardImageList), new AdCallback() {
                @Override
                public void onSuccess() {
                    LogUtil.INSTANCE.log("RewardedAd", "onSuccess==functionId:" + functionId);
                    // Tells the page the reward was earned, matched by functionId.
                    JsBridgeResponder.getInstance().sendRewardVideoSuccess(cloud_buy_webview, functionId);
                }

                @Override
                public void onError() {
                    Toast.makeText(CloudBuyActivity.this,
                            CloudBuyActivity.this.getString(R.string.heart_drill_task_ads_loading),
                            Toast.LENGTH_SHORT).show();
                    dismissDialog();
                }

                @Override
                public void onAdShow() {
                    // The waiting dialog from progressDialogs stays up until the ad appears or
                    // loading fails.
                    dismissDialog();
                }

                @Override
                public void onClose() {
                    LogUtil.INSTANCE.log("RewardedAd", "onClose==AD_FULI_INTERSTITIAL_CODE:");
                    // After the rewarded ad closes, an interstitial is requested for the same
                    // screen.
                    HmAdManager.INSTANCE.loadInterstitialAd(CloudBuyActivity.this, "fuli_interstitial");
                }
            });
        } else {
            Toast.makeText(CloudBuyActivity.this,
                    CloudBuyActivity.this.getString(R.string.heart_drill_task_ads_loading), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs after a purchase, from message 1, message 1032 or the 1032 event. Shared devices and an
     * empty deviceId leave the alarm settings untouched.
     */
    private void purchaseSuccess() {
        ZJLog.d(TAG, "purchaseSuccess--deviceId:" + deviceId);
        if (!TextUtils.isEmpty(deviceId)) {
            if (DeviceManager.getInstance().isDeviceShared(deviceId)) {
                return;
            }
            List<AlarmPolicyBean> list = ZJViewerSdk.getInstance().newPolicyInstance(deviceId).getAlarmPolicyInfo();
            if (list != null) {
                for (AlarmPolicyBean policyBean : list) {
                    if (policyBean.getPolicyId() == DefaultPolicyIDEnum.MOTION_ALARM.intValue()) {
                        MotionProp prop = GsonUtils.fromJson(policyBean.getProp(), MotionProp.class);
                        if (prop != null) {
                            if (prop.getMotion() != null)
                                prop.getMotion().getStatus();
                            if (prop.getHuman() != null)
                                prop.getHuman().getStatus();
                        }
                    }
                }
            }
            // Switches the motion alarm's event outputs to GIF push.
            setPushGif();
        }
    }

    /**
     * Rewrites the device's motion alarm policy so every EVENT-type output pushes a GIF, then
     * saves it.
     */
    private void setPushGif() {
        AlarmPolicyBean bean = null;
        List<AlarmPolicyBean> policyBeanList = ZJViewerSdk.getInstance().newPolicyInstance(deviceId).getAlarmPolicyInfo();
        if (policyBeanList != null) {
            for (AlarmPolicyBean policyBean : policyBeanList) {
                // Takes the first policy whose id equals MOTION_ALARM.
                if (policyBean.getPolicyId() == DefaultPolicyIDEnum.MOTION_ALARM.intValue()) {
                    bean = policyBean;
                    break;
                }
            }
        }
        // With no stored motion policy, the factory's default one for this device is used instead.
        if (bean == null && !TextUtils.isEmpty(deviceId)) {
            bean = ZJViewerSdk.getInstance().getPolicyFactoryInstance().createMotionAlarmPolicy(deviceId).getAlarmPolicyBean();
        }
        if (bean != null) {
            List<PolicyEventBean> policyEventBeans = bean.getPolicyEventList();
            // A null or empty event list is replaced by the factory default's list, so there are
            // outputs to change.
            if ((policyEventBeans == null || policyEventBeans.size() == 0) && !TextUtils.isEmpty(deviceId)) {
                policyEventBeans = ZJViewerSdk.getInstance().getPolicyFactoryInstance().createMotionAlarmPolicy(deviceId).getAlarmPolicyBean().getPolicyEventList();
            }
            if (policyEventBeans != null && policyEventBeans.size() > 0) {
                for (PolicyEventBean policyEventBean : policyEventBeans) {
                    List<OutputBean> outputList = policyEventBean.getOutputList();
                    if (outputList != null && outputList.size() > 0) {
                        for (OutputBean outputBean : outputList) {
                            // Only EVENT outputs are touched. Each param is parsed, its push flag
                            // set to PUSH_GIF, and written back as JSON in place.
                            if (outputBean.getIoTType() == AIIoTTypeEnum.EVENT.intValue()) {
                                EventOutputParam param = GsonUtils.fromJson(outputBean.getParam(), EventOutputParam.class);
                                if (param != null) {
                                    param.setPushFlag(PushTypeEnum.PUSH_GIF.intValue());
                                    outputBean.setParam(GsonUtils.toJson(param));
                                }
                            }
                        }
                    }
                }
            }
            bean.setPolicyEventList(policyEventBeans);
            if (!TextUtils.isEmpty(deviceId)) {
                // Saving is fire-and-forget; neither success nor error changes anything on screen.
                ZJViewerSdk.getInstance().newPolicyInstance(deviceId).setAlarmPolicy(bean, new IResultCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(int i) {

                    }
                });
            }
        }
    }

    /**
     * Progress is expected in 0..100. For example, 65 shows the bar at 65, while 100 hides it and
     * also hides the failure layout unless a failure was recorded.
     */
    private void setWebLoadingProgress(int progress) {
        webview_pb.setProgress(progress);
        if (progress >= 100) {
            webview_pb.setVisibility(View.GONE);
            if (finsh_flag) {
                load_fail_layout.setVisibility(View.GONE);
            }
        } else {
            webview_pb.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Steps the WebView back one page. It returns true only when it did so, which lets callers
     * fall through to closing the screen.
     */
    private boolean webGoback() {
        // On the entry URL there is no stepping back, so back from the first page leaves the
        // activity instead of going to any earlier redirect.
        boolean atEntryUrl = TextUtils.equals(cloudUrl, cloud_buy_webview.getUrl());
        // The right button group is hidden whenever the current URL is on the careProcloud path.
        if(!TextUtils.isEmpty(cloud_buy_webview.getUrl()) && cloud_buy_webview.getUrl().contains("/wap/careProcloud")){
            right_btn_group.setVisibility(View.INVISIBLE);
        }
        if (!atEntryUrl && cloud_buy_webview != null && cloud_buy_webview.canGoBack()) {
            cloud_buy_webview.goBack();
            return true;
        }
        return false;
    }

    /**
     * Dispatches CloudBase's numeric signals. Nothing is handled once the activity is finishing.
     */
    @Override
    public void handleMsg(Message msg) {
        if (isFinishing()) {
            return;
        }
        // Drops queued messages with the same code, so a burst such as several progress updates
        // leaves only this one to handle.
        currencyHandler.removeMessages(msg.what);
        switch (msg.what) {
            case 1: // purchase completed
                buySucess = true;
                purchaseSuccess();
                break;
            // These codes are received but need no action here.
            case 5:
            case 7:
            case 8:
                break;
            case 2:
                loadFail = true;
                break;
            case 10: // page finished loading
                if (finsh_flag) {
                    load_fail_layout.setVisibility(View.GONE);
                    title_line.setVisibility(View.VISIBLE);
                }
                break;
            case -1: // page failed to load
                loadFail = true;
                finsh_flag = false;
                load_fail_layout.setVisibility(View.VISIBLE);
                break;
            case 11: // page settings, "icon" decides whether the right button stays
                // msg.obj holds JSON. If "icon" is missing, getString throws, the exception is
                // swallowed and the button group is left unchanged.
                String finalUrl = (String) msg.obj;
                try {
                    if (!TextUtils.isEmpty(finalUrl)) {
                        JSONObject jsObj = new JSONObject(finalUrl);
                        String isShow = jsObj.getString("icon");
                        // "1" or an empty value keeps the current visibility, and any other value
                        // hides the group.
                        if (!TextUtils.isEmpty(isShow) && !"1".equals(isShow)) {
                            right_btn_group.setVisibility(View.INVISIBLE);
                        }
                    }
                } catch (Exception e) {
                }
                break;
            case 0: // loading progress in arg1
                setWebLoadingProgress(msg.arg1);
                break;
            case 2081: // third-party login result
                // All WebView storage is wiped before the login result goes back to the caller.
                WebStorage.getInstance().deleteAllData();
                String thirdLoginResult = (String) msg.obj;
                com.evlevio.smarthome.viewer.api.ZJLog.writeLogToFile(BaseActivity.TAG, "ThirdLoginResult received");
                ThirdLoginResult loginResult = GsonUtils.fromJson(thirdLoginResult, ThirdLoginResult.class);
                Intent intent = getThirdLoginIntent(loginResult);
                // 9100 marks a third-party login result; the extras are built by
                // getThirdLoginIntent.
                setResult(9100, intent);
                finish();
                break;
            case 2075: // page asks for a rewarded ad
                String functionId = msg.getData().getString("functionId");
                // When ads are turned off for buyers, the request is dropped without replying to
                // the page.
                if (BaseApplication.isAdBuyNoShow) {
                    return;
                }
                playRewardedAd(functionId);
                break;
            case 1032: // paid, return to the caller
                // The finally block sets RESULT_OK and finishes even if updating the alarm policy
                // throws.
                try {
                    purchaseSuccess();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    CloudBuyActivity.this.setResult(RESULT_OK);
                    finish();
                }
                break;
        }
    }

    /**
     * WebViewListener progress takes the same path as handler message 0.
     */
    @Override
    public void onLoadingProgress(int newProgress) {
        setWebLoadingProgress(newProgress);
    }

    @Override
    public void distribute(@NotNull String functionId, @NotNull String jsonObject, @NotNull String params) {
    }

    /**
     * Closes the screen when told the app went to the background.
     */
    @Override
    public void appBackgroudFinish() {
        finish();
    }

    /**
     * Retry from the reset_loading button. Resetting both flags lets the next progress of 100 hide
     * the failure layout again.
     */
    public void loadFailLayout() {
        finsh_flag = true;
        loadFail = false;
        webview_pb.setProgress(0);
        webview_pb.setVisibility(View.VISIBLE);
        // cloudUrl is used as a format pattern with the current language. A URL ending in
        // "lang=%s" becomes "lang=en", and one without a placeholder ignores the argument.
        cloud_buy_webview.loadUrl(String.format(cloudUrl, ZJUtil.getCurLanguage()));
    }

    /**
     * EventBus delivers on the main thread. Code 1032 does what handler message 1032 does, but
     * without the try/finally.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBuyBackMain(EventMessage event) {
        switch (event.getCode()) {
            case 1032:
                purchaseSuccess();
                CloudBuyActivity.this.setResult(RESULT_OK);
                finish();
                break;
        }
    }

    /**
     * Hardware back checks, in order: return to the Bluetooth list, go to main after a sandbox
     * payment, then web history. Only a successful web step consumes the key.
     */
    @Override
    public boolean onKeyDown(int keyCode, @NotNull KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isFormBTAdd) {
                jumpToBtAddList();
            } else if (isPaypalSucessGotoMain()) {
                backToMainActivity();
            } else {
                if (webGoback()) {
                    String curUrl = cloud_buy_webview.getOriginalUrl();
                    // After stepping back, any page other than the careProcloud index hides the
                    // right button group.
                    if (!curUrl.contains("wap/careProcloud/index.html")) {
                        right_btn_group.setVisibility(View.INVISIBLE);
                    }
                    return true;
                }
            }
        }
        // The Bluetooth and payment branches also reach here, so the base class still handles the
        // key after them.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The title back button checks the Bluetooth list first. isGotoMain, read from the
     * intent_not_goto_main extra, or a sandbox payment page sends the user to main; otherwise
     * clickBack decides.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_btn) {
            boolean isBack = isPaypalSucessGotoMain();
            if (isFormBTAdd) {
                jumpToBtAddList();
            } else if (isGotoMain || isBack) {
                backToMainActivity();
            } else {
                clickBack();
            }
        } else if (v.getId() == R.id.reset_loading) {
            loadFailLayout();
        } else if (v.getId() == R.id.right_btn) {
            // The right button opens the order list in a separate web screen.
            Intent intent = new Intent(this, OtherWebPageActivity.class);
            intent.putExtra("web_url", WebUrls.getOrderListUrl());
            startActivity(intent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page tracking is paired with onResume under the same page name.
        PageTracker.onPageEnd("云服务");
        PageTracker.onPause(CloudBuyActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageTracker.onPageStart("云服务");
        PageTracker.onResume(CloudBuyActivity.this);
        // Calls CloudBase.showToast(0) each time the screen comes back to the front.
        cloudBase.showToast(0);
        // -10000 is the "no result" sentinel set in onCreate. Any other value is a payment result
        // and is forwarded to CloudBase.
        if (BaseApplication.payResultCode != -10000) {
            cloudBase.wxPayResult(BaseApplication.payResultCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate and restored in onDestroy, keeping full-screen alerts off
        // while this screen exists.
        PushSettings.fullScreenAlert = false;
        super.onCreate(savedInstanceState);
        setContentView(true, com.torrelia.care.viewer.R.layout.cloud_buy_layout);
        // Resetting the sentinel means a payment code left by an earlier screen is not forwarded
        // in the first onResume.
        BaseApplication.payResultCode = -10000;
        // Views are bound before the extras are read, and loadUrl below needs both.
        initViews();
        stayStart = System.currentTimeMillis();
        deviceId = getIntent().getStringExtra("deviceId");
        sourcePage = getIntent().getStringExtra("source_page");
        pageType = getIntent().getStringExtra("purchase_page_type");
        mBuyType = getIntent().getIntExtra("buy_type", 1000);
        isGotoMain = getIntent().getBooleanExtra("intent_not_goto_main", false);
        isFormBTAdd = getIntent().getBooleanExtra("intent_form_bt_add_list", false);

        // Must exist before loadUrl, because the CloudBase callback shows and dismisses it.
        loadingDialog = new ProgressDialog(CloudBuyActivity.this);
        loadingDialog.setCancelable(false);
        mIsFirst = StorageDirectory.getInstance(this).isKeyMissing() ? "是" : "否";
        loadUrl();
        // loadUrl has just assigned cloudBase, so this runs on the new instance.
        if (cloudBase != null) {
            cloudBase.setStayDuration(System.currentTimeMillis());
        }
        if (getIntent().getStringExtra("adType") != null) {
            // The adType extra is read once and isBanner is set from it only when present.
            isBanner = getIntent().getStringExtra("adType").contains("launch_screen");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets CloudBase release its resources before full-screen alerts are turned back on.
        if (cloudBase != null)
            cloudBase.destory();
        PushSettings.fullScreenAlert = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Keeps a showing dialog from outliving the visible screen.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (cloudBase != null) {
            // Calls setCallback on every start, including returns from payment or other screens.
            cloudBase.setCallback();
        }
    }

    @AfterViews
    void setViewProperty() {
        if (cloud_buy_webview != null) {
            cloud_buy_webview.setHorizontalScrollBarEnabled(false);
            cloud_buy_webview.setVerticalScrollBarEnabled(false);
        }
    }
}
