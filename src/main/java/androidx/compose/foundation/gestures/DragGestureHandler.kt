/*
 * Two-argument callback holding one shared FloatRef. Both arguments are cast to a
 * PointerInputChange and a Float before the switch. Id 0 then goes to the handler under
 * detectHorizontalDragGestures, and any other id goes to the one under detectVerticalDragGestures.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

class DragGestureHandler(
    @JvmField val ref: Ref.FloatRef,
    @JvmField val id: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val change = p1 as PointerInputChange
        val floatValue = p2 as Float
        return when (id) {
            0 -> `DragGestureDetectorKt$detectHorizontalDragGestures$5`.a(ref, change, floatValue)
            else -> `DragGestureDetectorKt$detectVerticalDragGestures$5`.a(ref, change, floatValue)
        }
    }
}
