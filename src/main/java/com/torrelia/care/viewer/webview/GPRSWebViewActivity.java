/*
 * Hosts a recharge web page whose loading, JS bridge and payments CloudBase sets up in onCreate.
 * CloudBase reports back through WebViewHandler messages, the ProgressDialogCallback, and the
 * public toFlowDetails and canGoBack methods. Both the title bar's back button and the hardware
 * Back key go through onBack. onBack walks backSteps pages back in the web history or closes the
 * screen. onStart calls CloudBase's setCallback, and onResume hands it
 * BaseApplication.payResultCode unless that value is -10000. onDestroy clears the handler's queue
 * and the dialog before CloudBase is torn down.
 */
package com.torrelia.care.viewer.webview;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import app.constants2.WebUrls;
import com.hm.HmSdk;
import com.hm.base.BaseApplication;
import com.torrelia.care.viewer.cloud.CloudBase;
import com.torrelia.care.viewer.databinding.WebViewActivityBinding;
import com.torrelia.care.viewer.main.BaseActivity;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

/**
 * The 4G (GPRS) data recharge page of a device: a web page served by the cloud, with the JS bridge
 * and the payments of CloudBase behind it. Started with "title", "deviceId", "phone_number" (the
 * card's number) and "web_url".
 */
public class GPRSWebViewActivity extends BaseActivity {
    private WebViewActivityBinding binding;
    private CloudBase cloudBase;
    private WebViewHandler handler;
    private ProgressDialog loadingDialog;
    private String webUrl;
    /** How many pages back the page lets the back key walk; 0 leaves the screen. */
    private int backSteps;

    /**
     * Hears CloudBase's page messages: 0 the load progress (arg1), 1 an order paid, 2 a failed
     * load. CloudBase shows no toasts over this page (it checks for this handler).
     */
    public static class WebViewHandler extends Handler {
        /**
         * The weak reference means messages still queued after the screen closes don't keep the
         * activity alive.
         */
        private final WeakReference<GPRSWebViewActivity> activityRef;

        WebViewHandler(GPRSWebViewActivity activity) {
            // Bound to the main looper, so handleMessage touches views on the UI thread whichever
            // thread sends.
            super(Looper.getMainLooper());
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            GPRSWebViewActivity activity = activityRef.get();
            // Messages that arrive after the activity is gone or finishing are dropped.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            switch (msg.what) {
                case 0:
                    // Only a finished load (100 or more) hides the failure layout; partial
                    // progress leaves it as it is.
                    if (msg.arg1 >= 100) {
                        activity.binding.loadingFailedLayout.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    activity.binding.loadingFailedLayout.setVisibility(View.VISIBLE);
                    break;
                // Message 1 and any other code change nothing on this screen.
                default:
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WebViewActivityBinding.inflate(getLayoutInflater());
        // The layout carries its own title text and back views, which are used below.
        setContentView(binding.getRoot());
        String title = getIntent().getStringExtra("title");
        String deviceId = getIntent().getStringExtra("deviceId");
        webUrl = getIntent().getStringExtra("web_url");
        // An empty or missing title keeps the layout's own text.
        if (!TextUtils.isEmpty(title)) {
            binding.titleContentTv.setText(title);
        }
        binding.backLayout.setOnClickListener(v -> onBack());
        // Retry reloads the starting URL, not the page that failed.
        binding.refreshLoadingTv.setOnClickListener(v -> {
            binding.loadingFailedLayout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(webUrl)) {
                binding.webView.loadUrl(webUrl);
            }
        });
        // Hidden until the page asks for it through toFlowDetails.
        binding.purchaseHistoryImageView.setVisibility(View.GONE);
        // The history URL is built at tap time from the current user id.
        binding.purchaseHistoryImageView.setOnClickListener(v -> startActivity(new Intent(this, QueryTrafficActivity.class)
                .putExtra("web_url", WebUrls.getHistory4GFlowBill(HmSdk.getInstance().getUserInstance().getUserId()))));

        // The handler must exist before setCloudBase receives it.
        handler = new WebViewHandler(this);
        cloudBase = new CloudBase();
        loadingDialog = new ProgressDialog(this);
        // Back can't dismiss the loading dialog.
        loadingDialog.setCancelable(false);
        cloudBase.setCloudBase(this, deviceId, handler, webUrl, 0, binding.webView, new CloudBase.ProgressDialogCallback() {
            @Override
            public void onShowProgressDialog() {
                // Both dialog calls are moved onto the UI thread whichever thread calls them, and
                // they are skipped once the screen is finishing.
                runOnUiThread(() -> {
                    if (!isFinishing()) {
                        loadingDialog.show();
                    }
                });
            }

            @Override
            public void onDismissProgressDialog() {
                runOnUiThread(() -> {
                    if (!isFinishing()) {
                        loadingDialog.dismiss();
                    }
                });
            }
        });
        // Runs after setCloudBase, which gives CloudBase the web view.
        cloudBase.initWebView(binding.titleContentTv);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every start, not just once in onCreate.
        cloudBase.setCallback();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // -10000 is the value that skips the call; any other value is passed on at every resume.
        if (BaseApplication.payResultCode != -10000) {
            cloudBase.wxPayResult(BaseApplication.payResultCode);
        }
    }

    @Override
    protected void onDestroy() {
        // Pending messages are removed first, so none reach the views after destruction.
        handler.removeCallbacksAndMessages(null);
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        cloudBase.destory();
        super.onDestroy();
    }

    /** The page's settings: an "icon" of "1" shows the purchase history entry, another value hides it. */
    public void toFlowDetails(String data) {
        try {
            // getString throws if the data isn't JSON or has no "icon"; the catch then leaves the
            // button as it was. For example, {"icon":"1"} shows it, {"icon":"0"} hides it, and
            // {"icon":""} leaves it unchanged.
            String icon = new JSONObject(data).getString("icon");
            if (!TextUtils.isEmpty(icon)) {
                binding.purchaseHistoryImageView.setVisibility("1".equals(icon) ? View.VISIBLE : View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The page says how many of its pages the back key may walk back through. */
    public void canGoBack(int num) {
        // Zero or a negative number makes the next Back close the screen.
        backSteps = num;
    }

    private void onBack() {
        // For example, with backSteps 2 and at least two pages of history, Back goes two pages
        // back and resets the count to 0, so the following Back closes unless the page sends a new
        // count. With too little history, the screen closes.
        if (backSteps > 0 && binding.webView.canGoBackOrForward(-backSteps)) {
            binding.webView.goBackOrForward(-backSteps);
            backSteps = 0;
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here, so the base class never handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
