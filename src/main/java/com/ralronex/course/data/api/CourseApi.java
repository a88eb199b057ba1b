/*
 * Declares the course module's Retrofit endpoints. Each method returns an RxJava Observable of a
 * BaseEntity that wraps the payload. GET calls pass their arguments as path or query values. POST
 * calls send a Map as a JSON body under an explicit content-type header.
 */
package com.ralronex.course.data.api;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.course.data.ClockInfo;
import com.ralronex.course.data.CourseChapter;
import com.ralronex.course.data.DataItems;
import com.ralronex.course.data.Order;
import com.ralronex.course.data.ReciteData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 课程模块 API
 */
public interface CourseApi {

    /**
     * classroomId fills the {classroomId} path segment, while courseId and type are appended as
     * query parameters.
     */
    @GET("api/me/classroom/{classroomId}/newLessons")
    Observable<BaseEntity<DataItems<CourseChapter>>> getVideoList(
            @Path("classroomId") int classroomId,
            @Query("courseId") int courseId,
            @Query("type") String type
    );

    /** 获取用户订单列表 */
    @GET("honor-api/order/get-all-order-lists")
    Observable<BaseEntity<List<Order>>> getOrderList(@Query("status") int status);

    /**
     * This path alone starts with a slash, so Retrofit resolves it from the host root instead of
     * beneath the base URL's path.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/honor-api/question/get-emoji-calendar")
    Observable<BaseEntity<List<ClockInfo>>> getClockCalendar(
            @Body Map<String, Object> param);



    /** 获取语音技术-语音后端服务授权 - 密钥获取 */
    @GET("honor-api/learncircle/getTmpToken")
    Observable<BaseEntity<Map<String, Object>>> getSOEToken();

    /**
     * The reply is a single ReciteData, not a list.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("honor-api/learncircle/getRandDictum")
    Observable<BaseEntity<ReciteData>> getReciteContent(
            @Body Map<String, Object> param
    );
}
