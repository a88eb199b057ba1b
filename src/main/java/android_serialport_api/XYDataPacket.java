package android_serialport_api;

/**
 * One pen point or key press read from the writing board.
 */
public class XYDataPacket {
    public int rawX;
    public int rawY;
    public float ratioX;
    public float ratioY;
    public float screenX;
    public float screenY;
    public float pressure;
    public int penStatus;
    public int btnIndex;
    public int softKeyIndex;
}
