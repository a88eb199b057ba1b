// Stand-in for the Tencent CDP (QiDian) analytics SDK, which keeps events on the device and sends none: data that cannot be encoded.
package com.tencent.cdp.exceptions;

public class InvalidDataException extends Exception {
    public InvalidDataException(Throwable cause) {
        super(cause);
    }
}
