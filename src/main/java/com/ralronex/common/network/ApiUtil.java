/*
 * Builds Retrofit service proxies for several backend hosts, each on its own OkHttp client.
 * getInstance returns a fresh ApiUtil with a Gson that has ByteUtils registered for
 * HashMap<String, Object>. Each create method hands that instance to a SignInterceptor on the
 * client it builds, and the interceptor uses this gson to read JSON request bodies when signing.
 * Every create method repeats the same setup: a 20-second client, an RxJava2 call adapter and a
 * default Gson converter. They differ only in the base URL, which decides the host and so the
 * signing rule SignInterceptor applies.
 */
package com.ralronex.common.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralronex.common.env.AppServerConfig;
import com.ralronex.common.network.api.RetrofitBusinessApi;

import org.jetbrains.annotations.NotNull;

import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 客户端封装
 *
 * 为各后端服务创建接口实例，所有请求都经过 {@link SignInterceptor} 添加公共请求头与签名。
 *
 * @see RetrofitApi MBA 接口
 * @see RetrofitBusinessApi 业务接口
 */
public class ApiUtil {
    // 每次调用都会创建新的实例
    public static ApiUtil getInstance() {
        ApiUtil apiUtil = new ApiUtil();
        // The token type equals the one JsonMapTypeToken yields, so this adapter is the one
        // SignInterceptor's fromJson call uses on request bodies. The converter factories below
        // build their own default Gson and do not use it.
        apiUtil.gson= new GsonBuilder().registerTypeAdapter(new GsonMapTypeToken().getType(), new ByteUtils()).create();
        return apiUtil;
    }

    /**
     * Read by SignInterceptor only when it signs a JSON body. With a null gson (an instance not
     * made by getInstance), the parse throws inside that method's catch and the body's fields are
     * left out of the signature.
     */
    public Gson gson;

    /**
     * Uses the same timeout, in seconds, for connect, write and read. Each client gets a
     * SignInterceptor bound to this ApiUtil, so every request through these services gets the
     * common headers, and signed hosts also get the timestamp and sign query parameters.
     */
    public final OkHttpClient createHttpClient(int timeout) {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS);

        httpClientBuilder.addInterceptor(new SignInterceptor(this));

        return httpClientBuilder.build();
    }

    public static class TrustAllCerts implements X509TrustManager {
        @Override
        public final void checkClientTrusted(final X509Certificate[] chain, final String authType) {
        }

        @Override
        public final void checkServerTrusted(final X509Certificate[] chain, final String authType) {
        }

        @NotNull
        @Override
        public final X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    public static class TrustAllHostnameVerifier implements HostnameVerifier {
        @Override
        public final boolean verify(String hostname, SSLSession session) {
            return true;
        }
    }



    /**
     * Services for the TE host, which SignInterceptor signs with its TE key. The return type is
     * Object, so callers cast to RetrofitBusinessApi, as LearnLogHelper2 does.
     */
    public final Object createTeApi() {
        Retrofit.Builder retrofitBuild = new Retrofit.Builder();
        OkHttpClient httpClient = createHttpClient(20);
        retrofitBuild.client(httpClient);

        RxJava2CallAdapterFactory gsonFactory = RxJava2CallAdapterFactory.create();
        retrofitBuild.addCallAdapterFactory(gsonFactory);
        GsonConverterFactory converterFactory = GsonConverterFactory.create();
        retrofitBuild.addConverterFactory(converterFactory);
        retrofitBuild.baseUrl(new AppServerConfig.TEUrl().getBaseUrl());
        RetrofitBusinessApi api = retrofitBuild.build().create(RetrofitBusinessApi.class);
        return api;
    }

    /**
     * Same RetrofitBusinessApi interface as createTeApi, but bound to a fixed base URL instead of
     * one read from AppServerConfig.
     */
    public final Object createCrmApi() {
        Retrofit.Builder retrofitBuild = new Retrofit.Builder();
        OkHttpClient httpClient = createHttpClient(20);
        retrofitBuild.client(httpClient);
        RxJava2CallAdapterFactory gsonFactory = RxJava2CallAdapterFactory.create();
        retrofitBuild.addCallAdapterFactory(gsonFactory);
        GsonConverterFactory converterFactory = GsonConverterFactory.create();
        retrofitBuild.addConverterFactory(converterFactory);
        retrofitBuild.baseUrl("https://crm-api.service.example");
        RetrofitBusinessApi api = retrofitBuild.build().create(RetrofitBusinessApi.class);
        return api;
    }

    /**
     * The MBA (words) host; its callers pass the course app's RetrofitApi, which this module
     * does not see.
     */
    public final <T> T createMbaApi(Class<T> responseClass) {
        // The base URL comes from AppServerConfig.resolveUrl for the MBA entry, and the proxy type
        // is whatever interface the caller passes in.
        Retrofit.Builder retrofitBuild = new Retrofit.Builder();
        OkHttpClient httpClient = createHttpClient(20);
        retrofitBuild.client(httpClient);
        RxJava2CallAdapterFactory gsonFactory = RxJava2CallAdapterFactory.create();
        retrofitBuild.addCallAdapterFactory(gsonFactory);
        GsonConverterFactory converterFactory = GsonConverterFactory.create();
        retrofitBuild.addConverterFactory(converterFactory);
        retrofitBuild.baseUrl( AppServerConfig.resolveUrl(new AppServerConfig.MBAUrl()));
        T api = retrofitBuild.build().create(responseClass);

        return api;
    }

    /**
     * Generic builder on AppServerConfig.getServerUrl; LearnLogHelper uses it for learn-state and
     * watch-length reports.
     */
    public final <T> T createApi(Class<T> responseClass) {
        Retrofit.Builder retrofitBuild = new Retrofit.Builder();
        OkHttpClient httpClient = createHttpClient(20);
        retrofitBuild.client(httpClient);
        RxJava2CallAdapterFactory gsonFactory = RxJava2CallAdapterFactory.create();
        retrofitBuild.addCallAdapterFactory(gsonFactory);
        GsonConverterFactory converterFactory = GsonConverterFactory.create();
        retrofitBuild.addConverterFactory(converterFactory);
        retrofitBuild.baseUrl( AppServerConfig.getServerUrl());
        T api = retrofitBuild.build().create(responseClass);

        return api;
    }

    /**
     * Bound to getMainApiUrl, the host SignInterceptor compares against, so these requests get the
     * main signing key and the extra device headers.
     */
    public final <T> T createServerApi(Class<T> responseClass) {
        Retrofit.Builder retrofitBuild = new Retrofit.Builder();
        OkHttpClient httpClient = createHttpClient(20);
        retrofitBuild.client(httpClient);
        RxJava2CallAdapterFactory gsonFactory = RxJava2CallAdapterFactory.create();
        retrofitBuild.addCallAdapterFactory(gsonFactory);
        GsonConverterFactory converterFactory = GsonConverterFactory.create();
        retrofitBuild.addConverterFactory(converterFactory);
        retrofitBuild.baseUrl( AppServerConfig.getMainApiUrl());
        T api = retrofitBuild.build().create(responseClass);

        return api;
    }
}
