/*
 * Wraps the native library "hpplayam" in two inner classes, each of which owns a native handle.
 * Resampler converts PCM to another sample rate and channel count, and AACEncoder accepts PCM
 * through push and returns encoded bytes through pull. If creation returns a handle of 0, ready
 * stays false and every call becomes a no-op that returns 0. release frees the handle and sets it
 * to 0, so calling it again does nothing. The inner classes are non-static, so callers create them
 * from the shared instance that getInstance returns.
 */
package com.hpplay.component.screencapture.encode;

public class AudioModule {

    public static AudioModule instance;

    public class Resampler {

        public boolean ready = false;
        public long handle = 0;

        public Resampler(int inputSampleRate, int outputSampleRate, int inputChannelCount, int outputChannelCount) {
            // Arguments follow the native order: rates, then input channels and depth, then output
            // channels and depth, with both depths passed as the constant 2.
            handle = _native_resampler_create(inputSampleRate, outputSampleRate, inputChannelCount, 2, outputChannelCount, 2);
            if (handle != 0) {
                ready = true;
            }
        }

        public final int resample(byte[] input, int input_len, byte[] output, int output_len) {
            int len = 0;
            if (ready && handle != 0) {
                // The caller uses the returned value as the byte count written into output; it is
                // 0 when not ready or already released.
                len = _native_resampler_resample(handle, input, input_len, output, output_len);
            }
            return len;
        }

        public final void release() {
            if (ready && handle != 0) {
                _native_resampler_release(handle);
                handle = 0;
            }
        }

        private native long _native_resampler_create(int inputSampleRate, int outputSampleRate, int inputChannelCount, int inputBitDepth, int outputChannelCount, int outputBitDepth);

        private native void _native_resampler_release(long handle);

        private native int _native_resampler_resample(long handle, byte[] input, int input_len, byte[] output, int output_len);
    }

    public class AACEncoder {

        public boolean ready = false;
        public long handle = 0;

        public AACEncoder(int sampleRate, int channelCount) {
            int bitRate = 192000;
            // The bit rate is fixed at 192000 and goes in the last native argument.
            handle = _native_aac_create(44100, sampleRate, channelCount, bitRate);
            if (handle != 0) {
                ready = true;
            }
        }

        public final void push(byte[] input, int input_len) {
            if (ready && handle != 0) {
                // Input pushed before creation succeeds, or after release, is silently dropped.
                _native_aac_push(handle, input, input_len);
            }
        }

        public final int pull(byte[] output) {
            int len = 0;
            if (ready && handle != 0) {
                // A return of 0 means no frame is ready, which ends the caller's drain loop.
                len = _native_aac_pull(handle, output);
            }
            return len;
        }

        public final void release() {
            if (ready && handle != 0) {
                _native_aac_release(handle);
                handle = 0;
            }
        }

        private native long _native_aac_create(int sampleRate, int channelCount, int bitDepth, int bitRate);

        private native void _native_aac_release(long handle);

        private native void _native_aac_push(long handle, byte[] input, int input_len);

        private native int _native_aac_pull(long handle, byte[] output);
    }

    static public AudioModule getInstance() {
        // Creates the shared instance on the first call and returns that same object afterwards.
        if (instance == null) {
            instance = new AudioModule();
        }
        return instance;
    }

    static {
        // The library loads during class initialization, before any native method can run; if
        // loading fails, initialization throws UnsatisfiedLinkError.
        System.loadLibrary("hpplayam");
    }
}
