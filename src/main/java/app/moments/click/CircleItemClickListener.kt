/*
 * Handles taps on a moments feed item: type 0 toggles audio playback through the shared
 * AudioPlayer singleton, and any other type opens a detail route and marks the item learned and
 * recorded. The play branch updates the layout's icon itself and passes an AudioPlaybackCallback
 * bound to the layout. The navigation branch then hides the record icon and posts a MessageEvent
 * on the default EventBus.
 */
package app.moments.click

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.baijiayun.audio.LiveRoomHelper
import com.ralronex.common.event.MessageEvent
import com.ralronex.ktfamilybc.api.CircleItem
import com.ralronex.ktfamilybc.moments.audio.AudioPlayer
import com.ralronex.ktfamilybc.moments.layout.AudioPlaybackCallback
import com.ralronex.ktfamilybc.moments.layout.CircleItemLayout
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper
import org.greenrobot.eventbus.EventBus

/**
 * 朋友圈条目的点击事件
 * layout CircleItem所在的layout
 * item CircleItem
 * type 事件类型:0 为音频播放/停止,其他为跳转详情页
 */
class CircleItemClickListener(val layout: CircleItemLayout, val item: CircleItem, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // The check reads the singleton's global state, so a tap while any audio is
                // playing stops it instead of starting this item's audio.
                if (AudioPlayer.instance.isPlaying) {
                    AudioPlayer.instance.stopPlay()
                    layout.updatePlayIcon(false)
                    CdpAutoTrackHelper.trackViewOnClick(v)
                } else {
                    // The icon is switched before play starts, so it changes at once.
                    layout.updatePlayIcon(true)
                    AudioPlayer.instance.play(
                            if (layout.context is AppCompatActivity) (layout.context as AppCompatActivity).lifecycle else null
                        , item.audioUrl,
                            AudioPlaybackCallback(layout)
                    )
                    CdpAutoTrackHelper.trackViewOnClick(v)
                }
            }
            else -> {
                if (item.isCircleTypeSixOrOne()) {
                    LiveRoomHelper.buildPostcard("/wujia/meditationaudioplaypage")
                            .withString("goods_id", item.targetId.toString())
                            .withString("taskDay", item.taskDay)
                            .withInt("turnId", item.turnId)
                            .withInt("circleType", item.circleType)
                            .withInt("classroomId", item.classId)
                            .navigation(layout.context)
                } else {
                    LiveRoomHelper.buildPostcard("/weldemex/classroom/videoCourse/detail")
                            .withInt("turnId", item.turnId)
                            .withInt("courseId", item.targetId)
                            .withInt("classroomId", item.classId)
                            .withInt("lessonId", item.lessonId)
                            .navigation(layout.context)
                }
                item.markLearned()
                item.markRecorded()
                // Hiding ivRecord here makes the view match the flags set on the item just above.
                layout.binding.ivRecord.visibility = View.GONE
                EventBus.getDefault().post(MessageEvent(item.id, 200))
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
