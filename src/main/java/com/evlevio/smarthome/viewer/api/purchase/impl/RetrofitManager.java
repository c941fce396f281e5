/*
 * Creates the single Retrofit client behind HttpService, with 20-second connect and read timeouts.
 * It logs every request and response body to ZJLog. The instance is made on the first getInstance
 * call and reused after that.
 */
package com.evlevio.smarthome.viewer.api.purchase.impl;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.impl.ZJViewerSdkImpl;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {
    private static RetrofitManager instance = null;

    private Retrofit retrofit;
    private OkHttpClient okHttpClient;

    /**
     * Initialized before the constructor calls init, so it is non-null when added to the client.
     * Raising its level after build still takes effect, because the client holds this same object.
     */
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(
            new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    ZJLog.i("RetrofitLog","retrofitBack = " +message);
                }
            });

    public static RetrofitManager getInstance() {
        if (instance == null) {
            instance = new RetrofitManager();
        }
        return instance;
    }

    private RetrofitManager() {
        init();
    }

    private void init() {

        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .build();


        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // The base URL is read only once, here. Later changes to ZJViewerSdkImpl.getBaseWebUrl are
        // not seen by this instance.
        retrofit = new Retrofit.Builder()
                .baseUrl(ZJViewerSdkImpl.getBaseWebUrl())
                .client(okHttpClient)
                //表示支持Gson解析
                .addConverterFactory(GsonConverterFactory.create())
                .build();

    }

    /**
     * Each call makes a new proxy over the same shared client.
     */
    public HttpService getHttpService() {
        return retrofit.create(HttpService.class);
    }
}
