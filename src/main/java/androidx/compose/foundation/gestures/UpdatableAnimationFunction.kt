/*
 * One-argument callback that carries a float amount plus two captured values and forwards to one
 * of two animation steps. Id 0 gives the UpdatableAnimationState helper a Long argument. Any other
 * id gives the lazy-layout scroll helper an AnimationScope.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScopeKt
import kotlin.jvm.internal.Ref

class UpdatableAnimationFunction : (Any?) -> Any? {
    @JvmField val id: Int
    @JvmField val amount: Float
    /**
     * first and second hold different types depending on id: the state and function for 0, and the
     * FloatRef and LazyLayoutScrollScope for 1. Only the constructors set these fields, which
     * keeps each id paired with matching contents.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(amount: Float, ref: Ref.FloatRef, scope: LazyLayoutScrollScope) {
        this.id = 1
        this.amount = amount
        this.first = ref
        this.second = scope
    }

    constructor(state: UpdatableAnimationState, amount: Float, function: Function1<*, *>) {
        this.id = 0
        this.first = state
        this.amount = amount
        this.second = function
    }

    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> {
                UpdatableAnimationState.b(
                    first as UpdatableAnimationState,
                    amount,
                    second as Function1<*, *>,
                    p1 as Long,
                )
            }

            else -> {
                LazyLayoutScrollScopeKt.b(
                    amount,
                    first as Ref.FloatRef,
                    second as LazyLayoutScrollScope,
                    p1 as AnimationScope<*, *>,
                )
            }
        }
    }
}
