/*
 * Hosts playback of one classroom video lesson, with a player area on top and, when a chapter list
 * is loaded, a tab pager below it. A lesson comes from intent extras or from event-bus messages. A
 * downloaded copy is tried first, and otherwise the lesson is fetched through the view model.
 * playLesson then sends it to the in-page player fragment or launches a separate playback screen
 * for replays. The shared fields currentLesson, playerFragment, downloaded, hasNextLesson and
 * countDownTimer tie the click handler, the message handler and the playback methods together. A
 * study-time message either prompts the user to post to the learning circle or starts a
 * five-second countdown that requests the next lesson.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.a_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.audio.LiveRoomHelper;
import com.weldemex.commonlib.view.ESNoViewPager;
import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.data.db.RealmHelper;
import com.weldemex.kuozhi.cuour.gensee.vod.download.GenseeVodDownloadUtils;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;
import com.weldemex.kuozhi.cuour.module.classroom.presenter.ClassroomVideoCourseDetailPresenter;
import com.weldemex.kuozhi.cuour.module.classroom.ui.fragment.ClassroomVideoCourseChapterFragment;
import com.weldemex.kuozhi.cuour.module.main.adapter.TabPagerAdapter;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonItemBean;
import com.weldemex.kuozhi.cuour.module.myDownload.bean.DownloadState;
import com.weldemex.kuozhi.cuour.module.myDownload.bean.VideoDownloadBean;
import com.weldemex.kuozhi.cuour.module.videoAndAudio.LessonVideoPlayerFragment;
import com.weldemex.kuozhi.cuour.util.M3U8Util;
import com.weldemex.kuozhi.cuour.util.biz.AliVideoHelper;
import com.weldemex.kuozhi.cuour.util.biz.LiveTaskLauncher;
import com.weldemex.kuozhi.cuour.util.biz.M3u8FileFilter;
import com.weldemex.kuozhi.cuour.util.biz.VideoDownloadHelper;
import com.weldemex.live.base.LiveLibSDK;
import com.weldemex.live.models.LessonParam;
import com.weldemex.live.models.RoomParam;
import com.weldemex.live.models.RoomProvider;
import com.weldemex.videoplayer.media.IVideoPlayer;
import com.google.android.material.tabs.TabLayout;
import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.dialog.CommonDialogV2;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.provider.FamilyBCServiceProvider;
import com.ralronex.common.provider.service.CircleType;
import com.ralronex.common.provider.service.IFamilyBCProvider;
import com.ralronex.common.user.UserManagerKT;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.common.utils.ToastUtil;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered with ARouter under this path, so callers open it by path and pass the extras that
 * initData reads: courseId, lessonId, classroomId, classroomName, turnId, loadChapter and
 * showAiQuestion.
 */
@Route(path = "/weldemex/classroom/videoCourse/detail")
public class ClassroomVideoCourseDetailActivity extends BaseToolbarActivity<ClassroomVideoCourseDetailPresenter> implements View.OnClickListener {

    public static final int defaultIndex = 0;
    /**
     * Classroom id from the intent; a value of zero or less turns off the chapter tab in initData.
     */
    public int classroomId;
    public String classroomName;
    public ImageView backButton4;
    public ImageView downloadButton;
    public TextView courseNameText;

    public TextView replayText;
    public TextView nextVideoText;
    public ConstraintLayout gestureLayout;
    public ConstraintLayout playLayout;
    public LinearLayout fragmentsLayout;
    public FrameLayout topContainer;
    public TabLayout tabLayout;
    public ESNoViewPager contentPager;
    public LessonVideoPlayerFragment playerFragment;
    /**
     * True while the landscape mode set by toggleFullscreen is active; onBackPressed leaves that
     * mode before it closes the page.
     */
    public boolean fullscreen;
    /**
     * Lesson most recently passed to playLesson; it stays null until the first lesson is played,
     * and the click handlers check for that before using it.
     */
    public LessonItemBean currentLesson;
    /**
     * Whether the chapter tab was built; together with hasNextLesson it decides if the next-video
     * button can appear.
     */
    public boolean loadChapter;

