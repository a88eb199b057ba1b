/*
 * Declares the app's HTTP endpoints as a Retrofit interface: Retrofit builds the implementation at
 * runtime, and each method maps to one server path. Every method returns an RxJava Observable,
 * which needs an RxJava call adapter on the Retrofit instance; the request is sent only when that
 * Observable is subscribed. Arguments are encoded by their annotations: @Query and @QueryMap go
 * into the URL, @Field and @FieldMap form the body of @FormUrlEncoded requests, and @Body objects
 * are serialized by the converter, some with an explicit JSON Content-Type header. Because every
 * path starts with "/", it resolves against the host root of the base URL, and any path segment in
 * that base URL is dropped. Most results come wrapped in a BaseEntity envelope; getSearchHot
 * instead parses straight into SearchHotBean. Three methods post to "/user/getUserCollection" with
 * different generic result types, so the item type a caller gets back depends on which of those
 * methods it calls.
 */
package com.ralronex.wujiaxinli.commonlib.api;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.user.UserQB;
import com.ralronex.common.utils.oss.bean.OssData;
import com.ralronex.wujiaxinli.module.ai.bean.AiQuestion;
import com.ralronex.wujiaxinli.module.guide.bean.SubjectBean;
import com.ralronex.wujiaxinli.module.homemessage.bean.MessageListResponse;
import com.ralronex.wujiaxinli.module.homemine.bean.CommonProblemsResponse;
import com.ralronex.wujiaxinli.module.homemine.bean.ShelfOffDetail;
import com.ralronex.wujiaxinli.module.income.bean.GoodsPriceParseBean;
import com.ralronex.wujiaxinli.module.listener.bean.ChatInfoBean;
import com.ralronex.wujiaxinli.module.listener.bean.ChatRecordInfoBean;
import com.ralronex.wujiaxinli.module.listener.bean.CouponResponse;
import com.ralronex.wujiaxinli.module.listener.bean.OfflineSettingBean;
import com.ralronex.wujiaxinli.module.listener.bean.QuickReplyBean;
import com.ralronex.wujiaxinli.module.listener.bean.ReplyBean;
import com.ralronex.wujiaxinli.module.listener.bean.WelcomeResponseBean;
import com.ralronex.wujiaxinli.module.login.bean.CheckUserPassword;
import com.ralronex.wujiaxinli.module.login.bean.CodeSmsBean;
import com.ralronex.wujiaxinli.module.login.bean.RTCRoomInfo;
import com.ralronex.wujiaxinli.module.login.bean.TeacherImInfoResponse;
import com.ralronex.wujiaxinli.module.mainhome.bean.BannerListBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeCouponNoticeBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeInfoBeanV3;
import com.ralronex.wujiaxinli.module.mainhome.bean.KingListBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.PopInfoBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.PopSaveResultBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.SearchResultBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.UnAnswerTipsBean;
import com.ralronex.wujiaxinli.module.meditation.bean.CommentListResultBean;
import com.ralronex.wujiaxinli.module.meditation.bean.CourseListResultBean;
import com.ralronex.wujiaxinli.module.meditation.bean.FilterCondition;
import com.ralronex.wujiaxinli.module.meditation.bean.TeacherListResultBean;
import com.ralronex.wujiaxinli.module.mycollection.bean.CollectionListResultBean;
import com.ralronex.wujiaxinli.module.mycoupon.bean.CouponListResultBean;
import com.ralronex.wujiaxinli.module.mycourse.bean.MyCourseBean;
import com.ralronex.wujiaxinli.module.mymetal.bean.MyMetalBean;
import com.ralronex.wujiaxinli.module.mymetal.bean.PageBean;
import com.ralronex.wujiaxinli.module.mytask.bean.UserGainStatusBean;
import com.ralronex.wujiaxinli.module.order.bean.CheckOrderPayOkResultBean;
import com.ralronex.wujiaxinli.module.order.bean.ConsultOrderDetailResponse;
import com.ralronex.wujiaxinli.module.order.bean.ConsultOrderListResponse;
import com.ralronex.wujiaxinli.module.order.bean.CreateOrderResultBean;
import com.ralronex.wujiaxinli.module.order.bean.FirstUnPayOrderResultBean;
import com.ralronex.wujiaxinli.module.order.bean.ListenOrderDetailResponse;
import com.ralronex.wujiaxinli.module.order.bean.OrderByAcceptUserBean;
import com.ralronex.wujiaxinli.module.order.bean.OrderCommentRequestBean;
import com.ralronex.wujiaxinli.module.order.bean.OrderCommentTag;
import com.ralronex.wujiaxinli.module.order.bean.OrderConclusion;
import com.ralronex.wujiaxinli.module.order.bean.OrderCountResultBean;
import com.ralronex.wujiaxinli.module.order.bean.OrderDetailRequestBean;
import com.ralronex.wujiaxinli.module.order.bean.OrderListRequestBean;
import com.ralronex.wujiaxinli.module.order.bean.OrderListResponse;
import com.ralronex.wujiaxinli.module.order.bean.SupervisionQuestionLog;
import com.ralronex.wujiaxinli.module.order.bean.TeacherPackageParseBean;
import com.ralronex.wujiaxinli.module.order.bean.TeacherProduceResultBean;
import com.ralronex.wujiaxinli.module.order.bean.TeacherUseCouponResultBean;
import com.ralronex.wujiaxinli.module.our.bean.AppVersionResponse;
import com.ralronex.wujiaxinli.module.our.bean.ComplainType;
import com.ralronex.wujiaxinli.module.our.bean.FeedbackRequestBean;
import com.ralronex.wujiaxinli.module.our.bean.FeedbackTypeResponse;
import com.ralronex.wujiaxinli.module.our.bean.RefundCauseGroup;
import com.ralronex.wujiaxinli.module.search.bean.SearchHotBean;
import com.ralronex.wujiaxinli.module.trtc.bean.QueryOrderInfoByRoomResponse;
import com.ralronex.wujiaxinli.module.trtc.bean.QueryUserInfoByImIdResponse;
import com.ralronex.wujiaxinli.module.vip.bean.MemberLevelParseBean;
import com.ralronex.wujiaxinli.module.vip.bean.VipRecordListResponse;
import com.ralronex.wujiaxinli.module.vip.bean.VipResultBean;
import com.ralronex.wujiaxinli.module.workboard.bean.BoardOrderResultBean;
import com.ralronex.wujiaxinli.module.workboard.bean.BrowsingRecordResultBean;
import com.ralronex.wujiaxinli.module.workboard.bean.WorkBoardResultBean;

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

