/*
 * Plays one video. Ids from the launching intent are used to ask the question-video URL endpoint
 * for a playable address, and the result is handed with those ids to a
 * ClassroomEssenceVideoFragment placed in the video container. A load dialog covers each request,
 * and the request's Disposable is kept so onDestroy can cancel it. fullScreen is shared by
 * onBackPressed and onConfigurationChanged. Both switch the container and end image between
 * match-parent and a fixed height and toggle the top bars. Event-bus messages show or hide the
 * toolbar or reveal the end image, and tapping that image hides it and runs loadVideo again.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.classroom.ui.fragment.ClassroomEssenceVideoFragment;
import com.weldemex.kuozhi.cuour.module.zxing.bean.QRCodeVideoUrlBean;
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
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 播放视频
 */
@Route(path = "/weldemex/classroom/essenceVideo")
public class ClassroomEssenceVideoActivity extends BaseToolbarActivity implements View.OnClickListener {

    /**
     * Passed as the first argument of every toast here, and used as the fallback classroom id when
     * the intent has no "classroomId".
     */
    private static final int DEFAULT_INT_VALUE = 0;
    /**
     * 是否全屏
     */
    public boolean fullScreen;
    /**
     * 视频id
     */
    public String videoId;
    /**
     * lessonId
     */
    public String lessonId;
    /**
     * collectionId
     */
    public String collectionId;
    public int classroomId;

    /**
     * 全屏时的返回按钮
     */
    public ImageView backFullButton;
    /**
     * 返回按钮
     */
    public ImageView backButton3;
    /**
     * 视频容器
     */
    public FrameLayout videoContainer;
    /**
     * 全屏界面顶部布局
     */
    public LinearLayout fullTopBar;
    /**
     * 课程name
     */
    public TextView courseNameText;
    /**
     * 视频播放结束界面的图片控件
     */
    public ImageView videoEndImage;
    /**
     * 标题栏控件
     */
    public Toolbar toolBar;

    /**
     * 加载中
     */
    public LoadDialog loadDialog = null;

