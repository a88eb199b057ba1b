/*
 * When run, sends the FEFE7600000000 command through the shared SerialPortManager instance.
 */
package com.jalnono.zxybbaselib;

public class WakeCommandTask implements Runnable {
    @Override
    public final void run() {
        SerialPortManager.getInstance().sendHex("FEFE7600000000");
    }
}
