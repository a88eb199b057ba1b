/*
 * Drives the writing-board singleton over BLE with no radio: the test resets it, wires collectors
 * for its env and data callbacks, feeds raw values straight into its GATT callback, reports the
 * device online and runs the main looper, then checks the serial number, device name, env command
 * and pen points that came out.
 */
package com.jalnono.zxybbaselib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.graphics.RectF;
import android.os.Looper;

import android_serialport_api.XYDataAvailableCallback;
import android_serialport_api.XYDataPacket;
import android_serialport_api.XYEnvPacket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** The writing board over BLE: the board's notifications give its parameters, serial number and strokes. */
@RunWith(RobolectricTestRunner.class)
public class ZxybBleTest {

    @Test
    public void connectsOnceTheBoardHasGivenItsSerialNumber() {
        List<XYDataPacket> points = new ArrayList<>();
        List<XYEnvPacket> envs = new ArrayList<>();
        // Clearing the static instance makes getInstance build a new board, so state left by
        // another test in the same JVM cannot leak in.
        LazyStateInitializer.instance = null;
        LazyStateInitializer board = LazyStateInitializer.getInstance();
        board.screenRect = new RectF(0, 0, 1000, 800);
        // Env packets land in envs, keyed by this test instance.
        board.pendingCallbacks.put(this, envs::add);
        // Only data packets are kept; the button and soft-key callbacks are left empty.
        board.dataCallback = new XYDataAvailableCallback() {
            public void onXYPackDataProc(XYDataPacket packet) { points.add(packet); }
            public void onBtnIndexCallBack(int btnIndex) { }
            public void onSoftKeyCallBack(int softKeyIndex) { }
        };
        // The device's address is what deviceInfo.name is checked against below.
        board.bluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");

        notify(board, 0xFE, 0xFE, 0x61, 0x00, 0x07, 0, 0, 0x01, 0x52, 0x08, 0x39, 0xD0, 0x10, 0x00,
                0xFE, 0xFE, 0x03, 0x00, 0x03, 0, 0, 'S', 'N', '2',
                0xFD, 0xFE, 0x02, 0x01, 0x04, 0x29, 0xE8, 0x1C, 0x00, 0x08);
        notify(board, 0xFD, 0xFE, 0x02, 0x00, 0x04, 0x29, 0xE8, 0x1C, 0x00, 0x00);
        LazyStateInitializer.onDeviceOnline(board, 3);
        // Advances the main looper's clock 20 ms, so work that onDeviceOnline posted with a delay
        // runs before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));

        assertEquals("SN2", board.deviceInfo.serialNum);
        assertEquals("00:11:22:33:44:55", board.deviceInfo.name);
        assertEquals(1, envs.get(0).command);
        assertEquals(2, points.size());
        assertEquals(1, points.get(0).penStatus);
        assertEquals(500f, points.get(0).screenX, 0.01f);
        assertEquals(0.5f, points.get(0).pressure, 0.001f);
        assertEquals(3, points.get(1).penStatus);
    }

    /**
     * Each int is cast to a byte, which keeps its low eight bits (0xFE becomes -2). The bytes go
     * into a characteristic that is handed straight to the board's GATT callback with a null gatt,
     * as one notification.
     */
    private static void notify(LazyStateInitializer board, int... bytes) {
        byte[] value = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) value[i] = (byte) bytes[i];
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(UUID.randomUUID(), 0, 0);
        characteristic.setValue(value);
        board.gattCallback.onCharacteristicChanged(null, characteristic);
    }
}
