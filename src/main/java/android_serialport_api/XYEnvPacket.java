/*
 * Plain mutable holder for an int command and a boolean flag.
 */
package android_serialport_api;

public class XYEnvPacket {
    public int command;
    public boolean flag;

    public XYEnvPacket(int command) {
        this.command = command;
    }

    public XYEnvPacket() {
    }
}
