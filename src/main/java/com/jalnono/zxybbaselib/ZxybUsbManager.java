/*
 * Reads 64-byte bulk transfers from a pen tablet and stitches them into a 2048-byte buffer. It
 * parses two frame kinds: 10-byte pen or button frames that start with 0xFDFE, and variable-length
 * command frames that start with 0xFEFE. Pen and button frames become XYDataPacket objects
 * appended to packetQueue under its lock, and a second loop takes them from the head and passes
 * them to dataCallback. Command frames replace the coordinate ranges and deviceInfo used to scale
 * later pen frames, and a serial-number frame raises the connection status to the listeners. Both
 * loops run while the volatile running flag is true, and a detach broadcast clears that flag and
 * drops the connection.
 */
package com.jalnono.zxybbaselib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.util.Log;

import android_serialport_api.XYDataAvailableCallback;
import android_serialport_api.XYDataPacket;
import android_serialport_api.XYEnvNotifyProcCallback;
import android_serialport_api.XYEnvPacket;
import android_serialport_api.ZXYBDeviceInfo;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Set;

public class ZxybUsbManager {
    /**
     * Created lazily by getInstance, but the constructor is public, so other instances with their
     * own state can still be made.
     */
    public static ZxybUsbManager instance;

    public ZxybUsbManager() {
    }

    public static void log(String tag, String msg) {
        Log.e("ZXYBUsbManager", tag + ": " + msg);
    }

    /**
     * Creation is done under the class lock so that two first callers get one instance; the return
     * reads the field after the lock is released.
     */
    public static ZxybUsbManager getInstance() {
        synchronized (ZxybUsbManager.class) {
            if (instance == null) {
                instance = new ZxybUsbManager();
            }
        }
        return instance;
    }

    /**
     * Both loops test this flag at the top of each pass, and the detach case in the receiver is
     * where it is set to false.
     */
    public volatile boolean running = true;
    public XYDataAvailableCallback dataCallback;

