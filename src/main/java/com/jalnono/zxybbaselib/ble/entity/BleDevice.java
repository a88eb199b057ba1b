/*
 * One scanned Bluetooth LE device: name, address and signal strength.
 */
package com.jalnono.zxybbaselib.ble.entity;

public class BleDevice {
    public String name;
    public String address;
    public int rssi;
}
