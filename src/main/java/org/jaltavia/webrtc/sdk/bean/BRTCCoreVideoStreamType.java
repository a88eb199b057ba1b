/*
 * Maps the three video stream kinds to the integer indices exchanged with native code (BIG 0,
 * SMALL 1, SUB 2) and back again.
 */
package org.jaltavia.webrtc.sdk.bean;

import com.baijiayun.CalledByNative;

public enum BRTCCoreVideoStreamType {
    BIG(0),
    SMALL(1),
    SUB(2);

    private final int nativeIndex;

    BRTCCoreVideoStreamType(int nativeIndex) {
        this.nativeIndex = nativeIndex;
    }

    @CalledByNative
    public static BRTCCoreVideoStreamType fromNativeIndex(int nativeIndex) {
        for (BRTCCoreVideoStreamType value : BRTCCoreVideoStreamType.values()) {
            if (value.getNativeIndex() == nativeIndex) {
                return value;
            }
        }
        throw new IllegalArgumentException("Unknown BRTCCoreVideoStreamType: " + nativeIndex);
    }

    public static BRTCCoreVideoStreamType getTypeByIndex(int type){
        // Same lookup as fromNativeIndex, including the exception for unknown indices.
        return fromNativeIndex(type);
    }

    public int getNativeIndex() {
        return nativeIndex;
    }
}
