package com.hpplay.component.screencapture.encode;

/**
 * One block of external PCM audio queued by AudioPcmEncoder.enqueuePcm for its encode thread.
 */
public class PCMInfo {
    public int sampleRate;
    public int bitDepth;
    public int channelCount;
    public int length;
    public byte[] data;
}
