/*
 * Formats seconds as zero-padded h:m:s and measures a view's size under a near-unbounded AT_MOST
 * limit.
 */
package com.baijiayun.groupclassui.util

import android.view.View

fun convertTime(totalSeconds: Long): String {
    // For 3725 this gives 01:02:05; hours are not wrapped at 24.
    return String.format("%02d",totalSeconds/3600) + ":" +
    String.format("%02d",(totalSeconds/60)%60) + ":" +
    String.format("%02d",totalSeconds%60);
}

fun atMostViewSize(view: View): IntArray {
    view.measure(
        View.MeasureSpec.makeMeasureSpec(
            (1 shl 29) - 1,
            View.MeasureSpec.AT_MOST
        ),
        View.MeasureSpec.makeMeasureSpec(
            (1 shl 29) - 1,
            View.MeasureSpec.AT_MOST
        )
    )
    return intArrayOf(view.measuredWidth, view.measuredHeight)
}
