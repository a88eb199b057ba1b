/*
 * Single shared owner of the playback download manager. On creation it sets the download folder
 * and loads saved tasks. One DownloadListener receives events from every task started here and
 * forwards each to SyktDownloadListener watchers, keyed by room id as text. Watchers are held
 * weakly and pruned once collected. resumeAllUnfinished restarts pending tasks, and resumeDownload
 * restarts or re-reports one room's task.
 */
package com.weldemex.live.base;

import android.util.Log;

import com.baijiayun.audio.LiveRoomHelper;
import com.baijiayun.download.DownloadListener;
import com.baijiayun.download.DownloadManager;
import com.baijiayun.download.DownloadTask;
import com.baijiayun.download.constant.TaskStatus;
import com.baijiayun.network.HttpException;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

public class SyktVideoDownloadManager {
    /**
     * Created eagerly when the class loads, so LiveLibSDK.application must be set before any first
     * access.
     */
    public static final SyktVideoDownloadManager instance = new SyktVideoDownloadManager();
    public DownloadManager downloadManager;
    /**
     * Weak references let watchers be collected without unregistering; a watcher must be kept
     * strongly elsewhere or it stops getting events. Cleared entries are removed during the next
     * dispatch.
     */
    public List<WeakReference<SyktDownloadListener>> listeners = LiveRoomHelper.newSynchronizedList();
    public DownloadListener downloadListener = new DownloadListener() {
        // Shared by all tasks, so a progress event from one task can suppress another task's event
        // inside the same 500 ms window.
        long lastProgressTime = 0;

        private String roomKey(DownloadTask task) {
            // Room id as a decimal string, e.g. room 123456 gives "123456"; resumeDownload parses
            // this form back.
            return task.getVideoDownloadInfo().roomId + "";
        }

        @Override
        public void onStarted(DownloadTask task) {
            describeTask(task);

            Iterator<WeakReference<SyktDownloadListener>> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<SyktDownloadListener> next = iterator.next();
                SyktDownloadListener watcher = next.get();
                if (watcher != null) {
                    watcher.onDownloadStarted(roomKey(task));
                } else {
                    // Removing through the iterator lets the loop prune entries while it walks the
                    // list.
                    iterator.remove();
                }
            }
        }

