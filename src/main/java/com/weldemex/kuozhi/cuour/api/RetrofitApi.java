/*
 * Declares, as one Retrofit service interface, the HTTP endpoints the app calls on its backend:
 * sign-in and user data, classrooms and lessons, live tickets, exams and question banks, free
 * courses, news, orders, and the word-learning and team features. Retrofit builds the
 * implementation from the annotations, so each call yields a description of one request. The
 * returned RxJava Observable sends that request only when subscribed, then passes the parsed body
 * to the subscriber. Most replies are parsed into a BaseEntity wrapper around a bean; others come
 * back as bare beans, Gson JsonObject or LinkedTreeMap values. The interface keeps no state of its
 * own.
 */
package com.weldemex.kuozhi.cuour.api;

import com.weldemex.kuozhi.cuour.gensee.vod.bean.PointBean;
import com.weldemex.kuozhi.cuour.module.classroom.bean.CityBean;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomVideoCourse;
import com.weldemex.kuozhi.cuour.module.classroom.bean.NPSTeacherBean;
import com.weldemex.kuozhi.cuour.module.classroom.bean.VideoPoints;
import com.weldemex.kuozhi.cuour.module.course.bean.GiveCourseListBean;
import com.weldemex.kuozhi.cuour.module.editphone.bean.CheckPhoneBean;
import com.weldemex.kuozhi.cuour.module.editphone.bean.CheckUserBean;
import com.weldemex.kuozhi.cuour.module.editphone.bean.RepeatPhoneBean;
import com.weldemex.kuozhi.cuour.module.examBank.bean.ExamClassResultBean;
import com.weldemex.kuozhi.cuour.module.examBank.bean.ExamListBean;
import com.weldemex.kuozhi.cuour.module.examBank.bean.ExamMyQuestionBean;
import com.weldemex.kuozhi.cuour.module.examBank.bean.ExamMyQuestionTypeBean;
import com.weldemex.kuozhi.cuour.module.examBank.bean.ExamTestpaperResultBean;
import com.weldemex.kuozhi.cuour.module.examBank.bean.PointVideoBean;
import com.weldemex.kuozhi.cuour.module.examBank.bean.TestpaperResult;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseBean;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseDtlChapterBean;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseDtlDocBean;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseDtlMediaBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicCatalogBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicCountBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicHomeBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicListBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicModeBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicMyQuestionBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicTestPaperBean;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.homeLiveCourse.bean.LiveCourseBean;
import com.weldemex.kuozhi.cuour.module.homeNews.bean.NewsBean;
import com.weldemex.kuozhi.cuour.module.homeNews.bean.NewsDetailBean;
import com.weldemex.kuozhi.cuour.module.homeword.bean.IsShowBean;
import com.weldemex.kuozhi.cuour.module.homeword.bean.ReciteWordsIndexBean;
import com.weldemex.kuozhi.cuour.module.homeword.bean.ReviewWordDate;
import com.weldemex.kuozhi.cuour.module.homeword.bean.ReviewWordDayDate;
import com.weldemex.kuozhi.cuour.module.homeword.bean.SelectionBooksListBean;
import com.weldemex.kuozhi.cuour.module.homeword.bean.TeamCurrentStatusBean;
import com.weldemex.kuozhi.cuour.module.homeword.bean.TeamListBean;
import com.weldemex.kuozhi.cuour.module.homeword.bean.WordDayShareBean;
import com.weldemex.kuozhi.cuour.module.homeword.bean.WordRemindInfoBean;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.ChapterWordBookBean;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.DayPlanWordBookAllBean;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.DayPlanWordBookBean;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.WordBookChapterList;
import com.weldemex.kuozhi.cuour.module.homewordteam.bean.TeamPageBean;
import com.weldemex.kuozhi.cuour.module.main.bean.AdvisoryBean;
import com.weldemex.kuozhi.cuour.module.main.bean.AppUpdateInfoBean;
import com.weldemex.kuozhi.cuour.module.main.bean.MainTabConfig;
import com.weldemex.kuozhi.cuour.module.mainHome.bean.BannerBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.CourseLinkBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.CourseLiveBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.HistoryLearnBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonItemBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LiveBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.MyCourseBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.PublicCourseLessonItemBean;
import com.weldemex.kuozhi.cuour.module.mainMine.bean.AuthState;
import com.weldemex.kuozhi.cuour.module.mainMine.bean.PhoneNumberBean;
import com.weldemex.kuozhi.cuour.module.mainMine.bean.StudyingCertificate;
import com.weldemex.kuozhi.cuour.module.myCoupon.bean.MyCouponBean;
import com.weldemex.kuozhi.cuour.module.myExpress.bean.ExpressBean;
import com.weldemex.kuozhi.cuour.module.myOrder.bean.MyOrderBean;
import com.weldemex.kuozhi.cuour.module.notice.bean.MessageBean;
import com.weldemex.kuozhi.cuour.module.notice.bean.RedPointShowBean;
import com.weldemex.kuozhi.cuour.module.signIn.bean.CodeSmsBean;
import com.weldemex.kuozhi.cuour.module.sort.bean.MainSortBean;
import com.weldemex.kuozhi.cuour.module.zxing.bean.QRCodeVideoUrlBean;
import com.weldemex.kuozhi.cuour.module.zxing.bean.ZXingQuestionBean;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.bean.BaseErrorEntity;
import com.ralronex.common.user.UserKT;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit checks each method when it is first used. A FormUrlEncoded method needs at least one
 * Field or FieldMap parameter, a Multipart method needs Part parameters, and a GET or DELETE may
 * not carry a Body. A path that starts with a slash replaces any path the base URL has, while a
 * path without one is appended to it, so the two styles can reach different prefixes. A static
 * query written into a path, such as hls_encryption=1, is kept, and Query parameters follow it. An
 * array passed to Query, as in the batch deletes, becomes one repeated pair per element, for
 * example ids[]=1&ids[]=2.
 */
