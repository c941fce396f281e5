/*
 * Reports the results of native operations back to a WebView page by building JavaScript calls to
 * torrelia.success or torrelia.failure and running them with evaluateJavascript, ignoring any
 * return value. Every call except sendSocialLogin starts with the caller's callbackId, placed as
 * is, so it must already be a valid script expression such as a number. Some methods serialize a
 * bean to JSON and wrap it in single quotes, so the page receives a string to parse. Others insert
 * an object literal, or the caller's text, into the script with no escaping. The one shared
 * instance comes from getInstance.
 */
package com.torrelia.care.viewer.JsBridge;

import android.webkit.WebView;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.util.ZJUtil;
import com.torrelia.care.network.bean.UserLoginInfo;
import com.torrelia.care.pay.model.SuborderRespData;
import com.torrelia.care.viewer.JsBridge.bean.BuyCloudSuccessRsp;
import com.torrelia.care.viewer.JsBridge.bean.ErrorRsp;
import com.torrelia.care.viewer.JsBridge.bean.GetDeviceInfoRsp;
import com.torrelia.carepro.resourcesmodule.ScreenUtils;
import com.evlevio.smarthome.viewer.util.JsonSerializer;
import com.torrelia.pay.modle.GooglePlayInfo;

import java.util.ArrayList;
import java.util.List;

public class JsBridgeResponder {

    /**
     * Created on first use by getInstance and kept for the life of the process.
     */
    private static JsBridgeResponder instance;
    private final String logTag = JsBridgeResponder.class.getSimpleName();

    /**
     * Synchronized so that two threads that both see null cannot each create their own instance.
     */
    public synchronized static JsBridgeResponder getInstance() {
        if (instance == null) {
            instance = new JsBridgeResponder();
        }
        return instance;
    }

    /**
     * 回调失败
     */
    public void sendFailure(WebView mWebView, String callbackId, int code, String message) {
        ErrorRsp rsp = new ErrorRsp(code, message);
        // Backslashes are doubled before quotes are escaped. In the other order, the backslash
        // added before each quote would itself be doubled, and the quote would end the literal
        // early. For example, it's becomes it\'s inside the single quotes.
        mWebView.evaluateJavascript("javascript:torrelia.failure(" + callbackId + ", '" + JsonSerializer.serialize(rsp).replace("\\", "\\\\").replace("'", "\\'") + "');", null);
    }

    /**
     * 获取设备信息
     */
    public void sendDeviceInfo(WebView mWebView, String callbackId, String brand, String deviceId, String channelId, String token) {
        GetDeviceInfoRsp rsp = new GetDeviceInfoRsp(brand, deviceId, channelId, token);
        mWebView.evaluateJavascript("javascript:torrelia.success(" + callbackId + ", '" + JsonSerializer.serialize(rsp).replace("\\", "\\\\").replace("'", "\\'") + "');", null);
    }

    public void sendBuyCloudSuccess(WebView mWebView, int code, String callbackId) {
        BuyCloudSuccessRsp rsp = new BuyCloudSuccessRsp();
        BuyCloudSuccessRsp.DataBean dataBean = new BuyCloudSuccessRsp.DataBean();
        // The code goes on the outer response, while the app id and the current language go in the
        // nested data bean.
        rsp.setCode(code);
        dataBean.setClient_app_id(Integer.parseInt("CLIENT_APP_ID"));
        dataBean.setLanguage(ZJUtil.getCurLanguage());
        rsp.setData(dataBean);
        mWebView.evaluateJavascript("javascript:torrelia.success(" + callbackId + ", '" + JsonSerializer.serialize(rsp).replace("\\", "\\\\").replace("'", "\\'") + "');", null);
    }

    public void sendBuyCloudServiceCallback(WebView mWebView, String orderNo, String callbackId) {
        //service方式
        String javascriptUrl = "javascript:torrelia.success(" + callbackId + ",  {\"orderNo\":\"" + orderNo + "\"});";
        ZJLog.e(logTag, "buyCloudServiceCallback: " + javascriptUrl);
        // Passes an object literal rather than a quoted string, so the page gets a ready object.
        // orderNo sits inside double quotes without escaping.
        mWebView.evaluateJavascript("javascript:torrelia.success(" + callbackId + ", {\"orderNo\":\"" + orderNo + "\"});", null);
    }


    /**
     * 兑换码方式
     */
    public void sendBuyCloudByCloudCard(WebView mWebView, String params, String callbackId) {
        // params is inserted verbatim between single quotes, so the caller supplies text that is
        // already in its final form.
        String resultCodeUrl = "javascript:torrelia.success(" + callbackId + ", '" + params + "');";
        ZJLog.e(logTag, "buyCloudServiceByCloudCard: " + resultCodeUrl);
        mWebView.evaluateJavascript(resultCodeUrl, null);

    }

    /**
     * 支付失败
     */
    public void sendErrorPayCallback(WebView mWebView, String callbackId, String status) {
        // The status value is sent under the key orderNo in the failure object.
        String errorPayCallbackUrl = "javascript:torrelia.failure(" + callbackId + ", {\"orderNo\":\"" + status + "\"});";
        ZJLog.i(logTag, "errorPayCallback ===" + errorPayCallbackUrl);
        mWebView.evaluateJavascript(errorPayCallbackUrl, null);
    }

