// Stand-in for the cast SDK's external video sender: a thread that hands each queued encoded frame
// to the capture callback until it is stopped.
package com.hpplay.component.screencapture.encode;

import com.hpplay.component.common.screencupture.IScreenCaptureCallbackListener;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public class ExternalVideoDataEncoder extends Thread {
    public BlockingQueue<byte[]> dataQueue;
    public AtomicBoolean isRunning;
    public volatile IScreenCaptureCallbackListener callbackListener;

    @Override
    public void run() {
        isRunning.set(true);
        try {
            while (isRunning.get()) {
                byte[] frame = dataQueue.take();
                IScreenCaptureCallbackListener listener = callbackListener;
                if (listener != null) {
                    listener.onVideoDataCallback(frame.length, 0, frame);
                }
            }
        } catch (InterruptedException e) {
            isRunning.set(false);
        }
    }
}
