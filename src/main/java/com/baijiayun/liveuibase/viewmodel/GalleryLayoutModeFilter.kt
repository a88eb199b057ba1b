/*
 * Stateless predicate that passes a room layout mode only when it is GALLERY; every other mode
 * yields false.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livebase.context.LPConstants

internal object GalleryLayoutModeFilter : (LPConstants.RoomLayoutMode) -> Boolean {
    override fun invoke(layoutMode: LPConstants.RoomLayoutMode): Boolean =
        layoutMode == LPConstants.RoomLayoutMode.GALLERY
}
