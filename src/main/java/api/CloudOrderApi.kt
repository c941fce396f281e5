package api

import com.torrelia.framwork.network.model.AdvertisingRequst
import com.torrelia.framwork.network.model.AdvertisingResp
import com.torrelia.framwork.network.model.UpdateFirmwareInfoResp
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/** The cloud's order, ad and firmware endpoints, relative to the base URL of the Retrofit that creates it. */
interface CloudOrderApi {
    @POST("ad/list")
    fun getAds(@Body request: AdvertisingRequst): Observable<AdvertisingResp>

    /** A device's firmware update info, asked with the app id, language and device version. */
    @GET("firmware/updateinfo")
    fun getUpdateFirmwareInfo(@QueryMap params: Map<String, String>): Observable<UpdateFirmwareInfoResp>
}
