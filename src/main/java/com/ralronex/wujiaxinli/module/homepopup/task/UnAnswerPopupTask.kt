/*
 * Shows a notice dialog about an unanswered item on the home screen, as one step in a chain of
 * popup tasks. If the user has no access token or is free, execute skips straight to the next
 * task. Otherwise it fetches the tips remotely and passes them to showPopup. showPopup shows the
 * dialog only when callStatus is 0. The dialog's buttons report the outcome for the order.
 */
package com.ralronex.wujiaxinli.module.homepopup.task

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.live.callbacks.CallbackDispatcher2
import com.baijiayun.audio.LiveRoomHelper
import com.ralronex.common.user.UserManagerQB
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment
import com.ralronex.wujiaxinli.module.dialog.UnAnswerNoticeDialog
import com.ralronex.wujiaxinli.module.homepopup.AbsPopupTask
import com.ralronex.wujiaxinli.module.homepopup.PopupRemoteData
import com.ralronex.wujiaxinli.module.mainhome.bean.UnAnswerTipsBean
import java.lang.ref.SoftReference

class UnAnswerPopupTask(reference: SoftReference<*>, lifecycle: Lifecycle) :
    AbsPopupTask(reference, lifecycle) {

    override fun execute() {
        // Returns without calling dispatchNext, so the chain does not advance while the screen is
        // not resumed or a dialog with this tag is already shown.
        if (!isResumed() || (ref.get() as AppCompatActivity?)?.supportFragmentManager?.findFragmentByTag("UnAnswerNoticeDialog") != null) {
            return
        }
        if (!UserManagerQB.hasAccessToken() || UserManagerQB.isFree()) {
            dispatchNext()
            return
        }
        PopupRemoteData.getUnAnswerTips(::showPopup, CallbackDispatcher2(this, 25))
    }

    private fun showPopup(bean: UnAnswerTipsBean) {
        // A cleared soft reference yields null, which aborts silently.
        val activity = ref.get() as AppCompatActivity?
        if (!isResumed() || activity == null) return
        // Any nonzero callStatus skips the dialog and advances the chain.
        if (bean.callStatus != 0) {
            dispatchNext()
            return
        }
        val dialog = UnAnswerNoticeDialog().apply {
            arguments = Bundle().apply { putSerializable("data", bean) }
        }
        dialog.show(activity.supportFragmentManager, "UnAnswerNoticeDialog")
        dialog.listener = object : BaseDialogFragment.ICancelAndConfirmListener {
            override fun cancel() {
                // Cancel reports code 1 and confirm reports code 0 for the same orderId.
                PopupRemoteData.finishAnswerTask(bean.orderId, 1)
            }

            override fun confirm() {
                // Opens the chat route with the bean's user and IM ids, using the activity
                // captured when the dialog was shown.
                val postcard = LiveRoomHelper.buildPostcard("/wujia/chatv2")
                postcard.withString("id", bean.userId)
                    .withString("im_id", bean.imId)
                    .navigation(activity)
                PopupRemoteData.finishAnswerTask(bean.orderId, 0)
            }
        }
    }
}
