/*
 * Reacts to LiveData values in one of three ways chosen by caseIndex, all acting on a
 * MeditationAudioPlayFragment. Index 0 handles the clock-in flag: it hides or shows the clock
 * button and, the first time the user has not clocked in, subscribes a new observer with index 2
 * to the clock-notice LiveData. Index 1 handles the course-detail response: it fills the
 * fragment's views, then either rebuilds the shared MusicEngine course player for a new course or
 * resumes the current one. Any other index shows the notice dialog. Values are cast without
 * checks, so each index must only observe LiveData of the matching type.
 */
package com.ralronex.wujiaxinli.module.meditation

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.provider.FamilyBCServiceProvider
import com.ralronex.common.stat.AnalyticsApi
import com.ralronex.common.utils.ToastUtil
import com.ralronex.ktfamilybc.learn.LearnClickDispatcher
import com.ralronex.player.engine.BasePlayerEngine
import com.ralronex.player.model.AudioItem
import com.ralronex.wujiaxinli.R
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean
import com.ralronex.wujiaxinli.module.meditation.model.MusicEngine

class MeditationAudioPlayObserver(private val fragment: MeditationAudioPlayFragment, private val caseIndex: Int) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (caseIndex) {
            0 -> {
                // The cast throws on null or a non-Boolean value, so this index must only observe
                // a Boolean source.
                val hasClockedIn = value as Boolean
                if (hasClockedIn) {
                    fragment.circleClockButton.visibility = View.GONE
                } else {
                    fragment.circleClockButton.visibility = View.VISIBLE
                    // The isInitialized flag on the fragment makes sure the notice observer is
                    // registered at most once, even if the clock-in state emits false again.
                    if (!fragment.isInitialized) {
                        fragment.isInitialized = true
                        val viewModel = fragment.courseDetailViewModel!!
                        // 没有服务或服务未返回数据时，默认需要弹出提示
                        val clockNotice: LiveData<*> = FamilyBCServiceProvider.service
                            ?.showClockNotice(viewModel.commentPageStart, viewModel.praiseCountCache)
                            ?: MutableLiveData(true)
                        // The new observer is tied to the fragment's lifecycle, and index 2 sends
                        // its values to the dialog branch below.
                        clockNotice.observe(fragment, MeditationAudioPlayObserver(fragment, 2))
                    }
                }
            }