/**
 * 网络请求接口
 *
 */
public interface RetrofitApi {

    /**
     * 根据阿里的code，获取用户信息
     * @param map 参数
     * @return
     */
    @FormUrlEncoded
    @POST("/user/loginByAliToken")
    Observable<BaseEntity<UserQB>> loginByAliToken(@FieldMap Map<String, String> map);

    /**
     * 保存老师的价格
     *
     * @param list
     * @return
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/order/saveTeacherPrice")
    Observable<BaseEntity<Object>> saveTeacherPrice(@Body List<Map<String, String>> list);

    /**
     * 修改老师的审核状态
     *
     * @param teacherStatus
     * @return
     */
    @GET("/user/editTeacherStatus")
    Observable<BaseEntity> editTeacherStatus(@Query("teacherStatus") String teacherStatus);

    /**
     * 获取老师列表的标签
     *
     * @param param firstTag
     * @return
     */
    @FormUrlEncoded
    @POST("/listener/getTeacherListTag")
    Observable<BaseEntity<FilterCondition>> getTeacherListTag(@FieldMap Map<String, String> param);

    /**
     * 获取课程详情
     *
     * @param goodsId
     * @return
     */
    @POST("/course/getGoodsCourseInfo")
    Observable<BaseEntity<CourseBean>> getGoodsCourseInfo(@Query("goodsId") String goodsId,
                                                          @Query("appVersion") String version);

    /**
     * 开始聊天
     *
     * @param teacherId
     * @return
     */
    @GET("/user/beginChatByTeacher")
    Observable<BaseEntity<Object>> beginChatByTeacher(@Query("teacherId") String teacherId);

    /**
     * 获取退款原因
     *
     * @param reasonType
     * @return
     */
    @GET("/order/getNewRefundReason")
    Observable<BaseEntity<List<RefundCauseGroup>>> getNewRefundReason(@Query("reasonType") int reasonType);

    /**
     * 学校注册用户，返回i点
     *
     * @return
     */
    @GET("/user/schoolRegisterUser")
    Observable<BaseEntity<Object>> schoolRegisterUser();

    /**
     * 获取会员等级
     *
     * @return
     */
    @GET("/userV2/getUserGradeInfo")
    Observable<BaseEntity<MemberLevelParseBean>> getUserGradeInfo();

    /**
     * 获取老师是否有优惠券
     *
     * @param teacherId
     * @return
     */
    @GET("/order/getOrderCoupon")
    Observable<BaseEntity<CouponResponse>> getOrderCoupon(@Query("teacherId") String teacherId);

    /**
     * 上报用户信息
     *
     * @return
     */
    @GET("/user/editUserIconAndNickname")
    Observable<BaseEntity<Object>> editUserIconAndNickname(@Query("userIcon") String userIcon,
                                                           @Query("userName") String userName);

    /**
     * 获取老师详情
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("/listener/getTeacherInfoV2")
    Observable<BaseEntity<TeacherInfoBean>> getTeacherInfoV2(@FieldMap Map<String, String> param);



    /**
     * 获取更多的内推老师
     *
     * @param teacherId
     * @return
     */
    @GET("/listener/getRecommendTeacher")
    Observable<BaseEntity<TeacherInfoBean>> getRecommendTeacher(@Query("teacherId") int teacherId);

    /**
     * 获取课程评论列表
     *
     * @param param goodsId
     * @return
     */
    @FormUrlEncoded
    @POST("/course/getCourseCommentList")
    Observable<BaseEntity<CommentListResultBean>> getCourseCommentList(@FieldMap Map<String, String> param);

