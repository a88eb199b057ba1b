// Stand-in for the Aliyun VOD downloader: keeps the source, save folder and chosen track that
// the app gives it. A VOD source is resolved by Aliyun's VOD service, which can't be reached
// from here, so preparing reports an error on the main thread.
package com.aliyun.downloader;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.source.VidSts;

import java.io.File;

public class AliMediaDownloader {
    private final Handler main = new Handler(Looper.getMainLooper());
    private Object source;
    private String saveDir;
    private int selectedItem = -1;
    private String filePath;
    private DownloaderConfig config;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;
    private OnProgressListener onProgressListener;
    private OnPreparedListener onPreparedListener;

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    /**
     * Any VidAuth here only gets an error posted to the main looper; the Aliyun downloader instead
     * resolves the source and calls onPrepared with its MediaInfo.
     */
    public void prepare(VidAuth vidAuth) {
        source = vidAuth;
        reportUnreachable();
    }

    public void prepare(VidSts vidSts) {
        source = vidSts;
        reportUnreachable();
    }

    public void updateSource(VidAuth vidAuth) {
        source = vidAuth;
    }

    public void updateSource(VidSts vidSts) {
        source = vidSts;
    }

    public void selectItem(int index) {
        selectedItem = index;
    }

    /** Without a prepared track there is nothing to download. */
    public void start() {
        // This stub posts the same error; the Aliyun downloader writes the selected track into the
        // save folder and reports progress and then completion.
        reportUnreachable();
    }

    public void stop() {
        main.removeCallbacksAndMessages(null);
    }

    public void release() {
        main.removeCallbacksAndMessages(null);
        source = null;
    }

    public void deleteFile() {
        if (filePath != null) {
            new File(filePath).delete();
            filePath = null;
        }
    }

    public void setDownloaderConfig(DownloaderConfig config) {
        this.config = config;
    }

    public void setSaveDir(String dir) {
        saveDir = dir;
    }

    /**
     * Stays null in this stub, since nothing is downloaded; the library gives the saved file's
     * path once a download completes.
     */
    public String getFilePath() {
        return filePath;
    }

    private void reportUnreachable() {
        main.post(() -> {
            if (onErrorListener != null) {
                onErrorListener.onError(new ErrorInfo(-1, "Aliyun VOD service unreachable", null));
            }
        });
    }

    public interface OnCompletionListener {
        void onCompletion();
    }

    public interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    public interface OnPreparedListener {
        void onPrepared(MediaInfo mediaInfo);
    }

    public interface OnProgressListener {
        void onDownloadingProgress(int percent);

        void onProcessingProgress(int percent);
    }
}
