/*
 * One-argument animation callback over a shared FloatRef and TransformScope. Id 0 forwards to the
 * rotate-by step and any other id to the zoom-by step, each receiving the AnimationScope passed
 * in.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope
import kotlin.jvm.internal.Ref

/**
 * The fields are already typed, so invoke casts only the AnimationScope argument.
 */
class TransformAnimationFunction(
    @JvmField val ref: Ref.FloatRef,
    @JvmField val scope: TransformScope,
    @JvmField val id: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> {
                `TransformableStateKt$animateRotateBy$2`.a(
                    ref,
                    scope,
                    p1 as AnimationScope<*, *>,
                )
            }

            else -> {
                `TransformableStateKt$animateZoomBy$3`.a(
                    ref,
                    scope,
                    p1 as AnimationScope<*, *>,
                )
            }
        }
    }
}
