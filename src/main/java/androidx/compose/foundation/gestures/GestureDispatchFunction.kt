/*
 * Stores four captured values and an id and, when called with one argument, casts them back and
 * forwards to one of three targets: the content-in-view animation step, the default fling step, or
 * the mouse-wheel animation helper. Ids 0 and 1 come from the primary constructor, with the fields
 * in the order each target reads them.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

class GestureDispatchFunction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val id: Int,
) : (Any?) -> Any? {

    /**
     * Only this constructor produces id 2. It stores function in third and scope in fourth, and
     * the id-2 branch reads fourth before third, so b still receives ref, logic, scope and
     * function in this constructor's order.
     */
    constructor(
        ref: Ref.FloatRef,
        logic: MouseWheelScrollingLogic,
        scope: NestedScrollScope,
        function: Function1<*, *>,
    ) : this(ref, logic, function, scope, 2)

    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> `ContentInViewNode$launchAnimation$2$1`.f(
                first as ContentInViewNode,
                second as UpdatableAnimationState,
                third as Job,
                fourth as NestedScrollScope,
                p1 as Float,
            )

            1 -> `DefaultFlingBehavior$performFling$2`.a(
                first as Ref.FloatRef,
                second as ScrollScope,
                third as Ref.FloatRef,
                fourth as DefaultFlingBehavior,
                p1 as AnimationScope<*, *>,
            )

            else -> MouseWheelScrollingLogic.b(
                first as Ref.FloatRef,
                second as MouseWheelScrollingLogic,
                fourth as NestedScrollScope,
                third as Function1<*, *>,
                p1 as AnimationScope<*, *>,
            )
        }
    }
}
