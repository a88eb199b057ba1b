/*
 * Feeds SerialPortManager's read loop from a temp file instead of a serial device and captures
 * what it writes back in a second temp file. board resets the singleton and wires both streams, a
 * 1000 by 800 active area and two callbacks that collect environment packets and pen points. Both
 * callbacks can clear running, so readTask.run ends on the test's own thread. The tests then check
 * the parsed device info, the points and the bytes written back.
 */
package com.jalnono.zxybbaselib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;

import android_serialport_api.XYDataAvailableCallback;
import android_serialport_api.XYDataPacket;
import android_serialport_api.XYEnvPacket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The writing board over the serial port, fed the board's bytes from a file. */
@RunWith(RobolectricTestRunner.class)
public class SerialPortManagerTest {
    private final List<XYDataPacket> points = new ArrayList<>();
    private final List<XYEnvPacket> envs = new ArrayList<>();
    private File sent;

    private SerialPortManager board(int... bytes) throws Exception {
        File in = File.createTempFile("board", ".in");
        sent = File.createTempFile("board", ".out");
        byte[] data = new byte[bytes.length];
        // The int varargs are narrowed to bytes, so the tests can write values such as 0xFE
        // without casts.
        for (int i = 0; i < bytes.length; i++) data[i] = (byte) bytes[i];
        Files.write(in.toPath(), data);
        // Clearing the static instance makes getInstance build a fresh manager, so state from an
        // earlier board call or test does not carry over.
        SerialPortManager.instance = null;
        final SerialPortManager m = SerialPortManager.getInstance();
        m.inputStream = new FileInputStream(in);
        m.outputStream = new FileOutputStream(sent);
        m.activeArea = new RectF(0, 0, 1000, 800);
        m.callbacks.put(this, packet -> {
            envs.add(packet);
            // The environment callback always stops the loop, while the pen callback stops it only
            // for a packet with penStatus 3.
            m.running = false;
        });
        m.dataCallback = new XYDataAvailableCallback() {
            public void onXYPackDataProc(XYDataPacket packet) {
                points.add(packet);
                if (packet.penStatus == 3) m.running = false;
            }
            public void onBtnIndexCallBack(int btnIndex) { }
            public void onSoftKeyCallBack(int softKeyIndex) { }
        };
        return m;
    }

    @Test
    public void readsDeviceInfoSerialNumberAndStroke() throws Exception {
        SerialPortManager m = board(
                0xFE, 0xFE, 0x61, 0x00, 0x07, 0, 0, 0x01, 0x52, 0x08, 0x39, 0xD0, 0x10, 0x00,
                0xFE, 0xFE, 0x03, 0x00, 0x03, 0, 0, 'S', 'N', '1',
                0xFD, 0xFE, 0x02, 0x01, 0x04, 0x29, 0xE8, 0x1C, 0x00, 0x08,
                0xFD, 0xFE, 0x02, 0x00, 0x04, 0x29, 0xE8, 0x1C, 0x00, 0x00);
        m.readTask.run();

        assertEquals(21000, m.deviceInfo.maxX);
        assertEquals(14800, m.deviceInfo.maxY);
        assertEquals("SN1", m.deviceInfo.serialNum);
        assertEquals(1, envs.get(0).command);
        byte[] reply = Files.readAllBytes(sent.toPath());
        assertEquals(0x02, reply[2]);
        assertEquals(2, points.size());
        XYDataPacket down = points.get(0);
        assertEquals(1, down.penStatus);
        assertEquals(10500, down.rawX);
        // rawX 10500 is half of the maxX 21000 expected above, and the expected screen point 500,
        // 400 is the centre of the 1000 by 800 active area.
        assertEquals(500f, down.screenX, 0.01f);
        assertEquals(400f, down.screenY, 0.01f);
        assertEquals(0.5f, down.pressure, 0.001f);
        assertEquals(3, points.get(1).penStatus);
    }

    @Test
    public void skipsNoiseAndReportsSleepOrWakesTheBoard() throws Exception {
        SerialPortManager m = board(0x00, 0x11, 0xFE, 0xFE, 0x77, 0x00, 0x01, 0, 0, 0x00);
        m.readTask.run();
        assertEquals(1, envs.size());
        // Two stray bytes lead the input; exactly one environment packet still arrives, flagged,
        // and the board is marked sleeping.
        assertTrue(envs.get(0).flag);
        assertTrue(m.boardSleeping);

        envs.clear();
        m = board(0xFE, 0xFE, 0x77, 0x00, 0x01, 0, 0, 0x00, 0xFE, 0xFE, 0x03, 0x00, 0x00, 0, 0);
        // The same report with sleepEnabled set is expected to produce command 1 and a 128-byte
        // write to the board.
        m.sleepEnabled = true;
        m.readTask.run();
        assertEquals(1, envs.size());
        assertEquals(1, envs.get(0).command);
        byte[] wake = Files.readAllBytes(sent.toPath());
        assertEquals(128, wake.length);
        assertEquals(0x76, wake[2]);
    }
}
