/*
 * Detects an ongoing screen recording by finding a video file that keeps growing. Candidates come
 * from three sources: MediaStore video change notifications, FileObservers on a fixed set of
 * directories, and a one-time scan of recent MediaStore videos when detection starts. Each
 * candidate is filtered by extension, keyword, size and age, then confirmed by comparing its size
 * 500 ms apart. A confirmed file sets mIsRecording, posts a start callback to the main thread, and
 * is polled every second until it stops growing. At that point resetRecordingState records the
 * stop time and posts the stop callback. The recording flag and timestamps are shared by the
 * background handler thread, the FileObserver event thread and main-thread callbacks, and nothing
 * is watched until startDetection is called.
 */
package com.baijiayun.bjyutils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.FileObserver;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One instance owns one background HandlerThread, one ContentObserver and one FileObserver per
 * watched directory; the listener callbacks are the only output.
 */
public class ScreenRecordDetector {

    private static final String TAG = "ScreenRecordDetector";

    private static final String PERMISSION_READ_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;

    /**
     * 10 * 1024 = 10240 bytes; a non-temporary file must be strictly larger than this to count as
     * a recording candidate.
     */
    private static final long MIN_RECORD_SIZE = 10 * 1024;
    /**
     * 5000 ms, used twice: events within 5 s of the last stop are ignored, and a final .mp4/.mov
     * last modified more than 5 s ago is not treated as new.
     */
    private static final long NEW_RECORD_THRESHOLD = 5 * 1000;
    private static final long QUERY_TIME_RANGE = 60 * 1000;
    /**
     * 3000 ms debounce for MediaStore changes; it is measured from the last accepted change, not
     * the last received one.
     */
    private static final long EVENT_FILTER_THRESHOLD = 3 * 1000;

    private final Context mAppContext;
    private final Handler mMainHandler;
    /**
     * Handler on the dedicated HandlerThread created in the constructor; growth checks, polling,
     * MediaStore queries and the reset all run here.
     */
    private Handler mBgHandler;

    private ContentObserver mVideoContentObserver;
    /**
     * Written on the background thread and read again inside main-thread posts, so a start or stop
     * callback fires only if the flag still matches when the post runs.
     */
    private boolean mIsRecording = false;
    private OnRecordStateChangeListener mStateListener;

    // 路径或文件名中需包含的录屏关键词
    private static final String[] RECORD_FILE_KEYWORDS = {
            "record", "screen", "capture", "录屏", "录制"
    };

    /**
     * Built once when the class loads from the external storage and data directories; each entry
     * gets its own FileObserver.
     */
    private static final String[] COMMON_RECORD_DIRS = {
            Environment.getExternalStorageDirectory() + "/Movies/ScreenRecords/",
            Environment.getExternalStorageDirectory() + "/DCIM/录屏/",
            Environment.getExternalStorageDirectory() + "/录屏/",
            Environment.getExternalStorageDirectory() + "/Videos/屏幕录制/",
            Environment.getExternalStorageDirectory() + "/Videos/ScreenRecordings/",
            Environment.getExternalStorageDirectory() + "/Pictures/ScreenRecords/",
            Environment.getExternalStorageDirectory() + "/Pictures/Screenshots/",
            Environment.getDataDirectory() + "/media/Movies/ScreenRecords/",
            Environment.getDataDirectory() + "/media/DCIM/录屏/",
    };

