package com.weldemex.kuozhi.cuour.module.myDownload.bean;

/**
 * State of a video download, stored by its code.
 */
public enum DownloadState {
    WAIT(0), DOWNLOADING(1), PAUSE(2), FINISH(3), ERROR(4);

    public final int code;

    DownloadState(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** The state of a stored code; an unknown code reads as WAIT. */
    public static DownloadState getState(int code) {
        for (DownloadState state : values()) {
            if (state.code == code) {
                return state;
            }
        }
        return WAIT;
    }
}
