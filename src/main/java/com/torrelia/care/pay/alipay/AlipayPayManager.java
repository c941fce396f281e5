package com.torrelia.care.pay.alipay;

import android.app.Activity;
import android.os.Handler;

public class AlipayPayManager {

    private static final String PARTNER = "YOUR_ALIPAY_PARTNER_ID";
    private static final String SELLER_EMAIL = "xx@xxxx.xom";
    private static final String PRIVATE_KEY = "YOUR_RSA_PRIVATE_KEY";
    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCnxj/9qwVfgoUh/y2W"
            + "89L6BkRAFljhNhgPdyPuBV64bfQNN1PjbCzkIM6qRdKBoLPXmKKMiFYnkd6rAoprih3/PrQEB/V"
            + "sW8OoM8fxn67UDYuyBTqA23MML9q1+ilIZwBC2AQ2UBVOrFXfFl75p6/B5KsiNG9zpgmLCUYuLkxpLQIDAQAB";
    /**
     * Status codes are strings, so compare them with equals, not ==.
     */
    public static final String RESULT_SUCCESS = "9000";
    public static final String RESULT_PENDING = "8000";
    public static final String RESULT_FAILED = "4000";
    public static final String RESULT_CANCELLED = "6001";
    public static final String RESULT_NETWORK_ERROR = "6002";
    Handler handler;
    private Activity activity;

    /**
     * Keeps the Activity and Handler for the lifetime of this manager.
     */
    public AlipayPayManager(Activity act, Handler mHandler) {
        activity = act;
        handler = mHandler;
    }

    public void pay(String Subject, String Body, String OutTradeNo, double TotalFee, String NotifyUrl) {
    }

    /**
     * Pays an order the cloud has signed (orderInfo; subType "1" for a one-time order). The result
     * reaches the handler as message 2 with Alipay's result string. Alipay's SDK (a payment
     * service) is not part of this build, so the payment can't start: the result is a failure
     * ("4000") and the order stays unpaid.
     */
    public void pay(String orderInfo, String subType) {
        if (handler != null) {
            handler.obtainMessage(2, "resultStatus={" + RESULT_FAILED + "};memo={};result={}").sendToTarget();
        }
    }

    public void notifyResult(String resultStatus, String yaPayTask) {
    }

    /**
     * join order info
     */
    private String buildOrderInfo(String Subject, String Body,String OutTradeNo, double totalFee,String NotifyUrl) {
        // order info
        String orderInfo = "partner=\"" + "YOUR_ALIPAY_PARTNER_ID" + "\"";
        orderInfo += "&seller_id=\"" + "xx@xxxx.xom" + "\"";
        // Each field is written as key="value" and joined with &. Values are inserted as given,
        // with no escaping.
        orderInfo += "&out_trade_no=\"" + OutTradeNo + "\"";
        orderInfo += "&subject=\"" + Subject + "\"";
        orderInfo += "&body=\"" + Body + "\"";
        // Uses Java's default double-to-string form. For example 0.01 gives "0.01", 1 gives "1.0",
        // and 0.0001 gives "1.0E-4".
        orderInfo += "&total_fee=\"" + totalFee + "\"";

        orderInfo += "&notify_url=\"" + NotifyUrl + "\"";
// service=mobile.securitypay.pay
        orderInfo += "&service=\"mobile.securitypay.pay\"";
        // payment_type=1
        orderInfo += "&payment_type=\"1\"";
        // _input_charset=utf-8
        orderInfo += "&_input_charset=\"utf-8\"";

        // it_b_pay设置未付款交易的超时时间
        orderInfo += "&it_b_pay=\"30m\"";

        return orderInfo;
    }

    /**
     * get the sign type we use. 获取签名方式
     */
    private String getSignType() {
        // Returns a quoted key=value fragment in the same form as the order fields, so it can be
        // joined with &.
        return "sign_type=\"RSA\"";
    }

    private String signOrder(String content) {
        return "";
    }

}