            1 -> {
                val courseBeanBaseEntity = value as BaseEntity<*>
                // A failed response and a successful one with null data both end in the error
                // toast.
                if (courseBeanBaseEntity.isSuccess && courseBeanBaseEntity.data != null) {
                    val courseBean = courseBeanBaseEntity.data as CourseBean
                    fragment.courseBean = courseBean

                    fragment.tagText.text = courseBean.courseTag
                    fragment.tagText.visibility =
                        if (TextUtils.isEmpty(courseBean.courseTag)) View.GONE else View.VISIBLE
                    fragment.titleText.text = courseBean.courseTitle
                    fragment.descText.text = courseBean.chapterCount
                    fragment.listenNumText.text = " " + courseBean.listenCount

                    ShowImageUtils.loadRoundedImage(
                        fragment.hostActivity,
                        fragment.coverImage, courseBean.courseImg,
                        R.drawable.img_banner_default_bg, DisplayUtils.dp2px(fragment.hostActivity, 10f)
                    )

                    ShowImageUtils.loadCircleImageOnly(
                        fragment.hostActivity,
                        fragment.centerImage, courseBean.courseImg,
                        R.mipmap.test_recommend_list,
                    )

                    // 外部传入的小节id，无法解析时为 0
                    val courseId = fragment.courseDetailViewModel!!.courseCover?.toIntOrNull() ?: 0

                    // A different course id rebuilds the whole queue. A matching id keeps the
                    // existing queue and only switches chapter or resumes.
                    if (MusicEngine.courseId != courseBean.id) {
                        var chapterId = courseBean.currentChapterId
                        var progress = courseBean.currentProgress
                        // 如果传入了小节id，则根据它判断要播放的是哪个小节
                        if (courseId > 0) {
                            // 根据chapterId是否一致来判断是否要修改chapterId
                            if (courseId != courseBean.currentChapterId) {
                                // 如果修改了chapterId，则进度需要重置
                                progress = 0
                                // Example: courseCover "12", currentChapterId 10, progress 300
                                // gives chapterId 12 and progress 0.
                                chapterId = courseId
                            }
                        }

                        // 换课：重置引擎，按小节生成播放列表并定位到目标小节
                        val course = courseBean
                        val player = MusicEngine.coursePlayer
                        // The player is stopped and stashed before the new course is set as
                        // pendingStash.
                        BasePlayerEngine.stopAndStash(player)
                        player.pendingStash = course
                        val chapters = course.chapters
                        if (!chapters.isNullOrEmpty()) {
                            var startIndex = 0
                            var startPosition = 0L
                            // If no chapter matches chapterId, startIndex and startPosition stay 0
                            // and playback starts at the first chapter.
                            val audioItems = chapters.mapIndexed { index, chapter ->
                                if (chapter.id == chapterId) {
                                    // 进度已到小节末尾时从头播放
                                    startPosition = if (progress >= chapter.sourceTime - 1) {
                                        0L
                                    } else {
                                        progress * 1000L
                                    }
                                    // Every chapter gets a learnInfos entry keyed by its id
                                    // string. Only the target chapter carries a nonzero start
                                    // position.
                                    player.learnInfos[chapter.id.toString()] =
                                        BasePlayerEngine.LearnInfo(startPosition, 0)
                                    startIndex = index
                                } else {
                                    player.learnInfos[chapter.id.toString()] =
                                        BasePlayerEngine.LearnInfo(0L, 0)
                                }
                                AudioItem(
                                    chapter.id.toString(),
                                    chapter.chapterTitle ?: "",
                                    chapter.chapterContent ?: "",
                                    course.courseImg ?: "",
                                    chapter.meditationUrl ?: "",
                                    chapter.sourceTime * 1000L,
                                    mapOf(
                                        "audioUrl" to (chapter.meditationUrl ?: ""),
                                        "courseId" to course.id.toString(),
                                        "goodsId" to course.goodsId.toString(),
                                        "chapterId" to chapter.id.toString()
                                    )
                                )
                            }
                            // The queue is handed over as a fresh ArrayList copy of the mapped
                            // items.
                            player.submitQueue(ArrayList(audioItems), startIndex, startPosition)
                        } else {
                            ToastUtil.showToast(0, "播放列表为空")
                        }
                    } else {
                        // 同一课程：必要时切换到指定小节，并继续播放
                        val player = MusicEngine.coursePlayer
                        val currentItem = player.getState().currentItem
                        // The chapter is switched only when something is loaded, a valid id was
                        // passed, and the loaded item's id string differs from it.
                        if (currentItem != null && courseId > 0 && currentItem.id != "" + courseId) {
                            player.playChapter(courseId)
                        }
                        fragment.showChapterInfo(player.getState().currentItem)
                        // Resuming only when not already playing avoids restarting audio that is
                        // in progress.
                        if (!player.getState().isPlaying) {
                            player.playOrResume()
                        }
                        // The state is read again here so the UI reflects any chapter switch made
                        // above.
                        fragment.updatePlayerState(player.getState())
                    }
                } else {
                    ToastUtil.showToast(0, "获取数据失败")
                }
            }

            else -> {
                // Index 2 and any other index besides 0 and 1 land here, and the value must be a
                // Boolean.
                val isNeedShow = value as Boolean
                if (isNeedShow) {
                    AnalyticsApi.trackEvent("incense_popup_expose")
                    val context = fragment.requireContext()
                    val customDialog = Dialog(context)
                    customDialog.setCanceledOnTouchOutside(false) // 点击内容区域外部是否消失弹框

                    // 使用LayoutInflater加载自定义的xml布局
                    val view = fragment.layoutInflater.inflate(R.layout.dialog_clock_notice, null)
                    // The listener receives the dialog so the button can close it.
                    view.findViewById<View>(R.id.okBtn).setOnClickListener(DialogDismissListener(customDialog, 1))
                    customDialog.setContentView(view)
                    view.findViewById<View>(R.id.clickHolder)
                        .setOnClickListener(LearnClickDispatcher(fragment, customDialog, 5))
                    // The show listener is given the dialog itself.
                    customDialog.setOnShowListener(DialogShowListener(customDialog))
                    customDialog.show()
                }
            }
        }
    }
}
