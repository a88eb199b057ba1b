/*
 * Plays the explanation video for an exam question inside a container that switches between a
 * fixed-height portrait strip and landscape full screen. initView reads two intent extras and
 * picks one of two requests: a lookup by media id, which may build a play URI through
 * AliVideoHelper from returned credentials, or a lookup by the "result" URL. Either success puts a
 * VideoParsePlayerFragment into fl_video_container. isFullScreen is shared by onBackPressed, which
 * drives the toggle by requesting an orientation, and onConfigurationChanged, which resizes the
 * views to the orientation actually applied. Messages can hide or show the toolbar, or reveal an
 * end image that replays the video when tapped.
 */
package com.weldemex.kuozhi.cuour.module.examBank.ui;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.examBank.bean.PointVideoBean;
import com.weldemex.kuozhi.cuour.module.zxing.bean.QRCodeVideoUrlBean;
import com.weldemex.kuozhi.cuour.module.zxing.video.VideoParsePlayerFragment;
import com.weldemex.kuozhi.cuour.util.biz.AliVideoHelper;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 题目解析视频播放页面
 */

@Route(path = "/weldemex/exam/parsevideo")
public class QuestionParseVideoActivity extends BaseToolbarActivity implements View.OnClickListener {
    /**
     * Passed as the first argument of every ToastUtil.showToast call in this class.
     */
    public static final int DEFAULT_ERROR_CODE = 0;
    public LinearLayout fullTopBar;
    public Toolbar toolBar;
    public FrameLayout videoContainer;
    public ImageView backButton7, backFullButton;
    public ImageView videoEndImage;


