/*
 * Serves the main-module provider registered at the router path /main/service/ktmain. It records
 * learning heartbeats in a local Realm database, uploads them to the server in batches, opens
 * timetable, lesson, exchange and classroom detail screens, and reports whether the server's
 * payClassroomTotal is above zero. saveLearnLog writes one row per call on the calling thread.
 * reportOfflineLearnLog later drains that table on an IO thread and deletes rows only after the
 * server accepts them, so rows stay stored across failed uploads. hasPrimaryCourse returns its
 * LiveData at once and fills it later.
 */
package com.weldemex.kuozhi.cuour;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.audio.LiveRoomHelper;
import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.data.db.RealmHelper;
import com.weldemex.kuozhi.cuour.module.classroom.ui.fragment.ClassroomDetailFragment;
import com.weldemex.kuozhi.cuour.module.myDownload.bean.LearnReportData;
import com.weldemex.kuozhi.cuour.util.biz.LessonItemLauncher;
import com.google.gson.JsonElement;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.api.RetrofitBusinessApi;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.provider.service.IKTMainProvider;
import com.ralronex.common.user.UserManagerKT;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.OrderedRealmCollectionSnapshot;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

@Route(path = "/main/service/ktmain")
public class MainService implements IKTMainProvider {
    @Override
    public void init(Context context) {

    }

    //保存学习日志到本地数据库
    @Override
    public void saveLearnLog(int userId, int classroomId, int courseId, int lessonId, float lessonType, long heartbeatTime) {
        // The stored owner comes from UserManagerKT, not from the userId argument. When that id is
        // zero or below, nothing is saved.
        int uid = UserManagerKT.getUserId();
        if (uid <= 0) {
            return;
        }
        RealmConfiguration configuration = RealmHelper.getInstanca().getRealmConfiguration();
        LearnReportData data = new LearnReportData(uid, userId, classroomId, courseId, lessonId, lessonType, heartbeatTime);
        // try-with-resources closes this Realm instance after the transaction, which runs
        // synchronously on the calling thread.
        try (Realm realm = Realm.getInstance(configuration)) {
            realm.executeTransaction(t -> MainService.insertLearnLog(data, t));
        }
    }

    @Override
    public void reportOfflineLearnLog() {
        // The whole upload loop runs on an RxJava IO thread. The emitted count or any thrown error
        // is only logged.
        Observable.fromCallable(MainService::uploadOfflineLearnLogs).subscribeOn(Schedulers.io()).subscribe(MainService::logReportComplete, MainService::logReadError);
    }

    private static void deleteResults(RealmResults results, Realm realmInstance) {
        results.deleteAllFromRealm();
    }

    private static void insertLearnLog(LearnReportData data, Realm realm) {
        realm.insertOrUpdate(data);
    }

