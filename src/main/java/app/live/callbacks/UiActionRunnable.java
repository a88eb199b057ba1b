/*
 * One Runnable type that carries a target object and a mode. When run, it performs the UI action
 * that the mode selects, mostly by passing the target to a static helper of the target's class. A
 * few branches act directly. They increment a playback view-model field and warn about the
 * network, fire an optional double-click listener, show a loading view, refresh a top bar,
 * deactivate a settings icon, or relaunch the app. The target is cast inside run, so each mode
 * needs a target of the matching type or ClassCastException results.
 */
package app.live.callbacks;

import android.content.Intent;

import androidx.compose.material.ripple.RippleHostView;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.core.util.Consumer;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.window.area.WindowAreaControllerImpl;
import androidx.window.area.WindowAreaPresentationSessionCallback;
import androidx.window.area.WindowAreaSessionCallback;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0;

import com.evdedex.edu.component.AgoraEduHeadComponent;
import com.evdedex.edu.component.helper.FcrClickView;
import com.evdedex.edu.component.view.FcrDragTouchGroupView;
import com.baijiayun.groupclassui.container.StudyRoomContainer;
import com.baijiayun.groupclassui.layer.BlackboardLayer;
import com.baijiayun.groupclassui.widget.AutoScrollAdapter;
import com.baijiayun.groupclassui.window.blackboard.BlackboardScrollView;
import com.baijiayun.groupclassui.window.bottommenu.BottomMenuWindow;
import com.baijiayun.groupclassui.window.bottommenu.LeftMenuWindow;
import com.baijiayun.groupclassui.window.toolbox.smallblackboard.SmallBlackboardWindow;
import com.baijiayun.groupclassui.window.video.VideoWindow;
import com.baijiayun.livebase.utils.ScreenshotUtil;
import com.baijiayun.livebase.widgets.BaseMessageSendFragment;
import com.baijiayun.livebase.widgets.HorseLampView;
import com.baijiayun.liveshow.ui.LiveShowActivity;
import com.weldemex.live.RoomBaseActivity;
import com.weldemex.live.viewmodel.bjy.BJYPlaybackViewModel;
import com.weldemex.live.widgets.GestureNoticeView;
import com.weldemex.live.widgets.LayoutLoadingView;
import com.weldemex.live.widgets.RoomTopLayout;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.commonlib.env.AppEnvConfigActivity;

// Runs one of several UI actions on its target, chosen by mode.
public final class UiActionRunnable implements Runnable {
    /**
     * Its type is checked only by the cast in run.
     */
    public final Object target;
    public final int mode;

