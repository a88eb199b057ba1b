// Stand-in for the RTC engine's stream player class com.baijiayun.bjyrtcengine.player.RtmpError: a stream error code.
package com.baijiayun.bjyrtcengine.player;

public class RtmpError {
    private final int code;

    private RtmpError(int code) { this.code = code; }

    public static RtmpError getNewError(int code) { return new RtmpError(code); }

    public int getCode() { return code; }

    @Override public String toString() { return "RtmpError(" + code + ")"; }
}
