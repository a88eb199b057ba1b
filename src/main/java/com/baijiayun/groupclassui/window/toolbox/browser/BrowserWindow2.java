/*
 * Shows the web-page owner's screen-share video inside this toolbox browser window's content
 * container. At construction it subscribes to published media merged with the extra streams of
 * every active user. It keeps only the main screen share of the user tied to the current web page
 * and handles each match on the main thread. A match with video on while the page is open replaces
 * any existing video view with a fresh one; any other match removes the view. Closing the page
 * detaches the view, and destroying the window also ends the subscription.
 */
package com.baijiayun.groupclassui.window.toolbox.browser;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.baijiayun.bjyutils.reactivex.RxUtils;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.global.RouterListener;
import com.baijiayun.groupclassui.window.video.VideoContainerWindow;
import com.baijiayun.groupclassui.window.video.VideoWindow;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.liveuibase.toolbox.browser.BrowserWindow;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class BrowserWindow2 extends BrowserWindow {

    private VideoContainerWindow videoWindowWrapper;
    /**
     * Turns true only when a video view is added. It is reset when a match stops video, when the
     * page closes, or when closeWebPage runs.
     */
    private boolean isMediaPublish = false;
    private Disposable disposableOfMediaPublish;

    public BrowserWindow2(Context context) {
        super(context);
        // The base constructor must already have set routerListener, because subscribe reads the
        // live room through it.
        subscribe();
    }

    @Override
    public void closeWebPage() {
        super.closeWebPage();
        isMediaPublish = false;
        if (videoWindowWrapper != null) {
            // The view is only detached here; the wrapper itself is destroyed on the next
            // replacement or in onDestroy.
            rlContentContainer.removeView(videoWindowWrapper.getView());
        }
    }

    private void subscribe() {

        // extra streams of the active users, merged with the published media below
        Observable<IMediaModel> extStreams = routerListener.getLiveRoom().getSpeakQueueVM().getObservableOfActiveUsers()
                .flatMap(Observable::fromIterable)
                .filter(BrowserWindow2::hasExtraStreams)
                .flatMap(BrowserWindow2::toExtraStreamsObservable);

        disposableOfMediaPublish = routerListener.getLiveRoom().getSpeakQueueVM().getObservableOfMediaPublish()
                .mergeWith(extStreams)
                .filter(it -> hasWebPageInfo(it))
                .filter(it -> isSameUserAsWebPage(it))
                .filter(it -> isScreenShareSource(it))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> handleExtStream(it));
    }

    private static boolean hasExtraStreams(IMediaModel mediaModel) throws Exception {
        return mediaModel.getExtraStreams() != null;
    }

    private static ObservableSource toExtraStreamsObservable(IMediaModel mediaModel) throws Exception {
        return Observable.fromIterable(mediaModel.getExtraStreams());
    }

    private boolean hasWebPageInfo(IMediaModel mediaModel) throws Exception {
        return routerListener.getLiveRoom().getToolBoxVM().getWebPageInfo() != null;
    }

    private boolean isSameUserAsWebPage(IMediaModel mediaModel) throws Exception {
        return TextUtils.equals(mediaModel.getUser().getNumber(), routerListener.getLiveRoom().getToolBoxVM().getWebPageInfo().id);
    }

    private boolean isScreenShareSource(IMediaModel mediaModel) throws Exception {
        // While the page is open, a stream passes only if the page is flagged as a screen share.
        // While the page is closed, any main screen share passes, so handleExtStream can take the
        // view down.
        if (routerListener.getLiveRoom().getToolBoxVM().getWebPageInfo().isOpenStatus()) {
            return routerListener.getLiveRoom().getToolBoxVM().getWebPageInfo().isScreenShare && mediaModel.getMediaSourceType() == LPConstants.MediaSourceType.MainScreenShare;
        }
        return mediaModel.getMediaSourceType() == LPConstants.MediaSourceType.MainScreenShare;
    }

    private void handleExtStream(IMediaModel mediaModel) {
        if (context instanceof RouterListener) {
            IRouter router = ((RouterListener) context).getRouter();
            if (router != null) {
                if (mediaModel.isVideoOn() && router.getLiveRoom().getToolBoxVM().getWebPageInfo() != null && router.getLiveRoom().getToolBoxVM().getWebPageInfo().isOpenStatus()) {
                    router.getSubjectByKey(EventKey.CloseDuplicateStream).onNext(mediaModel.getMediaId());
                    //新建VideoWindow
                    if (videoWindowWrapper != null) {
                        rlContentContainer.removeView(videoWindowWrapper.getView());
                        videoWindowWrapper.onDestroy();
                    }
                    isMediaPublish = true;
                    VideoWindow window = VideoWindow.newInstance(context, router);
                    window.setAspectRatio(LPConstants.LPAspectRatio.Fit);
                    window.setBottomVisibility(View.GONE);
                    videoWindowWrapper = new VideoContainerWindow(context, window, false);
                    videoWindowWrapper.initMediaModel(mediaModel);
                    videoWindowWrapper.getVideoWindow().changeVideoState(mediaModel);
                    rlContentContainer.addView(videoWindowWrapper.getView());
                } else {
                    // This branch runs when video is off or the page is missing or closed. The
                    // existing window first receives the model through changeVideoState and is
                    // then detached but kept.
                    isMediaPublish = false;
                    if (videoWindowWrapper != null) {
                        if (null != videoWindowWrapper.getVideoWindow()) {
                            videoWindowWrapper.getVideoWindow().changeVideoState(mediaModel);
                        }
                        rlContentContainer.removeView(videoWindowWrapper.getView());
                    }
                }
            }
        }
    }


    public boolean isMediaPublish() {
        return isMediaPublish;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoWindowWrapper != null) {
            videoWindowWrapper.onDestroy();
        }
        // After disposal, late stream events can no longer reach handleExtStream on a destroyed
        // window.
        RxUtils.dispose(disposableOfMediaPublish);
    }
}
