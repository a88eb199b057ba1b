/*
 * Runs one Bluetooth LE link to a pen tablet. It scans for devices, connects, finds and enables
 * the notify characteristic, turns incoming notification bytes into pen points, key presses,
 * device parameters, a serial number and downloaded pages, and writes hex command strings back to
 * the device. Scanning reports each named device to every listener in scanCallbacks. The GATT
 * callback reports connection changes through onDeviceOnline; once notifications are on,
 * connectPoller waits on mainHandler for the serial number, then reports success or failure.
 * Incoming bytes build up in rxBuffer across notifications, pen state carries over between packets
 * in the last* fields and penDown, and 0x81/0x83 frames move the page-download fields forward
 * while 0x82 requests go out through writeCommand.
 */
package com.jalnono.zxybbaselib;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.graphics.RectF;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import android_serialport_api.XYDataAvailableCallback;
import android_serialport_api.XYDataPacket;
import android_serialport_api.XYEnvNotifyProcCallback;
import android_serialport_api.ZXYBDeviceInfo;

import com.jalnono.zxybbaselib.ble.entity.BleDevice;
import com.jalnono.zxybbaselib.ble.entity.HWPage;
import com.jalnono.zxybbaselib.ble.entity.HWPoint;
import com.jalnono.zxybbaselib.ble.entity.HWStroke;
import com.jalnono.zxybbaselib.ble.listener.XYScanDeviceCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * Keeps all connection, parsing and download state in public mutable fields. The GATT callbacks,
 * the scan callback and tasks posted to mainHandler all touch these fields, and writeCommand is
 * the only synchronized method.
 */
public class LazyStateInitializer {
    public static volatile LazyStateInitializer instance;
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothGatt bluetoothGatt;
    public BluetoothManager bluetoothManager;
    public Context context;
    public BluetoothDevice bluetoothDevice;

    /**
     * Default coordinate range. The first 0x61 device-parameter frame replaces it with the
     * reported window height, and rangeX with the width; both are used as divisors when pen points
     * are scaled.
     */
    public float rangeY = 14800;//高度
    public float rangeX = 21000;//宽
    /**
     * Divisor that turns raw pressure into a fraction. The first 0x61 frame replaces it; for
     * example, raw 1024 with the default 2048 gives 0.5.
     */
    public int pressureResolution = 2048; //压感

    /**
     * Stays null until the first 0x61 frame arrives. connectPoller and onDeviceOnline treat a
     * non-null serialNum inside it as the sign that the device is ready.
     */
    public ZXYBDeviceInfo deviceInfo;//设备参数

    // 连接状态：0 断开，1 已连接，2 连接失败，3 已发现服务；为4时不再更新
    public int connectionState = -1;
    /**
     * Set elsewhere when a scan starts; results are passed on only while it is true, and stopScan
     * clears it.
     */
    public boolean scanning;
    /**
     * Scan listeners keyed by string. Every entry gets each found device and the stop notice.
     */
    public final HashMap<String, XYScanDeviceCallback> scanCallbacks = new HashMap<>();
    public final HashMap<Object, XYEnvNotifyProcCallback> pendingCallbacks = new HashMap<>();

