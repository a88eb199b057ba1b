package android_serialport_api;

/**
 * Stand-in for the native serial port (a JNI library that opens /dev/tty* and cannot load on the
 * JVM). The first commit only holds it in a field; SerialPortManager reads and writes the board
 * through the streams that its caller hands in.
 */
public class SerialPort {
}
