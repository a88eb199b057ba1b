/*
 * Bridges download events to stored download records and to one optional listener. getInstance
 * builds the singleton and registers an internal SyktDownloadListener with
 * SyktVideoDownloadManager, if that manager exists, and this listener forwards each event to the
 * matching OnDownloadListener method. Each of those methods writes the new status or percent to
 * Realm, then passes the event on to whatever listener listenerRef holds. onDLPosition also
 * refreshes the progress notification with the lesson name it looks up from the stored record.
 */
package com.weldemex.kuozhi.cuour.gensee.vod.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.exoplayer.analytics.u;

import com.weldemex.kuozhi.cuour.data.db.RealmHelper;
import com.weldemex.kuozhi.cuour.module.myDownload.bean.GenseeVodDownloadBean;
import com.weldemex.kuozhi.cuour.util.NotificationDownUtil;
import com.weldemex.live.base.SyktDownloadListener;
import com.weldemex.live.base.SyktVideoDownloadManager;
import com.gensee.download.VodDownLoadStatus;
import com.gensee.download.VodDownLoader;

import io.realm.Realm;

import java.lang.ref.WeakReference;
import java.util.Objects;

/**
 * 点播下载管理类
 */
public class VodDownloadManager implements VodDownLoader.OnDownloadListener {

    public static VodDownloadManager instance;
    /**
     * The reference starts out empty. A caller swaps in its own listener to receive events, and
     * once that listener is garbage-collected, events are silently dropped.
     */
    public WeakReference<VodDownLoader.OnDownloadListener> listenerRef;
    public VodDownLoader downLoader;
    /**
     * onDLPosition uses this context for its notification, and nothing in this class assigns it.
     */
    public Context context;
    /**
     * This field keeps the listener strongly reachable, because SyktVideoDownloadManager holds it
     * only through a WeakReference.
     */
    public SyktDownloadListener downloadListener;

    public static VodDownloadManager getInstance() {
        if (instance == null) {
            instance = new VodDownloadManager();
            instance.listenerRef = new WeakReference<VodDownLoader.OnDownloadListener>(null);
            instance.downloadListener = new SyktDownloadListener() {
                // The throttle timestamp starts at 0, so the first progress event always passes
                // because current time is far larger than 500 ms.
                private long lastReportTime = 0;
                @Override
                public final void onDownloadStarted(String lessonId) {
                    instance.onDLStart(lessonId);
                }

                @Override
                public final void onDownloadProgress(int position, String lessonId) {
                    long now = System.currentTimeMillis();
                    // Progress is forwarded at most once per 500 ms, except that 100 always
                    // passes. For example, events at 0 ms (10%) and 600 ms (15%) pass, one at 200
                    // ms (12%) is dropped, and 100% at 650 ms still passes.
                    if (now - lastReportTime < 500 && position != 100) {
                        return;
                    }
                    lastReportTime = now;
                    instance.onDLPosition(lessonId, position);
                }

                @Override
                public final void onDownloadFinished(String lessonId, String filePath) {
                    instance.onDLFinish(lessonId, filePath);
                }

                @Override
                public final void onDownloadPaused(String lessonId) {
                    // A pause is reported as a stop, so the stored status becomes STOP.
                    instance.onDLStop(lessonId);
                }

                @Override
                public final void onDownloadFailed(String lessonId, int type) {
                    instance.onDLError(lessonId, type);
                }
            };
            new Handler(Looper.getMainLooper());
            // Registration happens only here, on the first getInstance call. If the download
            // manager does not exist yet, this listener is never registered later, because the
            // instance is already non-null.
            SyktVideoDownloadManager downloadManager = SyktVideoDownloadManager.instance;
            if (downloadManager != null) {
                downloadManager.listeners.add(new WeakReference<>(instance.downloadListener));
            }
        }
        return instance;
    }

    public static void updateStatus(String vodId, VodDownLoadStatus status) {
        // A status-only update, with no path and percent -1.
        saveDownloadStatus(vodId, status, null, -1);
    }

    public static void saveDownloadStatus(String vodId, VodDownLoadStatus status, String path, int percent) {
        Realm realm = Realm.getInstance(RealmHelper.getInstanca().getRealmConfiguration());
        try {
            // The field update is delegated to the u transaction. The finally block closes Realm
            // even when that transaction throws.
            realm.executeTransaction(new u(vodId, path, status, percent, 3));
        } finally {
            realm.close();
        }
    }

    @Override
    public void onRecordInfo(String s, long l, long l2, long l3) {
        Objects.toString(listenerRef.get());
        // The reference is read once into a local, so the null check and the call see the same
        // object even if it is collected in between.
        VodDownLoader.OnDownloadListener listener = listenerRef.get();
        if (listener != null) {
            listener.onRecordInfo(s, l, l2, l3);
        }
    }

    @Override
    public void onDLPrepare(String s) {
        Objects.toString(listenerRef.get());
        updateStatus(s, VodDownLoadStatus.WAIT);
        VodDownLoader.OnDownloadListener listener = listenerRef.get();
        if (listener != null) {
            listener.onDLPrepare(s);
        }
    }

    @Override
    public void onDLStart(String s) {
        Objects.toString(listenerRef.get());
        updateStatus(s, VodDownLoadStatus.START);
        VodDownLoader.OnDownloadListener listener = listenerRef.get();
        if (listener != null) {
            listener.onDLStart(s);
        }
    }

    @Override
    public void onDLPosition(String s, int i) {
        Objects.toString(listenerRef.get());
        // A null status makes this a progress-only write of percent i.
        saveDownloadStatus(s, null,null,i);
        Realm realm = Realm.getInstance(RealmHelper.getInstanca().getRealmConfiguration());
        try {
            GenseeVodDownloadBean bean = realm
                    .where(GenseeVodDownloadBean.class)
                    .equalTo("vodId", s.trim())
                    .findFirst();
            // When no record matches, no notification is shown, but the listener below is still
            // told.
            if (bean != null) {
                NotificationDownUtil.showDownloadNotification(context, bean.getLessonName(), 1, 3, i);
            }
        } finally {
            realm.close();
        }
        VodDownLoader.OnDownloadListener listener = listenerRef.get();
        if (listener != null) {
            listener.onDLPosition(s, i);
        }
    }

    @Override
    public void onDLError(String s, int i) {
        Objects.toString(listenerRef.get());
        updateStatus(s, VodDownLoadStatus.FAILED);
        VodDownLoader.OnDownloadListener listener = listenerRef.get();
        if (listener != null) {
            listener.onDLError(s, i);
        }
    }

    @Override
    public void onDLFinish(String s, String s2) {
        Objects.toString(listenerRef.get());
        // The finish event stores the file path and sets percent to 100 along with FINISH.
        saveDownloadStatus(s, VodDownLoadStatus.FINISH,s2,100);
        VodDownLoader.OnDownloadListener listener = listenerRef.get();
        if (listener != null) {
            listener.onDLFinish(s, s2);
        }
    }

    @Override
    public void onDLStop(String s) {
        Objects.toString(listenerRef.get());
        updateStatus(s, VodDownLoadStatus.STOP);
        VodDownLoader.OnDownloadListener listener = listenerRef.get();
        if (listener != null) {
            listener.onDLStop(s);
        }
    }
}
