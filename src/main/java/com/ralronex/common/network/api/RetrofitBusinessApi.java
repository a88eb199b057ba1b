/*
 * Retrofit service declarations for feedback scores, learning heartbeats and time logs, lesson
 * time reservation, storage authorization, short-video progress points, content and image checks,
 * and play reports. Most calls return an RxJava Observable meant for a subscriber such as
 * CommonSubscriber, which checks status only on BaseEntity and BaseErrorEntity results. Calls
 * typed JsonObject, Map, PointBean or ShuMeiResponseBean therefore reach handleSuccess with no
 * status check. Paths that start with a slash resolve from the host root, while relative ones such
 * as api/course_lesson/learn_time_log are appended to the base URL's path.
 */
package com.ralronex.common.network.api;

import com.google.gson.JsonObject;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.bean.BaseErrorEntity;
import com.ralronex.common.bean.CaseMeetingTime;
import com.ralronex.common.bean.PointBean;
import com.ralronex.common.network.shumei.bean.ShuMeiBean;
import com.ralronex.common.network.shumei.bean.ShuMeiResponseBean;
import com.ralronex.common.utils.oss.bean.OssData;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Form-encoded methods send their Field or FieldMap values as the request body, while the
 * Body-annotated maps go through the configured converter; reportHeartbeatBatch alone returns a
 * Call, so it runs only when the caller executes or enqueues it.
 */
public interface RetrofitBusinessApi {

    /**
     * 保存学员反馈信息
     */
    @FormUrlEncoded
    @POST("/api/nps/save_score_post")
    Observable<BaseErrorEntity> saveScore(@FieldMap Map<String, String> reservePost);

    /**
     * 学习心跳上报
     */
    @POST("/api/learning/heartbeat")
    Observable<JsonObject> reportHeartbeat(@Body Map<String, Object> reportBody);

    /**
     * 同意协议接口
     */
    @FormUrlEncoded
    @POST("api/classroom/{classroomId}/agreement")
    Observable<JsonObject> signAgreement(@Path("classroomId") String classroomId, @FieldMap Map<String, String> body);

    /**
     * 获取时间段以及已选时间信息
     */
    @GET("/api/me/classroom/{classroomId}/lessonReserveRaiseLists/{lessonId}")
    Observable<BaseEntity<CaseMeetingTime>> getLessonReserveRaiseLists(@Path("classroomId") int classroomId, @Path("lessonId") int lessonId);

    /**
     * 心跳批量上报
     */
    @POST("/api/learning/heartbeat/batch")
    Call<BaseEntity<Object>> reportHeartbeatBatch(@Body Map<String, Object> reportBody);

    /**
     * 学习课时长上报
     */
    @POST("api/course_lesson/learn_time_log")
    Observable<JsonObject> reportLearnTime(@Body Map<String, Object> params);

    /**
     * 预约时间
     */
    @FormUrlEncoded
    @POST("/api/me/classroom/lesson-reserveRaise")
    Observable<BaseErrorEntity> reserveRaise(@Field("classroomId") int classroomId,
                                             @Field("lessonId") int lessonId,
                                             @Field("reserveTimeId") int reserveTimeId);

    /**
     * 获取Oss授权信息
     */
    @GET("/market/getOssAuthority")
    Observable<BaseEntity<OssData>> getOssAuthority();

    /**
     * 获取短视频播放进度点
     */
    @GET("/api/short_learn/{courseId}/get_lists/{lessonId}")
    Observable<PointBean> getShortLearnPoints(
            @Path("courseId") int courseId,
            @Path("lessonId") int lessonId);

    /**
     * 内容安全检测
     */
    @GET("content/checkContent")
    Observable<Map<String, String>> checkContent(@Query("tokenId") String tokenId,
                                                 @Query("contentType") int contentType,
                                                 @Query("ruleType") String ruleType,
                                                 @Query("content") String content);

    /**
     * Posts the ShuMeiBean as the body and returns the raw ShuMeiResponseBean; because the path
     * has no leading slash, it resolves against the base URL that this Retrofit instance was built
     * with.
     */
    @POST("image/v4")
    Observable<ShuMeiResponseBean> checkImage(@Body ShuMeiBean shuMeiBody);


    /**
     * 播放上报
     */
    @GET("api/play/report")
    Observable<JsonObject> reportPlay(@QueryMap Map<String, Object> hashMap);
}
