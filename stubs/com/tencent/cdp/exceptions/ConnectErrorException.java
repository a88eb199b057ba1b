// Stand-in for the Tencent CDP (QiDian) analytics SDK, which keeps events on the device and sends none: a failed connection.
package com.tencent.cdp.exceptions;

public class ConnectErrorException extends Exception {
    public ConnectErrorException() {
    }

    public ConnectErrorException(Throwable cause) {
        super(cause);
    }
}
