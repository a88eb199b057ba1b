// Stand-in for the update-app kit's GlobalContextProvider (package util; not served): the
// application context the kit works with. The callers were built against a shrunk build, where the
// context is the field a.
package util

import android.content.Context

object GlobalContextProvider {
    @JvmField
    var a: Context? = null

    val context: Context?
        get() = a
}
