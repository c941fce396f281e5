/*
 * Declares Retrofit endpoints for the cloud service: human owner lookup and change, paid orders,
 * suborders, URL generation, card payment, ad list, two GIF media fetches, group sharing, QR
 * login, user menus and token fetch. Each method takes its target through @Url, which Retrofit
 * resolves against the base URL of the instance that built this interface. Each POST method
 * serializes its request bean as the body with whatever converter that instance has. Callers build
 * the bean, pass the URL, then run the Call or subscribe to the Observable.
 */
package network.api;

import com.torrelia.care.network.bean.FbTokenResp;
import com.torrelia.care.network.bean.GenerateUrlReq;
import com.torrelia.care.network.bean.GenerateUrlResp;
import com.torrelia.care.network.bean.GetAdListReq;
import com.torrelia.care.network.bean.HumanOwnerChangeReq;
import com.torrelia.care.network.bean.HumanOwnerChangeResp;
import com.torrelia.care.network.bean.PayforCardReq;
import com.torrelia.care.network.bean.PayforCardResp;
import com.torrelia.care.network.bean.QRLoginReq;
import com.torrelia.care.network.bean.QRLoginResp;
import com.torrelia.care.network.bean.UserMenusReq;
import com.torrelia.care.network.bean.UserMenusResp;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.ShareToGroupReq;
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.ShareToGroupResp;
import com.torrelia.care.viewer.push.mediapush.MediaGIFBean;
import com.torrelia.care.viewer.push.mediapush.old.OldMediaGIFBean;
import com.torrelia.framwork.bean.cloud.PaidOrderReq;
import com.torrelia.framwork.bean.cloud.PaidOrderResp;
import com.torrelia.framwork.bean.cloud.SuborderReqBean;
import com.torrelia.framwork.bean.cloud.SuborderRespBean;
import com.torrelia.framwork.network.bean.HumanOwnerReq;
import com.torrelia.framwork.network.bean.HumanOwnerResp;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Each method returns a retrofit2 Call, except postUserMenus, which returns an Observable. A Call can be
 * executed or enqueued only once, so clone it before retrying. The url argument is passed per call
 * instead of being fixed here.
 */
public interface CloudApi {

    @POST
    Call<HumanOwnerResp> getHumanOwner(@Url String url, @Body HumanOwnerReq body);

    @POST
    Call<PaidOrderResp> postPaidOrder(@Url String url, @Body PaidOrderReq body);

    @POST
    Call<SuborderRespBean> postSuborder(@Url String url, @Body SuborderReqBean body);

    @POST
    Call<GenerateUrlResp> generateUrl(@Url String url, @Body GenerateUrlReq body);

    /**
     * Returns the body unparsed as an OkHttp ResponseBody; the caller must read and close it, or
     * the connection is not released.
     */
    @GET
    Call<ResponseBody> fetchRaw(@Url String url);

    @POST
    Call<PayforCardResp> postPayforCard(@Url String url, @Body PayforCardReq body);

    /**
     * The response is parsed into PayforCardResp, the same type postPayforCard uses, so both
     * endpoints must answer in that shape.
     */
    @POST
    Call<PayforCardResp> postAdList(@Url String url, @Body GetAdListReq body);

    /**
     * Same GET shape as getMediaGif, but the JSON is parsed into the OldMediaGIFBean type.
     */
    @GET
    Call<OldMediaGIFBean> getOldMediaGif(@Url String url);

    @POST
    Call<ShareToGroupResp> shareToGroup(@Url String url, @Body ShareToGroupReq body);

    @POST
    Call<QRLoginResp> qrLogin(@Url String url, @Body QRLoginReq body);

    /**
     * The request runs only when the Observable is subscribed to, and it needs an RxJava call
     * adapter registered on the Retrofit instance.
     */
    @POST
    Observable<UserMenusResp> postUserMenus(@Url String url, @Body UserMenusReq body);

    @GET
    Call<MediaGIFBean> getMediaGif(@Url String url);

    @GET
    Call<FbTokenResp> getFbToken(@Url String url);

    @POST
    Call<HumanOwnerChangeResp> humanOwnerChange(@Url String url, @Body HumanOwnerChangeReq body);

}
