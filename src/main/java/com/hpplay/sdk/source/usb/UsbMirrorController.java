/*
 * Lazily created singleton that turns USB broadcasts and mirror callbacks into start and stop
 * calls on LelinkSdkManager's usbMirrorListener. Its constructor builds a receiver that signals
 * stop when the accessory is detached and asks for a start when a USB state broadcast reports a
 * connection. It also builds a data callback that frames video data, throttles audio logging and
 * forwards start and stop. The staticStart flag, set by UsbNotifyActivity, stops a broadcast from
 * asking for a second start until a detach clears it.
 */
package com.hpplay.sdk.source.usb;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.hpplay.sdk.source.api.MirrorDataCallbackListener;
import com.hpplay.sdk.source.bean.CastBean;
import com.hpplay.sdk.source.log.SourceLog;
import com.hpplay.sdk.source.process.LelinkSdkManager;

import java.nio.ByteBuffer;

public class UsbMirrorController {

    public static UsbMirrorController instance;
    /**
     * Time of the last audio log, so that audio is logged at most once every 3000 ms.
     */
    public long lastLogTime = System.currentTimeMillis();
    /**
     * True once UsbNotifyActivity has asked for a start; cleared when the accessory is detached.
     */
    public boolean staticStart = false;
    public final UsbCallbacks.StateCallback stateCallback = new DefaultStateCallback();
    public final MirrorListener listener = new MirrorListener() {
    };

    public UsbMirrorController() {
        new Handler(Looper.getMainLooper());
        new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                // Broadcasts without extras are ignored entirely, including a detach.
                if (intent.getExtras() != null) {

                    boolean connected = intent.getExtras().getBoolean("connected");
                    String action = intent.getAction();
                    SourceLog.info("UsbMirrorController", "=====onReceive======" + action + " connected " + connected + "  isStaticStart " + staticStart);
                    // A detach tells the remote listener to stop, passing an empty CastBean, and
                    // lets broadcasts trigger starts again.
                    if (TextUtils.equals(intent.getAction(), "android.hardware.usb.action.USB_ACCESSORY_DETACHED")) {
                        SourceLog.info("UsbMirrorController", ">>> release ");
                        if (LelinkSdkManager.getInstance().usbMirrorListener != null) {
                            try {
                                CastBean castBean = new CastBean();
                                LelinkSdkManager.getInstance().usbMirrorListener.onStop(castBean);
                            } catch (RemoteException e) {
                                SourceLog.error("UsbMirrorController", e);
                            }
                        }
                        staticStart = false;
                    }

                    // Only a connected USB state starts mirroring, with a 500 ms delay, and only
                    // if the activity has not already done so.
                    if (TextUtils.equals("android.hardware.usb.action.USB_STATE", intent.getAction()) && connected) {
                        if (!staticStart) {
                            startUsbMirror(500);
                        }
                    }
                }

            }
        };
        new MirrorDataCallbackListener() {
            {
                // Requested stream settings: I420 YUV at 1920x1080 and 30 fps.
                format = "yuv_i420";
                bitRate = 4;
                width = 1920;
                height = 1080;
                frameRate = 30;
            }

            @Override
            public final void onVideoDataCallback(final int frameLength, int headerLength, byte[] data) {

                // Packet layout: 4 marker bytes, then a 16-byte timestamp header, then the frame
                // data starting at offset 20.
                byte[] sendData = new byte[20 + data.length];
                sendData[0] = 1;
                sendData[1] = 2;
                sendData[2] = 1;
                sendData[3] = 2;
                // The header buffer is shared, so it is rewound before writing and again before
                // reading, keeping each header at offset 0.
                ByteBuffer headerBuffer = MirrorHeaderBuffers.headerBuffer;
                headerBuffer.rewind();
                long time = System.currentTimeMillis(); // ms
                headerBuffer.putInt((int) (time / 1000));
                // Sub-second part in nanoseconds: for a time of 1234 ms the previous int is 1, and
                // this one is 1234000000 % 1000000000 = 234000000.
                headerBuffer.putInt((int) ((time * 1000000L) % (1000_000_000L)));
                // The full millisecond time as a big-endian long fills the last 8 of the 16 header
                // bytes.
                headerBuffer.putLong(time);
                headerBuffer.rewind();
                byte[] headerBytes = MirrorHeaderBuffers.headerBytes;
                headerBuffer.get(headerBytes);
                System.arraycopy(headerBytes, 0, sendData, 4, headerBytes.length);

                System.arraycopy(data, 0, sendData, 20, data.length);
                throw null;
            }

            @Override
            public final void onAudioDataCallback(long length, ByteBuffer pts, int dataType, int dataitem, int seq) {
                long ticks = System.currentTimeMillis();
                // Example: with lastLogTime at 10000, a call at 12000 is silent and a call at
                // 13001 logs.
                if (ticks - lastLogTime > 3000) {
                    lastLogTime = System.currentTimeMillis();
                    Log.i("UsbMirrorController", "================onAudioDataCallback====" + pts.remaining());
                    pts.rewind();
                }
            }

            @Override
            public final void onError(int code, String message) {
            }

            @Override
            public final void onStart(int arg) {
                // With no listener registered, the start is dropped; a RemoteException from the
                // remote side is logged, not rethrown.
                if (LelinkSdkManager.getInstance().usbMirrorListener == null) {
                    return;
                }
                try {
                    CastBean castBean = new CastBean();
                    LelinkSdkManager.getInstance().usbMirrorListener.onStart(castBean);
                } catch (RemoteException e) {
                    SourceLog.error("UsbMirrorController", e);
                }
            }

            @Override
            public final void onStop(int arg) {
                if (LelinkSdkManager.getInstance().usbMirrorListener == null) {
                    return;
                }
                try {
                    CastBean castBean = new CastBean();
                    LelinkSdkManager.getInstance().usbMirrorListener.onStop(castBean);
                } catch (RemoteException e) {
                    SourceLog.error("UsbMirrorController", e);
                }
            }
        };
    }

    /**
     * Synchronized lazy creation, so concurrent first calls share one instance.
     */
    public synchronized static UsbMirrorController getInstance() {
        if (instance == null) {
            instance = new UsbMirrorController();
        }
        return instance;
    }

    /**
     * Only logs the requested delay; the receiver passes 500 ms and UsbNotifyActivity passes 1000
     * ms.
     */
    public static void startUsbMirror(final long delay) {
        SourceLog.info("UsbMirrorController", " startUsbMirror  >> " + delay + " isInit" + false);
    }
}
