/*
 * Produces one of many unrelated values on demand, with the branch chosen by the integer key fixed
 * at construction, so one Function0 type can serve as many lazily run producers. Each invoke runs
 * its branch again: branches that construct objects, such as Gson, the OkHttp client or the update
 * info, return a new instance every time. Branches 20 and 21 run side effects and return Unit.
 */
package app.factory

import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt

import com.google.gson.Gson
import com.hyphenate.easeim.modules.manager.ThreadManager
import com.ralronex.common.ApplicationProvider
import com.ralronex.common.utils.DataStoreUtils
import com.ralronex.course.data.api.CourseNetworkClient
import com.teprinciple.updateapputils.R

import extension.CoreKtxKt

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer

import model.UiConfig
import model.UpdateConfig
import model.UpdateInfo

import okhttp3.OkHttpClient

import update.DownloadAppUtils
import update.UpdateAppReceiver
import update.UpdateAppUtils

import util.GlobalContextProvider

/**
 * Creates the value selected by [key] each time it is invoked.
 */
class ProviderFactory(private val key: Int) : Function0<Any?> {

    /**
     * The serializer argument is ignored, and this constructor always selects key 2, the object
     * descriptor named kotlin.Unit.
     */
    constructor(serializer: ObjectSerializer<*>) : this(2)

    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    override fun invoke(): Any? {
        // Keys 0 to 25 have their own branches; any other key, negatives included, falls through
        // to the last branch and gets a new empty LinkedBlockingQueue.
        return when (key) {
            0 -> ThreadManager.a()
            // Maps each directionality's int value to its enum entry; if two entries shared a
            // value, associateBy would keep the later one.
            1 -> CharDirectionality.entries.associateBy { it.value }
            2 -> buildSerialDescriptor("kotlin.Unit", StructureKind.OBJECT)
            3 -> {
                val builder = OkHttpClient.Builder()
                val unit = TimeUnit.SECONDS
                builder.connectTimeout(30L, unit)
                builder.writeTimeout(60L, unit)
                builder.readTimeout(30L, unit)
                builder.build()
            }
            4 -> {
                val context = ApplicationProvider.appContext
                context.packageManager.getApplicationLabel(context.applicationInfo)
            }
            5 -> {
                val context = ApplicationProvider.appContext
                // Flag 0 asks for no extra package data; the result is this app's own version
                // name, which may be null.
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            }
            // Keys 6, 8, 10 and 12 each build a new Gson, and keys 7, 9, 11 and 13 each look up a
            // data store under a different name.
            6 -> Gson()
            7 -> DataStoreUtils.getDataStore("user_front")
            8 -> Gson()
            9 -> DataStoreUtils.getDataStore("user_jf")
            10 -> Gson()
            11 -> DataStoreUtils.getDataStore("user_kt")
            12 -> Gson()
            13 -> DataStoreUtils.getDataStore("user_qb")
            14 -> CourseNetworkClient.requireRetrofit()
            15 -> CourseNetworkClient.requireCourseApi()
            16 -> UpdateAppUtils.a()
            17 -> UpdateAppUtils.a()
            // The non-null assertion throws NullPointerException whenever GlobalContextProvider.a
            // is null.
            18 -> GlobalContextProvider.a!!
            19 -> Unit
            20 -> {
                DownloadAppUtils.d = true
                UpdateAppReceiver.a(DownloadAppUtils.e(), 0)
                Unit
            }
            21 -> {
                DownloadAppUtils.c()
                Unit
            }
            22 -> UpdateAppUtils.a().e
            23 -> UpdateAppUtils.a().f
            24 -> {
                // Title and content are read from string resources, and the info is given a fresh
                // empty map and default update and UI configs, so each call starts from a blank
                // configuration.
                val title = CoreKtxKt.b(R.string.update_title)
                val content = CoreKtxKt.b(R.string.update_content)
                val map = LinkedHashMap<String, String>()
                val config = UpdateConfig()
                val uiConfig = UiConfig()
                val info = UpdateInfo()
                info.a = title
                info.b = content
                info.c_3 = ""
                info.d = map
                info.e = config
                info.f = uiConfig
                info
            }
            25 -> LocalSavedStateRegistryOwnerKt.a()
            else -> LinkedBlockingQueue<Runnable>()
        }
    }
}
