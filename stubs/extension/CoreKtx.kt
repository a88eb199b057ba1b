// Stand-in for the update-app kit's log extension as a top-level function (package extension; not
// served); Kotlin callers import it as extension.a.
@file:JvmName("CoreKtx")

package extension

fun a(message: String) {
    CoreKtxKt.a(message)
}
