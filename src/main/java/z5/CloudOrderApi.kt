package z5

import com.torrelia.framwork.bean.cloud.PaidOrderReq
import com.torrelia.framwork.bean.cloud.PaidOrderResp
import com.torrelia.framwork.bean.cloud.SuborderReqBean
import com.torrelia.framwork.bean.cloud.SuborderRespBean
import com.torrelia.framwork.network.model.AddDeviceConfigPackageReq
import com.torrelia.framwork.network.model.AddDeviceConfigPackageResp1
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The cloud's order calls: the goods of a package (the album's price plans), and placing and
 * confirming an order at the URLs the caller gives.
 */
interface CloudOrderApi {
    @POST("addDeviceConfigPackage")
    fun addDeviceConfigPackage(@Body request: AddDeviceConfigPackageReq): Observable<AddDeviceConfigPackageResp1>

    @POST
    fun postSuborder(@Url url: String, @Body request: SuborderReqBean): Call<SuborderRespBean>

    @POST
    fun postPaidOrder(@Url url: String, @Body request: PaidOrderReq): Call<PaidOrderResp>
}
