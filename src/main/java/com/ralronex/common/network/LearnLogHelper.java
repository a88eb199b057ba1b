/*
 * Reports a lesson's learning session to the server. It sends a create state on start, then an
 * update state and a watch-length report on a 120-second heartbeat, and a last watch length plus a
 * finish state on stop. start creates a single-thread executor whose LearnLogTask hops to the main
 * thread through mainHandler. stop also runs on ON_DESTROY of the registered lifecycle, and the
 * executor field doubles as the running flag. Learn states and live-room logs go through
 * reportLearnTime, which numbers and salts them; watch lengths are signed by sign and carry over
 * seconds whose upload failed.
 */
package com.ralronex.common.network;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ralronex.common.network.api.RetrofitBusinessApi;
import com.ralronex.common.utils.DigestUtils;
import com.weldemex.kuozhi.cuour.util.biz.WALiveLearInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 上报学习日志
 *
 * 上报学习状态（create / update / finish）以及在线时长和播放进度。
 */
public class  LearnLogHelper implements LifecycleEventObserver {

    /**
     * 初始化，记录初始对象
     *
     * @param lifecycle 生命周期
     * @param courseId  课程id
     * @param lessonId  课时id
     * @return LearnLogHelper 实例
     */
    public static LearnLogHelper create(final Lifecycle lifecycle, final int courseId, final int lessonId, final int classroomId,
                                        final String type, LastPositionProvider lastPositionProvider) {
        LearnLogHelper helper = new LearnLogHelper();
        helper.courseId = courseId;
        helper.lessonId = lessonId;
        helper.classroomId = classroomId;
        helper.type = type;
        helper.pendingWatchLength = 0;
        helper.positionProvider = lastPositionProvider;
        helper.totalWatchSeconds = 0;
        if (lifecycle != null) {
            lifecycle.addObserver(helper);
        }
        return helper;
    }

    /**
     * Static, so one sequence is shared by all helpers in the process; only reportLearnTime
     * increments it, under the class lock.
     */
    public static long globalSequence = 0; // 上报用到的全局序列
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Non-null only between start and stop; both methods test it, so a second start or a second
     * stop does nothing.
     */
    public ScheduledThreadPoolExecutor heartbeatExecutor; // 心跳执行器
    /**
     * elapsedRealtime of the last watch-length cut. start and each reportWatchLength reset it, so
     * every report covers only the time since the previous one.
     */
    public long startTime = 0;
    public long pendingWatchLength = 0; // 待上传的在线时长，上传失败时叠加到下一次上传。
    public long lastUpdateTime = 0; // 上次上报 update 状态的时间

    public int courseId;
    public int lessonId;
    public int classroomId;
    public String type;
    public int totalWatchSeconds = 0; // 累计计时时长
    public LastPositionProvider positionProvider = null; // 最后播放进度提供器

    /**
     * 中止
     *
     * @param lastPlayPosition 最后播放位置
     */
    public synchronized void stop(int lastPlayPosition) {
        // Nothing happens unless start ran. The final reports run on RxJava's io scheduler, not
        // this executor, so shutting it down afterwards does not cancel them.
        if (heartbeatExecutor != null) {
            reportWatchLength(lastPlayPosition);
            reportLearnState("finish");
            heartbeatExecutor.shutdownNow();
            heartbeatExecutor = null;
        }

    }

    /**
     * 中止，播放位置按 0 上报
     */
    public synchronized void finish() {
        stop(0);
    }

    /**
     * 上传学习状态：
     * create：开始学习
     * update：更新
     * finish：完成
     */
    public synchronized void reportLearnState(String state) {
        if (courseId == 0) {
            return;
        }
        TreeMap<String, Object> map = new TreeMap<>();

        map.put("courseId", courseId + "");
        map.put("lessonId", lessonId + "");
        map.put("createState", state);
        map.put("learnWay", "android");
        map.put("type", type);
        reportLearnTime(map);
    }

    /**
     * Adds the sequence and timestamp to a learn-time report, signs its values and sends it.
     */
    public void reportLearnTime(TreeMap<String, Object> map) {
        // Helpers on different threads share globalSequence, so the increment is locked; each
        // report gets a distinct, rising number.
        long sequence;
        synchronized (LearnLogHelper.class) {
            sequence = ++globalSequence;    // 每次上传的时候都要+1
        }
        map.put("sequence", sequence);
        map.put("timestamp", System.currentTimeMillis() / 1000);
        // The map is a TreeMap, so values come in key order. The signature input is the salt
        // constant, then '&' and each value, with keys left out. For example courseId 5,
        // createState create, learnWay android, lessonId 7, sequence 3, timestamp T and type video
        // give salt&5&create&android&7&3&T&video. A null value appends the text null.
        StringBuffer buffer = new StringBuffer("<LEARN_LOG_SALT>");
        for (Map.Entry<String, Object> i : map.entrySet()) {
            buffer.append("&");
            buffer.append(i.getValue());

        }
        map.put("sign", DigestUtils.md5String(buffer.toString()));

        RetrofitBusinessApi api = (RetrofitBusinessApi) ApiUtil.getInstance().createApi(RetrofitBusinessApi.class);
        api.reportLearnTime(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LearnLogSubscriber());
    }

