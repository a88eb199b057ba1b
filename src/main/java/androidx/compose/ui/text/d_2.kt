/*
 * Runs one of many unrelated two-argument bodies, chosen by V, and returns that body's result. The
 * bodies include text saver calls, a handler that stores recitation credentials, home-page
 * exposure tracking, folds over coroutine context elements, serializer lookups and a call that
 * takes two Longs. Each branch casts both arguments to the types it expects, so a V paired with
 * arguments of other types throws ClassCastException. Branches with nothing to return give Unit.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.text

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextMotion

import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.stat.AnalyticsApi
import com.ralronex.course.ui.orders.OrdersListSizeSupplier
import com.ralronex.course.ui.recite.ReciteViewModel
import com.ralronex.listener.data.ListenerHomePageDetail
import com.ralronex.listener.data.ListenerProduct
import com.ralronex.listener.data.TeacherInfo

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType

import kotlinx.coroutines.CopyableThreadContextElement

import update.DownloadAppUtils

/**
 * Two-argument lambdas merged into one class; [V] selects which body runs.
 */
class d_2(@JvmField val V: Int) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        // Any V outside 0 to 18 falls to the else branch, which casts both arguments to Long.
        return when (V) {
            // V 0 to 5 pass the scope and value straight to the named function and return whatever
            // it returns.
            0 -> G(first as SaverScope, second as SpanStyle)
            1 -> L(first as SaverScope, second as TextLinkStyles)
            2 -> d(first as SaverScope, second as PlatformParagraphStyle)
            3 -> b(first as SaverScope, second as LineBreak)
            4 -> f(first as SaverScope, second as TextMotion)
            5 -> TextFieldValue.a(first as SaverScope, second as TextFieldValue)
            6 -> {
                // The first entity is returned unchanged, and the second is read only to fill
                // ReciteViewModel's static fields.
                val recite = first as BaseEntity<*>
                val soeToken = second as BaseEntity<*>
                // The second entity's data must be a Map or the cast throws, and a missing appid
                // leaves sdkAppId as it was.
                val appId = (soeToken.data as Map<*, *>)["appid"]
                if (appId != null) {
                    ReciteViewModel.sdkAppId = appId.toString()
                }
                val credentials = (soeToken.data as Map<*, *>)["credentials"]
                // If credentials is absent or not a Map, all three fields keep their earlier
                // values; if it is a Map, a missing key sets its field to the empty string.
                if (credentials is Map<*, *>) {
                    ReciteViewModel.secretId = credentials["tmpSecretId"]?.toString() ?: ""
                    ReciteViewModel.secretKey = credentials["tmpSecretKey"]?.toString() ?: ""
                    ReciteViewModel.soeToken = credentials["token"]?.toString() ?: ""
                }
                recite
            }
            7 -> {
                val index = first as Int
                val teacher = second as TeacherInfo
                // The reported position is 1-based, so index 0 is sent as 1.
                AnalyticsApi.trackExposureBatch(
                    AnalyticsApi.LocationType.HOME_PREFERRED,
                    teacher.teacherId.toString(),
                    teacher.haveThreeCourse,
                    teacher.haveFourCourse,
                    index + 1
                )
                Unit
            }
            // V 8 and 10 ignore both arguments.
            8 -> Unit
            9 -> {
                val pageDetail = first as BaseEntity<ListenerHomePageDetail>
                val product = second as BaseEntity<ListenerProduct>
                // If the page data is null it stays null and the product is dropped; the same
                // entity object is returned either way.
                pageDetail.data = pageDetail.data?.copy(product = product.data)
                pageDetail
            }
            10 -> Unit
            11 -> {
                val acc = first as String
                val element = second as CoroutineContext.Element
                // Builds a comma-separated list: an empty acc with element A gives "A", then B
                // gives "A, B".
                if (acc.isEmpty()) element.toString() else "$acc, $element"
            }
            12 -> {
                val acc = first as CoroutineContext
                val element = second as CoroutineContext.Element
                var result: CoroutineContext = element
                // Removing the element's key first means an element replaces an earlier one with
                // the same key instead of appearing twice.
                val removed = acc.minusKey(element.key)
                // Adds the element, moving any continuation interceptor to the outer end
                if (removed !== EmptyCoroutineContext) {
                    val interceptor = removed[ContinuationInterceptor]
                    result = if (interceptor == null) {
                        CombinedContext(removed, element)
                    } else {
                        // Example: acc is Job plus Dispatcher and the element is Name, so left is
                        // Job and the result nests as ((Job, Name), Dispatcher).
                        val left = removed.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) {
                            CombinedContext(element, interceptor)
                        } else {
                            CombinedContext(CombinedContext(left, element), interceptor)
                        }
                    }
                }
                result
            }
            // Once any element is copyable the result stays true for the rest of the fold.
            13 -> (first as Boolean) || second is CopyableThreadContextElement<*>
            14 -> {
                val context = first as CoroutineContext
                val element = second as CoroutineContext.Element
                if (element is CopyableThreadContextElement<*>) {
                    // Copyable elements are added through copyForChild, so the resulting context
                    // holds a copy rather than the parent's element.
                    context + element.copyForChild()
                } else {
                    context + element
                }
            }
            // Uses equals, so two nulls compare as true.
            15 -> first == second
            // Ignores the second argument and adds one, so 3 gives 4.
            16 -> (first as Int) + 1
            17 -> {
                val clazz = first as KClass<Any>
                val types = second as List<KType>
                // If f returns null, the !! throws NullPointerException.
                val serializers = kotlinx.serialization.f(kotlinx.serialization.modules.a, types, true)!!
                kotlinx.serialization.a(clazz, serializers, OrdersListSizeSupplier(types, 8))
            }
            18 -> {
                val clazz = first as KClass<Any>
                val types = second as List<KType>
                val serializers = kotlinx.serialization.f(kotlinx.serialization.modules.a, types, true)!!
                val serializer = kotlinx.serialization.a(clazz, serializers, OrdersListSizeSupplier(types, 9))
                // A null serializer gives null; otherwise the result of builtins.d is returned.
                if (serializer != null) kotlinx.serialization.builtins.d(serializer) else null
            }
            else -> {
                DownloadAppUtils.d(first as Long, second as Long)
                // Unit is returned whatever d returns.
                Unit
            }
        }
    }
}
