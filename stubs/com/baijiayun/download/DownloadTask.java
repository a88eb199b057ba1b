// Stand-in for the video SDK's replay download task (com.baijiayun.download.DownloadTask). The replay
// server is not rebuilt: a task keeps its record, status and listener, and reports each state change.
package com.baijiayun.download;

import com.baijiayun.download.constant.TaskStatus;

import java.io.File;

public class DownloadTask {
    private final DownloadModel videoDownloadInfo;
    private final DownloadModel signalDownloadInfo;
    private TaskStatus taskStatus = TaskStatus.New;
    private DownloadListener listener;
    private long speed;
    private final DownloadManager manager;

    DownloadTask(DownloadManager manager, DownloadModel video, DownloadModel signal) {
        this.manager = manager;
        this.videoDownloadInfo = video;
        this.signalDownloadInfo = signal;
    }

    public DownloadModel getVideoDownloadInfo() { return videoDownloadInfo; }
    public DownloadModel getSignalDownloadInfo() { return signalDownloadInfo; }
    public TaskStatus getTaskStatus() { return taskStatus; }
    public void setDownloadListener(DownloadListener listener) { this.listener = listener; }

    public float getProgress() {
        long total = videoDownloadInfo.totalLength;
        return total <= 0 ? 0f : Math.min(100f, videoDownloadInfo.downloadLength * 100f / total);
    }
    public long getSpeed() { return speed; }
    public long getVideoDuration() { return videoDownloadInfo.videoDuration; }
    public long getDownloadedLength() { return videoDownloadInfo.downloadLength; }
    public long getTotalLength() { return videoDownloadInfo.totalLength; }
    public int getDownloadType() { return videoDownloadInfo.downloadType; }
    public String getVideoFileName() { return videoDownloadInfo.targetName; }
    public String getVideoFilePath() {
        return videoDownloadInfo.targetFolder == null ? null : new File(videoDownloadInfo.targetFolder, videoDownloadInfo.targetName).getAbsolutePath();
    }

    public void start() {
        if (taskStatus == TaskStatus.Finish) return;
        taskStatus = TaskStatus.Downloading;
        if (listener != null) listener.onStarted(this);
    }

    public void pause() {
        if (taskStatus != TaskStatus.Downloading && taskStatus != TaskStatus.New) return;
        taskStatus = TaskStatus.Pause;
        speed = 0;
        if (listener != null) listener.onPaused(this);
    }

    public void cancel() {
        taskStatus = TaskStatus.Cancel;
        speed = 0;
        manager.remove(this);
        if (listener != null) listener.onDeleted(this);
    }

    public void deleteFiles() {
        String path = getVideoFilePath();
        if (path != null) new File(path).delete();
        cancel();
    }

    /** Bytes received for the file: moves the progress, and finishes the task at the total. */
    public void onBytes(long downloaded, long total, long speed) {
        videoDownloadInfo.downloadLength = downloaded;
        videoDownloadInfo.totalLength = total;
        this.speed = speed;
        if (total > 0 && downloaded >= total) {
            taskStatus = TaskStatus.Finish;
            if (listener != null) listener.onFinish(this);
        } else if (listener != null) {
            listener.onProgress(this);
        }
    }
}
