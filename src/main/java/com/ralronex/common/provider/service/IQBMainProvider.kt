/*
 * Exposes, as an ARouter IProvider, the operations other code can request from the QB main module:
 * setting up and closing the audio/video manager, login requests, opening pages and web content,
 * and a few lookups. Results come back in different ways. loadWebFragment and getElementTypeStr
 * return their value directly, while checkUnReadWeekReport hands a String to an androidx Consumer.
 * The two requestLogin overloads coexist because a Kotlin call with no arguments picks the
 * overload that needs no defaults. Passing either listener selects the second overload, whose
 * cancel and success callbacks are optional.
 */
package com.ralronex.common.provider.service

import android.content.Context

import androidx.annotation.Keep
import androidx.core.util.Consumer
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider
import com.tencent.imsdk.v2.V2TIMMessage

@Keep
interface IQBMainProvider : IProvider {
    /**
     * 初始化腾讯云音视频通讯
     */
    fun initTRTCManager(context: Context)

    /**
     * 请求登录
     */
    fun requestLogin()

    /**
     * 请求登录
     */
    fun requestLogin(
        cancelListener: OnLoginCancelListener? = null,
        successListener: OnLoginSuccessListener? = null
    )

    /**
     * 退出登录后关闭音视频通讯
     */
    fun logoutTRTCManager()

    /**
     * 加载网页Fragment
     */
    fun loadWebFragment(context: Context, url: String): Fragment

    /**
     * 打开查看保证金详情页面
     */
    fun showGuaranteeDialog(context: Context)

    /**
     * 关闭音乐服务
     */
    fun closeMusicService()

    /**
     * 打开指定URL体验记录
     * @param title 页面标题
     * @param url 跳转URL
     */
    fun openWebPage(context: Context, url: String, title: String)

    /**
     * 打开指定URL体验记录
     * @param url 跳转URL
     */
    fun openWebPage(context: Context, url: String)

    /**
     * 冥想记录页面
     */
    fun openMeditationListPage(context: Context)

    /**
     * 课程列表页面
     */
    fun openCourseListPage(context: Context)

    /**
     * 我的冥想页面
     */
    fun openMyMeditationPage(context: Context)

    /**
     * 跳转信息说明页
     */
    fun openInfoSpecification(context: Context)

    /**
     * 设置行为问卷ID
     */
    fun setBehaviorQuestionId(id: String)

    /**
     * 领取分享红报
     */
    fun shareListener(context: Context, info: ShareListenerInfo)

    /**
     * 检测是否有未读周报
     *
     * @param userSn 用户id
     * @param callback 可用URL字符串
     */
    fun checkUnReadWeekReport(userSn: Int, callback: Consumer<String>)

    /**
     * 进入学习消息中心
     *
     */
    fun startLearnMessageCenter(context: Context)

    /**
     * 获取消息类型描述
     */
    fun getElementTypeStr(message: V2TIMMessage): String

    /**
     * 打开指定客户聊天
     */
    fun openTeacherChatPage(
        context: Context,
        customerId: Int,
        header: String?
    )

    /**
     * 教师列表
     */
    fun openTeacherListPage(context: Context, title: String)

    /**
     * 课程详情页面
     */
    fun openCourseDetailPage(context: Context, productId: Int)
}
