/*
 * Fetches the server's list of home popups and shows them one at a time. It advances the popup
 * chain once the list is used up or a popup's link is followed. execute bails out when the screen
 * is not resumed or a HomePopDialog or TeacherRecommendDialog fragment is already attached, then
 * requests the list through subscriber callbacks that hold this task. showPopup walks the list by
 * index: it recurses past null and hidden entries and, after each dialog closes, moves to the next
 * index. Each path that runs off the list or follows a link calls dispatchNext and then
 * postPopupsFinished.
 */
package com.ralronex.wujiaxinli.module.homepopup.task

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.baijiayun.audio.LiveRoomHelper
import com.ralronex.baselib.R
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment
import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils
import com.ralronex.wujiaxinli.module.dialog.HomePopDialog
import com.ralronex.wujiaxinli.module.dialog.TeacherRecommendDialog
import com.ralronex.wujiaxinli.module.homepopup.AbsPopupTask
import com.ralronex.wujiaxinli.module.homepopup.PopupRemoteData.HomeCommonPopListSubscriber
import com.ralronex.wujiaxinli.module.homepopup.PopupRemoteData.SaveHomeCommonPopShowSubscriber
import com.ralronex.wujiaxinli.module.mainhome.bean.PopInfoBean
import com.ralronex.wujiaxinli.module.mainhome.model.MainHomeTokenModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.SoftReference
import org.greenrobot.eventbus.EventBus

class HomePopupTask(
    reference: SoftReference<*>, lifecycle: Lifecycle
) : AbsPopupTask(reference, lifecycle) {

    override fun execute() {
        val notResumed = !isResumed()
        val activity = ref.get() as FragmentActivity?
        val homePopDialog = activity?.supportFragmentManager?.findFragmentByTag("HomePopDialog")
        val teacherDialog =
            (ref.get() as FragmentActivity?)?.supportFragmentManager?.findFragmentByTag(
                "TeacherRecommendDialog"
            )
        // The tag checks stop a second list request from stacking dialogs while one is still open.
        if (notResumed || teacherDialog != null || homePopDialog != null) {
            return
        }
        val model = MainHomeTokenModel()
        val apiService = model.getRetrofitApi()
        // The model's retrofitApi is set to the API it just returned before the request is made;
        // showPopup repeats this for the report call.
        model.retrofitApi = apiService
        apiService.getShowPopupList().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HomeCommonPopListSubscriber(HomePopupResultCallback(this, 0), HomePopupResultCallback(this, 1)))
    }

    /**
     * index is the position to try next. For example, walking [null, {showPopup 0}, {showPopup 1,
     * jumpType 7}] from 0 skips entries 0 and 1 and shows a TeacherRecommendDialog for entry 2.
     */
    fun showPopup(
        index: Int, localPopupList: MutableList<PopInfoBean?>
    ) {
        val mainActivity = ref.get() as AppCompatActivity?
        if ((!isResumed()) || mainActivity == null) {
            return
        }
        if (localPopupList.isEmpty()) {
            dispatchNext()
            postPopupsFinished()
            return
        }
        // 没有需要展示的弹窗
        if (localPopupList.all { it != null && it.showPopup == 0 }) {
            dispatchNext()
            postPopupsFinished()
            return
        }
        // Past the last entry, the chain advances and the finished event is posted.
        if (index > localPopupList.size - 1) {
            dispatchNext()
            postPopupsFinished()
            return
        }
        val popupData = localPopupList[index]
        if (popupData == null) {
            showPopup(index + 1, localPopupList)
            return
        }
        if (popupData.showPopup == 0) {
            showPopup(index + 1, localPopupList)
            return
        }
        // jumpType 7 selects TeacherRecommendDialog and any other value selects HomePopDialog.
        // Both dialogs receive the entry under the key data_ext.
        val dialog: BaseDialogFragment = when (popupData.jumpType) {
            7 -> {
                val trd = TeacherRecommendDialog()
                trd.arguments = Bundle().apply {
                    putSerializable(
                        "data_ext", popupData
                    )
                }
                trd
            }

            else -> {
                val popDialog = HomePopDialog()
                popDialog.arguments = Bundle().apply {
                    putSerializable(
                        "data_ext", popupData
                    )
                }
                // The scale-in window animation is applied only when the entry enables it.
                if (popupData.enableEnterScaleAnim()) {
                    popDialog.windowAnimation = R.style.AnimScaleToBig
                }
                popDialog
            }

        }
        // confirm ends the whole walk when jumpFromPopInfo reports a jump, and otherwise continues
        // with the next entry. cancel always continues, first posting event 10120 when the entry
        // enables its dismiss animation.
        dialog.listener = object : BaseDialogFragment.ICancelAndConfirmListener {
            override fun confirm() {
                dialog.dismissAllowingStateLoss()
                val jumpFromPopInfo = ActivityJumpUtils.jumpFromPopInfo(
                    mainActivity, popupData
                )
                if (jumpFromPopInfo) {
                    dispatchNext()
                    postPopupsFinished()
                } else {
                    showPopup(index + 1, localPopupList)
                }
            }

            override fun cancel() {
                if (popupData.enableDismissAnim()) {
                    LiveRoomHelper.postMessageEvent(10120, EventBus.getDefault())
                }
                dialog.dismissAllowingStateLoss()
                showPopup(index + 1, localPopupList)
            }
        }
        // The tag is the dialog class's simple name. execute looks up HomePopDialog and
        // TeacherRecommendDialog by tag to skip while one is open.
        dialog.show(mainActivity.supportFragmentManager, dialog.javaClass.simpleName)
        //上报弹窗展示
        val model = MainHomeTokenModel()
        val apiService = model.getRetrofitApi()
        model.retrofitApi = apiService
        // Reports each shown popup by popupId on the io scheduler, independent of how the dialog
        // is later closed.
        apiService.savePopupClick(popupData.popupId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SaveHomeCommonPopShowSubscriber())
    }

    companion object {
        /**
         * Posts event 10122 on the default EventBus. Every caller in this class invokes it right
         * after dispatchNext.
         */
        fun postPopupsFinished() {
            LiveRoomHelper.postMessageEvent(10122, EventBus.getDefault())
        }
    }
}
