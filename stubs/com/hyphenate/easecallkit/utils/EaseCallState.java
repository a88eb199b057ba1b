// Stand-in for EaseCallKit's call state (Hyphenate call kit).
package com.hyphenate.easecallkit.utils;

public enum EaseCallState {
    CALL_IDLE, CALL_OUTGOING
}
