package com.veltefen.idocr.deviceid;

/**
 * Terminal makers that the request id tells apart, each with its type code (binary text) and the
 * upper-cased Build.MANUFACTURER that identifies it.
 */
public enum DeviceMaker {
    Other("0000", ""),
    HZRPOS("0001", "HZRPOS"),
    WANGPOS("0010", "WANGPOS"),
    SHENGTENGPOS("0011", "SHENGTENG"),
    LIANDIPOS("0100", "LANDI"),
    SUNMI("0101", "SUNMI"),
    SAMSUNG("0110", "SAMSUNG"),
    VIVO("0111", "VIVO"),
    HUAWEI("1000", "HUAWEI"),
    ZTE("1001", "ZTE"),
    OPPO("1010", "OPPO"),
    LG("1011", "LGE"),
    HTC("1100", "HTC"),
    Coolpad("1101", "COOLPAD"),
    CMCC("1110", "CMDC"),
    HUIYINGPOS("1111", "HUIYING"),
    XIAOMI("10000", "XIAOMI"),
    MEIZU("10001", "MEIZU");

    private final String code;
    private final String manufacturer;

    DeviceMaker(String code, String manufacturer) {
        this.code = code;
        this.manufacturer = manufacturer;
    }

    public String getCode() {
        return code;
    }

    public String getManufacturer() {
        return manufacturer;
    }
}
