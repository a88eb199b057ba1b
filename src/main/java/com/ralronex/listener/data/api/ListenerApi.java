/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Retrofit builds each request from the
 * annotations, and each method returns an RxJava Observable of a BaseEntity that wraps the typed
 * payload. Requests carry their arguments in one of three ways: form fields under @FormUrlEncoded,
 * a Map body sent as JSON with an explicit Content-Type header, or query parameters. Callers
 * subscribe to the returned Observable to run the call.
 */
package com.ralronex.listener.data.api;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.utils.oss.bean.OssData;
import com.ralronex.listener.data.CourseHoursData;
import com.ralronex.listener.data.ExerciseInfo;
import com.ralronex.listener.data.FaceVerifyParam;
import com.ralronex.listener.data.HomeData;
import com.ralronex.listener.data.ListenerHomePageDetail;
import com.ralronex.listener.data.ListenerProduct;
import com.ralronex.listener.data.MyAchievements;
import com.ralronex.listener.data.OrderDetail;
import com.ralronex.listener.data.PagerInfo;
import com.ralronex.listener.data.PrivacyInfo;
import com.ralronex.listener.data.SkillTag;
import com.ralronex.listener.data.SupervisionData;
import com.ralronex.listener.data.User;
import com.ralronex.listener.data.WeekReport;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ListenerApi {

    @FormUrlEncoded
    @POST("/user/editCollectionInfo")
    Observable<BaseEntity> flowListener(@Field("colType") int colType, @Field("colStatus") int colStatus, @Field("sourceId") int sourceId);

    // get home info
    @POST("/home/getNewHomeInfoV4")
    Observable<BaseEntity<HomeData>> getNewHomeInfoV4(@Query("oneTag") String oneTag, @Query("showCourse") String showCourse, @Query("launchScene") String launchScene);

    // 获取用户信息
    @FormUrlEncoded
    @POST("/user/getUserInfo")
    Observable<BaseEntity<User>> getUserInfo(@FieldMap Map<String, Object> params);

    /**
     * Takes no parameters, so the request is a plain GET of the path.
     */
    @GET("/user/getUserGainStatusByStage")
    Observable<BaseEntity<MyAchievements>> getMyAchievements();

    /**
     * This and the next endpoint both return OssData but from different paths, so a caller picks
     * the server by picking the method.
     */
    @GET("/listener/getOssAuthority")
    Observable<BaseEntity<OssData>> getOssAuthority();

    @GET("/honor-api/oss/getOssAuthorityV2")
    Observable<BaseEntity<OssData>> getOssAuthorityV2();

    /**
     * 获取OSS的私有读授权
     * */
    @GET("/userSettle/getOssPrivateStsToken")
    Observable<BaseEntity<OssData>> getOssAuthorityQbPrivate();

    @GET("/listener/getPracticeRecordV2")
    Observable<BaseEntity<ExerciseInfo>> getPracticeRecord();

    /**
     * A GET that closes an order, with the id passed as the orderId query parameter rather than in
     * a body.
     */
    @GET("/order/closePracticeOrder")
    Observable<BaseEntity<Object>> closeOrder(@Query("orderId") String orderId);

    /**
     * The Map is serialized as the JSON body by the configured converter, and the header fixes the
     * charset to UTF-8.
     */
    @POST("/face-verify/init")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseEntity<FaceVerifyParam>> faceVerify(@Body Map<String, Object> map);
    
    /**
     * Each map entry becomes its own query parameter on the GET.
     */
    @GET("/face-verify/result")
    Observable<BaseEntity<Object>> syncCertifyResult(@QueryMap Map<String, Object> map);

    /**
     * The int teacherId always appears in the query, since a primitive cannot be null.
     */
    @GET("/order/getTeacherRelatedVoiceProduct")
    Observable<BaseEntity<ListenerProduct>> getListenerProducts(@Query("teacherId") int teacherId);


    //获取老师的点评信息
    @FormUrlEncoded
    @POST("/user/getTeacherComment")
    Observable<BaseEntity<Map>> getListenerComments(@Field("teacherId") int teacherId, @Field("page") int page, @Field("pageSize") int pageSize);

    //获取老师首页的详细信息
    @FormUrlEncoded
    @POST("/listener/getTeacherInfoV2")
    Observable<BaseEntity<ListenerHomePageDetail>> getListenerHomePageInfo(@Field("teacherId") int teacherId, @Field("userIm") String userIm);

    /**
     * Returns the course hours data with no parameters.
     */
    @GET("/course-completion/detail")
    Observable<BaseEntity<CourseHoursData>> getCourseList();

    /**
     * Paging is driven only by page and pageSize in the query, and results come wrapped in
     * PagerInfo.
     */
    @GET("/aiReport/getUserWeekReportList")
    Observable<BaseEntity<PagerInfo<WeekReport>>> getWeekReportList(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    //查询隐私协议信息
    @POST("/app/policy/getPolicyList")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseEntity<List<PrivacyInfo>>> getPrivacyList(@Body Map<String, Object> params);


    //查询可选的全部评价标签
    @GET("/listener/getCommonTags")
    Observable<BaseEntity<List<SkillTag>>> getSkillTags();

    /**
     * Same JSON-body pattern as the face verification call, but the response is typed as
     * SupervisionData.
     */
    @POST("/honor-api/case-report/supervision-details")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseEntity<SupervisionData>> getSupervisionData(@Body Map<String, Object> params);

    /**
     * The response payload is typed Object, so callers can only rely on the BaseEntity wrapper.
     */
    @POST("/honor-api/case-report/save-reservation")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseEntity<Object>> saveReservation(@Body Map<String, Object> params);

    @GET("/listener/V3/order/getOrderServiceDetail")
    Observable<BaseEntity<OrderDetail>> getOrderDetail(@Query("orderId") Integer orderId);

    //保存用户信息
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/listener/V3/saveProfile")
    Observable<BaseEntity<Object>> saveProfile(@Body Map<String, Object> params);

}
