// Stand-in for the Tencent CDP (QiDian) analytics SDK, which keeps events on the device and sends none: how uploaded data is encoded.
package com.tencent.cdp.encrypt;

public enum EncryptType {
    TYPE_NONE(0), TYPE_BASE64(1), TYPE_BASE64_AES(2);

    private final int value;

    EncryptType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
