/*
 * Wraps a real Aliyun media downloader for one lesson, keeps its own download state, and turns the
 * wrapped downloader's callbacks into calls on one AliDownloadListener tagged with the lesson id.
 * The constructor hooks its four listener fields onto the wrapped downloader. Once that downloader
 * is prepared, the first track is selected and the download starts automatically. Control calls
 * such as prepare and setSaveDir pass straight through, and start and stop also update the state
 * and notify. The listener setters on the proxy itself throw, so callers observe it only through
 * the downloadListener field.
 */
package com.weldemex.kuozhi.cuour.util.biz;

import android.util.Log;

import com.aliyun.downloader.AliMediaDownloader;
import com.aliyun.downloader.DownloaderConfig;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.source.VidSts;
import com.weldemex.kuozhi.cuour.module.myDownload.bean.DownloadState;

import java.util.List;

public class AliVideoDownloaderProxy extends AliMediaDownloader {

    /**
     * This is always true, so log writes every message to Logcat under the tag
     * AliVideoDownloaderProxy.
     */
    public final boolean logEnabled = true;
    public final AliMediaDownloader downloader;
    public final int lessonId;
    /**
     * Receives every state change and the throttled progress. It may be null, in which case events
     * only update state.
     */
    public AliVideoHelper.AliDownloadListener downloadListener;
    /**
     * Starts as WAIT and is overwritten by each callback and by start and stop. No transition
     * order is enforced.
     */
    public DownloadState state = DownloadState.WAIT;

    public AliVideoDownloaderProxy(int lessonId, AliMediaDownloader downloader) {
        this.lessonId = lessonId;
        this.downloader = downloader;
        // Registers on the wrapped downloader directly, not through this class's overridden
        // setters, which throw. The listener fields are already set here because field
        // initializers run before the constructor body.
        this.downloader.setOnCompletionListener(completionListener);
        this.downloader.setOnErrorListener(errorListener);
        this.downloader.setOnProgressListener(progressListener);
        this.downloader.setOnPreparedListener(preparedListener);
    }

    public static void log(AliVideoDownloaderProxy proxy, String s) {
        if (proxy.logEnabled) {
            Log.d("AliVideoDownloaderProxy", s);
        }
    }

    public final OnCompletionListener completionListener = new OnCompletionListener() {
        @Override
        public void onCompletion() {
            log(AliVideoDownloaderProxy.this, "onCompletion path:" + AliVideoDownloaderProxy.this.downloader.getFilePath());
            state = DownloadState.FINISH;
            if (downloadListener != null) downloadListener.onStateChanged(lessonId, state);
        }
    };

    public final OnErrorListener errorListener = new OnErrorListener() {
        @Override
        public void onError(ErrorInfo errorInfo) {
            String err = "onError code:" + errorInfo.getCode() +
                    ", ext:" + errorInfo.getExtra() +
                    ", msg:" + errorInfo.getMsg();
            log(AliVideoDownloaderProxy.this, err);
            state = DownloadState.ERROR;
            if (downloadListener != null) downloadListener.onStateChanged(lessonId, state);
        }
    };

    public final OnPreparedListener preparedListener = new OnPreparedListener() {
        @Override
        public void onPrepared(MediaInfo mediaInfo) {
            log(AliVideoDownloaderProxy.this, "onPrepared");
            List<TrackInfo> trackInfos = mediaInfo.getTrackInfos();
            // With no tracks the method returns before starting, so state stays as it was and no
            // listener is told.
            if (trackInfos == null || trackInfos.isEmpty()) return;
            int index = trackInfos.get(0).getIndex();
            AliVideoDownloaderProxy.this.downloader.selectItem(index);
            AliVideoDownloaderProxy.this.downloader.start();
            state = DownloadState.DOWNLOADING;
            if (downloadListener != null) downloadListener.onStateChanged(lessonId, state);
        }
    };

    public final OnProgressListener progressListener = new OnProgressListener() {
        long time = 0;

        @Override
        public void onDownloadingProgress(int i) {
            log(AliVideoDownloaderProxy.this, "onDownloadingProgress:" + i);
            // Progress is forwarded when it reaches 100 or when more than 500 ms have passed since
            // the last forward. Because time starts at 0, the first call always passes. For calls
            // at 0, 200 and 600 ms, the first and third are reported.
            if (i == 100 || (System.currentTimeMillis() - time > 500L)) {
                if (downloadListener != null) downloadListener.onProgress(lessonId, i);
                time = System.currentTimeMillis();
            }
        }

        @Override
        public void onProcessingProgress(int i) {
            String s = "onProcessingProgress i:" + i;
            log(AliVideoDownloaderProxy.this, s);
        }
    };

    /**
     * Each listener setter throws, so code holding the proxy as an AliMediaDownloader cannot
     * replace the callbacks wired in the constructor.
     */
    @Override
    public void setOnPreparedListener(OnPreparedListener onPreparedListener) {
        throw new RuntimeException("不受支持的方法, 请调用 setOnDownloadListener");
    }

    @Override
    public void setOnErrorListener(OnErrorListener onErrorListener) {
        throw new RuntimeException("不受支持的方法, 请调用 setOnDownloadListener");
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener onCompletionListener) {
        throw new RuntimeException("不受支持的方法, 请调用 setOnDownloadListener");
    }

    @Override
    public void setOnProgressListener(OnProgressListener onProgressListener) {
        throw new RuntimeException("不受支持的方法, 请调用 setOnDownloadListener");
    }

    @Override
    public void deleteFile() {
        downloader.deleteFile();
    }

    @Override
    public void start() {
        // The state is set and announced before the wrapped downloader is called. stop below does
        // the same with PAUSE.
        state = DownloadState.DOWNLOADING;
        if (downloadListener != null) downloadListener.onStateChanged(lessonId, state);
        downloader.start();
    }

    @Override
    public void stop() {
        state = DownloadState.PAUSE;
        if (downloadListener != null) downloadListener.onStateChanged(lessonId, state);
        downloader.stop();
    }

    @Override
    public void release() {
        downloader.release();
    }

    @Override
    public void prepare(VidAuth vidAuth) {
        downloader.prepare(vidAuth);
    }

    @Override
    public void prepare(VidSts vidSts) {
        downloader.prepare(vidSts);
    }

    @Override
    public void selectItem(int i) {
        downloader.selectItem(i);
    }

    @Override
    public void updateSource(VidAuth vidAuth) {
        downloader.updateSource(vidAuth);
    }

    @Override
    public void updateSource(VidSts vidSts) {
        downloader.updateSource(vidSts);
    }

    @Override
    public void setDownloaderConfig(DownloaderConfig downloaderConfig) {
        downloader.setDownloaderConfig(downloaderConfig);
    }

    @Override
    public void setSaveDir(String s) {
        downloader.setSaveDir(s);
    }

    @Override
    public String getFilePath() {
        return downloader.getFilePath();
    }
}
