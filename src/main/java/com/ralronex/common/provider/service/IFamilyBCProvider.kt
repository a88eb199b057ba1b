package com.ralronex.common.provider.service

import android.content.Context
import android.net.Uri

import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Family-BC 模块对外接口
 *
 */
@Keep
interface IFamilyBCProvider : IProvider {
    /**
     * 加载首页
     */
    fun getHomeFragment(): Fragment

    /**
     * 加载学习页
     */
    fun getLearnFragment(): Fragment

    /**
     * 加载动态页
     */
    fun getMomentsFragment(): Fragment

    /**
     * 获取动态页未读消息数
     * @param callback 成功返回数量，失败返回0
     */
    fun getUnreadCircleMsgCount(callback: (Int) -> Unit)

    /**
     * 清空动态页未读消息数
     */
    fun cleanUnreadCircleMsgCount()

    /**
     * Unlike most entry points here, this takes no user or lead ids, only the Context and the
     * circle id.
     */
    fun startCircleDetail(context: Context, circleId: Int)

    /**
     * 记录学习
     *
     * @param userSn 用户id
     * @param leadSn 线索id
     * @param customerSn 客户id
     */
    fun recordLearnData(userSn: Int, leadSn: Int, customerSn: Int)

    /**
     * 检测是否已发圈
     *
     * @param userSn 用户id
     * @param leadSn 线索id
     * @param customerSn 客户id
     * @param date 日期
     * @param type 0 一条,1七条
     */
    fun hasPublishCircle(userSn: Int, leadSn: Int, customerSn: Int, date: String?, type: Int): LiveData<Boolean>

    /**
     * 展示打卡提醒
     *
     * @param userSn 用户id
     * @param leadSn 线索id
     */
    fun showClockNotice(userSn: Int, leadSn: Int): LiveData<Boolean>

    /**
     * 校验是否可以学习
     */
    fun checkGotoStudy(callback: (canGo: Boolean) -> Unit)

    /**
     * 启动朋友圈信息发布页面
     * @param context 上下文
     * @param userSn 用户ID
     * @param leadSn 线索ID
     * @param circleType 发布类型
     * @param uri 图片地址
     */
    fun openCirclePublishPage(
        context: Context,
        userSn: Int,
        leadSn: Int,
        sex: Int,
        type: Int,
        content: String?,
        circleType: CircleType,
        uri: Uri?
    )

    /**
     * 启动朋友圈信息发布页面
     * @param context 上下文
     * @param userSn 用户ID
     * @param leadSn 线索ID
     * @param circleType 发布类型
     * @param shareData 分享数据
     */
    fun openCirclePublishPage(
        context: Context,
        userSn: Int,
        leadSn: Int,
        sex: Int,
        type: Int,
        content: String?,
        circleType: CircleType,
        shareData: ReciteShareData
    )

    /**
     * 启动朋友圈信息发布页面
     * @param userSn 用户ID
     * @param leadSn 线索ID
     * @param circleType 发布类型
     * @param qbId QB页面展示ID
     */
    fun openCirclePublishPageQb(
        context: Context,
        userSn: Int,
        leadSn: Int,
        sex: Int,
        type: Int,
        content: String?,
        circleType: CircleType,
        qbId: Int
    )

    /**
     * 打指定日期觉察日记
     */
    fun openAwareDiary(
        context: Context,
        userSn: Int,
        leadSn: Int,
        content: String,
        year: Int,
        month: Int,
        day: Int
    )

    /**
     * planName may be null. Across this interface user, lead and customer ids are Ints, while
     * UserFront holds them as nullable Strings. Callers must parse them and decide what to do when
     * they are null. A null passed for the last publish-page argument resolves to the Uri?
     * overload, because the ReciteShareData parameter is non-null.
     */
    fun openSetPlanPage(context: Context, planName: String?, tier: Int, sex: Int)

    /**
     * 打开我的朋友圈
     */
    fun openMineCircle(context: Context)
}
