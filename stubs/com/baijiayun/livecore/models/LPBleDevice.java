// Stand-in for the live-class SDK's Bluetooth writing board entry (com.baijiayun.livecore.models.LPBleDevice).
package com.baijiayun.livecore.models;

public class LPBleDevice {
    public String name;
    public String address;

    public String getName() { return name; }
    public String getAddress() { return address; }
}
