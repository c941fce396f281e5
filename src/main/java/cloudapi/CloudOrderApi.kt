package cloudapi

import com.torrelia.framwork.bean.cloud.SuborderRespBean
import com.torrelia.framwork.network.bean.CloudServiceByOrderReq
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/** The cloud's order call for an order the page already holds, relative to the Retrofit's base URL. */
interface CloudOrderApi {
    @POST("order/suborderbyorderno")
    fun createSuborderByOrderNo(@Body request: CloudServiceByOrderReq): Observable<SuborderRespBean>
}
