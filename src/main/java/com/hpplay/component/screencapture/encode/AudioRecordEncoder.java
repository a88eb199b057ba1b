/*
 * Captures stereo 16-bit PCM from an AudioRecord on its own thread and hands it to an
 * IScreenCaptureCallbackListener, either raw (mode 0) or encoded to AAC (mode 1). Callers set the
 * mode, the sample rate and the listener first. They then call initCapture to build the
 * AudioRecord and then start the thread; run reads the mode and rate current at that moment to
 * pick its loop and whether to build a resampler. initCapture tries playback capture through a
 * MediaProjection, else a submix source, else the microphone. shutdown flags the loop to stop and
 * waits briefly, and run ends by calling release, which frees the recorder, encoder and resampler.
 */
package com.hpplay.component.screencapture.encode;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioPlaybackCaptureConfiguration;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.util.Log;

import com.baijiayun.bjyutils.screen.ScreenApiCompat;
import com.hpplay.component.common.screencupture.IScreenCaptureCallbackListener;
import com.hpplay.component.common.utils.CLog;
import com.hpplay.component.screencapture.recorder.ScreenRecorder;

public class AudioRecordEncoder extends Thread implements AudioEncoder {
    private static final String TAG = "AudioRecordEncoder";
    public final Context context;
    public int minBufferSize = 0;       //音频录制实例所需要的缓存区大小
    public final int mChannelMode = AudioFormat.CHANNEL_IN_STEREO;  //将要使用的声道配置方式
    public final int mSampleFormat = AudioFormat.ENCODING_PCM_16BIT;    //将要使用的采样方式
    public int mSampleRate = 44100;   //将要使用的采样率
    public AudioRecord mAudioRecord;    //音频录制实例
    public IScreenCaptureCallbackListener listener;    //读取到的数据转存器
    /**
     * Set from the constructor's isAirPlay flag; in initCapture without a projection it lets the
     * submix branch run even when no permission check took place.
     */
    public final boolean useSubmix;
    /**
     * Chooses the submix source in initCapture: 4 selects source 11, and any other value selects
     * REMOTE_SUBMIX.
     */
    public int audioOutDevice;
    public AudioManager audioManager;
    /**
     * Set once initCapture has run the CAPTURE_AUDIO_OUTPUT check, whatever the check's result.
     */
    public boolean permissionChecked = false;
    /**
     * Each read asks for at most this many bytes into pcmBuffer, and every read reuses the same
     * buffer.
     */
    public final int readBufferSize = 2048;
    // true 时录制线程退出
    public volatile boolean stopRequested = false;
    /**
     * Checked on each loop pass; while it is true the thread sleeps 10 ms per pass and reads
     * nothing.
     */
    public volatile boolean paused = false;
    public final byte[] pcmBuffer = new byte[readBufferSize];
    // AAC 编码器
    public AudioModule.AACEncoder aacEncoder;
    public final byte[] aacBuffer = new byte[4096]; // 复用 AAC 输出缓冲
    // 重采样器（将录制采样率转换为44100Hz）
    public AudioModule.Resampler resampler;
    public final byte[] resampleBuffer = new byte[4096]; // 复用重采样输出缓冲

    /**
     * Leaves audioOutDevice at 0, so a submix recorder built by initCapture uses REMOTE_SUBMIX.
     */
    public AudioRecordEncoder(Context screencap, boolean isAirPlay) {
        this.context = screencap;
        this.useSubmix = isAirPlay;
        setName("AudioRecordEncoder");
    }

    /**
     * Stores 4 in audioOutDevice, so a submix recorder built by initCapture uses source 11.
     */
    public AudioRecordEncoder(Context screencap, int audioOutDevice, boolean isAirPlay) {
        this.context = screencap;
        this.useSubmix = isAirPlay;
        this.audioOutDevice = 4;
        setName("AudioRecordEncoder");
    }

    @Override
    public void setStatus(int mMode) {
        // Must be set before initCapture and start: initCapture picks 48000 Hz for mode 0 on the
        // projection path, and run picks the PCM or AAC loop and the resampler from this value.
        this.mEncodeMode = mMode;
    }