    /**
     * 用户收藏的冥想课
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/user/getUserCollection")
    Observable<BaseEntity<CollectionListResultBean<MyMetalBean>>> getUserCollectionMetal(@FieldMap Map<String, String> map);

    /**
     * 收藏点赞
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/course/editUserPraise")
    Observable<BaseEntity<Object>> editUserPraise(@FieldMap Map<String, String> map);

    /**
     * 根据用户im信息，获取用户详情
     *
     * @return
     */
    @GET("/user/getUserInfoByIm")
    Observable<BaseEntity<QueryUserInfoByImIdResponse>> getUserInfoByIm(@Query("imId") String imId,
                                                                        @Query("provider") int provider);

    /**
     * 我的冥想课
     *
     * @param param page，pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("/course/getUserCourseRecord")
    Observable<BaseEntity<PageBean<MyCourseBean>>> getUserCourseRecord(@FieldMap Map<String, String> param);

    /**
     * 获取会员状态
     *
     * @return
     */
    @GET("/usermember/getMemberInfo")
    Observable<BaseEntity<VipResultBean>> getMemberInfo();

    /**
     * 是否有未完成的任务
     *
     * @return
     */
    @GET("/userV2/orderReceiveHasUnfinishTask")
    Observable<BaseEntity<Map<String, Object>>> orderReceiveHasUnfinishTask();

    /**
     * 转单
     *
     * @return
     */
    @GET("/order/transferOrder")
    Observable<BaseEntity<Map<String, String>>> transferOrder(@Query("orderId") String orderId);

    /**
     * 保存订单结论
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/service/saveOrderSummary")
    Observable<BaseEntity> saveOrderSummary(@Field("orderId") String orderId,
                                            @Field("content") String content);

    /**
     * 保存课程学习时间
     *
     * @param param courseId（课程 id），courseTime（当前时间），startTime（开始听课的时间），playStatus(播放状态：1开始，2暂停，3结束)
     * @return
     */
    @FormUrlEncoded
    @POST("/course/saveCourseLearn")
    Observable<BaseEntity<Object>> saveCourseLearn(@FieldMap Map<String, String> param);

    /**
     * 用户收藏的老师
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("/user/getUserCollection")
    Observable<BaseEntity<CollectionListResultBean<TeacherInfoBean>>> getUserCollectionTeacher(@FieldMap Map<String, String> param);

    /**
     * 读取咨询类订单的详情
     *
     * @return
     */
    @POST("/order/getConsultOrderInfo")
    Observable<BaseEntity<ConsultOrderDetailResponse>> getConsultOrderInfo(@Query("orderId") String orderId);

    /**
     * 查看督导问题列表
     *
     * @return
     */
    @GET("/order/getSupervisorQuestion")
    Observable<BaseEntity<SupervisionQuestionLog>> getSupervisorQuestion(@Query("orderId") String orderId);

    /**
     * 分页查看用户的浏览记录
     *
     * @return
     */
    @GET("/board/browsingHistoryPage")
    Observable<BaseEntity<BrowsingRecordResultBean>> browsingHistoryPage(@Query("page") int page,
                                                                         @Query("pageSize") int pageSize);

    /**
     * 获取订单数量
     *
     * @param topTabType
     * @return
     */
    @GET("/order/getOrderCount")
    Observable<BaseEntity<OrderCountResultBean>> getOrderCount(@Query("type") String topTabType);

    /**
     * 订阅老师状态
     *
     * @return
     */
    @GET("/listener/subscribeTeacherStatus")
    Observable<BaseEntity<Object>> subscribeTeacherStatus(@Query("teacherId") String teacherId);

    /**
     * 获取搜索结果数据
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("/home/getSearchInfoList")
    Observable<BaseEntity<List<TeacherInfoBean>>> getSearchInfoList(@FieldMap Map<String, String> param);

    /**
     * 获取老师的下线时间
     *
     * @param userId
     * @return
     */
    @GET("/listener/getOfflineTime")
    Observable<BaseEntity<OfflineSettingBean>> getOfflineTime(@Query("userId") String userId);

    /**
     * 查询弹窗信息
     *
     * @return
     */
    @GET("/home/getShowPopupList")
    Observable<BaseEntity<List<PopInfoBean>>> getShowPopupList();

    /**
     * 编辑用户备注
     *
     * @param userId
     * @param userIm
     * @param aliasName
     * @return
     */
    @GET("/listener/saveAliasName")
    Observable<BaseEntity<Object>> saveAliasName(@Query("userId") int userId,
                                                 @Query("userIm") String userIm,
                                                 @Query("aliasName") String aliasName);

    /**
     * 获取没有支付的订单
     *
     * @return
     */
    @GET("/order/getFirstUnPayOrder")
    Observable<BaseEntity<FirstUnPayOrderResultBean>> getFirstUnPayOrder();

    /**
     * 获取订单接听人信息
     *
     * @param param 订单ID 和 老师ID
     * @return
     */
    @FormUrlEncoded
    @POST("/order/getOrderByAcceptUser")
    Observable<BaseEntity<OrderByAcceptUserBean>> getOrderByAcceptUser(@FieldMap Map<String, String> param);