    /**
     * Defaults to -1 when the extra is absent; only positive values enable the learning-circle
     * record and clock check in playLesson.
     */
    public int turnId;
    public Toolbar toolBar;
    public TextView nextCountdownText;
    /**
     * Non-null only while the next-lesson countdown runs; cancelNextCountdown cancels it and
     * clears it.
     */
    public CountDownTimer countDownTimer;
    /**
     * Set from message 26 when the pair's second lesson is non-null; it gates the next-video
     * button and the auto-next countdown.
     */
    public boolean hasNextLesson;
    /**
     * Wall-clock time of the last accepted message 50, used to drop repeats that arrive within one
     * second.
     */
    public long lastPopupTime = 0;
    public View learningCircleClock;
    public VideoCourseDetailViewModel viewModel;
    public LoadDialog loadDialog = null;
    public View startPlayContainer;
    public boolean showAiQuestion = true; // 默认显示

    /**
     * True once the lesson is known to be downloaded, has been queued for download, or is a
     * replay; it hides the download button and blocks a second enqueue.
     */
    public boolean downloaded = false;


    /**
     * Stops any pending countdown so its onFinish cannot post the next-lesson request, and hides
     * the countdown label; when no timer is running, only the label is touched.
     */
    public final void cancelNextCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (nextCountdownText != null) {
            nextCountdownText.setVisibility(View.GONE);
        }
    }

    /**
     * Makes lessonItemBean current, resets the player area, and then routes by provider, type and
     * media source to in-page playback, an external replay screen or an unsupported toast.
     */
    public final void playLesson(@NonNull LessonItemBean lessonItemBean) {
        if (turnId > 0) {
            //开始上课刷学习圈开关
            IFamilyBCProvider provider = FamilyBCServiceProvider.service;
            if (provider != null) {
                provider.recordLearnData(lessonItemBean.getClassroomId(), lessonItemBean.getId(), 2);
            }
        }

        // Stored before any branch, so the replay, download and learning-circle clicks act on this
        // lesson even when playback opens in another screen.
        currentLesson = lessonItemBean;

        courseNameText.setText(currentLesson.getTitle());
        // Hiding the controls also cancels any next-lesson countdown left over from the previous
        // lesson.
        setControlsVisible(false);

        // The old player is removed before a route is chosen, so a replay launched elsewhere
        // leaves no stale in-page player behind.
        if (playerFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(playerFragment).commitAllowingStateLoss();
            playerFragment = null;
        }

        if (currentLesson != null && turnId > 0) {
            LiveData<Boolean> result = null;
            IFamilyBCProvider provider = FamilyBCServiceProvider.service;
            if (provider != null) {
                result = provider.hasPublishCircle(turnId, currentLesson.getCourseId(), currentLesson.getId(), null, 2);
            }
            // With no provider, a LiveData holding TRUE is used instead, which keeps the clock
            // hidden.
            if (result == null) {
                result = new MutableLiveData<>(Boolean.TRUE);
            }

            // Bound to this activity's lifecycle: TRUE means already published and hides the
            // clock, FALSE shows it so the user can post.
            result.observe(this, hasPublishCircle ->
                    learningCircleClock.setVisibility(hasPublishCircle ? View.GONE : View.VISIBLE));
        }

        // This provider skips the type switch and always plays in the page, with the URI built in
        // showVideoFragment.
        if ("shengwang".equals(lessonItemBean.getExtLiveProvider())) {
            showVideoFragment(lessonItemBean);
            return;
        }
        switch (lessonItemBean.getType()) {
            case video:
            case live:
                // Only video and live lessons are handled. Self-hosted media plays in the page,
                // replays open another screen, and any other source shows the unsupported toast.
                if ("self".equals(lessonItemBean.getMediaSource())) {
                    showVideoFragment(lessonItemBean);
                } else if ("replay".equals(lessonItemBean.getMediaSource())) {
                    // Replays count as downloaded and the download button is hidden; the
                    // start-play container is shown so a tap can relaunch playback.
                    downloaded = true;
                    downloadButton.setVisibility(View.GONE);
                    startPlayContainer.setVisibility(View.VISIBLE);
                    if ("baijiayun".equalsIgnoreCase(lessonItemBean.getExtLiveProvider())) {
                        // Start and end times are multiplied by 1000L, so the product is a long; a
                        // stored value of 90 becomes 90000.
                        LessonParam lessonParam = new LessonParam(lessonItemBean.getCourseId(),
                                lessonItemBean.getClassroomId(),
                                lessonItemBean.getId(),
                                lessonItemBean.getTitle(),
                                lessonItemBean.getLastPlayPostion(),
                                lessonItemBean.getStartTime() * 1000L,
                                lessonItemBean.getEndTime() * 1000L,
                                lessonItemBean.getLiveType(),
                                null,
                                false,
                                true,
                                false,
                                0,
                                0
                        );
                        // Long.parseLong throws NumberFormatException if the external live id is
                        // not a decimal number.
                        RoomParam roomParam = new RoomParam(
                                RoomProvider.BJY,
                                Long.parseLong(lessonItemBean.getExtLiveId()),
                                lessonItemBean.getToken(),
                                lessonItemBean.getThirdUserId(),
                                UserManagerKT.getUser().getNickname(),
                                UserManagerKT.getUser().getAvatar(),
                                0,
                                lessonItemBean.getGroupId()
                        );
                        // The playback launch and the GenseeVodDownloadUtils call that follows
                        // both use this lesson's external live id, together with this activity's
                        // classroomId and classroomName.
                        LiveLibSDK.enterPlayback(currentActivity, roomParam, lessonParam);
                        GenseeVodDownloadUtils.getInstance().prepareBaijiayunBean(lessonItemBean.getExtLiveId(),
                                lessonItemBean.getStartTime(),
                                lessonItemBean.getId(),
                                lessonItemBean.getTitle(),
                                classroomId,
                                lessonItemBean.getGroupId(),
                                classroomName,
                                lessonItemBean.getCourseId(),
                                lessonItemBean.getTitle(),
                                lessonItemBean.getThirdUserId(),
                                "video"
                        );
                    } else {
                        HashMap<String, String> extra = new HashMap<>();
                        // A learned count of zero is sent as 1; for example, getLearnedNum() of 0
                        // gives "1" and 3 gives "3".
                        extra.put("learnCount", String.valueOf(lessonItemBean.getLearnedNum() != 0 ? lessonItemBean.getLearnedNum() : 1));
                        extra.put("classroomId", String.valueOf(lessonItemBean.getClassroomId()));
                        extra.put("lessonId", String.valueOf(lessonItemBean.getId()));
                        extra.put("lastPlayPosition", String.valueOf(lessonItemBean.getLastPlayPostion()));
                        extra.put("videoType", "video");
                        extra.put("courseId", String.valueOf(lessonItemBean.getCourseId()));
                        extra.put("wechatAccount", lessonItemBean.getWechatAccount());
                        extra.put("userId", lessonItemBean.getThirdUserId());

                        // The launcher builder is filled field by field; fetchCourseDetail on the
                        // built launcher is called last, after the replay bean has been prepared.
                        LiveTaskLauncher.Builder builder = new LiveTaskLauncher.Builder();
                        builder.context = currentActivity;
                        builder.playStreamId = "2";
                        builder.extraParams = extra;
                        builder.isPublicCourse = "0";
                        builder.courseId = lessonItemBean.getCourseId();
                        builder.lessonId = lessonItemBean.getId();
                        lessonItemBean.getLength();
                        builder.title = lessonItemBean.getTitle();
                        GenseeVodDownloadUtils.getInstance().prepareReplayBean(
                                lessonItemBean.getStartTime(),
                                lessonItemBean.getTitle(),
                                lessonItemBean.getId(),
                                classroomId,
                                lessonItemBean.getCourseId(),
                                classroomName,
                                lessonItemBean.getTitle(),
                                "video"
                        );
                        builder.build().fetchCourseDetail();
                    }
                } else {
                    ToastUtil.showToast(0, currentActivity.getResources().getString(R.string.task_not_support));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds an in-page player for the lesson and swaps it into task_container under the tag
     * "video"; a live lesson is passed with type "replay", anything else as "video".
     */
    public final void showVideoFragment(LessonItemBean lessonItemBean) {
        startPlayContainer.setVisibility(View.GONE);
        // Resumes from the lesson's last saved position, whereas playDownloadedLesson passes -1.
        int playPosition = lessonItemBean.getLastPlayPostion();
        String videoType = "video";
        if ("live".equals(lessonItemBean.getType().toString())) {
            videoType = "replay";
        }

        String currentVideoUri = lessonItemBean.getMediaUri();
        // For this provider the stored media URI is replaced by one built from the media id, the
        // VOD token and the play auth.
        if ("shengwang".equals(lessonItemBean.getExtLiveProvider())) {
            currentVideoUri = AliVideoHelper.buildPlayUri(lessonItemBean.getExtMediaId(), lessonItemBean.getVodToken(), lessonItemBean.getPlayAuth());
        }

        playerFragment = LessonVideoPlayerFragment.newInstance(
                lessonItemBean.getCourseId(),
                lessonItemBean.getId(),
                classroomId,
                playPosition,
                currentVideoUri,
                videoType,
                showAiQuestion
        );
        // commitAllowingStateLoss lets the swap go ahead even after state has been saved, but the
        // change may then be lost if the activity is recreated.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.task_container, playerFragment, "video")
                .commitAllowingStateLoss();
    }

    /**
     * Prefers a local copy of lessonId and plays it when its record exists and its file is
     * complete. Otherwise it asks the view model for lesson data, which reaches playLesson through
     * the observer registered in onCreate.
     */
    public final void playDownloadedLesson(int courseId, int lessonId) {
        Realm realm = Realm.getInstance(RealmHelper.getInstanca().getRealmConfiguration());
        RealmQuery<VideoDownloadBean> queryChapter =
                realm
                        .where(VideoDownloadBean.class);
        // Matches on lessonId alone; courseId is used only when the player fragment is built.
        queryChapter.equalTo("lessonId", lessonId);
        // copyFromRealm detaches the results, so they remain usable after realm.close(); only the
        // first match is used.
        List<VideoDownloadBean> found = realm.copyFromRealm(queryChapter.findAll());
        realm.close();
        VideoDownloadBean videoDownloadBean = found.isEmpty() ? null : found.get(0);
        if (videoDownloadBean != null) {
            String currentVideoUri = null;
            boolean completed = true;
            // Any matching record marks the lesson downloaded and hides the button, even when the
            // file proves incomplete and playback falls back to a fetch.
            downloaded = true;
            downloadButton.setVisibility(View.GONE);
            if (AliVideoHelper.isAliVideoUrl(videoDownloadBean.getProviderType())) {
                // Here the copy counts as complete only when the record's state equals the FINISH
                // code. The URI comes from the first .m3u8 file in the lesson's folder, and
                // listFiles returns null for a missing folder, which leaves the URI null.
                completed = videoDownloadBean.getState() == DownloadState.FINISH.getCode();
                File dir = new File(AliVideoHelper.getDownloadDir(lessonId));
                File[] m3u8Files = dir.listFiles(new M3u8FileFilter());

                if (m3u8Files != null && m3u8Files.length > 0) {
                    currentVideoUri = "alivideo://local" + m3u8Files[0].getAbsolutePath();
                }
            } else {
                //检测视频文件是否存在
                completed = M3U8Util.queryDownloadedVideo(this, UserManagerKT.getUserId(), lessonId, 1) != null;
                // Completion is decided by whether M3U8Util finds the download; the lesson id
                // fills the %d, so lesson 42 yields a path ending in 42.m3u8.
                currentVideoUri = String.format(Locale.getDefault(), "http://localhost:8800/playlist/%d.m3u8", lessonId);
            }

            // Both checks must pass; for example, a FINISH record whose folder holds no .m3u8 file
            // still falls through to a network request.
            if (completed && !TextUtils.isEmpty(currentVideoUri)) {
                courseNameText.setText(videoDownloadBean.getCourseName());
                String videoType = videoDownloadBean.getVideoTypeExt();
                // Local playback passes position -1 and takes its video type from the stored
                // record rather than from the lesson's type.
                playerFragment = LessonVideoPlayerFragment.newInstance(courseId, lessonId, classroomId, -1, currentVideoUri, videoType, showAiQuestion);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.task_container, playerFragment, "video")
                        .commitAllowingStateLoss();
                return;
            }
            viewModel.requestLessonData(classroomId, lessonId);
            return;
        }
        // With no record the lesson can still be downloaded, so the button is shown unless
        // ApplicationProvider.isPsy() is true.
        downloaded = false;
        if (ApplicationProvider.isPsy()) {
            downloadButton.setVisibility(View.GONE);
        } else {
            downloadButton.setVisibility(View.VISIBLE);
        }
        viewModel.requestLessonData(classroomId, lessonId);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_classroom_videocourse_detail;
    }

    @Override
    public final void initData() {
        // Reads the launch extras: turnId defaults to -1, while showAiQuestion and loadChapter
        // default to true.
        showAiQuestion = getIntent().getBooleanExtra("showAiQuestion", true);
        turnId = getIntent().getIntExtra("turnId", -1);
        int courseId = getIntent().getIntExtra("courseId", 0);
        int lessonId = getIntent().getIntExtra("lessonId", 0);
        classroomId = getIntent().getIntExtra("classroomId", 0);
        classroomName = getIntent().getStringExtra("classroomName");
        loadChapter = getIntent().getBooleanExtra("loadChapter", true);
        // A missing or non-positive classroomId forces direct playback instead of the chapter
        // list.
        if (classroomId <= 0) {
            loadChapter = false;
        }
        // In this branch nothing is played here; within this class, playback then begins from
        // message 26 or from a view-model result.
        if (loadChapter) {
            Fragment chapterFragment = new ClassroomVideoCourseChapterFragment();
            Bundle args = a_2.e(courseId, "courseId");
            // The chapter fragment also receives classroomId and lessonId in its arguments.
            args.putInt("classroomId", classroomId);
            args.putInt("lessonId", lessonId);
            chapterFragment.setArguments(args);

            ArrayList<Fragment> fragments = new ArrayList<>();
            fragments.add(chapterFragment);
            // One fragment with one title, so the tab strip shows a single catalog tab.
            String[] tabTitles = new String[]{getResources().getString(R.string.course_catalog)};

            TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
            contentPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(contentPager);
        } else {
            playDownloadedLesson(courseId, lessonId);
        }
    }

    @Override
    public final void initView() {
        toolBar = this.findViewById(R.id.tool_bar);
        backButton4 = this.findViewById(R.id.back);
        downloadButton = this.findViewById(R.id.iv_download);
        courseNameText = this.findViewById(R.id.tv_course_name);
        startPlayContainer = this.findViewById(R.id.startPlayContainer);
        replayText = this.findViewById(R.id.tv_replay);
        nextVideoText = this.findViewById(R.id.tv_next_video);
        nextCountdownText = this.findViewById(R.id.tv_next_countdown);
        gestureLayout = this.findViewById(R.id.ll_gesture);
        playLayout = this.findViewById(R.id.rl_play_layout);
        topContainer = this.findViewById(R.id.top_container);
        fragmentsLayout = this.findViewById(R.id.layout_fragments);
        tabLayout = this.findViewById(R.id.tab_layout);
        contentPager = this.findViewById(R.id.vp_content);
        learningCircleClock = this.findViewById(R.id.learningCircleClock);

        downloadButton.setOnClickListener(this);
        backButton4.setOnClickListener(this);
        startPlayContainer.setOnClickListener(this);
        replayText.setOnClickListener(this);
        nextVideoText.setOnClickListener(this);
        gestureLayout.setOnClickListener(this);
        learningCircleClock.setOnClickListener(this);

        // The gesture guide is shown once: the flag is written as soon as the guide appears, so
        // later launches skip it even if it was never tapped.
        if (!DataStoreUtils.getNewConfig().getBoolean("video_gesture_guide_one", false)) {
            gestureLayout.setVisibility(View.VISIBLE);
            DataStoreUtils.getNewConfig().putBoolean("video_gesture_guide_one", true);
        }
    }

    @Override
    public final void onBackPressed() {
        // Back first leaves fullscreen, and only when not in fullscreen does it close the
        // activity.
        if (fullscreen) {
            toggleFullscreen();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back || id == R.id.back_full) {
            onBackPressed();
        } else if (id == R.id.tv_replay) {
            // Replay restarts the existing player from 0; without a player, it reloads the current
            // lesson through the download-first path.
            if (playerFragment != null) {
                if (playerFragment.player != null) {
                    ((IVideoPlayer) playerFragment.player).seekTo(0);
                    ((IVideoPlayer) playerFragment.player).play();
                }
                setControlsVisible(false);
            } else if (currentLesson != null) {
                playDownloadedLesson(currentLesson.getCourseId(), currentLesson.getId());
                setControlsVisible(false);
            }
        } else if (id == R.id.tv_next_video) {
            //索取下一节课数据
            EventBus.getDefault().post(new MessageEvent(51));
            // Hiding the controls after posting message 51 also cancels a running countdown, so
            // only one next-lesson request goes out.
            setControlsVisible(false);
        } else if (id == R.id.iv_download) {
            // downloaded blocks a second enqueue; it is set before VideoDownloadHelper runs, so a
            // quick second tap gets the download-management toast instead.
            if (downloaded) {
                ToastUtil.showToast(0, getString(R.string.join_download_please_go_download_management_to_view));
            } else if (currentLesson != null) {
                ToastUtil.showToast(0, "已加入下载");
                downloaded = true;
                VideoDownloadHelper.downloadVideo(this, classroomId, classroomName, currentLesson);
            } else {
                ToastUtil.showToast(0, "数据加载中，请稍候...");
            }
        } else if (id == R.id.ll_gesture) {
            // Dismissing the guide writes the same shown flag that initView checks.
            gestureLayout.setVisibility(View.GONE);
            DataStoreUtils.getNewConfig().putBoolean("video_gesture_guide_one", true);
        } else if (id == R.id.learningCircleClock) {
            if (currentLesson != null) {
                FamilyBCServiceProvider.openPublishCirclePage(
                        this,
                        classroomId,
                        currentLesson.getId(),
                        currentLesson.getCourseId(),
                        turnId,
                        null,
                        CircleType.CIRCLE_TYPE_COURSE
                );
            }
        } else if (id == R.id.startPlayContainer) {
            // A tap reruns playLesson on the same lesson, which launches the replay again.
            if (currentLesson != null) {
                playLesson(currentLesson);
            }
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        // In portrait the top container gets zero height plus a 16:9 ratio, so ConstraintLayout
        // derives the height from the width: 1080 px wide gives about 607 px high, and the tab
        // area is shown. In landscape the container fills the screen and the tab area is hidden.
        super.onConfigurationChanged(newConfig);
        ViewGroup.LayoutParams params = topContainer.getLayoutParams();
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 竖屏时，测量高度
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = 0;
            ((ConstraintLayout.LayoutParams) params).dimensionRatio = "16:9";
            topContainer.setLayoutParams(params);

            fragmentsLayout.setVisibility(View.VISIBLE);
        } else {
            // 如果是横屏，充满全屏
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            ((ConstraintLayout.LayoutParams) params).dimensionRatio = null;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            topContainer.setLayoutParams(params);

            fragmentsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Flips fullscreen, locking the orientation to landscape with the system bars hidden, or back
     * to portrait with them shown; resizing of the container is handled separately in
     * onConfigurationChanged.
     */
    public final void toggleFullscreen() {
        if (!fullscreen) {
            fullscreen = true;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
            controller.hide(WindowInsetsCompat.Type.systemBars());
        } else {
            fullscreen = false;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
            controller.show(WindowInsetsCompat.Type.systemBars());
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        // The dialog and the view model are created before super.onCreate, so
        // playDownloadedLesson, reached from initData, finds viewModel already set.
        loadDialog = LoadDialog.create(this);
        viewModel = ViewModelProviders.of(this).get(VideoCourseDetailViewModel.class);
        super.onCreate(savedInstanceState);
        // 设置上下两部分不同背景色
        GradientDrawable backgroundDrawable = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.BLACK, Color.BLACK, Color.WHITE, Color.WHITE}
        );
        getWindow().setBackgroundDrawable(backgroundDrawable);
        // The load dialog follows the view model's loading flag.
        viewModel.isLoading().observe(this, isLoading -> {
            if (isLoading) {
                loadDialog.show();
            } else {
                loadDialog.dismiss();
            }
        });

        // Results of requestLessonData land here: null shows a failure toast, anything else goes
        // to playLesson. LiveData hands its latest value to an observer once it becomes active, so
        // a result set earlier is still delivered.
        viewModel.getLessonData().observe(this, lessonItemBean -> {
            if (lessonItemBean == null) {
                ToastUtil.showToast(0, "数据加载失败");
                return;
            }
            playLesson(lessonItemBean);
        });
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // Cancelling the countdown keeps its onFinish from posting message 51 after the page is
        // gone; the player fragment is then removed and its reference cleared.
        cancelNextCountdown();
        if (playerFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(playerFragment).commitAllowingStateLoss();
            playerFragment = null;
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onReceiveMessage(MessageEvent messageEvent) {
        super.onReceiveMessage(messageEvent);
        int code = messageEvent.code;
        Object obj = messageEvent.data;
        switch (code) {
            case 24:
                toggleFullscreen();
                break;
            case 27:
                toolBar.setVisibility(View.GONE);
                break;
            case 28:
                toolBar.setVisibility(View.VISIBLE);
                break;
            case 26:
                // A new lesson cancels any countdown first; the pair's first item is played
                // through the download-first path, and the second only decides hasNextLesson.
                cancelNextCountdown();
                if (obj instanceof Pair) {
                    Pair<ClassroomLessonBean, ClassroomLessonBean> lessonBeanPair = (Pair<ClassroomLessonBean, ClassroomLessonBean>) obj;
                    ClassroomLessonBean currentLessonBean = lessonBeanPair.first;
                    hasNextLesson = lessonBeanPair.second != null;
                    playDownloadedLesson(currentLessonBean.getCourseId(), currentLessonBean.getId());
                }
                break;
            case 204:
                // 关闭发布学习圈推送
                learningCircleClock.setVisibility(View.GONE);
                break;
            case 50:
                int learnCircleStudyTime = 0;
                if (obj instanceof Integer) {
                    learnCircleStudyTime = (int) obj;
                }
                // Messages within 1000 ms of the last accepted one are dropped; one at t=0 and
                // another at t=400 ms means the second is ignored. lastPopupTime changes only
                // after both checks pass, so a rejected message does not extend the window.
                if (System.currentTimeMillis() - lastPopupTime < 1000) {
                    break;
                }

                // A missing, non-Integer or non-positive study time does nothing.
                if (learnCircleStudyTime <= 0) {
                    break;
                }
                lastPopupTime = System.currentTimeMillis();
                // A visible clock means nothing has been posted yet, so the user is prompted;
                // otherwise, if a next lesson exists, the countdown starts.
                if (learningCircleClock.getVisibility() == View.VISIBLE) {
                    // When isPsy() is false, a dialog offers the write action through
                    // ClassroomVideoClickListener; when it is true, the publish page opens
                    // directly with the study time.
                    if (!ApplicationProvider.isPsy()) {
                        CommonDialogV2 dialog = new CommonDialogV2(this, "提示", "本节课程学完啦\n快去记录一下学习心得吧", "写笔记");
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.sureListener = new ClassroomVideoClickListener(this, dialog, 1);
                        dialog.show();
                    } else {
                        if (currentLesson != null) {
                            IFamilyBCProvider provider = FamilyBCServiceProvider.service;
                            if (provider != null) {
                                provider.openCirclePublishPageQb(
                                        this,
                                        classroomId,
                                        currentLesson.getId(),
                                        currentLesson.getCourseId(),
                                        turnId,
                                        null,
                                        CircleType.CIRCLE_TYPE_COURSE,
                                        learnCircleStudyTime
                                );
                            }
                        }
                    }
                    // The controls are shown after the prompt, so replay stays available.
                    setControlsVisible(true);
                } else if (hasNextLesson) {
                    setControlsVisible(true);
                    cancelNextCountdown();
                    if (hasNextLesson) {
                        nextCountdownText.setVisibility(View.VISIBLE);
                        // Five seconds ticking every second: the label starts at (5s) and counts
                        // down, then onFinish hides it and posts message 51.
                        long totalCountUp = 5000L;
                        updateCountdownText(totalCountUp);
                        countDownTimer = new CountDownTimer(totalCountUp, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                updateCountdownText(millisUntilFinished);
                            }

                            @Override
                            public void onFinish() {
                                nextCountdownText.setVisibility(View.GONE);
                                //索取下一节课数据
                                LiveRoomHelper.postMessageEvent(51, EventBus.getDefault());
                            }
                        };
                        countDownTimer.start();
                    }
                }
                break;
        }
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    public final boolean appearanceLightStatusBars() {
        return false;
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    /**
     * Shows or hides the end-of-play controls. Hiding also cancels the countdown and showing hides
     * the start-play container; the next-video button appears only when loadChapter and
     * hasNextLesson are both true.
     */
    public final void setControlsVisible(boolean visible) {
        if (!visible) {
            cancelNextCountdown();
        }
        if (visible) {
            startPlayContainer.setVisibility(View.GONE);
        }
        playLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        replayText.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (loadChapter && hasNextLesson) {
            nextVideoText.setVisibility(visible ? View.VISIBLE : View.GONE);
        } else {
            nextVideoText.setVisibility(View.GONE);
        }
    }

    public final void updateCountdownText(long remainingTime) {
        // Rounds up to whole seconds so the label never shows 0 while time remains; 4300 ms gives
        // 4.3 and then 5, and 1 ms gives 1.
        long seconds = (long) Math.ceil(remainingTime / 1000.0);
        String countdownText = String.format(Locale.getDefault(), "即将自动播放下一节(%ds)", seconds);
        nextCountdownText.setText(countdownText);
    }
}