public interface RetrofitApi {

    /**
     * The encrypt value fills a single path segment and is percent-encoded, so a slash, percent
     * sign, question mark or hash inside it is escaped instead of changing the URL's shape; for
     * example a/b is sent as a%2Fb. Because of the leading slash, the request goes to
     * /api/short_learn on the host root whatever path the base URL carries. getPrestudyVideoUrl
     * just below returns the same PointVideoBean type, so callers can handle both results the same
     * way.
     */
    @GET("/api/short_learn/scan_code_play_video/{encrypt}")
    Observable<PointVideoBean> getScanCodeVideo(@Path("encrypt") String encrypt);

    //id：视频id
    @GET("/api/mba_prestudy_ability_video_url/{vodeoId}")
    Observable<PointVideoBean> getPrestudyVideoUrl(@Path("vodeoId") String videoId);

    //上报考研学习数据
    @FormUrlEncoded
    @POST("/api/mba_prestudy_report_user_play/{classroomId}/{userId}/{videoId}")
    Observable<BaseEntity> reportMbaPrestudyPlay(@Path("classroomId") String classroomId, @Path("userId") String userId,
            @Path("videoId") String videoId, @FieldMap Map<String, String> params);

    /**
     * 获取地址列表
     *
     * @return
     */
    @GET("city/select/list")
    Observable<List<CityBean>> getCityList(@Query("provinceId") String provinceId);

    /**
     * 验证手机号获取code以及uuid
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/users/verified_mobile_sms_code")
    Observable<CheckPhoneBean> verifyMobileSmsCode(@FieldMap Map<String, String> params);

    /**
     * 通过手机号修改密码
     *
     * @return
     */
    @FormUrlEncoded
    @PATCH("api/users/{identify}/passwords/mobile")
    Observable<BaseEntity<UserKT>> updatePasswordByMobile(
            @Path("identify") String identify, @FieldMap Map<String, String> params);


    /**
     * 比对手机号是否变更
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/api/users/verified_repeat_mobile")
    Observable<RepeatPhoneBean> checkRepeatMobile(@FieldMap Map<String, String> params);

    /**
     * 获取课程资料
     *
     * @return
     */
    @GET("api/course/{courseId}/material/{fileId}")
    Observable<LinkedTreeMap> getCourseMaterial(@Path("courseId") int courseId, @Path("fileId") int fileId);

    /**
     * 获取短学习列表
     *
     * @return
     */
    @GET("/api/short_learn/{courseId}/get_lists/{lessonId}")
    Observable<PointBean> getShortLearnLists(@Path("courseId") String courseId, @Path("lessonId") String lessonId);

    /**
     * 获取个人信息
     *
     * @return
     */
    @GET("/api/me/info")
    Observable<BaseEntity<CheckUserBean>> getUserInfo();

    /**
     * 获取课时详情
     *
     * @return
     */
    @GET("api/lessons/{lessonId}?hls_encryption=1")
    Observable<LessonItemBean> getLessonDetail(@Path("lessonId") int lessonId, @Query("classroomId") String classroomId);

    /**
     * 获取课时详情（带排课id）
     *
     * @return
     */
    @GET("api/lessons/{lessonId}?hls_encryption=1")
    Observable<LessonItemBean> getScheduleLessonDetail(@Path("lessonId") int lessonId, @Query("classroomId") String classroomId,
            @Query("scheduleId") String scheduleId);

    /**
     * @Description:直播回放地址 (非直播类型)
     */
    @GET("api/lessons/{lessonId}/replay")
    Observable<JsonObject> getLessonReplay(@Path("lessonId") int lessonId, @Query("device") String device);

    /**
     * @Description:直播回放地址 (公开课)
     */
    @GET("api/open_course_lessons/{lessonId}/replay")
    Observable<JsonObject> getOpenCourseLessonReplay(@Path("lessonId") int lessonId, @Query("device") String device);

    /**
     * @Description:获取直播回放地址 (直播类型)
     */
    @GET("api/lessons/{lessonId}/live_tickets/{ticket}")
    Observable<JsonObject> getLessonLiveTicket(@Path("lessonId") int lessonId,
            @Path("ticket") String ticket);

    /**
     * 公开课的
     *
     * @return
     */
    @GET("/api/openCourse/{courseId}/live/{lessonId}/hudong")
    Observable<PublicCourseLessonItemBean> getOpenCourseInteraction(@Path("courseId") String courseId,
            @Path("lessonId") String lessonId, @Query("userKey") String userKey);

    /**
     * 是否有已购班级
     *
     * @return
     */
    @GET("/honor-api/me/checkPayclassroom")
    Observable<BaseEntity<JsonElement>> hasPrimaryCourse();

    /**
     * 推荐栏目广告
     *
     * @return
     */
    @GET("api/Decorations/{type}/NewOpenCourses")
    Observable<BaseEntity<LiveCourseBean>> getNewOpenCourses(@Path("type") String type, @QueryMap Map<String, String> params);

    /**
     * 首页轮播广告
     *
     * @return
     */
    @GET("api/Decorations/{type}/posters/{categoryId}")
    Observable<BaseEntity<BannerBean>> getDecorationPosters(@Path("type") String type, @Path("categoryId") String categoryId);

