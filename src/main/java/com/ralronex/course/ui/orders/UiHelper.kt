/*
 * Top-level helpers, exposed to Java callers through the UiHelper class name. Most of them either
 * start a PathBuilder with a moveTo, or append fixed sequences of segments to a builder the caller
 * owns. Append order matters because each relative segment starts from wherever the previous one
 * ended. A close followed by moveTo begins a new subpath, and the node-returning helpers hand back
 * the builder's accumulated nodes. The rest are small string, logging, file and theme wrappers.
 */
@file:JvmName("UiHelper")

package com.ralronex.course.ui.orders

import android.content.Context
import android.content.res.Resources
import android.util.Base64
import android.widget.TextView
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.briroza.compose.core.data.ToastData
import com.ralronex.wujiaxinli.module.web.bridge.HandlerMethod
import com.tencent.liteav.base.util.LiteavLog
import com.tencent.mm.opensdk.utils.Log
import com.tencent.qcloud.tuicore.TUIThemeManager
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog
import com.umeng.commonsdk.debug.UMLogUtils
import com.umeng.commonsdk.debug.UMRTLog
import java.io.File
import kotlin.math.roundToInt

/**
 * Mixes relative vertical moves with absolute x targets. For example, from (0,0) with h1=5, a=10,
 * h2=5, b=0 the pen goes to (0,5), (10,5), (10,10) and then (0,10).
 */
fun appendVerticalHorizontalAbsolute(p: PathBuilder, h1: Float, a: Float, h2: Float, b: Float) {
        p.verticalLineToRelative(dy = h1)
        p.horizontalLineTo(x = a)
        p.verticalLineToRelative(dy = h2)
        p.horizontalLineTo(x = b)
    }

/**
 * Closes the current subpath, then starts a new one at an absolute point, moving hx relative and
 * ending at absolute y.
 */
fun closeMoveHorizontalVertical(p: PathBuilder, mx: Float, my: Float, hx: Float, vy: Float) {
        p.close()
        p.moveTo(mx, my)
        p.horizontalLineToRelative(dx = hx)
        p.verticalLineTo(y = vy)
    }

/**
 * Ends at (startX + dx, y). A negative dx draws leftward.
 */
fun createHorizontalPath(startX: Float, y: Float, dx: Float): PathBuilder {
        return PathBuilder().apply {
            moveTo(startX, y)
            horizontalLineToRelative(dx = dx)
        }
    }

/**
 * Returns every node the builder holds, including segments appended before this call, not only the
 * closing pair.
 */
fun buildHorizontalClosedNodes(p: PathBuilder, dx1: Float): List<PathNode> {
        p.horizontalLineToRelative(dx = dx1)
        p.close()
        return p.nodes
    }

fun closeMoveHorizontal(p: PathBuilder, mx: Float, my: Float, hx: Float) {
        p.close()
        p.moveTo(mx, my)
        p.horizontalLineToRelative(dx = hx)
    }

/**
 * Returns the scaled difference, not a point on the line. With start 2, end 10 and fraction 0.5,
 * the result is 8 × 0.5 = 4. A null start throws NullPointerException.
 */
fun interpolate(start: Float?, end: Float, fraction: Float): Float {
        return (end - start!!) * fraction
    }

/**
 * Appends two absolute line segments and a close. If the builder already has a current point, the
 * result is a triangle from that point.
 */
fun buildTriangleNodes(
        p: PathBuilder,
        x1: Float,
        y1: Float,
        x2: Float,
        y2: Float,
    ): List<PathNode> {
        p.lineTo(x1, y1)
        p.lineTo(x2, y2)
        p.close()
        return p.nodes
    }

fun createLinePath(x1: Float, y1: Float, x2: Float, y2: Float): PathBuilder {
        return PathBuilder().apply {
            moveTo(x1, y1)
            lineTo(x2, y2)
        }
    }

fun createAbsoluteHorizontalPath(startX: Float, y: Float, endX: Float): PathBuilder {
        return PathBuilder().apply {
            moveTo(startX, y)
            horizontalLineTo(x = endX)
        }
    }

/**
 * The first step targets an absolute x. The vertical and final horizontal steps are relative to
 * the point reached so far.
 */
fun appendHorizontalVerticalSteps(p: PathBuilder, x1: Float, v1: Float, v2: Float) {
        p.horizontalLineTo(x = x1)
        p.verticalLineToRelative(dy = v1)
        p.horizontalLineToRelative(dx = v2)
    }

fun closeMoveLineRelative(p: PathBuilder, mx: Float, my: Float, dx: Float, dy: Float) {
        p.close()
        p.moveTo(mx, my)
        p.lineToRelative(dx, dy)
    }

/**
 * The builder ends with no drawn segment. Its current point is (startX + offsetX, startY +
 * offsetY).
 */
