/*
 * Receives the board's parsed pen packets, and its button and soft-key presses by index.
 */
package android_serialport_api;

public interface XYDataAvailableCallback {
    void onXYPackDataProc(XYDataPacket packet);

    void onBtnIndexCallBack(int btnIndex);

    void onSoftKeyCallBack(int softKeyIndex);
}