    /**
     * 获取营养师课程链接
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/me/dietitianCourseLink")
    Observable<BaseEntity<CourseLinkBean>> getDietitianCourseLink(@FieldMap Map<String, String> params);

    /**
     * 直播课程
     *
     * @return
     */
    @GET("api/liveCourses")
    Observable<BaseEntity<LiveBean>> getLiveCourses(@QueryMap Map<String, String> params);


    /**
     * 获取收藏的题干
     *
     * @param classroomId
     * @param params
     * @return
     */
    @GET("api_v2/classroom/{classroomId}/favourite_question")
    Observable<ExamMyQuestionBean> getFavouriteQuestions(@Path("classroomId") int classroomId, @QueryMap Map<String, Object> params);

    /**
     * 获取错题的题干
     *
     * @param classroomId
     * @param params
     * @return
     */
    @GET("api_v2/classroom/{classroomId}/incorrect_question")
    Observable<ExamMyQuestionBean> getClassroomIncorrectQuestions(@Path("classroomId") int classroomId, @QueryMap Map<String, Object> params);

    /**
     * 获取错题的题型
     *
     * @param classroomId
     * @return
     */
    @GET("api_v2/classroom/{classroomId}/incorrect_question/types")
    Observable<ExamMyQuestionTypeBean> getIncorrectQuestionTypes(@Path("classroomId") int classroomId);

    /**
     * 获取收藏题的题型
     *
     * @param classroomId
     * @return
     */
    @GET("api_v2/classroom/{classroomId}/favourite_question/types")
    Observable<ExamMyQuestionTypeBean> getFavouriteQuestionTypes(@Path("classroomId") int classroomId);

    /**
     * 获课统计（新接口）
     *
     * @param classroomId
     * @param params
     * @return
     */
    @GET("api_v2/classroom/{classroomId}/new_statistics")
    Observable<ExamClassResultBean> getClassroomNewStatistics(@Path("classroomId") int classroomId, @QueryMap Map<String, String> params);

    /**
     * 获取专属的课以及公共课
     *
     * @return
     */
    @GET("api/classrooms")
    Observable<BaseEntity<ClassInfoBean>> getClassrooms(@QueryMap Map<String, String> params);

    /**
     * 获取考研题库的课
     *
     * @return
     */
    @GET("api/me/classrooms")
    Observable<BaseEntity<ClassInfoBean>> getMyClassrooms();

    /**
     * 获取资料数据
     *
     * @return
     */
    @GET("mapi_v2/Lesson/getLessonMaterial")
    Observable<LessonFileBean> getLessonMaterial(@Query("lessonId") int id);

    /**
     * 获取成绩单数据
     *
     * @return
     */
    @FormUrlEncoded
    @POST("mapi_v2/Lesson/getTestpaperInfo")
    Observable<TestpaperResult> getTestpaperInfo(@Field("testId") int testId);

    /**
     * 获取我的课程
     *
     * @return
     */
    @GET("api/me/course")
    Observable<BaseEntity<MyCourseBean>> getMyCourses();

    /**
     * 咨询老师、我的顾问
     *
     * @return
     */
    @GET("api/decorations/mobile/consultations")
    Observable<BaseEntity<AdvisoryBean>> getMobileConsultations();

    /**
     * 退出登录
     *
     * @param
     * @return
     */
    @POST("mapi_v2/User/logout")
    Observable<String> logout();

    /**
     * 找回密码检测接口 确认验证码
     *
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("api/verify_identity")
    Observable<BaseEntity<Object>> verifyIdentity(@FieldMap Map<String, String> params);

    /**
     * 修改手机号码
     *
     * @param params
     * @return
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/honor-api/user/changeMobile")
    Observable<BaseEntity> changeMobile(@Body Map<String, String> params);

    /**
     * 通过路径判断是什么叫验证码
     */

    @FormUrlEncoded
    @POST("api/users/{mobile}/smsResetPasswords")
    Observable<BaseEntity<CodeSmsBean>> sendResetPasswordSms(@Path("mobile") String mobile, @FieldMap Map<String, String> params);

    /**
     * Sends the entries of params as the form body, in the map's iteration order. A LinkedHashMap
     * keeps insertion order and a HashMap does not, which matters only if the server depends on
     * field order. Retrofit throws IllegalArgumentException while building the request if the map,
     * any key or any value is null. An empty map produces an empty form body. Unlike
     * sendResetPasswordSms, nothing goes into the path, so any phone number this request carries
     * has to be inside params.
     */
    @FormUrlEncoded
    @POST("api/smsCenters")
    Observable<BaseEntity<CodeSmsBean>> sendCode(@FieldMap Map<String, String> params);

    /**
     * Signs in by phone: signInType (the query) says how ("type": the code or the password),
     * params carry the phone, the code or the encrypted password, and the signature.
     */
    @FormUrlEncoded
    @POST("api/users/login")
    Observable<BaseEntity<UserKT>> signInByMobile(@QueryMap Map<String, Object> signInType, @FieldMap Map<String, Object> params);

    /**
     * 更新用户信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api/users/{type}/infos")
    Observable<BaseEntity<UserKT>> updateUserInfos(@Path("type") String type, @FieldMap Map<String, Object> params);


    /**
     * 上传用户信息
     *
     * @param
     * @return
     */
    @Multipart
    @POST("api/users/{type}/infos")
    Observable<BaseEntity<UserKT>> uploadUserInfos(@Path("type") String type,
            @PartMap Map<String, RequestBody> params,
            @Part MultipartBody.Part fileUpload);

