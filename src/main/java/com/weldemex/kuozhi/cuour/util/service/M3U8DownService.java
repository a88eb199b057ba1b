/*
 * startDownService hands a lesson to the service in an Intent, onStartCommand passes it to
 * startDownload, and one thread per lesson runs download. downloadTasks, guarded by the service's
 * own lock, maps each lesson id to its thread, and getDownloadStatus reads it. stopDownload and
 * onDestroy interrupt these threads. On exit a thread leaves the map only if it is still the one
 * registered, so a newer task for the same lesson is kept.
 */
package com.weldemex.kuozhi.cuour.util.service;

import android.app.Service;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.SparseArray;

import com.weldemex.commonlib.util.sql.SqliteUtil;
import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonItemBean;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.user.UserManagerKT;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Downloads the HLS (m3u8) video of a lesson for offline play: fetches the lesson's playlist,
 * saves its segments under the app's files, records progress in data_m3u8 and, when done, the
 * local play list (finish 1). Each change is broadcast as "android.intent.action.DOWNLOAD_STATUS"
 * with the lesson_id. getDownloadStatus is 0 while a lesson downloads, 3 when it is stopped.
 */
public class M3U8DownService extends Service {
    public static final int STATUS_DOWNLOADING = 0;
    public static final int STATUS_STOPPED = 3;

    public static M3U8DownService instance;

    /** The running download of each lesson. */
    public final SparseArray<Thread> downloadTasks = new SparseArray<>();

    public static void startDownService(Context context, int lessonId, int courseId, String lessonName) {
        Intent intent = new Intent(context, M3U8DownService.class);
        intent.putExtra("lesson_id", lessonId);
        intent.putExtra("course_id", courseId);
        intent.putExtra("lesson_name", lessonName);
        context.startService(intent);
    }

    public static void startDownload(Context context, int lessonId, int courseId, String lessonName) {
        startDownService(context, lessonId, courseId, lessonName);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restart with a null intent, or an intent without lesson_id, starts nothing.
        // START_NOT_STICKY asks the system not to recreate the service after it is killed.
        if (intent != null && intent.hasExtra("lesson_id")) {
            startDownload(intent.getIntExtra("lesson_id", 0), intent.getIntExtra("course_id", 0), intent.getStringExtra("lesson_name"));
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        synchronized (this) {
            for (int i = 0; i < downloadTasks.size(); i++) {
                downloadTasks.valueAt(i).interrupt();
            }
            downloadTasks.clear();
        }
        instance = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public synchronized int getDownloadStatus(int lessonId) {
        return downloadTasks.get(lessonId) != null ? STATUS_DOWNLOADING : STATUS_STOPPED;
    }

    public synchronized void startDownload(int lessonId, int courseId, String lessonName) {
        // A second request for a lesson that is already downloading is dropped, so a lesson does
        // not get two threads.
        if (downloadTasks.get(lessonId) != null) {
            return;
        }
        // The user id is read on the calling thread, so the folder and the rows stay tied to the
        // user who started the download.
        int userId = UserManagerKT.getUserId();
        Thread task = new Thread(() -> download(userId, lessonId), "m3u8-" + lessonId);
        downloadTasks.put(lessonId, task);
        task.start();
        broadcast(lessonId);
    }

    public synchronized void stopDownload(int lessonId, int status) {
        Thread task = downloadTasks.get(lessonId);
        // Removing the entry before interrupting lets startDownload accept the lesson again at
        // once, even while the old thread is still ending.
        downloadTasks.remove(lessonId);
        if (task != null) {
            task.interrupt();
        }
        broadcast(lessonId);
    }

    private void download(int userId, int lessonId) {
        try {
            // blockingFirst runs the network call on this worker thread and throws if it fails,
            // which ends in the catch below.
            LessonItemBean lesson = ApiUtil.getInstance().createApi(RetrofitApi.class)
                    .getLessonDetail(lessonId, null).blockingFirst();
            URL playlistUrl = new URL(lesson.getMediaUri());
            List<String> lines = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(playlistUrl.openStream()))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    lines.add(line);
                }
            }
            File dir = new File(getFilesDir(), "m3u8/" + userId + "/" + lessonId);
            dir.mkdirs();
            // Counts the media lines, which are non-empty and do not start with #. Example: 3 tag
            // lines and 2 URIs give total 2.
            int total = 0;
            for (String line : lines) {
                if (!line.isEmpty() && !line.startsWith("#")) {
                    total++;
                }
            }
            StringBuilder playList = new StringBuilder();
            int done = 0;
            for (String line : lines) {
                if (line.isEmpty() || line.startsWith("#")) {
                    playList.append(line).append('\n');
                    continue;
                }
                // Interruption is seen only between segments; a segment being copied runs until it
                // finishes or fails on its own.
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }
                // Segments are named by position, 0.ts, 1.ts and so on, so a restarted download
                // skips the ones already saved.
                File segment = new File(dir, done + ".ts");
                if (!segment.exists()) {
                    // Copying into a .part file and renaming it afterwards means only a fully
                    // copied segment gets the .ts name that the exists check relies on.
                    File part = new File(dir, done + ".part");
                    // new URL(playlistUrl, line) resolves a relative segment URI against the
                    // playlist's address; an absolute URI is used as it is.
                    try (InputStream in = new URL(playlistUrl, line).openStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                    part.renameTo(segment);
                }
                playList.append(segment.getAbsolutePath()).append('\n');
                done++;
                // finish -1 marks progress. update changes only an existing row and never inserts
                // one.
                update(userId, lessonId, -1, total, done, "");
                broadcast(lessonId);
            }
            File local = new File(dir, "index.m3u8");
            try (OutputStream out = new FileOutputStream(local)) {
                out.write(playList.toString().getBytes("UTF-8"));
            }
            // finish 1 and the index.m3u8 path are written only after every segment is saved, and
            // that finished row is what M3U8Util's type 1 asks for.
            update(userId, lessonId, 1, total, done, local.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            synchronized (this) {
                if (downloadTasks.get(lessonId) == Thread.currentThread()) {
                    downloadTasks.remove(lessonId);
                }
            }
            broadcast(lessonId);
        }
    }

    private void update(int userId, int lessonId, int finish, int total, int done, String playList) {
        ContentValues values = new ContentValues();
        values.put("finish", finish);
        values.put("total_num", total);
        values.put("download_num", done);
        values.put("play_list", playList);
        SqliteUtil.getDbHelper(this).getWritableDatabase().update("data_m3u8", values,
                "userId = ? AND lessonId = ?", new String[]{String.valueOf(userId), String.valueOf(lessonId)});
    }

    private void broadcast(int lessonId) {
        Intent intent = new Intent("android.intent.action.DOWNLOAD_STATUS");
        intent.setPackage(getPackageName());
        intent.putExtra("lesson_id", lessonId);
        sendBroadcast(intent);
    }
}
