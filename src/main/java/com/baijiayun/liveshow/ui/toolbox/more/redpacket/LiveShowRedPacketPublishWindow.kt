/*
 * Restyles the time-choice options of the inherited red-packet publish window, and overrides only
 * three styling hooks. Each option gets a rounded outline whose stroke colour changes when it is
 * selected, text colours that follow the selection state, and a fixed 28dp height. Everything
 * else, including when these hooks are called, stays with the parent window.
 */
package com.baijiayun.liveshow.ui.toolbox.more.redpacket

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.drawable.StateListDrawableBuilder
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.toolbox.redpacket.RedPacketPublishWindow

class LiveShowRedPacketPublishWindow(context: Context): RedPacketPublishWindow(context) {
    /**
     * Selected and normal states share one shape, a 1dp stroke with a 14dp radius, and differ only
     * in stroke colour. With the 28dp height set below, a 14dp radius is half the height, so each
     * end is a full half-circle.
     */
    override fun getTimeSelBg(): Drawable {
        return StateListDrawableBuilder().selected(
            DrawableBuilder()
            .strokeColor(ContextCompat.getColor(context, com.baijiayun.liveshow.ui.R.color.bjy_base_show_selected_color))
            .strokeWidth(1.dp)
            .cornerRadius(14.dp)
            .build()
        ).normal(
            DrawableBuilder()
            .cornerRadius(14.dp)
            .strokeColor(ContextCompat.getColor(context, R.color.base_bg_stroke))
            .strokeWidth(1.dp)
            .build()
        ).build()
    }

    override fun getTimeSelTextBg(): ColorStateList {
        return ThemeDataUtil.getColorSelectProduct2MainText(context)
    }

    /**
     * Changes and returns the same params object, so width and every other field the parent set
     * are kept.
     */
    override fun getTimeSelLayoutParams(oldLayoutParams: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        oldLayoutParams.height = 28.dp
        return oldLayoutParams
    }
}
