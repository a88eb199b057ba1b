package com.baijiayun.liveuibase.widgets.toolbar

import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.liveuibase.base.BaseUIConstant

/** A change of the PPT drawing mode: where it came from, the edit mode, and the shape to draw (null for none). */
data class ShapeChangeData(
    val selectSrc: BaseUIConstant.SelectSrc,
    val pptEditMode: LPConstants.PPTEditMode,
    val shapeType: LPConstants.ShapeType?
)
