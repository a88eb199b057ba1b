package com.ralronex.common.provider.service

import android.content.Context

import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

import com.alibaba.android.arouter.facade.template.IProvider

@Keep
interface IKTMainProvider : IProvider {
    /**
     * 获取班级详情Fragment
     */
    fun getClassDetailFragment(classId: Int): Fragment

    /**
     * 检测是否有付费课程
     */
    fun hasPrimaryCourse(): LiveData<Boolean>

    /**
     * 上报离线学习日志
     */
    fun reportOfflineLearnLog()

    /**
     * 打开兑换课程页面
     */
    fun openExchangeCoursePage(context: Context)

    /**
     * 发送学习日志
     * @param courseId 课程ID
     * @param lessonId 课节ID
     * @param classId 班级ID
     * @param duration 学习时长
     * @param progress 学习进度
     * @param timestamp 上报时间
     */
    fun saveLearnLog(
        courseId: Int,
        lessonId: Int,
        classId: Int,
        duration: Int,
        progress: Float,
        timestamp: Long
    )

    /**
     * 打开录播或直播
     * @param context 上下文
     * @param courseId 课程ID
     * @param lessonId 课节ID
     */
    fun startLiveOrPlayback(
        context: Context,
        courseId: Int,
        lessonId: Int
    )

    /**
     * liveTime is a Long, like the timestamp in saveLearnLog.
     */
    fun startLiveTimetable(context: Context, isPlayBack: Boolean, liveTime: Long)
}
