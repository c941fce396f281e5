package api

import com.torrelia.framwork.bean.cloud.PaidOrderReq
import com.torrelia.framwork.bean.cloud.PaidOrderResp
import com.torrelia.framwork.bean.cloud.SuborderReqBean
import com.torrelia.framwork.bean.cloud.SuborderRespBean
import com.torrelia.framwork.network.bean.CloudServiceByOrderReq
import com.torrelia.framwork.network.model.AddDeviceConfigPackageReq
import com.torrelia.framwork.network.model.AddDeviceConfigPackageResp1
import com.torrelia.framwork.network.model.AdvertisingRequst
import com.torrelia.framwork.network.model.AdvertisingResp
import com.torrelia.framwork.network.model.UpdateFirmwareInfoResp
import com.torrelia.framwork.network.model.UserPointsQueryReq
import com.torrelia.framwork.network.model.UserPointsQueryResp
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The cloud's order, ad and firmware endpoints, relative to the base URL of the Retrofit that creates it:
 * the goods of a package (the album's price plans), placing and confirming an order at the URLs the
 * caller gives, and the suborder of an order the page already holds.
 */
interface CloudOrderApi {
    @POST("ad/list")
    fun getAds(@Body request: AdvertisingRequst): Observable<AdvertisingResp>

    /** A device's firmware update info, asked with the app id, language and device version. */
    @GET("firmware/updateinfo")
    fun getUpdateFirmwareInfo(@QueryMap params: Map<String, String>): Observable<UpdateFirmwareInfoResp>

    @POST("addDeviceConfigPackage")
    fun addDeviceConfigPackage(@Body request: AddDeviceConfigPackageReq): Observable<AddDeviceConfigPackageResp1>

    @POST
    fun postSuborder(@Url url: String, @Body request: SuborderReqBean): Call<SuborderRespBean>

    @POST
    fun postPaidOrder(@Url url: String, @Body request: PaidOrderReq): Call<PaidOrderResp>

    /** A user's points, at the points service's URL. */
    @POST
    fun getUserPoints(@Url url: String, @Body request: UserPointsQueryReq): Call<UserPointsQueryResp>

    @POST("order/suborderbyorderno")
    fun createSuborderByOrderNo(@Body request: CloudServiceByOrderReq): Observable<SuborderRespBean>
}
