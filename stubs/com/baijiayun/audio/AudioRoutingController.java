// Stand-in for the RTC SDK's audio route names (com.baijiayun.audio.AudioRoutingController).
package com.baijiayun.audio;

public class AudioRoutingController {
    public enum AudioRoute { SPEAKER, EARPIECE, HEADSET, BLUETOOTH }
}