fun createMovePath(startX: Float, startY: Float, offsetX: Float, offsetY: Float): PathBuilder {
        return PathBuilder().apply {
            moveTo(startX, startY)
            moveToRelative(dx = offsetX, dy = offsetY)
        }
    }

/**
 * Adds before rounding, so a=1.2 and b=2.4 give 3.6, which rounds to 4. A null b throws
 * NullPointerException.
 */
fun roundedSum(a: Float, b: Float?): Int {
        return (b!! + a).roundToInt()
    }

/**
 * Flag a is passed to Base64. The full contents of b are copied into c, including anything b held
 * before this call.
 */
fun appendBase64Encoded(s: String, a: Int, b: StringBuilder, c: StringBuffer) {
        b.append(Base64.encodeToString(s.toByteArray(Charsets.UTF_8), a))
        c.append(b.toString())
    }

/**
 * The char is appended last, so "ab", "cd" and 'x' give "abcdx".
 */
fun joinWithChar(c: Char, s1: String, s2: String): String {
            return StringBuilder(s1).append(s2).append(c).toString()
    }

/**
 * Emits a horizontal spacer s dp wide as a side effect, then converts the separate Int into an sp
 * unit.
 */
@Composable
fun spacerWidthSp(
        s: Float,
        modifier: Modifier.Companion,
        sp: Int,
    ): TextUnit {
        Spacer(modifier.width(s.dp))
        return sp.sp
    }

/**
 * The returned string includes everything s already held, not only a and b.
 */
fun appendBoth(s: StringBuffer, a: String, b: String): String {
            s.append(a)
            s.append(b)
            return s.toString()
    }

/**
 * Only the third step uses an absolute y. The other three steps are relative to the current point.
 */
fun appendZigzagRelative(p: PathBuilder, h: Float, dx1: Float, y: Float, dx2: Float) {
        p.verticalLineToRelative(dy = h)
        p.horizontalLineToRelative(dx = dx1)
        p.verticalLineTo(y)
        p.horizontalLineToRelative(dx = dx2)
    }

fun logBooleanValue(msg: String, tag: String, b: Boolean) {
        LiteavLog.i(tag, msg + b)
    }

/**
 * The builder is mutated. A null message is appended as the text "null".
 */
fun logThrowableMessage(builder: StringBuilder, e: Throwable, tag: String) {
            builder.append(e.message)
            UMRTLog.e(tag, builder.toString())
        }

fun logExceptionMessage(e: Exception, builder: StringBuilder, tag: String) {
            builder.append(e.message)
            Log.e(tag, builder.toString())
    }

/**
 * An existing entry for the same key is replaced.
 */
fun registerHandler(name: String, key: String, handlers: MutableMap<String, HandlerMethod>) {
            handlers[key] = HandlerMethod(name)
    }

fun fileExists(path: String): Boolean {
            return File(path).exists()
    }

/**
 * Throws NullPointerException when the toast has no title.
 */
fun requireToastTitle(it: ToastData, msg: String): String {
            return it.title!!
    }

/**
 * Resolves the theme attribute to a resource id first, then looks up that color.
 */
fun applyThemeTextColor(attrId: Int, context: Context, resources: Resources, view: TextView) {
        view.setTextColor(resources.getColor(TUIThemeManager.getAttrResId(context, attrId)))
    }

fun createVerticalPath(startX: Float, startY: Float, dy: Float): PathBuilder {
        return PathBuilder().apply {
            moveTo(startX, startY)
            verticalLineToRelative(dy = dy)
        }
    }

/**
 * All four steps are relative. With h1=2, v1=3, h2=2 and v2=3, the pen moves (4,6) from where it
 * started.
 */
fun appendStaircase(p: PathBuilder, h1: Float, v1: Float, h2: Float, v2: Float) {
        p.horizontalLineToRelative(dx = h1)
        p.verticalLineToRelative(dy = v1)
        p.horizontalLineToRelative(dx = h2)
        p.verticalLineToRelative(dy = v2)
    }

fun appendLineVerticalHorizontal(p: PathBuilder, lx: Float, ly: Float, vy: Float, hx: Float) {
        p.lineTo(lx, ly)
        p.verticalLineToRelative(dy = vy)
        p.horizontalLineToRelative(dx = hx)
    }

/**
 * Returns the whole builder contents, including any prefix it already held.
 */
fun appendUrl(path: String, url: StringBuilder): String {
        url.append(UMLogUtils.makeUrl(path))
        return url.toString()
    }

/**
 * The exception's toString, not just its message, follows msg directly with no separator.
 */
fun logChatError(e: Exception, msg: String, tag: String) {
            TUIChatLog.e(tag, StringBuilder(msg).append(e).toString())
    }
