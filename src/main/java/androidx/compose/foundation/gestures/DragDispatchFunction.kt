/*
 * Holds two captured values and an id and acts as a one-argument function. invoke switches on id,
 * casts both fields and the argument to the target's parameter types, and forwards the call. This
 * lets one class serve drag, transform-animation, bring-into-view and animation-state callbacks.
 * If an id is paired with fields of the wrong types, nothing fails until invoke runs, when a cast
 * throws.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope
import kotlin.jvm.internal.Ref

class DragDispatchFunction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val id: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> `Draggable2DNode$drag$2`.a(first as Drag2DScope, second as Draggable2DNode, p1 as DragEvent.DragDelta)
            1 -> `DraggableNode$drag$2`.a(first as DragScope, second as DraggableNode, p1 as DragEvent.DragDelta)
            2 -> `ScrollableNode$drag$2$1`.a(first as NestedScrollScope, second as ScrollingLogic, p1 as DragEvent.DragDelta)
            3 -> `TransformableStateKt$animateBy$3`.a(
                first as Ref.ObjectRef<*>,
                second as TransformScope,
                p1 as AnimationScope<*, *>,
            )

            4 -> `TransformableStateKt$animatePanBy$2`.a(
                first as Ref.LongRef,
                second as TransformScope,
                p1 as AnimationScope<*, *>,
            )

            // Only this branch accepts a null argument, because its Throwable cast is nullable;
            // every other branch casts to a non-null type.
            5 -> BringIntoViewRequestPriorityQueue.a(
                first as BringIntoViewRequestPriorityQueue,
                second as ContentInViewNode.Request,
                p1 as Throwable?,
            )

            else -> UpdatableAnimationState.a(first as UpdatableAnimationState, second as Function1<*, *>, p1 as Long)
        }
    }
}