    /**
     * True while the video fills the screen. onBackPressed and onConfigurationChanged write it,
     * and onBackPressed reads it to choose between closing the page and leaving full screen.
     */
    public boolean isFullScreen;
    /**
     * Taken from the "video_id" extra. When it is non-empty, initView loads by media id; onClick
     * also reads it to choose the replay path.
     */
    public String videoId;
    /**
     * Created in initView and shown only by loadVideoByMediaId. The null checks guard calls made
     * before initView has run.
     */
    public LoadDialog mLoadDialog = null;
    /**
     * Taken from the "result" extra. It is passed unchanged to loadPointVideo, even when it is
     * null.
     */
    public String resultUrl;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_question_parse_video;
    }

    @Override
    public final void initView() {
        // The views must be bound before either load starts, because the success handlers replace
        // fl_video_container and the click and back handlers change these views.
        mLoadDialog = LoadDialog.create(this);
        videoContainer = findViewById(R.id.fl_video_container);
        fullTopBar = findViewById(R.id.ll_full_topbar);
        toolBar = findViewById(R.id.tool_bar);
        backButton7 = findViewById(R.id.back);
        backFullButton = findViewById(R.id.back_full);
        videoEndImage = findViewById(R.id.img_video_end);
        backButton7.setOnClickListener(this);
        backFullButton.setOnClickListener(this);
        videoEndImage.setOnClickListener(this);
        videoId = getIntent().getStringExtra("video_id");
        resultUrl = getIntent().getStringExtra("result");
        Log.i("BaseExam", "video_url----" + videoId);
        // Exactly one request starts here. An empty videoId falls through to the URL lookup
        // whatever resultUrl holds.
        if (!TextUtils.isEmpty(videoId)) {
            loadVideoByMediaId();
        } else {
            loadPointVideo(resultUrl);
        }
    }


    @Override
    public final void initData() {

    }

    @Override
    public final void onBackPressed() {
        // In portrait, not full screen, with no landscape request, Back closes the page. Otherwise
        // Back toggles full screen, so a user in full screen first returns to the portrait strip
        // and must press Back again to leave.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && !isFullScreen) {
            finish();
        } else {
            LayoutParams layoutParams = videoContainer.getLayoutParams();
            LayoutParams videoParams = videoEndImage.getLayoutParams();
            // Reached when landscape was requested but the flag is still false. Full screen is
            // entered so the flag matches the requested orientation.
            if (!isFullScreen) {
                isFullScreen = true;
                layoutParams.width = LayoutParams.MATCH_PARENT;
                layoutParams.height = LayoutParams.MATCH_PARENT;
                videoParams.width = LayoutParams.MATCH_PARENT;
                videoParams.height = LayoutParams.MATCH_PARENT;
                fullTopBar.setVisibility(View.VISIBLE);
                toolBar.setBackgroundColor(0x59000000);
                toolBar.setPadding(0, 0, 0, 0);
                backButton7.setVisibility(View.GONE);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                isFullScreen = false;
                layoutParams.width = LayoutParams.MATCH_PARENT;
                // The container and the end image share the same portrait height, so the end image
                // always covers the player exactly.
                layoutParams.height = getResources().getDimensionPixelSize(com.weldemex.commonlib.R.dimen.xdp_220);
                videoParams.width = LayoutParams.MATCH_PARENT;
                videoParams.height = getResources().getDimensionPixelSize(com.weldemex.commonlib.R.dimen.xdp_220);
                fullTopBar.setVisibility(View.GONE);
                toolBar.setBackgroundColor(0x59000000);
                toolBar.setPadding(0, 0, 0, 0);
                backButton7.setVisibility(View.VISIBLE);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            // The changed LayoutParams are applied with setLayoutParams so the new sizes take
            // effect.
            videoEndImage.setLayoutParams(videoParams);
            videoContainer.setLayoutParams(layoutParams);
        }

    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // Mirrors the layout branches of onBackPressed but requests no orientation. A rotation
        // that does not come from Back, such as one driven by the player, still resizes the views
        // and keeps isFullScreen correct.
        super.onConfigurationChanged(newConfig);
        LayoutParams layoutParams = videoContainer.getLayoutParams();
        LayoutParams videoParams = videoEndImage.getLayoutParams();
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isFullScreen = true;
            layoutParams.width = LayoutParams.MATCH_PARENT;
            layoutParams.height = LayoutParams.MATCH_PARENT;
            videoParams.width = LayoutParams.MATCH_PARENT;
            videoParams.height = LayoutParams.MATCH_PARENT;
            fullTopBar.setVisibility(View.VISIBLE);
            toolBar.setBackgroundColor(0x59000000);
            toolBar.setPadding(0, 0, 0, 0);
            backButton7.setVisibility(View.GONE);
        } else {
            isFullScreen = false;
            layoutParams.width = LayoutParams.MATCH_PARENT;
            layoutParams.height = getResources().getDimensionPixelSize(com.weldemex.commonlib.R.dimen.xdp_220);
            videoParams.width = LayoutParams.MATCH_PARENT;
            videoParams.height = getResources().getDimensionPixelSize(com.weldemex.commonlib.R.dimen.xdp_220);
            fullTopBar.setVisibility(View.GONE);
            toolBar.setBackgroundColor(0x59000000);
            toolBar.setPadding(0, 0, 0, 0);
            backButton7.setVisibility(View.VISIBLE);
        }
        videoEndImage.setLayoutParams(videoParams);
        videoContainer.setLayoutParams(layoutParams);
    }

    @Override
    public final void onReceiveMessage(MessageEvent msgEvent) {
        super.onReceiveMessage(msgEvent);
        // 27: 隐藏标题栏, 28: 显示标题栏, 101: 显示播放结束图
        switch (msgEvent.code) {
            case 27:
                toolBar.setVisibility(View.GONE);
                break;
            case 28:
                toolBar.setVisibility(View.VISIBLE);
                break;
            case 101:
                videoEndImage.setVisibility(View.VISIBLE);
                break;
        }
    }

    public final void loadPointVideo(String questionUrl) {

        //视频解析(线上播放)
        RetrofitApi api = ApiUtil.getInstance().createApi(RetrofitApi.class);
        // Both empty doOnSubscribe and doOnTerminate hooks are no-ops, so unlike
        // loadVideoByMediaId this path shows no loading dialog.
        api.getScanCodeVideo(questionUrl)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new CommonSubscriber<PointVideoBean>() {
                    @Override
                    public void handleSuccess(PointVideoBean pointVideoBean) {
                        // A null data object or an empty videoUri leaves the container empty with
                        // no message, because nothing else is done in that case.
                        if (pointVideoBean.getData() != null && !TextUtils.isEmpty(pointVideoBean.getData().getVideoUri())) {
                            //视频播放
                            VideoParsePlayerFragment videoParsePlayerFragment = VideoParsePlayerFragment.newInstance(pointVideoBean.getData().getVideoUri());
                            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.replace(R.id.fl_video_container, videoParsePlayerFragment);
                            // The response may arrive after the state has been saved, where
                            // commit() would throw IllegalStateException. commitAllowingStateLoss
                            // avoids that crash, but the transaction can then be lost on restore.
                            fragmentTransaction.commitAllowingStateLoss();
                        }

                    }

                    @Override
                    public void handleError(ApiException e) {
                        // The page is closed on any request error on this path. loadVideoByMediaId
                        // only shows a toast instead.
                        finish();
                        ToastUtil.showToast(DEFAULT_ERROR_CODE, e.message);
                    }
                });
    }

    public final void loadVideoByMediaId() {

        if (mLoadDialog != null) {
            mLoadDialog.show();
        }
        if (TextUtils.isEmpty(videoId)) {
            // Only logged: the request is still sent, with an empty or null mediaId.
            Log.i("BaseExam", "mQuestion.mediaId 为 空 !!!");
        }
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("mediaId", videoId);

        RetrofitApi api = ApiUtil.getInstance().createApi(RetrofitApi.class);
        api.getQuestionVideoUrl(paramsMap)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {

                        // observeOn comes before doOnTerminate, so the dialog is dismissed on the
                        // main thread, after either success or error.
                        if (mLoadDialog != null) {
                            mLoadDialog.dismiss();
                        }
                    }
                })
                .subscribe(new CommonSubscriber<QRCodeVideoUrlBean>() {
                    @Override
                    public void handleSuccess(final QRCodeVideoUrlBean ecnryptUrlBean) {
                        QRCodeVideoUrlBean.DataBean dataBean = ecnryptUrlBean.getData();
                        if (dataBean != null) {
                            String videoPath = dataBean.getVideoUri();
                            String videoUrlWithAuth;
                            // All three credentials must be non-empty to build the play URI. If,
                            // for example, only the token is missing, the plain videoUri is used
                            // instead, and it is not checked for emptiness.
                            if (!TextUtils.isEmpty(dataBean.getExtMediaId())
                                    && !TextUtils.isEmpty(dataBean.getToken())
                                    && !TextUtils.isEmpty(dataBean.getPlayAuth())) {
                                //直接构造阿里云的URL
                                videoUrlWithAuth = AliVideoHelper.buildPlayUri(dataBean.getExtMediaId(),
                                        dataBean.getToken(), dataBean.getPlayAuth());
                            } else {
                                videoUrlWithAuth = videoPath;
                            }

                            //视频播放
                            VideoParsePlayerFragment videoParsePlayerFragment = VideoParsePlayerFragment.newInstance(videoUrlWithAuth);
                            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                            // replace, not add, so a replay swaps the previous player fragment for
                            // a new one instead of stacking them.
                            fragmentTransaction.replace(R.id.fl_video_container, videoParsePlayerFragment);
                            fragmentTransaction.commitAllowingStateLoss();
                        } else {
                            ToastUtil.showToast(DEFAULT_ERROR_CODE, "视频地址错误");
                        }
                    }

                    @Override
                    public void handleError(ApiException e) {
                        ToastUtil.showToast(DEFAULT_ERROR_CODE, "视频地址错误");
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the end image hides it and sends a fresh request. A new player is then
            // created rather than the existing one being rewound.
            case R.id.img_video_end:
                videoEndImage.setVisibility(View.GONE);
                // Replay picks its path from the suffix of resultUrl, while initView picks it from
                // whether videoId is empty. Without a videoId, replay always reloads resultUrl.
                if (TextUtils.isEmpty(videoId) || (!TextUtils.isEmpty(resultUrl) && resultUrl.endsWith("pointVideo")))
                    loadPointVideo(resultUrl);
                else
                    loadVideoByMediaId();

                break;
            // Both back buttons share the Back logic, so the full-screen button leaves full screen
            // before anything closes the page.
            case R.id.back_full:
            case R.id.back:
                onBackPressed();
                break;
        }
        // Runs for every click, including ids not handled by the switch.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Each lifecycle callback below is wrapped the same way: a pre notification before the
        // super call and a post notification after it.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }
}
