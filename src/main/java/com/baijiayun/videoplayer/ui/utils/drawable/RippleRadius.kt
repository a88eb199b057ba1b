package com.baijiayun.videoplayer.ui.utils.drawable

import android.graphics.drawable.RippleDrawable

/** Sets the ripple's maximum radius in pixels; -1 (RippleDrawable.RADIUS_AUTO) keeps the automatic one. */
fun setRadius(drawable: RippleDrawable, radius: Int) {
    drawable.radius = radius
}
