package com.ralronex.userauth.ui.login

import android.content.Context
import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.CreationExtrasKt
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.ralronex.common.network.exception.ApiException
import com.ralronex.course.data.api.CourseNetworkClient
import com.ralronex.wujiaxinli.module.our.bean.AppVersionResponse
import com.ralronex.wujiaxinli.module.trtc.TRTCManager
import extension.CoreKtxKt
import extension.StringKtxKt
import io.agora.agoraeduuikit.provider.`UIDataProvider$providerUserHandler$1`
import io.agora.agoraeduuikit.provider.UIDataProviderListener
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SerializersKt
import kotlinx.serialization.builtins.BuiltinSerializersKt
import kotlinx.serialization.internal.PlatformKt
import kotlinx.serialization.json.JsonBuilder
import org.json.JSONException
import org.json.JSONObject
import kotlin.collections.ArraysKt
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KTypeProjection
import kotlin.jvm.internal.TypeReference
import update.DownloadAppUtils
import update.UpdateAppReceiver

// 按 mode 分派的多种回调
class MultiCaseHandler(private val mode: Int) : (Any?) -> Any? {

    /**
     * This constructor always uses mode 11, which maps any KTypeProjection to "*".
     */
    constructor(reference: TypeReference) : this(11)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Each mode casts p1 to the type it expects, and a different argument throws
        // ClassCastException.
        return when (mode) {
            // Modes 0 to 4 return the Modifier unchanged.
            0 -> p1 as Modifier
            1 -> p1 as Modifier
            2 -> p1 as Modifier
            3 -> p1 as Modifier
            4 -> p1 as Modifier
            // Modes 5, 6 and 21 only check the argument type and return null or Unit.
            5 -> {
                p1 as ApiException
                null
            }
            6 -> {
                p1 as AppVersionResponse
                null
            }
            7 -> {
                TRTCManager.setOfflinePushToken(p1 as String)
                Unit
            }
            8 -> {
                try {
                    val json = JSONObject((p1 as String))
                    val type = json.optString("type")
                    val project = json.optString("project")
                    val extJson = json.optJSONObject("ext")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                Unit
            }
            9 -> ProcessTextApi23Impl.a(p1 as Context)
            10 -> `UIDataProvider$providerUserHandler$1`.d(p1 as UIDataProviderListener)
            11 -> {
                p1 as KTypeProjection
                "*"
            }
            // Returns true only for a null argument.
            12 -> p1 == null
            13 -> {
                ArraysKt.i(null, p1)
                throw NullPointerException()
            }
            14 -> {
                // The element is returned only when it is that kind of dispatcher, otherwise null.
                val element = p1 as CoroutineContext.Element
                if (element is CoroutineDispatcher) element else null
            }
            15 -> {
                val element = p1 as CoroutineContext.Element
                if (element is ExecutorCoroutineDispatcher) element else null
            }
            // Ignores p1 and always returns 1000L.
            16 -> 1000L
            17 -> p1
            18 -> {
                val kClass = p1 as KClass<Any>
                // A serializer found by lookup is used first; otherwise a PolymorphicSerializer is
                // used when PlatformKt.c accepts the class, else null.
                SerializersKt.d(kClass)
                    ?: if (PlatformKt.c(kClass)) PolymorphicSerializer(kClass) else null
            }
            19 -> {
                val kClass = p1 as KClass<Any>
                val serializer = SerializersKt.d(kClass)
                    ?: if (PlatformKt.c(kClass)) PolymorphicSerializer(kClass) else null
                // Wraps the same serializer found in mode 18, and a null result stays null.
                if (serializer != null) BuiltinSerializersKt.d(serializer) else null
            }
            20 -> CourseNetworkClient.configureJson(p1 as JsonBuilder)
            21 -> {
                p1 as Int
                Unit
            }
            22 -> {
                // Mode 22 takes a Throwable, passes its message prefixed with "error:", and
                // reports -1000 to UpdateAppReceiver.
                val e = p1 as Throwable
                DownloadAppUtils.d = false
                CoreKtxKt.a("error:" + e.message)
                StringKtxKt.a(DownloadAppUtils.a)
                DownloadAppUtils.f.invoke()
                UpdateAppReceiver.Companion.a(DownloadAppUtils.e(), -1000)
                Unit
            }
            else -> CreationExtrasKt.a(p1 as MutableCreationExtras)
        }
    }
}
