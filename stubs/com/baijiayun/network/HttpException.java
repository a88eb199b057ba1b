// Stand-in for the video SDK's network error (com.baijiayun.network.HttpException).
package com.baijiayun.network;

public class HttpException extends Exception {
    private final int code;

    public HttpException(int code, String message) {
        super(message);
        this.code = code;
    }

    public HttpException(Throwable cause) {
        super(cause == null ? null : cause.getMessage(), cause);
        this.code = -1;
    }

    public int getCode() { return code; }
}
