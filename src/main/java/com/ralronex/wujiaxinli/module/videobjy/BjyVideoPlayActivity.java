/*
 * Plays a course chapter video with the player above a two-tab pager for the course catalog and
 * course reflections, on top of the library's VideoPlayActivity. onCreate reads ids from the
 * intent and builds the player. It then subscribes to the video view's status and playing-time
 * streams and to the view model's LiveData, and asks the view model to play the starting chapter.
 * Player status changes save progress and post the current chapter. When a chapter finishes, the
 * next one is played, or a purchase dialog is shown. The static helpers take the activity as a
 * parameter and act on its player and view model.
 */
package com.ralronex.wujiaxinli.module.videobjy;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.widget.ViewPager2;

import com.baijiayun.constant.VideoDefinition;
import com.baijiayun.groupclassui.container.DismissClickListener;
import com.baijiayun.groupclassui.user.f_2;
import com.baijiayun.liveuibase.toolbox.browser.SwitchRunnable;
import com.baijiayun.videoplayer.VideoPlayerFactory;
import com.baijiayun.videoplayer.player.PlayerStatus;
import com.baijiayun.videoplayer.ui.activity.VideoPlayActivity;
import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig;
import com.baijiayun.videoplayer.ui.widget.BJYVideoView;
import com.baijiayun.videoplayer.ui.widget.VideoQuizDialogFragment;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.utils.AndroidBug5497Workaround;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityUtil;
import com.ralronex.wujiaxinli.commonlib.utils.MagicIndicatorHelper;
import com.ralronex.wujiaxinli.module.dialog.CommonDialog2;
import com.ralronex.wujiaxinli.module.mainhome.bean.Chapter;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.meditation.adapter.CourseChapterAdapter;
import com.ralronex.wujiaxinli.module.meditation.adapter.MyNewNavigatorAdapter;
import com.ralronex.wujiaxinli.module.meditation.vm.MeditationCourseDetailViewModel;
import com.ralronex.wujiaxinli.module.meditation.vm.VideoCourseDetailViewModel;
import com.ralronex.wujiaxinli.module.order.CallbackDispatcher;
import com.ralronex.wujiaxinli.module.videobjy.adapter.VideoCourseViewpagerAdapter;
import com.ralronex.wujiaxinli.module.videobjy.bean.VideoTabBean;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BjyVideoPlayActivity extends VideoPlayActivity {
    public static final int DEFAULT_ID = 0;
    /**
     * goodsId, courseId and chapterId come from intent extras and stay 0 when an extra is absent.
     */
    public int goodsId;
    public int courseId;
    public int chapterId;
    public VideoCourseDetailViewModel mViewModel;
    public MagicIndicator indicator;
    public ViewPager2 viewPager;
    public VideoCourseViewpagerAdapter viewPagerAdapter;
    public MyNewNavigatorAdapter myNewNavigatorAdapter;

    @Override
    public final void onCreate(Bundle bundle) {
        // Every lifecycle override here wraps the super call between pre and post notifications to
        // EnhancedActivityLifeCycleManager, keeping the same order for each callback.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), new OnApplyWindowInsetsListener() {
            @Override
            public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
                Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                // Pads the decor view by the system bar insets so content stays clear of the
                // status and navigation bars. CONSUMED stops the insets from reaching child views,
                // so they are not applied twice.
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                WindowCompat.getInsetsController(getWindow(), view).setAppearanceLightNavigationBars(true);
                return WindowInsetsCompat.CONSUMED;
            }
        });
        setContentView(R.layout.activity_bjy_video_play);
        // ARGB -16777216 is opaque black and -1 is white, so the window background is black at the
        // top and white at the bottom, blending in the middle.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{-16777216, -16777216, -1, -1});
        getWindow().setBackgroundDrawable(gradientDrawable);
        new AndroidBug5497Workaround(this, false);
        // Must be balanced by the unregister in onDestroy; onReceiveMessage receives events only
        // while registered.
        EventBus.getDefault().register(this);
        this.videoPlayerConfig = (VideoPlayerConfig) getIntent().getSerializableExtra("videoPlayerConfig");
        // If an extra is missing, the defaults give videoId 0L and 0 for the three int ids.
        if (getIntent() != null) {
            this.videoId = getIntent().getLongExtra("videoId", 0L);
            this.goodsId = getIntent().getIntExtra("goodsId", 0);
            this.courseId = getIntent().getIntExtra("courseId", 0);
            this.chapterId = getIntent().getIntExtra("chapterId", 0);
        }
        // A missing config falls back to a new VideoPlayerConfig, so every later read of
        // videoPlayerConfig can assume it is non-null.
        if (this.videoPlayerConfig == null) {
            this.videoPlayerConfig = new VideoPlayerConfig();
        }
        if (this.videoPlayerConfig.supportBackgroundAudio) {
            checkOrCreateNotificationChannel();
        }
        this.marqueeContainer = (ViewGroup) findViewById(R.id.video_root_container);
        this.videoView = (BJYVideoView) findViewById(R.id.bjyvideoview);
        this.indicator = (MagicIndicator) findViewById(R.id.indicator);
        this.viewPager = (ViewPager2) findViewById(R.id.vp2);
        // With state saving off, the pager does not restore its own page state after recreation;
        // the tabs are rebuilt below on every onCreate.
        this.viewPager.setSaveEnabled(false);
        this.viewPagerAdapter = new VideoCourseViewpagerAdapter(this);
        this.viewPager.setAdapter(this.viewPagerAdapter);
        this.myNewNavigatorAdapter = new MyNewNavigatorAdapter(this.viewPager, 3.5f, getColor(com.ralronex.baselib.R.color.theme_green));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(this.myNewNavigatorAdapter);
        commonNavigator.setAdjustMode(true);
        this.indicator.setNavigator(commonNavigator);
        MagicIndicatorHelper.bindIndicatorToPager(this.indicator, this.viewPager);
        // ViewModelProviders.of(this) returns instances scoped to this activity, so this setup
        // only seeds ids on the shared view models. The detail model's courseId gets goodsId, and
        // the meditation model gets both ids as strings.
        if (this.mViewModel == null) {
            this.mViewModel = (VideoCourseDetailViewModel) ViewModelProviders.of(this).get(VideoCourseDetailViewModel.class);
            this.mViewModel.courseId = this.goodsId;
            MeditationCourseDetailViewModel meditationCourseDetailViewModel = (MeditationCourseDetailViewModel) ViewModelProviders.of(this).get(MeditationCourseDetailViewModel.class);
            meditationCourseDetailViewModel.courseTitle = this.goodsId + "";
            meditationCourseDetailViewModel.courseId = this.courseId + "";
        }
        // Both streams are observed on the main thread. Index 0 handles player status and index 1
        // handles the playing time, which feeds onPlayingTimeChanged-style updates.
        this.subscriptionOfVideoPrepare = this.videoView.getObservableVideoStatus().observeOn(AndroidSchedulers.mainThread()).subscribe(new VideoPlayConsumer(this, 0));
        this.subscriptionOfPlayingTime = this.videoView.getObservablePlayingTime().observeOn(AndroidSchedulers.mainThread()).subscribe(new VideoPlayConsumer(this, 1));
        // Preferred definitions are listed from highest to lowest quality: 1080P, 720P, SHD, HD,
        // then SD.
        ArrayList<VideoDefinition> definitions = new ArrayList<>();
        definitions.add(VideoDefinition._1080P);
        definitions.add(VideoDefinition._720P);
        definitions.add(VideoDefinition.SHD);
        definitions.add(VideoDefinition.HD);
        definitions.add(VideoDefinition.SD);
        // The player is built from the config flags and bound to this activity's lifecycle, and it
        // must exist before initPlayer attaches it to the view.
        this.bjyVideoPlayer = new VideoPlayerFactory.Builder().setSupportBackgroundAudio(this.videoPlayerConfig.supportBackgroundAudio).setSupportLooping(this.videoPlayerConfig.supportLooping).setSupportBreakPointPlay(this.videoPlayerConfig.supportBreakPointPlay).setContext(this).setUserInfo(this.videoPlayerConfig.userName, this.videoPlayerConfig.userId).setPreferredDefinitions(definitions).setLifecycle(getLifecycle()).build();
        this.videoView.initPlayer(this.bjyVideoPlayer);
        // Component events from the video view are routed through CallbackDispatcher with index 3.
        this.videoView.setComponentEventListener(new CallbackDispatcher(this, 3));
        // isLandscape keeps its inherited value unless the config sets it explicitly. When it is
        // true, orientation 0 (SCREEN_ORIENTATION_LANDSCAPE) is requested and the layout is
        // adjusted.
        if (this.videoPlayerConfig.isLandscape != null) {
            this.isLandscape = this.videoPlayerConfig.isLandscape.booleanValue();
        }
        if (this.isLandscape) {
            setRequestedOrientation(0);
            requestLayout(true);
        }
        setSeekEnable(this.videoPlayerConfig.supportSeek);
        setVideoRateEnable(this.videoPlayerConfig.supportVideoRate);
        setToggleScreenEnable(this.videoPlayerConfig.enableToggleScreen);
        // Observers are attached before requestPlay below, so the play, token and paywall results
        // from that first request are delivered to them.
        if (this.mViewModel != null) {
            this.mViewModel.playEvent.observe(this, new VideoPlayObserver(this, 0));
            this.mViewModel.tokenData.observe(this, new VideoPlayObserver(this, 1));
            this.mViewModel.paywallEvent.observe(this, new VideoPlayObserver(this, 2));
        }
        if (this.mViewModel != null) {
            // Starts playback of the chapter and video from the intent. The tab list is then
            // reset, so a repeated call does not duplicate the catalog and reflections tabs.
            this.mViewModel.requestPlay(this.chapterId, this.videoId, true);
            this.tabs.clear();
            this.tabs.add(new VideoTabBean("课程目录", false));
            this.tabs.add(new VideoTabBean("课程感悟", true));
            this.viewPagerAdapter.replaceItems(this.tabs);
            ArrayList titles = new ArrayList();
            titles.add("课程目录");
            titles.add("课程感悟");
            this.myNewNavigatorAdapter.titles = titles;
            this.myNewNavigatorAdapter.notifyDataSetChanged();
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    /**
     * The field initializer runs at construction, before onCreate, so tabs is non-null when
     * onCreate clears and fills it.
     */
    public final ArrayList<VideoTabBean> tabs = new ArrayList<>();

    /**
     * Points the video view at an online video, using the id and token carried in the view model's
     * token result.
     */
    public static void playOnlineVideo(BjyVideoPlayActivity bjyVideoPlayActivity, VideoCourseDetailViewModel.VideoToken token) {
        bjyVideoPlayActivity.videoView.setupOnlineVideoWithId(token.videoId, token.token);
    }

    /**
     * Handles player component events by id; ids other than the four checked here are ignored.
     * -80002 only records the current position in the view model, while -80000 persists it through
     * saveProgress.
     */
    public static void handleComponentEvent(BjyVideoPlayActivity bjyVideoPlayActivity, int eventId) {
        if (eventId == -80002) {
            if (bjyVideoPlayActivity.mViewModel != null) {
                bjyVideoPlayActivity.mViewModel.progress = bjyVideoPlayActivity.videoView.getCurrentPosition();
                return;
            }
            return;
        }
        if (eventId == -80000) {
            if (bjyVideoPlayActivity.mViewModel == null || bjyVideoPlayActivity.videoView == null) {
                return;
            }
            bjyVideoPlayActivity.mViewModel.saveProgress(bjyVideoPlayActivity.videoView.getCurrentPosition());
            return;
        }
        // -80006 toggles orientation. From portrait it requests landscape (0) and hides the system
        // bars; from landscape it requests portrait (1) and shows them again.
        if (eventId != -80006) {
            if (eventId != -80007) {
                return;
            }
            // -80007 closes the activity unless it is in landscape with screen toggling enabled;
            // in that case it returns to portrait and shows the system bars.
            if (!bjyVideoPlayActivity.isLandscape || !bjyVideoPlayActivity.videoPlayerConfig.enableToggleScreen) {
                bjyVideoPlayActivity.finish();
                return;
            } else {
                bjyVideoPlayActivity.setRequestedOrientation(1);
                WindowCompat.getInsetsController(bjyVideoPlayActivity.getWindow(), bjyVideoPlayActivity.getWindow().getDecorView()).show(WindowInsetsCompat.Type.systemBars());
                return;
            }
        }
        if (!bjyVideoPlayActivity.isLandscape) {
            bjyVideoPlayActivity.setRequestedOrientation(0);
            WindowCompat.getInsetsController(bjyVideoPlayActivity.getWindow(), bjyVideoPlayActivity.getWindow().getDecorView()).hide(WindowInsetsCompat.Type.systemBars());
        } else {
            bjyVideoPlayActivity.setRequestedOrientation(1);
            WindowCompat.getInsetsController(bjyVideoPlayActivity.getWindow(), bjyVideoPlayActivity.getWindow().getDecorView()).show(WindowInsetsCompat.Type.systemBars());
        }
    }

    /**
     * Pauses playback at once and runs SwitchRunnable with the pair 1000 ms later on the video
     * view's handler.
     */
    public static void pauseThenRun(BjyVideoPlayActivity bjyVideoPlayActivity, Pair pair) {
        bjyVideoPlayActivity.videoView.pause();
        bjyVideoPlayActivity.videoView.postDelayed(new SwitchRunnable(bjyVideoPlayActivity, pair, 13), 1000L);
    }

    /**
     * Checks the quiz dialog on every playing-time tick. isShowTime returns -1 when no quiz is
     * due; otherwise playback pauses, seeks to the returned time and shows the dialog.
     */
    public static void onPlayingTimeChanged(BjyVideoPlayActivity bjyVideoPlayActivity, Integer playingTime) {
        VideoQuizDialogFragment videoQuizDialogFragment = bjyVideoPlayActivity.videoQuizDialogFragment;
        if (videoQuizDialogFragment != null) {
            int showTime = videoQuizDialogFragment.isShowTime(playingTime);
            if (showTime != -1) {
                bjyVideoPlayActivity.videoView.pause();
                bjyVideoPlayActivity.videoView.seek(showTime);
                bjyVideoPlayActivity.videoQuizDialogFragment.updateViewBeforeShow();
                bjyVideoPlayActivity.showDialogFragment(bjyVideoPlayActivity.videoQuizDialogFragment);
            }
        }
        // Notification time updates only happen with background audio on. Both values are scaled
        // by 1000; for example, time 30 of duration 120 gives updatePlayTime(30000, 120000).
        if (!bjyVideoPlayActivity.videoPlayerConfig.supportBackgroundAudio) {
            return;
        }
        // At the end of the video, the notification position is reset to 0 instead of showing the
        // full duration.
        if (playingTime.intValue() == bjyVideoPlayActivity.videoView.getDuration()) {
            bjyVideoPlayActivity.updatePlayTime(0L, bjyVideoPlayActivity.videoView.getDuration() * 1000L);
            return;
        }
        bjyVideoPlayActivity.updatePlayTime(playingTime.intValue() * 1000L, bjyVideoPlayActivity.videoView.getDuration() * 1000L);
    }

    @Override
    public final boolean isEnablePip() {
        return false;
    }

    /**
     * Handles player status on the main thread. PREPARED, STARTED and PAUSED have their own
     * branches, and every other status falls into default.
     */
    public final void onPlayerStatusChanged(PlayerStatus playerStatus) {
        switch (playerStatus) {
            case STATE_PREPARED:
                if (checkHorseLampConfig(this.bjyVideoPlayer.getHorseLamp(), this.videoPlayerConfig)) {
                    startMarqueeTape();
                }
                if (this.videoView.isEnablePreventScreenCapture()) {
                    // 8192 is WindowManager.LayoutParams.FLAG_SECURE. It is set only when the
                    // video view asks to prevent screen capture.
                    getWindow().addFlags(8192);
                }
                if (this.videoPlayerConfig.supportBackgroundAudio) {
                    // The notification duration uses the video info duration scaled by 1000, with
                    // an initial position of 0 and the pause icon.
                    createNotification(this.videoView.getVideoInfo().getVideoTitle(), this.videoPlayerConfig.notification.contentString, this.videoView.getVideoInfo().getDuration() * 1000L, 0L, this.videoPlayerConfig.notification.largeIcon, this.videoPlayerConfig.notification.smallIcon, com.baijiayun.videoplayer.ui.R.drawable.bjplayer_ic_notification_pause, VideoPlayActivity.class);
                    break;
                }
                break;
            case STATE_STARTED: {
                if (this.videoPlayerConfig.supportBackgroundAudio) {
                    updatePlayState(com.baijiayun.videoplayer.ui.R.drawable.bjplayer_ic_notification_pause);
                }
                if (this.mViewModel != null) {
                    this.mViewModel.progress = this.videoView.getCurrentPosition();
                }
                // After recording the position, the current chapter id is posted to
                // chapterCheckEvent; the PAUSED branch posts the same event after saving progress.
                CourseChapterAdapter.CheckItemInfo info = new CourseChapterAdapter.CheckItemInfo();
                info.chapterId = this.mViewModel.chapterId;
                this.mViewModel.chapterCheckEvent.postValue(info);
                break;
            }
            case STATE_PAUSED: {
                if (this.mViewModel != null && this.videoView != null) {
                    this.mViewModel.saveProgress(this.videoView.getCurrentPosition());
                }
                CourseChapterAdapter.CheckItemInfo info = new CourseChapterAdapter.CheckItemInfo();
                info.chapterId = this.mViewModel.chapterId;
                this.mViewModel.chapterCheckEvent.postValue(info);
                break;
            }
            default:
                // Only playback completion advances chapters. Its study-done event and progress
                // save come before the next chapter is chosen.
                if (PlayerStatus.STATE_PLAYBACK_COMPLETED == playerStatus) {
                    updatePlayTime(0L, this.videoView.getDuration() * 1000L);
                    EventModel.getInstance().chapterStudyDone.postValue(Integer.valueOf(this.mViewModel.chapterId));
                    if (this.mViewModel != null && this.videoView != null) {
                        this.mViewModel.saveProgress(this.videoView.getCurrentPosition());
                    }
                    if (this.mViewModel != null) {
                        CourseBean courseBean = (CourseBean) this.mViewModel.courseEntity.getData();
                        if (courseBean != null) {
                            List<Chapter> chapters = courseBean.getChapters();
                            // Find the chapter following the one that just finished
                            Chapter chapter = null;
                            // Example: chapter ids [5, 8, 9] with current 8 give index 1, so
                            // chapter 9 is next. With current 9, next = 3 is not below size 3, so
                            // chapter stays null. An id that is not in the list also leaves it
                            // null, and nothing further happens.
                            for (int i = 0; i < chapters.size(); i++) {
                                if (chapters.get(i).getId() == this.mViewModel.chapterId) {
                                    int next = i + 1;
                                    if (next < chapters.size()) {
                                        chapter = chapters.get(next);
                                    }
                                    break;
                                }
                            }
                            if (chapter != null) {
                                // A next chapter plays if the course is unlocked or that chapter
                                // is marked for audition; otherwise the purchase dialog opens with
                                // the trial-ended text. getSourceInfo is parsed with
                                // Long.parseLong and throws NumberFormatException if it is not
                                // numeric.
                                if (!this.mViewModel.locked || chapter.isAuditionStatus()) {
                                    this.mViewModel.requestPlay(chapter.getId(), Long.parseLong(chapter.getSourceInfo()), chapter.isAuditionStatus());
                                } else {
                                    showPurchaseDialog(true);
                                }
                            }
                        }
                    }
                }
                // This runs for every status that reaches default, not only completion, and
                // switches the notification to the play icon.
                if (this.videoPlayerConfig.supportBackgroundAudio) {
                    updatePlayState(com.baijiayun.videoplayer.ui.R.drawable.bjplayer_ic_notification_play);
                    break;
                }
                break;
        }
    }

    /**
     * Builds a two-button dialog. The text is "Trial has ended, buy this course?" when trialEnded
     * is true and "Buy this course?" otherwise. The positive button is "Buy" and uses f_2 with
     * index 12; the negative button is "Cancel".
     */
    public final void showPurchaseDialog(boolean trialEnded) {
        CommonDialog2.Builder builder = new CommonDialog2.Builder(this);
        builder.content = trialEnded ? "试听已结束，是否购买该课程？" : "是否购买该课程？";
        f_2 positiveListener = new f_2(this, 12);
        builder.positiveText = "购买";
        builder.positiveListener = positiveListener;
        DismissClickListener negativeListener = new DismissClickListener(23);
        builder.negativeText = "取消";
        builder.negativeListener = negativeListener;
        builder.show();
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // Unregistering pairs with the register in onCreate. The chapter id from the view model is
        // then posted as the last studied chapter.
        EventBus.getDefault().unregister(this);
        EventModel.getInstance().lastStudyChapterId.postValue(Integer.valueOf(this.mViewModel.chapterId));
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Subscribe
    public void onReceiveMessage(MessageEvent messageEvent) {
        int code = messageEvent.code;
        // Pauses the video for messages with code 10035 or 10096, but only when this activity is
        // the top activity.
        if ((10035 == code || 10096 == code) && ActivityUtil.isTopActivity(this)) {
            if (this.videoView != null) {
                this.videoView.pause();
            }
        }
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
