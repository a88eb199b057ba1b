/*
 * Adapts a single-argument call to one of two helpers chosen by kind, filling the other parameters
 * from captured fields. Kind 0 treats the argument as a NavArgumentBuilder and hands it, with the
 * serializer, index, type map and name, to a route-serializer helper. Any other kind treats it as
 * a Boolean and hands it to a whiteboard-image helper.
 */
package androidx.navigation.serialization

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import io.agora.agoraeduuikit.impl.whiteboard.FcrWhiteBoardImg
import io.agora.agoraeduuikit.impl.whiteboard.`FcrWhiteBoardImg$getWhiteBoardImage$1`
import kotlin.jvm.internal.Ref
import kotlinx.serialization.KSerializer

/** Single-argument function whose behaviour is selected by [kind]; the other fields are captured values. */
class d_2(
    @JvmField val first: Any?,
    @JvmField val index: Int,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val serializer = first as KSerializer<*>
                @Suppress("UNCHECKED_CAST")
                val map = second as Map<String, NavType<*>>
                val name = third as String
                val builder = p1 as NavArgumentBuilder
                RouteSerializerKt.c(serializer, index, map, name, builder)
            }
            else -> {
                val ref = first as Ref.IntRef
                val img = second as FcrWhiteBoardImg
                val entry = third as Map.Entry<*, *>
                // The argument must be a non-null Boolean here, or the cast throws.
                val booleanValue = p1 as Boolean
                `FcrWhiteBoardImg$getWhiteBoardImage$1`.a(ref, index, img, entry, booleanValue)
            }
        }
    }
}