    /**
     * 行为埋点匹配老师
     *
     * @param map searchInfoList excludeTeacherList orderNumber comfortEmotion energyEmotion
     * @return
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/listener/searchTeacherByBehavior")
    Observable<BaseEntity<List<TeacherInfoBean>>> searchTeacherByBehavior(@Body Map<String, Object> map);

    /**
     * 替换一批老师
     *
     * @param replaceNumber
     * @param excludeId 多个ids用英文逗号分割
     * @param type
     * @return
     */
    @GET("/listener/recommendUserTeacher")
    Observable<BaseEntity<List<TeacherInfoBean>>> recommendUserTeacher(@Query("replaceNumber") int replaceNumber,
                                                                       @Query("excludeId") String excludeId,
                                                                       @Query("type") int type);

    /**
     * 获取支付信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/order/getPayinfoByOrder")
    Observable<BaseEntity<CreateOrderResultBean>> getPayinfoByOrder(@FieldMap Map<String, String> param);

    /**
     * 获取老师的聊天记录
     *
     * @param param teacherId oldestTime(最旧的时间)
     * @return
     */
    @FormUrlEncoded
    @POST("/message/getChatRecordInfo")
    Observable<BaseEntity<ChatRecordInfoBean>> getChatRecordInfo(@FieldMap Map<String, String> param);

    /**
     * 获取快捷回复
     *
     * @param pid
     * @param page
     * @param pageSize
     * @return
     */
    @GET("/usefulWord/wordPage")
    Observable<BaseEntity<PageBean<QuickReplyBean>>> getUsefulWordPage(@Query("pid") Integer pid,
                                                                       @Query("page") int page,
                                                                       @Query("pageSize") int pageSize);

    /**
     * 提交订单的评论
     *
     * @param userId
     * @param orderId
     * @param serviceLevel
     * @param serviceComment
     * @param commentTag
     * @param chooseTeacher
     * @param commendTeacher
     * @return
     */
    @GET("/order/createComment")
    Observable<BaseEntity<String>> createComment(@Query("userId") int userId,
                                                 @Query("orderId") int orderId,
                                                 @Query("serviceLevel") String serviceLevel,
                                                 @Query("serviceComment") String serviceComment,
                                                 @Query("commentTag") String commentTag,
                                                 @Query("chooseTeacher") int chooseTeacher,
                                                 @Query("commendTeacher") int commendTeacher);
    /**
     * 注销账户
     *
     * @param userPhone
     * @return
     */
    @GET("/userV2/userCancleLogout")
    Observable<BaseEntity<Object>> cancelUserLogout(@Query("userPhone") String userPhone);

    /**
     * 获取行业开场白
     *
     * @return
     */
    @GET("/listener/getIntroductory")
    Observable<BaseEntity<List<ReplyBean>>> getIntroductory();

    /**
     * 获取老师的不能接电话的情况
     *
     * @return
     */
    @GET("/listener/getTeacherCallSatus")
    Observable<BaseEntity<UnAnswerTipsBean>> getTeacherCallStatus();

    /**
     * 创建订单
     * @param param msg
     * @return
     */
    @FormUrlEncoded
    @POST("/order/createOrderV2")
    Observable<BaseEntity<CreateOrderResultBean>> createOrderV2(@FieldMap Map<String, String> param);

    /**
     * orderId teacherId
     * @return
     */
    @FormUrlEncoded
    @POST("/callphone/getBeginCallPhone")
    Observable<BaseEntity<Object>> getBeginCallPhone(@FieldMap Map<String, String> param);

    /**
     * 聊天信息屏蔽功能
     * @param paramMap userId blockimId mediaType blockType
     * @return
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/message/updateImBlock")
    Observable<BaseEntity> updateImBlock(@Body Map<String, String> paramMap);

    /**
     * 确认收款
     * @param orderId
     * @return
     */
    @GET("/order/confirmOrder")
    Observable<BaseEntity<Object>> confirmOrder(@Query("orderId") String orderId);

    /**
     * 老师获取优惠券
     * @param param teacherId userId
     * @return
     */
    @FormUrlEncoded
    @POST("/order/getTeacherUseCoupon")
    Observable<BaseEntity<TeacherUseCouponResultBean>> getTeacherUseCoupon(@FieldMap Map<String, String> param);

    /**
     * 登录或注册
     * @param mParam mobile passwordType(2) code(验证码) channelId(1)
     * @return
     */
    @FormUrlEncoded
    @POST("/user/loginUser")
    Observable<BaseEntity<UserQB>> loginUser(@FieldMap Map<String, String> mParam);

    /** The signed-in listener's own user info, which carries the IM user the home page waits for. */
    @GET("/user/getUserInfo")
    Observable<BaseEntity<UserQB>> getListenerDetail();

    /**
     * 消息列表
     * @param param userId，clientId, begin（开始那一条,如果不传，分页查询后面的100条数据)
     * 是否是老二版本,
     * 1：老版本，0新版本
     * private String seniorVersion;
     * @return
     */
    @FormUrlEncoded
    @POST("/message/getMessageInfoList")
    Observable<BaseEntity<MessageListResponse>> getMessageInfoList(@FieldMap Map<String, String> param);

    /**
     * 获取用户的盟主测评记录
     * @param param userId additionalTag(附加标签)
     * @return
     */
    @FormUrlEncoded
    @POST("/evaluate/getRecordInfo")
    Observable<BaseEntity<PageBean<MyMetalBean>>> getEvaluateRecordInfo(@FieldMap Map<String, String> param);

