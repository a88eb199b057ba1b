package app.click

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView

import com.baijiayun.groupclassui.chat.GroupMessageSendFragment
import com.weldemex.kuozhi.cuour.module.mainMine.ui.IdCardTypeSelectDialog
import com.weldemex.kuozhi.cuour.module.mainMine.ui.RealNameAuthenticationActivity
import com.weldemex.kuozhi.cuour.module.mainMine.ui.SetDestroyAccountActivity
import com.google.android.material.snackbar.Snackbar
import com.ralronex.common.utils.ToastUtil
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper
import com.wheelpicker.MultipleTextWheelPicker

/**
 * One listener class shared by many screens. kind picks the handler, and target and extra must
 * hold the types that branch casts them to, or the click throws ClassCastException.
 */
class ClickDispatcher2(
    val target: Any?,
    val extra: Any?,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            1 -> (target as GroupMessageSendFragment).onQuickReplyClick(extra as TextView)
            27 -> {
                val dialog = target as IdCardTypeSelectDialog
                val picker = extra as MultipleTextWheelPicker
                val pickedVal = picker.pickedVal
                val callback = dialog.listener
                // With no callback set, the pick is dropped but the dialog still closes. The
                // callback's target must be a RealNameAuthenticationActivity.
                if (callback != null) {
                    // Show the picked ID type in the real-name form
                    (callback.target as RealNameAuthenticationActivity).idTypeInput.text =
                        if (pickedVal != null) pickedVal.firstOrNull() else null
                }
                // Dismissal and click tracking run whether or not a callback was set.
                dialog.dismiss()
                CdpAutoTrackHelper.trackViewOnClick(v)
            }

            28 -> {
                val activity = target as SetDestroyAccountActivity
                val phoneNumber = extra as String
                // Dialing starts only after the agreement box is selected. Otherwise a toast is
                // shown and nothing else happens.
                if (!activity.iKnowView.isSelected) {
                    ToastUtil.showToast(0, "\u8bf7\u52fe\u9009\u6211\u5df2\u6e05\u695a\u8d26\u53f7\u6ce8\u9500\u542b\u4e49")
                    CdpAutoTrackHelper.trackViewOnClick(v)
                } else {
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call. phoneNumber is appended to "tel:" as given.
                    activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)))
                    CdpAutoTrackHelper.trackViewOnClick(v)
                }
            }

            else -> {
                // Every kind other than 1, 27 and 28 ends up here, so target must be a Snackbar and extra
                // a click listener.
                val bar = target as Snackbar
                val listener = extra as View.OnClickListener
                // The caller's listener runs before the bar is dismissed.
                listener.onClick(v)
                bar.dismiss()
            }
        }
    }
}