    /**
     * The reader reads from the in endpoint and sendCommand writes to the out endpoint, so these
     * and connection must be set before the loops run; the reader returns at once if connection is
     * null.
     */
    public UsbEndpoint mInEndpoint = null;
    public UsbEndpoint mOutEndpoint = null;
    public UsbDeviceConnection connection;

    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any action other than the two cases below is ignored.
            switch (intent.getAction()) {
                case UsbManager.ACTION_USB_DEVICE_DETACHED:
                    if (connection != null) {
                        // Sent before close and before connection is set to null, because
                        // sendCommand returns -1 without sending once connection is null.
                        sendCommand((byte) 0x01);
                        // The reader checks running only at the top of a pass and reads from its
                        // own copy of the reference, so a pass already in progress completes
                        // before that loop exits.
                        running = false;
                        connection.close();
                        connection = null;
                    }
                    break;
                case "ZXYB.USB.PERMISSION":
                    Bundle extras = intent.getExtras();
                    boolean granted = extras.getBoolean(UsbManager.EXTRA_PERMISSION_GRANTED);
                    if (granted) {
                        log("grand", " grand");
                    } else {
                        log("grand", "not grand");
                    }
                    break;
            }
        }
    };

    /**
     * Example: sendCommand((byte) 0x01) sends FE FE 19 00 00 00 00 01 followed by zeros to fill 64
     * bytes. The method returns the result of bulkTransfer with a 100 ms timeout, or -1 when there
     * is no connection or out endpoint.
     */
    public final int sendCommand(byte data) {
        byte[] buf = new byte[64];
        buf[0] = buf[1] = (byte) 0xFE;
        buf[2] = 0x19;
        buf[3] = buf[4] = buf[5] = buf[6] = 0x00;
        buf[7] = data;
        buf[8] = 0x00;

        if (connection != null && mOutEndpoint != null) {
            return connection.bulkTransfer(mOutEndpoint, buf, buf.length, 100);
        }
        return -1;
    }

    /**
     * Number of unparsed bytes kept at the front of buffer, to which the next read is appended.
     */
    public int bufferPos = 0;
    /**
     * Event type of the last emitted pen packet. It starts at 4, the lift type, so the first press
     * in state 1 is classified as type 1.
     */
    public int mode = 4;
    /**
     * Last emitted coordinates, used for the jitter test and as the substitute point when a stroke
     * is closed.
     */
    public int lastX = 0, lastY = 0;
    /**
     * Default ranges and pressure divisor, replaced when a 0x05 or 0x61 command frame arrives.
     */
    public float maxY = 14800;
    public float maxX = 21000;
    public int resolution = 8192;
    /**
     * True while a press has opened a stroke that no later frame has closed.
     */
    public boolean pending = false;
    public final byte[] buffer = new byte[2048];
    /**
     * Target rectangle for screen mapping. While it stays empty, width and height are 0, so
     * screenX and screenY equal left and top.
     */
    public RectF area = new RectF(0, 0, 0, 0);
    //唯一设备描述
    public final ZXYBDeviceInfo deviceInfo = new ZXYBDeviceInfo();
    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            System.out.println("进入");
            while (running) {

                //读取一包数据，解析出完整的命令交给外界使用
                byte[] tmpBuf = new byte[64];
                // The reference is copied to a local so that a detach setting the field to null
                // cannot make it null between the check and the transfer.
                UsbDeviceConnection conn = connection;
                if (conn == null) {
                    System.out.println("mConnection==null");
                    return;
                }
                // The 100 ms timeout makes the loop re-check running at least that often when no
                // data arrives; a result of 0 or less skips parsing.
                int len = conn.bulkTransfer(mInEndpoint, tmpBuf, tmpBuf.length, 100);
                if (len > 0) {
                    // The hex dump covers all 64 bytes of tmpBuf, including any past len.
                    StringBuffer sb = new StringBuffer();
                    for (byte data : tmpBuf) {
                        String hex = String.format("%02x", data);
                        sb.append(hex);
                    }
                    log("buf", sb.toString() + "--name:" + Thread.currentThread().getName());

                    int currentLen = bufferPos + len;
                    // 防止崩溃
                    if (currentLen >= buffer.length) {
                        bufferPos = 0;
                        currentLen = len;
                    }
                    try {
                        System.arraycopy(tmpBuf, 0, buffer, bufferPos, len);
                        int pos = 0;
                        // start marks the first byte after the last consumed frame; everything
                        // from start onward is carried into the next read.
                        int start = pos;
                        // Five bytes is the smallest span that holds a command header, its sign
                        // byte and its two length bytes.
                        while (pos + 5 <= currentLen) {
                            // 解析出完整命令时已推进位置，不再逐字节推进
                            boolean b = false;
                            //取出两位命令头
                            int head = ByteUtils.toUnsignedShortWord(buffer[pos], buffer[pos + 1]);
                            if (head == 0xFDFE) {//数据包包头
                                // A pen frame is taken only if it ends exactly at currentLen or
                                // the word at pos+10 is another header. Otherwise pos moves on by
                                // one byte, and an incomplete frame at the end stays after start
                                // for the next read.
                                if ((pos + 10 == currentLen) || ((pos + 12 <= currentLen) && ((ByteUtils.toUnsignedShortWord(buffer[pos + 10], buffer[pos + 11]) == 0xFDFE) || (ByteUtils.toUnsignedShortWord(buffer[pos + 10], buffer[pos + 11]) == 0xFEFE)))) {
                                    //解析X、Y、Z坐标
                                    int flag = (buffer[pos + 2]) & 0xff;//0x01为按钮数据，0x02为笔数据
                                    int iState = (buffer[pos + 3]) & 0xff;//状态
                                    // Little-endian 16-bit values: bytes 0x10 and 0x27 give
                                    // 0x2710, which is 10000.
                                    int x = (buffer[pos + 4] & 0xff) | ((buffer[pos + 5] & 0xff) << 8);
                                    int y = (buffer[pos + 6] & 0xff) | ((buffer[pos + 7] & 0xff) << 8);
                                    int z = (buffer[pos + 8] & 0xff) | ((buffer[pos + 9] & 0xff) << 8);
                                    int keyIndex = 0, softKey = 0;
                                    int m_EventType = 0;
                                    if (flag == 1) {
                                        // Button frames reuse bytes 4 and 5 as key and soft-key
                                        // indexes and are queued only when the state is 1. The
                                        // same packet object is added once for each of the two
                                        // fields that is nonzero.
                                        keyIndex = (buffer[pos + 4]) & 0xff;
                                        softKey = (buffer[pos + 5]) & 0xff;
                                        XYDataPacket btnData = new XYDataPacket();
                                        if (keyIndex > 0) {
                                            if (iState == 1) {
                                                btnData.btnIndex = keyIndex;
                                                synchronized (packetQueue) {
                                                    packetQueue.add(btnData);
                                                }
                                            }
                                        }
                                        if (softKey > 0) {
                                            if (iState == 1) {
                                                btnData.softKeyIndex = softKey;
                                                synchronized (packetQueue) {
                                                    packetQueue.add(btnData);
                                                }
                                            }
                                        }
                                    } else if (flag == 2) { //鼠标按键处理
                                        // The type depends on both the state byte and mode from
                                        // the previous packet. For example, state 0 after mode 2
                                        // gives hover (3), and state 0 after mode 4 gives lift
                                        // (4). Any combination not listed, such as state 2 after
                                        // mode 3, leaves the type at 0.
                                        if (iState == 1 && (mode == 0 || mode == 4)) {
                                            //按下
                                            m_EventType = 1;
                                        } else if (iState == 1) {
                                            //按下移动
                                            m_EventType = 2;
                                        } else if (iState == 2 && (mode == 1 || mode == 2)) {
                                            //悬停
                                            m_EventType = 3;
                                        } else if (iState == 0) {
                                            if (mode == 1 || mode == 2) {
                                                //悬停
                                                m_EventType = 3;
                                            } else {
                                                //抬起
                                                m_EventType = 4;
                                            }
                                        }
                                    }

                                    // 坐标变化不超过4时视为抖动
                                    boolean isDithered = false;
                                    // Example: lastX 100 and x 103 differ by at most 4, so the
                                    // frame is dropped. Dropped frames do not update lastX, lastY
                                    // or mode.
                                    if (m_EventType == 0 && Math.abs(x - lastX) <= 4
                                            && Math.abs(y - lastY) <= 4) {
                                        isDithered = true;
                                    }

                                    // 按下移动抖动
                                    if (m_EventType == 2 && Math.abs(x - lastX) <= 4 && Math.abs(y - lastY) <= 4) {
                                        isDithered = true;
                                    }

                                    // Button frames never reach this block. Frames whose flag is
                                    // neither 1 nor 2 have type 0 and are still emitted when they
                                    // are not jitter.
                                    if (!isDithered && flag != 1) {// 当不抖动的是否，再进行按下和抬起的等待
                                        //加入按下延时处理和抬起延时处理
                                        if (m_EventType == 1) {
                                            //是否按下
                                            if (pending) {
                                                x = lastX;
                                                y = lastY;
                                                m_EventType = 3;
                                                pending = false;
                                            } else {
                                                pending = true;
                                            }

                                        } else if (m_EventType == 2) { //down event
                                            // A move with no open stroke is relabelled as a press
                                            // so that the stroke has a starting point.
                                            if (!pending) {
                                                pending = true;
                                                //初始点为起笔，不过滤
                                                m_EventType = 1;
                                            }
                                        } else {
                                            // Types 0, 3 and 4 close an open stroke. If the
                                            // coordinates are not positive, the last point is used
                                            // and the packet is marked as a hover.
                                            if (pending) {
                                                if (x <= 0 || y <= 0) {
                                                    x = lastX;
                                                    y = lastY;
                                                    m_EventType = 3; //up event
                                                }
                                                pending = false;
                                            }
                                        }

                                        XYDataPacket hovData = new XYDataPacket();
                                        hovData.rawX = x;
                                        hovData.rawY = y;
                                        // Example: maxX 21000, x 10500 and an area from 0 to 1920
                                        // give ratioX 0.5 and screenX 960. z 4096 with resolution
                                        // 8192 gives pressure 0.5.
                                        hovData.ratioX = hovData.rawX / maxX;
                                        hovData.ratioY = hovData.rawY / maxY;
                                        hovData.screenX = area.left + (int) (hovData.rawX * area.width() / maxX);
                                        hovData.screenY = area.top + (int) (hovData.rawY * area.height() / maxY);
                                        hovData.pressure = z * 1.0f / resolution;
                                        hovData.penStatus = m_EventType;
                                        hovData.btnIndex = keyIndex;
                                        hovData.softKeyIndex = softKey;
                                        synchronized (packetQueue) {
                                            packetQueue.add(hovData);
                                        }

                                        lastX = x;
                                        lastY = y;
                                        // Stores the emitted type, which the next frame's
                                        // classification reads.
                                        mode = m_EventType;
                                    }

                                    pos += 10;
                                    start = pos;
                                    b = true;
                                }
                            } else if (head == 0xfefe) {
                                // Layout: two header bytes, a sign byte, two length bytes, then
                                // the payload from pos+7, for 7 + length bytes in all. A frame
                                // that fails any of the three checks below is skipped one byte at
                                // a time.
                                byte sign = buffer[pos + 2];
                                int signBit = sign & 0xff;
                                byte length1 = buffer[pos + 3];
                                byte length2 = buffer[pos + 4];
                                int commandLength = ByteUtils.toUnsignedShortWord(length1, length2);
                                if (signBit < 200 && commandLength < 512 && (pos + commandLength + 7) <= currentLen) {
                                    switch (signBit) {
                                        case 0x05:
                                        case 0x61:
                                            // The payload holds the device type at +7, then max X,
                                            // max Y and max pressure as words at +8, +10 and +12.
                                            // These replace the ranges used to scale all later pen
                                            // frames.
                                            int tVelX1 = buffer[pos + 7] & 0xff;
                                            int wCX1 = ByteUtils.toUnsignedShortWord(buffer[pos + 8], buffer[pos + 9]);
                                            int wCY1 = ByteUtils.toUnsignedShortWord(buffer[pos + 10], buffer[pos + 11]);
                                            int wMaxZ1 = ByteUtils.toUnsignedShortWord(buffer[pos + 12], buffer[pos + 13]);
                                            //对坐标等信息赋值
                                            resolution = wMaxZ1;
                                            maxX = wCX1;
                                            maxY = wCY1;

                                            deviceInfo.deviceType = tVelX1;
                                            deviceInfo.maxPressure = wMaxZ1;
                                            deviceInfo.maxX = wCX1;
                                            deviceInfo.maxY = wCY1;
                                            log("code", "0x61");
                                            // The sleep pauses this read loop for 500 ms before
                                            // the FE FE 02 frame is sent, and an interrupt here
                                            // lands in the catch below.
                                            Thread.sleep(500);
                                            byte[] buf = new byte[64];
                                            buf[0] = buf[1] = (byte) 0xFE;
                                            buf[2] = 0x02;
                                            if (connection != null) {
                                                connection.bulkTransfer(mOutEndpoint, buf, buf.length, 100);
                                            }
                                            break;
                                        case 0x03:
                                            //序列号
                                            StringBuilder result = new StringBuilder();
                                            // Each payload byte becomes one char with the same
                                            // value, so bytes 0x41 0x42 give "AB". The split finds
                                            // no comma in a decimal number, so each part holds the
                                            // single value.
                                            for (int i = pos + 7; i < commandLength + pos + 7; i++) {
                                                int code = (buffer[i] & 0xff);
                                                String tempStr = String.valueOf(code);
                                                StringBuffer chars = new StringBuffer();
                                                String[] parts = tempStr.split(",");
                                                for (int j = 0; j < parts.length; j++) {
                                                    int code1 = Integer.parseInt(parts[j]);
                                                    chars.append((char) code1);
                                                }
                                                result.append(chars.toString());
                                            }
                                            deviceInfo.serialNum = result.toString();
                                            log("code", "0x03");
                                            // Listeners are notified only if the status was not
                                            // already 1.
                                            notifyConnectStatus(1);
                                            break;
                                        default:
                                            break;
                                    }
                                    // Frames with a sign value matched by no case are consumed in
                                    // the same way, so their bytes are skipped as a whole.
                                    pos = pos + 7 + commandLength;
                                    start = pos;
                                    b = true;
                                }
                            }
                            if (!b) {
                                pos++;
                            }
                        }
                        //剩余不足一个包大小的字节重新放回缓冲区
                        int surplus = currentLen - start;
                        if (start < currentLen && surplus > 0) {
                            System.arraycopy(buffer, start, buffer, 0, surplus);
                        }
                        bufferPos = surplus;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            System.out.println("退出");
        }
    };

    /**
     * Keys are arbitrary objects, and each registered callback receives its own XYEnvPacket on
     * each status change.
     */
    public final HashMap<Object, XYEnvNotifyProcCallback> listeners = new HashMap<>();

    /**
     * connectStatus starts at -1, so the first status of 1 is delivered. Callbacks run on the
     * calling thread, which is the reader thread for the serial-number frame.
     */
    public final void notifyConnectStatus(int status) {
        if (connectStatus != status) {
            connectStatus = status;
            //通知所有监听者连接状态
            Set<Object> keySet = listeners.keySet();
            for (Object key : keySet) {
                Log.e("ZXYBUsbManager", "onConnectStatus: " + listeners.size());
                XYEnvNotifyProcCallback callback = listeners.get(key);
                callback.onEnvPacket(new XYEnvPacket(status));
            }
        }
    }

    public int connectStatus = -1;
    public final int queueCapacity = 2048;
    /**
     * Shared by the reader, which adds, and the queue loop, which reads and removes; each access
     * in the shown code locks the list.
     */
    public final LinkedList<XYDataPacket> packetQueue = new LinkedList<>();
    //处理queue中的数据
    private final Runnable mQueueRunnable = new Runnable() {
        @Override
        public void run() {
            int size;
            System.out.println("队列进入");
            while (running) {
                try {
                    synchronized (packetQueue) {
                        size = packetQueue.size();
                    }
                    // A queue longer than queueCapacity is not delivered from; the check below
                    // clears it instead.
                    if (size > 0 && size <= queueCapacity) {
                        XYDataPacket e = null;
                        try {
                            synchronized (packetQueue) {
                                e = packetQueue.get(0);
                            }
                        } catch (Exception e0) {
                            e0.printStackTrace();
                            Thread.sleep(1000);
                        }
                        // The callback runs outside the lock, so the reader can keep adding
                        // packets while a callback is running.
                        if (e != null) {
                            // The order sets priority: a packet with both indexes set reaches only
                            // onBtnIndexCallBack. Pen packets carry zero indexes and go to
                            // onXYPackDataProc.
                            if (e.btnIndex > 0) //如果是按钮消息
                            {
                                if (dataCallback != null)
                                    dataCallback.onBtnIndexCallBack(e.btnIndex);
                            } else if (e.softKeyIndex > 0) //如果是软键消息
                            {
                                if (dataCallback != null)
                                    dataCallback.onSoftKeyCallBack(e.softKeyIndex);
                            } else {
                                if (dataCallback != null)
                                    dataCallback.onXYPackDataProc(e);
                            }
                            synchronized (packetQueue) {
                                // The packet is removed even when dataCallback is null, so packets
                                // that arrive with no callback set are dropped.
                                packetQueue.remove(e);
                            }
                        }
                    }
                    synchronized (packetQueue) {
                        // Every pending packet is discarded at once when the queue grows past 2048
                        // entries.
                        if (packetQueue.size() > queueCapacity) //大于总队列的时候，全部清空
                        {
                            packetQueue.clear();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            System.out.println("队列退出");
        }
    };
}