    /**
     * Cache directories used by recorder apps, including several vendor-specific ones; watched the
     * same way as the common directories.
     */
    private static final String[] TEMP_RECORD_DIRS = {
            Environment.getExternalStorageDirectory() + "/Android/data/com.android.screenrecorder/cache/",
            Environment.getExternalStorageDirectory() + "/Movies/.ScreenRecord/",
            Environment.getExternalStorageDirectory() + "/DCIM/.ScreenRecord/",
            Environment.getExternalStorageDirectory() + "/.cache/ScreenRecord/",
            Environment.getExternalStorageDirectory() + "/Android/data/com.miui.screenrecorder/cache/", // 小米
            Environment.getExternalStorageDirectory() + "/Android/data/com.huawei.screenrecorder/cache/", // 华为
            Environment.getExternalStorageDirectory() + "/Android/data/com.oppo.screenrecorder/cache/", // OPPO
            Environment.getExternalStorageDirectory() + "/Android/data/com.vivo.screenrecorder/cache/", // vivo
            Environment.getExternalStorageDirectory() + "/Android/data/com.samsung.android.app.screenrecorder/cache/", // 三星
    };

    /**
     * Filled by initAndStartFileObservers, one entry per merged directory, and emptied by
     * stopDetection.
     */
    private List<FileObserver> mFileObservers = new ArrayList<>();
    /**
     * Time of the last accepted MediaStore change; resetRecordingState sets it back to 0 so the
     * first change after a stop is not debounced.
     */
    private long mLastEventTimestamp = 0;

    // 记录上一次录屏停止的时间
    private long mLastRecordStopTime = 0;
    private static final long FINAL_FILE_CHECK_DELAY = 500;
    private static final long TEMP_FILE_CHECK_DELAY = 500;
    // 临时文件最小尺寸阈值（1KB，适配三方临时文件）
    private static final long MIN_TEMP_RECORD_SIZE = 1024;
    // 扫描历史文件的时间范围阈值（30秒，比普通查询的60秒更短）
    private static final long SCAN_TIME_RANGE = 30 * 1000;


    // 延迟后比较文件大小，判断文件是否仍在增长
    private void checkFileGrowing(String filePath, OnFileGrowingListener listener) {
        // A missing file reports false synchronously on the caller's thread; otherwise the result
        // arrives 500 ms later on the background thread.
        File file = new File(filePath);
        if (!file.exists()) {
            listener.onResult(false);
            return;
        }
        long initLength = file.length();
        mBgHandler.postDelayed(() -> {
            File delayFile = new File(filePath);
            if (!delayFile.exists()) {
                listener.onResult(false);
                return;
            }
            long currentLength = delayFile.length();
            // Change in either direction above 1024 bytes counts as growth: 20000 to 21500 bytes
            // gives 1500 and true, 20000 to 20900 gives 900 and false.
            boolean isGrowing = Math.abs(currentLength - initLength) > 1024;
            Log.d(TAG, "文件增长检查：" + filePath + "（" + initLength + "→" + currentLength + "），是否增长：" + isGrowing);
            listener.onResult(isGrowing);
        }, TEMP_FILE_CHECK_DELAY);
    }

    // 回调接口，处理异步检测结果
    public interface OnFileGrowingListener {
        /**
         * Called once per checkFileGrowing call, either immediately or from the delayed background
         * task.
         */
        void onResult(boolean isGrowing);
    }

    /**
     * Both methods are invoked on the main thread through mMainHandler.
     */
    public interface OnRecordStateChangeListener {
        void onRecordStart();
        void onRecordStop();
    }

    public ScreenRecordDetector(Context context) {
        if (context == null) throw new IllegalArgumentException("Context cannot be null!");
        // Only the application context is kept, so the detector holds no reference to the Context
        // passed in.
        mAppContext = context.getApplicationContext();
        mMainHandler = new Handler(Looper.getMainLooper());
        HandlerThread bgThread = new HandlerThread("ScreenRecordDetector-Thread");
        bgThread.start();
        mBgHandler = new Handler(bgThread.getLooper());
        // The ContentObserver is only built here; it is registered later by startDetection.
        initVideoContentObserver();
    }

