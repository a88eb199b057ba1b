/*
 * Routes a three-argument call by kind. Kind 0 passes a type map, a route builder and the three
 * arguments to a route-serializer helper. Kind 1 stores an Int array in a state and forwards it to
 * an optional callback. Every other kind passes a Spannable, a four-argument function, a SpanStyle
 * and two Ints to a spannable extension helper.
 */
package androidx.navigation.serialization

import android.text.Spannable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.platform.extensions.SpannableExtensions_androidKt
import androidx.navigation.NavType

/** Three-argument function whose behaviour is selected by [kind]; [first] and [second] are captured objects. */
class c(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> RouteSerializerKt.a(
                first as Map<String, NavType<*>>,
                second as RouteBuilder,
                p1 as Int,
                p2 as String,
                p3 as NavType<*>
            )
            1 -> {
                val function = first as Function3<Int, Int, Array<Int>, Any?>?
                val state = second as MutableState<Array<Int>>
                val firstIndex = p1 as Int
                val secondIndex = p2 as Int
                val values = p3 as Array<Int>
                // The state is set before the callback runs, so a callback that reads the state
                // already sees the new array.
                state.value = values
                // A null callback is skipped, but the state update above still happens.
                function?.invoke(firstIndex, secondIndex, values)
                Unit
            }
            else -> SpannableExtensions_androidKt.a(
                first as Spannable,
                second as Function4<Any?, Any?, Any?, Any?, Any?>,
                p1 as SpanStyle,
                p2 as Int,
                p3 as Int
            )
        }
    }
}
