/*
 * Declares the Retrofit endpoints for class tests and exercises. Each method returns an RxJava
 * Observable that emits the parsed response: loads give a HomeworkBean or a HomeWorkResultBean,
 * and submits give a raw JsonObject. The int argument fills the path placeholder, which stands for
 * a media, lesson or result id depending on the endpoint.
 */
package com.weldemex.kuozhi.homework.api;

import com.weldemex.kuozhi.homework.bean.HomeWorkResultBean;
import com.weldemex.kuozhi.homework.bean.HomeworkBean;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 随堂检测接口
 */
public interface HomeworkApi {

    @GET("api/homework/{mediaId}")
    Observable<HomeworkBean> getHomework(@Path("mediaId") int mediaId);

    @GET("api/exercise/{mediaId}")
    Observable<HomeworkBean> getExercise(@Path("mediaId") int mediaId);

    @FormUrlEncoded
    @POST("api/exercise_results/{mediaId}")
    Observable<JsonObject> submitExerciseResults(@Path("mediaId") int mediaId,
                                                 @FieldMap Map<String, String> result);

    /**
     * Both field maps are form-encoded into the same request body, so the entries of fields and
     * results are sent together in one submit.
     */
    @FormUrlEncoded
    @POST("api/homework_results/{mediaId}")
    Observable<JsonObject> submitHomeworkResults(@Path("mediaId") int mediaId, @FieldMap Map<String, String> fields,
                                                 @FieldMap Map<String, String> results);

    @POST("api/exercise/{mediaId}/result")
    Observable<HomeworkBean> finishExercise(@Path("mediaId") int mediaId);

    @GET("api/homework_results/{lessonId}")
    Observable<HomeWorkResultBean> getLessonHomeworkResult(@Path("lessonId") int lessonId);

    /**
     * Uses the same path as getHomework but adds the fixed query _idType=lesson, so the number in
     * the path is sent as a lesson id rather than a media id.
     */
    @GET("api/homework/{lessonId}?_idType=lesson")
    Observable<HomeworkBean> getHomeworkByLesson(@Path("lessonId") int lessonId);

    @GET("api/homework/{resultId}/result")
    Observable<HomeworkBean> getHomeworkResultById(@Path("resultId") int resultId);
}