    private void initVideoContentObserver() {
        // Passing mBgHandler makes onChange run on the background thread rather than the main
        // thread.
        mVideoContentObserver = new ContentObserver(mBgHandler) {
            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                super.onChange(selfChange, uri);
                // Matches by substring, so both the collection URI and single-item URIs beneath it
                // pass.
                if (uri == null || !isVideoUri(uri)) return;

                long now = System.currentTimeMillis();
                // 过滤重复事件及录屏停止后的事件
                if (now - mLastEventTimestamp < EVENT_FILTER_THRESHOLD || now - mLastRecordStopTime < NEW_RECORD_THRESHOLD) {
                    Log.d(TAG, "过滤重复/录屏停止后的事件：uri=" + uri);
                    return;
                }

                Log.d(TAG, "MediaStore onChange: uri=" + uri +
                        ", 主线程=" + (Looper.getMainLooper() == Looper.myLooper()));
                mLastEventTimestamp = now;
                // Only the accepted event is checked; changes arriving in the next 3 s are dropped
                // rather than queued.
                mBgHandler.postDelayed(() -> checkIfScreenRecordFile(uri), FINAL_FILE_CHECK_DELAY);
            }
        };
    }

    private boolean isVideoUri(@NonNull Uri uri) {
        return uri.toString().contains(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString());
    }

    private boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(mAppContext, PERMISSION_READ_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * RELATIVE_PATH exists only from Android Q, so older builds leave it out of the projection.
     */
    private String[] getProjection() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new String[]{
                    MediaStore.Video.Media._ID,
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.RELATIVE_PATH,
                    MediaStore.Video.Media.DISPLAY_NAME,
                    MediaStore.Video.Media.DATE_ADDED
            };
        } else {
            return new String[]{
                    MediaStore.Video.Media._ID,
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.DISPLAY_NAME,
                    MediaStore.Video.Media.DATE_ADDED
            };
        }
    }

    private void checkIfScreenRecordFile(@NonNull Uri triggerUri) {
        Log.d(TAG, "checkIfScreenRecordFile: triggerUri=" + triggerUri);
        String[] projection = getProjection();
        long currentTime = System.currentTimeMillis();

        // 仅处理单个媒体项的URI
        if (!triggerUri.getPath().matches(".*/media/\\d+$")) {
            return;
        }

        // try-with-resources closes the cursor, and any exception from the query or column lookup
        // is only logged.
        try (Cursor c = mAppContext.getContentResolver().query(triggerUri, projection, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                String filePath = getValidFilePath(c, triggerUri);
                String fileName = c.getString(c.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                // DATE_ADDED is stored in seconds, so it is scaled to milliseconds and timeDiff
                // goes back to seconds; a row added 12 s ago gives timeDiff 12, which passes the
                // 60 s limit.
                long dateAdded = c.getLong(c.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED)) * 1000;
                long timeDiff = (currentTime - dateAdded) / 1000;
                Log.d(TAG, "单个文件URI查询：file=" + fileName + ", path=" + filePath + ", 创建时间=" + timeDiff + "秒, " +
                        "isValidFile=" + isValidFile(filePath, false) + ", isScreenRecordFile=" + isScreenRecordFile(filePath, fileName) + ", mIsRecording=" + mIsRecording);

                // 过滤录屏停止后的旧文件
                if (timeDiff <= 60
                        && isValidFile(filePath, false)
                        && isScreenRecordFile(filePath, fileName)
                        && !mIsRecording
                        && dateAdded >= mLastRecordStopTime) {
                    // Both the size test and the recording flag are checked again once the growth
                    // result arrives in onUriQueryResult.
                    checkFileGrowing(filePath, isGrowing -> onUriQueryResult(filePath, isGrowing));
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "单个文件URI查询失败：uri=" + triggerUri, e);
        }
    }

    /**
     * Returns the DATA column as stored, or null when that column is null.
     */
    private String getValidFilePath(Cursor cursor, @NonNull Uri uri) {
        String filePath = null;
        int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
        if (!cursor.isNull(dataIndex)) {
            String data = cursor.getString(dataIndex);
            Log.d(TAG, "getValidFilePath: DATA=" + data);
            isValidFile(data, true);
            filePath = data;
        }
        return filePath;
    }

    /**
     * With fileExitsOnly set, only existence is tested. Otherwise the size limit depends on the
     * name: "a.mp4.part" at 2000 bytes passes the 1024 limit, but "a.mp4" at 2000 bytes fails the
     * 10240 limit, and both comparisons are strict.
     */
    private boolean isValidFile(@Nullable String filePath, boolean fileExitsOnly) {
        if (filePath == null || filePath.isEmpty()) return false;
        File file = new File(filePath);
        if (fileExitsOnly) {
            return file.exists();
        }
        // 分级校验：普通文件需大于10KB，临时文件需大于1KB
        long minSize = (file.getName().toLowerCase().contains(".tmp") || file.getName().toLowerCase().contains(".part"))
                ? MIN_TEMP_RECORD_SIZE
                : MIN_RECORD_SIZE;
        return file.exists() && file.length() > minSize;
    }

    private boolean isScreenRecordFile(@NonNull String filePath, @NonNull String fileName) {
        // 1. 后缀校验
        String lowerName = fileName.toLowerCase();
        if (!lowerName.endsWith(".mp4") &&
                !lowerName.endsWith(".mov") &&
                !lowerName.endsWith(".tmp") &&
                !lowerName.endsWith(".part")) {
            return false;
        }
        // 2. 关键词校验
        String fullPath = (filePath + File.separator + fileName).toLowerCase(Locale.ENGLISH);
        for (String keyword : RECORD_FILE_KEYWORDS) {
            String lowerKeyword = keyword.toLowerCase(Locale.ENGLISH);
            if (fullPath.contains(lowerKeyword)) {
                Log.d(TAG, "isScreenRecordFile: 匹配关键词=" + keyword);
                return true;
            }
        }
        return false;
    }

    // URI查询结果处理
    private void onUriQueryResult(String filePath, boolean isGrowing) {
        // A recording already being tracked is left alone, so only the first growing file drives
        // the polling loop.
        if (mIsRecording) return;
        if (isGrowing) {
            Log.d(TAG, "单个文件URI查询：命中正在录制的录屏文件");
            mIsRecording = true;
            notifyRecordStarted();
            // Starts the once-a-second size polling that later ends the recording.
            checkRecordStatus(filePath);
        } else {
            Log.d(TAG, "单个文件URI查询：文件已停止增长，视为已结束录屏");
        }
    }

    /**
     * Runs on the background thread; observers are started before the scan so that files created
     * during the scan still raise events.
     */
    private void startDetectionOnBg() {
        initAndStartFileObservers();
        scanRecentRecordFiles();
    }

    private void initAndStartFileObservers() {
        String[] allDirs = mergeDirArrays(COMMON_RECORD_DIRS, TEMP_RECORD_DIRS);
        for (String dirPath : allDirs) {
            File dir = new File(dirPath);
            // The result of mkdirs is ignored, and an observer is created for the path either way.
            if (!dir.exists()) dir.mkdirs();

            FileObserver fileObserver = new FileObserver(dir.getAbsolutePath(),
                    FileObserver.CREATE | FileObserver.MODIFY | FileObserver.MOVED_TO) {
                @Override
                public void onEvent(int event, @Nullable String path) {
                    Log.d(TAG, "FileObserver 捕捉到文件事件：event=" + event + ", path=" + path);
                    if (path == null) return;

                    String lowerPath = path.toLowerCase();
                    // 仅监听目标后缀
                    if (!lowerPath.endsWith(".mp4") &&
                            !lowerPath.endsWith(".mov") &&
                            !lowerPath.endsWith(".tmp") &&
                            !lowerPath.endsWith(".part")) {
                        return;
                    }

                    // dirPath already ends in a slash, so the result has a double separator, which
                    // File normalizes.
                    String fullPath = dirPath + File.separator + path;
                    Log.d(TAG, "FileObserver 捕捉到文件事件：event=" + event + ", fullPath=" + fullPath);
                    // 过滤录屏停止后的事件
                    if (System.currentTimeMillis() - mLastRecordStopTime < NEW_RECORD_THRESHOLD) {
                        Log.d(TAG, "过滤录屏停止后的文件事件：" + fullPath);
                        return;
                    }
                    // 临时文件/最终文件分级检测
                    checkRecordingFile(fullPath);
                }
            };
            mFileObservers.add(fileObserver);
            fileObserver.startWatching();
        }
        Log.d(TAG, "文件监听器初始化完成，共监听 " + mFileObservers.size() + " 个目录");
    }

    // 合并数组工具方法
    private String[] mergeDirArrays(String[] arr1, String[] arr2) {
        // Common directories come first, then temporary ones, in their declared order.
        String[] merged = new String[arr1.length + arr2.length];
        System.arraycopy(arr1, 0, merged, 0, arr1.length);
        System.arraycopy(arr2, 0, merged, arr1.length, arr2.length);
        return merged;
    }

    private void notifyRecordStarted() {
        mMainHandler.post(() -> {
            // Rechecking mIsRecording on the main thread drops a start that was reset before this
            // post ran.
            if (mStateListener != null && mIsRecording) {
                mStateListener.onRecordStart();
                Log.d(TAG, "回调录屏启动事件");
            }
        });
    }

    private void notifyRecordStopped() {
        mMainHandler.post(() -> {
            // Likewise drops a stop if a new recording started before this post ran.
            if (mStateListener != null && !mIsRecording) {
                mStateListener.onRecordStop();
                Log.d(TAG, "回调录屏结束事件");
            }
        });
    }

    // 每秒检查一次文件大小，停止增长即视为录屏结束
    private void checkRecordStatus(@NonNull String filePath) {
        // A missing file, or a flag already cleared, ends the loop through a reset, which also
        // posts a stop callback.
        File file = new File(filePath);
        if (!file.exists() || !mIsRecording) {
            resetRecordingState();
            return;
        }
        long initialSize = file.length();
        // Each round takes a new snapshot and schedules the next one with postDelayed, so the loop
        // does not deepen the call stack. Example: 5,000,000 bytes then 5,000,800 bytes is an
        // 800-byte change, so recording is treated as stopped.
        mBgHandler.postDelayed(() -> {
            File delayFile = new File(filePath);
            if (!delayFile.exists() || !mIsRecording) {
                resetRecordingState();
                return;
            }
            long newSize = delayFile.length();
            boolean isGrowing = Math.abs(newSize - initialSize) > 1024; // 1KB误差容忍
            if (!isGrowing) {
                Log.d(TAG, "录屏停止：文件大小无变化（" + initialSize + "→" + newSize + "）");
                resetRecordingState();
            } else {
                checkRecordStatus(filePath); // 递归监测
            }
        }, 1000);
    }

    private void resetRecordingState() {
        mIsRecording = false;
        mLastEventTimestamp = 0;
        // 记录录屏停止时间
        mLastRecordStopTime = System.currentTimeMillis();
        notifyRecordStopped();
        Log.d(TAG, "录屏状态已重置，可重新检测（停止时间：" + mLastRecordStopTime + "）");
    }

    private void scanRecentRecordFiles() {
        // From Android 13 the storage permission is not checked before querying.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && !hasStoragePermission()) {
            Log.e(TAG, "缺少 READ_EXTERNAL_STORAGE 权限，跳过历史文件扫描");
            return;
        }
        String[] projection = getProjection();
        // Both the external and internal video collections are searched, each newest first.
        Uri[] uris = {
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Video.Media.INTERNAL_CONTENT_URI
        };
        long currentTime = System.currentTimeMillis();
        // One-element array so the growth callback lambda can write to it.
        boolean[] foundRecording = {false};

        for (Uri uri : uris) {
            try (Cursor c = mAppContext.getContentResolver().query(
                    uri, projection, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
                if (c == null || c.getCount() == 0) {
                    Log.d(TAG, "扫描历史文件：URI=" + uri + " 无数据");
                    continue;
                }
                int scanCount = 0;
                // At most five rows per collection are examined, counting rows that are skipped.
                while (c.moveToNext() && scanCount < 5) {
                    scanCount++;
                    String filePath = getValidFilePath(c, uri);
                    String fileName = c.getString(c.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                    long dateAdded = c.getLong(c.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED)) * 1000;
                    long timeDiff = (currentTime - dateAdded) / 1000;

                    // 仅扫描30秒内、且在上次录屏停止之后创建的文件
                    if (timeDiff > SCAN_TIME_RANGE/1000 || dateAdded < mLastRecordStopTime) {
                        Log.d(TAG, "扫描历史文件：" + fileName + " 创建时间过久/已停止，跳过");
                        continue;
                    }

                    Log.d(TAG, "扫描历史文件：file=" + fileName + ", path=" + filePath +
                            ", 大小达标=" + isValidFile(filePath, false) + ", 是录屏文件=" + isScreenRecordFile(filePath, fileName) +
                            ", 正在录制=" + mIsRecording);

                    if (isValidFile(filePath, false) && isScreenRecordFile(filePath, fileName) && !mIsRecording) {
                        // The callback runs 500 ms later on this same background thread, so
                        // mIsRecording is checked again; when several candidates are queued, the
                        // first to show growth wins.
                        checkFileGrowing(filePath, isGrowing -> {
                            if (isGrowing && !mIsRecording) {
                                Log.d(TAG, "扫描历史文件：找到正在录制的录屏文件=" + fileName);
                                mIsRecording = true;
                                notifyRecordStarted();
                                checkRecordStatus(filePath);
                                foundRecording[0] = true;
                            }
                        });
                        if (foundRecording[0]) break;
                    }
                }
                if (foundRecording[0]) break;
            } catch (Exception e) {
                Log.e(TAG, "扫描历史文件失败：URI=" + uri, e);
            }
        }
    }

    // 分级的录屏文件检测方法
    private void checkRecordingFile(@NonNull String filePath) {
        // Called from the FileObserver thread with the full path built in onEvent.
        File file = new File(filePath);
        if (!file.exists()) {
            Log.d(TAG, "临时文件检测：文件不存在=" + filePath);
            return;
        }
        String fileName = file.getName();
        // 过滤非录屏文件
        if (!isScreenRecordFile(filePath, fileName)) {
            return;
        }
        long fileSize = file.length();
        Log.d(TAG, "临时文件检测：file=" + fileName + ", path=" + filePath + ", 大小=" + fileSize + "字节");
        // 分离临时文件(.tmp/.part)和最终文件(.mp4/.mov)的检测逻辑
        if (fileName.toLowerCase().endsWith(".tmp") || fileName.toLowerCase().endsWith(".part")) {
            // 临时文件：仅校验最小尺寸（跳过创建时间校验）
            if (fileSize < MIN_TEMP_RECORD_SIZE) {
                Log.d(TAG, "临时文件检测：大小未达阈值，延迟500ms再检查");
                mBgHandler.postDelayed(() -> {
                    File delayFile = new File(filePath);
                    if (!mIsRecording && delayFile.exists() && delayFile.length() > MIN_TEMP_RECORD_SIZE) {
                        // 临时文件不校验创建时间，直接检查是否增长
                        checkFileGrowing(filePath, isGrowing -> onTempFileDelayCheck(filePath, isGrowing));
                    }
                }, TEMP_FILE_CHECK_DELAY);
            } else {
                // 临时文件达标后直接检查增长，不校验创建时间
                checkFileGrowing(filePath, isGrowing -> onTempFileLargeGrowing(filePath, isGrowing));
            }
        } else {
            // 最终文件：校验创建时间并检测是否增长
            long creationTime = file.lastModified();
            if (System.currentTimeMillis() - creationTime > NEW_RECORD_THRESHOLD) {
                Log.d(TAG, "最终文件检测：创建时间超过5秒，视为已停止录屏");
                return;
            }
            checkFileGrowing(filePath, isGrowing -> onFinalFileGrowing(filePath, isGrowing));

        }
    }

    // 临时文件/最终文件检测结果处理
    private void onTempFileDelayCheck(String filePath, boolean isGrowing) {
        // Only the delayed path reaches here. The state is checked again because another path may
        // have started a recording during the growth test.
        if (isGrowing && !mIsRecording) {
            Log.d(TAG, "临时文件检测：文件持续增长，确认是录制中录屏");
            mIsRecording = true;
            notifyRecordStarted();
            checkRecordStatus(filePath);
        }
    }

    /**
     * Reached only when the temporary file was at least 1024 bytes when the event arrived.
     */
    private void onTempFileLargeGrowing(String filePath, boolean isGrowing) {
        if (isGrowing && !mIsRecording) {
            Log.d(TAG, "临时文件检测：大小达标且持续增长，命中录制中录屏");
            mIsRecording = true;
            notifyRecordStarted();
            checkRecordStatus(filePath);
        }
    }

    /**
     * A file that is not growing only produces a log entry; it does not change the recording
     * state.
     */
    private void onFinalFileGrowing(String filePath, boolean isGrowing) {
        if (isGrowing && !mIsRecording) {
            Log.d(TAG, "最终文件检测：5秒内创建且持续增长，命中新录屏");
            mIsRecording = true;
            notifyRecordStarted();
            checkRecordStatus(filePath);
        } else {
            Log.d(TAG, "最终文件检测：已停止增长，视为录屏结束");
        }
    }

    /**
     * Only stops watching; stopDetection clears the list afterwards.
     */
    private void stopFileObservers() {
        for (FileObserver observer : mFileObservers) {
            observer.stopWatching();
        }
    }

    private void registerVideoContentObserver() {
        // notifyForDescendants is true, so single-item URIs such as .../media/123 are delivered,
        // which checkIfScreenRecordFile requires.
        mAppContext.getContentResolver().registerContentObserver(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, mVideoContentObserver);
    }

    private void unregisterVideoContentObserver() {
        mAppContext.getContentResolver().unregisterContentObserver(mVideoContentObserver);
    }

    /**
     * Read on the main thread when a notify post runs; null turns callbacks off.
     */
    public void setOnRecordStateChangeListener(@Nullable OnRecordStateChangeListener listener) {
        mStateListener = listener;
    }

    public void startDetection() {
        // A missing permission is only logged here; registration continues, and the scan checks
        // the permission again and skips itself.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && !hasStoragePermission()) {
            Log.w(TAG, "Android 13- 需要 READ_EXTERNAL_STORAGE 权限");
        }
        registerVideoContentObserver();
        // Directory watching and the initial scan run on the background thread, not the calling
        // thread.
        mBgHandler.post(this::startDetectionOnBg);
        Log.d(TAG, "录屏检测已启动");
    }

    public void stopDetection() {
        unregisterVideoContentObserver();
        stopFileObservers();
        mFileObservers.clear();
        // Drops pending growth checks, temporary-file retries and polling rounds, so a tracked
        // recording gets no further size checks.
        mBgHandler.removeCallbacksAndMessages(null);
        // Cleared before the reset is posted, so the stop callback it posts finds no listener
        // unless a new one is set first.
        mStateListener = null;
        // The reset runs on the background thread after any task already running there. It also
        // sets the stop time, so file and MediaStore events in the first 5 s after a restart are
        // filtered out.
        mBgHandler.post(this::resetRecordingState);
        Log.d(TAG, "录屏检测已停止");
    }

}
