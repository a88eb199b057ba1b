/*
 * Builds the student exit confirmation dialog without showing it. The warning-colored positive
 * button finishes the activity, the negative button only dismisses the dialog, and
 * cancelable(false) keeps back press or outside touches from dismissing it.
 */
package com.baijiayun.liveuibase.base

import com.baijia.bjydialog.MaterialDialog
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.widgets.dialog.ThemeMaterialDialogBuilder

internal class LiveRoomActivityExitDialogForStudent(private val activity: LiveRoomActivity) : () -> MaterialDialog {
    override fun invoke(): MaterialDialog {
        val builder = ThemeMaterialDialogBuilder(activity)
        builder
                .title(activity.getString(R.string.live_exit_hint_title))
                .content(activity.getString(R.string.live_exit_hint_content))
                .positiveText(activity.getString(R.string.live_exit_hint_confirm))
                .positiveColorRes(R.color.base_warning_color)
                .onPositive { dialog, which ->
                    activity.finish()
                }
                .negativeText(activity.getString(R.string.base_cancel))
                .onNegative { dialog, which -> dialog.dismiss() }
                .cancelable(false)
        // The caller must show the returned dialog.
        return builder.build()
    }

}
