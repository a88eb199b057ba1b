/*
 * Two-argument function object with three captured values, whose constructor takes the id between
 * second and third. Id 0 passes a pointer change and an Offset to the drag node's pointer-input
 * step. Any other id passes two Floats to the semantics scroll-by helper.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlin.jvm.internal.Ref

class PointerScrollFunction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val id: Int,
    @JvmField val third: Any?,
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            0 -> {
                // The same LongRef and VelocityTracker are passed on every call, so any state the
                // target keeps in them carries over from one pointer event to the next.
                `DragGestureNode$initializePointerInputNode$1`.c(
                    first as DragGestureNode,
                    second as Ref.LongRef,
                    third as VelocityTracker,
                    p1 as PointerInputChange,
                    p2 as Offset,
                )
            }

            else -> {
                `ScrollableKt$semanticsScrollBy$2`.a(
                    first as Ref.FloatRef,
                    second as ScrollingLogic,
                    third as NestedScrollScope,
                    p1 as Float,
                    p2 as Float,
                )
            }
        }
    }
}
