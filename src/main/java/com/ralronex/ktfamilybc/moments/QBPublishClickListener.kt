/*
 * Handles clicks on the QB publish screen: BACK finishes the activity, and any other action
 * submits the entered text as a post, or finishes if a post was already submitted. The request
 * parameters are read from the activity's observable values. They are sent through
 * RetrofitApi.uploadInfo on an io thread, and the response on the main thread goes to
 * SubmitContentSubscriber.
 */
package com.ralronex.ktfamilybc.moments

import android.view.View
import com.weldemex.commonlib.view.dialog.StaticInitAction
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.utils.KeyboardUtil
import com.ralronex.common.utils.ToastUtil
import com.ralronex.ktfamilybc.api.RetrofitApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class QBPublishClickListener(
    val activity: QBPublishActivity,
    val action: Int
) : View.OnClickListener {

    companion object {
        const val BACK: Int = 0
    }

    override fun onClick(v: View) {
        when (action) {
            BACK -> {
                activity.finish()
            }

            else -> {
                // Once submitted is set, the same button closes the screen instead of posting
                // again.
                if (!activity.submitted) {
                    val courseId = activity.courseId
                    val meditationLessonId = activity.meditationLessonId
                    val lessonId = activity.lessonId
                    // The keyboard is hidden before validation, so it is dismissed even when the
                    // text is rejected.
                    KeyboardUtil.hideKeyboard(activity)
                    val contentText = activity.binding.contentEdit.text.toString().trim()
                    if (contentText.isEmpty()) {
                        ToastUtil.showToast(0, "请输入发帖内容")
                        return
                    }
                    activity.startLoading().show()
                    val param = mutableMapOf<String, Any?>()
                    // circleType must already hold a value, or the non-null assertion throws.
                    param["circleType"] = activity.circleType.value!!.value
                    param["classId"] = activity.classroomId.value
                    param["turnId"] = activity.turnId.value
                    param["content"] = contentText
                    param["privacyStatus"] = 0
                    // -1 marks an absent lesson id, so the key is omitted instead of sending -1.
                    if (lessonId.value != -1) {
                        param["lessonId"] = lessonId.value
                    }
                    // The same -1 sentinel decides whether targetId is sent.
                    if (meditationLessonId.value != -1) {
                        param["targetId"] = meditationLessonId.value
                    }
                    // taskDay is filled from courseId only when it holds a non-null value.
                    if (courseId.value != null) {
                        param["taskDay"] = courseId.value
                    }
                    // toMap passes a read-only copy of the built parameters to the request.
                    ApiUtil.getInstance().createApi<RetrofitApi>(RetrofitApi::class.java).uploadInfo(param.toMap())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(StaticInitAction(1))
                        .subscribe(SubmitContentSubscriber(activity))
                } else {
                    activity.finish()
                }
            }
        }
    }

}
