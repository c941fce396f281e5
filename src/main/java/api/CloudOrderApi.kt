package api

import com.torrelia.framwork.network.model.AdvertisingRequst
import com.torrelia.framwork.network.model.AdvertisingResp
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/** The cloud's order and ad endpoints, relative to the base URL of the Retrofit that creates it. */
interface CloudOrderApi {
    @POST("ad/list")
    fun getAds(@Body request: AdvertisingRequst): Observable<AdvertisingResp>
}
