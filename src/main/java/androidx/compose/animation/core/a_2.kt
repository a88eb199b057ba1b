/*
 * Turns a one-argument call into a call to one of two static helpers: caseIndex picks the helper,
 * the four stored values are cast to that helper's parameter types, and the invoke argument is
 * passed last.
 */
package androidx.compose.animation.core

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class a_2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // Only index 0 reaches the Animatable helper with an AnimationScope argument; every other
        // index falls to the InfiniteTransition helper with a Long, so a wrong index fails with
        // ClassCastException.
        0 -> `Animatable$runAnimation$2`.a(
            first as androidx.compose.animation.core.Animatable<Any?, AnimationVector>,
            second as AnimationState<Any?, AnimationVector>,
            third as kotlin.jvm.functions.Function1<in androidx.compose.animation.core.Animatable<Any?, AnimationVector>, kotlin.Unit>,
            fourth as kotlin.jvm.internal.Ref.BooleanRef,
            p1 as androidx.compose.animation.core.AnimationScope<Any?, AnimationVector>
        )

        else -> `InfiniteTransition$run$1$1`.f(
            first as MutableState<*>,
            second as InfiniteTransition,
            third as Ref.FloatRef,
            fourth as CoroutineScope,
            p1 as Long
        )
    }
}
