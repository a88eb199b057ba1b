// Stand-in for the Gensee VOD downloader. The Gensee VOD servers can't be reached from here: a
// download is prepared and then reported failed with ERR_NETWORK; stop reports the download stopped.
package com.gensee.download;

public class VodDownLoader {
    public static final int ERR_NETWORK = 1;

    public interface OnDownloadListener {
        void onDLPrepare(String vodId);

        void onDLStart(String vodId);

        void onDLPosition(String vodId, int percent);

        void onDLStop(String vodId);

        void onDLFinish(String vodId, String path);

        void onDLError(String vodId, int errorCode);

        void onRecordInfo(String vodId, long recordStartId, long recordEndId, long size);
    }

    private final OnDownloadListener listener;

    public VodDownLoader(OnDownloadListener listener) {
        this.listener = listener;
    }

    public void download(String vodId) {
        listener.onDLPrepare(vodId);
        listener.onDLError(vodId, ERR_NETWORK);
    }

    public void stop(String vodId) {
        listener.onDLStop(vodId);
    }

    /** Downloads never complete here, so no file is kept that could be removed. */
    public void delete(String vodId) {
    }
}