    /**
     * Skips devices with no name, and passes devices on only while scanning is true. Each result
     * is wrapped in a new BleDevice carrying name, address and RSSI, and is handed to every
     * registered listener in HashMap iteration order.
     */
    public final BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {

            if (device == null) {
                return;
            }
            String name = device.getName();
            if (TextUtils.isEmpty(name)) {
                return;
            }

            if (scanning) {
                BleDevice dev = new BleDevice();
                dev.name = name;
                dev.address = device.getAddress();
                dev.rssi = rssi;
                device.getType();
                for (String key : scanCallbacks.keySet()) {
                    XYScanDeviceCallback listener = scanCallbacks.get(key);
                    listener.onScanDevice(dev);
                }
            }
        }
    };

    /**
     * Bound to the main looper, so connectPoller and the EnvNotifyTask posted by onDeviceOnline
     * run on the main thread.
     */
    public final MainHandler mainHandler = new MainHandler(Looper.getMainLooper());

    /**
     * Time left, in milliseconds, before connectPoller gives up. onDeviceOnline resets it to 10000
     * before each poll run, and each tick takes 50 off, so one run lasts at most 200 ticks.
     */
    public int connectTimeout = 10000;

    /**
     * Counts ticks spent waiting for a serial while deviceInfo exists. It is never reset, so the
     * every-20th resend is counted across runs.
     */
    public int pollCount = 0;
    /**
     * Repeats every 50 ms until the serial number is known or connectTimeout runs out. About once
     * a second (every 20th waiting tick) it sends the 7-byte request FE FE 02 00 00 00 00 again.
     * On success it copies the device address and name into deviceInfo and reports state 1; on
     * timeout it reports state 2, which disconnects.
     */
    public final Runnable connectPoller = new Runnable() {
        @Override
        public void run() {
            boolean ready = false;
            if (deviceInfo != null) {
                if (deviceInfo.serialNum == null) {
                    pollCount++;
                    if (pollCount % 20 == 0) {
                        writeCommand("FEFE0200000000");
                    }
                } else {
                    ready = true;
                }
            }
            // The time is taken off even when deviceInfo is still null, so a device that never
            // sends 0x61 still times out after 10000 ms.
            connectTimeout -= 50;
            if (!ready && connectTimeout > 0) {
                mainHandler.postDelayed(this, 50L);
                return;
            }

            // Removes any other copy of this runnable still queued before reporting the final
            // state, so no stray tick can report a second time.
            mainHandler.removeCallbacks(this);
            if (ready) {
                deviceInfo.name = bluetoothDevice.getAddress();
                deviceInfo.model = bluetoothDevice.getName();
                onDeviceOnline(LazyStateInitializer.this, 1);//连接成功
            } else {
                onDeviceOnline(LazyStateInitializer.this, 2);//连接失败
            }
        }
    };

    /**
     * Compared as substrings of Arrays.toString of this array, not by equality. A discovered
     * lowercase UUID string matches if it appears anywhere in the bracketed, comma-joined text.
     */
    public static final String[] SERVICE_UUIDS = new String[]{
            "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000fff0-0000-1000-8000-00805f9b34fb"};

    public static final String[] CHARACTERISTIC_UUIDS = new String[]{
            "00000003-0000-1000-8000-00805f9b34fb",
            "0000fff1-0000-1000-8000-00805f9b34fb"};

    /**
     * UUID of the standard Client Characteristic Configuration descriptor; setChStatus writes the
     * enable-notification value to it.
     */
    public static final UUID CLIENT_CONFIG_DESCRIPTOR_UUID =
            UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * writeCommand looks up this service and the characteristic below on the current bluetoothGatt
     * every time it sends.
     */
    public static final UUID WRITE_SERVICE_UUID =
            UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");

    public static final UUID WRITE_CHARACTERISTIC_UUID =
            UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");

    static {
        UUID.fromString("00000003-0000-1000-8000-00805f9b34fb");
    }

    /**
     * Runs the connection state machine and parses the notification stream. Each callback talks to
     * the rest of the class through onDeviceOnline and the shared fields.
     */
    public final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // With a success status, a connected link starts service discovery, a disconnected
            // link falls through to state 0, and other states are ignored. Any non-success status
            // reports state 0 whatever newState is.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (newState == BluetoothGatt.STATE_CONNECTED) {
                    Log.e("Open", "STATE_CONNECTED");
                    gatt.discoverServices();
                    return;
                }
                if (newState != BluetoothGatt.STATE_DISCONNECTED) {
                    return;
                }
            }
            onDeviceOnline(LazyStateInitializer.this, 0);
        }

        // Service discovery failure reports state 2, which goes on to disconnect. Success hands
        // the service list to findService.
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.e("Open", "GATT_SUCCESS");
                // 遍历获取到的GATT服务
                findService(gatt);
            } else {
                onDeviceOnline(LazyStateInitializer.this, 2);
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {

        }

        // Appends the new bytes to rxBuffer and scans from the front for frames. Pen/key frames
        // (0xFDFE) are 10 bytes: header, type, key state, then x, y and pressure, each low byte
        // first. Command frames (0xFEFE) are 7 header bytes plus size payload bytes. Bytes that do
        // not start a complete frame are skipped one at a time, and a partial frame at the end is
        // kept for the next notification.
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            byte dataBuffer[] = rxBuffer;
            byte data[] = characteristic.getValue();
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < data.length; i++) {
                stringBuffer.append(data[i] & 255);//此处转换原因：java中byte存储大小有限，java中byte位值最大为127最小为-128，避免有负数出现。
            }

            // curLength counts the bytes left over in rxBuffer plus the new chunk. For example, 4
            // leftover bytes plus a 20-byte chunk gives 24 bytes to scan.
            int length = data.length;
            int curLength = rxLength + length;
            // If the new chunk would run past the 1024-byte buffer, the leftover bytes are dropped
            // and the chunk is written at offset 0 instead.
            if (curLength > dataBuffer.length) {
                rxLength = 0;
                curLength = length;
            }
            try {
                System.arraycopy(data, 0, dataBuffer, rxLength, data.length);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // pos is the scan cursor. start marks the end of the last fully used frame; everything
            // from start onward is kept for the next call.
            int pos = 0;
            // 已完整解析的数据结束位置
            int start = 0;

            // Five bytes are the least needed to read a command header up to its size field.
            // Shorter tails stay buffered.
            while (pos + 5 <= curLength) { // 小于5退出
                int sign = ByteUtils.toUnsignedShortPair(dataBuffer[pos], dataBuffer[pos + 1]);

                int flag = 0;

                if (sign == 0xFDFE) { // 笔迹/按键数据包

                    // A pen frame is accepted only if it ends exactly at the data end or is
                    // directly followed by another 0xFDFE or 0xFEFE header. If the next header is
                    // not yet in view, flag stays 0 and the cursor moves on by one byte.
                    if (pos + 10 != curLength) {

                        if (pos + 12 <= curLength) {

                            int k = ByteUtils.toUnsignedShortPair(dataBuffer[pos + 10], dataBuffer[pos + 11]);

                            // 下一个包头紧随其后才认为当前包完整
                            if (k == 0xFDFE || k == 0xFEFE) {
                                flag = 1;
                            }
                        }

                    } else {
                        flag = 1;
                    }

                    if (flag != 0) {
                        // type 1 is a key event and type 2 is ink; any other type leaves
                        // pointState at 0.
                        int type = dataBuffer[pos + 2] & 0xFF;
                        int keyState = dataBuffer[pos + 3] & 0xFF;

                        int x = dataBuffer[pos + 4] & 0xFF; //x 以低字节在前，高字节在后方式组织数据
                        x |= (dataBuffer[pos + 5] & 0xFF) << 8;
                        int y = dataBuffer[pos + 6] & 0xFF; //y 以低字节在前，高字节在后方式组织数据
                        y |= (dataBuffer[pos + 7] & 0xFF) << 8;

                        int p = dataBuffer[pos + 8] & 0xFF; //压力 以低字节在前，高字节在后方式组织数据
                        p |= (dataBuffer[pos + 9] & 0xFF) << 8;

                        int btnNum = 0;
                        int softKeyNum = 0;
                        int pointState = 0;
                        //type：1 按键；2 笔迹

                        if (type == 1) { //按键
                            // For key frames the x bytes are read again as the extension button
                            // number and the soft key number. Callbacks fire only on key state 1
                            // and only for non-zero numbers.
                            btnNum = dataBuffer[pos + 4] & 0xFF;
                            softKeyNum = dataBuffer[pos + 5] & 0xFF;
                            if (btnNum > 0 && keyState == 1 && dataCallback != null) { // 扩展按键按下
                                dataCallback.onBtnIndexCallBack(btnNum);
                            }

                            if (softKeyNum > 0 && keyState == 1 && dataCallback != null) { // 软按键按下
                                dataCallback.onSoftKeyCallBack(softKeyNum);
                            }
                        } else if ((type == 2)) { // 笔迹数据
                            // 从上次得到的结点状态情况，判断下一状态的结点情况
                            pointState = 4;
                            // pointState codes: 1 pen down, 2 move, 3 pen up, 0 hover or ignored,
                            // 4 no contact. Key state 1 starts a stroke after state 0 or 4,
                            // otherwise it continues one. Key state 2 or 0 ends a stroke that was
                            // in state 1 or 2.
                            if (keyState == 1) {
                                if ((lastPenState == 0) || (lastPenState == 4)) {
                                    pointState = 1; // 落点
                                } else {
                                    pointState = 2; //移动点
                                }
                            } else if (keyState == 2) {
                                if ((lastPenState == 1) || (lastPenState == 2)) {
                                    pointState = 3; //离开点
                                } else {
                                    pointState = 0;
                                }
                            } else if (keyState != 0) {
                                pointState = 0;
                            } else if ((lastPenState == 1) || (lastPenState == 2)) {
                                // Key state 0 while a stroke is active means the pen was lifted
                                // without an explicit release, so an up point is made. Otherwise
                                // pointState stays 4.
                                pointState = 3;
                            }
                        }
                        // Hover (0) and move (2) points at exactly the previous coordinates are
                        // dropped. Nothing is sent and the last* fields are not updated, so
                        // repeated samples are filtered out.
                        boolean locationChanged = true;

                        if ((pointState == 0) && (Math.abs(x - lastX) <= 0) && (Math.abs(y - lastY) <= 0)) {
                            locationChanged = false;
                        }

                        if ((pointState == 2) && (Math.abs(x - lastX) <= 0) && (Math.abs(y - lastY) <= 0)) {
                            locationChanged = false;
                        }

                        if (locationChanged) {
                            int penState = 1;

                            // Maps pointState to the state sent out and updates penDown. A move
                            // that arrives while penDown is false is sent as a down (penState
                            // keeps its initial 1), so every stroke a listener sees begins with
                            // state 1.
                            switch (pointState) {
                                case 1:
                                    penDown = true;
                                    penState = pointState;
                                    break;
                                case 2:
                                    // 未落笔时的移动点按落点处理
                                    if (!penDown) {
                                        penDown = true;
                                    } else {
                                        penState = pointState;
                                    }
                                    break;
                                default:
                                    // Ending a stroke with a zero or negative coordinate reuses
                                    // the last point and forces state 3. This keeps the release at
                                    // the final real position.
                                    if (penDown) {
                                        if ((x <= 0) || (y <= 0)) {
                                            x = lastX;
                                            y = lastY;
                                            pointState = 3;
                                        }
                                        penDown = false;
                                    }
                                    penState = pointState;
                                    break;
                            }
                            XYDataPacket dataPacket = new XYDataPacket();
                            dataPacket.rawX = x;
                            dataPacket.rawY = y;
                            dataPacket.ratioX = x / rangeX;
                            dataPacket.ratioY = y / rangeY;
                            // screenRect is read without a null check, so it must be set before
                            // pen data arrives. For example, x 10500 with rangeX 21000 on a rect
                            // of left 0 and width 1000 gives screenX 500.
                            dataPacket.screenX = screenRect.left + (int) (screenRect.width() * dataPacket.rawX / rangeX);
                            dataPacket.screenY = screenRect.top + (int) (screenRect.height() * dataPacket.rawY / rangeY);
                            dataPacket.pressure = p * 1.0f / pressureResolution;
                            dataPacket.penStatus = penState;

                            dataPacket.btnIndex = btnNum;
                            dataPacket.softKeyIndex = softKeyNum;
                            if (dataCallback != null)
                                dataCallback.onXYPackDataProc(dataPacket);

                            // Stores the state that was actually sent, not the computed
                            // pointState. A move sent as a down therefore becomes lastPenState 1.
                            lastX = x;
                            lastY = y;
                            lastPenState = penState;
                        }

                        // A pen frame is always 10 bytes. Moving start with pos marks those bytes
                        // as used, so they are not kept.
                        pos += 10;
                        start = pos;
                    }

                } else if (sign == 0xFEFE) { // 设备返回命令数据

                    // Header layout: bytes 0–1 header, 2 command, 3–4 payload size, payload from
                    // byte 7. Headers with a command of 200 or more, or a size of 512 or more, are
                    // treated as noise and skipped one byte at a time.
                    int cmd = dataBuffer[pos + 2] & 0xFF;
                    int size = ByteUtils.toUnsignedShortPair(dataBuffer[pos + 3], dataBuffer[pos + 4]);
                    if (cmd >= 200 || size >= 512) {
                        pos++;
                        continue;
                    }

                    // If the whole frame has not arrived yet, the cursor moves on by one byte
                    // instead of stopping. start stays put, so the partial frame is still kept
                    // once the loop ends.
                    if (pos + 7 + size > curLength) { //不够了，退出
                        pos++;
                        continue;
                    }

                    int dataPos = pos + 7;

                    // Device parameters: page id, window width, window height and pressure
                    // resolution, each a two-byte value. They are used only if deviceInfo is still
                    // null, so later 0x61 frames keep the first ranges. Each 0x61 frame resends
                    // the serial request while the serial is still missing.
                    if (cmd == 0x61) { // 设备参数

                        int pageId = dataBuffer[dataPos] & 0xFF;

                        int windowWidth = ByteUtils.toUnsignedShortPair(dataBuffer[pos + 8], dataBuffer[pos + 9]);

                        int windowHeight = ByteUtils.toUnsignedShortPair(dataBuffer[pos + 10], dataBuffer[pos + 11]);

                        int pressure = ByteUtils.toUnsignedShortPair(dataBuffer[pos + 12], dataBuffer[pos + 13]);

                        if (deviceInfo == null) {
                            pressureResolution = pressure;
                            rangeX = windowWidth;
                            rangeY = windowHeight;
                            deviceInfo = new ZXYBDeviceInfo(pageId, windowWidth, windowHeight, pressure);
                        }

                        if (deviceInfo.serialNum == null) {
                            // 请求设备序列号
                            writeCommand("FEFE0200000000");
                            Log.e("ble", "onBLECharacteristicChanged: 0x21");
                        }

                        Log.e("ble", "onBLECharacteristicChanged2: 0x61");

                    } else if (cmd == 0x22) { // 当前设备不支持此命令

                        Log.e("ble", "onBLECharacteristicChanged2: 0x22");

                    } else if (cmd == 0x03) { // 设备序列号

                        // Each payload byte becomes one character of its unsigned value. Splitting
                        // the decimal text on commas always gives one element here; for example,
                        // bytes 0x41 0x42 give the serial "AB".
                        StringBuilder re = new StringBuilder();
                        for (int i = dataPos; i < dataPos + size; i++) {
                            String dev_sn = String.valueOf(dataBuffer[i] & 0xFF);
                            StringBuffer str = new StringBuffer();
                            String[] strings = dev_sn.split(",");
                            for (int k = 0; k < strings.length; k++) {
                                str.append((char) (Integer.parseInt(strings[k])));
                            }
                            re.append(str.toString());
                        }
                        if (deviceInfo != null) {
                            deviceInfo.serialNum = re.toString();
                        }

                        Log.e("ble", "onBLECharacteristicChanged2: 0x03");

                    } else if (cmd == 0x79) {

                        int rank = dataBuffer[dataPos] & 0xFF;

                        Log.e("test", "0x79:" + rank + "---percent:" + (dataBuffer[pos + 8] & 0xFF));

                    } else if (cmd == 0x81) { // 页大小
                        // Page size is a 3-byte big-endian value at payload bytes 1–3. For
                        // example, 00 10 00 gives 4096. A positive size resets the page buffer and
                        // starts the download.
                        int pageId = dataBuffer[dataPos] & 0xFF;
                        int pageZ = dataBuffer[pos + 8] & 0xFF;
                        pageZ = pageZ << 8;
                        pageZ |= dataBuffer[pos + 9] & 0xFF;
                        pageZ = pageZ << 8;
                        pageZ |= dataBuffer[pos + 10] & 0xFF;
                        Log.e("test", "0x81:" + pageId + "----pageZ:" + pageZ);
                        if (pageZ <= 0) {
                            mCurPageId = pageId;
                            pageState = 0;
                            mCurPageSize = 0;
                            mPageSize = pageZ;
                            mPageData = new byte[pageZ];
                            onPageNotesEvent();
                            int nextPageId = pageId + 1;
                            if (nextPageId < 0) {
                                logPageOverflow(nextPageId);
                            }
                        } else {
                            // A positive resumeSize keeps the partly filled buffer and offset. The
                            // 0x82 request then asks the device to continue from that byte offset
                            // instead of from zero.
                            if (resumeSize > 0) { // 续传时不初始化
                                Log.e("断点续传", "不初始化");
                                pageState = 0;
                            } else {
                                Log.e("断点续传", "初始化");
                                mCurPageId = pageId;
                                pageState = 0;
                                mCurPageSize = 0;
                                mPageSize = pageZ;
                                mPageData = new byte[pageZ];
                            }
                            // Page ids come from one unsigned byte (0–255), so padding one hex
                            // digit always gives exactly two. For example, page 5 gives "05".
                            String pageIndexStr = Integer.toHexString(pageId);
                            if (pageIndexStr.length() < 2) {
                                pageIndexStr = "0" + pageIndexStr;
                            }
                            //  (3 Byte): 续传位置
                            String resumeSizeHex = "000000";
                            if (resumeSize > 0) {
                                resumeSizeHex = String.format("%06x", resumeSize);
                                Log.e("断点续传", "开始0x82:" + resumeSizeHex + "--原始数据：" + resumeSize);
                            }
                            // Builds a 24-character string that becomes 12 bytes, with 6 hex
                            // digits of resume offset at the end. For page 5 with no resume it is
                            // FEFE8200050000 05 00 000000. If the write cannot be started, the
                            // retry path runs with code -3.
                            String content = "FEFE8200050000" + pageIndexStr + "00" + resumeSizeHex;
                            boolean result = writeCommand(content);
                            if (!result)
                                onRequestPageDataResultEvent(pageId, -3);
                        }

                    } else if (cmd == 0x83) { // 页数据
                        // Page chunk layout: page id, a 3-byte big-endian offset, a 1-byte chunk
                        // length, then the chunk from frame byte 12. With one length byte,
                        // pageStep is at most 255, so the 2048 bound never rejects anything.
                        int pageId = dataBuffer[dataPos] & 0xFF;
                        int pos_sp = 0;
                        pos_sp = dataBuffer[pos + 8] & 0xFF;
                        pos_sp = pos_sp << 8;
                        pos_sp |= dataBuffer[pos + 9] & 0xFF;
                        pos_sp = pos_sp << 8;
                        pos_sp |= dataBuffer[pos + 10] & 0xFF;

                        int pageStep = dataBuffer[pos + 11] & 0xFF;

                        Log.e("test", "0x83:" + pageId + "----pageZ:" + pos_sp);

                        int r = -1;

                        // Chunks are rejected with code -1 if they are empty, belong to another
                        // page, or arrive while pageState is -1. A copy that runs past rxBuffer
                        // throws, is caught, and also gives -1.
                        if ((pageStep <= 0) || (pageStep >= 2 * 1024) || (mCurPageId != pageId) || (pageState == -1)) {
                            Log.e("test", "onCurPageData: ERR_CODE_PAGEPARAM");
                        } else {

                            r = 0;
                            byte[] pageStepData = new byte[pageStep];
                            try {
                                System.arraycopy(dataBuffer, pos + 12, pageStepData, 0, pageStep);
                            } catch (Exception e) {
                                e.printStackTrace();
                                r = -1;
                            }

                            if (r == 0) {
                                boolean stored = false;
                                // A chunk is stored only if it starts exactly at the bytes already
                                // received and still fits in the page. Out-of-order, duplicate or
                                // oversized chunks leave stored false and give code -2.
                                if ((pageState == -1) || (pageState == 1)) {
                                    Log.e("断点续传", "错误4444444444444444444");

                                } else {
                                    if (mCurPageId != pageId) {
                                        Log.e("断点续传", "错误3333333333333333");
                                    } else if (mCurPageSize != pos_sp) {
                                        Log.e("断点续传", "错误22222222222222222222:curSize:" + mCurPageSize + "--pos:" + pos_sp);
                                    } else if ((mCurPageSize + pageStep) <= (mPageSize)) {
                                        try {
                                            System.arraycopy(pageStepData, 0, mPageData, pos_sp, pageStep);
                                            // For example, with a 4096-byte page, a 255-byte chunk
                                            // at offset 3840 moves mCurPageSize to 4095. The page
                                            // is not done until a chunk brings it to exactly 4096.
                                            mCurPageSize = pos_sp + pageStep;
                                            Log.e("断点续传", "下载--curSize:" + mCurPageSize);
                                            // Clears any resume offset once real data has been
                                            // stored, so a later 0x81 starts the page fresh.
                                            resumeSize = -1;
                                            if (mCurPageSize == mPageSize) { // 表示当前页下载完成
                                                pageState = 1;
                                                Log.e("test", "add:page: " + pageId);
                                            }
                                            stored = true;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        Log.e("断点续传", "错误1111111111111111111");
                                    }
                                }
                                if (stored) {
                                    if (pageState == 1) {
                                        onPageNotesEvent();

                                        Log.e("test", "onCurPageData: 下载完成");
                                        int nextPageId = pageId + 1;
                                        if (nextPageId < 0) {
                                            logPageOverflow(nextPageId);
                                        } else {
                                            // Marks the finished page as handled (-2) once the
                                            // stroke list has been built and the buffer cleared.
                                            pageState = -2;
                                        }
                                    }
                                } else {
                                    r = -2;
                                }
                            }
                        }
                        // Any failure, whether bad parameters (-1), not stored (-2) or a failed
                        // write from 0x81 (-3), goes through the throttled re-request path.
                        if (r < 0) {
                            onRequestPageDataResultEvent(pageId, r);
                        }
                    }

                    // Every command frame that passes the size and completeness checks is used up
                    // as a whole, including unknown commands. The cursor then jumps past the
                    // header and its payload.
                    flag = 1;
                    pos += 7 + size;
                    start = pos;
                }

                if (flag == 0) {
                    pos++;
                }
            }

            // 未解析完的剩余数据
            int len1 = curLength - start;
            //更新数组
            if ((start > 0) && (start < curLength) && (len1 > 0)) {
                // Moves the unused tail to the front of rxBuffer so the next notification can
                // append after it. With curLength 24 and start 20, bytes 20–23 move to 0–3.
                System.arraycopy(dataBuffer, start, dataBuffer, 0, len1);
            }
            // If nothing was used (start 0), all curLength bytes stay in place and are scanned
            // again next time. If everything was used, this is 0.
            rxLength = len1;
        }

        // Takes the first characteristic that matches by UUID substring and can notify. It enables
        // notifications on it, records the device and reports state 3. If none is found it only
        // logs, and no connection state is reported.
        private void findService(BluetoothGatt gatt) {
            List<BluetoothGattService> gattServices = gatt.getServices();

            if (gattServices != null) {
                for (BluetoothGattService service : gattServices) {//获取服务
                    //找到某个uuid的服务
                    String serviceUuid = service.getUuid().toString().trim();
                    if (!Arrays.toString(SERVICE_UUIDS).contains(serviceUuid)) {
                        continue;
                    }
                    // 查找对应服务器下的通道
                    List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();

                    for (BluetoothGattCharacteristic characteristic : characteristics) {
                        //找到某个uuid的characteristic
                        String charUuid = characteristic.getUuid().toString();
                        if (!Arrays.toString(CHARACTERISTIC_UUIDS).contains(charUuid)) {
                            continue;
                        }

                        int charaProp = characteristic.getProperties();
                        if ((charaProp & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                            setChStatus(characteristic, true);
                            // 找到就连接成功
                            bluetoothDevice = gatt.getDevice();
                            onDeviceOnline(LazyStateInitializer.this, 3);
                            return;
                        }
                    }
                }
            }

            Log.e("Open", "onServicesDiscovered: ");
        }

        // Uses the bluetoothAdapter and bluetoothGatt fields, not the gatt passed to the callback,
        // and does nothing if either is null. It turns on notifications locally, then writes the
        // enable value to the characteristic's configuration descriptor so the device starts
        // sending.
        private void setChStatus(BluetoothGattCharacteristic characteristic, boolean enabled) {
            BluetoothAdapter adapter = bluetoothAdapter;
            BluetoothGatt gatt = bluetoothGatt;
            if (adapter == null || gatt == null) {
                return;
            }

            if (gatt.setCharacteristicNotification(characteristic, enabled)) {
                String chUUID = characteristic.getUuid().toString();

                if (Arrays.toString(CHARACTERISTIC_UUIDS).contains(chUUID)) {

                    BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIG_DESCRIPTOR_UUID);
                    if (descriptor != null) {
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        gatt.writeDescriptor(descriptor);
                    }

                }
            }
        }
    };

    /**
     * Double-checked locking: the volatile instance field makes sure a thread that skips the lock
     * sees a fully built object.
     */
    public static LazyStateInitializer getInstance() {
        if (instance == null) {
            synchronized (LazyStateInitializer.class) {
                if (instance == null) {
                    instance = new LazyStateInitializer();
                }
            }
        }
        return instance;
    }

    /**
     * Starts at 4 (no contact), so the first pen sample with key state 1 counts as a pen down.
     */
    public int lastPenState = 4; //（上一次的笔迹状态）
    public int lastX = 0;
    public int lastY = 0;         //（上一次的坐标轴的坐标信息）

    /**
     * Holds up to 1024 bytes of notification data. rxLength is how many of them are leftover, not
     * yet used bytes.
     */
    public final byte[] rxBuffer = new byte[1024];
    public int rxLength = 0;
    public boolean penDown = false;

    public int mCurPageId;
    public int mPageSize;              //当前页总大小
    public int mCurPageSize;           //当前已接受大小
    /**
     * Holds the page being downloaded. Its length is the size announced by 0x81, and mCurPageSize
     * is how much of it has been filled, in order.
     */
    public byte[] mPageData;

    /**
     * Byte offset to resume a page download from; -1 means start fresh. It is cleared back to -1
     * as soon as any chunk is stored.
     */
    public int resumeSize = -1;

    public RectF screenRect;


    public LazyStateInitializer() {
        for (int i = 0; i < rxBuffer.length; i++) {
            rxBuffer[i] = 0;
        }
    }

    /**
     * Splits mPageData into 8-byte records and groups them into strokes. A record whose first two
     * bytes read 0xFEFD ends the current stroke, and every other record adds one point. An end
     * marker with no points before it is ignored, so there are no empty strokes, and trailing
     * bytes short of a full record are skipped (for example, bytes 16–19 of a 20-byte page).
     */
    public final void onPageNotesEvent() {

        HWPage pageNote = new HWPage();
        pageNote.strokes = new ArrayList<HWStroke>();

        HWStroke stroke = new HWStroke();

        if (null != mPageData) {
            int len = mPageData.length;
            Log.e("test", "addList: num:" + len);

            for (int i = 0; i + 8 <= len; i += 8) { //有足够的数据
                int sign = ByteUtils.toUnsignedShortPair(mPageData[i], mPageData[i + 1]);

                if (sign == 0xFEFD) { // 笔迹结束
                    // 判断上一笔迹处理
                    if (stroke.points.size() > 0) {
                        pageNote.strokes.add(stroke);
                        stroke = new HWStroke();
                    }
                } else { // 笔迹坐标信息
                    screenRect.width();
                    screenRect.height();
                    stroke.points.add(new HWPoint());
                }
            }

            // 加入最后的笔迹
            if (stroke.points.size() > 0) {
                pageNote.strokes.add(stroke);
            }
        }
        // Clears the page buffer after parsing, so its contents are not reused by a later page.
        for (int i = 0; i < mPageData.length; i++) {
            mPageData[i] = 0;
        }
    }

    public final void logPageOverflow(int index) {
        StringBuilder builder = new StringBuilder("start: 下载页数，大于总页数:index");
        builder.append(mCurPageId).append("---zzz:").append(index).append("/0");
        Log.e("test", builder.toString());
    }

    /**
     * Negative codes trigger at most one re-request per 2000 ms. mLastResetTime starts at 0, so
     * the first failure always gets through. Setting pageState to -1 makes further 0x83 chunks for
     * the old request be rejected until a new 0x81 resets it. The 0x82 request here uses mode byte
     * 02 and a zero offset.
     */
    public final void onRequestPageDataResultEvent(int page, int code) {

        if (code < 0) {

            // 2秒内只重新请求一次
            if (System.currentTimeMillis() - mLastResetTime > 2 * 1000) {
                mLastResetTime = System.currentTimeMillis();
                pageState = -1;

                String pageIndexStr = Integer.toHexString(page);
                if (pageIndexStr.length() < 2) {
                    pageIndexStr = "0" + pageIndexStr;
                }
                String content = "FEFE8200050000" + pageIndexStr + "02" + "000000";
                LazyStateInitializer.getInstance().writeCommand(content);
            }

        }

    }

    /**
     * Turns a hex string into bytes, two characters per byte, and writes them to the fixed write
     * characteristic. An odd-length string gets a leading zero, so "ABC" is sent as 0x0A 0xBC.
     * Characters that are not hex make Integer.parseInt throw NumberFormatException. The return
     * value only says whether the write was started.
     */
    public final synchronized boolean writeCommand(String content) {
        Log.e("Adlog", "writeCharacteristic==cmd:" + content);
        if (content.isEmpty() || bluetoothGatt == null) {
            return false;
        }
        BluetoothGattService service = bluetoothGatt.getService(WRITE_SERVICE_UUID);

        if (service == null) {
            Log.e("Adlog", "BluetoothGattService==null:");
            return false;
        }
        //2,获取服务中得特征值
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(WRITE_CHARACTERISTIC_UUID);

        if (characteristic == null) {
            Log.e("Adlog", "characteristic==null:");
            return false;
        }

        byte[] bytes;
        int itemNum = 2;
        int targetLen = content.length();
        if (targetLen % itemNum == 1) {
            targetLen++;
            bytes = new byte[targetLen / itemNum];
            content = "0" + content;
        } else {
            bytes = new byte[targetLen / itemNum];
        }

        int value = 0;
        for (int i = 0; i < targetLen; i = i + itemNum) {
            value = Integer.parseInt(content.substring(i, i + itemNum), 16);
            bytes[i / itemNum] = (byte) value;
        }

        characteristic.setValue(bytes);

        //4.发送数据到硬件
        boolean result = bluetoothGatt.writeCharacteristic(characteristic);
        Log.e("Adlog", "发送状态:" + result);
        return result;
    }

    /**
     * Time of the last accepted re-request, used by onRequestPageDataResultEvent to allow one
     * every 2 seconds.
     */
    public long mLastResetTime;

    // 页下载状态：0 接收中，1 当前页完成，-1 需重新请求，-2 已处理完成
    public int pageState;

    public final void disconnect() {
        if (bluetoothGatt == null) {
            return;
        }
        // Drops buffered partial frames so they cannot be joined with bytes from a later
        // connection.
        rxLength = 0;

        // disconnect is followed by close, and the field is set to null. Later writeCommand calls
        // then return false until a new GATT is assigned.
        bluetoothGatt.disconnect();
        if (bluetoothGatt != null) {
            bluetoothGatt.close();
        }
        bluetoothGatt = null;
    }


    /**
     * Central state transition. Once connectionState is 4, every call is ignored. State 3 either
     * finishes at once (serial already known, stored as 1) or starts connectPoller, which later
     * calls back with 1 or 2. State 1 clears the receive buffer, and any other value closes the
     * GATT. Every accepted call posts an EnvNotifyTask 10 ms later.
     */
    public static void onDeviceOnline(LazyStateInitializer ld, int online) {

        if (ld.connectionState == 4)
            return;
        ld.connectionState = online;

        if (online == 3) {
            ZXYBDeviceInfo p = ld.deviceInfo;
            boolean success = (p != null && p.serialNum != null);
            if (success) {
                p.name = ld.bluetoothDevice.getAddress();
                ld.deviceInfo.model = ld.bluetoothDevice.getName();
                ld.connectionState = 1;
            } else {
                // Resets the timeout and removes any queued poller first, so only one polling
                // chain runs per connection attempt.
                ld.connectTimeout = 10000;
                ld.mainHandler.removeCallbacks(ld.connectPoller);
                ld.mainHandler.post(ld.connectPoller);
            }
        } else {
            if (online == 1) {
                ld.rxLength = 0;
            } else {
                ld.disconnect();
            }
        }

        MainHandler t = ld.mainHandler;
        t.postDelayed(new EnvNotifyTask(ld), 10L);
    }

    /**
     * Does nothing unless a scan is running. Listeners get onStopScan only when bluetoothAdapter
     * is non-null.
     */
    public final void stopScan() {
        if (scanning) {
            scanning = false;
            if (bluetoothAdapter != null) {
                if (scanCallback != null) {
                    bluetoothAdapter.stopLeScan(scanCallback);
                }
                for (String key : scanCallbacks.keySet()) {
                    XYScanDeviceCallback listener = scanCallbacks.get(key);
                    listener.onStopScan();
                }
            }
        }
    }

    /**
     * May be null; every call on it in the parser is guarded by a null check.
     */
    public XYDataAvailableCallback dataCallback;
}
