/*
 * Packs five captured values and an id into one single-argument function object. invoke picks a
 * target by id, casts the stored values and the argument back to the types that target takes, and
 * returns the target's result. Id 0 goes to the mouse-wheel scroll helper, and every other id goes
 * to AnchoredDraggableState.Companion.h.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import kotlin.jvm.internal.Ref

class AnchoredDispatchFunction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val id: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> {
                // The three Ref boxes are shared mutable cells, so anything this call writes into
                // them is visible to every other holder of the same box.
                `MouseWheelScrollingLogic$dispatchMouseWheelScroll$3`.a(
                    first as MouseWheelScrollingLogic,
                    second as Ref.ObjectRef<*>,
                    third as Ref.FloatRef,
                    fourth as ScrollingLogic,
                    fifth as Ref.BooleanRef,
                    p1 as Float,
                )
            }

            else -> {
                AnchoredDraggableState.Companion.h(
                    first as Function1<*, *>,
                    second as Function0<*>,
                    third as AnimationSpec<*>,
                    fourth as DecayAnimationSpec<*>,
                    fifth as Function1<*, *>,
                    p1,
                )
            }
        }
    }
}
