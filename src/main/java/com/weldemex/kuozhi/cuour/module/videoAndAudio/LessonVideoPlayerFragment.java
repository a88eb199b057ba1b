/*
 * Plays a lesson video and ties playback to learning records and in-video AI questions. onCreate
 * reads the arguments, replaces the process-wide cache server and creates the learning-log helpers
 * for paid videos. onViewCreated starts playback, restores the last position and, when enabled,
 * requests interaction points into the view model. When progress reaches a second that has a
 * question, the controller listener pauses playback and opens a dialog, and currentAiPoint blocks
 * further dialogs. Play-state changes schedule LessonPlayerTask instances on a shared Handler to
 * start or stop logging, and onDestroy cancels them and drops the helpers.
 */
package com.weldemex.kuozhi.cuour.module.videoAndAudio;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.f_2;

import com.baijiayun.audio.LiveRoomHelper;
import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.classroom.bean.VideoPoints;
import com.weldemex.kuozhi.cuour.module.classroom.ui.AiVideoQuestionDialog;
import com.weldemex.kuozhi.cuour.module.classroom.ui.DisposableSetter;
import com.weldemex.kuozhi.cuour.module.classroom.ui.FunctionMapper;
import com.weldemex.kuozhi.cuour.module.classroom.ui.RxFunctionConsumer;
import com.weldemex.kuozhi.cuour.module.classroom.ui.VideoCourseDetailViewModel;
import com.weldemex.kuozhi.cuour.module.classroom.ui.VideoAiPointSubscriber;
import com.weldemex.kuozhi.cuour.util.biz.TaskRecordHelper;
import com.weldemex.kuozhi.cuour.util.server.CacheServer;
import com.weldemex.kuozhi.cuour.util.server.CacheServerFactory;
import com.weldemex.kuozhi.cuour.util.service.handler.FileHandler;
import com.weldemex.videoplayer.media.IVideoPlayer;
import com.weldemex.videoplayer.media.listener.SimpleVideoControllerListener;
import com.weldemex.videoplayer.ui.VideoPlayerFragment;
import com.weldemex.videoplayer.view.VideoControllerView;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.LearnLogHelper;
import com.ralronex.common.network.LearnLogHelper2;
import com.ralronex.common.user.UserManagerKT;
import com.ralronex.common.utils.DataStoreUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class LessonVideoPlayerFragment extends VideoPlayerFragment {
    public int lessonId;
    public int courseId;
    public int classroomId;
    /**
     * Resume position in seconds; a value of 0 or below falls back to the locally stored position.
     */
    public int lastPlayPosition;
    public String playUrl;
    public TaskRecordHelper taskRecordHelper;
    /**
     * Read from a "freeVideo" argument that newInstance never puts, so instances built there get
     * false.
     */
    public boolean isFreeVideo;
    public boolean showAiQuestion = true;

    // 视频互动相关
    public VideoCourseDetailViewModel viewModel;
    public AiVideoQuestionDialog aiQuestionDialog;
    public LearnLogHelper learnLogHelper;
    public LearnLogHelper2 learnLogHelper2;
    /**
     * Shared queue for the delayed logging tasks; onPlayStateChanged and onDestroy cancel pending
     * tasks through it.
     */
    public final Handler handler = new Handler();
    /**
     * Type 1 stops and pauses logging, and type 2 starts and resumes it; onPlayStateChanged
     * decides which one is posted.
     */
    public final LessonPlayerTask progressRecordTask = new LessonPlayerTask(this, 1);
    public final LessonPlayerTask stopRecordTask = new LessonPlayerTask(this, 2);
    /**
     * Non-null while an AI question is being handled, and new questions are ignored until it is
     * cleared again.
     */
    public VideoPoints.Point currentAiPoint;
    /**
     * Set by the observer of the view model's AI-enabled LiveData, and read by the type 2 task and
     * by onConfigurationChanged.
     */
    public boolean isPlaying = false;

    /**
     * Packs all launch parameters into the arguments that onCreate reads; filePath is stored as
     * playUrl.
     */
    public static LessonVideoPlayerFragment newInstance(int courseId, int lessonId, int classroomId, int lastPlayPosition, String filePath, String videoType, boolean showAiQuestion) {
        Bundle args = new Bundle();
        args.putInt("courseId", courseId);
        args.putInt("lessonId", lessonId);
        args.putInt("classroomId", classroomId);
        args.putInt("lastPlayPosition", lastPlayPosition);
        args.putString("playUrl", filePath);
        args.putString("videoType", videoType);
        args.putBoolean("showAiQuestion", showAiQuestion);
        LessonVideoPlayerFragment fragment = new LessonVideoPlayerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final VideoControllerView.ControllerListener createControllerListener() {
        return new SimpleVideoControllerListener() {
            // Last whole second handled; because it starts at 0, a point keyed to second 0 is not
            // shown during the first second of playback.
            private int lastSecond = 0;
        @Override
            public void onOrientationChanged(int orientation) {
                adjustOrientation(orientation);
            }
            @Override
            public void onProgressChanged(int progress, int max) {
                // Progress is in milliseconds: 12345 and 12999 both map to second 12, so only the
                // first callback within that second goes on.
                int second = progress / 1000;
                if (second == lastSecond) return; // 避免重复触发
                lastSecond = second;
                if (viewModel == null) return;
                // Points are looked up by exact second, so a question fires only when a progress
                // callback lands inside its second.
                Map<Integer, VideoPoints.Point> points = viewModel.getPointsMap().getValue();
                VideoPoints.Point point = points != null ? points.get(second) : null;
                // The currentAiPoint check keeps a second question from opening while one is
                // already in progress.
                if (point != null && point.getQuestion() != null && currentAiPoint == null) {
                    currentAiPoint = point;
                    FrameLayout mediaPlayer = player;
                    if (mediaPlayer != null) {
                        ((IVideoPlayer) mediaPlayer).pause();
                    }
                    // After the direct pause, the controller's play button is also deselected and
                    // clicked.
                    controllerView.playButton.setSelected(false);
                    controllerView.playButton.performClick();
                    // 关闭旧的弹窗（如果存在）
                    if (aiQuestionDialog != null) {
                        if (aiQuestionDialog.isShowing()) {
                            aiQuestionDialog.dismiss();
                        }
                        aiQuestionDialog = null;
                    }
                    // 创建并显示新的弹窗
                    aiQuestionDialog = new AiVideoQuestionDialog(requireContext(), point,
                            new com.baijiayun.liveuibase.user.DispatchingCallback(LessonVideoPlayerFragment.this, point, 3));
                    aiQuestionDialog.setOnDismissListener(new com.baijiayun.videoplayer.ui.utils.b(LessonVideoPlayerFragment.this, 1));
                    aiQuestionDialog.show();

                }
            }
            @Override
            public void onSpeedChanged(float newSpeed) {
                // Only the second log helper tracks playback speed, and it is null for free
                // videos.
                if (learnLogHelper2 != null) {
                    learnLogHelper2.setPlaybackSpeed(newSpeed);
                }
            }
            @Override
            public void onLandscapeChanged(boolean isLandscape) {
                setLandscape(isLandscape);
            }
        };
    }
    // 视频播放状态变化事件
    @Override
    public final void onPlayStateChanged(boolean isPlaying) {
        // Clearing both tasks first means only the latest state change takes effect: playing and
        // then pausing within one second runs just the stop-logging task.
        handler.removeCallbacks(progressRecordTask);
        handler.removeCallbacks(stopRecordTask);
        if (!isFreeVideo && learnLogHelper != null) {
            if (isPlaying) {
                // While playing, type 2 starts and resumes logging after one second; on pause,
                // type 1 stops it at the current position.
                handler.postDelayed(stopRecordTask, 1000);
            } else {
                handler.postDelayed(progressRecordTask, 1000);
            }
        }
    }
    /**
     * 横竖屏切换
     */
    @Override
    public final void setLandscape(boolean checkLandscape) {
        // The event code is 28 for landscape and 27 for portrait.
        LiveRoomHelper.postMessageEvent(checkLandscape ? 28 : 27, EventBus.getDefault());
    }
    /**
     * 手机竖屏方向绑定
     */
    @Override
    public final void adjustOrientation(int orientation) {
        // Nothing is posted when the reported orientation already matches the current
        // configuration.
        int targetOrientation = getResources().getConfiguration().orientation;
        if (orientation == targetOrientation) return;
        // Posts only while the fragment's view is attached to a parent; getView must be non-null
        // at this point.
        if (getView().getParent() != null) {
            LiveRoomHelper.postMessageEvent(24, EventBus.getDefault());
        }
    }

    /**
     * 当前播放进度（秒），播放到最后一秒内时返回 0
     */
    public final int getCurrentPositionSeconds() {
        // Without a player both values are 0, and 0 >= -1000 makes the result 0.
        long position = player != null ? ((IVideoPlayer) player).getPosition() : 0L;
        long duration = player != null ? ((IVideoPlayer) player).getDuration() : 0L;
        // With a 60000 ms duration, a position of 59200 ms returns 0, while 30500 ms returns 30.
        if (position >= duration - 1000L) {
            return 0;
        }
        return (int) (position / 1000L);
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Entering portrait while isPlaying is true pauses playback; any other change only reaches
        // the superclass.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT && isPlaying) {
            FrameLayout mediaPlayer = player;
            if (mediaPlayer != null) {
                ((IVideoPlayer) mediaPlayer).pause();
            }
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on arguments set by newInstance; a missing bundle would throw here.
        Bundle args = getArguments();
        courseId = args.getInt("courseId");
        lessonId = args.getInt("lessonId");
        classroomId = args.getInt("classroomId");
        lastPlayPosition = args.getInt("lastPlayPosition");
        playUrl = args.getString("playUrl");
        String videoType = args.getString("videoType");
        isFreeVideo = args.getBoolean("freeVideo", false);
        showAiQuestion = args.getBoolean("showAiQuestion", true);
        Context context = getContext();
        int userId = UserManagerKT.getUserId();
        // 关闭已有的缓存服务
        synchronized (CacheServerFactory.lock) {
            CacheServer oldServer = CacheServerFactory.cacheServer;
            if (oldServer != null) {
                // Stopping marks the server as not running, interrupts and forgets its worker
                // threads, then closes its socket; any exception is swallowed, so a failure here
                // never stops onCreate.
                ArrayList<Thread> workerThreads = oldServer.workerThreads;
                Log.d("CacheServer", "Cache exit");
                oldServer.isRunning = false;
                try {
                    int size = workerThreads.size();
                    for (int i = 0; i < size; i++) {
                        workerThreads.get(i).interrupt();
                    }
                    workerThreads.clear();
                    oldServer.serverSocket.close();
                } catch (Exception e) {
                    // 关闭失败时忽略
                }
            }
        }
        // 启动新的缓存服务
        Context appContext = context.getApplicationContext();
        // The new server gets a FileHandler bound to the current user id and the application
        // context, and is published through CacheServerFactory.cacheServer before it is started.
        CacheServer.Builder builder = new CacheServer.Builder(appContext);
        FileHandler fileHandler = new FileHandler();
        Pattern.compile("\\?schoolId.*\\n");
        fileHandler.userId = userId;
        fileHandler.context = appContext;
        builder.cacheServer.addHandler(fileHandler);
        (CacheServerFactory.cacheServer = builder.cacheServer).start();
        // Free videos get no log helpers, which turns off the scheduling in onPlayStateChanged and
        // the report posted after onFinish.
        if (!isFreeVideo) {
            // Both helpers read the position from LessonPositionProvider, which returns
            // getCurrentPositionSeconds.
            learnLogHelper = LearnLogHelper.create(
                    getLifecycle(), courseId, lessonId, classroomId, videoType, new LessonPositionProvider(this, 1)
            );
            learnLogHelper2 = LearnLogHelper2.create(
                    getLifecycle(), lessonId, classroomId, new LessonPositionProvider(this, 2));
        }
    }

    @Override
    public final void onDestroy() {
        // Pending tasks are cancelled before the helpers are nulled; the delayed report from
        // onFinish is not cancelled, but it finds learnLogHelper null and posts nothing.
        handler.removeCallbacks(progressRecordTask);
        handler.removeCallbacks(stopRecordTask);
        learnLogHelper = null;
        learnLogHelper2 = null;
        taskRecordHelper = null;
        viewModel = null;
        if (aiQuestionDialog != null) {
            if (aiQuestionDialog.isShowing()) {
                aiQuestionDialog.dismiss();
            }
            aiQuestionDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onFinish() {
        // Runs the default task after 1.5 s, which posts the accumulated watch seconds and resets
        // them; the play position is saved immediately.
        handler.postDelayed(new LessonPlayerTask(this, 3), 1500);
        if (taskRecordHelper != null) {
            taskRecordHelper.savePlayPosition();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        CacheServer cacheServer = CacheServerFactory.cacheServer;
        if (cacheServer != null) {
            // The shared cache server is flagged as paused while the fragment is paused, and the
            // flag is cleared in onResume.
            cacheServer.isPaused = true;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        CacheServer cacheServer = CacheServerFactory.cacheServer;
        if (cacheServer != null) {
            cacheServer.isPaused = false;
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With an empty URL nothing is played and taskRecordHelper stays null, but the view model
        // setup and the AI request below still run.
        if (!TextUtils.isEmpty(playUrl)) {
            // Any URL containing "local" is treated as already cached.
            boolean isCached = playUrl.contains("local");
            if (controllerView != null) {
                controllerView.setCached(isCached);
            }
            playVideo(playUrl);
            taskRecordHelper = new TaskRecordHelper();
            taskRecordHelper.courseId = courseId;
            taskRecordHelper.lessonId = lessonId;
            taskRecordHelper.player = new LessonPositionProvider(this, 0);
            // Registered as a lifecycle observer of the fragment, and it reads positions through
            // LessonPositionProvider.
            getLifecycle().addObserver(taskRecordHelper);
            // A missing position is read from the local config under a key built from the course
            // and lesson ids, defaulting to 0. Seeking uses milliseconds, so 42 s becomes 42000.
            if (lastPlayPosition <= 0) {
                // 读取本地保存的播放位置
                lastPlayPosition = DataStoreUtils.getNewConfig().getInt(
                        app.compose.ComposeHelpers.keyOfTwo(taskRecordHelper.courseId, taskRecordHelper.lessonId, "sp_last_play_position_", "_"), 0);
                FrameLayout mediaPlayer = player;
                if (mediaPlayer != null) {
                    ((IVideoPlayer) mediaPlayer).seekTo(lastPlayPosition * 1000L);
                }
            } else {
                FrameLayout mediaPlayer = player;
                if (mediaPlayer != null) {
                    ((IVideoPlayer) mediaPlayer).seekTo(lastPlayPosition * 1000L);
                }
            }
        }

        //视频互动相关
        viewModel = ViewModelProviders.of(this).get(VideoCourseDetailViewModel.class);
        // Both observers follow the view lifecycle: the points map draws seek-bar ticks, and the
        // AI-enabled flag is copied into isPlaying.
        viewModel.getPointsMap().observe(getViewLifecycleOwner(), new LessonObserver(this, 0));
        viewModel.getAiEnabled().observe(getViewLifecycleOwner(), new LessonObserver(this, 1));
        // 不展示 AI 互动题时不拉取互动点位
        if (showAiQuestion) {
            // 取消上一次的请求
            Disposable disposable = viewModel.getPendingDisposable();
            // Any earlier points request held by the view model is disposed, so only the latest
            // response reaches it.
            if (disposable != null) {
                disposable.dispose();
            }
            Observable observable = ApiUtil.getInstance().createApi(RetrofitApi.class).getVideoInteractQuestions(courseId, lessonId);
            f_2 function = new f_2(24);
            // The request runs on the io scheduler and results are delivered on the main thread,
            // where VideoAiPointSubscriber feeds them to the view model.
            Observable pointsObservable = observable.flatMap(new FunctionMapper(function, 0)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            DisposableSetter disposableSetter = new DisposableSetter(viewModel, 1);
            // When the subscription starts, it is handed to a DisposableSetter bound to the view
            // model.
            pointsObservable.doOnSubscribe(new RxFunctionConsumer(disposableSetter, 2))
                    .subscribe(new VideoAiPointSubscriber(viewModel));
        }
    }
}
