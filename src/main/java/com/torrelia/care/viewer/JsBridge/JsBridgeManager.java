/*
 * Forwards requests from the web page bridge to one registered JsBridgeCallback. A lazily created
 * shared instance holds the callback, and each public method passes its arguments to the matching
 * callback method. When no callback is set, each call is dropped without error, so setCallback
 * must run before the page sends messages that need answers. JsWebChromeClient parses prompt
 * messages and reaches these methods through getInstance.
 */
package com.torrelia.care.viewer.JsBridge;

import callback.JsBridgeCallback;

public class JsBridgeManager {
    /**
     * Created on the first getInstance call; the synchronized getter stops two threads from
     * creating two instances.
     */
    private static JsBridgeManager instance;
    /**
     * Only one receiver is held: setCallback replaces any earlier one, and null turns forwarding
     * off.
     */
    private JsBridgeCallback mCallback;

    public static synchronized JsBridgeManager getInstance() {
        if (instance == null) {
            instance = new JsBridgeManager();
        }
        return instance;
    }

    /**
     * The constructor is public, so objects made with new are separate from the shared instance
     * and don't see its callback.
     */
    public JsBridgeManager(){

    }

    public void setCallback(JsBridgeCallback callback) {
        this.mCallback = callback;
    }

    public void reset() {
    }

    public void showRewardVideoAd(String functionId, String jsonInfo) {
        // Every forwarder below follows the same pattern: a null check, then a single call with
        // the arguments in the same order, though the receiving method's name can differ.
        if (mCallback != null) {
            mCallback.rewardVideoAdvert(functionId, jsonInfo);
        }
    }

    public void sendProductLink(String functionId, String jsonInfo){
        if(mCallback != null){
            mCallback.sendProduct(functionId, jsonInfo);
        }
    }

    public void skipToOtherPage(String functionId, String jsonInfo){
        // Also reached for sendProduct messages whose data contain neither of the listed shop
        // domains.
        if(mCallback != null) {
            mCallback.skipToOhterPages(functionId, jsonInfo);
        }
    }

    public void startVoiceAssistant(String functionId,String url, String type){
        // The only forwarder with three arguments; url and type come from JsWebChromeClient after
        // it reads the page's JSON.
        if(mCallback != null) {
            mCallback.startVoiceAssistant(functionId, url,type);
        }

    }

    public void openFlowDetails(String functionId, String jsonInfo) {
        if (mCallback != null) {
            mCallback.toFlowDetails(functionId, jsonInfo);
        }
    }

    public void backToCloud(String functionId, String jsonInfo) {
        if (mCallback != null) {
            mCallback.backCloud(functionId, jsonInfo);
        }
    }

    public void buyBackMain(String functionId) {
        // Passes only the functionId; the message's JSON is not forwarded.
        if (mCallback != null) {
            mCallback.onBuyBackMain(functionId);
        }
    }

    public void buyCloudServiceByCard(String functionId, String data) {
        if (mCallback != null) {
            mCallback.onBuyCloudServiceByCloudCard(functionId, data);
        }
    }

    public void buyCloudServiceByMoney(String functionId, String data) {
        if (mCallback != null) {
            mCallback.onBuyCloudServiceByMoney(functionId, data);
        }
    }

    //通过订单号直接购买
    public void buyCloudServiceByOrderNo(String functionId, String data) {
        // Forwards the page's data unchanged; any order number stays inside that string.
        if (mCallback != null) {
            mCallback.buyCloudServiceByOrderNo(functionId, data);
        }
    }

    public void buyCloudServiceByWebscr(String functionId, String data) {
        if (mCallback != null) {
            mCallback.onBuyCloudServiceWebscr(functionId, data);
        }
    }

    public void buySmsServiceByMoney(String functionId, String data) {
        if (mCallback != null) {
            mCallback.onBuySMSServiceByMoney(functionId, data);
        }
    }

    public void canGoBack(int code){
        // The code is the only argument, and JsWebChromeClient sends 0 before handling each
        // prompt.
        if(mCallback != null) {
            mCallback.canGoBack(code);
        }
    }

    public void checkMotionDetection(String functionId, String dataJson) {
        // Reached for both the checkMotionDetection and newCheckMotionDetection method names.
        if (mCallback != null) {
            mCallback.checkMotionDetection(functionId, dataJson);
        }
    }

    public void clickSuccess(String functionId){
        if(mCallback != null){
            mCallback.clickSuccess(functionId);
        }
    }

    public void extraParam(String functionId, String jsonInfo) {
        if (mCallback != null) {
            mCallback.extraParam(functionId, jsonInfo);
        }
    }

    public void onFirstPurchase(String functionId) {
        if (mCallback != null) {
            mCallback.onFirstPurchase(functionId);
        }
    }


    //获取4G设备列表
    public void get4GDeviceListInfo(String functionId, String data) {
        if (mCallback != null) {
            mCallback.get4GDeviceListInfo(functionId, data);
        }

    }

    public void getChannelInfo(String functionId, String jsonInfo){
        if(mCallback != null){
            mCallback.getChannelInfo(functionId, jsonInfo);
        }
    }

    public void getCloudDevice(String functionId, String shareCode) {
        if (mCallback != null) {
            mCallback.getCloudDevice(functionId, shareCode);
        }
    }

    public void getCurrentDeviceInfo(String functionId, String jsonInfo){
        if(mCallback != null){
            mCallback.getCurrentDeviceInfo(functionId, jsonInfo);
        }
    }

    public void getDeviceInfo(String functionId, String data){
        // The callback method here is onGetDeviceInfo, not getDeviceInfo.
        if(mCallback != null){
            mCallback.onGetDeviceInfo(functionId, data);
        }
    }

    public void getDeviceList(String functionId, String data){
        if(mCallback != null){
            mCallback.getDeviceList(functionId, data);
        }
    }

    public void getSmsNum(String functionId) {
        // Like getUserLoginInfo, buyBackMain, clickSuccess and onFirstPurchase, this takes only
        // the functionId.
        if (mCallback != null) {
            mCallback.onGetSMSNum(functionId);
        }
    }

    public void getUserLoginInfo(String functionId) {
        if (mCallback != null) {
            mCallback.onGetUserLoginInfo(functionId);
        }
    }

    public void openAlbum(String functionId,String bucketName) {
        // The page's JSON data arrive here as bucketName.
        if (mCallback != null) {
            mCallback.jumpToAlbum(functionId, bucketName);
        }
    }

    public void onLoginResult(String functionId, String jsonInfo){
        if(mCallback != null){
            mCallback.loginResult(functionId, jsonInfo);
        }
    }

    public void noticePaypalStatus(String functionId, String data) {
        if(mCallback  != null){
            mCallback.onNoticePaypalStatus(functionId, data);
        }
    }

    public void obtainAppStorePrice(String functionId, String data) {
        if(mCallback != null){
            mCallback.onObtainAppStorePrice(functionId, data);
        }
    }
}
