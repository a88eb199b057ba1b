// Stand-in for the TUICalling kit: the state of the current call.
package com.tencent.liteav.trtccalling.ui.base;

public class Status {
    public enum CALL_STATUS {
        NONE, WAITING, ACCEPT
    }

    public static CALL_STATUS mCallStatus = CALL_STATUS.NONE;
    /** Set when a listener or supervisor was called, rather than calling out. */
    public static boolean IS_SPEAKER_OR_SUPER_CALLED;
}
