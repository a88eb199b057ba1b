/*
 * A background thread that moves queued log lines into the files chosen by LogStrategy. run waits
 * on writeCondition under writeLock until notifyWriter signals. On waking, it calls writeToFile
 * once bytesWritten reaches 500 KiB or isDestroy is set. writeToFile rotates the target file and
 * writes the queued lines in batches. On destroy the thread flushes both channels, signals
 * updateCondition, invokes the callback if one is set and clears the flag.
 */
package com.hpplay.logwriter;

import android.util.Log;

import java.io.FileOutputStream;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class LogWriteTask extends Thread {
    public final ConcurrentLinkedQueue<byte[]> appQueue = new ConcurrentLinkedQueue<>();
    public final ConcurrentLinkedQueue<byte[]> sysQueue = new ConcurrentLinkedQueue<>();
    public volatile long bytesWritten = 0;
    public ConcurrentLinkedQueue<byte[]> writingQueue;
    public LogStrategy logStrategy;
    public String logDir;
    public final AtomicBoolean isDestroy = new AtomicBoolean(false);
    public final ReentrantLock writeLock = new ReentrantLock();
    public final ReentrantLock updateLock = new ReentrantLock();
    public final Condition writeCondition = this.writeLock.newCondition();
    public final Condition updateCondition = this.updateLock.newCondition();
    public LogWriteCallback callback;

    public final void writeToFile(boolean isApp) {
        try {
            Log.i("LogWriteTask", "++++writeToLocalFile++++++" + isApp);
            // The strategy is created lazily on the first write; if its directories cannot be
            // made, this call returns without writing anything.
            if (logStrategy == null) {
                logStrategy = new LogStrategy();
                if (!logStrategy.initDirs(logDir)) {
                    Log.i("LogWriteTask", "++++log dir crate failed ++++++");
                    return;
                }
            }
            // Rotation runs before writing, so the stream fields already point at the file to
            // append to.
            logStrategy.rotateLogFile(isApp, isDestroy.get());
            // isApp drains sysQueue into appStream, and false drains appQueue into sysStream.
            if (isApp) {
                writingQueue = sysQueue;
                Log.i("LogWriteTask", " system log size :" + writingQueue.size());
            } else {
                writingQueue = appQueue;
                Log.i("LogWriteTask", " App log size :" + writingQueue.size());
            }
            int index = 0;
            // The size is read once, so items added during the loop stay queued until the next
            // call.
            final int size = writingQueue.size();
            StringBuilder buffer = new StringBuilder();
            for (; index < size; index++) {
                // 每50条写一次文件
                if (index % 50 == 0 && index > 0) {
                    byte[] bytes = buffer.toString().getBytes();
                    if (isApp) {
                        FileOutputStream stream = logStrategy.appStream;
                        if (stream != null) {
                            try {
                                stream.write(bytes);
                            } catch (Exception e) {
                                // A failed write closes and nulls the stream, so later batches in
                                // this call are skipped and the next rotation picks a file again.
                                logStrategy.closeStream(true);
                            }
                        }
                    } else {
                        FileOutputStream stream = logStrategy.sysStream;
                        if (stream != null) {
                            try {
                                stream.write(bytes);
                            } catch (Exception e) {
                                logStrategy.closeStream(false);
                            }
                        }
                    }
                    buffer = new StringBuilder();
                }
                // The bytes are decoded and re-encoded with the platform default charset, and each
                // item becomes one line.
                buffer.append(new String(writingQueue.poll()));
                buffer.append("\n");
            }
            byte[] bytes = buffer.toString().getBytes();
            if (isApp) {
                FileOutputStream stream = logStrategy.appStream;
                if (stream != null) {
                    try {
                        stream.write(bytes);
                    } catch (Exception e) {
                        logStrategy.closeStream(true);
                    }
                }
            } else {
                FileOutputStream stream = logStrategy.sysStream;
                if (stream != null) {
                    try {
                        stream.write(bytes);
                    } catch (Exception e) {
                        logStrategy.closeStream(false);
                    }
                }
            }
            // On destroy the stream is closed after the final write, leaving the fields null for
            // the next rotation.
            if (isDestroy.get()) {
                logStrategy.closeStream(isApp);
            }
            writingQueue = null;
            Log.i("LogWriteTask", "++++write log to local complete ++++++");
        } catch (Exception e) {
        }
    }

    /**
     * isLocked is true while run is processing outside await, so a call made then returns without
     * signalling.
     */
    public final void notifyWriter() {
        if (!writeLock.isLocked()) {
            writeLock.lock();
            writeCondition.signal();
            writeLock.unlock();
        }
    }

    @Override
    public final void run() {
        super.run();
        while (!this.isInterrupted()) {
            try {
                this.writeLock.lock();
                Log.i("LogWriteTask", "++++start waite wake++++++");
                // await releases writeLock while waiting, which lets notifyWriter acquire the lock
                // and signal.
                this.writeCondition.await();
                // The threshold is 500 * 1024 = 512000 bytes, and the counter resets to zero after
                // each flush.
                if (this.bytesWritten >= 500 * 1024 || this.isDestroy.get()) {
                    this.writeToFile(false);
                    this.bytesWritten = 0;
                }
                // Only destroy flushes the second channel, so both channels end up on disk before
                // shutdown completes.
                if (this.isDestroy.get()) {
                    this.writeToFile(true);
                }
                // Both destroy paths signal updateCondition for a thread waiting on updateLock,
                // then clear isDestroy so later wakes follow the size rule again.
                if (callback != null && this.isDestroy.get()) {
                    if (!this.updateLock.isLocked()) {
                        this.updateLock.lock();
                        this.updateCondition.signal();
                        this.updateLock.unlock();
                    }
                    callback.onWriteComplete();
                    this.isDestroy.set(false);
                } else if (this.isDestroy.get()) {
                    if (!this.updateLock.isLocked()) {
                        this.updateLock.lock();
                        this.updateCondition.signal();
                        this.updateLock.unlock();
                    }
                    this.isDestroy.set(false);
                }
                this.writeLock.unlock();
            } catch (InterruptedException e) {
                break;
            }
        }
    }
}