    /**
     * 获取订单的总结
     * @param orderId
     * @return
     */
    @GET("/service/getOrderSummary")
    Observable<BaseEntity<OrderConclusion>> getOrderSummary(@Query("orderId") String orderId);

    /**
     * 获取工作面板的信息
     *
     * @return
     */
    @GET("/board/get")
    Observable<BaseEntity<WorkBoardResultBean>> getWorkBoard();

    @POST("/evaluate/saveHdQuesAnswer")
    Observable<BaseEntity<Object>> saveHdQuesAnswer(@Body Map<String, Object> map);

    /**
     * 发送通知给老师
     *
     * @param param orderId(进线后的订单ID) text(信息提示词:您在我这里的私信回复较忙，您可以向我发起语音通话，以便得到更快回复)
     * @return
     */
    @FormUrlEncoded
    @POST("/listener/sendNoticeToTeacher")
    Observable<BaseEntity<Object>> sendNoticeToTeacher(@FieldMap Map<String, String> param);

    /**
     * 提交督导内容
     *
     * @param orderId
     * @param content
     * @param analysis
     * @param process
     * @param remarks
     * @return
     */
    @GET("/order/supervisorSaveQuestion")
    Observable<BaseEntity> saveSupervisorQuestion(@Query("orderId") String orderId,
                                                  @Query("content") String content,
                                                  @Query("analysis") String analysis,
                                                  @Query("process") String process,
                                                  @Query("remarks") String remarks);

    /**
     * 保存下线设置
     * @param map setTime setType setWeek
     * @return
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/listener/saveOfflineTime")
    Observable<BaseEntity<Object>> saveOfflineTime(@Body Map<String, Object> map);

    /**
     * 获取咨询类订单的列表
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("/order/getConsultOrderList")
    Observable<BaseEntity<ConsultOrderListResponse>> getConsultOrderList(@FieldMap Map<String, String> param);

    /**
     * 获取绑定同行微信号信息
     *
     * @return
     */
    @GET("/user/getListenerBindWeChatInfo")
    Observable<BaseEntity<Map<String, String>>> getListenerBindWeChatInfo();

    /**
     * 获取热词
     *
     * @return
     */
    @POST("/home/getSearchHot")
    Observable<SearchHotBean> getSearchHot();

    /*
     关闭订单
     */
    @GET("/order/closeOrder")
    Observable<BaseEntity<Object>> closeOrder(@Query("orderId") String orderId);

    @FormUrlEncoded
    @POST("/user/getUserCoupon")
    Observable<BaseEntity<CouponListResultBean>> getUserCoupon(@FieldMap Map<String, String> param);

    /**
     * 评论
     *
     * @param map goodId,content(评论 内容)
     * @return
     */
    @FormUrlEncoded
    @POST("/course/publishCourseComment")
    Observable<BaseEntity<Object>> publishCourseComment(@FieldMap Map<String, String> map);

    /**
     * 赋能课程
     */
    @POST("/course/empowerCourse")
    Observable<BaseEntity<CourseBean>> empowerCourse(@Query("token") String token,
                                                     @Query("courseId") String courseId);

    /**
     * 获取课程信息
     *
     * @param goodsId
     * @param bmType
     * @return
     */
    @GET("/course/userBmNoPayCourse")
    Observable<BaseEntity<CourseBean>> getUserBmNoPayCourse(@Query("goodsId") String goodsId,
                                                            @Query("bmType") String bmType);

    /**
     * 获取视频播放的token
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/course/getVideoToken")
    Observable<BaseEntity<String>> getVideoToken(@FieldMap Map<String, String> map);

    /**
     * 获取OSS上传权限
     *
     * @param userId
     * @return
     */
    @GET("/listener/getOssAuthority")
    Observable<BaseEntity<OssData>> getOssAuthority(@Query("userId") String userId);

    /**
     * 切换请求环境
     *
     * @param targetEnvironment
     * @return
     */
    @GET("/userEnv/switch")
    Observable<BaseEntity<Map<String, String>>> switchUserEnv(@Query("targetEnvironment") int targetEnvironment);

    /**
     * 投诉类型
     *
     * @param userId
     * @return
     */
    @GET("/user/getComplainType")
    Observable<BaseEntity<List<ComplainType>>> getComplainType(@Query("userId") String userId);

    /**
     * 获取倒计时内的语音或者视频
     *
     * @param orderId 订单ID
     * @param callType 1：语音通话，2：视频通话，0（0或者不传值，默认倒计时10分钟以后的订单）
     * @param userId (当前来电老师id)
     * @return
     */
    @GET("/order/getCallInfoByOrder")
    Observable<BaseEntity<TeacherImInfoResponse>> getCallInfoByOrder(@Query("orderId") String orderId,
                                                                     @Query("listenType") int callType,
                                                                     @Query("zixunId") String userId);

    /**
     * 获取冥想列表
     *
     * @param param page pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("/course/getGoodsMeditationList")
    Observable<BaseEntity<CourseListResultBean>> getGoodsMeditationList(@FieldMap Map<String, String> param);

    /**
     * 获取订单的详情(聆听类)
     *
     * @param userId
     * @param requestBean orderId
     * @return
     */
    @POST("/listener/orderDetail")
    Observable<BaseEntity<ListenOrderDetailResponse>> getListenOrderDetail(@Query("userId") String userId,
                                                                           @Body OrderDetailRequestBean requestBean);

