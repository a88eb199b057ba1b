// Stand-in for the cast SDK's description of one PCM audio frame pushed into a mirror.
package com.hpplay.sdk.source.bean;

public class AudioFrameBean {
    public int type;
    public int sampleRate;
    public int channel;
    public int audioFormat;
    public int offset;
    public int length;
}
