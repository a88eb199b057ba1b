/*
 * Handles two kinds of click, chosen by mode. Mode 0 answers an AI video question: it marks the
 * tapped option as selected and reveals a view that dismisses the dialog when the option is
 * correct. If the dialog carries a fragment-and-point callback, it also sends the answer to the
 * server. Any other mode dismisses a CommonDialogV2 and opens the publish-circle page for the
 * activity's current lesson. Both modes report the click to CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui

import android.view.View
import androidx.navigation.f_2
import com.weldemex.kuozhi.cuour.module.classroom.bean.VideoPoints
import com.weldemex.kuozhi.cuour.module.videoAndAudio.LessonVideoPlayerFragment
import com.ralronex.common.dialog.CommonDialogV2
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.provider.FamilyBCServiceProvider
import com.ralronex.common.provider.service.CircleType
import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi
import com.ralronex.wujiaxinli.module.ai.bean.AiQuestion
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class ClassroomVideoClickListener(
    private val target: Any,
    private val data: Any,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(mode) {
            0 -> {
                val adapter = target as AiVideoQuestionDialog.OptionAdapter
                val option = data as AiQuestion.Option
                adapter.selectedOption = option
                // Redraws every row so each reflects the new selectedOption.
                adapter.notifyDataSetChanged()
                val listener = adapter.correctTipsListener
                if (listener != null) {
                    val dialog = listener.dialog
                    // Within this block v is the tips view; the tracking call after the block sees
                    // the clicked view again.
                    val v = listener.view
                    // Only tureAnswer 1 reveals the view; for any other option its visibility is
                    // left as it was.
                    if (option.tureAnswer == 1) {
                        v.visibility = View.VISIBLE
                        v.setOnClickListener(AiDismissClickListener(dialog, 1))
                    }

                    val callback = dialog.callback
                    if (callback != null) {
                        val fragment = callback.first as LessonVideoPlayerFragment
                        val data = callback.second as VideoPoints.Point
                        // The answer is posted only when both the callback and the fragment's
                        // viewModel exist.
                        if (fragment.viewModel != null) {
                            // goodsId carries the point's test_paper_id and answerInfo carries the
                            // chosen option's id. All six keys differ, so toMap keeps every entry.
                            val pair = arrayOf(
                                Pair("courseId", data.course_id),
                                Pair("lessonId", data.lesson_id),
                                Pair("goodsId", data.test_paper_id),
                                Pair("questionId", data.question.id),
                                Pair("answerInfo", option.id),
                                Pair("tureAnswer", option.tureAnswer)
                            )
                            val map = pair.toMap()
                            val ob = ApiUtil.getInstance().createServerApi(
                                RetrofitApi::class.java
                            ).saveHdQuesAnswer(map)
                            // The request runs on the io scheduler and delivers on the main
                            // thread, where SaveAnswerSubscriber shows any error as a toast.
                            ob.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe(RxFunctionConsumer(f_2(23), 0))
                                .subscribe(SaveAnswerSubscriber())
                        }
                    }
                }
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                val activity = target as ClassroomVideoCourseDetailActivity
                val dialog = data as CommonDialogV2
                dialog.dismiss()
                val currentLesson = activity.currentLesson
                // Without a current lesson the dialog is still dismissed but no page opens.
                if (currentLesson != null) {
                    FamilyBCServiceProvider.openPublishCirclePage(
                        activity,
                        activity.classroomId,
                        currentLesson.id,
                        currentLesson.courseId,
                        activity.turnId,
                        null,
                        CircleType.CIRCLE_TYPE_COURSE
                    )
                }
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
