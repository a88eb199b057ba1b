// Stand-in for the Tencent CDP (QiDian) analytics SDK, which keeps events on the device and sends none: a key-value store for persistent values.
package com.tencent.cdp.plugin.encrypt;

public interface StorePlugin {
    String getPluginType();

    String readValue(String key);

    void writeValue(String key, String value);
}
