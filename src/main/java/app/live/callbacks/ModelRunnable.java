/*
 * Runs one of two actions on a live view model, fixed by the constructor used. Kind 0 raises the
 * retry count, mutes all and shows a toast, and kind 1 changes the media-overlay flags of the
 * video views.
 */
package app.live.callbacks;

import com.baijiayun.livecore.wrapper.impl.LPVideoView;
import com.weldemex.live.RoomBaseActivity;
import com.weldemex.live.viewmodel.bjy.BJYLiveViewModel;
import com.ralronex.common.utils.ToastUtil;

public final class ModelRunnable
implements Runnable {
    // 0: network-unstable handling, otherwise video overlay ordering.
    public final int kind;
    public final BJYLiveViewModel model;

    public ModelRunnable(BJYLiveViewModel model, RoomBaseActivity activity) {
        this.kind = 0;
        this.model = model;
    }

    public ModelRunnable(BJYLiveViewModel model) {
        this.kind = 1;
        this.model = model;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                ((LPVideoView)model.getRemoteView()).setZOrderMediaOverlay(false);
                LPVideoView cameraView = model.cameraView;
                if (cameraView == null) return;
                cameraView.setZOrderMediaOverlay(true);
                return;
            }
            case 0: 
        }
        // The count rises before muting, so each run adds one even if muteAll then throws.
        ++model.retryCount;
        model.muteAll();
        ToastUtil.showToast(0, "\u5f53\u524d\u7f51\u7edc\u4e0d\u7a33\u5b9a");
    }
}