    /**
     * 是否成功
     */
    public void sendSuccessStatus(WebView mWebView, String callbackId, boolean isSuccess) {
        // true maps to "yes_success" and false to "no". The status JSON is sent as a quoted
        // string, so the page receives text rather than an object.
        String successorNot = isSuccess ? "yes_success" : "no";
        String params = "{\"status\":\"" + successorNot + "\"}";
        mWebView.evaluateJavascript("javascript:torrelia.success(" + callbackId + ", '" + params + "');", null);
    }

    /**
     * sendSuccessMessage, sendSuccessText, sendSuccessValue and sendSuccessPayload all build the
     * same call, placing their text unchanged inside single quotes.
     */
    public void sendSuccessMessage(WebView mWebView, String callbackId, String message) {
        mWebView.evaluateJavascript("javascript:torrelia.success(" + callbackId + ", '" + message + "');", null);
    }




    /*渠道信息按 rom 判断*/
    public void sendChannelInfo(WebView mWebView, String callbackId) {
        ScreenUtils screenUtil = ScreenUtils.getInstance();
        // Oppo is checked before Vivo. On any other ROM the channel stays empty, giving "info":"".
        String channel = "";
        if (screenUtil.isOppo()) {
            channel = "oppo";
        } else if (screenUtil.isVivo()) {
            channel = "vivo";
        }
        String url = "javascript:torrelia.success(" + callbackId + ", {\"appVersion\":\"2.0.0\",\"info\":\"" + channel + "\"});";
        ZJLog.i("getChannelInfo", "url:" + url);
        mWebView.evaluateJavascript(url, null);

    }

    public void sendSuccessText(WebView mWebView, String callbackId, String result) {
        mWebView.evaluateJavascript("javascript:torrelia.success(" + callbackId + ", '" + result + "');", null);

    }

    public void sendSuccessValue(WebView mWebView, String callbackId, String value) {
        mWebView.evaluateJavascript("javascript:torrelia.success(" + callbackId + ", '" + value + "');", null);
    }

    public void sendSuccessPayload(WebView mWebView, String callbackId, String payload) {
        mWebView.evaluateJavascript("javascript:torrelia.success(" + callbackId + ", '" + payload + "');", null);
    }

    public void sendUserLoginInfo(WebView mWebView, String callbackId, UserLoginInfo bean) {
        String result = "javascript:torrelia.success(" + callbackId + ", " + "'" + JsonSerializer.serialize(bean).replace("\\", "\\\\").replace("'", "\\'") + "'" + ");";
        ZJLog.i("getUserLoginInfoCallback", "url:" + result);
        mWebView.evaluateJavascript(result, null);
    }

    public void sendGooglePlayProducts(WebView mWebView, List<GooglePlayInfo> pList, String callbackId) {
        //去除重复数据
        List<GooglePlayInfo> arrayList = new ArrayList<>();
        for (GooglePlayInfo gPlayInfo : pList) {
            if (!arrayList.contains(gPlayInfo)) {
                arrayList.add(gPlayInfo);
            }
        }
        String productList = JsonSerializer.serialize(arrayList);
        ZJLog.i(logTag, "google result setPoductInfo===" + productList);
        mWebView.evaluateJavascript("javascript:torrelia.success(" + callbackId + ", '" + productList.replace("\\", "\\\\").replace("'", "\\'") + "');", null);
    }

    public void sendSuborderData(WebView mWebView, String callbackId, SuborderRespData suborderRespData) {
        mWebView.evaluateJavascript("javascript:torrelia.success(" + callbackId + ", '" + JsonSerializer.serialize(suborderRespData).replace("\\", "\\\\").replace("'", "\\'") + "');", null);
    }

    public void sendFailureWithCode(WebView mWebView, String callbackId, String desc, int code) {
        // The code is written as a JSON string, so 404 becomes "code":"404", not a number.
        mWebView.evaluateJavascript("javascript:torrelia.failure(" + callbackId + ", {\"desc\":\"" + desc + "\", \"code\":\"" + code + "\"});", null);
    }

    public void sendRewardVideoSuccess(WebView mWebView, String callbackId) {
        // The rewardPlay flag is always the string "1".
        String result = "javascript:torrelia.success(" + callbackId + ", {\"rewardPlay\":\"1\"});";
        ZJLog.i("rewardVideoAdvert", "url:" + result);
        mWebView.evaluateJavascript(result, null);
    }

    public void sendSocialLogin(WebView mWebView, String url) {
        String resultCodeUrl = "";
        // Both paths are checked in turn. A URL containing both ends with facebookLogin, because
        // that check runs second.
        if (url.contains("/twitterLogin")) {
            resultCodeUrl = "javascript:torrelia.twitterLogin();";
        }
        if (url.contains("/facebookLogin")) {
            resultCodeUrl = "javascript:torrelia.facebookLogin();";
        }
        // No matching path leaves the script empty, and nothing is run.
        if (resultCodeUrl.isEmpty()) {
            return;
        }
        mWebView.evaluateJavascript(resultCodeUrl, null);
    }

    public void sendNumberSuccess(WebView mWebView, int number, String callbackId) {
        // The number is sent as a string, so 3 becomes {"number":"3"}.
        mWebView.evaluateJavascript("javascript:torrelia.success(" + callbackId + ", {\"number\":\"" + number + "\"});", null);
    }

    /**
     * 回调成功 ，无返回值
     */
    public void sendEmptySuccess(WebView mWebView, String callbackId) {
        // Only the id is passed, so the page's second argument is undefined.
        mWebView.evaluateJavascript("javascript:torrelia.success(" + callbackId + ");", null);
    }
}