        @Override
        public void onProgress(DownloadTask task) {
            // Example: after a dispatch at t = 1000 ms, an update at 1300 with progress 42 is
            // dropped and one at 1600 goes out. Progress 100 at 1300 goes out anyway, so
            // completion is not held back.
            if (System.currentTimeMillis() - lastProgressTime < 500 && task.getProgress() != 100f) {
//                不要每次都回调更新的进度，减少UI更新
                return;
            }
            describeTask(task);

            lastProgressTime = System.currentTimeMillis();
            Iterator<WeakReference<SyktDownloadListener>> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<SyktDownloadListener> next = iterator.next();
                SyktDownloadListener watcher = next.get();
                if (watcher != null) {
                    // Progress is truncated to an int, so 99.9 shows as 99.
                    watcher.onDownloadProgress((int) task.getProgress(), roomKey(task));
                } else {
                    iterator.remove();
                }
            }
        }

        @Override
        public void onFinish(DownloadTask task) {
            describeTask(task);
            Iterator<WeakReference<SyktDownloadListener>> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<SyktDownloadListener> next = iterator.next();
                SyktDownloadListener watcher = next.get();
                if (watcher != null) {
                    watcher.onDownloadFinished(roomKey(task), task.getVideoFilePath());
                } else {
                    iterator.remove();
                }
            }
            // Detaches the shared listener once finished so the finished task no longer holds it.
            task.setDownloadListener(null);
        }

        @Override
        public void onError(DownloadTask task, HttpException exception) {
            describeTask(task);
            Iterator<WeakReference<SyktDownloadListener>> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<SyktDownloadListener> next = iterator.next();
                SyktDownloadListener watcher = next.get();
                if (watcher != null) {
                    String key = roomKey(task);
                    // Only the HttpException code reaches watchers.
                    int errorCode = exception.getCode();
                    exception.getMessage();
                    watcher.onDownloadFailed(key, errorCode);
                } else {
                    iterator.remove();
                }
            }
        }

        @Override
        public void onDeleted(DownloadTask task) {
            describeTask(task);
            Iterator<WeakReference<SyktDownloadListener>> iterator = listeners.iterator();
            if (iterator.hasNext()) {
                WeakReference<SyktDownloadListener> next = iterator.next();
                SyktDownloadListener watcher = next.get();
                if (watcher != null) {
                    roomKey(task);
                } else {
                    iterator.remove();
                }
            }
            // Detached after deletion, as after finishing.
            task.setDownloadListener(null);
        }

        @Override
        public void onPaused(DownloadTask task) {
            describeTask(task);
            Iterator<WeakReference<SyktDownloadListener>> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<SyktDownloadListener> next = iterator.next();
                SyktDownloadListener watcher = next.get();
                if (watcher != null) {
                    watcher.onDownloadPaused(roomKey(task));
                } else {
                    iterator.remove();
                }
            }
        }
    };

    private SyktVideoDownloadManager() {
        // The DownloadManager is built from the application context held by LiveLibSDK.
        downloadManager = DownloadManager.getInstance(LiveLibSDK.application);
        File externalFilesDir = LiveLibSDK.application.getExternalFilesDir("bjyPlayback");
        if (externalFilesDir != null) {
            downloadManager.setTargetFolder(externalFilesDir.getAbsolutePath());
        } else {
            //外部存储设备不可用，回退到内部存储
            Log.w("baijiayun-download", "外部存储不可用，回退到内部存储目录");
            // Falls back to a bjyPlayback folder in internal storage when getExternalFilesDir
            // returns null, which happens when external storage is unavailable.
            File playbackDir = new File(LiveLibSDK.application.getFilesDir(), "bjyPlayback");
            downloadManager.setTargetFolder(playbackDir.getAbsolutePath());
        }
        // Runs after the target folder is set, so saved task info is loaded with the chosen folder
        // in place.
        downloadManager.loadDownloadInfo();
    }

    private static String describeTask(DownloadTask task) {
        // Summarizes the task's state and its room download info as text for each event.
        return "roomId=" + task.getVideoDownloadInfo().roomId + ", taskStatus=" + task.getTaskStatus() + ", progress=" + task.getProgress() + ", speed=" + task.getSpeed() + ", duration=" + task.getVideoDuration() + ", downloadLength=" + task.getDownloadedLength() + ", totalLength=" + task.getTotalLength() + ", downloadType=" + task.getDownloadType() + ", fileName=" + task.getVideoFileName() + ", filePath=" + task.getVideoFilePath() + ", \ndownloadInfo=" + task.getVideoDownloadInfo().toString();
    }

    //    查询所有未完成的回放下载任务并开始下载
    public final void resumeAllUnfinished() {
        List<DownloadTask> tasks = downloadManager.getAllTasks();
        for (DownloadTask t : tasks) {
            // Cancelled tasks stay stopped, and finished ones need no work.
            if (t.getTaskStatus() != TaskStatus.Finish && t.getTaskStatus() != TaskStatus.Cancel) {
                t.setDownloadListener(downloadListener);
                t.start();
            }
        }
    }

    public final void resumeDownload(String roomKey) {
        long roomId;
        try {
            // A key that is not a number becomes room id -1 for the lookup.
            roomId = Long.parseLong(roomKey);
        } catch (Exception exception) {
            exception.getMessage();
            roomId = -1;
        }
        // Nothing happens when no task exists for the room.
        DownloadTask downloadTask = downloadManager.getTaskByRoom(roomId, 0);
        if (downloadTask != null) {
            if (downloadTask.getTaskStatus() == TaskStatus.Finish) {
                // A finished task is not restarted; onFinish is replayed so watchers get the file
                // path again.
                downloadListener.onFinish(downloadTask);
            } else {
                downloadTask.setDownloadListener(downloadListener);
                downloadTask.start();
            }
        }
    }

    public interface ForEachConsumer {
    }

    public interface OnAddDownloadCallback {
    }
}