    /**
     * 咨询者常见问题
     *
     * @return
     */
    @GET("/user/problemInfo")
    Observable<BaseEntity<List<CommonProblemsResponse>>> getProblemInfo();

    /**
     * 校验验证码
     *
     * @param param userId code(验证码)
     * @return
     */
    @GET("/userV2/userVerifyCode")
    Observable<BaseEntity> verifyUserCode(@QueryMap Map<String, String> param);

    /**
     * 获取首页的数据（显示全部数据）
     *
     * @param showTag 取值（不用传值）
     * @param showCourse
     * @param launchScene
     * @return
     */
    @POST("/home/getNewHomeInfoV4")
    Observable<BaseEntity<HomeInfoBeanV3>> getNewHomeInfoV4(@Query("oneTag") String showTag,
                                                            @Query("showCourse") String showCourse,
                                                            @Query("launchScene") String launchScene);

    /**
     * 搜索老师接口
     *
     * @param param
     *
     * @return excludeId replaceNumber
     */
    @FormUrlEncoded
    @POST("/listener/getTeacherList")
    Observable<BaseEntity<TeacherListResultBean>> getTeacherList(@FieldMap Map<String, String> param);

    /**
     * 获取IM token
     *
     * @param userId
     * @param provider
     * @return
     */
    @POST("/user/get/im/token")
    Observable<BaseEntity<RTCRoomInfo>> getImToken(@Query("userId") String userId,
                                                   @Query("provider") int provider,
                                                   @Query("roomCode") String roomCode,
                                                   @Query("listenType") int listenType,
                                                   @Query("orderId") String orderId,
                                                   @Query("zixunId") String zixunId);

    /**
     * 根据房间号获取订单消息
     * @param roomId
     * @return
     */
    @GET("/order/getOrderByRoomId")
    Observable<BaseEntity<QueryOrderInfoByRoomResponse>> getOrderByRoomId(@Query("roomId") String roomId);

    /**
     * 提交订单评论
     *
     * @param userId
     * @param requestBean
     * @return
     */
    @POST("/listener/orderComment")
    Observable<BaseEntity> submitOrderComment(@Query("userId") String userId, @Body OrderCommentRequestBean requestBean);

    /**
     * 获取老师的产品
     *
     * @param param  userId
     * @return
     */
    @FormUrlEncoded
    @POST("/order/getTeacherProduct")
    Observable<BaseEntity<TeacherProduceResultBean>> getTeacherProduct(@FieldMap Map<String, Object> param);

    /**
     * 老师保存主页开场白
     *
     * @param welcome
     * @return
     */
    @FormUrlEncoded
    @POST("/listener/saveTeacherWelcome")
    Observable<BaseEntity<Object>> saveTeacherWelcome(@Field("welcome") String welcome);

    /**
     * 创建或者修改快捷回复
     *
     * @param param pid content id
     * @return
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/usefulWord/wordCreateOrEdit")
    Observable<BaseEntity> createOrEditUsefulWord(@Body Map<String, Object> param);

    /**
     * 查询首页数据
     *
     * @return
     */
    @POST("/home/getColumnType")
    Observable<BaseEntity<List<KingListBean>>> getColumnType();

    /**
     * 获取实时开场白内容
     *
     * @return
     */
    @GET("/listener/getTeacherWelcome")
    Observable<BaseEntity<WelcomeResponseBean>> getTeacherWelcome();

    /**
     * 老师通知
     *
     * @param goodsId
     * @param userId
     * @return
     */
    @GET("/listener/teacherSendOrderNotice")
    Observable<BaseEntity<Object>> sendTeacherOrderNotice(@Query("goodsId") String goodsId,
                                                          @Query("studentTxIm") String userId);

    /**
     * 编辑收藏
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("/user/editCollectionInfo")
    Observable<BaseEntity> editCollectionInfo(@FieldMap Map<String, String> param);

    /**
     * 绑定同行用户微信号
     *
     * @param paramMap
     * @return
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/listenerBindWeChat")
    Observable<BaseEntity> bindListenerWeChat(@Body Map<String, String> paramMap);

    /**
     * 弹窗上报
     * @return
     */
    @GET("/user/report/popup/event")
    Observable<BaseEntity<Object>> reportPopupEvent();

    /**
     * 接单页面通知
     *
     * @return
     */
    @GET("/teacherConfirm/toOrderReceive")
    Observable<BaseEntity<Object>> toOrderReceive();

    /**
     * 获取下架页面详情
     *
     * @return
     */
    @GET("/user/getTeacherShelfOffDetail")
    Observable<BaseEntity<ShelfOffDetail>> getTeacherShelfOffDetail();

    /**
     * 查询会员的变动记录
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("/usermember/getMemberRecord")
    Observable<BaseEntity<VipRecordListResponse>> getMemberRecord(@FieldMap Map<String, String> param);

    /**
     * 获取中期报告的弹框数据
     * @param classId
     * @return
     */
    @GET("/aiReport/getReportPopup")
    Observable<BaseEntity<Map<String, Object>>> getReportPopup(@Query("classId") Integer classId);

