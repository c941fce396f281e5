package com.torrelia.care.viewer.JsBridge;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.hm.base.BaseApplication;
import com.torrelia.framwork.activity.alexa.AlexaAppChecker;
import com.torrelia.framwork.utiles.StringUtils;

import org.json.JSONObject;

public class JsWebChromeClient extends WebChromeClient {
    /**
     * getClass() makes subclasses log under their own name.
     */
    private final String TAG = this.getClass().getSimpleName();

    /**
     * Must be non-null, because onProgressChanged calls it without a check.
     */
    private ProgressListener bridge;
    private TextView mTitleView;
    boolean isTitleBind = false;

    public JsWebChromeClient(ProgressListener bridge) {
        this.bridge = bridge;
    }

    public void bindTitleView(TextView titleView) {
        // Titles received before this call are not shown; only later onReceivedTitle calls update
        // the view.
        mTitleView = titleView;
        isTitleBind = true;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage cmd) {
        ZJLog.d(TAG, "onConsoleMessage:" + cmd.message() + " -- From line "
                + cmd.lineNumber() + " of "
                + cmd.sourceId());
        return super.onConsoleMessage(cmd);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        Log.e(TAG, "onJsAlert: message:" + message);
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        if (JsBridgeManager.getInstance() != null) {
            // Every prompt, bridge or not, first sends canGoBack(0) to the callback.
            JsBridgeManager.getInstance().canGoBack(0);
        }

        if (StringUtils.isNotEmpty(message) && message.startsWith("https://jsbridge/")) {
            try {
                String webMessage = message.replace("https://jsbridge/", "");
                String regex = "[?]";
                // The regex "[?]" matches a literal question mark, and limit 2 splits only at the
                // first one, so any '?' inside the JSON stays in jsonData.
                String[] split = webMessage.split(regex, 2);
                String newchart = split[0];
                String[] temp = newchart.split("/");
                // Path segments after the method name are ignored.
                String functionId = temp[0];
                String methodName = temp[1];
                // A message without '?' or '/' makes these indexes throw, which leads to the catch
                // below.
                String jsonData = split[1];
                dispatchMessage(methodName, functionId, jsonData);
                result.confirm("result");
                return true;
            } catch (Exception e) {
                e.toString();
                e.printStackTrace();
                JsBridgeResponder.getInstance().sendFailure(view, "-1", -3 ,"");
            }
        }
        // Prompts that are not bridge messages are confirmed and consumed too, so the page's
        // prompt() returns "result" and no dialog is shown.
        result.confirm("result");
        return true;
    }

