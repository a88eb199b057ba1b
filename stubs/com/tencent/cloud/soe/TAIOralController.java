// Stand-in for the Tencent Cloud speech (oral evaluation) SDK; the scoring service cannot be had:
// records the microphone while an evaluation runs, hands on the audio and its volume, and on stop
// reports that no score could be fetched.
package com.tencent.cloud.soe;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.tencent.cloud.soe.audio.utils.WavCache;
import com.tencent.cloud.soe.entity.ClientException;
import com.tencent.cloud.soe.entity.OralEvaluationRequest;
import com.tencent.cloud.soe.entity.ServerException;
import com.tencent.cloud.soe.entity.TAIConfig;
import com.tencent.cloud.soe.listener.OralEvaluationStateListener;
import com.tencent.cloud.soe.listener.TAIListener;

public class TAIOralController {
    private final TAIConfig config;
    private TAIListener listener;
    private OralEvaluationStateListener stateListener;
    private OralEvaluationRequest request;
    private volatile boolean recording;
    private Thread recordThread;

    public TAIOralController(TAIConfig config) {
        this.config = config;
    }

    public void startOralEvaluation(TAIListener listener, OralEvaluationStateListener stateListener) {
        if (recording) {
            return;
        }
        this.listener = listener;
        this.stateListener = stateListener;
        request = new OralEvaluationRequest(config.apiParams);
        if (config.dataSource == null || !config.dataSource.useMicrophone) {
            listener.onError(request, new ClientException("no audio source"), null, null);
            return;
        }
        int bufferSize = Math.max(AudioRecord.getMinBufferSize(WavCache.SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 3200);
        final AudioRecord audioRecord;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, WavCache.SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            audioRecord.startRecording();
        } catch (RuntimeException e) {
            listener.onError(request, new ClientException("microphone unavailable: " + e.getMessage()), null, null);
            return;
        }
        recording = true;
        stateListener.onStartRecord(request);
        recordThread = new Thread(() -> {
            short[] buffer = new short[bufferSize / 2];
            while (recording) {
                int len = audioRecord.read(buffer, 0, buffer.length);
                if (len > 0) {
                    stateListener.onAudioData(buffer.clone(), len);
                    listener.onVolumeDb(volumeDb(buffer, len));
                } else {
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        break;
                    }
                }
            }
            audioRecord.stop();
            audioRecord.release();
        }, "TAIOralRecord");
        recordThread.start();
    }

    public void stopOralEvaluation() {
        if (!recording) {
            return;
        }
        recording = false;
        try {
            recordThread.join(500);
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
        }
        stateListener.onStopRecord(request);
        // Unlike the Tencent Cloud SDK, which passes the service's scoring result to the listener,
        // this stub never calls onMessage or onFinish. Every evaluation that reaches this point
        // ends in onError with a ServerException, after onStopRecord.
        listener.onError(request, null, new ServerException("oral evaluation service is not available"), null);
    }

    /** Frees the microphone: a running recording ends without a result being reported. */
    public void release() {
        recording = false;
    }

    private static float volumeDb(short[] buffer, int len) {
        double sum = 0;
        for (int i = 0; i < len; i++) {
            sum += (double) buffer[i] * buffer[i];
        }
        double rms = Math.sqrt(sum / len);
        return rms < 1 ? 0f : (float) (20 * Math.log10(rms));
    }
}
