package androidx.navigation.internal

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.PreferencesFactory
import com.ralronex.registration.data.ReceivingInfo

/** Single-argument function whose behaviour is selected by [kind]; [key] is the captured string. */
class c(@JvmField val key: String, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Each branch casts p1 to its own type, so a kind paired with the wrong argument throws
        // ClassCastException.
        return when (kind) {
            0 -> NavControllerImpl.a(key, p1 as String)
            1 -> NavControllerImpl.c(key, p1 as String)
            2 -> {
                // A corrupted DataStore file is replaced with empty preferences
                val e = p1 as CorruptionException
                val message = e.message
                android.util.Log.e("DataStoreUtils", "DataStore[$key] 文件损坏，已重置为默认值: $message")
                // The corrupted contents are replaced, so every stored value under key is lost.
                PreferencesFactory.createEmpty()
            }
            else -> {
                val info = p1 as ReceivingInfo
                // True only when the id equals key exactly.
                info.id == key
            }
        }
    }
}
