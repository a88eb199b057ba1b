package com.weldemex.live.chat.utils

import kotlin.math.max

/**
 * Sizes of chat pictures.
 */
object ChatImageUtil {

    /**
     * Scales size (width, height) in place: a longer side above maxSide comes down to it, one below
     * minSide goes up to it, keeping the ratio. An unreadable size (not above 0) becomes a square
     * of minSide.
     */
    @JvmStatic
    fun calculateImageSize(size: IntArray, minSide: Int, maxSide: Int) {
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
