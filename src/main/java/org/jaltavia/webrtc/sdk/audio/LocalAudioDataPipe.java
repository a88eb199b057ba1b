/*
 * Takes recorded microphone sample blocks from the WebRTC audio device module and passes them to
 * registered sinks, and can also append them to a raw PCM file. Changes to the sink list and
 * sample delivery are all posted to one private handler thread, so they run one after another in
 * posting order. The dump flag, file stream and byte count are guarded by lock because the
 * recording callback thread and the handler thread both use them. startDumpRawAudioData only
 * raises the flag. The file opens on the next 16-bit block and closes in stopDumpRawAudioData or
 * dispose.
 */
package org.jaltavia.webrtc.sdk.audio;

import android.content.Context;
import android.media.AudioFormat;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.baijiayun.ContextUtils;
import com.baijiayun.audio.JavaAudioDeviceModule;
import com.baijiayun.utils.LogUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;

public class LocalAudioDataPipe implements JavaAudioDeviceModule.SamplesReadyCallback {
    private static final String TAG = "LocalAudioDataPipe";
    
    /**
     * Shared by the recording callback thread and the handler thread. It guards dumpRunning,
     * rawAudioFileOutputStream and fileSizeInBytes.
     */
    private final Object lock = new Object();
    /**
     * Changed only by tasks run on the handler thread, via doAddSink and doRemoveSink.
     */
    private final LinkedList<AudioSink> sinks;
    private HandlerThread handlerThread;
    private Handler handler;
    private boolean dumpRunning;
    private OutputStream rawAudioFileOutputStream;
    /**
     * Bytes written to the current dump file. It is reset to 0 when a file is opened and when
     * dumping stops.
     */
    private long fileSizeInBytes;
    /**
     * Writes are skipped once the count reaches this value. The check runs before each write, so a
     * file can pass the cap by at most one block.
     */
    private static final long MAX_FILE_SIZE_IN_BYTES = 58348800L;

    public LocalAudioDataPipe() {
        // The thread must be started before getLooper, or the handler cannot be built on its
        // looper.
        handlerThread = new HandlerThread("LocalAudioDataPipe");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        sinks = new LinkedList<AudioSink>();
    }

    /**
     * Only the MEDIA_MOUNTED state counts as writable, so read-only and unmounted storage both
     * return false.
     */
    private boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    public void addSink(AudioSink audioSink) {
        // Posting keeps list changes in order with deliveries. A sink added here receives only
        // blocks whose delivery task runs after this task.
        handler.post(() -> {
            doAddSink(audioSink);
        });
    }

    /**
     * Returns false without touching any state when storage is not mounted. Otherwise the file is
     * opened later, in the samples callback.
     */
    public boolean startDumpRawAudioData() {
        if (!isExternalStorageWritable()) {
            return false;
        }
        synchronized (lock) {
            LogUtil.i(TAG, "start dump raw audio data");
            dumpRunning = true;
        }
        return true;
    }

    public void stopDumpRawAudioData() {
        synchronized (lock) {
            LogUtil.i(TAG, "stop dump raw audio data");
            // Clearing the flag under the lock stops the callback from reopening a file during
            // this close.
            dumpRunning = false;
            if (rawAudioFileOutputStream != null) {
                try {
                    rawAudioFileOutputStream.close();
                } catch (IOException e) {
                    LogUtil.e(TAG, "Failed to close raw audio file: " + e.getMessage());
                }
                // Nulled even when close throws, so the next dump session opens a new file.
                rawAudioFileOutputStream = null;
            }
            // Reset so a later session starts counting against the cap from zero.
            fileSizeInBytes = 0;
        }
    }

    private void doAddSink(AudioSink audioSink) {
        sinks.add(audioSink);
    }

    public void removeSink(AudioSink audioSink) {
        handler.post(() -> {
            doRemoveSink(audioSink);
        });
    }

    private void doRemoveSink(AudioSink audioSink) {
        sinks.remove(audioSink);
    }

