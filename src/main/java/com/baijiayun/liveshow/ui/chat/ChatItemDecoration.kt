/*
 * Adds 8dp of space below each chat row and fades the top of the list to transparent. onDraw opens
 * an offscreen layer before the rows are drawn. onDrawOver then masks the top itemHeight pixels
 * with a transparent-to-black gradient and merges the layer back. The two calls share layerId, so
 * a draw pass must call onDraw before onDrawOver, which is the order RecyclerView uses.
 */
package com.baijiayun.liveshow.ui.chat

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.bjyutils.kt.getDp

class ChatItemDecoration(private val itemHeight: Float, val recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {

    private val paint = Paint()
    private val xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    private var layerId = 0

    /**
     * Vertical gradient from fully transparent at y=0 to opaque at y=itemHeight; CLAMP keeps it
     * opaque beyond that height.
     */
    private val linearGradient =
        LinearGradient(0F, 0F, 0F, itemHeight, intArrayOf(Color.TRANSPARENT, Color.BLACK), null, Shader.TileMode.CLAMP)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.set(0, 0, 0, getDp(8))
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // The rows are drawn into this layer, which lets the DST_IN mask later change only their
        // pixels and not what lies behind the list.
        layerId = c.saveLayer(0F, 0F, parent.width.toFloat(), parent.height.toFloat(), paint, Canvas.ALL_SAVE_FLAG)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // fade out the top edge of the list
        paint.xfermode = xfermode
        paint.shader = linearGradient
        c.drawRect(0F, 0F, parent.right.toFloat(), itemHeight, paint)
        paint.xfermode = null
        c.restoreToCount(layerId)
    }

}
