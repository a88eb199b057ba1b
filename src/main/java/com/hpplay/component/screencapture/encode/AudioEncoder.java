/*
 * Declares how an audio encoder is used here: start, pause and resume, shut down and release. It
 * also takes a listener for the encoded output, an input sample rate and raw PCM blocks passed
 * with their format through enqueuePcm.
 */
package com.hpplay.component.screencapture.encode;

import com.hpplay.component.common.screencupture.IScreenCaptureCallbackListener;

/**
 * AAC Audio Encoding
 */
public interface AudioEncoder {

    void start();

    void setCallbackListener(IScreenCaptureCallbackListener listener);

    void setStatus(int status);

    int getStatus();

    void pause();

    void resumeEncode();

    void shutdown();

    void release();

    void setSampleRate(int sampleRate);

    void enqueuePcm(int sampleRate, int bitDepth , int channelCount , int isBigEndian, byte[] pcmData, int dataLength);

}