    @RequiresApi(api = 18)
    public void dispose() {
        if (handlerThread != null) {
            // quitSafely lets tasks already queued finish. join then waits at most 2 seconds for
            // the thread to end.
            handlerThread.quitSafely();
            try {
                handlerThread.join(2000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Restores the interrupt flag that catching InterruptedException cleared.
                Thread.currentThread().interrupt();
            }
            handlerThread = null;
            handler = null;
            // The null check above means a second dispose call does nothing.
            stopDumpRawAudioData();
        }
    }

    private void openRawAudioOutputFile(int sampleRate, int numberOfChannels) {
        // Returns at once if a file is already open, so a stream is never replaced while in use.
        if (rawAudioFileOutputStream != null) {
            return;
        }
        final SimpleDateFormat dateFormat =
                new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.CHINA);
        Context context = ContextUtils.getApplicationContext();
        File directory = context.getExternalFilesDir(null);
        String path = null;
        // Uses the app-specific external directory when it exists. Otherwise it falls back to the
        // root of external storage.
        if (directory != null && directory.exists()) {
            path = directory.getPath();
        } else {
            path = Environment.getExternalStorageDirectory().getPath();
        }
        // For example, 48000 Hz with one channel gives
        // "BRTC_recorded_audio_16bits_48000Hz_mono_<yyyyMMdd-HHmmss>.pcm". Any channel count other
        // than 1 is labeled stereo.
        final String outputFileName = path + File.separator
                + "BRTC_recorded_audio_16bits_" + String.valueOf(sampleRate) + "Hz"
                + (numberOfChannels == 1 ? "_mono_" : "_stereo_")
                + dateFormat.format(new Date(System.currentTimeMillis())) + ".pcm";
        final File outputFile = new File(outputFileName);
        try {
            rawAudioFileOutputStream = new FileOutputStream(outputFile);
        } catch (FileNotFoundException e) {
            LogUtil.e(TAG, "Failed to open raw audio output file: " + e.getMessage());
        }
        LogUtil.i(TAG, "Open raw audio output file: " + outputFileName);
    }

    @Override
    public void onWebRtcAudioRecordSamplesReady(JavaAudioDeviceModule.AudioSamples samples) {
        // Blocks that are not 16-bit PCM are dropped completely: they are neither written to the
        // file nor sent to sinks.
        if (samples.getAudioFormat() != AudioFormat.ENCODING_PCM_16BIT) {
            return;
        }
        synchronized (lock) {
            if (dumpRunning) {
                if (rawAudioFileOutputStream == null) {
                    openRawAudioOutputFile(samples.getSampleRate(), samples.getChannelCount());
                    // A newly opened file starts its byte count at zero.
                    fileSizeInBytes = 0;
                }
            }
            // When there is no sink and dumping is off, no task is posted, which avoids work on
            // every block.
            if (sinks.size() == 0 && !dumpRunning) {
                return;
            }
        }
        // Writing and sink delivery run later on the handler thread, not on the recording thread.
        handler.post(() -> {
            doOnSamplesReady(samples);
        });
    }

    private void doOnSamplesReady(JavaAudioDeviceModule.AudioSamples samples) {
        synchronized (lock) {
            if (rawAudioFileOutputStream != null) {
                try {
                    long writeBytes = samples.getData().length;
                    // For example, a count of 58348000 is below the cap, so an 1920-byte block is
                    // written and the count becomes 58349920. After that, every write is skipped.
                    if (fileSizeInBytes < MAX_FILE_SIZE_IN_BYTES) {
                        rawAudioFileOutputStream.write(samples.getData());
                        fileSizeInBytes += writeBytes;
                    }
                } catch (IOException e) {
                    Log.w(TAG, "Failed to write audio to file: " + e.getMessage());
                }
            }
        }
        // 回调音频数据
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(samples.getData().length);
        byteBuffer.put(samples.getData());
        byteBuffer.flip();
        for (AudioSink sink : sinks) {
            // Every sink in the loop receives the same buffer. The 16 bits per sample matches the
            // 16-bit-only filter in the callback.
            sink.onData(byteBuffer, 16, samples.getSampleRate(), samples.getChannelCount(), samples.getAudioFormat());
        }
    }
}
