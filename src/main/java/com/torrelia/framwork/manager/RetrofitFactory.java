/*
 * Builds Retrofit clients with Gson conversion and RxJava2 call adapters over a new default
 * OkHttpClient. The base URL comes from WebUrls, picked by a type key, from the default HTTPS URL,
 * or from the caller. getInstance returns a new factory on every call, so the retrofit and baseUrl
 * fields belong to that one factory, and each build method returns a newly built Retrofit.
 */
package com.torrelia.framwork.manager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import app.constants2.WebUrls;

public class RetrofitFactory {
    private Retrofit retrofit;
    /**
     * Type keys that buildRetrofitForType accepts. An unknown type on a new factory leaves baseUrl
     * null, which Retrofit's builder rejects with an exception.
     */
    public static final String AD_VERTICE_TYPE = "AdVertice";
    public static final String NEW_CONSOLE_TYPE = "NewConsole";
    public static final String BASE_URL_TYPE = "BaseUrl";
    private String baseUrl;

    /**
     * Each build gets its own client with OkHttp defaults, so no connection pool or interceptors
     * are shared between the built Retrofit instances.
     */
    private OkHttpClient createHttpClient() {
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .build();
        return httpClient;
    }


    public Retrofit buildDefaultRetrofit() {
        // The result is also stored in retrofit, replacing any earlier build by this factory.
        return retrofit = new Retrofit.Builder()
                .baseUrl(WebUrls.getHttpsUrl())
                .client(createHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public Retrofit buildRetrofitForType(String retrofitType) {
        if (AD_VERTICE_TYPE.equals(retrofitType)) {
            baseUrl = WebUrls.getConsoleDomain();
        } else if (BASE_URL_TYPE.equals(retrofitType)) {
            baseUrl = WebUrls.getHttpsUrl();
        } else if (NEW_CONSOLE_TYPE.equals(retrofitType)) {
            baseUrl = WebUrls.getConsoleDomainNew();
        }
        return retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(createHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Retrofit throws if url is not a valid HTTP or HTTPS URL, or if its path does not end in '/'.
     */
    public Retrofit buildRetrofitForUrl(String url) {
        return retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(createHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }


    private RetrofitFactory() {
    }

    public static RetrofitFactory getInstance() {
        // Creates a new factory on each call; there is no shared instance.
        return new RetrofitFactory();
    }
}
