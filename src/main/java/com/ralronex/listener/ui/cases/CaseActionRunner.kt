/*
 * Runs one of four deferred actions picked by `kind`, casting its two untyped arguments to the
 * types that case needs, so a mismatched pair throws at call time. Kind 0 drops a Uri from an
 * upload view model, 1 and 2 pass the second argument to a callback, and any other value starts a
 * refresh.
 */
package com.ralronex.listener.ui.cases

import android.net.Uri
import com.king.ultraswiperefresh.UltraSwipeRefreshState
import com.ralronex.listener.data.EasCase

class CaseActionRunner(
    val firstArg: Any?,
    val secondArg: Any?,
    val kind: Int,
) : () -> kotlin.Unit {
    override fun invoke(): kotlin.Unit {
        when (kind) {
            0 -> {
                val vm = firstArg as CasesUploadViewModel
                val uri = secondArg as Uri
                vm.files.remove(uri)
                vm.fileInfoCache.remove(uri)
            }

            1 -> ((firstArg as Function1<Uri, kotlin.Unit>).invoke(secondArg as Uri))
            2 -> (firstArg as Function1<EasCase, kotlin.Unit>).invoke(secondArg as EasCase)
            else -> {
                val refreshState = firstArg as UltraSwipeRefreshState
                val vm = secondArg as SupervisionCasesViewModel
                // Both flags are raised before the request so the swipe indicator and loading
                // state show at once, not after the network call.
                refreshState.isRefreshing = true
                vm.loading.value = true
                vm.requestData()
            }
        }
    }
}