    private void dispatchMessage(String methodName, String functionId, String jsonData) {
        // Each message is logged to file before dispatch; unknown method names reach default and
        // get no reply.
        ZJLog.writeLogToFile(TAG, "distribute methodname:" + methodName + ",functionId:" + functionId + ",jsonInfo:" + jsonData);
        switch (methodName) {
            case "loginResult":
                JsBridgeManager.getInstance().onLoginResult(functionId, jsonData);
                break;
            case "getUserLoginInfo":
                JsBridgeManager.getInstance().getUserLoginInfo(functionId);
                break;
            case "firstPurchase":
                JsBridgeManager.getInstance().onFirstPurchase(functionId);
                break;
            case "getDeviceInfo":
                JsBridgeManager.getInstance().getDeviceInfo(functionId, jsonData);
                break;
            case "getChannelInfo":
                JsBridgeManager.getInstance().getChannelInfo(functionId, jsonData);
                break;
            case "buySMSServiceByMoney":
                JsBridgeManager.getInstance().buySmsServiceByMoney(functionId, jsonData);
                break;
            case "getSMSNum":
                JsBridgeManager.getInstance().getSmsNum(functionId);
                break;
            case "buyCloudServiceByMoney":
                JsBridgeManager.getInstance().buyCloudServiceByMoney(functionId, jsonData);
                break;
            case "buyCloudServiceByCloudCard":
                JsBridgeManager.getInstance().buyCloudServiceByCard(functionId, jsonData);
                break;
            case "clickSuccess":
                JsBridgeManager.getInstance().clickSuccess(functionId);
                break;
            case "sendProduct":
                // Data that are empty or contain neither listed shop domain go to skipToOtherPage,
                // and the rest go to sendProductLink.
                if (TextUtils.isEmpty(jsonData) ||
                        (!jsonData.contains("taobao.com") && !jsonData.contains("tmall.com"))) {
                    JsBridgeManager.getInstance().skipToOtherPage(functionId, jsonData);
                } else {
                    JsBridgeManager.getInstance().sendProductLink(functionId, jsonData);
                }
                break;
            case "noticePaypalStatus":
                JsBridgeManager.getInstance().noticePaypalStatus(functionId, jsonData);
                break;
            case "skipToOhterPages":
                JsBridgeManager.getInstance().skipToOtherPage(functionId, jsonData);
                break;

            // The old and new motion-detection names share one handler.
            case "checkMotionDetection":
            case "newCheckMotionDetection":
                JsBridgeManager.getInstance().checkMotionDetection(functionId, jsonData);
                break;
            case "extraParam":
                JsBridgeManager.getInstance().extraParam(functionId, jsonData);
                break;
            case "jumpToAlbum":
                JsBridgeManager.getInstance().openAlbum(functionId, jsonData);
                break;

            case "get4GDeviceListInfo":
                JsBridgeManager.getInstance().get4GDeviceListInfo(functionId, jsonData);
                break;

            case "buyCloudServiceByOrderNo":
                JsBridgeManager.getInstance().buyCloudServiceByOrderNo(functionId, jsonData);
                break;

            case "buyCloudServiceWebscr":
                JsBridgeManager.getInstance().buyCloudServiceByWebscr(functionId, jsonData);
                break;
            case "rewardVideoAdvert":
                JsBridgeManager.getInstance().showRewardVideoAd(functionId, jsonData);
                break;
            case "backCloud":
                JsBridgeManager.getInstance().backToCloud(functionId, jsonData);
                break;
            case "obtainAppStorePrice":
                JsBridgeManager.getInstance().obtainAppStorePrice(functionId, jsonData);
                break;
            case "buyBackMain":
                JsBridgeManager.getInstance().buyBackMain(functionId);
                break;
            case "getCurrentDeviceInfo":
                JsBridgeManager.getInstance().getCurrentDeviceInfo(functionId, jsonData);
                break;
            case "getDeviceList":
                JsBridgeManager.getInstance().getDeviceList(functionId, jsonData);
                break;
            case "getCloudDevice":
                JsBridgeManager.getInstance().getCloudDevice(functionId, jsonData);
                break;
            case "toFlowDetails":
                JsBridgeManager.getInstance().openFlowDetails(functionId, jsonData);
                break;
            case "AlexaAppUrl":
                try {
                    String url = "";
                    JSONObject jsonObject = new JSONObject(jsonData);
                    // Reads "AlexaAPPURL" when AlexaAppChecker reports the app installed,
                    // otherwise "LWAFallbackURL"; bad JSON or a missing key is only logged, and
                    // the page gets no reply.
                    if(AlexaAppChecker.isAlexaAppInstalled(BaseApplication.getInstance())){
                        url = jsonObject.getString("AlexaAPPURL");
                    }else {
                        url = jsonObject.getString("LWAFallbackURL");
                    }
                    JsBridgeManager.getInstance().startVoiceAssistant(functionId, url, "AlexaApp");
                } catch (Exception e) {
                    ZJLog.d("AlexaAppUrl", "Parse failure  e = " + e.getMessage());
                }
                break;
            case "googleHomeAppUrl":
                try {
                    JSONObject jsonObject = new JSONObject(jsonData);
                    // The URL is read from a key with the same name as the method; parse errors
                    // are only logged, with no reply to the page.
                    String url = jsonObject.getString("googleHomeAppUrl");
                    JsBridgeManager.getInstance().startVoiceAssistant(functionId, url, "GoogleHome");
                } catch (Exception e) {
                    ZJLog.d("AlexaAppUrl", "Parse failure  e = " + e.getMessage());
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Every progress value goes to the listener before the default handling runs.
        bridge.onLoadingProgress(newProgress);
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // Updates only after bindTitleView, and skips any title found inside the current URL, so a
        // page whose title is its own address leaves the text unchanged.
        if (isTitleBind && title != null && !view.getUrl().contains(title) && mTitleView != null) {
            mTitleView.setText(title);
        }
    }

    /**
     * Receives the page's loading progress, from 0 to 100.
     */
    public interface ProgressListener {
        void onLoadingProgress(int newProgress);
    }
}
