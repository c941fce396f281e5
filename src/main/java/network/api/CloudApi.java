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
import com.torrelia.care.network.bean.ShareToGroupReq;
import com.torrelia.care.network.bean.ShareToGroupResp;
import com.torrelia.care.network.bean.UserMenusReq;
import com.torrelia.care.network.bean.UserMenusResp;
import com.torrelia.care.viewer.push.mediapush.MediaGIFBean;
import com.torrelia.care.viewer.push.mediapush.old.OldMediaGIFBean;
import com.torrelia.framwork.bean.cloud.PaidOrderReq;
import com.torrelia.framwork.bean.cloud.PaidOrderResp;
import com.torrelia.framwork.bean.cloud.SuborderReqBean;
import com.torrelia.framwork.bean.cloud.SuborderRespBean;
import com.torrelia.framwork.network.bean.HumanOwnerReq;
import com.torrelia.framwork.network.bean.HumanOwnerResp;

import gc.a_2;
import gc.f_2;
import gc.o_2;
import gc.y;

import io.reactivex.z_2;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Each method returns a retrofit2 Call, except postUserMenus, which returns a z_2. A Call can be
 * executed or enqueued only once, so clone it before retrying. The url argument is passed per call
 * instead of being fixed here.
 */
public interface CloudApi {

    @o_2
    Call<HumanOwnerResp> postHumanOwner(@y String url, @a_2 HumanOwnerReq body);

    @o_2
    Call<PaidOrderResp> postPaidOrder(@y String url, @a_2 PaidOrderReq body);

    @o_2
    Call<SuborderRespBean> postSuborder(@y String url, @a_2 SuborderReqBean body);

    @o_2
    Call<GenerateUrlResp> postGenerateUrl(@y String url, @a_2 GenerateUrlReq body);

    /**
     * The raw ResponseBody keeps the connection open until it is closed, so close it after
     * reading, including on error paths.
     */
    @f_2
    Call<ResponseBody> fetchRaw(@y String url);

    @o_2
    Call<PayforCardResp> postPayforCard(@y String url, @a_2 PayforCardReq body);

    @o_2
    Call<PayforCardResp> postAdList(@y String url, @a_2 GetAdListReq body);

    @f_2
    Call<OldMediaGIFBean> getOldMediaGif(@y String url);

    @o_2
    Call<ShareToGroupResp> postShareToGroup(@y String url, @a_2 ShareToGroupReq body);

    @o_2
    Call<QRLoginResp> postQrLogin(@y String url, @a_2 QRLoginReq body);

    /**
     * This is the only method here whose return type is not a Call.
     */
    @o_2
    z_2<UserMenusResp> postUserMenus(@y String url, @a_2 UserMenusReq body);

    @f_2
    Call<MediaGIFBean> getMediaGif(@y String url);

    @f_2
    Call<FbTokenResp> getFbToken(@y String url);

    @o_2
    Call<HumanOwnerChangeResp> postHumanOwnerChange(@y String url, @a_2 HumanOwnerChangeReq body);

}
