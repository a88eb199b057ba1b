/*
 * Sends watch heartbeats for a lesson while it plays. resume starts a 30-second cycle of
 * heartbeatRunnable on the main looper, and pause or ON_DESTROY ends it with one last report. A
 * speed change reports at the old speed before switching. Each report covers the wall-clock time
 * since lastSaveTime, is stamped with that interval's start and goes to the TE host. A failed
 * upload is handed to SaveLearnLogSubscriber to be saved locally.
 */
package com.ralronex.common.network;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ralronex.common.network.api.RetrofitBusinessApi;
import com.ralronex.common.user.UserManagerKT;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.TreeMap;

/**
 * 上报观看心跳
 *
 * 播放期间定时上报观看时长与倍速。
 */
public class LearnLogHelper2 implements LifecycleEventObserver {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public int lessonId;
    public int classroomId;

    public long lastSaveTime = 0; // 上次上报的时间


    public LastPositionProvider positionProvider = null; // 最后播放进度提供器

    /**
     * 初始化，记录初始对象
     *
     * @param lifecycle 生命周期
     * @param lessonId  课时id
     * @param classroomId 班级id
     * @return LearnLogHelper2 实例
     */
    public static LearnLogHelper2 create(final Lifecycle lifecycle, final int lessonId, final int classroomId,
            LastPositionProvider lastPositionProvider) {
        LearnLogHelper2 helper = new LearnLogHelper2();
        helper.lessonId = lessonId;
        helper.classroomId = classroomId;
        helper.positionProvider = lastPositionProvider;
        if (lifecycle != null) {
            lifecycle.addObserver(helper);
        }
        return helper;
    }
    public long lastTickTime = 0;
    public float playbackSpeed = 1; // 当前倍速
    /**
     * Reschedules itself before reporting, so the cycle goes on only while playing is true; pause
     * removes the pending run.
     */
    public final Runnable heartbeatRunnable = new Runnable() {
        @Override
        public void run() {
            // 播放中则安排下一次心跳
            if (playing) {
                mainHandler.postDelayed(this, 30*1000);
            }
            // Skips the report if the last tick was less than 5 seconds ago. lastTickTime starts
            // at 0, so the first tick always reports.
            if (System.currentTimeMillis() - lastTickTime >= 5000) {
                lastTickTime = System.currentTimeMillis();

                int lastPlayPosition = 0;
                if (positionProvider != null) {
                    lastPlayPosition = positionProvider.getLastPosition();
                }
                reportProgress(lastPlayPosition);
            }
        }
    };

    public boolean playing = false; // 播放状态

    /**
     * The report runs before the new speed is stored, so the elapsed time counts at the old speed.
     * The heartbeat then restarts, and the next one comes a full 30 seconds after the change.
     */
    public synchronized void setPlaybackSpeed(float speed) {
        if (playing) {

            mainHandler.removeCallbacks(heartbeatRunnable);
            int lastPlayPosition = 0;
            if (positionProvider != null) {
                lastPlayPosition = positionProvider.getLastPosition();
            }

            reportProgress(lastPlayPosition);

            mainHandler.postDelayed(heartbeatRunnable, 30*1000);
        }
        this.playbackSpeed = speed;
    }

    /**
     * 开始
     */
    public synchronized void resume() {
        if (lessonId <= 0) {
            return;
        }
        // Resetting lastSaveTime here keeps paused time out of the first report.
        if (!playing) {
        playing = true;
        lastSaveTime = System.currentTimeMillis();
        mainHandler.postDelayed(heartbeatRunnable, 30*1000);
        }
    }

    /**
     * 中止
     *
     * @param lastPlayPosition 最后播放位置
     */
    public synchronized void pause(int lastPlayPosition) {
        // Only a playing helper reports, so a second pause, or ON_DESTROY after a pause, sends
        // nothing.
        if (playing) {
            playing = false;
            mainHandler.removeCallbacks(heartbeatRunnable);
            reportProgress(lastPlayPosition);
        }
    }

    /**
     * 上传观看时长和倍速
     */
    public synchronized void reportProgress(int lastPlayPosition) {

        long current = System.currentTimeMillis();
        // Rounds to the nearest second: 1,499 ms gives 1 and is dropped below, while 1,500 ms
        // gives 2 and is sent.
        long watchDuration = (current-lastSaveTime+500)/1000;
        long timestampSeconds = lastSaveTime/1000;
        // lastSaveTime moves even when the report is skipped, so time under the threshold is
        // thrown away, not carried into the next report.
        lastSaveTime = System.currentTimeMillis();
        if (watchDuration<=1) {
            return; // 间隔过短，不上报
        }

        // lastPlayPosition is not part of the request; it is only kept so SaveLearnLogSubscriber
        // can store it if the upload fails.
        TreeMap<String, Object> map = new TreeMap<>();

        // userId, lessonId, classroomId, playbackSpeed, watchDuration, clientType, timestamp
        map.put("userId", UserManagerKT.getUserId());
        map.put("lessonId", lessonId);
        map.put("classroomId", classroomId);
        map.put("playbackSpeed", playbackSpeed);
        map.put("watchDuration", watchDuration);
        map.put("clientType", "ANDROID");
        map.put("timestamp", timestampSeconds);
        // createTeApi targets the TE host, which SignInterceptor signs with its TE key.
        RetrofitBusinessApi api = (RetrofitBusinessApi) ApiUtil.getInstance().createTeApi();
        api.reportHeartbeat(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SaveLearnLogSubscriber(this, lastPlayPosition, watchDuration, timestampSeconds));
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (Lifecycle.Event.ON_DESTROY == event) {
            if (positionProvider != null) {
                pause(positionProvider.getLastPosition());
            } else {
                pause(0);
            }
        }
    }

    /**
     * 记录一次进入课时（如直播间）：立即上报一条不含观看时长的心跳，结果不处理。
     */
    public synchronized void addLog() {
        // Leaves lastSaveTime and lastTickTime alone, so it does not shift the playing interval.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("userId", UserManagerKT.getUserId());
        map.put("lessonId", lessonId);
        map.put("classroomId", classroomId);
        map.put("playbackSpeed", playbackSpeed);
        map.put("watchDuration", 0);
        map.put("clientType", "ANDROID");
        map.put("timestamp", System.currentTimeMillis() / 1000);
        RetrofitBusinessApi api = (RetrofitBusinessApi) ApiUtil.getInstance().createTeApi();
        api.reportHeartbeat(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LearnLogSubscriber());
    }

    public interface LastPositionProvider {
        int getLastPosition();
    }

}
