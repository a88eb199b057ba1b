/*
 * Routes a three-argument call to one action chosen by kind, casting target and arguments to the
 * types that branch expects, so a target that does not match its kind makes the cast throw.
 */
package androidx.navigation.serialization

import androidx.compose.runtime.MutableState
import androidx.navigation.NavType
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl

/** Three-argument function whose behaviour is selected by [kind]; [target] is the captured object. */
class b(@JvmField val target: Any?, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The owner argument is not stored; this constructor always builds kind 3, acting on the mutex
     * itself.
     */
    constructor(impl: MutexImpl, owner: MutexImpl.CancellableContinuationWithOwner) : this(impl, 3)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> RouteSerializerKt.d(target as RouteBuilder, p1 as Int, p2 as String, p3 as NavType<*>)
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as MutableState<Array<Int>>
                @Suppress("UNCHECKED_CAST")
                val newValues = p3 as Array<Int>
                // Only p3 is used here; p1 and p2 are ignored.
                state.value = newValues
                Unit
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val function = target as (Throwable) -> Unit
                function.invoke(p1 as Throwable)
                Unit
            }
            3 -> {
                val impl = target as MutexImpl
                MutexImpl.h.set(impl, null)
                impl.d(null)
                Unit
            }
            else -> {
                val impl = target as SemaphoreAndMutexImpl
                // Any kind outside 0 to 3 lands here, so target must be a SemaphoreAndMutexImpl.
                impl.release()
                Unit
            }
        }
    }
}