    /**
     * 用户投诉上报接口
     * @param map
     * @return
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/userComplaintV2")
    Observable<BaseEntity> submitUserComplaint(@Body Map<String, Object> map);

    /**
     * 履历老师卡片点击
     *
     * @param teacherId
     * @return
     */
    @GET("/message/sendTeacherInfo")
    Observable<BaseEntity<Object>> sendTeacherInfo(@Query("teacherId") String teacherId);

    /**
     * 获取支持的会员开通的配置
     *
     * @return
     */
    @GET("/order/getGoodsPrice")
    Observable<BaseEntity<GoodsPriceParseBean>> getGoodsPrice();

    /**
     * 获取首页查询标签
     *
     * @return
     */
    @POST("/home/getShowTag")
    Observable<BaseEntity<List<SubjectBean>>> getShowTag(@Query("type") String tag);

    /**
     * 搜索
     *
     * @param map column:  1 一级标签 2 冥想  3 国学
     * @return
     */
    @FormUrlEncoded
    @POST("/home/getHomeSearchInfo")
    Observable<BaseEntity<SearchResultBean>> getHomeSearchInfo(@FieldMap Map<String, String> map);

    /**
     * caseType(业务类型：1.课程/冥想明细  2.课程/冥想专栏  3.老师/冥想老师)
     *
     * @param userId
     * @return
     */
    @GET("/order/getTeacherRelatedVoiceProduct")
    Observable<BaseEntity<TeacherPackageParseBean>> getTeacherRelatedVoiceProduct(@Query("teacherId")String userId);

    /**
     * 编辑用户的标签
     *
     * @param tagId 格式：1,2,3 用逗号拼接
     * @return
     */
    @POST("/user/userEditTag")
    Observable<BaseEntity<Object>> editUserTag(@Query("tagId") String tagId);

    /**
     * 编辑开场白
     *
     * @param id
     * @return
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/listener/setIntroductory")
    Observable<BaseEntity<Object>> setIntroductory(@Body List<Map<String, Integer>> id);

    /**
     * 关联老师或者冥想课
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("/home/getColumnList")
    Observable<BaseEntity<TeacherListResultBean>> getColumnList(@FieldMap Map<String, String> param);

    /**
     * 创建订单
     *
     * @param payType 支持1:微信 2:支付宝 3:余额
     * @param sourceId 来源 商品id?订单id
     * @param orderType 枚举： 1专属 0咨询
     * @param couponId 用户优惠券ID
     * @return
     */
    @GET("/order/createOrder")
    Observable<BaseEntity> createOrder(@Query("orderType") String orderType,
                                       @Query("payType") String payType,
                                       @Query("sourceId") String sourceId,
                                       @Query("couponId") String couponId);

    /**
     * 老师的消息Banner
     *
     * @return
     */
    @GET("/message/getMessageBanner")
    Observable<BaseEntity<List<BannerListBean>>> getMessageBanner();
    /**
     * 取消绑定同行用户微信号
     * @return
     */
    @POST("/user/listenerUnBindWeChat")
    Observable<BaseEntity> unbindListenerWeChat();
    /**
     * 点击弹窗
     *
     * @param popupId
     * @return
     */
    @GET("/home/savePopupClike")
    Observable<BaseEntity<PopSaveResultBean>> savePopupClick(@Query("popupId") String popupId);

    /**
     * 关闭未支付的订单
     *
     * @param orderId 订单ID
     * @return
     */
    @GET("/order/closeUnPayOrder")
    Observable<BaseEntity<Object>> closeUnPayOrder(@Query("orderId") String orderId);
    /**
     * 通知老师有中期报告
     *
     * @param teacherId 老师ID
     * @param reportId  报告ID
     * @return
     */
    @GET("/listener/V3/sendTestReportToTeacher")
    Observable<BaseEntity<Object>> sendTestReportToTeacher(@Query("teacherId")String teacherId,@Query("reportId") String reportId);

    /**
     * 工作面板分页查询订单
     * @param type
     * @param tabNum
     * @param page
     * @param pageSize
     * @return
     */
    @GET("/board/orderPage")
    Observable<BaseEntity<BoardOrderResultBean>> getBoardOrderPage(@Query("type") int type,
                                                                   @Query("tabNum") int tabNum,
                                                                   @Query("page") int page,
                                                                   @Query("pageSize") int pageSize);

    /**
     * 获取App的问卷内容
     *
     * @param goodsId
     * @return
     */
    @POST("/evaluate/getQuestionnaireInfoByGoodsid")
    Observable<BaseEntity<AiQuestion>> getQuestionnaireInfoByGoodsId(@Body Map<String, Object> goodsId);

    /**
     * 获取新用户首页优惠券
     * @return
     */
    @GET("/home/getShowFreeTeacher")
    Observable<BaseEntity<HomeCouponNoticeBean>> getShowFreeTeacher();
    /**
     * 发送来电未接听通知
     * @param orderId 订单ID
     * @return
     */
    @GET("/callphone/sendCallNoAnswerNotice")
    Observable<BaseEntity<Object>> sendCallNoAnswerNotice(@Query("orderId") String orderId);
    /**
     * 拉取当前咨询的关键字
     * @param orderId
     * @return
     */
    @GET("/order/getCommentTag")
    Observable<BaseEntity<OrderCommentTag>> getCommentTag(@Query("orderId") int orderId);

