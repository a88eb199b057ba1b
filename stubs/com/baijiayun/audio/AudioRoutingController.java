// Stand-in for the live-class/video SDK type com.baijiayun.audio.AudioRoutingController (members as the app calls them).
package com.baijiayun.audio;

public class AudioRoutingController {
    public enum AudioRoute { SPEAKER, EARPIECE, HEADSET, BLUETOOTH }
}
