/*
 * Builds a non-cancelable exit dialog with three choices. The positive button ends the class, the
 * negative button only finishes the activity, and the neutral button dismisses the dialog.
 */
package com.baijiayun.liveuibase.base

import com.baijia.bjydialog.MaterialDialog
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.widgets.dialog.ThemeMaterialDialogBuilder

internal class TeacherExitDialogBuilder(private val activity: LiveRoomActivity) : () -> MaterialDialog {
    override fun invoke(): MaterialDialog {
        return ThemeMaterialDialogBuilder(activity)
                .apply {
                    title(activity.getString(R.string.live_exit_hint_title))
                    content(activity.getString(R.string.live_exit_hint_content))
                    positiveText(activity.getString(R.string.live_exit_hint_end_class_and_exit))
                    positiveColorRes(R.color.base_warning_color)
                    // isSelfEnd is set before requestClassEnd is sent, so the flag is already true
                    // when the request goes out; the activity is not finished here.
                    onPositive { _, _ ->
                        activity.isSelfEnd = true
                        activity.routerViewModel.liveRoom.requestClassEnd()
                    }
                    negativeText(activity.getString(R.string.live_exit_hint_confirm))
                    onNegative { _, _ ->
                        activity.finish()
                    }
                    neutralText(activity.getString(R.string.base_cancel))
                    onNeutral { dialog, _ -> dialog.dismiss() }
                    // Back presses and outside touches cannot close the dialog, so one of the
                    // three buttons must be chosen.
                    cancelable(false)
                }
                .build()
    }
}
