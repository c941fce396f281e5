/*
 * Declares the page's calls to the app, one method each, grouped as rewarded ads, purchases of
 * cloud and SMS services (by money, by cloud card or by order number), device and channel queries,
 * login info, and moves to other pages. Every method but canGoBack takes the functionId first, so
 * its implementer can answer through that page callback. Most of the other methods carry one more
 * string of data.
 */
package callback;

/**
 * What the cloud service page asks of the app through the JS bridge (JsBridgeManager hands each
 * call on): each call names the page's callback (functionId) and carries its data.
 */
public interface JsBridgeCallback {
    void rewardVideoAdvert(String functionId, String jsonInfo);

    void sendProduct(String functionId, String jsonInfo);

    void skipToOhterPages(String functionId, String jsonInfo);

    /**
     * Unlike the other calls, it takes a url and a type instead of a single data string.
     */
    void startVoiceAssistant(String functionId, String url, String type);

    void toFlowDetails(String functionId, String jsonInfo);

    void backCloud(String functionId, String jsonInfo);

    void onBuyBackMain(String functionId);

    void onBuyCloudServiceByCloudCard(String functionId, String data);

    void onBuyCloudServiceByMoney(String functionId, String data);

    void buyCloudServiceByMoney(String functionId, String data);

    void buyCloudServiceByOrderNo(String functionId, String data);

    void onBuyCloudServiceWebscr(String functionId, String data);

    void onBuySMSServiceByMoney(String functionId, String data);

    /**
     * The only call with no functionId, so the implementer has no page callback to answer it
     * through; it carries only an int code.
     */
    void canGoBack(int code);

    void checkMotionDetection(String functionId, String dataJson);

    void clickSuccess(String functionId);

    void extraParam(String functionId, String jsonInfo);

    void onFirstPurchase(String functionId);

    void get4GDeviceListInfo(String functionId, String data);

    void getChannelInfo(String functionId, String jsonInfo);

    void getCloudDevice(String functionId, String shareCode);

    void getCurrentDeviceInfo(String functionId, String jsonInfo);

    void onGetDeviceInfo(String functionId, String data);

    void getDeviceList(String functionId, String data);

    void onGetSMSNum(String functionId);

    void onGetUserLoginInfo(String functionId);

    void jumpToAlbum(String functionId, String bucketName);

    void loginResult(String functionId, String jsonInfo);

    void onNoticePaypalStatus(String functionId, String data);

    void onObtainAppStorePrice(String functionId, String data);
}
