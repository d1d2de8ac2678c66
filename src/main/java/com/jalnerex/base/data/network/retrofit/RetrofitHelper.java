package com.jalnerex.base.data.network.retrofit;

import com.jalnerex.base.data.DataConfig;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.base.data.network.retrofit.interceptor.BasicParamsInterceptor;
import com.jalnerex.base.data.network.retrofit.interceptor.CookiesInterceptor;
import com.jalnerex.base.data.network.retrofit.interceptor.NetExceptionInterceptor;
import com.jalnerex.base.data.network.retrofit.interceptor.OkHttpLoggerInterceptor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit服务的创建：一个OkHttpClient，每个baseUrl一个Retrofit
 */
public class RetrofitHelper {

    private static final Map<String, Retrofit> sRetrofits = new ConcurrentHashMap<>();

    private static OkHttpClient sClient;

    private RetrofitHelper() {
    }

    public static <T> T get(String baseUrl, Class<T> apiInterface) {
        Retrofit retrofit = sRetrofits.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getClient())
                    .addConverterFactory(GsonConverterFactory.create(GsonConverter.getGson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            sRetrofits.put(baseUrl, retrofit);
        }
        return retrofit.create(apiInterface);
    }

    private static synchronized OkHttpClient getClient() {
        if (sClient == null) {
            // The exception interceptor comes first so that it sees every failure of the others
            // and of the network; the logger comes last so that it logs the final request.
            sClient = new OkHttpClient.Builder()
                    .connectTimeout(DataConfig.NetConfig.CONNECTION_TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(DataConfig.NetConfig.READ_TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(DataConfig.NetConfig.WRITE_TIMEOUT, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(DataConfig.NetConfig.IS_RETRY_ON_CONNECTION_FAILURE)
                    .addInterceptor(new NetExceptionInterceptor().getInterceptor())
                    .addInterceptor(new BasicParamsInterceptor().getInterceptor())
                    .addInterceptor(new CookiesInterceptor().getInterceptor())
                    .addInterceptor(new OkHttpLoggerInterceptor().getInterceptor())
                    .build();
        }
        return sClient;
    }
}
