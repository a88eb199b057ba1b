/*
 * Handles a download task emitted by an RxJava stream. A finished task is reported at once through
 * the manager's shared listener, any other task is started with that listener attached, and then a
 * success message is shown.
 */
package com.weldemex.live.base;

import com.baijiayun.download.DownloadListener;
import com.baijiayun.download.DownloadTask;
import com.baijiayun.download.constant.TaskStatus;
import com.weldemex.live.PlaybackLearnLogCallback;
import com.weldemex.live.models.RoomParam;

import io.reactivex.functions.Consumer;

final public class AddDownloadConsumer implements Consumer {
    public final SyktVideoDownloadManager manager;
    public final PlaybackLearnLogCallback resultCallback;

    public AddDownloadConsumer(SyktVideoDownloadManager manager, RoomParam info, PlaybackLearnLogCallback o) {
        this.manager = manager;
        this.resultCallback = o;
    }

    @Override
    public void accept(Object o) {
        // Any item that is not a DownloadTask fails here with a ClassCastException.
        DownloadTask downloadTask = (DownloadTask) o;
        DownloadListener downloadListener = manager.downloadListener;
        if (downloadTask.getTaskStatus() == TaskStatus.Finish) {
            downloadListener.onFinish(downloadTask);
        } else {
            downloadTask.setDownloadListener(downloadListener);
            downloadTask.start();
        }
        // Runs in both branches, so the message shows whether the task was started or was already
        // finished.
        resultCallback.showErrorAndDismiss("添加下载成功");
    }
}
