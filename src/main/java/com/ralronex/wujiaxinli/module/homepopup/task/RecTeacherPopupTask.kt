/*
 * Shows a recommended-teacher dialog for the id held in pendingTeacherId, for users with an access
 * token for whom UserManagerQB.isFree() is true. execute requests that teacher and hands the
 * result to showPopup through RecTeacher2Subscriber, returning without dispatchNext; in every
 * other case it advances the chain. execute does nothing while a TeacherRecommend2Dialog fragment
 * is attached or the screen is not resumed. showPopup marks the popup as shown and clears the
 * pending id, so the next execute advances instead of fetching again.
 */
package com.ralronex.wujiaxinli.module.homepopup.task

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.live.callbacks.CallbackDispatcher2
import com.baijiayun.audio.LiveRoomHelper
import com.weldemex.commonlib.view.dialog.StaticInitAction
import com.ralronex.common.user.UserManagerQB
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment
import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils
import com.ralronex.wujiaxinli.module.dialog.TeacherRecommend2Dialog
import com.ralronex.wujiaxinli.module.homepopup.AbsPopupTask
import com.ralronex.wujiaxinli.module.homepopup.PopupRemoteData.RecTeacher2Subscriber
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean
import com.ralronex.wujiaxinli.module.mainhome.model.MainHomeTokenModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.SoftReference

class RecTeacherPopupTask(
    reference: SoftReference<*>, lifecycle: Lifecycle
) : AbsPopupTask(reference, lifecycle) {

    /**
     * Per instance. Once it is true, execute on this task only advances the chain.
     */
    var teacherPopupShown = false


    override fun execute() {
        val notResumed = !isResumed()
        val activity = ref.get() as FragmentActivity?
        val skip =
            activity?.supportFragmentManager?.findFragmentByTag("TeacherRecommend2Dialog") != null || notResumed
        if (skip) {
            return
        }
        if (UserManagerQB.hasAccessToken() && UserManagerQB.isFree()) {
            // Fetches only when this task has not shown a dialog yet and a teacher id is pending
            // (non-zero).
            if (!teacherPopupShown && (pendingTeacherId != 0)) {
                // Copies the shared id at the time of the request.
                val tempTeacherId = pendingTeacherId
                val model = MainHomeTokenModel()
                val apiService = model.getRetrofitApi()
                model.retrofitApi = apiService
                apiService.getRecommendTeacher(tempTeacherId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(StaticInitAction(0))
                    .subscribe(RecTeacher2Subscriber(::showPopup, CallbackDispatcher2(this, 24)))
                // The chain is not advanced on this path; it waits for the result to reach
                // showPopup.
                return
            }
            dispatchNext()
        } else {
            dispatchNext()
        }
    }

    fun showPopup(teacher: TeacherInfoBean) {
        val mainActivity = ref.get() as AppCompatActivity?
        if ((!isResumed()) || mainActivity == null) {
            return
        }
        // Both resets happen before the dialog is built, and either one on its own stops execute
        // from fetching again.
        teacherPopupShown = true
        pendingTeacherId = 0
        val dialog = TeacherRecommend2Dialog()
        dialog.arguments = Bundle().apply {
            putSerializable("data", teacher)
        }
        dialog.show(mainActivity.supportFragmentManager, "TeacherRecommend2Dialog")
        // confirm opens the /wujia/ordersubmit route with the teacher id as a string, and cancel
        // opens a chat with the teacher.
        dialog.listener = object : BaseDialogFragment.ICancelAndConfirmListener {
            override fun confirm() {
                LiveRoomHelper.buildPostcard("/wujia/ordersubmit")
                    .withString("id", teacher.id.toString()).navigation(mainActivity)
            }

            override fun cancel() {
                ActivityJumpUtils.jumpToChat(mainActivity, teacher)
            }
        }
    }

    companion object {
        /**
         * Shared by all instances. 0 means no teacher is pending, and showPopup resets it to 0
         * once the dialog is shown.
         */
        var pendingTeacherId = 0
    }
}
