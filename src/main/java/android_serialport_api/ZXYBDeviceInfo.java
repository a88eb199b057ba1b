/*
 * Mutable record of a device's type, coordinate range, maximum pressure and identifying strings,
 * with a summary in toString.
 */
package android_serialport_api;

import app.compose.ComposeHelpers;

public class ZXYBDeviceInfo {
    public int deviceType;
    public int maxPressure;
    public int maxX;
    public int maxY;
    public String name;
    public String model;
    public String serialNum;

    /**
     * Prints deviceType, maxX, maxY, maxPressure and serialNum. The name and model fields are
     * never printed, and vendor, product and version are fixed literals rather than fields.
     */
    @Override
    public final String toString() {
        return ComposeHelpers.appendTwoStrings(new StringBuilder("DeviceInfo{deviceType=").append(this.deviceType).append(", maxX=").append(this.maxX).append(", maxY=").append(this.maxY).append(", maxPressure=").append(this.maxPressure).append(", serialnum='"), this.serialNum, "', vendor='ZXYB', product='null', version='1.0.10'}");
    }

    /**
     * Leaves name, model and serialNum null.
     */
    public ZXYBDeviceInfo(int deviceType, int maxX, int maxY, int maxPressure) {
        this.deviceType = deviceType;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxPressure = maxPressure;
    }

    public ZXYBDeviceInfo() {
    }
}