    /**
     * 获取验证码
     *
     * @param mParam mobile msgType(1) sign(验证码验签) msgCode(短信验签)
     * @return
     */
    @FormUrlEncoded
    @POST("/user/getCode")
    Observable<BaseEntity<CodeSmsBean>> sendCode(@FieldMap Map<String, String> mParam);

    /**
     * @param param chatId msgType(消息类型) txt(消息) time(消息时间) channelId(渠道ID)
     * @return
     */
    @FormUrlEncoded
    @POST("/message/saveChatInfo")
    Observable<BaseEntity<Map<String, String>>> saveChatInfo(@FieldMap Map<String, String> param);

    /**
     * 收藏课程
     * @param param page, pageSize,
     * @return
     */
    @FormUrlEncoded
    @POST("/user/getUserCollection")
    Observable<BaseEntity<CollectionListResultBean<CourseBean>>> getUserCollectionCourse(@FieldMap Map<String, String> param);

    /**
     * 注销登录
     *
     * @return
     */
    @GET("/userV2/userLogout")
    Observable<BaseEntity<Object>> logoutUser();

    /**
     * 查询是否要问优惠券
     *
     * @return
     */
    @GET("/userV2/userLookCoupon")
    Observable<BaseEntity> lookUserCoupon();

    /**
     * 查询聊天列表中的用户信息
     * @param imids
     * @return
     */
    @FormUrlEncoded
    @POST("/user/getNewUserByImids")
    Observable<BaseEntity<List<ChatInfoBean>>> getNewUserByImids(@Field("imids") String imids);


    /**
     * 解答订单任务
     *
     * @param orderId
     * @param handleType
     * @return
     */
    @GET("/order/finishAnswerTask")
    Observable<BaseEntity> finishAnswerTask(@Query("orderId") int orderId,
                                            @Query("handleType") int handleType);

    /**
     * 领取任务
     *
     * @return
     */
    @GET("/user/getUserGainStatus")
    Observable<BaseEntity<UserGainStatusBean>> getUserGainStatus();

    /**
     * 获取App版本号
     *
     * @return
     */
    @GET("/listener/appVersion")
    Observable<BaseEntity<AppVersionResponse>> getAppVersion(@Query("appType") String appType);

    /**
     * Mixes two encodings: userId goes into the URL query, and the FeedbackRequestBean is
     * serialized by the converter as the request body. No JSON Content-Type header is declared
     * here, so the body's media type comes from the converter. If userId is null, Retrofit leaves
     * that query parameter out of the URL instead of sending an empty value. A null requestBean
     * makes Retrofit throw IllegalArgumentException before any request is made. The raw BaseEntity
     * return type declares no payload type, so callers should rely only on the envelope.
     */
    @POST("/listener/feedbackQuestion")
    Observable<BaseEntity> submitFeedbackQuestion(@Query("userId") String userId, @Body FeedbackRequestBean requestBean);

    /**
     * 检查用户密码是否存在
     *
     * @return
     */
    @GET("/user/pwd/checkUserPassword")
    Observable<BaseEntity<CheckUserPassword>> checkUserPassword();

    /**
     * 获取投诉的类型
     *
     * @return
     */
    @GET("/listener/appFeedback")
    Observable<BaseEntity<List<FeedbackTypeResponse>>> getAppFeedback();

    /**
     * 获取消息弹窗
     *
     * @return
     */
    @GET("/message/getMessagePopup")
    Observable<BaseEntity<List<PopInfoBean>>> getMessagePopup();

    /**
     * 检查订单的支付结果
     *
     * @param param payType(支付方式 用于判断是否弹层)
     * @return
     */
    @FormUrlEncoded
    @POST("/order/checkOrderPayOk")
    Observable<BaseEntity<CheckOrderPayOkResultBean>> checkOrderPayOk(@FieldMap Map<String, String> param);

    /**
     * 订单申请退款
     *
     * @param orderId
     * @param refundReason 退款原因
     * @param refundMark   退款备注
     * @return
     */
    @FormUrlEncoded
    @POST("/order/beginOrderRefund")
    Observable<BaseEntity> beginOrderRefund(@Field("orderId") int orderId,
                                            @Field("refundReason") String refundReason,
                                            @Field("refundMark") String refundMark);

    /**
     * 咨询者订单列表
     *
     * @param userId
     * @param requestBean 是否是老版本
     * @return
     * @requestBean  private String seniorVersion; 1：老版本，0新版本(不能传值)
     */
    @POST("/listener/orderList")
    Observable<BaseEntity<OrderListResponse>> getListenerOrderList(@Query("userId") String userId, @Body OrderListRequestBean requestBean);

    /**
     * 批量删除快捷话语
     *
     * @param idList ['列表',2,3,5,6]
     * @return
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/usefulWord/wordDelete/byId")
    Observable<BaseEntity> deleteUsefulWordById(@Body List<Integer> idList);
}
