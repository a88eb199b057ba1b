/*
 * No-op DrawHandler.Callback; subclasses may override d, but c stays final and empty.
 */
package com.weldemex.live.widgets

import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.danmaku.model.DanmakuTimer

open class SimpleCallback : DrawHandler.Callback {
    final override fun c(danmakuTimer: DanmakuTimer) {}
    override fun d() {}
}