    /**
     * Drains the local table in rounds. Each pass waits one second, reads all rows sorted by
     * timestamp, posts them as one heartbeats batch, and deletes them only when the server answers
     * code 0. The loop stops when the table is empty, on an HTTP failure or on any other code, and
     * returns how many rows were accepted; for example, successful rounds of 5 and 3 rows return
     * 8. Network and Realm exceptions propagate to the subscriber's error handler.
     */
    private static Integer uploadOfflineLearnLogs() throws Exception {
        Log.d("-ljt-", "read all learn logs");
        int count = 0;
        try (Realm realm = Realm.getInstance(RealmHelper.getInstanca().getRealmConfiguration())) {
            while (true) {
                SystemClock.sleep(1000);
                RealmQuery<LearnReportData> queryBuilder = realm.where(LearnReportData.class);
                queryBuilder.sort("timestamp");
                RealmResults<LearnReportData> logs = queryBuilder.findAll();
                // The snapshot fixes the set of rows read in this round, so the later delete
                // removes those rows and no others.
                OrderedRealmCollectionSnapshot<LearnReportData> snapshot = logs.createSnapshot();
                if (logs.isEmpty()) {
                    Log.d("-ljt-", "learn log already empty upload count " + count);
                    break;
                }
                Log.d("-ljt-", "upload learn logs " + logs.toString());
                ArrayList arrayList = new ArrayList();
                logs.forEach((t) -> arrayList.add(((LearnReportData) t).copy()));

                HashMap<String, Object> params = new HashMap<>();
                params.put("heartbeats", arrayList);
                ApiUtil util = ApiUtil.getInstance();
                RetrofitBusinessApi teApi = (RetrofitBusinessApi) util.createTeApi();
                Response response = teApi.reportHeartbeatBatch(params).execute();
                // A non-2xx response ends the loop and leaves every row stored for a later
                // attempt.
                if (!response.raw().isSuccessful()) {
                    Log.d("-ljt-", "upload learn logs error " + response.errorBody().string());
                    break;
                }

                BaseEntity baseEntity = (BaseEntity) response.body();
                if (baseEntity != null && baseEntity.getCode() == 0) {
                    count += arrayList.size();
                    // Deletion runs in its own write transaction, after the batch has been
                    // counted.
                    realm.executeTransaction(t -> snapshot.deleteAllFromRealm());
                    Log.d("-ljt-", "upload learn logs successful");
                } else {
                    break;
                }
            }
        }
        return count;
    }

    private static void logReportComplete(Integer count) {
        Log.d("-ljt-", "report logs complete : " + count.toString());
    }

    private static void logReadError(Throwable e) {
        Log.d("-ljt-", "read error: " + e.toString());
        e.printStackTrace();
    }

    @Override
    public void startLiveTimetable(@NonNull Context context, boolean appendMode, long entryTime) {
        // Opens the timetable route with expand_calendar set from appendMode, selected_day from
        // entryTime, and source 2.
        LiveRoomHelper.buildPostcardWithBoolean("/weldemex/learn/timetable", "expand_calendar", appendMode).withLong("selected_day", entryTime).withInt("source", 2).navigation(context);
    }

    @Override
    public void startLiveOrPlayback(@NonNull Context context, int classroomId, int item) {
        LessonItemLauncher.Builder loadLesson = LessonItemLauncher.builder();
        loadLesson.context = context;
        // The id travels as a string, so 42 becomes "42".
        loadLesson.classroomId = (classroomId + "");
        loadLesson.lessonId = item;
        loadLesson.build().loadLesson();
    }

    @Override
    public Fragment getClassDetailFragment(int classroomId) {
        return ClassroomDetailFragment.newInstance(classroomId, 0, false);
    }

    @Override
    public void openExchangeCoursePage(@NotNull Context context) {
        ARouter.getInstance().build("/weldemex/exchange/course").navigation(context);
    }

    @NotNull
    @Override
    public LiveData<Boolean> hasPrimaryCourse() {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        // Without an access token the answer is false at once. Because setValue is called here,
        // callers must be on the main thread.
        if (!UserManagerKT.hasAccessToken()) {
            data.setValue(false);
            return data;
        }
        // The request runs on an IO thread, and its result is delivered on the main thread, where
        // LiveData.setValue is allowed. API errors map to false.
        ApiUtil.getInstance().createApi(RetrofitApi.class).hasPrimaryCourse().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommonSubscriber<BaseEntity<JsonElement>>() {
            @Override
            public void handleError(ApiException exception) {
                data.setValue(false);
            }

            @Override
            public void handleSuccess(BaseEntity<JsonElement> ktEntity) {
                try {
                    // Gives true only when data.payClassroomTotal is above zero, so 2 gives true
                    // and 0 gives false. Missing data or a non-numeric field throws and is caught
                    // as false.
                    data.setValue(ktEntity.getData().getAsJsonObject().get("payClassroomTotal").getAsInt() > 0);
                } catch (Exception e) {
                    data.setValue(false);
                }
            }
        });
        return data;
    }
}
