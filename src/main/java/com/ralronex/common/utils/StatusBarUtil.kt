/*
 * Pushes views down by the status bar height, growing each view's height and top padding by the
 * same amount so its content keeps its place under the bar. The last inset applied is kept in a
 * view tag, so a later call applies only the change and a repeat call with the same value does
 * nothing.
 */
package com.ralronex.common.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import com.ralronex.common.R

fun Context.getStatusBarHeight(): Int {
    var result = 0
    // The height is looked up by name among the platform's own dimensions; an id of 0 means it was
    // not found, and 0 is returned.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
        result = resources.getDimensionPixelSize(resourceId)
    }
    return result
}

/**
 * 在 Android 的 View 层级中，当动态改变某个 View 的高度时，通常也需要通过 setPadding() 同时调整 paddingTop，以保持内容位置不变。
 * @param paddingTop 头部留白大小
 * @param views view列表
 */
fun applyTopInset(paddingTop: Int, vararg views: View) {
    views.forEach {
        // A negative inset is treated as 0, which on a view already padded removes the earlier
        // inset.
        val statusHeight = if (paddingTop >= 0) paddingTop else 0
        // Example: a view tagged 24 given a new inset of 32 gains only 8 in height and paddingTop;
        // an untagged view counts as 0.
        val oldStatusHeight = it.getTag(R.id.tag_status_height) as Int? ?: 0
        if (oldStatusHeight != statusHeight) {
            it.setTag(R.id.tag_status_height, statusHeight)
            val oldLayoutParams = it.layoutParams ?: ViewGroup.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            val oldHeight = oldLayoutParams.height
            // WRAP_CONTENT and MATCH_PARENT are negative constants, not pixels, so the measured
            // height is read after layout instead.
            if (oldHeight == LayoutParams.WRAP_CONTENT || oldHeight == LayoutParams.MATCH_PARENT) {
                // 高度未确定，等布局完成后按实际高度调整
                it.post {
                    oldLayoutParams.height = it.height + statusHeight - oldStatusHeight
                    it.setPadding(
                        it.paddingLeft,
                        it.paddingTop + statusHeight - oldStatusHeight,
                        it.paddingRight,
                        it.paddingBottom
                    )
                    it.layoutParams = oldLayoutParams
                }
            } else {
                oldLayoutParams.height = oldHeight + statusHeight - oldStatusHeight
                it.setPadding(
                    it.paddingLeft,
                    it.paddingTop + statusHeight - oldStatusHeight,
                    it.paddingRight,
                    it.paddingBottom
                )
                it.layoutParams = oldLayoutParams
            }
        }
    }
}

fun applyStatusBarInset(context: Context, vararg views: View) {
    applyTopInset(context.getStatusBarHeight(), *views)
}