    /**
     * 更新个人中心信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api/userCenters")
    Observable<BaseEntity<UserKT>> updateUserCenter(@QueryMap Map<String, String> queryParams, @FieldMap Map<String, String> params);

    /**
     * 获取首页list
     *
     * @return
     */
    @GET("api/classroom/{id}")
    Observable<BaseEntity<ClassInfoBean>> getClassroomInfo(@Path("id") int id);

    /**
     * 获取直播回放地址
     *
     * @param lessonId
     * @return
     */
    @FormUrlEncoded
    @POST("api/lessons/{lessonId}/live_tickets")
    Observable<JsonObject> requestLiveTicket(@Path("lessonId") int lessonId, @Field("device") String device);

    /**
     * 获取直播回放地址 (公开课)
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/openCourse/{courseId}/live/{lessonId}/live_tickets")
    Observable<JsonObject> requestOpenCourseLiveTicket(@Path("courseId") int courseId, @Path("lessonId") int lessonId, @Field("device") String device);

    /**
     * 获取直播回放地址 (公开课)
     *
     * @return
     */
    @GET("api/openCourse/{courseId}/live/{lessonId}/live_tickets/{token} ")
    Observable<JsonObject> getLiveTicket(@Path("courseId") int courseId, @Path("lessonId") int lessonId, @Path("token") String token);

    /**
     * 公开课上报
     *
     * @return
     */
    @POST("api/openCourse/{courseId}/live/{lessonId}/report")
    Observable<JsonObject> reportOpenCourseLive(@Path("courseId") String courseId, @Path("lessonId") String lessonId);

    /**
     * The int classroomId is written into the path as its decimal text, so 42 gives
     * api/classroom/42/newVideoCourse, appended to the base URL's path because there is no leading
     * slash. Zero and negative values are not checked here and are sent as they are. The payload
     * arrives inside a BaseEntity, so the ClassroomVideoCourse is read from that wrapper rather
     * than from the top level of the response.
     */
    @GET("api/classroom/{classroomId}/newVideoCourse")
    Observable<BaseEntity<ClassroomVideoCourse>> getClassroomVideoCourse(@Path("classroomId") int classroomId);

    /**
     * 最新课程新接口
     *
     * @return
     */
    //请求地址：/api/me/classroom/{classroomId}/newLessons
    //请求方式：get
    @GET("api/me/classroom/{classroomId}/newLessons")
    Observable<BaseEntity<ClassroomLessonBean>> getClassroomNewLessons(@Path("classroomId") int classroomId, @QueryMap Map<String, String> params);
    /**
     * Builds exactly the same request as getClassroomNewLessons: the same GET path, path parameter
     * and QueryMap. For equal arguments both methods send identical URLs and parse into the same
     * BaseEntity of ClassroomLessonBean. Each map entry becomes a query pair, encoded by Retrofit
     * and appended in the map's iteration order. For example, classroomId 7 with a map holding
     * page=1 produces api/me/classroom/7/newLessons?page=1. A null key or value makes Retrofit
     * throw IllegalArgumentException, while an empty map leaves the URL with no query.
     */
    @GET("api/me/classroom/{classroomId}/newLessons")
    Observable<BaseEntity<ClassroomLessonBean>> getClassroomNewLessonsByQuery(
            @Path("classroomId") int classroomId,
            @QueryMap Map<String, String> params);

    //请求地址：/api/me/classroom/{classroomId}/caseMeetingLessons
    //请求方式：get
    @GET("api/me/classroom/{classroomId}/caseMeetingLessons")
    Observable<BaseEntity<ClassroomLessonBean>> getCaseMeetingLessons(@Path("classroomId") int classroomId);

    // 请求地址 /api/me/videoCourse/{courseId}/lessons
    // 请求方式 Get
    @GET("/api/me/videoCourse/{courseId}/lessons")
    Observable<BaseEntity<ClassroomLessonBean>> getVideoCourseLessons(@Path("courseId") String courseId);

    /**
     * 获取新注册课程
     *
     * @return
     */
    @GET("api/me/newCourse")
    Observable<BaseEntity<GiveCourseListBean>> getNewCourse(@Query("courseId") int courseId);

    /**
     * 历史学习
     */
    @GET("api/historyStudy")
    Observable<BaseEntity<HistoryLearnBean>> getHistoryStudy(@QueryMap Map<String, String> params);

    //GET
    //api/freeCourses
    @GET("api/freeCourses")
    Observable<BaseEntity<FreeCourseBean>> getFreeCourses(@QueryMap Map<String, String> params);

    //GET
    //api/Decorations/{type}/FreeCourses?categoryId={categoryId}
    @GET("api/Decorations/{type}/FreeCourses")
    Observable<BaseEntity<FreeCourseBean>> getFreeCourseDecorations(
            @Path("type") String type,
            @Query("categoryId") String categoryId
    );

    //GET
    //api/Decorations/{type}/exams?categoryId={categoryId}
    @GET("api/Decorations/{type}/exams")
    Observable<BaseEntity<FreeTopicHomeBean>> getExamDecorations(
            @Path("type") String type,
            @Query("categoryId") String categoryId);

    //GET
    //api/freeCourse/{courseId}/item/{type}/withLessons
    @GET("api/freeCourse/{courseId}/item/{type}/withLessons")
    Observable<BaseEntity<FreeCourseDtlChapterBean>> getFreeCourseChapters(
            @Path("courseId") int courseId,
            @Path("type") String type,
            @QueryMap Map<String, String> params);

