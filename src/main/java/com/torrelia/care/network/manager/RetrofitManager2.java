/*
 * Builds one Retrofit client for the cloud API and hands out CloudApi proxies from it. getInstance
 * creates the manager on the first call. The constructor runs initRetrofit, which builds an
 * OkHttpClient with 20-second connect and read timeouts and the logging interceptor. It then
 * builds a Retrofit on that client with the WebUrls.getHttpsUrl() base, an RxJava2 call adapter
 * and a Gson converter.
 */
package com.torrelia.care.network.manager;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.constants2.WebUrls;
import network.api.CloudApi;

/**
 * 服务器请求管理类
 */
public class RetrofitManager2 {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static RetrofitManager2 instance;
    private Retrofit retrofit;
    private OkHttpClient okHttpClient;

    /**
     * 日志拦截器
     */
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
        @Override
        public void log(String message) {
            new StringBuilder().append("retrofitBack = ").append(message);
        }
    });

    private RetrofitManager2() {
        initRetrofit();
    }

    public static RetrofitManager2 getInstance() {
        if (instance == null) {
            instance = new RetrofitManager2();
        }
        return instance;
    }

    /**
     * 创建Retrofit请求
     */
    private void initRetrofit() {
        // Field initializers run before the constructor body, so loggingInterceptor is already
        // non-null here.
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20,TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .build();
        // The same interceptor object was added above, so setting BODY level after build still
        // applies to requests.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        retrofit = new Retrofit.Builder()
                .baseUrl(WebUrls.getHttpsUrl())
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

    }

    public CloudApi getApiService(){
        // Each call creates a new CloudApi proxy from the shared Retrofit.
        return retrofit.create(CloudApi.class);
    }

}
