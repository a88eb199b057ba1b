// Stand-in for the live-class/video SDK type com.baijiayun.audio.JavaAudioDeviceModule (members as the app calls them).
package com.baijiayun.audio;

public class JavaAudioDeviceModule {
    public interface AudioRouteStateCallback {
    }
    public static class AudioSamples {
    }
    public interface SamplesReadyCallback {
    }
}
