/*
 * Single Runnable that dispatches to nineteen different targets: the id chosen at construction
 * decides which class the stored Object is cast to and which method runs on it. Ids 0 to 6 reach
 * classroom presenters and activities. Ids 7 to 17 reach playback views, video player classes, a
 * disposable, an HTTP connection and a screen-capture wrapper. Every other id reaches a
 * random-select window. Callers must pair each id with a target of the matching type.
 */
package io.agora.classroom.presenter;

import com.baijiayun.groupclassui.window.toolbox.randomselect.RandomSelectWindow;
import com.baijiayun.playback.blackboard.BlackboardScrollView;
import com.baijiayun.playback.ppt.PPTView;
import com.baijiayun.videoplayer.BJYVideoPlayerImpl;
import com.baijiayun.videoplayer.BJYVideoPlayerImpl$c;
import com.baijiayun.videoplayer.m1_2;
import com.baijiayun.videoplayer.player.StreamQualityRtmp$a;
import com.baijiayun.videoplayer.w;
import com.baijiayun.videoplayer.y1_2;
import com.uber.autodispose.android.internal.MainThreadDisposable;

import io.agora.classroom.ui.AgoraClassLargeActivity;
import io.agora.classroom.ui.AgoraClassSmallActivity;
import io.agora.classroom.ui.goup.AgoraClassSmallGroupingActivity;
import io.agora.classroom.ui.large.AgoraClassLargeRecordActivity;
import io.agora.classroom.ui.large.AgoraClassLargeVocationalActivity;
import io.agora.classroom.vocational.AgoraVocationalClassVideoPresenter;

import org.jaltavia.sdk.utils.AsyncHttpURLConnection;
import org.jaltavia.sdk.vcap.BRTCScreenCaptureWrapper;

public final class PresenterDispatchTask implements Runnable {
    public final int id;
    /**
     * Held as Object because the target's type depends on id; nothing checks the type until run.
     */
    public final Object target;

    public PresenterDispatchTask(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each case casts before calling, so a target of the wrong type for its id throws
        // ClassCastException only when the task runs, not when it is built. For example, id 1 with
        // a small-class activity as target fails at the cast to the large-class activity.
        switch (this.id) {
            case 0:
                AgoraClassVideoPresenter.c((AgoraClassVideoPresenter) this.target);
                return;
            case 1:
                AgoraClassLargeActivity.h3((AgoraClassLargeActivity) this.target);
                return;
            case 2:
                AgoraClassSmallActivity.g3((AgoraClassSmallActivity) this.target);
                return;
            case 3:
                AgoraClassSmallGroupingActivity.l3((AgoraClassSmallGroupingActivity) this.target);
                return;
            case 4:
                AgoraClassLargeRecordActivity.g3((AgoraClassLargeRecordActivity) this.target);
                return;
            case 5:
                AgoraClassLargeVocationalActivity.h3((AgoraClassLargeVocationalActivity) this.target);
                return;
            case 6:
                AgoraVocationalClassVideoPresenter.a((AgoraVocationalClassVideoPresenter) this.target);
                return;
            case 7:
                BlackboardScrollView.b((BlackboardScrollView) this.target);
                return;
            case 8:
                ((MainThreadDisposable) this.target).a();
                return;
            case 9:
                PPTView.d((PPTView) this.target);
                return;
            case 10:
                AsyncHttpURLConnection.a((AsyncHttpURLConnection) this.target);
                return;
            case 11:
                BRTCScreenCaptureWrapper.b((BRTCScreenCaptureWrapper) this.target);
                return;
            case 12:
                BJYVideoPlayerImpl.y((BJYVideoPlayerImpl) this.target);
                return;
            case 13:
                BJYVideoPlayerImpl$c.a((BJYVideoPlayerImpl$c) this.target);
                return;
            case 14:
                m1_2.d((m1_2) this.target);
                return;
            case 15:
                w.g((w) this.target);
                return;
            case 16:
                y1_2.b((y1_2) this.target);
                return;
            case 17:
                StreamQualityRtmp$a.a((StreamQualityRtmp$a) this.target);
                return;
            // Reached by id 18 and by any unmatched value, negative ones included, so the target
            // must then be a RandomSelectWindow.
            default:
                RandomSelectWindow.f((RandomSelectWindow) this.target);
                return;
        }
    }
}
