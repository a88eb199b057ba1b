// Stand-in for the Tencent CDP (QiDian) analytics SDK, which keeps events on the device and sends none: the core module's entry.
package com.tencent.cdp.core;

public class CoreHelper {
    private static final CoreHelper instance = new CoreHelper();

    public static CoreHelper getInstance() {
        return instance;
    }
}
