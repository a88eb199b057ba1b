package com.baijiayun.liveuibase.widgets.chat

import kotlin.math.max

/** Sizes of the room chat's pictures. */
object ChatImageUtil {
    /**
     * Scales size (width, height) in place so that its longer side lies between minSide and
     * maxSide, keeping the ratio; an unreadable size becomes a square of minSide.
     */
    @JvmStatic
    fun calculateImageSize(size: IntArray, maxSide: Int, minSide: Int) {
        val width = size[0]
        val height = size[1]
        if (width <= 0 || height <= 0) {
            size[0] = minSide
            size[1] = minSide
            return
        }
        val longer = max(width, height)
        val target = when {
            longer > maxSide -> maxSide
            longer < minSide -> minSide
            else -> return
        }
        size[0] = width * target / longer
        size[1] = height * target / longer
    }
}
