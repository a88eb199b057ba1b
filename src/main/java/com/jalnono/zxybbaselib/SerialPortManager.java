/*
 * Reads framed binary data from a serial port in a loop, splits it into packets, turns them into
 * pen, button and device-state callbacks, and writes hex-encoded commands back. readTask appends
 * each read to receiveBuffer, scans it for 0xFDFE pen packets and 0xFEFE length-prefixed packets,
 * and keeps any unconsumed tail for the next read. Pen packets are scaled with maxX, maxY,
 * pressureMax and activeArea, and those ranges can be overwritten by a 0x05 or 0x61 packet.
 * penState, lastX, lastY and penLifted carry pen state between packets, so packets must be handled
 * in arrival order.
 */
package com.jalnono.zxybbaselib;

import android.graphics.RectF;
import android.util.Log;

import android_serialport_api.SerialPort;
import android_serialport_api.XYDataAvailableCallback;
import android_serialport_api.XYDataPacket;
import android_serialport_api.XYEnvNotifyProcCallback;
import android_serialport_api.XYEnvPacket;
import android_serialport_api.ZXYBDeviceInfo;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SerialPortManager {

    /**
     * Created lazily by getInstance; every caller of getInstance shares this one object and all of
     * its parsing state.
     */
    public static SerialPortManager instance;
    public SerialPort serialPort;
    /**
     * Target of sendHex; while it is null, commands are not sent and sendHex still returns 0.
     */
    public FileOutputStream outputStream;
    /**
     * Read by readTask; if it is null when a pass starts, the loop returns at once.
     */
    public FileInputStream inputStream;
    //设备信息
    public ZXYBDeviceInfo deviceInfo;


    /**
     * Receives button, soft-key and point callbacks from readTask; each call is skipped while this
     * is null.
     */
    public XYDataAvailableCallback dataCallback;

    // Pen status of the previous point: 1 down, 2 move, 3 up, 4 exit
    public int penState = 4;
    /**
     * The last reported point. It is used for the 4-unit nearness test and as the position
     * reported when a repeated down or a non-positive point is turned into an up event.
     */
    public int lastX = 0, lastY = 0;
    // A buffer to store incoming data
    public final byte[] receiveBuffer = new byte[2048];
    /**
     * Bytes carried over from the previous read; the next read is appended after them, and the
     * parser scans the combined length bufferLength + size.
     */
    public int bufferLength = 0; // Tracks the amount of data currently in the buffer
    /**
     * Full-scale raw ranges used to map raw coordinates to ratios and screen positions; they are
     * replaced by the width and height from the first valid 0x05 or 0x61 packet.
     */
    public float maxY = 14800;
    public float maxX = 21000;
    /**
     * Screen rectangle that the raw range is mapped onto; while it stays zero-sized, every screen
     * coordinate equals its left or top, here 0.
     */
    public RectF activeArea = new RectF(0, 0, 0, 0);
    /**
     * Set when a down event has been reported and cleared when an up-type event closes the stroke;
     * a second down while it is set becomes an up at the last point.
     */
    public boolean penLifted = false;
    /**
     * The read loop checks this before each read, so clearing it stops the loop only after the
     * current blocking read returns.
     */
    public boolean running = true; // 控制线程运行


    /*压感最大值*/
    public int pressureMax = 8192;

    /*
     * Whether the board reported that it is sleeping; listeners are only notified when this changes.
     */
    public boolean boardSleeping = false;

    /*when set, a reported sleep is answered with FEFE7600000000 instead of notifying listeners*/
    public boolean sleepEnabled = false;


    /**
     * Parses pairs of hex digits into bytes; an odd-length string yields null. The array is at
     * least 64 bytes long, so for FEFE7600000000 the first 7 bytes are FE FE 76 00 00 00 00, the
     * other 57 stay zero, and sendHex writes all 64.
     */
    public static byte[] hexToBytes(String hexStr) {
        if (hexStr.length() % 2 != 0) {
            return null;
        } else {
            byte[] bts = new byte[Math.max(64, hexStr.length() / 2)];
            for (int i = 0; i < hexStr.length() / 2; ++i) {
                int high = Integer.parseInt(hexStr.substring(i * 2, i * 2 + 2), 16);
                bts[i] = (byte) high;
            }
            return bts;
        }
    }

    /**
     * Writes and flushes the encoded command; returns -1 if the write throws IOException and 0
     * otherwise. The string must have an even number of hex digits, because hexToBytes returns
     * null for odd lengths.
     */
    public final int sendHex(String str) {
        Log.e("test", "writeSerialData: " + hexToBytes(str));
        try {
            if (outputStream != null) {/*向串口发送数据*/
                outputStream.write(hexToBytes(str));
                outputStream.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
        return 0;
    }

    /**
     * Creates the instance on the first call; the lock on the class keeps two threads from each
     * creating one.
     */
    public static SerialPortManager getInstance() {
        synchronized (SerialPortManager.class) {
            if (instance == null) {
                instance = new SerialPortManager();
            }
        }
        return instance;
    }


    /**
     * Each pass reads up to 1024 bytes, appends them to receiveBuffer, parses every complete
     * packet from the start and moves the leftover tail to the front. It returns on a null input
     * stream or an IOException.
     */
    public final Runnable readTask = new Runnable() {
        @Override
        public final void run() {
            // Data packet receive processing in binary form
            // & 0xff ensures that when converting, all bits shifted out are zeros.
            int currentIndex;
            // End of the last consumed packet
            int processedIndex;


            System.out.println("进入");
            while (running) {
                try {
                    byte[] readBuffer = new byte[1024];
                    if (inputStream == null) {
                        return;
                    }
                    // Blocks until the port delivers data; size is the number of bytes actually
                    // read in this pass.
                    int size = inputStream.read(readBuffer);
                    StringBuffer value = new StringBuffer();
                    for (int r = 0; r < size; r++) {
                        value.append(readBuffer[r] & 0xFF);
                    }
                    Log.e("test", "run: " + value.toString());

                    // Append the newly received data to the buffer
                    if (bufferLength + size > receiveBuffer.length) {
                        // If the new bytes would not fit after the carried-over ones, the
                        // carried-over bytes are dropped and the new read is stored from index 0.
                        bufferLength = 0;
                        // Discard data when buffer overflows
                    }

                    System.arraycopy(readBuffer, 0, receiveBuffer, bufferLength, size);

                    currentIndex = 0;
                    processedIndex = 0;
                    // At least 5 bytes are needed to read a header, a command and a 2-byte length;
                    // a shorter tail is left for the next read.
                    while (currentIndex + 5 <= (bufferLength + size)) {
                        boolean isPenPacket = false;
                        boolean isEnvPacket = false;

                        // Use this method because the Java byte type is signed numerical expression
                        int header = ByteUtils.toUnsignedShort(receiveBuffer[currentIndex], receiveBuffer[currentIndex + 1]);

                        // A pen packet is 10 bytes. It is accepted only when it ends exactly at
                        // the end of the data or is followed by another 0xFDFE or 0xFEFE header,
                        // so a header-like pair inside other data is not taken as a packet.
                        if (header == 0xFDFE) {
                            // Check if there is another packet header immediately afterward
                            int nextIndex = currentIndex + 10;
                            isPenPacket = (nextIndex == (bufferLength + size));

                            // Not at the end of buffer - ensure there's enough room for the next header
                            if (!isPenPacket && (currentIndex + 12) <= (bufferLength + size)) {
                                // Use this method to get the next potential header
                                int nextHeader = ByteUtils.toUnsignedShort(receiveBuffer[nextIndex], receiveBuffer[nextIndex + 1]);
                                // Both bytes of the following header lie inside the data because
                                // of the currentIndex + 12 check above.
                                if ((nextHeader == 0xFDFE) || (nextHeader == 0xFEFE))
                                    isPenPacket = true;
                            }

                            /*device packet process*/
                            if (isPenPacket) {
                                // Bytes 2 and 3 are the command and subcommand; X, Y and pressure
                                // follow as little-endian 16-bit values, so bytes 34 12 give
                                // 0x1234.
                                int cmd = receiveBuffer[currentIndex + 2] & 0xFF;
                                int subcmd = receiveBuffer[currentIndex + 3] & 0xFF;
                                // In BLE packets, coordinate data is sent in a particular byte order (low byte followed by high byte).
                                int bleX = (receiveBuffer[currentIndex + 4] & 0xFF) | ((receiveBuffer[currentIndex + 5] & 0xFF) << 8);
                                int bleY = (receiveBuffer[currentIndex + 6] & 0xFF) | ((receiveBuffer[currentIndex + 7] & 0xFF) << 8);
                                int bleP = (receiveBuffer[currentIndex + 8] & 0xFF) | ((receiveBuffer[currentIndex + 9] & 0xFF) << 8);

                                // Create a XYDataPacket object to encapsulate and report dot matrix data
                                int penStatus = 0;
                                int btnIndex = 0, softKey = 0;

                                // For command 0x01 the X bytes hold the button index and soft-key
                                // number instead. Each callback fires only for a nonzero value
                                // with subcommand 0x01, and the packet then goes through the same
                                // point handling with status 0.
                                if (cmd == 0x01) { // 按键数据包
                                    btnIndex = receiveBuffer[currentIndex + 4] & 0xFF;
                                    softKey = receiveBuffer[currentIndex + 5] & 0xFF;

                                    if ((btnIndex > 0) && (subcmd == 0x01) && (dataCallback != null))
                                        dataCallback.onBtnIndexCallBack(btnIndex);

                                    if ((softKey > 0) && (subcmd == 0x01) && (dataCallback != null))
                                        dataCallback.onSoftKeyCallBack(softKey);
                                } else if (cmd == 0x02) { // 笔坐标数据包
                                    // Subcommand 1 gives 1 after status 0 or 4 and 2 otherwise;
                                    // subcommand 2 gives 3 after 1 or 2 and 0 otherwise;
                                    // subcommand 0 gives 3 after 1 or 2 and 4 otherwise; any other
                                    // subcommand leaves 0.
                                    if (subcmd == 0x01) {
                                        penStatus = ((penState == 0) || (penState == 4)) ? 1 : 2;
                                    } else if (subcmd == 0x02) {
                                        penStatus = ((penState == 1) || (penState == 2)) ? 3 : 0;
                                    } else if (subcmd == 0x00) {
                                        penStatus = ((penState == 1) || (penState == 2)) ? 3 : 4;
                                    }
                                }
                                Log.e("SSpenStatus   ", "run:penStatus: " + Thread.currentThread().getName() + "---"+penStatus + "---cmd:"+subcmd+"--bleX:"+bleX +"--bleY:"+bleY);
                                // Status 0 or 2 points within 4 raw units of the last point on
                                // both axes are dropped without a callback or state update. For
                                // example, after (100, 100) a status 2 point at (103, 98) is
                                // dropped, while (105, 100) is reported.
                                final boolean isMovingPen = ((penStatus == 0) && (Math.abs(bleX - lastX) <= 4) && (Math.abs(bleY - lastY) <= 4));
                                final boolean isMovingEraser = ((penStatus == 2) && (Math.abs(bleX - lastX) <= 4) && (Math.abs(bleY - lastY) <= 4));

                                // 如果不是相邻点（抬笔状态不判断这个条件。否则抬笔数据会不回调）。
                                if (!isMovingPen && !isMovingEraser) {
                                    // The first status 1 point sets penLifted; another status 1
                                    // while it is still set is reported as status 3 at the last
                                    // point and clears it.
                                    if (penStatus == 1) {
                                        if (!penLifted) {
                                            penLifted = true;
                                        } else {
                                            penStatus = 3;
                                            bleX = lastX;
                                            bleY = lastY;
                                            penLifted = false;
                                        }
                                    } else if (penStatus == 2) {
                                        // A status 2 point with no down reported yet is reported
                                        // as status 1, so each stroke starts with a down.
                                        if (!penLifted) {
                                            penLifted = true;
                                            penStatus = 1;
                                        }
                                    } else if (penLifted) {
                                        // For the remaining statuses, a point with a zero or
                                        // negative coordinate that closes a stroke is reported as
                                        // status 3 at the last point.
                                        if ((bleX <= 0) || (bleY <= 0)) {
                                            penStatus = 3;
                                            bleX = lastX;
                                            bleY = lastY;
                                        }
                                        penLifted = false;
                                    }
                                    XYDataPacket dataPacket = new XYDataPacket();
                                    dataPacket.rawX = bleX;
                                    dataPacket.rawY = bleY;
                                    // The ratio is the raw value over the full range; for example,
                                    // rawX 10500 over maxX 21000 gives 0.5.
                                    dataPacket.ratioX = dataPacket.rawX / maxX;
                                    dataPacket.ratioY = dataPacket.rawY / maxY;

                                    // Multiply the received coordinate value by the active area
                                    dataPacket.screenX = activeArea.left + (int) (dataPacket.rawX * activeArea.width() / maxX);
                                    // With activeArea from (0,0) to (1920,1080) and maxX 21000,
                                    // rawX 10500 maps to screenX 960, because the scaled part is
                                    // truncated to an int before the offset is added. Below that,
                                    // pressure bleP 4096 over pressureMax 8192 gives 0.5.
                                    dataPacket.screenY = activeArea.top + (int) (dataPacket.rawY * activeArea.height() / maxY);

                                    // Raw pressure value scaled by the device's maximum pressure
                                    dataPacket.pressure = (bleP * 1f / pressureMax);

                                    dataPacket.penStatus = penStatus;
                                    dataPacket.btnIndex = btnIndex;
                                    dataPacket.softKeyIndex = softKey;
                                    if (dataCallback != null)
                                        dataCallback.onXYPackDataProc(dataPacket);

                                    // The reported point, after any rewrite to the last position,
                                    // becomes the reference for the next nearness test and status
                                    // mapping.
                                    lastX = bleX;
                                    lastY = bleY;
                                    penState = penStatus;
                                }

                                // 数据解析完成，跳过当前数据包
                                currentIndex = nextIndex; // 包头(2) + CMD(1) + SUBCMD(1) + X(2) + Y(2) + P(2)
                                // Moving processedIndex marks bytes up to here as consumed so they
                                // are not kept for the next read; isEnvPacket only stops the
                                // one-byte step below.
                                processedIndex = currentIndex;
                                isEnvPacket = true;
                            }
                        } else if (header == 0xFEFE) {
                            // The layout is a header, a command, a 2-byte big-endian length at
                            // offsets 3 and 4, and a payload from offset 7. packetEnd = start + 7
                            // + length, so a length of 4 at index 0 ends at 11.
                            int command = receiveBuffer[currentIndex + 2] & 0xFF;
                            int length = ByteUtils.toUnsignedShort(receiveBuffer[currentIndex + 3], receiveBuffer[currentIndex + 4]);
                            int packetEnd = currentIndex + 7 + length;
                            // Only handle plausible packets that are already complete in the buffer
                            if ((command < 200) && (length < 512) && (packetEnd <= (bufferLength + size))) {
                                // A packet that fails these checks is not consumed and the scan
                                // moves on one byte; its bytes are kept for the next read only
                                // while no later packet is consumed.
                                isEnvPacket = true;
                                switch (command) {
                                    case (byte)0x03:
                                        //设备ID
                                        StringBuilder id = new StringBuilder();
                                        // Each payload byte becomes the char with the same code,
                                        // so the ID is read as one character per byte.
                                        for (int i = currentIndex + 7; i < (length + currentIndex + 7); i++) {
                                            String receivedString = String.valueOf(receiveBuffer[i] & 0xFF);

                                            StringBuffer decString = new StringBuffer();
                                            String[] splitString = receivedString.split(",");
                                            for (int j = 0; j < splitString.length; j++) {
                                                int charCode = Integer.parseInt(splitString[j]);
                                                char charToAdd = (char) charCode;
                                                decString.append(charToAdd);
                                            }
                                            id.append(decString.toString());
                                        }

                                        Log.e("mId", "mId: " + id);
                                        if (null != deviceInfo) {
                                            deviceInfo.serialNum = id.toString();
                                        }

                                        // A device ID report marks the board awake and sends
                                        // XYEnvPacket(1) to every registered callback.
                                        boardSleeping = false;
                                        for (Object key : callbacks.keySet()) {
                                            callbacks.get(key).onEnvPacket(new XYEnvPacket(1));
                                        }
                                        break;
                                    case (byte)0x05:
                                    case (byte)0x61:
                                        // Payload: the mode at offset 7, then width, height and
                                        // pressure range as big-endian 16-bit values at offsets 8,
                                        // 10 and 12.
                                        if (length >= 7) {
                                            int deviceMode = receiveBuffer[currentIndex + 7] & 0xFF;
                                            int deviceWidthX = ByteUtils.toUnsignedShort(receiveBuffer[currentIndex + 8], receiveBuffer[currentIndex + 9]);
                                            int deviceHeightY = ByteUtils.toUnsignedShort(receiveBuffer[currentIndex + 10], receiveBuffer[currentIndex + 11]);
                                            int pressureLevel = ByteUtils.toUnsignedShort(receiveBuffer[currentIndex + 12], receiveBuffer[currentIndex + 13]);
                                            Log.e("aaaa", "onBLECharacteristicChanged: 0x61");
                                            // Only the first report with all three values positive
                                            // is applied, because deviceInfo is non-null after it;
                                            // later reports change nothing.
                                            if ((null == deviceInfo) && (deviceWidthX > 0) && (deviceHeightY > 0) && (pressureLevel > 0)) {
                                                pressureMax = pressureLevel;
                                                maxX = deviceWidthX;
                                                maxY = deviceHeightY;
                                                deviceInfo = new ZXYBDeviceInfo(
                                                        deviceMode,
                                                        deviceWidthX,
                                                        deviceHeightY,
                                                        pressureLevel
                                                );
                                                Log.e("aaaa", "onBLECharacteristicChanged: commd:" + command);
                                            }
                                        }

                                        // Sent for every 0x05 or 0x61 packet, whether or not its
                                        // values were applied.
                                        sendHex("FEFE0200000000");
                                        break;
                                    case (byte)0x53:
                                        if (length < 1) {
                                            break;
                                        }
                                        byte isCharging = receiveBuffer[currentIndex + 7];
                                        break;
                                    case (byte)0x71:
                                        if (length < 4) {
                                            break;
                                        }
                                        byte isT = receiveBuffer[currentIndex + 7];
                                        byte temperatureH = receiveBuffer[currentIndex + 8];
                                        byte temperatureL = receiveBuffer[currentIndex + 9];
                                        byte humidity = receiveBuffer[currentIndex + 10];
                                        break;
                                    case (byte)0x77:
                                        if (length < 1) {
                                            break;
                                        }
                                        byte sleepState = receiveBuffer[currentIndex + 7];
                                        // A state byte of 0 means the board is sleeping.
                                        boolean isSleep = (sleepState & 0xFF) == 0;
                                        Log.e("isSleep", "isSleep: " + isSleep + "----isBoardSleep:" + boardSleeping);

                                        // With sleepEnabled, a sleep report is answered by sending
                                        // FEFE7600000000 twice, and boardSleeping and the
                                        // callbacks are left untouched.
                                        if (sleepEnabled) {
                                            if (isSleep) {
                                                //FEFE7600000000
                                                sendHex("FEFE7600000000");
                                                sendHex("FEFE7600000000");
                                            }
                                        } else if (isSleep != boardSleeping) {
                                            // Otherwise listeners hear only about a change, awake
                                            // to sleeping or back, with packet.flag set to the new
                                            // sleep state.
                                            boardSleeping = isSleep;
                                            XYEnvPacket packet = new XYEnvPacket();
                                            packet.flag = isSleep;

                                            for (Object key2 : callbacks.keySet()) {
                                                callbacks.get(key2).onEnvPacket(packet);
                                            }
                                        } else {
                                            boardSleeping = isSleep;
                                        }
                                        break;
                                }
                                // Skips the whole packet, including any command that the switch
                                // does not handle.
                                currentIndex = packetEnd;
                                processedIndex = currentIndex;
                            }
                        }

                        // Continue matching until the packet header is found
                        currentIndex += isEnvPacket ? 0 : 1;
                    }

                    // Keep the bytes after the last consumed packet in the buffer (for possible incomplete packet waiting for more bytes)
                    int remainingBytes = bufferLength + size - processedIndex;
                    // Bytes after the last consumed packet move to the front. When nothing was
                    // consumed all bytes stay, and when everything was consumed bufferLength
                    // becomes 0.
                    if ((processedIndex < (bufferLength + size)) && (remainingBytes > 0))
                        System.arraycopy(receiveBuffer, processedIndex, receiveBuffer, 0, remainingBytes);
                    bufferLength =  remainingBytes;
                } catch (IOException e) {
                    // A read failure ends this task; running is left unchanged.
                    e.printStackTrace();
                    System.out.println("run: 数据读取异常：" + e.toString());
                    return;
                }
            }

            System.out.println("退出");
        }
    };


    /**
     * Listeners for state packets, keyed by any object; readTask calls every entry on its own
     * thread.
     */
    public final HashMap<Object, XYEnvNotifyProcCallback> callbacks = new HashMap<>();

    /**
     * 创建一个单线程的线程池
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
}
