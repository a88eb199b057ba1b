/*
 * Two-argument function object whose id selects one of four scroll helpers. Each helper gets a
 * captured Ref box, a scope and two arguments of matching type. Ids 0 and 3 use Floats for
 * one-dimensional scrolling, and ids 1 and 2 use Offsets.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import java.io.Serializable
import kotlin.jvm.internal.Ref

class ScrollAnimationFunction(
    @JvmField val id: Int,
    @JvmField val ref: Serializable?,
    @JvmField val scope: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * Fixes id 3. A Ref.FloatRef can be passed where a Serializable is expected because Kotlin's
     * Ref boxes implement that interface.
     */
    constructor(scope: AnchoredDragScope, ref: Ref.FloatRef) : this(3, ref, scope)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            0 -> {
                `ScrollExtensionsKt$animateScrollBy$2`.a(
                    ref as Ref.FloatRef,
                    scope as ScrollScope,
                    p1 as Float,
                    p2 as Float,
                )
            }

            1 -> {
                `ScrollExtensionsKt$animateScrollBy$4`.a(
                    ref as Ref.LongRef,
                    scope as Scroll2DScope,
                    p1 as Offset,
                    p2 as Offset,
                )
            }

            2 -> {
                `Scrollable2DKt$semanticsScrollBy$2`.a(
                    ref as Ref.LongRef,
                    scope as NestedScrollScope,
                    p1 as Offset,
                    p2 as Offset,
                )
            }

            else -> {
                // Unlike the other branches, this target takes the scope before the ref.
                AnchoredDraggableKt.f(
                    scope as AnchoredDragScope,
                    ref as Ref.FloatRef,
                    p1 as Float,
                    p2 as Float,
                )
            }
        }
    }
}
