/*
 * Binds each of today's live lessons to a list row: its formatted start time, title and teacher
 * avatar, plus an action button whose text depends on where the current time falls relative to the
 * lesson's start and end.
 */
package com.ralronex.ktfamilybc.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.weldemex.commonlib.util.ShowImageUtils
import com.ralronex.common.utils.DateTimeUtil
import com.ralronex.ktfamilybc.R
import com.ralronex.ktfamilybc.api.TodayLive

class MainHomeLiveAdapter(layoutResId: Int, data: List<TodayLive>) :
    BaseQuickAdapter<TodayLive, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, lesson: TodayLive) {
        //直播时间
        val startTime =
            DateTimeUtil.formatTimestamp("MM月dd日 HH:mm", lesson.startTime)
        helper.setText(R.id.liveStartTimeTv, startTime)
        helper.setText(R.id.subTitle, lesson.lessonTitle)
        // The default avatar resource is passed as the image to use in place of the teacher's
        // picture.
        ShowImageUtils.loadUrlImage2(
            mContext,
            helper.getView(R.id.teacherAvatarIv),
            lesson.teacherAvatar,
            com.ralronex.baselib.R.mipmap.biz_ic_mine_def_avatar
        )
        //若在直播开始时间之前，则显示即将开始
        try {
            // Times are compared in whole seconds, so the millisecond clock is divided by 1000;
            // both ends count as live, e.g. with startTime 1000 and endTime 4600 a clock of 4600 s
            // is neither before the start nor after the end, so the button shows 直播中.
            if (System.currentTimeMillis() / 1000 < lesson.startTime) {
                //即将开始
                helper.setText(R.id.actionBtn, "即将开始")
            } else if (System.currentTimeMillis() / 1000 > lesson.endTime) {
                //已经结束，显示回放
                if (lesson.replayStatus == "generated" || lesson.replayStatus == "videoGenerated") {
                    helper.setText(R.id.actionBtn, "看回放")
                } else {
                    //正在生成
                    helper.setText(R.id.actionBtn, "正在生成")
                }
            } else {
                //直播中
                helper.setText(R.id.actionBtn, "直播中")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
