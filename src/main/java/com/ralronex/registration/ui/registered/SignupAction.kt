package com.ralronex.registration.ui.registered

import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import com.ralronex.common.user.UserManagerKT
import com.ralronex.common.utils.ToastUtil
import com.ralronex.registration.data.UnregisterData

/** The sign-up button of an exam that is open for registration. */
class SignupAction(private val data: UnregisterData, private val context: Context) : () -> Unit {
    override fun invoke() {
        // A disabled tip is only toasted; its presence also blocks the navigation below.
        data.signupDisabledTip?.let {
            ToastUtil.showToast(Toast.LENGTH_SHORT, it)
        }
        // Navigation needs both signupButton equal to 0 and no disabled tip.
        if (data.signupButton == 0 && data.signupDisabledTip == null) {
            // Form type 0 wraps the user id in a JSON _cpv parameter, e.g. id 42 gives
            // {"website":"42"}, encoded by the Uri builder; other types send userId and
            // isApp=true separately.
            val url = when(data.formType) {
                0 -> {
                    Uri.parse(data.signupUrl).buildUpon()
                        .appendQueryParameter("_cpv", "{\"website\":\"${UserManagerKT.getUserId()}\"}")
                        .build().toString()
                }

                else -> {
                    Uri.parse(data.signupUrl).buildUpon()
                        .appendQueryParameter("userId", UserManagerKT.getUserId().toString())
                        .appendQueryParameter("isApp", "true")
                        .build().toString()
                }

            }
            ARouter.getInstance().build("/weldemex/webview")
                .withString("url", url)
                .navigation(context)
        }
    }
}