    /**
     * Holds the subscription of the most recent loadVideo call only. Each call overwrites it, so
     * onDestroy can cancel just the latest request.
     */
    private Disposable videoUrlDisposable;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_essence_parse_video;
    }

    /**
     * 加载视频
     */
    public final void loadVideo() {
        // loadDialog is created in initView before the first loadVideo call, so the dialog is
        // normally shown here. The null check only matters if loadVideo runs earlier.
        if (loadDialog != null) {
            loadDialog.show();
        }
        // An empty id is only logged. The request is still sent with that value, including null,
        // as "mediaId".
        if (TextUtils.isEmpty(videoId)) {
            Log.i("BaseExam", "mQuestion.mediaId 为 空 !!!");
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("mediaId", videoId);
        RetrofitApi retrofitApi = ApiUtil.getInstance().createApi(RetrofitApi.class);
        // Network work runs on the io scheduler. Everything after observeOn, including the
        // subscriber callbacks that touch views and the fragment manager, runs on the main thread.
        retrofitApi.getQuestionVideoUrl(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    videoUrlDisposable = disposable;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    if (loadDialog != null) {
                        loadDialog.dismiss();
                    }
                })
                .subscribe(new CommonSubscriber<QRCodeVideoUrlBean>() {
                    @Override
                    public final void handleError(ApiException e) {
                        // A failed request only shows a toast. The end image, if visible, stays
                        // hidden after a retry tap, so the user is left with no retry control.
                        ToastUtil.showToast(DEFAULT_INT_VALUE, "视频地址错误");
                    }

                    @Override
                    public final void handleSuccess(QRCodeVideoUrlBean qrCodeVideoUrlBean) {
                        // A response whose data is null gets the same toast as a network error,
                        // and no fragment is created.
                        QRCodeVideoUrlBean.DataBean data = qrCodeVideoUrlBean.getData();
                        if (data != null) {
                            String videoUri = data.getVideoUri();
                            String validId = data.getExtMediaId();
                            String token = data.getToken();
                            String playAuth = data.getPlayAuth();

                            String videoUrl;
                            // The helper-built URI is used only when all three values are
                            // non-empty. For example, with extMediaId "a", token "" and playAuth
                            // "b" the check fails and the plain videoUri is passed on, even if
                            // that is null or empty.
                            if (!TextUtils.isEmpty(validId) && !TextUtils.isEmpty(token) && !TextUtils.isEmpty(playAuth)) {
                                videoUrl = AliVideoHelper.buildPlayUri(validId, token, playAuth);
                            } else {
                                videoUrl = videoUri;
                            }
                            Bundle bundle = new Bundle();
                            Fragment fragment = new ClassroomEssenceVideoFragment();
                            fragment.setArguments(bundle);
                            // The bundle is filled after setArguments, but it is the same object,
                            // so the fragment still sees these values. classroomId is sent as
                            // text, for example "0" when the extra was missing.
                            bundle.putString("classroom_id", String.valueOf(classroomId));
                            bundle.putString("video_url", videoUrl);
                            bundle.putString("video_id", videoId);
                            bundle.putString("collection_id", collectionId);
                            bundle.putString("lesson_id", lessonId);
                            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.fl_video_container, fragment);
                            // commitAllowingStateLoss avoids the IllegalStateException a plain
                            // commit throws if the response arrives after the activity has saved
                            // its state. Each successful load replaces any fragment already in the
                            // container.
                            ft.commitAllowingStateLoss();
                        } else {
                            ToastUtil.showToast(DEFAULT_INT_VALUE, "视频地址错误");
                        }
                    }
                });
    }

    @Override
    public final void initView() {
        // The views must be bound before the intent is read and loadVideo is called. The request's
        // callbacks and the back and configuration handlers use these fields.
        loadDialog = LoadDialog.create(this);
        videoContainer = findViewById(R.id.fl_video_container);
        fullTopBar = findViewById(R.id.ll_full_topbar);
        toolBar = findViewById(R.id.tool_bar);
        backButton3 = findViewById(R.id.back);
        backFullButton = findViewById(R.id.back_full);
        courseNameText = findViewById(R.id.tv_course_name);
        videoEndImage = findViewById(R.id.img_video_end);

        backButton3.setOnClickListener(this);
        backFullButton.setOnClickListener(this);
        videoEndImage.setOnClickListener(this);

        // The string extras use snake_case keys, while the classroom id is read as an int under
        // "classroomId". A missing string extra stays null.
        videoId = getIntent().getStringExtra("video_id");
        lessonId = getIntent().getStringExtra("lesson_id");
        collectionId = getIntent().getStringExtra("collection_id");
        classroomId = getIntent().getIntExtra("classroomId", DEFAULT_INT_VALUE);
        Log.i("BaseExam", "video_url----" + videoId);
        loadVideo();
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void onBackPressed() {
        // Only this branch changes the layout; otherwise the activity finishes. If landscape was
        // requested but fullScreen is false, a back press enters full screen instead of leaving
        // it.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || fullScreen) {
            ViewGroup.LayoutParams params = videoContainer.getLayoutParams();
            ViewGroup.LayoutParams params2 = videoEndImage.getLayoutParams();
            // Both branches resize the views directly as well as requesting an orientation. Unlike
            // onConfigurationChanged, neither branch changes courseNameText.
            if (!fullScreen) {
                fullScreen = true;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                params2.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params2.height = ViewGroup.LayoutParams.MATCH_PARENT;
                fullTopBar.setVisibility(View.VISIBLE);
                toolBar.setBackgroundColor(0x59000000);
                toolBar.setPadding(0, 0, 0, 0);
                backButton3.setVisibility(View.GONE);
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                fullScreen = false;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // Leaving full screen restores the fixed xdp_220 height for both the container and
                // the end image, so they stay the same size.
                params.height = getResources().getDimensionPixelSize(com.weldemex.commonlib.R.dimen.xdp_220);
                params2.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params2.height = getResources().getDimensionPixelSize(com.weldemex.commonlib.R.dimen.xdp_220);
                fullTopBar.setVisibility(View.GONE);
                toolBar.setBackgroundColor(0x59000000);
                toolBar.setPadding(0, 0, 0, 0);
                backButton3.setVisibility(View.VISIBLE);
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            // The LayoutParams objects were changed in place. Setting them back makes the views
            // lay out again with the new sizes.
            videoEndImage.setLayoutParams(params2);
            videoContainer.setLayoutParams(params);
            return;
        }
        finish();

    }

    @Override
    public void onClick(View v) {
        // Both back buttons go through onBackPressed, so they follow the same full-screen rules as
        // the system back key.
        switch (v.getId()) {
            case R.id.back:
            case R.id.back_full:
                onBackPressed();
                break;
            // The end image doubles as a replay control: hiding it and calling loadVideo fetches a
            // fresh URL and installs a new fragment.
            case R.id.img_video_end:
                videoEndImage.setVisibility(View.GONE);
                loadVideo();
                break;
            default:
                break;
        }
        // Runs for every click, including ids that fall through to default.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // onConfigurationChanged mirrors onBackPressed, but the layout follows the orientation
        // actually delivered rather than the old fullScreen value.
        ViewGroup.LayoutParams params = videoContainer.getLayoutParams();
        ViewGroup.LayoutParams params2 = videoEndImage.getLayoutParams();

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            fullScreen = true;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params2.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params2.height = ViewGroup.LayoutParams.MATCH_PARENT;
            fullTopBar.setVisibility(View.VISIBLE);
            toolBar.setBackgroundColor(0x59000000);
            toolBar.setPadding(0, 0, 0, 0);
            backButton3.setVisibility(View.GONE);
            // The course name is hidden in landscape and shown again in portrait. onBackPressed
            // leaves it unchanged.
            courseNameText.setVisibility(View.GONE);
        } else {

            fullScreen = false;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The portrait height comes from the same dimension resource that onBackPressed uses,
            // so both paths give the same size.
            params.height = getResources().getDimensionPixelSize(com.weldemex.commonlib.R.dimen.xdp_220);
            params2.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params2.height = getResources().getDimensionPixelSize(com.weldemex.commonlib.R.dimen.xdp_220);
            fullTopBar.setVisibility(View.GONE);
            toolBar.setBackgroundColor(0x59000000);
            toolBar.setPadding(0, 0, 0, 0);
            backButton3.setVisibility(View.VISIBLE);
            courseNameText.setVisibility(View.VISIBLE);
        }
        videoEndImage.setLayoutParams(params2);
        videoContainer.setLayoutParams(params);
    }

    @Override
    public final void onReceiveMessage(MessageEvent messageEvent) {
        // The base class handles the message first. This switch then adds only view changes
        // specific to this screen.
        super.onReceiveMessage(messageEvent);
        // Code 28 shows the toolbar, 27 hides it, and 101 reveals the end image. All other codes
        // are ignored here.
        switch (messageEvent.code) {
            case 28:
                toolBar.setVisibility(View.VISIBLE);
                break;
            case 27:
                toolBar.setVisibility(View.GONE);
                break;
            case 101:
                videoEndImage.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        // The request is cancelled before super.onDestroy(), so its callbacks can no longer touch
        // the views or the fragment manager of a destroyed activity.
        if (videoUrlDisposable != null) {
            videoUrlDisposable.dispose();
        }
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
