package com.weldemex.kuozhi.cuour.gensee.vod;

import com.gensee.download.VodDownLoader;
import com.weldemex.kuozhi.cuour.gensee.abs.AbsVodInfoInit;
import com.weldemex.kuozhi.cuour.gensee.vod.download.VodDownloadManager;

/**
 * Runs once a replay resolved for download: starts its download in VodDownloadManager, creating
 * the manager's downloader on first use.
 */
public final class GiftViewRemover implements Runnable {
    public final AbsVodInfoInit vodInfoInit;
    public final String vodId;

    public GiftViewRemover(AbsVodInfoInit vodInfoInit, String vodId) {
        this.vodInfoInit = vodInfoInit;
        this.vodId = vodId;
    }

    @Override
    public void run() {
        if (vodId == null) {
            return;
        }
        VodDownloadManager manager = VodDownloadManager.getInstance();
        if (manager.downLoader == null) {
            manager.downLoader = new VodDownLoader(manager);
        }
        manager.downLoader.download(vodId);
    }
}