    //GET
    ///api/freeCourse/{courseId}/taskMedia/{taskId}
    @GET("api/freeCourse/{courseId}/taskMedia/{taskId}")
    Observable<BaseEntity<FreeCourseDtlMediaBean>> getFreeCourseTaskMedia(
            @Path("courseId") int courseId,
            @Path("taskId") int taskId);

    //GET
    ///api/courses/{courseId}/tasks/{taskId}
    @GET("api/courses/{courseId}/tasks/{taskId}")
    Observable<BaseEntity<FreeCourseDtlDocBean>> getCourseTaskDoc(
            @Path("courseId") int courseId,
            @Path("taskId") int taskId);

    //GET
    ///honor-api/sell/incense/order/getFiveNineSwich
    @GET("/honor-api/sell/incense/order/getFiveNineSwich")
    Observable<BaseEntity<Map<String, String>>> getFiveNineSwitch();

    //获取开学仪式订单信息
    //GET
//honor-api/sell/incense/order/getorderByOrderSn?orderSn={orderSn}
    @GET("/honor-api/sell/incense/order/getorderByOrderSn")
    Observable<BaseEntity<Map<String, String>>> getOrderByOrderSn(
            @Query("orderSn") String orderSn
    );

    //创建开学仪式订单
    //POST
    ///honor-api/sell/incense/order/create-order
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/honor-api/sell/incense/order/create-order")
    Observable<BaseEntity> createIncenseOrder(@Body Map<String, String> params);

    //GET
    ///api/decorations/{type}/classroom?categoryId={categoryId}
    @GET("api/decorations/{type}/classroom")
    Observable<BaseEntity<ClassInfoBean>> getClassroomDecorations(
            @Path("type") String type,
            @Query("categoryId") String categoryId);

    // POST api/reservations
    @FormUrlEncoded
    @POST("api/reservations")
    Observable<BaseEntity<LiveCourseBean>> reserveLiveCourse(@FieldMap Map<String, String> params);


    /**
     * 获取直播课程预约数据
     *
     * @return
     */
    @GET("api/openCourses")
    Observable<BaseEntity<LiveCourseBean>> getOpenCourses(@QueryMap Map<String, String> params);

    //获取授课证书地址
    @POST("/honor-api/me/getClassroomCertificateList")
    Observable<BaseEntity<List<StudyingCertificate>>> getClassroomCertificateList();

    // 用户上传认证信息
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/honor-api/user-cert/save")
    Observable<BaseEntity<Object>> saveUserCert(@Body Map<String, Object> params);

    // 获取用户认证状态
    @GET("/honor-api/user-cert/get")
    Observable<BaseEntity<AuthState>> getUserCertAuthState();


    /**
     * 获取个人投诉热线--编辑资料（改变手机号）
     */

    @GET("api/complaint_phone")
    Observable<BaseEntity<PhoneNumberBean>> getComplaintPhone();

    // 一键登录获取token
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/honor-api/oneclicklogin/getToken")
    Observable<BaseEntity<UserKT>> getOneClickLoginToken(@Body Map<String, Object> params);

    // 考试专用api

    // 考试开始作答
    @FormUrlEncoded
    @POST("api_v2/examination_start")
    Observable<ExamTestpaperResultBean> startExamination(@FieldMap Map<String, Object> params);


    /**
     * Takes the same kind of form map as startExamination and parses into the same
     * ExamTestpaperResultBean, so a fresh start and a restart can be handled by one code path. The
     * values are Objects. Retrofit turns each one to text through its string conversion, which
     * falls back to toString unless a converter factory supplies its own, so an Integer 5 is sent
     * as 5 and a Boolean true as true. A null map, key or value is rejected with
     * IllegalArgumentException before any request goes out.
     */
    @FormUrlEncoded
    @POST("api_v2/examination_restart")
    Observable<ExamTestpaperResultBean> restartExamination(@FieldMap Map<String, Object> params);

    // 考试提交作答
    @FormUrlEncoded
    @POST("api_v2/examination_submit")
    Observable<JsonObject> submitExamination(@FieldMap Map<String, Object> params);

    // 考试结束作答
    @FormUrlEncoded
    @POST("api_v2/examination_finish")
    Observable<JsonObject> finishExamination(@FieldMap Map<String, Object> params);

    // 考试结果详情
    @GET("api_v2/examination_result/{id}")
    Observable<ExamTestpaperResultBean> getExaminationResult(@Path("id") int id);

    //Get
    //api/me/orders
    @GET("api/me/orders")
    Observable<BaseEntity<MyOrderBean>> getMyOrders(@QueryMap Map<String, String> params);

    //GET
    //api/me/coupons
    @GET("api/me/coupons")
    Observable<BaseEntity<MyCouponBean>> getMyCoupons(@QueryMap Map<String, String> params);

    // 课程测试列表
    @GET("api_v2/course/{courseId}/tests")
    Observable<ExamListBean> getCourseTests(@Path("courseId") int courseId);

    /**
     * Placing FormUrlEncoded after POST changes nothing, because Retrofit reads both annotations
     * regardless of order. The two ints become form fields, so testpaperId 12 and questionId 345
     * give the body testpaperId=12&questionId=345. The matching removal, deleteFavouriteQuestion,
     * needs only the question id in its path, so the question id alone is enough to undo this
     * call. The reply is left as a raw Gson JsonObject rather than a typed bean.
     */
    @POST("api_v2/me/favourite_question")
    @FormUrlEncoded
    Observable<JsonObject> addFavouriteQuestion(@Field("testpaperId") int testpaperId,
            @Field("questionId") int questionId);

