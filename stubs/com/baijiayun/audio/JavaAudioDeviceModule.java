// Stand-in for the RTC SDK's Java audio device module (com.baijiayun.audio.JavaAudioDeviceModule): its
// callbacks, the recorded samples, and the device's effect support as android.media.audiofx reports it.
package com.baijiayun.audio;

import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;

public class JavaAudioDeviceModule {
    public interface SamplesReadyCallback {
        void onWebRtcAudioRecordSamplesReady(AudioSamples samples);
    }

    public interface AudioRouteStateCallback {
        void onAudioRouteChanged(AudioRoutingController.AudioRoute audioRoute);
    }

    public static class AudioSamples {
        private final int audioFormat;
        private final int channelCount;
        private final int sampleRate;
        private final byte[] data;

        public AudioSamples(int audioFormat, int channelCount, int sampleRate, byte[] data) {
            this.audioFormat = audioFormat;
            this.channelCount = channelCount;
            this.sampleRate = sampleRate;
            this.data = data;
        }

        public int getAudioFormat() { return audioFormat; }
        public int getChannelCount() { return channelCount; }
        public int getSampleRate() { return sampleRate; }
        public byte[] getData() { return data; }
    }

    /**
     * Asks only isAvailable(); WebRTC also rejects a device whose only canceler is the AOSP
     * software one, so this can give true where WebRTC gives false.
     */
    public static boolean isBuiltInAcousticEchoCancelerSupported() { return AcousticEchoCanceler.isAvailable(); }

    public static boolean isBuiltInAutomaticGainControlSupported() { return AutomaticGainControl.isAvailable(); }

    public static boolean isBuiltInNoiseSuppressorSupported() { return NoiseSuppressor.isAvailable(); }
}
