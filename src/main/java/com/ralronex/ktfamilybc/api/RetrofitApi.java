/*
 * Declares the HTTP endpoints the app calls as a Retrofit service interface. The annotations on
 * each method give the verb, the path, and the query parameters or JSON body, and Retrofit
 * generates the implementation. Each call returns an RxJava Observable, so no request is sent
 * until something subscribes, and the response body is converted into the declared type. Most
 * responses are wrapped in BaseEntity; getClassroomStyle and hasPublishCircle are the exceptions.
 * Circle and comment lists page from a last-seen id passed as a string, while unread messages page
 * by number.
 */
package com.ralronex.ktfamilybc.api;

import com.google.gson.JsonObject;
import com.ralronex.common.bean.BaseEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RetrofitApi {


    /**
     * 获取轮次信息
     */
    @GET("/api/bc/turnModules")
    Observable<BaseEntity<TurnDetail>> getTurnModules(@Query("turnId") int turnId ,@Query("classroomId") int classroomId) ;


    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's own path. The
     * slash-prefixed paths around it resolve from the host root instead. getClassInfo is likewise
     * relative.
     */
    @GET("api/liveCourses")
    Observable<BaseEntity<ClassLive>> getLiveCourses(@Query("source") int source , @Query("timestamp") long timestamp) ;


    /**
     * 获取班级信息
     */
    @GET("api/classroom/{id}")
    Observable<BaseEntity<ClassInfo>> getClassInfo(@Path("id") int id) ;

    /**
     * 获取名言警句
     */
    @GET("/honor-api/learncommen/get-dictum")
    Observable<BaseEntity<Map<String,String>>> getDictum( ) ;

    /***
     * 获取班级风格
     */
    @GET("/api/appStyle/getClassroomStyle")
    Observable<ClassroomStyle> getClassroomStyle(@Query("classroomId") int classroomId) ;


    /**
     * 获取圈子列表
     */
    @GET("/honor-api/learncircle/getCircleList")
    Observable<BaseEntity<ListPage<CircleItem>>> getCircleList( @Query("classId")int classId ,
                                                                @Query("lastCircleId") String lastCircleId ,
                                                                @Query("pageSize")int pageSize ,
                                                                @Query("onlyMine") int onlyMine) ;



    /**
     * Yields a bare JsonObject instead of a BaseEntity, so callers read its fields by name.
     * Retrofit drops a query parameter whose value is null, so a null taskDay is not sent.
     */
    @GET("/honor-api/learncircle/getUserHaveCircle")
    Observable<JsonObject> hasPublishCircle(@Query("turnId") int turnId , @Query("targetId")int
            targetId ,
                                                              @Query("lessonId")int lessonId ,
                                                              @Query("taskDay") String taskDay ,
                                                              @Query("circleType") int
                                                                      circleType);


    /**
     * Sends no parameters; getQbClassrooms below differs only in its path.
     */
    @GET("/api/bc/myClassrooms")
    Observable<BaseEntity<List<BCClass>>> getBcClassrooms( ) ;


    @GET("/api/qb/myClassrooms")
    Observable<BaseEntity<List<BCClass>>> getQbClassrooms( ) ;


    /**
     * The Retrofit instance's converter serializes the options map into the JSON body, and the
     * header fixes the content type. This interface does not check which keys the map holds.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/honor-api/learncommen/get-learn-comment")
    Observable<BaseEntity<LearnInfo>> getLearnComment(@Body Map<String, Object> options);


    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/honor-api/learncommen/save-learn-times")
    Observable<BaseEntity<Object>> saveLearnTimes(@Body Map<String, Object> options);


    @GET("/honor-api/learncircle/message/getUnReadCount")
    Observable<BaseEntity<UnreadMsgCount>> getUnReadCount();


    /**
     * Paged by page number and size, unlike the circle lists, which page from the last id loaded.
     */
    @GET("/honor-api/learncircle/message/getUnReadMessage")
    Observable<BaseEntity<ListPage<UnreadMessage>>> getUnReadMessage(
            @Query("page")int page ,
            @Query("pageSize")int pageSize
    );


    // 标记消息已读
    @GET("/honor-api/learncircle/message/userReadMessage")
    Observable<BaseEntity<UnreadMsgCount>> markMessagesRead(@Query("userId")String userId, @Query("messageIds")String messageIds);


    @POST("/api/courses/evaluateLists")
    Observable<BaseEntity<HomeData>> getEvaluateLists();

    /**
     * A GET that changes state; praiseStatus is sent as an int alongside the circle id.
     */
    @GET("/honor-api/learncircle/setCirclePraise")
    Observable<BaseEntity<Object>> setCirclePraise(@Query("circleId") int circleId , @Query("praiseStatus") int
            praiseStatus);

    /**
     * content goes in the query string, so Retrofit URL-encodes it; a null content is omitted.
     */
    @GET("/honor-api/learncircle/complaintCircle")
    Observable<BaseEntity<Object>> complaintCircle(@Query("complaintType") int complaintType , @Query("complaintId") int
            complaintId ,@Query("content") String content);


    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/honor-api/learncircle/uploadInfo")
    Observable<BaseEntity<Object>> uploadInfo(@Body Map<String, Object> options);


    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/honor-api/learncircle/sendCircleComment")
    Observable<BaseEntity<Object>> sendCircleComment(@Body Map<String, Object> options);

    @GET("/honor-api/learncircle/delteCircle")
    Observable<BaseEntity<Object>> deleteCircle(@Query("circleId") int circleId );


    /**
     * Pages by a string cursor and a page size; Retrofit leaves a null cursor out of the query.
     */
    @GET("/honor-api/learncircle/getCircleCommentList")
    Observable<BaseEntity<ListPage<CommentItem>>> getCircleCommentList(
            @Query("circleId") int circleId ,
            @Query("lastCircleCommentId") String lastCircleCommentId ,
            @Query("pageSize") int pageSize
                                                                       );


    @GET("/honor-api/learncircle/getMineCircleCommentList")
    Observable<BaseEntity<ListPage<CommentItem>>> getMineCircleCommentList(
            @Query("lastCircleCommentId") String lastCircleCommentId ,
            @Query("pageSize") int pageSize
                                                                         );


    /**
     * Takes the comment id as an int, whereas the comment list calls pass ids as strings.
     */
    @GET("/honor-api/learncircle/delteCircleComment")
    Observable<BaseEntity<Object>> deleteCircleComment(@Query("circleCommentId") int circleCommentId );


    /**
     * 获取圈子信息
     */
    @GET("/honor-api/learncircle/getCircleInfo")
    Observable<BaseEntity<CircleItem>> getCircleInfo(@Query("circleId") int circleId);


    /**
     * The method name differs from the path: this calls checkAnswer and yields a ClockCount.
     */
    @GET("/honor-api/learncircle/checkAnswer")
    Observable<BaseEntity<ClockCount>> showClockNotice(@Query("circleType") int circleType , @Query(
            "classroomId") int classroomId  );


    /**
     * 获取晨读晚学信息
     */
    @GET("/honor-api/learnmorning/getMorningTaskInfo")
    Observable<BaseEntity<MorningInfo>> getMorningTaskInfo(@Query("classId") int classId , @Query("turnId") int turnId);


    /**
     * 保存或更新晨读晚学提醒时间
     */
    @GET("/honor-api/learnmorning/saveOrUpdateTime")
    Observable<BaseEntity<ListPage<CommentItem>>> saveOrUpdateTime(@Query("noticeTime") String noticeTime ,@Query("classId") int classId , @Query("turnId")int turnId  );


    @GET("/honor-api/learnmorning/getUserNoticeType")
    Observable<BaseEntity<List<NoticeChannelStatus>>> getUserNoticeType();

    /**
     * A POST whose two ints travel as query parameters with no body, so no Content-Type header is
     * declared.
     */
    @POST("/honor-api/learnmorning/changeNoticeType")
    Observable<BaseEntity<List<NoticeChannelStatus>>> changeNoticeType(
            @Query("noticeTypeId") int type ,
            @Query("noticeStatus") int status);


}