    /**
     * Sends a DELETE with no body. The question id is the only input and sits in the path, so 345
     * gives api_v2/me/favourite_question/345 relative to the base URL. Unlike the specialExam
     * favourite removal further down, no exam or test paper id is sent, so the favourite is
     * identified by the question alone. The reply is returned untyped as a JsonObject, and callers
     * read any fields by name.
     */
    @DELETE("api_v2/me/favourite_question/{questionId}")
    Observable<JsonObject> deleteFavouriteQuestion(@Path("questionId") int questionId);

    /**
     * Sits under api instead of the api_v2 used by the neighbouring question calls, so it resolves
     * to a different prefix of the base URL. The report fields come from the caller's map with
     * Object values, each sent as text through Retrofit's string conversion. The map must hold no
     * null keys or values, and an empty map gives an empty body. The reply is an untyped
     * JsonObject, whereas reportQuestion further down posts to api/questionReport and returns a
     * BaseEntity.
     */
    @POST("api/question_error_report/add")
    @FormUrlEncoded
    Observable<JsonObject> addQuestionErrorReport(@FieldMap Map<String, Object> params);

    // 删除错题
    @DELETE("api_v2/classroom/{classroomId}/incorrect_question/{questionId}")
    Observable<JsonObject> deleteIncorrectQuestion(
            @Path("classroomId") int classroomId,
            @Path("questionId") int questionId
    );

    /**
     * 视频互动题目列表
     */

    @GET("api/quetion/videoInteract/getLessonQuestionLists")
    Observable<BaseEntity<VideoPoints>> getVideoInteractQuestions(@Query("courseId") int courseId, @Query("lessonId") int lessonId);

    /**
     * 获取消息红点状态
     */
    @GET("/honor-api/user/notice/red-point")
    Observable<RedPointShowBean> getRedPointStatus();

    /**
     * Posts params as a JSON object built by the registered body converter. With Gson, a map
     * holding page=1 becomes {"page":"1"}, because every value here is a String. The Content-Type
     * given in Headers replaces whatever media type the converter sets on the body, so the server
     * always receives application/json with UTF-8. The reply is parsed straight into MessageBean
     * rather than into a BaseEntity wrapper like most other /honor-api calls, as is also the case
     * for getRedPointStatus just above.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/honor-api/user/notice/list")
    Observable<MessageBean> getNoticeList(@Body Map<String, String> params);

    /**
     * Marks a notice as read with a GET that carries the notice id as the query parameter id, so
     * 88 gives /honor-api/user/notice/read?id=88 on the host root. Retrofit leaves out a Query
     * parameter whose value is null, so passing null sends the request without any id instead of
     * failing on the client. The id is a String and is sent after query encoding only, and the
     * reply is an untyped JsonObject.
     */
    @GET("/honor-api/user/notice/read")
    Observable<JsonObject> markNoticeRead(@Query("id") String id);

    //收藏要点课列表
    @GET("api/test/{testId}/favorite")
    Observable<LinkedTreeMap> getTestFavorite(@Path("testId") int testId);


    /**
     * 获取快递信息
     */

    @POST("/api/express_list")
    Observable<ExpressBean> getExpressList();

    /**
     * Posts one form field, so type 1 gives the body type=1. The path has no leading slash, so
     * like logout and getLessonMaterial it is appended to the base URL's path under mapi_v2. The
     * reply is parsed directly into AppUpdateInfoBean, with no BaseEntity wrapper around it.
     */
    @FormUrlEncoded
    @POST("mapi_v2/School/getClientVersion")
    Observable<AppUpdateInfoBean> getClientVersion(@Field("type") int type);

    /**
     * 获取某个套餐的试卷列表
     */
    //GET
//    api/plugins/specialExam/exams
    @GET("api/plugins/specialExam/exams")
    Observable<BaseEntity<FreeTopicListBean>> getFreeTopicExams(@QueryMap Map<String, String> params);

    /**
     * 获取套餐的模式列表
     */
    //比如“模拟真题”
//    //GET
//    api/plugins/specialExam/examModes
    @GET("api/plugins/specialExam/examModes")
    Observable<BaseEntity<FreeTopicModeBean>> getFreeTopicExamModes(@QueryMap Map<String, String> params);

    /**
     * 获取指定的模式
     */
    //GET
//    api/plugins/specialExam/examMode/{id}
    @GET("api/plugins/specialExam/examMode/{id}")
    Observable<BaseEntity<FreeTopicModeBean>> getFreeTopicExamMode(@Path("id") int id);

    /**
     * 获取指定模式的目录
     */
    //比如“2018年真题”
    //GET
//    api/plugins/specialExam/exam/{id}
    @GET("api/plugins/specialExam/exam/{id}")
    Observable<BaseEntity<FreeTopicCatalogBean>> getFreeTopicCatalog(@Path("id") int id);

    /**
     * 获取指定目录的结果
     */
    //比如“2018年真题”考试结果，包含试卷和得分
    //GET
//    api/plugins/specialExam/me/examResult/{id}
    @GET("api/plugins/specialExam/me/examResult/{id}")
    Observable<BaseEntity<FreeTopicTestPaperBean>> getFreeTopicExamResult(@Path("id") int id, @QueryMap Map<String, String> params);

    /**
     * 获取考试结果统计
     */
    @GET("api/plugins/specialExam/me/examStatistic/{categoryId}")
    Observable<BaseEntity<FreeTopicCountBean>> getFreeTopicExamStatistic(@Path("categoryId") int categoryId);

