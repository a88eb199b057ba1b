/*
 * Forwards an info-level message with its tag to the Android platform log.
 */
package androidx.navigation.internal

class Log {
    companion object {
        fun i(tag: String, message: String) {
            android.util.Log.i(tag, message)
        }
    }
}
