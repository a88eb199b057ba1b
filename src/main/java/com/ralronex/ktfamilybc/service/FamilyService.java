package com.ralronex.ktfamilybc.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralronex.common.env.AppServerConfig;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.provider.ServicePathsKt;
import com.ralronex.common.provider.service.CircleType;
import com.ralronex.common.provider.service.IFamilyBCProvider;
import com.ralronex.common.provider.service.ReciteShareData;
import com.ralronex.common.user.UserManagerKT;
import com.ralronex.ktfamilybc.api.RetrofitApi;
import com.ralronex.ktfamilybc.home.BCHomeFragment;
import com.ralronex.ktfamilybc.learn.BCLearnFragment;
import com.ralronex.ktfamilybc.moments.CircleDetailActivity;
import com.ralronex.ktfamilybc.moments.LearningCircleFragment;
import com.ralronex.ktfamilybc.moments.MineCircleActivity;
import com.ralronex.ktfamilybc.moments.PublishActivity;
import com.ralronex.ktfamilybc.moments.QBPublishActivity;
import com.ralronex.ktfamilybc.moments.SetPlanActivity;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The family-school module's service for the other modules (IFamilyBCProvider, found through
 * ARouter at SERVICE_FAMILY_BC): its home, learn and learning-circle screens and the circle's
 * counters, on the module's API (RetrofitApi).
 */
@Route(path = ServicePathsKt.SERVICE_FAMILY_BC)
public class FamilyService implements IFamilyBCProvider {

    @Override
    public void init(Context context) {
    }

    private static RetrofitApi api() {
        return ApiUtil.getInstance().createApi(RetrofitApi.class);
    }

    /** Runs the request off the main thread and hands its result, or its error, to the main thread. */
    private static <T> void request(Observable<T> observable, Consumer<T> onResult, Consumer<Throwable> onError) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(onResult, onError);
    }

    @Override
    public Fragment getHomeFragment() {
        return new BCHomeFragment();
    }

    @Override
    public Fragment getLearnFragment() {
        return new BCLearnFragment();
    }

    @Override
    public Fragment getMomentsFragment() {
        return new LearningCircleFragment();
    }

    @Override
    public void getUnreadCircleMsgCount(Function1<? super Integer, Unit> callback) {
        request(api().getUnReadCount(),
                entity -> callback.invoke(entity.getData() == null ? 0 : entity.getData().getUnReadCount()),
                e -> callback.invoke(0));
    }

    /** Marks all of the user's circle messages read (no message ids: all of them). */
    @Override
    public void cleanUnreadCircleMsgCount() {
        request(api().markMessagesRead(UserManagerKT.getUserIdText(), null), entity -> { }, e -> { });
    }

    @Override
    public void startCircleDetail(Context context, int circleId) {
        CircleDetailActivity.Companion.start(context, circleId);
    }

    /** Records a finished class task: the classroom, the task's target and its circle type. */
    @Override
    public void recordLearnData(int classroomId, int targetId, int circleType) {
        Map<String, Object> options = new HashMap<>();
        options.put("classroomId", classroomId);
        options.put("targetId", targetId);
        options.put("circleType", circleType);
        request(api().saveLearnTimes(options), entity -> { }, e -> { });
    }

    /** Whether the user has posted for this task already; false until the answer comes. */
    @Override
    public LiveData<Boolean> hasPublishCircle(int turnId, int targetId, int lessonId, String taskDay, int circleType) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        request(api().hasPublishCircle(turnId, targetId, lessonId, taskDay, circleType),
                json -> result.setValue(isTrue(json)), e -> result.setValue(false));
        return result;
    }

    private static boolean isTrue(JsonObject json) {
        JsonElement data = json == null ? null : json.get("data");
        if (data == null || !data.isJsonPrimitive()) return false;
        return data.getAsJsonPrimitive().isBoolean() ? data.getAsBoolean() : data.getAsInt() > 0;
    }

    /** True (show the clock-in notice) while the user has no clock-in of this type in the classroom. */
    @Override
    public LiveData<Boolean> showClockNotice(int circleType, int classroomId) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        request(api().showClockNotice(circleType, classroomId),
                entity -> result.setValue(entity.getData() == null || entity.getData().getAnswerTotal() <= 0),
                e -> result.setValue(true));
        return result;
    }

    /** The user may study when they belong to at least one class. */
    @Override
    public void checkGotoStudy(Function1<? super Boolean, Unit> callback) {
        request(api().getBcClassrooms(), entity -> {
            if (entity.getData() != null && !entity.getData().isEmpty()) callback.invoke(true);
        }, e -> { });
    }

    private static Intent publishIntent(Context context, int classroomId, int targetId, int lessonId, int turnId,
                                        String taskDay, CircleType circleType) {
        return new Intent(context, PublishActivity.class)
                .putExtra("key_classroom_id", classroomId)
                .putExtra("key_target_id", targetId)
                .putExtra("key_lesson_id", lessonId)
                .putExtra("key_turn_id", turnId)
                .putExtra("key_task_day", taskDay)
                .putExtra("key_circle_type", circleType);
    }

    @Override
    public void openCirclePublishPage(Context context, int classroomId, int targetId, int lessonId, int turnId,
                                      String taskDay, CircleType circleType, Uri uri) {
        context.startActivity(publishIntent(context, classroomId, targetId, lessonId, turnId, taskDay, circleType)
                .putExtra("key_circle_image", uri));
    }

    @Override
    public void openCirclePublishPage(Context context, int classroomId, int targetId, int lessonId, int turnId,
                                      String taskDay, CircleType circleType, ReciteShareData shareData) {
        context.startActivity(publishIntent(context, classroomId, targetId, lessonId, turnId, taskDay, circleType)
                .putExtra("key_recite_data", shareData));
    }

    /** The publish page after a meditation or a course lesson of the counselling app. */
    @Override
    public void openCirclePublishPageQb(Context context, int classroomId, int lessonId, int meditationLessonId,
                                        int turnId, String courseId, CircleType circleType, int studyDuration) {
        context.startActivity(new Intent(context, QBPublishActivity.class)
                .putExtra("classroomId", classroomId)
                .putExtra("lessonId", lessonId)
                .putExtra("meditationLessonId", meditationLessonId)
                .putExtra("turnId", turnId)
                .putExtra("courseId", courseId == null ? 0 : parseInt(courseId))
                .putExtra("circleType", circleType.getValue())
                .putExtra("studyDuration", studyDuration));
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The awareness diary of the given day (the class page's diary page, as BCClassFragment opens it). */
    @Override
    public void openAwareDiary(Context context, int classroomId, int turnId, String content, int year, int month, int day) {
        String taskDay = String.format(Locale.US, "%d-%02d-%02d", year, month, day);
        String url = "cashback/detectDiary/index?classroomId=" + classroomId + "&turnId=" + turnId + "&taskDay=" + taskDay
                + "&circleType=" + CircleType.DETECT_DIARY.getCode();
        ARouter.getInstance().build("/wujia/jswebview").withBoolean("show_title", false)
                .withString("url", AppServerConfig.buildRegionalPsyAppUrl(url)).navigation(context);
    }

    /** The morning-reading plan of a class turn, with its current notice time. */
    @Override
    public void openSetPlanPage(Context context, String noticeTime, int classId, int turnId) {
        SetPlanActivity.Companion.start(context, classId, turnId, noticeTime);
    }

    @Override
    public void openMineCircle(Context context) {
        context.startActivity(new Intent(context, MineCircleActivity.class));
    }
}
