// Stand-in for the SDK's transfer progress (com.baijiayun.network.model.ProgressModel).
package com.baijiayun.network.model;

public class ProgressModel {
    public long bytesWritten;
    public long totalBytes;

    public ProgressModel() {}

    public ProgressModel(long bytesWritten, long totalBytes) {
        this.bytesWritten = bytesWritten;
        this.totalBytes = totalBytes;
    }
}
