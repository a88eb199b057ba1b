/*
 * Holds one captured value and a case number. When invoked, it forwards that value and the
 * argument to one of six helpers chosen by the number, casting both to nullable types and
 * returning the helper's result unchanged.
 */
package androidx.compose.foundation

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.TraversableNode
import kotlin.jvm.internal.Ref

// Function object whose behaviour is selected by V; W holds the captured value.
class t(
    capture1: Any?,
    caseId: Int
) : Function1<Any?, Any?> {

    /**
     * Values 0 to 4 choose a specific branch, and any other value, including negative ones, goes
     * to the ScrollState branch.
     */
    @JvmField
    val V: Int = caseId

    @JvmField
    val W: Any? = capture1

    override fun invoke(p1: Any?): Any? {
        when (V) {
            0 -> {
                val invoke = `ClickableNode$createPointerInputNodeIfNeeded$1`.a(
                    W as ClickableNode?,
                    p1 as Offset?
                )
                return invoke
            }
            1 -> {
                // Here the captured value is itself a content drawing scope, paired with the
                // DrawScope that arrives as the argument.
                val invoke = MarqueeModifierNode.a(
                    W as ContentDrawScope?,
                    p1 as DrawScope?
                )
                return invoke
            }
            2 -> {
                val invoke = BasicTooltipKt.f(
                    W as BasicTooltipState?,
                    p1 as DisposableEffectScope?
                )
                return invoke
            }
            3 -> {
                val invoke = BorderModifierNode.c(
                    W as BorderModifierNode?,
                    p1 as CacheDrawScope?
                )
                return invoke
            }
            4 -> {
                // A Ref.BooleanRef is a mutable holder, so whatever is written to it is seen by
                // every holder of that same instance.
                val invoke = ClickableKt.a(
                    W as Ref.BooleanRef?,
                    p1 as TraversableNode?
                )
                return invoke
            }
            else -> {
                // p1 arrives as a boxed Float, and a null passes the nullable cast and reaches the
                // helper.
                val invoke = ScrollState.a(
                    W as ScrollState?,
                    p1 as Float?
                )
                return invoke
            }
        }
    }
}
