/*
 * Wraps the danmaku library's DanmakuView so callers can push styled text into a live overlay.
 * Each view builds one DanmakuContext lazily through createDanmakuContext and shares it between
 * addDanmaku and the setup done on attach. Attaching registers a callback and hands i an empty
 * parser together with that context. Detaching clears a0 and joins and quits W, after which
 * addDanmaku drops every call until a0 is set again.
 */
package com.weldemex.live.widgets

import android.content.Context
import android.os.Handler
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import com.weldemex.live.R
import com.weldemex.live.utils.dpFloat
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser
import master.flame.danmaku.ui.widget.DanmakuView

/**
 * 直播弹幕
 */
class SYDanmakuView : DanmakuView {

    private val danmakuContextLazy = lazy {
        createDanmakuContext()
    }
    private val danmakuContext by danmakuContextLazy

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    companion object {
        // Returns a new context on every call; each view keeps its own through danmakuContextLazy.
        fun createDanmakuContext(): DanmakuContext {
            val danmakuContext = DanmakuContext.b()
            danmakuContext.Y.b = SpannedCacheStuffer()
            return danmakuContext
        }
    }

    fun addDanmaku(stringBuilder: SpannableStringBuilder) {
        // Before attach, or after onDetachedFromWindow nulls a0, incoming text is silently
        // dropped.
        if (a0 == null || !a0.f) {
            return
        }
        // If b0.a returns null, the method returns without adding anything.
        val danmaku: BaseDanmaku =
            danmakuContext.b0.a(1, danmakuContext.b0.j) ?: return
        danmaku.c = stringBuilder
        danmaku.i = 5
        danmaku.g = dpFloat(20F)
        danmaku.f = resources.getColor(R.color.live_danmaku_color)
        danmaku.o(currentTime)

        e(danmaku)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        c0 = true
        setCallback(object : SimpleCallback() {
            override fun d() {
                // 没有 handler 时先创建，否则清空旧消息，再从 0 开始播放
                var handler: Handler? = a0
                if (handler == null) {
                    h()
                    handler = a0
                } else {
                    handler.removeCallbacksAndMessages(null)
                }
                // h() may still leave a0 null, so the message is only sent when a handler exists.
                if (handler != null) {
                    handler.obtainMessage(1, 0L).sendToTarget()
                }
            }
        })

        // The parser's c() yields an empty Danmakus, so i starts with no preloaded items.
        i(object : BaseDanmakuParser() {
            override fun c(): Danmakus {
                return Danmakus(0, 0)
            }
        }, danmakuContext)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // a0 is read and nulled under this lock, so a second detach sees null and skips the
        // teardown.
        synchronized(this) {
            if (a0 != null) {
                val tmpHandler = a0
                a0 = null
                // p0 is set and waiters on o0 are woken before the handler is signalled, so no
                // thread stays blocked in wait.
                synchronized(o0) {
                    p0 = true
                    (o0 as java.lang.Object).notifyAll()
                }
                tmpHandler?.run {
                    d = true
                    sendEmptyMessage(6)
                }
                // W is cleared before join so later reads see null; quit still runs if join is
                // interrupted.
                val tmpThread = W
                W = null
                tmpThread?.let {
                    try {
                        it.join()
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                    it.quit()
                }
            }
        }
    }
}
