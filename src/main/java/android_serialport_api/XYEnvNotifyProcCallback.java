/*
 * Callback contract with one method, which is handed a single XYEnvPacket.
 */
package android_serialport_api;

public interface XYEnvNotifyProcCallback {
    void onEnvPacket(XYEnvPacket packet);
}
