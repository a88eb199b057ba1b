/*
 * Asks the user once to enable push notifications. The dialog appears only when the stored request
 * counter is 0 and notifications are off; otherwise the popup chain advances at once. execute
 * skips entirely while a PushOpenDialog fragment is attached or the screen is not resumed.
 */
package com.ralronex.wujiaxinli.module.homepopup.task

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.ralronex.common.utils.DataStoreUtils
import com.ralronex.libgt.GTPushManager
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment
import com.ralronex.wujiaxinli.module.dialog.PushOpenDialog
import com.ralronex.wujiaxinli.module.homepopup.AbsPopupTask
import java.lang.ref.SoftReference

class OpenPushNotificationPopupTask(
    reference: SoftReference<*>, lifecycle: Lifecycle
) : AbsPopupTask(reference, lifecycle) {

    override fun execute() {
        val notResumed = !isResumed()
        val activity = ref.get() as FragmentActivity?
        val skip =
            activity?.supportFragmentManager?.findFragmentByTag("PushOpenDialog") != null || notResumed
        if (skip) {
            return
        }
        val mainActivity = ref.get() as AppCompatActivity?
        if ((!isResumed()) || mainActivity == null) {
            return
        }
        val sp = DataStoreUtils.getConfig()
        // Number of times the prompt was shown; 0 means the user has never been asked.
        val requestCount = sp.getInt("sp_home_request_push_permission", 0)
        val notificationEnabled = mainActivity?.let { GTPushManager.isNotificationEnabled(it) } ?: false
        // For example, a first run with notifications off reads 0 and false, so the dialog shows;
        // later runs read 1 and advance.
        if ((requestCount != 0) or notificationEnabled) {
            dispatchNext()
            return
        }
        // The counter is incremented before the dialog is shown, so the prompt is not repeated
        // even if the user closes it without choosing.
        sp.putInt("sp_home_request_push_permission", requestCount + 1)

        val dialog = PushOpenDialog()
        dialog.listener = object : BaseDialogFragment.ICancelAndConfirmListener {
            // Confirm opens the notification settings through GTPushManager, while cancel only
            // dismisses the dialog.
            override fun confirm() {
                dialog.dismissAllowingStateLoss()
                GTPushManager.openNotificationSettings(mainActivity)
            }

            override fun cancel() {
                dialog.dismissAllowingStateLoss()
            }
        }
        dialog.show(mainActivity.supportFragmentManager, "PushOpenDialog")
    }

}
