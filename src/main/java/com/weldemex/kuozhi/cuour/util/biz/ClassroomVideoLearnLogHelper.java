/*
 * Reports a lesson's learning log to the server: create on start, update every two minutes while
 * started, and finish on stop. The caller sets the id fields before start. A courseId of 0
 * suppresses every report.
 */
package com.weldemex.kuozhi.cuour.util.biz;

import android.content.Context;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.google.gson.JsonObject;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ClassroomVideoLearnLogHelper {

    public boolean started;

    public int collectionId;
    public int classroomId;
    public int lessonId;
    public int courseId;

    /**
     * start needs updateScheduler to be non-null. stop shuts both executors down and clears them,
     * so new ones must be assigned before the next start.
     */
    public ScheduledThreadPoolExecutor updateScheduler;
    public ScheduledThreadPoolExecutor backupScheduler;

    public static ClassroomVideoLearnLogHelper instance;

    /**
     * Lazily creates one shared instance under the class lock. Later calls return that instance
     * whatever context they pass.
     */
    public static synchronized ClassroomVideoLearnLogHelper getInstance(Context context) {
        if (instance == null) {
            Context appContext = context.getApplicationContext();
            ClassroomVideoLearnLogHelper helper = new ClassroomVideoLearnLogHelper();
            helper.started = false;
            appContext.getApplicationContext();
            instance = helper;
        }
        return instance;
    }

    private class ClassroomUpdateTask implements Runnable {
        @Override
        public void run() {
            postLearnLog("update");
        }
    }

    static class ClassroomFinishTask implements Runnable {
        @Override
        public void run() {
            throw null;
        }
    }

    /**
     * create is posted on every call, but the update task is scheduled only once per start-stop
     * cycle. Its first delay and its period are both 120 seconds (2 * 60).
     */
    public final void start() {
        postLearnLog("create");
        if (!started) {
            started = true;
            long time = 2 * 60L;
            updateScheduler.scheduleAtFixedRate(new ClassroomUpdateTask(), time, time, TimeUnit.SECONDS);
        }
    }

    public final void stop() {
        postLearnLog("finish");
        // The executors are shut down only when both are present. started is reset either way, so
        // the next start schedules again.
        if (updateScheduler != null && backupScheduler != null) {
            updateScheduler.shutdownNow();
            backupScheduler.shutdownNow();
            updateScheduler = null;
            backupScheduler = null;
        }
        started = false;
    }

    public final void postLearnLog(final String createState) {
        // Each id is sent as a decimal string and learnWay is always android. The server's reply
        // and any error are ignored.
        if (courseId == 0) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("courseId", courseId + "");
        params.put("lessonId", lessonId + "");
        params.put("collectionId" , collectionId + "");
        params.put("createState", createState);
        params.put("classroomId", classroomId + "");
        params.put("learnWay", "android");
        RetrofitApi api = ApiUtil.getInstance().createApi(RetrofitApi.class);
        api.reportLessonCollectionLearnLog(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<JsonObject>() {
                    @Override
                    public void handleSuccess(JsonObject jsonObject) { }

                    @Override
                    public void handleError(ApiException apiException) { }
                });
    }
}
