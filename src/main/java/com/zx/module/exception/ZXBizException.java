/*
 * Carries a numeric code and a business message, keeps both as given, and also folds them into the
 * exception message passed to ZXModuleException.
 */
package com.zx.module.exception;

public class ZXBizException extends ZXModuleException {
    private final int code;
    private final String bizMessage;

    public ZXBizException(int code, String bizMessage) {
        super("ZXBizException: code=" + code + ", bizMessage=" + bizMessage);
        this.code = code;
        this.bizMessage = bizMessage;
    }

    public int getCode() {
        return code;
    }

    public String getBizMessage() {
        return bizMessage;
    }
}
