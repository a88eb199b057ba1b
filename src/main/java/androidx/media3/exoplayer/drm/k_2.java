package androidx.media3.exoplayer.drm;

import com.gensee.download.VodDownLoadStatus;
import com.weldemex.kuozhi.cuour.module.myDownload.bean.GenseeVodDownloadBean;
import com.weldemex.kuozhi.cuour.module.myDownload.ui.fragment.DownloadLiveFragment;

/**
 * A replay download's event shown in the download list: the listed entry of the VOD id takes the
 * new status, and the percent and file path when they are given (null status or path, or a
 * percent below 0, keep the shown value); then the list and its pause/resume-all label refresh.
 */
public final class k_2 implements Runnable {
    public final DownloadLiveFragment fragment;
    public final String vodId;
    public final VodDownLoadStatus status;
    public final int percent;
    public final String path;

    public k_2(DownloadLiveFragment fragment, String vodId, VodDownLoadStatus status, int percent, String path) {
        this.fragment = fragment;
        this.vodId = vodId;
        this.status = status;
        this.percent = percent;
        this.path = path;
    }

    @Override
    public void run() {
        for (GenseeVodDownloadBean bean : fragment.downloadList) {
            if (vodId != null && vodId.equals(bean.getVodId())) {
                if (status != null) {
                    bean.setStatus(status.getStatus());
                }
                if (percent >= 0) {
                    bean.setPercent(percent);
                }
                if (path != null) {
                    bean.setLocalPath(path);
                }
            }
        }
        fragment.updateBottomStatus();
    }
}
