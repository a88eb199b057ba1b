// Stand-in for the video SDK's replay download manager (com.baijiayun.download.DownloadManager): keeps
// the download tasks per room in memory, with the folder that the app sets.
package com.baijiayun.download;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class DownloadManager {
    private static DownloadManager instance;

    private final List<DownloadTask> tasks = new ArrayList<>();
    private String targetFolder;

    private DownloadManager() {}

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) instance = new DownloadManager();
        return instance;
    }

    public void setTargetFolder(String folder) { targetFolder = folder; }

    /** Loads the saved tasks; this stand-in keeps its tasks in memory only. */
    public void loadDownloadInfo() {}

    public synchronized List<DownloadTask> getAllTasks() { return new ArrayList<>(tasks); }

    public synchronized DownloadTask getTaskByRoom(long roomId, long sessionId) {
        for (DownloadTask t : tasks) {
            DownloadModel m = t.getVideoDownloadInfo();
            if (m.roomId == roomId && m.sessionId == sessionId) return t;
        }
        return null;
    }

    public Observable<DownloadTask> newPlaybackDownloadTask(String videoName, long roomId, long sessionId, String token, String extraInfo) {
        return Observable.fromCallable(() -> {
            synchronized (this) {
                DownloadTask existing = getTaskByRoom(roomId, sessionId);
                if (existing != null) return existing;
                DownloadModel video = new DownloadModel();
                video.roomId = roomId;
                video.sessionId = sessionId;
                video.token = token;
                video.extraInfo = extraInfo;
                video.videoName = videoName;
                video.targetFolder = targetFolder;
                video.targetName = roomId + "_" + sessionId + ".mp4";
                DownloadModel signal = new DownloadModel();
                signal.roomId = roomId;
                signal.sessionId = sessionId;
                signal.token = token;
                signal.targetFolder = targetFolder;
                signal.targetName = roomId + "_" + sessionId + ".signal";
                DownloadTask task = new DownloadTask(this, video, signal);
                tasks.add(task);
                return task;
            }
        });
    }

    synchronized void remove(DownloadTask task) { tasks.remove(task); }
}
