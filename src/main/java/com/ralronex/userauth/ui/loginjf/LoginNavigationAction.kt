/*
 * Runs one navigation step picked by the index given at construction: it either closes the host
 * activity or opens a web page whose URL AppServerConfig builds from a path.
 */
package com.ralronex.userauth.ui.loginjf

import android.app.Activity
import android.content.Context
import com.ralronex.common.ConstQB
import com.ralronex.common.env.AppServerConfig
import com.ralronex.common.provider.QBMainProvider

class LoginNavigationAction(
    val context: Context,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        // Index 0 finishes, 1 opens the fixed path, and any other value opens ConstQB's project
        // path.
        when (index) {
            0 -> finishActivity()
            1 -> openQBPage("/projectQr/mainIndex/b27722e77eab4bb7986aaea2fdfe98bb")
            else -> openQBPage(ConstQB.getProjectQrPath())
        }
    }

    /**
     * Does nothing when the context is not an Activity.
     */
    private fun finishActivity() {
        (context as? Activity)?.finish()
    }

    private fun openQBPage(path: String) {
        QBMainProvider.openWebPage(
            context,
            AppServerConfig.getQBH5AppUrl(path)
        )
    }
}
