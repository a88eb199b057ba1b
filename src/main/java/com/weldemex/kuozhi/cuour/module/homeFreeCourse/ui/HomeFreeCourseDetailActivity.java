/*
 * Shows a free course's detail screen: a top area that hosts a video player fragment in the task
 * container, and a two-tab pager holding a chapter list and a document fragment, both given the
 * course id. Most control arrives as EventBus messages in onReceiveMessage; choosing a chapter or
 * pressing the start button calls loadTaskMedia, and the presenter answers through showMedia,
 * which removes the old player and then plays at once or asks first. currentChapter is the shared
 * state read by replay, share, sharing callbacks and back. Sharing first asks the presenter for a
 * share URL, and the share dialog opens on both the success and the error reply.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeCourse.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.audio.LiveRoomHelper;
import com.weldemex.commonlib.util.ShowImageUtils;
import com.weldemex.commonlib.view.ESNoViewPager;
import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.weldemex.commonlib.view.dialog.ShareDialog;
import com.weldemex.commonlib.view.dialog.SureTitleDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseDtlChapterBean;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseDtlMediaBean;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.contract.FreeCourseDtlContract;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.presenter.FreeCourseDtlPresenter;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.ui.fragment.FreeCourseDtlChapterFragment;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.ui.fragment.FreeCourseDtlDocFragment;
import com.weldemex.kuozhi.cuour.module.main.adapter.TabPagerAdapter;
import com.weldemex.kuozhi.cuour.module.videoAndAudio.LessonVideoPlayerFragment;
import com.weldemex.kuozhi.cuour.util.ShareUtil;
import com.google.android.material.tabs.TabLayout;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.user.UserManagerKT;
import com.ralronex.common.utils.AdvisoryLauncher;
import com.ralronex.common.utils.CommonUtil;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.common.utils.ToastUtil;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Reached through this router path; callers pass courseId, courseName, cover and studyNum as
 * intent extras, which initView reads.
 */
@Route(path = "/weldemex/free_course_detail")
public class HomeFreeCourseDetailActivity extends BaseToolbarActivity<FreeCourseDtlPresenter> implements View.OnClickListener,FreeCourseDtlContract.IFreeCourseDtlListView {

    /**
     * Used only as the first toast argument in onCircleShare; it has the same value as the literal
     * 0 passed by the other toasts.
     */
    public static final int DEFAULT_REQUEST_CODE = 0;
    public Toolbar toolbar2;
    public ImageView backView;
    public ImageView shareView;
    public LinearLayout fragmentsLayout;

    public ImageView courseCoverView;
    public TextView courseNameView;
    public TextView learnCountView;

    public TextView advisoryTextView;
    public ImageView advisoryView;
    public ImageView advisoryTipsView;

    public ImageView replayView;
    public ImageView nextVideoView;
    public TextView replayTextView;
    public TextView nextVideoTextView;
    public ConstraintLayout playLayout;

    public TextView startLearnView;

    public TabLayout tabLayout;
    public ESNoViewPager contentViewPager;

    /**
     * Index-aligned with fragments: the catalog title goes with the chapter fragment, the
     * courseware title with the doc fragment.
     */
    public String[] tabTitles;
    /**
     * Filled once in initData; adding to it again would give the pager duplicate pages.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public ShareDialog shareDialog;
    public LoadDialog loadDialog;
    /**
     * Stays 0 when the extra is missing; it goes into both media requests and the preference keys.
     */
    public int courseId;
    public String courseName;
    public String cover;
    public String studyNum;
    public FrameLayout topContainer;
    /**
     * Set only by events 25 and 26 and null before that, which is why back, replay and share check
     * it.
     */
    public FreeCourseDtlChapterBean currentChapter; // 当前选中的课时
    /**
     * Tracks toggleFullscreen's own state; onBackPressed instead checks the requested orientation.
     */
    public boolean isFullscreen;

    @Override
    public final boolean appearanceLightStatusBars() {
        // Returns false, so the base class is told not to use the light status-bar appearance; the
        // window top is black from the gradient set in onCreate.
        return false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_home_freecourse_detail;
    }