    /**
     * The activity argument is not stored. This constructor always builds mode 0 around the view
     * model.
     */
    public UiActionRunnable(BJYPlaybackViewModel viewModel, RoomBaseActivity aiRoomPresenterActivity) {
        this.mode = 0;
        this.target = viewModel;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                BJYPlaybackViewModel viewModel = (BJYPlaybackViewModel) this.target;
                // s0 is raised before d() runs, so d sees the increased value. The toast text says
                // the current network is unstable.
                viewModel.s0 = viewModel.s0 + 1;
                viewModel.d();
                ToastUtil.showToast(0, "当前网络不稳定");
                return;
            case 1:
                // Modes 1 to 10 hand the target to static helpers in Compose, ConstraintLayout,
                // media and window-area libraries.
                RippleHostView.a((RippleHostView) this.target);
                return;
            case 2:
                AndroidContentCaptureManager.a((AndroidContentCaptureManager) this.target);
                return;
            case 3:
                TextInputServiceAndroid.a((TextInputServiceAndroid) this.target);
                return;
            case 4:
                Carousel.a((Carousel) this.target);
                return;
            case 5:
                DefaultAnalyticsCollector.R((DefaultAnalyticsCollector) this.target);
                return;
            case 6:
                DefaultPreloadManager.h((DefaultPreloadManager) this.target);
                return;
            case 7:
                WindowAreaControllerImpl.b((WindowAreaPresentationSessionCallback) this.target);
                return;
            case 8:
                WindowAreaControllerImpl.a((WindowAreaSessionCallback) this.target);
                return;
            case 9:
                WindowAreaControllerImpl.RearDisplaySessionConsumer.b((WindowAreaControllerImpl.RearDisplaySessionConsumer) this.target);
                return;
            case 10:
                ExtensionWindowBackendApi0.a((Consumer) this.target);
                return;
            case 11:
                // The listener is optional. The fields d and e are reset to zero whether or not it
                // ran, and case 17 repeats the same pattern with d0 and e0.
                FcrClickView fcrClickView = (FcrClickView) this.target;
                FcrDragTouchGroupView.OnDoubleClickListener onDoubleClickListener = fcrClickView.j;
                if (onDoubleClickListener != null) {
                    onDoubleClickListener.onClick();
                }
                fcrClickView.d = 0;
                fcrClickView.e = 0L;
                return;
            case 12:
                GestureNoticeView.b((GestureNoticeView) this.target);
                return;
            case 13:
                LayoutLoadingView layoutLoadingView = (LayoutLoadingView) this.target;
                int i = LayoutLoadingView.W;
                // 0 is View.VISIBLE.
                layoutLoadingView.setVisibility(0);
                return;
            case 14:
                RoomTopLayout roomTopLayout = (RoomTopLayout) this.target;
                // Clearing d0 before o() means o sees the cleared value.
                roomTopLayout.d0 = false;
                roomTopLayout.o();
                return;
            case 15:
                AppEnvConfigActivity appEnvConfigActivity = (AppEnvConfigActivity) this.target;
                int i5 = AppEnvConfigActivity.DEFAULT_ENV_INDEX;
                Intent launchIntentForPackage = appEnvConfigActivity.getPackageManager().getLaunchIntentForPackage(appEnvConfigActivity.getPackageName());
                // 32768 is Intent.FLAG_ACTIVITY_CLEAR_TASK, so the relaunch starts a fresh task.
                // The process is killed only after startActivity has been issued, and nothing
                // after killProcess runs.
                launchIntentForPackage.addFlags(32768);
                appEnvConfigActivity.startActivity(launchIntentForPackage);
                android.os.Process.killProcess(android.os.Process.myPid());
                return;
            // Reaches the icon through the component's V field and sets it inactive.
            case 16:
                ((AgoraEduHeadComponent) this.target).V.agoraStatusBarSettingIcon.setActivated(false);
                return;
            case 17:
                FcrDragTouchGroupView fcrDragTouchGroupView = (FcrDragTouchGroupView) this.target;
                FcrDragTouchGroupView.OnDoubleClickListener onDoubleClickListener2 = fcrDragTouchGroupView.o0;
                if (onDoubleClickListener2 != null) {
                    onDoubleClickListener2.onClick();
                }
                fcrDragTouchGroupView.d0 = 0;
                fcrDragTouchGroupView.e0 = 0L;
                return;
            // Modes 18 to 28 pass the target to static helpers of study-room, blackboard, menu,
            // video, screenshot, message and marquee classes.
            case 18:
                StudyRoomContainer.a((StudyRoomContainer) this.target);
                return;
            case 19:
                BlackboardLayer.b((BlackboardLayer) this.target);
                return;
            case 20:
                AutoScrollAdapter.a((AutoScrollAdapter) this.target);
                return;
            case 21:
                BlackboardScrollView.a((BlackboardScrollView) this.target);
                return;
            case 22:
                BottomMenuWindow.f((BottomMenuWindow) this.target);
                return;
            case 23:
                LeftMenuWindow.m((LeftMenuWindow) this.target);
                return;
            case 24:
                SmallBlackboardWindow.D((SmallBlackboardWindow) this.target);
                return;
            case 25:
                VideoWindow.b0((VideoWindow) this.target);
                return;
            case 26:
                ScreenshotUtil.a((ScreenshotUtil) this.target);
                return;
            case 27:
                BaseMessageSendFragment.b1((BaseMessageSendFragment) this.target);
                return;
            case 28:
                HorseLampView.f((HorseLampView) this.target);
                return;
            // Modes 29 and above, and all negative modes, land here and need a LiveShowActivity
            // target.
            default:
                LiveShowActivity.M5((LiveShowActivity) this.target);
                return;
        }
    }

    /**
     * General constructor: the caller picks the mode, so unlike the view-model constructor it can
     * select any branch.
     */
    public UiActionRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
