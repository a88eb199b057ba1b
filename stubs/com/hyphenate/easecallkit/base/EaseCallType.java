// Stand-in for EaseCallKit's call type (Hyphenate call kit).
package com.hyphenate.easecallkit.base;

public enum EaseCallType {
    SINGLE_VOICE_CALL, SINGLE_VIDEO_CALL
}
