/*
 * Builds and shows a themed confirm/cancel dialog that asks whether to switch between the parent
 * room and the group room. Confirming runs the caller's action first and then dismisses the
 * dialog.
 */
package com.baijiayun.liveuibase.widgets.dialog

import android.content.Context
import androidx.core.content.ContextCompat
import com.baijia.bjydialog.DialogAction
import com.baijia.bjydialog.MaterialDialog
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

/**
 * 确认后执行回调并关闭弹窗
 * @param onPositiveAction 需要执行的回调
 */
private fun onPositiveClick(
        onPositiveAction: () -> Unit,
        dialog: MaterialDialog,
        action: DialogAction,
) {
    // The action runs before `dismiss`, so it executes while the dialog is still showing.
    onPositiveAction()
    dialog.dismiss()
}

/**
 * 展示主请播课 切换弹窗
 */
fun showClassSwitchDialog(
        context: Context,
        routerViewModel: RouterViewModel,
        onPositiveAction: () -> Unit,
) {
    // The title is empty, and the prompt depends on `isAllInParentRoom`. When it is true, the
    // group-room prompt is shown; otherwise, the parent-room prompt is shown. The confirm button
    // uses the theme's product color, and the cancel button uses the warning color.
    ThemeMaterialDialogBuilder(context)
            .title("")
            .content(if (routerViewModel.liveRoom.isAllInParentRoom)
                R.string.bjy_live_switch_group_room_yes_or_no
            else R.string.bjy_live_switch_parent_room_yes_or_no)
            .positiveText(R.string.base_live_confirm)
            .negativeText(R.string.base_live_cancel)
            .widgetColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(
                    context, R.attr.base_theme_live_product_color))
            .positiveColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(
                    context, R.attr.base_theme_live_product_color))
            .negativeColor(ContextCompat.getColor(context, R.color.base_warning_color))
            .onPositive { dialog, action -> onPositiveClick(onPositiveAction, dialog, action) }
            .show()
}
