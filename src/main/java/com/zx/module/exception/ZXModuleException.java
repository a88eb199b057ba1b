package com.zx.module.exception;

/** Base of the module's exceptions; ZXBizException adds the business code and message. */
public class ZXModuleException extends RuntimeException {
    public ZXModuleException(String message) {
        super(message);
    }
}
