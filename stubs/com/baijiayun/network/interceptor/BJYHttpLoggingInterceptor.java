// Stand-in for the live-class/video SDK type com.baijiayun.network.interceptor.BJYHttpLoggingInterceptor (members as the app calls them).
package com.baijiayun.network.interceptor;

public class BJYHttpLoggingInterceptor {
    public interface Logger {
    }
}
