/*
 * Receives devices found by a scan, then notice that it stopped.
 */
package com.jalnono.zxybbaselib.ble.listener;

import com.jalnono.zxybbaselib.ble.entity.BleDevice;

public interface XYScanDeviceCallback {
    void onScanDevice(BleDevice device);

    void onStopScan();
}
