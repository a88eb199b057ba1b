// Stand-in for the Tencent CDP (QiDian) analytics SDK, which keeps events on the device and sends none: a refused upload and its code.
package com.tencent.cdp.exceptions;

public class ResponseErrorException extends Exception {
    public final int code;

    public ResponseErrorException(String message, int code) {
        super(message);
        this.code = code;
    }
}
