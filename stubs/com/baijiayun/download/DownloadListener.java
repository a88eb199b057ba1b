// Stand-in for the video SDK's download callbacks (com.baijiayun.download.DownloadListener).
package com.baijiayun.download;

import com.baijiayun.network.HttpException;

public interface DownloadListener {
    void onProgress(DownloadTask task);
    void onError(DownloadTask task, HttpException exception);
    void onPaused(DownloadTask task);
    void onStarted(DownloadTask task);
    void onFinish(DownloadTask task);
    void onDeleted(DownloadTask task);
}
