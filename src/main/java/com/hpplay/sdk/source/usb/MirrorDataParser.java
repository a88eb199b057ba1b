/*
 * Rebuilds length-prefixed frames from chunks passed to parseFrame. A chunk that starts a frame
 * carries a 4-byte little-endian length, and later chunks are appended until that length is
 * reached. Any error or oversized length drops the partial frame. The thread's run method only
 * logs entry and exit around a guarded block.
 */
package com.hpplay.sdk.source.usb;

import com.hpplay.sdk.source.log.SourceLog;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class MirrorDataParser extends Thread {
    private byte[] frameData = null;
    /**
     * Zero means the next chunk must start a new frame with its length prefix; chunks must arrive
     * in order from a single caller.
     */
    private int dataLength = 0;//帧数据长度
    /**
     * Bytes already copied into frameData for the frame in progress.
     */
    private int current = 0;//当前

    public final void parseFrame(byte[] data) {
        ByteBuffer dataLengthBuffer = ByteBuffer.allocateDirect(4).order(ByteOrder.LITTLE_ENDIAN);
        while (true) {
            try {
                while (true) {
                    if (dataLength == 0) {
                        dataLengthBuffer.rewind();
                        dataLengthBuffer.put(data, 0, 4);
                        dataLengthBuffer.rewind();
                        dataLength = dataLengthBuffer.getInt();
                        // Lengths over 16000 are rejected and the chunk is discarded, so the next
                        // chunk is read as a new header.
                        if (dataLength > 16000) {
                            dataLength = 0;
                            return;
                        }
                        frameData = new byte[dataLength];
                        // Example: prefix 14 with a 10-byte chunk copies 6 bytes and waits for
                        // more; a chunk longer than its prefix makes arraycopy throw, and the
                        // catch resets the state.
                        if (data.length - 4 != dataLength) {
                            System.arraycopy(data, 4, frameData, 0, data.length - 4);
                            current = data.length - 4;
                            return;
                        }
                        System.arraycopy(data, 4, frameData, 0, dataLength);
                        byte type = frameData[0];
                    } else {
                        // Continuing the example, an 8-byte chunk makes 6 + 8 = 14 and completes
                        // the frame; a chunk that overshoots throws and resets.
                        if (data.length + current != dataLength) {
                            System.arraycopy(data, 0, frameData, current, data.length);
                            current += data.length;
                            return;
                        }
                        System.arraycopy(data, 0, frameData, current, data.length);
                        byte type = frameData[0];
                    }
                    dataLength = 0;
                    return;
                }
            } catch (Exception e) {
                // Chunks under 4 bytes, negative lengths and overflowing copies all end here and
                // discard the partial frame.
                SourceLog.error("MirrorDataParser", e);
                dataLength = 0;
                return;
            }
        }
    }

    @Override
    public final void run() {
        super.run();
        SourceLog.info("MirrorDataParser", "ProtoDataParser");
        if (!isInterrupted()) {
            try {
                throw null;
            } catch (Exception e) {
                // Any exception in the guarded block is logged, so the thread still reaches its
                // exit log.
                SourceLog.error("MirrorDataParser", e);
            }
        }
        SourceLog.info("MirrorDataParser", "ProtoDataParser exit");
    }
}
