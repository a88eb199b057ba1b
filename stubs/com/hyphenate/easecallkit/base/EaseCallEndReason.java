// Stand-in for EaseCallKit's end-of-call reason (Hyphenate call kit).
package com.hyphenate.easecallkit.base;

public enum EaseCallEndReason {
    EaseCallEndReasonHangup, EaseCallEndReasonRemoteNoResponse
}
