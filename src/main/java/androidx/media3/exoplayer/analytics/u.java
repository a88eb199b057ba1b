package androidx.media3.exoplayer.analytics;

import com.gensee.download.VodDownLoadStatus;
import com.weldemex.kuozhi.cuour.module.myDownload.bean.GenseeVodDownloadBean;

import io.realm.Realm;

/**
 * Stores a replay download's progress (kind 3): the saved row of the VOD id takes the new status,
 * and the file path and percent when they are given (a null path or a percent below 0 keeps the
 * stored value). An id with no saved row changes nothing.
 */
public final class u implements Realm.Transaction {
    public final String vodId;
    public final String path;
    public final VodDownLoadStatus status;
    public final int percent;
    public final int kind;

    public u(String vodId, String path, VodDownLoadStatus status, int percent, int kind) {
        this.vodId = vodId;
        this.path = path;
        this.status = status;
        this.percent = percent;
        this.kind = kind;
    }

    @Override
    public void execute(Realm realm) {
        GenseeVodDownloadBean bean = realm.where(GenseeVodDownloadBean.class).equalTo("vodId", vodId).findFirst();
        if (bean == null) {
            return;
        }
        if (status != null) {
            bean.setStatus(status.getStatus());
        }
        if (path != null) {
            bean.setLocalPath(path);
        }
        if (percent >= 0) {
            bean.setPercent(percent);
        }
    }
}
