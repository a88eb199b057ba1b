package com.baijiayun.liveuibase.base

/** Constants of the room UI. */
object BaseUIConstant {
    /** Which control a drawing-mode change came from. */
    enum class SelectSrc { Brush }
}