    @Override
    public void setSampleRate(int sampleRate) {
        // The value set here lasts only on the projection path in mode 1 and when the mic is
        // chosen without trying submix, because the submix path overwrites it with 48000.
        mSampleRate = sampleRate;
    }

    @Override
    public int getStatus() {
        return mEncodeMode;
    }

    @Override
    public void pause() {
        paused = true;
    }

    @Override
    public void resumeEncode() {
        paused = false;
    }

    @Override
    public void setCallbackListener(IScreenCaptureCallbackListener IScreenCaptureCallbackListener) {
        this.listener = IScreenCaptureCallbackListener;
    }

    @Override
    public synchronized void start() {
        super.start();
    }

    @Override
    public void shutdown() {
        CLog.info(TAG, " set audio thread stop status null");
        // The loops test stopRequested on each pass and interrupt wakes the thread from a sleep;
        // join waits at most 500 ms, so shutdown can return while run is still releasing.
        stopRequested = true;
        interrupt();
        try {
            this.join(500L);
            CLog.info(TAG, "stopThread join finish");
        } catch (Exception e) {
            CLog.record(CLog.logLevel, "stopThread join exception ");
            if (CLog.logLevel <= 40) {
                Log.w("mirrorkit-component", CLog.format(TAG, "stopThread join exception "), e);
            }
        }
        // For encode format 2 the audio mode is reset to normal, matching the mode switch made
        // around startRecording.
        if (audioManager != null && CaptureSizeUtils.mEncodeFormat == 2) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
        }
    }

    /**
     * 停止录制，释放资源
     */
    @Override
    public synchronized void release() {
        // Each step has its own try, so a failure, including a null mAudioRecord, does not skip
        // the rest; state 1 is AudioRecord.STATE_INITIALIZED, the only state in which stop is
        // tried.
        try {
            if (mAudioRecord.getState() == 1) mAudioRecord.stop();
        } catch (Exception e) {
            CLog.w(TAG, e);
        }
        try {
            mAudioRecord.release();
        } catch (Exception e) {
            CLog.w(TAG, e);
        }
        try {
            if (audioManager != null) {
                audioManager.abandonAudioFocus(focusListener);
            }
        } catch (Exception e) {
            CLog.w(TAG, e);
        }
        try {
            if (aacEncoder != null) {
                aacEncoder.release();
                // The encoder and resampler fields are nulled, so a second release skips them.
                aacEncoder = null;
            }
        } catch (Exception e) {
            CLog.w(TAG, e);
        }
        try {
            if (resampler != null) {
                resampler.release();
                resampler = null;
            }
        } catch (Exception e) {
            CLog.w(TAG, e);
        }
        CLog.info(TAG, "releaseAudioEncoder ...");
    }

    @Override
    public void enqueuePcm(int trackIndex, int outputBufferIndex, int size, int flags, byte[] pcm, int format) {

    }

    @Override
    public void run() {
        CLog.info(TAG, " AudioRecorder run mSampleRate " + mSampleRate + " mChannelMode:" + mChannelMode + "isNeedRecord: " + ScreenRecorder.getInstance().isRecordDisabled());
        int readsize;
        // Without a recorder from initCapture the thread ends at once, and release is not called.
        if (mAudioRecord == null) {
            return;
        }
        try {
            // Raises the thread to the urgent-audio priority; a failure is logged and recording
            // continues.
            Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
        } catch (Exception e) {
            CLog.w(TAG, e);
        }
        // The encoder and resampler are created only when a listener is set; with no listener the
        // AAC loop still reads but never touches them.
        if (listener != null) {
            int channels = (mChannelMode == AudioFormat.CHANNEL_IN_MONO) ? 1 : 2;
            // 初始化 AAC 编码器：不管 mEncodeMode=0/1 始终创建
            AudioModule.getInstance();
            aacEncoder = AudioModule.instance.new AACEncoder(mSampleFormat, channels);
            // AAC 模式下采样率不是44100时，重采样为44100再编码
            if (mSampleRate != 44100 && mEncodeMode == 1) {
                AudioModule.getInstance();
                resampler = AudioModule.instance.new Resampler(mSampleRate, 44100, channels, mSampleFormat);
            }
        }
        // State 0 is AudioRecord.STATE_UNINITIALIZED; release here also frees the encoder that was
        // just built.
        if (mAudioRecord.getState() == 0) {
            CLog.w(TAG, "use mic Audio Record Failed");
            release();
            return;
        }
        try {
            // For encode format 2 the audio mode is switched to normal only for the startRecording
            // call and then restored; a failure to start is logged and the loop still runs.
            if (audioManager != null && CaptureSizeUtils.mEncodeFormat == 2) {
                int mode = audioManager.getMode();
                audioManager.setMode(AudioManager.MODE_NORMAL);
                mAudioRecord.startRecording();
                audioManager.setMode(mode);
            } else {
                mAudioRecord.startRecording();
            }
        } catch (Exception e) {
            CLog.w(TAG, e);
        }
        // AAC 模式下的心跳发送时间戳
        lastSendTime = System.currentTimeMillis();
        ScreenRecorder.getInstance().isRecordDisabled();
        CLog.w(TAG, "check record state false");
        ScreenRecorder.getInstance().isRecordDisabled();
        // mEncodeMode: 0=PCM, 1=AAC
        if (mEncodeMode == 0) {
            CLog.info(TAG, " start pcm record");
            try {
                // An interrupt during the paused sleep escapes to the outer catch and ends the
                // loop; an interrupt during the 10 ms sleep after an empty read is logged, and the
                // loop then re-checks stopRequested.
                while (!stopRequested) {
                    if (paused) {
                        Thread.sleep(10L);
                        continue;
                    }
                    if ((readsize = mAudioRecord.read(pcmBuffer, 0, readBufferSize)) > 0) {
                        if (listener != null) {
                            // The listener receives the shared pcmBuffer itself, and the next read
                            // overwrites it.
                            listener.onAudioData(readsize, 0, pcmBuffer);
                        }
                    } else {
                        try {
                            sleep(10);
                        } catch (InterruptedException e) {
                            CLog.w(TAG, e);
                        }
                        continue;
                    }
                }
            } catch (InterruptedException e) {
                CLog.w(TAG, e);
            }
        } else {
            ScreenRecorder.getInstance().isRecordDisabled();
            CLog.info(TAG, " ====================== false  null " + this.hashCode());
            CLog.info(TAG, " start aac record");
            try {
                while (!stopRequested) {
                    if (paused) {
                        Thread.sleep(10L);
                        continue;
                    }
                    if ((readsize = mAudioRecord.read(pcmBuffer, 0, readBufferSize)) > 0) {
                        // 检测静音包：只检查到数据的中间位置
                        boolean isSilence = true;
                        for (int i = 0; i < readsize; i++) {
                            int v = pcmBuffer[i];
                            if (v != 0) {
                                isSilence = false;
                                break;
                            }
                            if (readsize / 2 == i) {
                                break;
                            }
                        }
                        if (isSilence) {
                            if (System.currentTimeMillis() - lastAbandonLogTime > 5000) {
                                lastAbandonLogTime = System.currentTimeMillis();
                                CLog.info(TAG, "abandon packet....... ");
                            }
                        }
                        // Silent reads are dropped until 3000 ms have passed since the last send;
                        // then one silent packet goes out as a heartbeat and lastSendTime
                        // restarts, so during steady silence about one packet is sent every 3 s.
                        if (System.currentTimeMillis() - lastSendTime < 3000 && isSilence) {
                            continue;
                        } else if (isSilence) {
                            CLog.info(TAG, "send empty data for heartbeat ..");
                        }
                        lastSendTime = System.currentTimeMillis();
                        // Shares lastAbandonLogTime with the silence log, so sample bytes are
                        // logged at most about once every 5 s.
                        if ((System.currentTimeMillis() - lastAbandonLogTime) > 5000) {
                            CLog.info(TAG, " audio data " + pcmBuffer[readsize / 2] + "  " + pcmBuffer[readsize / 2 + 1] + " " + pcmBuffer[readsize / 2 + 3] + pcmBuffer[readsize / 2 + 4]);
                            lastAbandonLogTime = System.currentTimeMillis();
                        }
                        if (listener != null) {
                            int finalSize = readsize;
                            byte[] src = pcmBuffer;
                            if (resampler != null) {
                                // 先重采样
                                finalSize = resampler.resample(pcmBuffer, readsize, resampleBuffer, resampleBuffer.length);
                                src = resampleBuffer;
                            }
                            // 送入 AAC 编码器并提取编码数据
                            aacEncoder.push(src, finalSize);
                            // Pulling repeats until it returns 0 or less, so all output ready
                            // after this push is drained before the next read.
                            int aacLen = aacEncoder.pull(aacBuffer);
                            while (aacLen > 0) {
                                // Each frame is copied into a new array because the next pull
                                // reuses aacBuffer.
                                byte[] encoded = new byte[aacLen];
                                System.arraycopy(aacBuffer, 0, encoded, 0, aacLen);
                                listener.onAudioData(aacLen, 1, encoded);
                                aacLen = aacEncoder.pull(aacBuffer);
                            }
                        }
                    } else {
                        try {
                            sleep(10);
                        } catch (InterruptedException e) {
                            CLog.w(TAG, e);
                        }
                        continue;
                    }
                }
            } catch (Exception e) {
                CLog.w(TAG, e);
            }
        }
        // Both loops reach this point when they exit, so release runs once the thread leaves
        // either loop.
        release();
        CLog.info(TAG, "audio thread exit...");
    }

    public long lastSendTime;
    public long lastAbandonLogTime;
    /**
     * 0 sends raw PCM and 1, the default, sends AAC; both initCapture and run read it.
     */
    public int mEncodeMode = 1;

    /**
     * 初始化录音设备
     * projection 非空时（Android 10 及以上）通过 AudioPlaybackCaptureConfiguration 捕获播放的音频，
     * 否则尝试使用 submix 通道，失败时回退到麦克风
     *
     * @param projection    媒体投影，用于捕获播放的音频
     * @param useVocalRiver 仅用于日志输出
     */
    public void initCapture(MediaProjection projection, boolean useVocalRiver) {
        CLog.info(TAG, " init " + projection + " isAirplay " + useVocalRiver);
        AudioFormat audioFormat;
        int bufferSize;
        AudioRecord.Builder audioRecordBuilder;
        AudioPlaybackCaptureConfiguration.Builder mcb;
        if (projection != null) {
            // On versions below Q a non-null projection builds nothing and leaves mAudioRecord as
            // it was, so run returns at once if it is still null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                audioManager = (AudioManager) context.getSystemService(context.AUDIO_SERVICE);
                // PCM 模式固定使用 48000，其它模式使用当前采样率
                mSampleRate = mEncodeMode != 0 ? mSampleRate : 48000;
                //初始化 audioFormat
                audioFormat = new AudioFormat.Builder().setEncoding(mSampleFormat).setSampleRate(mSampleRate).setChannelMask(mChannelMode).build();
                audioRecordBuilder = new AudioRecord.Builder();
                audioRecordBuilder.setAudioFormat(audioFormat);
                // A negative error code from getMinBufferSize loses to 2048 in the max below.
                this.minBufferSize = AudioRecord.getMinBufferSize(audioFormat.getSampleRate(), mChannelMode, mSampleFormat);
                // The builder gets readBufferSize (2048), or the minimum size when that is larger.
                bufferSize = Math.max(readBufferSize, this.minBufferSize);
                audioRecordBuilder.setBufferSizeInBytes(bufferSize);
                //由 MediaProjection 创建 AudioPlaybackCaptureConfiguration.Builder
                mcb = ScreenApiCompat.createAudioPlaybackCaptureBuilder(projection);
                //添加需要录制的音频类型
                ScreenApiCompat.addMediaUsage(mcb);
                ScreenApiCompat.addGameUsage(mcb);
                ScreenApiCompat.addUnknownUsage(mcb);
                //将配置好的 AudioPlaybackCaptureConfiguration 设置到 AudioRecord.Builder
                ScreenApiCompat.setPlaybackCaptureConfig(audioRecordBuilder, mcb.build());
                // For encode format 2 the build runs with the mode briefly set to normal and then
                // restored; if the build throws, mAudioRecord keeps its old value.
                if (CaptureSizeUtils.mEncodeFormat == 2) {
                    try {
                        int mode = audioManager.getMode();
                        audioManager.setMode(AudioManager.MODE_NORMAL);
                        mAudioRecord = audioRecordBuilder.build();
                        audioManager.setMode(mode);
                    } catch (Exception e) {
                        CLog.w(TAG, e);
                    }
                } else {
                    mAudioRecord = audioRecordBuilder.build();
                }
            }
        } else {
            if (this.context != null) {
                // permissionChecked is set whatever the result, so with a non-null context the
                // submix branch below is always taken.
                int ret = this.context.checkCallingOrSelfPermission(Manifest.permission.CAPTURE_AUDIO_OUTPUT);
                permissionChecked = true;
                CLog.info(TAG, "checkPermission result : " + ret);
                if (ret != PackageManager.PERMISSION_GRANTED) {
                    // On builds whose lower-cased fingerprint contains "mi", a content-provider
                    // call asks for the grant; its outcome is not checked and errors are only
                    // logged.
                    if (Build.FINGERPRINT.toLowerCase().contains("mi")) {
                        try {
                            context.getContentResolver().call(Uri.parse("content://com.miui.security.permission"), "grant_permission", "lecast", null);
                        } catch (Exception e) {
                            CLog.w(TAG, e);
                        }
                    }
                }
            }
            if (permissionChecked || useSubmix) {
                //固定采样率为48000
                mSampleRate = 48000;
                int format = mSampleFormat;
                this.minBufferSize = AudioRecord.getMinBufferSize(mSampleRate, mChannelMode, format);
                CLog.info(TAG, "minBufferSize= " + this.minBufferSize + ", audioOutDevice:" + this.audioOutDevice);
                try {
                    audioManager = (AudioManager) this.context.getSystemService(this.context.AUDIO_SERVICE);
                    // The buffer is ten times the minimum; if the constructor throws, the error is
                    // logged and mAudioRecord keeps its prior value, which leads to the mic
                    // fallback below when that value is null.
                    mAudioRecord = new AudioRecord((this.audioOutDevice == 4) ? 11 : MediaRecorder.AudioSource.REMOTE_SUBMIX, mSampleRate, mChannelMode, format, this.minBufferSize * 10);
                } catch (Exception e) {
                    CLog.w(TAG, e);
                }
                if (mAudioRecord != null) {
                    int state = mAudioRecord.getState();
                    CLog.info(TAG, "getAudioSessionId=" + mAudioRecord.getAudioSessionId() + ",size=" + this.minBufferSize + " state: " +
                            state + ",sample: " + mAudioRecord.getSampleRate());
                    // State 0 means the submix recorder failed to initialize; it is stopped and
                    // released, then the mic is tried at the 48000 Hz set above.
                    if (state == 0) {
                        try {
                            mAudioRecord.stop();
                        } catch (Exception e) {
                            CLog.info(TAG, "init remote submix channel failed");
                        }
                        try {
                            mAudioRecord.release();
                        } catch (Exception e) {
                        }
                        initMicRecorder();
                    }
                    CLog.debug(TAG, " use submix channel ... ");
                } else {
                    initMicRecorder();
                }
            } else {
                initMicRecorder();
            }
        }
    }

    /**
     * Builds a MIC recorder at the current mSampleRate with ten times the minimum buffer; on
     * failure mAudioRecord is left as it was, and run then finds it null or not initialized.
     */
    public void initMicRecorder() {
        try {
            int format = mSampleFormat;
            this.minBufferSize = AudioRecord.getMinBufferSize(mSampleRate, mChannelMode, format);
            mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, mSampleRate, mChannelMode, format, this.minBufferSize * 10);
            CLog.debug(TAG, "init setAudioSourceMic-----");
        } catch (Exception e) {
            CLog.w(TAG, e);
        }
    }

    /**
     * Only logs focus changes; release passes this same instance to abandonAudioFocus.
     */
    public final AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(final int focusChange) {
            CLog.w(TAG, "onAudioFocusChange:" + focusChange);
        }
    };
}
