/*
 * Opens the login route via ARouter after storing the caller's success and cancel callbacks in the
 * singleton's shared fields. Both wrapper methods just build a LoginConfig and delegate to login.
 */
package com.ralronex.wujiaxinli.module.login

import com.alibaba.android.arouter.launcher.ARouter
import com.ralronex.common.router.RoutePathConstants
import com.ralronex.wujiaxinli.R

object LoginHelper {

    var cancelListener: LoginCancelListener? = null

    var successListener: LoginSuccessListener? = null

    fun login(
        config: LoginConfig,
        successListener: LoginSuccessListener?,
        cancelListener: LoginCancelListener?
    ) {
        // These are stored globally, so each call replaces the previous caller's listeners, and
        // passing null clears them.
        LoginHelper.successListener = successListener
        LoginHelper.cancelListener = cancelListener
        // The page code may be null and is still passed as a string extra.
        ARouter.getInstance().build(RoutePathConstants.loginPath)
            .withTransition(R.anim.in_from_right, R.anim.out_from_left)
            .withBoolean("isStartMainActivity", false)
            .withBoolean("is_with_back_btn", true)
            .withString("login_parent_page_code", config.parentPageCode)
            .navigation()
    }

    fun loginForOrder(
        successListener: LoginSuccessListener?,
        cancelListener: LoginCancelListener?
    ) {
        // Equivalent to loginWithPageCode with a null code.
        login(LoginConfig(null), successListener, cancelListener)
    }

    fun loginWithPageCode(
        parentPageCode: String?,
        successListener: LoginSuccessListener?,
        cancelListener: LoginCancelListener?
    ) {
        login(LoginConfig(parentPageCode), successListener, cancelListener)
    }
}
