package androidx.navigation.serialization

import android.os.Bundle
import androidx.navigation.NavType

/** Placeholder [NavType] that stores nothing in a [Bundle] and parses every value to "null". */
object UNKNOWN : NavType<String>(false) {
    /**
     * Always null, because put never writes anything.
     */
    override fun get(bundle: Bundle, key: String): String? = null

    override val name: String
        get() = "unknown"

    override fun put(bundle: Bundle, key: String, value: String) {}

    /**
     * Returns the four-letter text "null", not a null reference.
     */
    override fun parseValue(value: String): String = "null"
}
