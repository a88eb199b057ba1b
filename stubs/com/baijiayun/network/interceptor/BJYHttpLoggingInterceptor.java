// Stand-in for the SDK's HTTP log interceptor (com.baijiayun.network.interceptor.BJYHttpLoggingInterceptor):
// hands each request and response line to its logger.
package com.baijiayun.network.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BJYHttpLoggingInterceptor implements Interceptor {
    public interface Logger {
        void log(String message);
    }

    private final Logger logger;

    public BJYHttpLoggingInterceptor(Logger logger) { this.logger = logger; }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        logger.log("--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        logger.log("<-- " + response.code() + " " + response.request().url());
        return response;
    }
}