    @Override
    public final void initData() {
        tabTitles = new String[] {getResources().getString(R.string.course_catalog),
                                            getResources().getString(R.string.course_ppt)};
        FreeCourseDtlChapterFragment chapterFragment = new FreeCourseDtlChapterFragment();
        FreeCourseDtlDocFragment docFragment = new FreeCourseDtlDocFragment();
        // The same Bundle instance goes to both fragments, so both read the same courseId.
        Bundle bundle = new Bundle();
        bundle.putInt("courseId", courseId);
        chapterFragment.setArguments(bundle);
        docFragment.setArguments(bundle);

        fragments.add(chapterFragment);
        fragments.add(docFragment);
        // The adapter pairs fragments and tabTitles by index, so the two lists must stay the same
        // length and order.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        contentViewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(contentViewPager);
        // After 10000 ms the advisory tip becomes visible; onDestroy removes this callback if it
        // is still pending.
        contentViewPager.postDelayed(showAdvisoryTipsRunnable,10000L);
    }

    @Override
    public final void initView() {
        courseId = getIntent().getIntExtra("courseId", 0);
        courseName = getIntent().getStringExtra("courseName");
        cover = getIntent().getStringExtra("cover");
        studyNum = getIntent().getStringExtra("studyNum");
        toolbar2 = findViewById(R.id.tool_bar);
        backView = findViewById(R.id.back);
        shareView = findViewById(R.id.share);
        shareView = findViewById(R.id.share);
        replayView = findViewById(R.id.iv_replay);
        nextVideoView = findViewById(R.id.iv_next_video);
        replayTextView = findViewById(R.id.tv_replay);
        nextVideoTextView = findViewById(R.id.tv_next_video);
        courseCoverView = findViewById(R.id.iv_course_cover);
        courseNameView = findViewById(R.id.tv_course_name);
        learnCountView = findViewById(R.id.tv_learn_count);
        advisoryTextView = findViewById(R.id.tv_advisory);
        advisoryView = findViewById(R.id.iv_advisory);
        advisoryTipsView = findViewById(R.id.iv_advisory_tips);
        playLayout = findViewById(R.id.rl_play_layout);
        startLearnView = findViewById(R.id.tv_start_learn);
        topContainer = findViewById(R.id.top_container);
        fragmentsLayout = findViewById(R.id.layout_fragments);
        tabLayout = findViewById(R.id.tab_layout);
        contentViewPager = findViewById(R.id.vp_content);
        loadDialog = LoadDialog.create(contextActivity);
        shareDialog = new ShareDialog(contextActivity);
        // shareCallback is a field initializer, so it already exists when initView runs.
        shareDialog.callback = shareCallback;
        shareView.setOnClickListener(this);
        backView.setOnClickListener(this);
        startLearnView.setOnClickListener(this);
        replayView.setOnClickListener(this);
        nextVideoView.setOnClickListener(this);
        replayTextView.setOnClickListener(this);
        nextVideoTextView.setOnClickListener(this);
        advisoryTextView.setOnClickListener(this);
        advisoryView.setOnClickListener(this);
        advisoryTipsView.setOnClickListener(this);

        // The learner count shows only until a chapter is played through the start button or event
        // 26, both of which hide it.
        learnCountView.setVisibility(View.VISIBLE);
        learnCountView.setText("共" + studyNum + "人学习");
        // The drawable argument is the fallback image shown for the cover.
        ShowImageUtils.loadUrlImage2(currentActivity, courseCoverView, cover, R.drawable.bg_home_freecourse_def);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so share flows started from this screen receive their
        // outcome.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        // In landscape, back only leaves fullscreen; the screen closes only from portrait.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            toggleFullscreen();
        } else {
            if (currentChapter != null) {
                // Saves the last task under a per-course key, for example courseId 12 gives
                // "sp_last_play_lesson_12".
                DataStoreUtils.getNewConfig().putInt("sp_last_play_lesson_" + courseId, currentChapter.getTaskId());
            }
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Both back buttons go through onBackPressed, so fullscreen is left before the screen
        // closes.
        if (v.getId() == R.id.back) {
            onBackPressed();
        } else if (v.getId() == R.id.back_full) {
            onBackPressed();
        } else if (v.getId() == R.id.tv_start_learn) {
            //获取用户最后学习的课时
           if (startLearnView.getTag() != null) {
               // The tag is the chapter stored by event 25, the same object event 25 put in
               // currentChapter.
               FreeCourseDtlChapterBean chapter = (FreeCourseDtlChapterBean) startLearnView.getTag();
               courseNameView.setText(chapter.getTitle());
               learnCountView.setVisibility(View.GONE);
               loadTaskMedia(chapter.getTaskId());
            }
        } else if (v.getId() == R.id.iv_replay) {
            // 重新播放当前视频
            if (currentChapter != null) {
                // Replay reloads the media through the presenter rather than seeking the current
                // player.
                loadTaskMedia(currentChapter.getTaskId());
                showEndControls(false);
            }
        } else if (v.getId() == R.id.iv_next_video) {
            // 播放下一个视频
            EventBus.getDefault().post(new MessageEvent<>(51));
            showEndControls(false);
        } else if (v.getId() == R.id.share) {
            // Both the lessonId request field and the share path need the current task id; the
            // click is still tracked before the early return, so it is tracked exactly once.
            if (currentChapter == null) {
                ToastUtil.showToast(0, "无课时信息");
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The presenter's answer comes back in showCourseInfo or onCourseInfoError, and both
            // of those open the share dialog.
            loadDialog.show();
            HashMap<String, String> map = new HashMap<>();
            map.put("scene", "1002");
            map.put("page","packageA/pages/login/consultAuthorization");
            // The category comes from the stored "sort_id" and is empty when none is saved.
            map.put("categoryId", DataStoreUtils.getConfig().getString("sort_id", ""));
            map.put("lessonId", ""+currentChapter.getTaskId());
            map.put("courseId", courseId+"");
            map.put("source","free-course");
            map.put("freeCourseTitle",courseName);
            presenter.loadCourseInfo(map);
        } else if (v.getId() == R.id.tv_advisory || v.getId() == R.id.iv_advisory || v.getId() == R.id.iv_advisory_tips) {
            //咨询
            AdvisoryLauncher.Builder builder = new AdvisoryLauncher.Builder();
            builder.context = contextActivity;
            builder.build().openCustomerService();
            // Opening customer service also hides the tip that the delayed runnable shows.
            advisoryTipsView.setVisibility(View.GONE);
        }
        // Every click that does not return early is tracked here.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //根据屏幕方向适配顶部高度
        ViewGroup.LayoutParams params = topContainer.getLayoutParams();
        // In portrait, a height of 0 plus a 16:9 ratio lets ConstraintLayout derive the height
        // from the width, for example 1080 px wide gives about 608 px tall; the cast requires the
        // container's parent to be a ConstraintLayout.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 设置宽为 MATCH_PARENT，高为16:9比例
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = 0;
            ((ConstraintLayout.LayoutParams) params).dimensionRatio = "16:9";
            topContainer.setLayoutParams(params);
            fragmentsLayout.setVisibility(View.VISIBLE);
            shareView.setVisibility(View.VISIBLE);
        } else {
            // In landscape the ratio is cleared so the player fills the screen, and the tabs and
            // share button are hidden.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            ((ConstraintLayout.LayoutParams) params).dimensionRatio = null;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            topContainer.setLayoutParams(params);
            fragmentsLayout.setVisibility(View.GONE);
            shareView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        
        // Each lifecycle override wraps its super call between the monitor's pre and post hooks,
        // and that order must be kept.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this,savedInstanceState);
        super.onCreate(savedInstanceState);
        //设置背景渐变
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.BLACK, Color.BLACK, Color.WHITE, Color.WHITE});
        this.getWindow().setBackgroundDrawable(gradientDrawable);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this,savedInstanceState);
    }
    
    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // 清理待执行的延迟任务
        contentViewPager.removeCallbacks(showAdvisoryTipsRunnable);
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

    @Override
    public final void onReceiveMessage(MessageEvent message) {
        super.onReceiveMessage(message);

        // Codes 50, 24, 26 and 48 return, while 25, 27 and 28 break; no code after the switch
        // runs, so both paths end the same way.
        switch (message.code) {
            case 50:
                showEndControls(true);
                return;
            case 24:
                toggleFullscreen();
                return;
            case 28:
                toolbar2.setVisibility(View.VISIBLE);
                break;
            case 27:
                toolbar2.setVisibility(View.GONE);
                break;
            case 26:
                // 切换课时
                 currentChapter = (FreeCourseDtlChapterBean) message.data;
                courseNameView.setText(currentChapter.getTitle());
                learnCountView.setVisibility(View.GONE);
                loadTaskMedia(currentChapter.getTaskId());
                return;
            case 25:
                currentChapter = (FreeCourseDtlChapterBean) message.data;
            // Example: courseId 12 and task 34 read "sp_last_play_position_12_34"; a stored 0 or
            // no value gives the start label, and any other value gives the continue label.
            int lastWatchPosition = DataStoreUtils.getNewConfig().getInt("sp_last_play_position_" + courseId + "_" + currentChapter.getTaskId(), 0);
            //更新开始学习按钮文案
            startLearnView.setText(getString(lastWatchPosition == 0 ? R.string.start_learning : R.string.continue_learning));
            startLearnView.setTag(currentChapter);
            // The start area reappears only while no "video" fragment exists.
            updatePlaybackControls(true);
            courseNameView.setText(currentChapter.getTitle());
            break;
            case 48:
                // The count is capped in the label: 100000 shows "99999+次咨询", and 99999 shows
                // "99999次咨询".
                int count = (int) message.data;
                if (count > 99999) {
                    advisoryTextView.setText("99999+次咨询");
                } else {
                    advisoryTextView.setText(count + "次咨询");
                }
                return;
            default:
                break;
        }

        
    }

    @Override
    public final void showMedia(BaseEntity baseEntity) {
        FreeCourseDtlMediaBean mediaBean = (FreeCourseDtlMediaBean) baseEntity.getData();
        // Hides the pre-play area and the end controls before the new media is placed.
        updatePlaybackControls(false);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        //清除覆盖层的状态
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.task_container);
        if (fragment != null) {
            // The old player is removed before the network choice, so if the prompt below is then
            // cancelled, no player remains.
            transaction.remove(fragment).commitAllowingStateLoss();
        }
        // Playback starts directly on Wi-Fi or when the stored "offline_type" flag is true;
        // otherwise a confirmation dialog is shown first.
        if (CommonUtil.isWifiConnected(contextActivity)) {
            showVideoFragment(mediaBean);
        } else if (!CommonUtil.isWifiConnected(contextActivity) && DataStoreUtils.getConfig().getBoolean("offline_type", false)) {
            //离线按钮打开时，播放离线视频
            showVideoFragment(mediaBean);
        } else {
            //弹框提醒流量使用
            SureTitleDialog dialog = new SureTitleDialog();
            dialog.title = getString(R.string.use_prompt);
            dialog.sureText = getString(R.string.goon_play);
            dialog.cancelText = getString(R.string.cancel_play);
            dialog.content = getString(R.string.play_with_4g_info_course);
            // The callback keeps this activity and the media bean so that confirming can call
            // showVideoFragment later.
            dialog.callBack = new MobileDataPlayCallBack(this, mediaBean);
            dialog.showSafely(getSupportFragmentManager());
        }
    }

    /**
     * 播放视频
     * @param mediaBean
     */
    public final void showVideoFragment(FreeCourseDtlMediaBean mediaBean) {
        // Takes the course id, the media's task id and video URI, plus fixed arguments that are
        // passed as they are.
        LessonVideoPlayerFragment fragment = LessonVideoPlayerFragment.newInstance(courseId,
                mediaBean.getTaskId(),
                0,
                0,
                mediaBean.getVideoUri(), null, true);
        Bundle bundle = fragment.getArguments();
        // Marks the player as a free video by adding to its argument bundle, but only if
        // newInstance set one.
        if (bundle != null) {
            bundle.putBoolean("freeVideo", true);
        }
        //切换覆盖层
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The "video" tag is what updatePlaybackControls looks up to decide whether the start area
        // may show.
        transaction.replace(R.id.task_container, fragment, "video");
        // commitAllowingStateLoss lets the change commit even after the state was saved, for
        // example from a dialog callback, at the cost of losing the change if the state is
        // restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 加载任务媒体资源
     * @param taskId 课时ID
     */
    public final void loadTaskMedia(int taskId) {
        loadDialog.show();
        LiveRoomHelper.postMessageEvent(28, EventBus.getDefault());
        // 处理任务选择
        presenter.loadMedia(courseId, taskId);
    }

    @Override
    public final IPresenter createPresenter() {
        return new FreeCourseDtlPresenter(this);
    }

    @Override
    public final void showDocs(BaseEntity baseEntity) {
    }

    @Override
    public final void onDocsError() {
    }

    @Override
    public final void showChapters(BaseEntity baseEntity) {

    }

    @Override
    public final void onChaptersError() {

    }

    @Override
    public final void onMediaError() {
        ToastUtil.showToast(0, getResources().getString(R.string.load_course_error));
    }

    @Override
    public final void showCourseInfo(BaseEntity baseEntity) {
        // The data must be the share URL as a String.
        final String shareUrl = (String) baseEntity.getData();
        //获取分享地址后再弹出分享框
        showShareDialog(shareUrl);
    }

    @Override
    public final void onCourseInfoError() {
        //获取分享地址失败时仍弹出分享框
        showShareDialog("");
    }

    @Override
    public final void showError(String type) {
        // Only the "media" and "code" types dismiss the loading dialog; other types are ignored.
        if ("media".equals(type)) {
            loadDialog.dismiss();
        } else if ("code".equals(type)) {
            loadDialog.dismiss();
        }
    }

    /**
     * 播放完毕后显示回放&下一个
     * @param isShow
     */
    public final void showEndControls(boolean isShow) {
        // The layout and all four end controls switch together; the start button is hidden whether
        // isShow is true or false.
        playLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        //播放完毕后显示回放&下一个，均隐藏学习入口
        replayView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        nextVideoView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        replayTextView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        nextVideoTextView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        //播放完毕后隐藏学习入口
        startLearnView.setVisibility(View.GONE);
    }

    /**
     * 更新播放控制区域
     * @param isShow
     */
    public final void updatePlaybackControls(boolean isShow) {
        //播放时隐藏播放前内容
        playLayout.setVisibility(isShow && getSupportFragmentManager().findFragmentByTag("video") == null  ? View.VISIBLE : View.GONE);
        //播放时隐藏开始学习按钮
        startLearnView.setVisibility(isShow && getSupportFragmentManager().findFragmentByTag("video") == null ? View.VISIBLE : View.GONE);
        //隐藏回放&下一个
        replayView.setVisibility(View.GONE);
        // The end controls are always hidden here, whatever isShow is.
        nextVideoView.setVisibility(View.GONE);
        replayTextView.setVisibility(View.GONE);
        nextVideoTextView.setVisibility(View.GONE);
    }

    public final void showShareDialog(String shareUrl) {
        final String userId = UserManagerKT.getUserIdText();
        final  String name = UserManagerKT.getUser().getNickname();
        // The name is the nickname; when it is empty, the app name is used.
        String nickName = TextUtils.isEmpty(name) ? getResources().getString(com.ralronex.baselib.R.string.app_name) : name;
        // The share type is set before setShareInfo, and the last share-info field is left empty.
        shareDialog.shareType = 1;
        shareDialog.setShareInfo(userId,cover,shareUrl,nickName,courseName,"");
        shareDialog.show();
    }

    public final Runnable showAdvisoryTipsRunnable = new Runnable() {
        @Override
        public final void run() {
            // Runs on the main thread because it was posted through the pager view.
            advisoryTipsView.setVisibility(View.VISIBLE);
        }
    };

    /**
     * 切换全屏模式
     */
    public final void toggleFullscreen() {
        // Each call flips isFullscreen; entering requests landscape and hides the system bars, and
        // leaving does the reverse.
        if (!isFullscreen) {
            // 切换到全屏模式
            isFullscreen = true;
            // The container resizing for the new orientation happens in onConfigurationChanged,
            // not here.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            //隐藏时间栏和状态栏
            WindowInsetsControllerCompat windowInsetsController =
                    WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());
        } else {
            // 退出全屏模式
            isFullscreen = false;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // 恢复时间栏和状态栏
            WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(getWindow(),
                getWindow().getDecorView());
            windowInsetsController.show(WindowInsetsCompat.Type.systemBars());

        }
    }

    public final ShareDialog.ShareCallBack shareCallback = new ShareDialog.ShareCallBack() {
        @Override
        public final void onWeixinShare() {
            shareDialog.dismiss();
            String userName = UserManagerKT.getUser().getNickname();
            // An empty nickname is replaced with the app name.
            userName = TextUtils.isEmpty(userName) ? getString(com.ralronex.baselib.R.string.app_name) : userName;
            // 小程序分享功能
            String appPath = String.format(getString(R.string.freecourse_share_wxmini), userName);
            String learn_title = getString(com.ralronex.baselib.R.string.app_name);
            // Example: courseId 12, task 34 and sort_id "5" give
            // "pages/detail/free-course?courseId=12&taskId=34&categoryId=5&scene=1001&title="
            // followed by the course name.
            String path = "pages/detail/free-course?courseId=" + ""+courseId + "&taskId=" + currentChapter.getTaskId() + "&categoryId=" + DataStoreUtils.getConfig().getString("sort_id", "");
            path = path + "&scene=1001&title=" + courseName;
            ShareUtil.shareWithRemoteImage(contextActivity, cover, appPath, learn_title, path);
        }

        @Override
        public final void onCircleShare(Bitmap bitmap) {
            // With no generated image, the dialog stays open and a toast is shown instead of
            // sharing.
            if (bitmap == null) {
                ToastUtil.showToast(DEFAULT_REQUEST_CODE,getResources().getString(R.string.picture_generation));
                return;
            }
            shareDialog.dismiss();
            ShareUtil.shareImage(contextActivity,bitmap, SHARE_MEDIA.WEIXIN_CIRCLE);
        }
    };
}