    /**
     * 收藏题干
     */
    @FormUrlEncoded
    @POST("api/plugins/specialExam/questions/{questionId}/favorites")
    Observable<BaseEntity<LinkedHashMap>> addQuestionFavorite(@Path("questionId") int questionId, @FieldMap Map<String, String> params);

    /**
     * 报错题干
     */
    @FormUrlEncoded
    @POST("api/questionReport")
    Observable<BaseEntity<LinkedHashMap>> reportQuestion(@FieldMap Map<String, String> params);

    /**
     * 提交套餐考试结果
     */
    @FormUrlEncoded
    @POST("api/plugins/specialExam/examResult")
    Observable<BaseEntity<LinkedHashMap>> submitFreeTopicExamResult(@FieldMap Map<String, String> params);

    /**
     * 提交套餐考试结果
     */
    @FormUrlEncoded
    @POST("api/plugins/specialExam/me/examResult")
    Observable<BaseEntity<FreeTopicTestPaperBean>> submitFreeTopicMyExamResult(@FieldMap Map<String, String> params);

    /**
     * 获取错题的题干
     */
    //GET/api/plugins/specialExam/questionIncorrects
    @GET("api/plugins/specialExam/questionIncorrects")
    Observable<BaseEntity<FreeTopicMyQuestionBean>> getFreeTopicIncorrectQuestions(@QueryMap Map<String, String> params);

    /**
     * 获取收藏的题干
     */
    //api/plugins/specialExam/questionFavors
    @GET("api/plugins/specialExam/questionFavors")
    Observable<BaseEntity<FreeTopicMyQuestionBean>> getFreeTopicFavoriteQuestions(@QueryMap Map<String, String> params);

    /**
     * 历史学习-试卷
     */
    @GET("api/historyStudy/testPapter")
    Observable<BaseEntity<HistoryLearnBean>> getHistoryTestPaper(@QueryMap Map<String, String> params);

    /**
     * 批量删除收藏题目
     */
    @DELETE("api/plugins/specialExam/questionFavor/batch")
    Observable<BaseEntity<LinkedHashMap>> deleteFavoriteQuestionBatch(@Query("ids[]") Integer[] ids);

    /**
     * 删除收藏题目
     */
    @DELETE("api/plugins/specialExam/questions/{questionId}/favorites/{examId}")
    Observable<BaseEntity<LinkedHashMap>> deleteQuestionFavorite(@Path("questionId") int questionId, @Path("examId") int examId);

    /**
     * 批量删除错题
     */
    @DELETE("api/plugins/specialExam/questionIncorrect/batch")
    Observable<BaseEntity<LinkedHashMap>> deleteIncorrectQuestionBatch(@Query("ids[]") Integer[] ids);

    // 课程分类列表
    @GET("api/categoryTree/course")
    Observable<BaseEntity<MainSortBean>> getCourseCategoryTree();

    /**
     * 扫码获取题目信息
     */
    @FormUrlEncoded
    @POST("/api_v2/qrcode_question")
    Observable<ZXingQuestionBean> getQrCodeQuestion(@FieldMap Map<String, String> params);

    /**
     * Like getQrCodeQuestion just above, this posts a string form map to /api_v2 on the host root,
     * because the leading slash bypasses any base URL path; most other api_v2 calls here are
     * relative. The result is parsed straight into QRCodeVideoUrlBean with no BaseEntity wrapper.
     * As with every FieldMap, Retrofit rejects a null map, key or value with
     * IllegalArgumentException when building the request, and sends an empty body for an empty
     * map.
     */
    @FormUrlEncoded
    @POST("/api_v2/get_question_video_url")
    Observable<QRCodeVideoUrlBean> getQuestionVideoUrl(@FieldMap Map<String, String> params);

    /**
     * Fetches one article by numeric id, so 15 gives api/articles/15 relative to the base URL.
     * Zero and negative ids are not checked and reach the server as they are. The body is parsed
     * directly into NewsDetailBean, while the list call getArticles wraps NewsBean in a
     * BaseEntity, so the detail and list responses are unpacked differently.
     */
    @GET("api/articles/{id}")
    Observable<NewsDetailBean> getArticleDetail(@Path("id") int id);

    /**
     * 获取资讯列表
     */

    @GET("api/articles")
    Observable<BaseEntity<NewsBean>> getArticles(@QueryMap Map<String, String> params);

    // 获取直播或视频学习记录
    //POST
    ///honor-api/learning/record/liveOrVideo/page
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/honor-api/learning/record/liveOrVideo/page")
    Observable<BaseEntity<HistoryLearnBean>> getLiveOrVideoRecordPage(
            @Body Map<String, String> params);

    // 获取考试的信息

    //POST
//honor-api/learning/record/exam/page
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/honor-api/learning/record/exam/page")
    Observable<BaseEntity<HistoryLearnBean>> getExamRecordPage(@Body Map<String, String> params);

    // 获取首页底部tab样式
    @GET("/api/appStyle/getAppStyle")
    Observable<BaseEntity<MainTabConfig>> getAppStyle(@Query("cateId") String cateId);

    // NPS评价是否弹窗
    @GET("/api/nps/isPopup")
    Observable<BaseEntity<NPSTeacherBean>> getNpsPopup(@QueryMap Map<String, String> params);

    // 提交NPS助教评分
    @FormUrlEncoded
    @POST("/api/nps/saveAssistantScore")
    Observable<BaseErrorEntity> saveAssistantScore(@FieldMap Map<String, String> params);

