// Stand-in for the video SDK's HTTP method names (com.baijiayun.network.HttpMethod).
package com.baijiayun.network;

public enum HttpMethod {
    GET("GET"), POST("POST");
    private final String method;
    HttpMethod(String method) { this.method = method; }
    public String getMethod() { return method; }
}
