/*
 * Lazily builds one Retrofit ApiService for the current UrlConstant.URL and hands it out. It
 * builds a new one whenever that URL no longer equals the one the service was built with.
 */
package com.selnetec.shop.box.request;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.blankj.utilcode.util.SPUtils;
import com.selnetec.shop.box.constant.ConstantValue;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds the ApiService on UrlConstant.URL, read when it builds; a changed URL builds it again.
 * Every request carries the saved token as the header "token".
 */
public class ApiManage {
    private static final ApiManage INSTANCE = new ApiManage();
    private ApiService apiService;
    private String baseUrl;

    public static ApiManage getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so two threads calling at once cannot both build a service, and so baseUrl and
     * apiService always change together.
     */
    public synchronized ApiService getApiService() {
        if (apiService == null || !UrlConstant.URL.equals(baseUrl)) {
            baseUrl = UrlConstant.URL;
            // The token is read from SPUtils on each request, so a token saved after the service
            // was built is still sent without a rebuild.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("token", SPUtils.getInstance().getString(ConstantValue.TOKEN))
                            .build()))
                    .build();
            // Retrofit rejects a base URL whose path does not end in a slash, so UrlConstant.URL
            // must keep one.
            apiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(Retrofit2ConverterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
