// Stand-in for the Tencent CDP (QiDian) analytics SDK, which keeps events on the device and sends none: the app's log sink.
package com.tencent.cdp;

public interface ICdpLogger {
    void d(String tag, String msg);

    void d(String tag, String msg, Throwable tr);

    void i(String tag, String msg);

    void i(String tag, String msg, Throwable tr);

    void i(String tag, Throwable tr);
}
