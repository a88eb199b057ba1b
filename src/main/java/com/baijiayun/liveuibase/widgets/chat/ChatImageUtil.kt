package com.baijiayun.liveuibase.widgets.chat

/** Sizes of the room chat's pictures. */
object ChatImageUtil {
    /**
     * Scales size (width, height) in place so that its longer side lies between minSide and
     * maxSide, keeping the ratio; the live chat's util does it (its sides come in the other order).
     */
    @JvmStatic
    fun calculateImageSize(size: IntArray, maxSide: Int, minSide: Int) =
        com.weldemex.live.chat.utils.ChatImageUtil.calculateImageSize(size, minSide, maxSide)
}