    // 获取小程序码
    @GET("api/mp/qrCode/unlimit")
    Observable<BaseEntity<String>> getUnlimitedQrCode(@QueryMap Map<String, String> params);

    // 上报合集课时学习记录
    @FormUrlEncoded
    @POST("/api/lesson_collection_learn_log")
    Observable<JsonObject> reportLessonCollectionLearnLog(@FieldMap Map<String, String> params);

    // 今日直播列表
    @GET("/api/classroom/live_lessons/today_live_list")
    Observable<BaseEntity<List<CourseLiveBean>>> getTodayLiveList(@QueryMap Map<String, String> params);

    // 背单词首页
    @POST("/words_api/getWordsIndex")
    Observable<BaseEntity<ReciteWordsIndexBean>> getWordsIndex();

    // 获取词书列表
    @POST("/words_api/getBooksList")
    Observable<BaseEntity<SelectionBooksListBean>> getBooksList();

    // 选择词书
    @FormUrlEncoded
    @POST("/words_api/checkBooks")
    Observable<BaseEntity> checkBooks(@FieldMap Map<String, String> params);

    // 获取词书章节列表
    @FormUrlEncoded
    @POST("/words_api/getChapterList")
    Observable<BaseEntity<WordBookChapterList>> getChapterList(@FieldMap Map<String, String> params);

    // 修改学习章节
    @FormUrlEncoded
    @POST("/words_api/editLearnChapter")
    Observable<BaseEntity> editLearnChapter(@FieldMap Map<String, String> params);

    // 章节学习单词
    @GET("/words_api/chapterLearnWord")
    Observable<BaseEntity<ChapterWordBookBean>> getChapterLearnWords(@QueryMap Map<String, String> params);

    // 章节单词列表
    @GET("/words_api/chapterWordLists")
    Observable<BaseEntity<ChapterWordBookBean>> getChapterWordLists(@QueryMap Map<String, String> params);

    // 设置每日计划
    @FormUrlEncoded
    @POST("/words_api/setDayPlan")
    Observable<BaseEntity<JsonObject>> setDayPlan(@FieldMap Map<String, String> params);

    // 每日计划学习单词
    @FormUrlEncoded
    @POST("/words_api/dayPlanLearnWord")
    Observable<BaseEntity<DayPlanWordBookBean>> getDayPlanLearnWords(@FieldMap Map<String, String> params);

    // 每日计划单词列表
    @FormUrlEncoded
    @POST("/words_api/dayPlanWordList")
    Observable<BaseEntity<DayPlanWordBookAllBean>> getDayPlanWordList(@FieldMap Map<String, String> params);

    // 每日计划复习日期
    @FormUrlEncoded
    @POST("/words_api/dayPlanReviewDate")
    Observable<BaseEntity<ReviewWordDate>> getDayPlanReviewDate(@FieldMap Map<String, String> params);

    // 每日计划月度日期
    @FormUrlEncoded
    @POST("/words_api/dayPlanMonthDay")
    Observable<BaseEntity<ReviewWordDayDate>> getDayPlanMonthDay(@FieldMap Map<String, String> params);

    // 获取每日计划分享信息
    @FormUrlEncoded
    @POST("/words_api/getShareDayPlanInfo")
    Observable<BaseEntity<WordDayShareBean>> getShareDayPlanInfo(@FieldMap Map<String, String> params);

    // 获取提醒设置
    @POST("/words_api/getRemindInfo")
    Observable<BaseEntity<WordRemindInfoBean>> getRemindInfo();

    // 保存提醒设置
    @FormUrlEncoded
    @POST("/words_api/setRemindInfo")
    Observable<BaseEntity<JsonObject>> setRemindInfo(@FieldMap Map<String, String> params);

    // 是否显示课程
    @FormUrlEncoded
    @POST("/words_api/isShowLesson")
    Observable<BaseEntity<IsShowBean>> isShowLesson(@FieldMap Map<String, Integer> params);

    // 组队当前状态
    @POST("/words_api/teamCurrentStatus")
    Observable<BaseEntity<TeamCurrentStatusBean>> getTeamCurrentStatus();

    // 组队页面
    @POST("/words_api/teamPage")
    Observable<BaseEntity<TeamPageBean>> getTeamPage();

    // 队伍列表
    @GET("/words_api/getTeamLists")
    Observable<BaseEntity<TeamListBean>> getTeamLists(@QueryMap Map<String, Integer> params);

    // 创建队伍
    @POST("/words_api/createTeam")
    Observable<BaseEntity> createTeam();

    // 加入队伍
    @FormUrlEncoded
    @POST("/words_api/joinTeam")
    Observable<BaseErrorEntity> joinTeam(@FieldMap Map<String, String> params);

    // 解除队伍
    @FormUrlEncoded
    @POST("/words_api/relieveTeam")
    Observable<BaseEntity> relieveTeam(@FieldMap Map<String, String> params);

    // 更换队友
    @FormUrlEncoded
    @POST("/words_api/exchangeTeamMate")
    Observable<BaseEntity<BaseEntity>> exchangeTeamMate(@FieldMap Map<String, String> params);

    // 催促队友
    @FormUrlEncoded
    @POST("/words_api/urgeRecord")
    Observable<BaseEntity<BaseEntity>> urgeRecord(@FieldMap Map<String, String> params);

    // 取消匹配
    @FormUrlEncoded
    @POST("/words_api/unmatchRecord")
    Observable<BaseEntity<BaseEntity>> unmatchRecord(@FieldMap Map<String, String> params);
}
