// Stand-in for the Gensee VOD download state. The callers order the states by number: below FINISH a
// download is waiting or running, above it it was stopped or failed.
package com.gensee.download;

public enum VodDownLoadStatus {
    BEGIN(0), WAIT(1), START(2), FINISH(3), STOP(4), FAILED(5);

    private final int status;

    VodDownLoadStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
