/*
 * After a successful login, posts the result of e, built from the dialog, activity, order number
 * and 18, to run 500 ms later on the dialog's decor view. If the dialog has no window, nothing is
 * posted.
 */
package com.weldemex.kuozhi.cuour.exchange

import android.app.Dialog
import androidx.media3.common.util.e
import com.ralronex.common.user.UserQB
import com.ralronex.wujiaxinli.module.login.LoginSuccessListener

class ExchangeCourseLoginListener(
    private val infoDialog: Dialog,
    private val exchangeCourseActivity: ExchangeCourseActivity,
    private val orderNumber: String
) : LoginSuccessListener {

    override fun onLoginSuccess(qb: UserQB) {
        infoDialog.window?.decorView?.postDelayed(
            e(
                infoDialog,
                exchangeCourseActivity,
                18,
                orderNumber
            ),
            500
        )
    }
}