    /**
     * 上传在线时长和进度
     */
    public synchronized void reportWatchLength(int lastPlayPosition) {
        if ("live".equals(type)) {
            return; // 如果是直播，不上传在线时长
        }
        // Rounds elapsed milliseconds to the nearest second: 120,400 ms gives 120 and 120,600 ms
        // gives 121.
        long length = (SystemClock.elapsedRealtime() - startTime + 500) / 1000; // 秒
        startTime = SystemClock.elapsedRealtime();
        // totalWatchSeconds grows even if the upload later fails; only pendingWatchLength tracks
        // seconds the server has not received.
        totalWatchSeconds += length;
        // Seconds from earlier failed uploads go out with this one, and WatchLengthSubscriber adds
        // the whole clientWatchLength back if this request fails too.
        long clientWatchLength = length + pendingWatchLength;
        pendingWatchLength = 0; // 先重置为0
        // A sum of zero or less is not sent. Clearing pendingWatchLength above loses nothing here,
        // because pending can only be non-positive when the sum is.
        if (clientWatchLength <= 0) {
            return;
        }
        TreeMap<String, Object> map = new TreeMap<>();

        map.put("classroomId", classroomId);
        map.put("lessonId", lessonId);
        map.put("type", type);
        map.put("lastPlayPostion", lastPlayPosition);
        map.put("clientWatchLength", clientWatchLength);
        // The token is computed over the five entries above before it is added, so it is not part
        // of its own input.
        map.put("token", sign(map));

        RetrofitBusinessApi api = (RetrofitBusinessApi) ApiUtil.getInstance().createApi(RetrofitBusinessApi.class);
        api.reportPlay(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WatchLengthSubscriber(this, clientWatchLength));
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (Lifecycle.Event.ON_DESTROY == event) {
            if (positionProvider != null) {
                stop(positionProvider.getLastPosition());
            } else {
                stop(0);
            }
        }
    }

    public synchronized void start() {
        if (courseId <= 0 || lessonId <= 0) {
            return;
        }
        if (heartbeatExecutor == null) {
            // 1.立刻上报开始学习状态
            startTime = SystemClock.elapsedRealtime();
            reportLearnState("create");
            // 2.创建定时（每120秒）上传在线时长的任务
            heartbeatExecutor = new ScheduledThreadPoolExecutor(1);
            // The first tick comes 120 seconds after start, then 120 seconds after each tick
            // finishes; the tick itself only posts work to the main thread.
            heartbeatExecutor.scheduleWithFixedDelay(new LearnLogTask(this, 0), 120, 120, TimeUnit.SECONDS);
        }
    }

    /**
     * Joins the entries as key=value in key order, drops the trailing '&', appends the salt
     * constant and hashes with DigestUtils.md5String, so {a=1, b=2} becomes a=1&b=2 plus the salt.
     * The map must not be empty, because deleteCharAt(-1) would throw.
     */
    public static String sign(TreeMap<String, Object> map) {
        StringBuffer buffer = new StringBuffer();
        for (Map.Entry<String, Object> i : map.entrySet()) {
            buffer.append((i.getKey() + "=" + i.getValue()));
            buffer.append("&");
        }
        buffer.deleteCharAt(buffer.length() - 1);
        return DigestUtils.md5String(buffer.append("<LEARN_LOG_SALT>").toString());
    }

    public long totalTime = 0; // 直播间停留时长（秒），由 addLog 上报

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    /**
     * 上报一条直播学习记录：课程、课时、直播间信息和 setTotalTime 给出的时长，签名、发送同 reportLearnState（reportLearnTime）。
     */
    public synchronized void addLog(WALiveLearInfo info) {
        // Unlike reportLearnState, it sends even when courseId is 0. info must be non-null, since
        // its fields are read directly.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("courseId", courseId + "");
        map.put("lessonId", lessonId + "");
        map.put("classroomId", classroomId + "");
        map.put("learnWay", "android");
        map.put("type", type);
        map.put("totalTime", totalTime);
        map.put("schoolName", info.schoolName);
        map.put("region", info.region);
        map.put("roomId", info.roomId);
        map.put("userUuid", info.userUuid);
        map.put("extLiveId", info.extLiveId);
        reportLearnTime(map);
    }

    public interface LastPositionProvider {
        int getLastPosition();
    }

}
